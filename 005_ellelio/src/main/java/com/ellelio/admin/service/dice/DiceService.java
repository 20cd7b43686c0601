/*
 * Queries and writes coin-merchant configuration rows through one JdbcTemplate. The count and list
 * queries both pass their base SQL through getSQLAssist, which appends the optional filters and
 * collects the matching positional parameters, so the total count and the page use the same filter
 * set. The list query then appends ordering and a limit clause, and its two parameters are added
 * after the filter parameters to match placeholder order. Writes choose insert or update by
 * whether the entity has an id, and transfer records go to a separate game-log table.
 */
package com.ellelio.admin.service.dice;

import com.ellelio.admin.entity.dice.CoinMerchantEntity;
import com.ellelio.admin.entity.dice.CoinMerchantSearch;
import com.ellelio.admin.extra.overa.domain.SQLAssist;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class DiceService {
	final static Logger log = LoggerFactory.getLogger(DiceService.class);

	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;

	// 商家金额明细帐户

	public int getCoinMerchantAccountCount(CoinMerchantSearch search) {
		// The "where 1=1" lets getSQLAssist append each filter with a leading "and" no matter
		// which filters are present.
		String sql = "select count(a.id) from plat_pay_db.config_coin_merchant a where 1=1 ";
		SQLAssist sqlAssist = getSQLAssist(sql, search);
		sql = sqlAssist.getRun_sql();
		List<Object> paramVals = sqlAssist.getRun_param();
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class, paramVals.toArray());
	}

	public List<CoinMerchantEntity> getCoinMerchantAccountList(CoinMerchantSearch search) {
		String sql = "select a.id,b.account_nickname merchant_name,a.user_id,a.merchant_account,a.sort, a.status, a.is_top,a.create_time,a.update_time " +
				 " from plat_pay_db.config_coin_merchant a  " +
				 " left join plat_user_db.user_master b on a.user_id = b.user_id where 1 = 1";
		SQLAssist sqlAssist = getSQLAssist(sql, search);
		sql = sqlAssist.getRun_sql();
		List<Object> paramVals = sqlAssist.getRun_param();
		// Ordering and limit come after the filters, so their two placeholders are last; the start
		// offset and page size must be added in that order, e.g. start 20 and size 10 gives "limit
		// 20,10".
		sql = sql + " order by status desc,is_top desc,sort limit ?,? ";
		paramVals.add(search.getRnumStart());
		paramVals.add(search.getPageSize());
		return jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(CoinMerchantEntity.class),
				paramVals.toArray());
	}

	// 拼接查询条件及参数
	private SQLAssist getSQLAssist(String sql, CoinMerchantSearch search) {
		List<Object> paramVals = new ArrayList<>();
		// Each condition adds one placeholder and one parameter together, which keeps parameter
		// positions aligned with placeholders; a blank name or a null user id adds neither.
		if (!StringUtils.isBlank(search.getS_merchant_name())) {
			sql = sql + " and merchant_name like ? ";
			paramVals.add(search.getS_merchant_name());
		}
		if (search.getS_user_id() != null) {
			sql = sql + " and a.user_id = ? ";
			paramVals.add(search.getS_user_id());
		}
		return new SQLAssist(sql, paramVals);
	}

	/*
	 * 新增或修改币商信息
	 */
	public Integer addOrUpdateCoinMerchant(CoinMerchantEntity merchantEntity) {
		String sql = "";
		// A null id selects the insert, otherwise the update; both statements take the same seven
		// parameters in the same order with id last, so one argument array serves both.
		if (merchantEntity.getId() == null) {
			sql = "insert into plat_pay_db.config_coin_merchant (merchant_name,user_id,merchant_account,sort,is_top,status,id) values (?,?,?,?,?,?,?)";
		} else {
			sql = " update plat_pay_db.config_coin_merchant set merchant_name=?,user_id=?,merchant_account=?,sort=?,is_top=?,status=?, update_time=now() where id = ?";
		}
		try {
			Integer count = jdbcTemplateMainReadWrite.update(sql, new Object[] { merchantEntity.getMerchant_name(),merchantEntity.getUser_id(),
					merchantEntity.getMerchant_account(), merchantEntity.getSort(), merchantEntity.getIs_top(), merchantEntity.getStatus(),
					merchantEntity.getId() });
			return count;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/*
	 * 判断玩家的id是否存在
	 */
	public boolean checkCoinUserAccount(Integer user_id) {
		String sql = "select count(1) from plat_pay_db.config_coin_merchant where user_id = ?";
		try {
			Integer count = jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class, new Object[] {user_id});
			// True when at least one merchant row has this user id; a query failure also yields
			// false.
			return count > 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/*
	 * 记录转账记录
	 */
	public void insertTransferRecord(Integer user_id, Integer exchange_coin) {
		// Sender is fixed at -1 and game and server ids at 0; only recipient and amount come from
		// the caller. Failures are logged and swallowed, so the caller gets no signal that the
		// insert failed.
		String sql = "insert into qp_game_log_db.user_exchange_coin_log (game_id,server_id,send_userid,recv_userid,exchange_coin, create_time) values(0,0,-1,?,?,now())";
		try {
			jdbcTemplateMainReadWrite.update(sql, new Object[] {user_id, exchange_coin});
		} catch (Exception e) {
			log.error("玩大小转账出错，insertTransferRecord，{}", e.getMessage());
			e.printStackTrace();
		}
	}

}
