/*
 * Reads and adjusts per-user balances and counters in the game-coin databases (game coin, bank
 * coin, lottery count, friend items and diamonds), plus per-club tally rows for exchanges,
 * payments and diamonds. Writes go through one injected JdbcTemplate and lookups through another,
 * with a few tally updates also sent through the read template. Each adjusting method picks
 * addition when its type flag is above zero and guarded subtraction otherwise, then returns the
 * affected row count, which is 0 when the row is missing, funds are short or the statement failed.
 * Each tally table has a count query, an incrementing update and a first-row insert; the update
 * changes nothing until an insert has created the user and club row. Lookups read only the first
 * returned row and fall back to 0, an empty string or null when nothing matches.
 */
package com.ellelio.common.dao.impl;

import com.ellelio.common.dao.CoinDataDAO;
import com.ellelio.common.entity.qpgamecoindb.UserUCoinEntity;
import com.ellelio.common.entity.ranking.RankingWealthEntity;
import com.ellelio.common.util.DBUtil;
import com.ellelio.common.util.JReflectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class CoinDataDAOImpl implements CoinDataDAO {
	
	public static final Logger logger = LoggerFactory.getLogger(CoinDataDAOImpl.class);

	/**
	 * Two JdbcTemplate beans exist, so Spring resolves each of these fields by matching its field
	 * name against the bean names.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplateQpGameCoinDbWrite;
	@Autowired
	private JdbcTemplate jdbcTemplateQpGameCoinDbRead;

	/**
	 * Adds to or takes from coin_data.bank_coin; any type of zero or below selects subtraction,
	 * and the result is the number of rows changed, or 0 when an exception was caught and logged.
	 */
	@Override
	public Integer updateBankData(int user_id,long bank_coin,int type){
		
		String sql=" UPDATE coin_data  SET bank_coin=bank_coin+? WHERE user_id=? ; ";
		int effcount=0;
		try{	
			if(type>0){
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{bank_coin,user_id});
			}else{
				// The bank_coin>=? guard makes the balance check and the subtraction one
				// statement, so the balance cannot go below zero. With a balance of 100, taking
				// 150 matches no row and returns 0, while taking 100 leaves 0 and returns 1.
				sql=" UPDATE coin_data  SET bank_coin=bank_coin-? WHERE user_id=? and bank_coin>=?; ";
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{bank_coin,user_id,bank_coin});
			}
			
			if(effcount>0){
				logger.info("DAO层updateBankData成功!");
			}else{
				logger.info("DAO层updateBankData失败!");
			}
		}catch(Exception e){
			e.printStackTrace();	
			logger.error("DAO层updateBankData异常,错误信息:{}",e.getMessage());	
		}
		return effcount;
	}
	
	/**
	 * Same add or guarded subtract as the single-argument version, but on the club coin table,
	 * where one user can hold a separate balance per club_id.
	 */
	@Override
	public Integer updateBankData(int user_id,long bank_coin,int type,int club_id){
		
		String sql=" UPDATE plat_club_db.club_user_coin_info  SET bank_coin=bank_coin+? WHERE user_id=? and club_id = ? ; ";
		int effcount=0;
		try{	
			if(type>0){
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{bank_coin,user_id,club_id});
			}else{
				sql=" UPDATE plat_club_db.club_user_coin_info  SET bank_coin=bank_coin-? WHERE user_id=? and club_id = ? and bank_coin>=?; ";
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{bank_coin,user_id,club_id,bank_coin});
			}
			
			if(effcount>0){
				logger.info("DAO层updateBankData成功!");
			}else{
				logger.info("DAO层updateBankData失败!");
			}
		}catch(Exception e){
			e.printStackTrace();	
			logger.error("DAO层updateBankData异常,错误信息:{}",e.getMessage());	
		}
		return effcount;
	}

	
	/**
	 * Adjusts coin_data.game_coin with the same type rule and guarded subtraction as
	 * updateBankData; a user without a coin_data row gets 0 back in both directions.
	 */
	@Override
	public Integer updateCoinData(int user_id,long game_coin,int type) {
		
		String sql=" UPDATE coin_data SET game_coin=game_coin+? WHERE user_id=? ; ";
		int effcount=0;
		try{	
			if(type>0){
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{game_coin,user_id});
			}else{
				sql=" UPDATE coin_data SET game_coin=game_coin-? WHERE user_id=? and game_coin>=?; ";
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{game_coin,user_id,game_coin});
			}
			
			if(effcount>0){
				logger.info("DAO层updateCoinData成功!");
			}else{
				logger.info("DAO层updateCoinData失败!");
			}
		}catch(Exception e){
			e.printStackTrace();	
			logger.error("DAO层updateCoinData异常,错误信息:{}",e.getMessage());	
		}
		return effcount;
	}
	
	/**
	 * Club game-coin adjustment keyed by user_id and club_id; 0 means no row for that pair, too
	 * small a balance on subtraction, or a caught exception.
	 */
	@Override
	public Integer updateCoinData(int user_id,long game_coin,int type,int club_id) {
		
		String sql=" UPDATE plat_club_db.club_user_coin_info SET game_coin=game_coin+? WHERE user_id=? and club_id=?; ";
		int effcount=0;
		try{	
			if(type>0){
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{game_coin,user_id,club_id});
			}else{
				// The placeholders run amount, user, amount, club here, unlike the increment
				// statement, so the argument array is ordered to match.
				sql=" UPDATE plat_club_db.club_user_coin_info SET game_coin=game_coin-? WHERE user_id=? and game_coin>=? and club_id=?; ";
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{game_coin,user_id,game_coin,club_id});
			}
			if(effcount>0){
				logger.info("DAO层updateCoinData成功!");
			}else{
				logger.info("DAO层updateCoinData失败!");
			}
		}catch(Exception e){
			e.printStackTrace();	
			logger.error("DAO层updateCoinData异常,错误信息:{}",e.getMessage());	
		}
		return effcount;
	}
	
	/**
	 * Returns the first row's lottery_num, or 0 when the user has no row or the value cannot be
	 * converted; errors from the query itself are outside the try and reach the caller.
	 */
	@Override
	public Integer getLotteryNum(int user_id) {
		
		int bRet=0;
		String querySql=" select lottery_num from coin_exchange_data where user_id=?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBInt(retList.get(0).get("lottery_num"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getLotteryNum异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		
		return 0;
	}
	
	
	/**
	 * Looks up chatPayAppKey by chatAccountId and returns an empty string when no config row
	 * matches or conversion fails.
	 */
	@Override
	public String getChatKeyByAccountId(String accountId) {
		
		String bRet="";
		String querySql=" SELECT chatPayAppKey from plat_pay_center_db.pay_key_lianyun_config where chatAccountId=?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{accountId});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBString(retList.get(0).get("chatPayAppKey"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getChatKeyByAccountId异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		
		return bRet;
	}
	/**
	 * Returns the first matching config row as a column-name map of the seven selected columns, or
	 * null when the account id matches nothing.
	 */
	@Override
	public Map<String, Object> getPayKeyDataByAccountId(String accountId) {
		
		String querySql=" SELECT which_one,paywSignKey,accountId,chatAccountId,chatPayAppKey,exchange_flag,exchange_pay_json from plat_pay_center_db.pay_key_lianyun_config where chatAccountId=?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{accountId});
		if(retList!=null&&retList.size()>0){
			return retList.get(0);
		}
		
		return null;
	}
	
	/**
	 * Note the argument order (user, type, amount), which differs from the coin methods;
	 * decrements are guarded by lottery_num>=? so the count never goes below zero.
	 */
	@Override
	public Integer updateLotteryNum(int user_id,int type,int lottery_num) {
		
		String sql=" UPDATE coin_exchange_data SET lottery_num=lottery_num+? WHERE user_id=? ; ";
		int effcount=0;
		try{
			if(type>0){
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{lottery_num,user_id});
			}else{
				sql=" UPDATE coin_exchange_data SET lottery_num=lottery_num-? WHERE user_id=? and lottery_num>=?; ";
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{lottery_num,user_id,lottery_num});
			}
			
			if(effcount>0){
				logger.info("DAO层updateLotteryNum成功!");
			}else{
				logger.info("DAO层updateLotteryNum失败!");
			}
		}catch(Exception e){
			e.printStackTrace();	
			logger.error("DAO层updateLotteryNum异常,错误信息:{}",e.getMessage());	
		}
		return effcount;
	}



	/**
	 * Reads item_count for the user, with 0 for a missing row or a failed conversion.
	 */
	@Override
	public Integer getUserFriendData(int user_id) {
		
		int bRet=0;
		String querySql=" select item_count from coin_user_friend_data where user_id=?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBInt(retList.get(0).get("item_count"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getUserFriendData()异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		
		return 0;
	}
	
	/**
	 * Increments create the row when the UPDATE touched nothing, so the first grant of 5 to a new
	 * user inserts a row holding 5 and returns 1.
	 */
	@Override
	public Integer updateUserFriendData(int user_id,int type,int card_count) {
		
		String sql=" UPDATE coin_user_friend_data SET item_count=item_count+? WHERE user_id=? ; ";
		int effcount=0;
		try{
			if(type>0){
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{card_count,user_id});
				if(effcount<=0){//第一次执行的时候插入
					sql=" INSERT INTO coin_user_friend_data (user_id,item_count,update_time) VALUES (?,?,NOW()); ";
					effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{user_id,card_count});
				}
			}else{
				// Decrements never insert; a user with no row, or fewer items than card_count,
				// gets 0 back and nothing changes.
				sql=" UPDATE coin_user_friend_data SET item_count=item_count-? WHERE user_id=? and item_count>=?; ";
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{card_count,user_id,card_count});
			}
			
			if(effcount>0){
				logger.info("DAO层updateUserFriendData成功!");
			}else{
				logger.info("DAO层updateUserFriendData失败!");
			}
		}catch(Exception e){
			e.printStackTrace();	
			logger.error("DAO层updateUserFriendData异常,错误信息:{}",e.getMessage());	
		}
		return effcount;
	}
	
	/**
	 * Reads coin_data.bank_coin for the user; 0 covers both a missing row and a zero balance, so
	 * callers cannot tell them apart.
	 */
	@Override
	public Long getBankCoin(int user_id) {
		
		Long bRet=0L;
		String querySql=" select bank_coin from coin_data where user_id=?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBLong(retList.get(0).get("bank_coin"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getGameCoin()异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		
		return 0L;
	}
	
	/**
	 * Club bank balance for one user and club pair, with 0 when that pair has no row.
	 */
	@Override
	public Long getBankCoin(int user_id, int club_id) {
		
		Long bRet=0L;
		String querySql="select bank_coin from plat_club_db.club_user_coin_info where user_id=? and club_id = ?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id, club_id});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBLong(retList.get(0).get("bank_coin"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getGameCoin()异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		
		return 0L;
	}

	/**
	 * Reads coin_data.game_coin, defaulting to 0 when the user has no row.
	 */
	@Override
	public Long getGameCoin(int user_id) {
		
		Long bRet=0L;
		String querySql=" select game_coin from coin_data where user_id=?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBLong(retList.get(0).get("game_coin"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getGameCoin()异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		
		return 0L;
	}
	
	/**
	 * Club game balance for the user and club pair, defaulting to 0.
	 */
	@Override
	public Long getGameCoin(int user_id, int club_id) {
		
		Long bRet=0L;
		String querySql=" select game_coin from plat_club_db.club_user_coin_info where user_id=? and club_id = ?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id, club_id});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBLong(retList.get(0).get("game_coin"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getGameCoin()异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		
		return 0L;
	}

	/**
	 * Inserts a starting coin_data row; if the insert throws, for example on a key conflict, the
	 * error is logged and 0 returned.
	 */
	@Override
	public Integer addCoinData(int user_id, long game_coin, int bank_coin) {
		String sql=" INSERT INTO coin_data (user_id,game_coin,bank_coin) VALUES (?,?,?); ";
		int effcount=0;
		try{
			effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{user_id,game_coin,bank_coin});
			if(effcount>0){
				logger.info("DAO层addCoinData()成功!");
			}else{
				logger.info("DAO层addCoinData()失败!");
			}
		}catch(Exception e){
			e.printStackTrace();	
			logger.error("DAO层addCoinData()异常,错误信息:{}",e.getMessage());	
		}
		return effcount;
	}

	/**
	 * Builds the wealth ranking: the inner query sums bank_coin and game_coin per user, keeps user
	 * ids above 31000 that are not listed in the ranking ignore table for types 0 or 1, sorts by
	 * the total descending and takes the first ranking_size rows. Left joins then attach nickname,
	 * experience, avatar, icon, signature and gender, leaving nulls where a profile row is
	 * missing.
	 */
	@Override
	public List<RankingWealthEntity> getRankingWealth(int ranking_size) {
		
		List<RankingWealthEntity> rankingWealthList = new ArrayList<RankingWealthEntity>();
		String querySql=" SELECT a.*,b.`account_nickname`,c.`lobby_experience`,d.`face_id`,e.wetchat_icon,d.`personal_signature`,f.user_gender FROM (  SELECT user_id,SUM(bank_coin+game_coin) all_coin FROM `qp_game_coin_db`.coin_data  WHERE user_id>31000 and user_id not in ( select user_id from qp_web_data_db.lobby_ranking_ignore_user_info where ranking_type in (0,1) )  GROUP BY user_id ORDER BY all_coin DESC LIMIT 0,? ) a  LEFT OUTER JOIN `plat_user_db`.`user_master` b ON a.user_id=b.user_id  LEFT OUTER JOIN `qp_game_user_db`.`game_user_property` c ON a.user_id=c.user_id  LEFT OUTER JOIN `qp_game_user_db`.`game_avatar` d ON a.user_id=d.user_id  LEFT OUTER JOIN `qp_game_user_db`.`game_additional_property` e ON a.user_id=e.user_id LEFT OUTER JOIN `qp_game_user_db`.`game_user` f ON a.user_id=f.user_id ; ";
		
		// An empty result returns null rather than an empty list.
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{ranking_size});
		if(retList!=null&&retList.size()>0){
			Map<String, Object> row=null;
			for(int i=0;i<retList.size();i++){
				row=retList.get(i);
				RankingWealthEntity obj=new RankingWealthEntity();
				// A row that fails to map still adds the default-constructed entity, so the list
				// keeps one entry per returned row.
				try{
					obj=JReflectionUtil.formObjectFromMap(RankingWealthEntity.class, row);
				}catch(Exception e){
					logger.error("getConfigPrizeConfigList()异常,错误信息:{},",e.getMessage());
				}	
				rankingWealthList.add(obj);
			}
			
			return rankingWealthList;
		}
		
		return null;
	}

	/**
	 * Same query as getBankCoin(user_id, club_id): the club bank balance, or 0 when absent.
	 */
	@Override
	public Long getClubBankCoin(int user_id, int club_id) {
		Long bRet=0L;
		String querySql=" select bank_coin from plat_club_db.club_user_coin_info a where user_id=? and club_id = ?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id, club_id});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBLong(retList.get(0).get("bank_coin"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getGameCoin()异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		
		return 0L;
	}

	/**
	 * Club game balance for the pair, or 0 when absent or unconvertible.
	 */
	@Override
	public Long getClubGameCoin(int user_id, int club_id) {
		Long bRet=0L;
		String querySql=" select game_coin from plat_club_db.club_user_coin_info a where user_id=? and club_id = ?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id, club_id});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBLong(retList.get(0).get("game_coin"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getGameCoin()异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		
		return 0L;
	}
	
	/**
	 * Counts user_exchange rows for the user and club by parsing the count column's string form; a
	 * parse failure yields 0.
	 */
	@Override
	public int getCountExchangeClub(String user_id,String club_id) {
		int count = 0;
		String querySql=" select count(1) num from plat_user_db.user_exchange where user_id=? and club_id = ?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id,club_id});
		if(retList!=null&&retList.size()>0){
			try{
				count=Integer.parseInt(retList.get(0).get("num").toString());
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getCountExchange()异常,错误信息:{}",e.getMessage());
			}
			return count;
		}
		
		return 0;
	}
	
	/**
	 * Adds game_coin to both exchange_amount and exchange_coin and bumps exchange_times by one. It
	 * returns 0 when the pair has no row yet, which is the case addExchangeClub covers.
	 */
	@Override
	public int updateExchangeClub(String user_id,String club_id,Long game_coin){
		int count=0;
		String querySql=" update plat_user_db.user_exchange set exchange_amount = exchange_amount+?,exchange_coin = exchange_coin+?,exchange_times = exchange_times+1,update_time=now() where user_id=? and club_id = ?; ";
		
		try {
			count=jdbcTemplateQpGameCoinDbRead.update(querySql, new Object[]{game_coin,game_coin,user_id,club_id});
			if(count>0){
				logger.info("DAO层updateExchangeClub成功!");
			}else{
				logger.info("DAO层updateExchangeClub失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层updateExchangeClub()异常,错误信息:{}",e.getMessage());	
		}
		return count;
	}
	
	/**
	 * Creates the first exchange row with both amounts set to game_coin and exchange_times at 1;
	 * only DataAccessException is caught, and a successful insert returns 1.
	 */
	@Override
	public int addExchangeClub(String user_id,String club_id,Long game_coin) {
		
		String sql=" INSERT INTO plat_user_db.user_exchange (club_id,user_id,exchange_amount,exchange_coin,exchange_times,first_time,update_time)  VALUES (?,?,?,?,1,now(),now()); ";
		int effectRowCount=0;
		try{
			effectRowCount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{club_id,user_id,game_coin,game_coin});
		}catch(DataAccessException e){
			e.printStackTrace();
			logger.error("addExchangeClub()异常,错误信息:{}",e.getMessage());
		}
		
		if(effectRowCount==1){
			logger.info("addExchangeClub 插入一条快速登录记录成功!");
		}else{
			logger.info("addExchangeClub 插入一条快速登录记录失败!");
			logger.info("addExchangeClub 插入记录失败,主渠道:{} 机器码:{}",0);
		}
		
		return effectRowCount;
	}
	
	/**
	 * Counts user_payment rows for the user and club pair, with 0 on a parse failure.
	 */
	@Override
	public int getCountRechargeClub(String user_id,String club_id) {
		int count = 0;
		String querySql=" select count(1) num from plat_user_db.user_payment where user_id=? and club_id = ?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id,club_id});
		if(retList!=null&&retList.size()>0){
			try{
				count=Integer.parseInt(retList.get(0).get("num").toString());
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getCountRechargeClub()异常,错误信息:{}",e.getMessage());
			}
			return count;
		}
		
		return 0;
	}
	
	/**
	 * Adds game_coin to pay_amount and pay_coin and bumps pay_times; it changes nothing and
	 * returns 0 until addRechargeClub has created the row.
	 */
	@Override
	public int updateRechargeClub(String user_id,String club_id,Long game_coin){
		int count=0;
		String querySql=" update plat_user_db.user_payment set pay_amount = pay_amount+?,pay_coin = pay_coin+?,pay_times = pay_times+1,update_time=now() where user_id=? and club_id = ?; ";
		
		try {
			count=jdbcTemplateQpGameCoinDbRead.update(querySql, new Object[]{game_coin,game_coin,user_id,club_id});
			if(count>0){
				logger.info("DAO层updateRechargeClub成功!");
			}else{
				logger.info("DAO层updateRechargeClub失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层updateRechargeClub()异常,错误信息:{}",e.getMessage());	
		}
		return count;
	}
	
	/**
	 * Inserts the first payment row for the pair with pay_times 1 and both timestamps set to
	 * now().
	 */
	@Override
	public int addRechargeClub(String user_id,String club_id,Long game_coin) {
		
		String sql=" INSERT INTO plat_user_db.user_payment (club_id,user_id,pay_amount,pay_coin,pay_times,first_time,update_time)  VALUES (?,?,?,?,1,now(),now()); ";
		int effectRowCount=0;
		try{
			effectRowCount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{club_id,user_id,game_coin,game_coin});
		}catch(DataAccessException e){
			e.printStackTrace();
			logger.error("addRechargeClub()异常,错误信息:{}",e.getMessage());
		}
		
		if(effectRowCount==1){
			logger.info("addRechargeClub 插入一条快速登录记录成功!");
		}else{
			logger.info("addRechargeClub 插入一条快速登录记录失败!");
			logger.info("addRechargeClub 插入记录失败,主渠道:{} 机器码:{}",0);
		}
		
		return effectRowCount;
	}
	
	/**
	 * Adjusts diamond_num for the user; signType above zero adds, anything else subtracts only
	 * when the user holds at least game_coin diamonds.
	 */
	@Override
	public int updateDiamondData(int user_id, long game_coin, int signType , Integer club_id) {
		String sql=" UPDATE plat_club_db.user_diamond_info SET diamond_num=diamond_num+? WHERE user_id=?; ";
		int effcount=0;
		try{	
			if(signType>0){
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{game_coin,user_id});
			}else{
				sql=" UPDATE plat_club_db.user_diamond_info SET diamond_num=diamond_num-? WHERE user_id=? and diamond_num>=?; ";
				effcount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{game_coin,user_id,game_coin});
			}
			
			if(effcount>0){
				logger.info("DAO层updateCoinData成功!");
			}else{
				logger.info("DAO层updateCoinData失败!");
			}
		}catch(Exception e){
			e.printStackTrace();	
			logger.error("DAO层updateCoinData异常,错误信息:{}",e.getMessage());	
		}
		return effcount;
	}
	
	/**
	 * Reads diamond_num for the user, with 0 when no row exists.
	 */
	@Override
	public Long getDiamondCoin(int user_id) {
		Long bRet=0L;
		String querySql=" select diamond_num from plat_club_db.user_diamond_info a where user_id=?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id});
		if(retList!=null&&retList.size()>0){
			try{
				bRet=DBUtil.getDBLong(retList.get(0).get("diamond_num"));
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getDiamondCoin()异常,错误信息:{}",e.getMessage());
			}
			return bRet;
		}
		return 0L;
	}
	
	/**
	 * Counts user_diamond rows for the user and club pair.
	 */
	@Override
	public int getCountDiamond(String user_id,String club_id) {
		int count = 0;
		String querySql=" select count(1) num from plat_user_db.user_diamond where user_id=? and club_id = ?; ";
		
		List<Map<String, Object>> retList=jdbcTemplateQpGameCoinDbRead.queryForList(querySql, new Object[]{user_id,club_id});
		if(retList!=null&&retList.size()>0){
			try{
				count=Integer.parseInt(retList.get(0).get("num").toString());
			}catch(Exception e){
				e.printStackTrace();
				logger.error("DAO层getCountDiamond()异常,错误信息:{}",e.getMessage());
			}
			return count;
		}
		
		return 0;
	}
	
	/**
	 * Writes game_coin*10 to pay_amount and game_coin to pay_diamond, so 5 adds 50 and 5. Nothing
	 * is returned, so a missing row is visible only in the log.
	 */
	@Override
	public void updateDiamond(String user_id,String club_id,Long game_coin){
		int count=0;
		String querySql=" update plat_user_db.user_diamond set pay_amount = pay_amount+?,pay_diamond = pay_diamond+?,pay_times = pay_times+1,update_time=now() where user_id=? and club_id = ?; ";
		
		try {
			count=jdbcTemplateQpGameCoinDbRead.update(querySql, new Object[]{game_coin*10,game_coin,user_id,club_id});
			if(count>0){
				logger.info("DAO层updateDiamond成功!");
			}else{
				logger.info("DAO层updateDiamond失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层updateDiamond()异常,错误信息:{}",e.getMessage());	
		}
	}
	
	/**
	 * Inserts the first user_diamond row with the same split, so game_coin 5 stores pay_amount 50
	 * and pay_diamond 5; the row count is only logged.
	 */
	@Override
	public void addDiamond(String user_id,String club_id,Long game_coin) {
		
		String sql=" INSERT INTO plat_user_db.user_diamond (club_id,user_id,pay_amount,pay_diamond,pay_times,first_time,update_time)  VALUES (?,?,?,?,1,now(),now()); ";
		int effectRowCount=0;
		try{
			effectRowCount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{club_id,user_id,game_coin*10,game_coin});
		}catch(DataAccessException e){
			e.printStackTrace();
			logger.error("addRechargeClub()异常,错误信息:{}",e.getMessage());
		}
		
		if(effectRowCount==1){
			logger.info("addRechargeClub 插入一条快速登录记录成功!");
		}else{
			logger.info("addRechargeClub 插入一条快速登录记录失败!");
			logger.info("addRechargeClub 插入记录失败,主渠道:{} 机器码:{}",0);
		}
	}
	
	/**
	 * Records one channel and machine-serial pair; it returns 1 when inserted and 0 when the
	 * insert raised a DataAccessException, for example a constraint violation.
	 */
	@Override
	public Integer addMoneyFlag(String main_channel_id, String machine_serial) {
		String sql=" INSERT INTO plat_user_db.user_quicklogin_getmoney (main_channel_id,machine_serial)  VALUES (?,?); ";
		int effectRowCount=0;
		try{
			effectRowCount=jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{main_channel_id,machine_serial});
		}catch(DataAccessException e){
			e.printStackTrace();
			logger.error("addMoneyFlag()异常,错误信息:{}",e.getMessage());
		}
		
		if(effectRowCount==1){
			logger.info("addMoneyFlag 插入一条快速登录记录成功!");
		}else{
			logger.info("addMoneyFlag 插入一条快速登录记录失败!");
			logger.info("addMoneyFlag 插入记录失败,主渠道:{} 机器码:{}",main_channel_id,machine_serial);
		}
		
		return effectRowCount;
	}

	/**
	 * Inserts the entity's user id and lottery count into coin_other_data, returning the row count
	 * or 0 after a logged DataAccessException.
	 */
	@Override
	public int addUserUCoin(UserUCoinEntity userUCoinEntity) {
		String sql = " insert qp_game_coin_db.coin_other_data(user_id,lottery_num) VALUES (?,?)";
        int rt = 0;
        try {
            rt = jdbcTemplateQpGameCoinDbWrite.update(sql, new Object[]{
                    userUCoinEntity.getUser_id()
                    ,userUCoinEntity.getLottery_num()
            });
        }catch (DataAccessException e) {
            e.printStackTrace();
            CoinDataDAOImpl.logger.error("addUserUCoin()异常,错误信息:{}", e.getMessage());
        }

        return rt;
	}
}
