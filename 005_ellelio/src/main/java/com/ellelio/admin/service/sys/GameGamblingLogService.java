/*
 * Queries game play logs for the admin back end through NewGameGamblingLogReadDAO, and
 * first-activity logs through AdminCoinOperateLogReadDao. Most paged queries first look up the
 * current base table for a log family (game_gambling_log or game_common_log) in the move
 * configuration. They then run a count and a page query against that table and wrap both in a
 * BasePageEntity. queryClassGameRecord also reshapes hand-card data for some game ids through
 * GameResultUtil. getHandCardDetail parses one player's bracketed card record into two
 * caller-supplied buffers and a summary string.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.log.readwrite.NewGameGamblingLogReadDAO;
import com.ellelio.admin.dao.main.readwrite.AdminCoinOperateLogReadDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.FirstActivity;
import com.ellelio.admin.entity.sys.GameCommonLogMoveConfig;
import com.ellelio.admin.entity.sys.GameGamblingLog;
import com.ellelio.admin.entity.sys.GamePaiDetail;
import com.ellelio.admin.util.GameResultUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * 游戏赌博流水相关
 *
 */
@Service
public class GameGamblingLogService {

	final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private  NewGameGamblingLogReadDAO gameGamblingLogReadDAO;
	@Autowired
	private AdminCoinOperateLogReadDao adminCoinOperateLogReadDao;
	/**
	 * 分页查询游戏记录
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public BasePageEntity<GameGamblingLog> queryGameRecord(int pageNo, int pageSize,
			GameGamblingLog gameGamblingLog){
		
		// The base table is looked up again on every call, so the count and the list both use
		// whatever table the configuration names at that moment.
		GameCommonLogMoveConfig gameCommonLogMoveConfig=gameGamblingLogReadDAO.getGameCommonLogMoveConfigList("game_gambling_log");
		String targettable=gameCommonLogMoveConfig.getBasetable();
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = gameGamblingLogReadDAO.getGameGamblingLogListCount(gameGamblingLog,targettable);
		List<GameGamblingLog> resultList = gameGamblingLogReadDAO.ListAllGameGamblingLog(pageBegin,pageEnd,gameGamblingLog,targettable);
		
		BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
	
	public BasePageEntity<GameGamblingLog> queryFriedGoldenFlowerLog(int pageNo, int pageSize,
			GameGamblingLog gameGamblingLog){
		
		GameCommonLogMoveConfig gameCommonLogMoveConfig=gameGamblingLogReadDAO.getGameCommonLogMoveConfigList("game_gambling_log");
		String targettable=gameCommonLogMoveConfig.getBasetable();
		int pageBegin = (pageNo - 1) * pageSize;
		// Here the second bound is the end index pageNo*pageSize rather than a row count. With
		// pageNo 3 and pageSize 20 this passes 40 and 60, whereas queryGameRecord passes 40 and
		// 20.
		int pageEnd = pageNo*pageSize;
		int allCounts = gameGamblingLogReadDAO.getFriedGoldenFlowerLogListCount(gameGamblingLog,targettable);
		List<GameGamblingLog> resultList = gameGamblingLogReadDAO.ListAllFriedGoldenFlowerLog(pageBegin,pageEnd,gameGamblingLog,targettable);
		
		BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
	
	public BasePageEntity<GameGamblingLog> queryPartner(int pageNo, int pageSize,
			GameGamblingLog gameGamblingLog){
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageNo*pageSize;
		// The page is built with -1 and null when no positive game id is given, because neither
		// branch runs in that case.
		int allCounts=-1;
		List<GameGamblingLog> resultList =null;
		if(gameGamblingLog.getGame_id()!=null&&gameGamblingLog.getGame_id()>0){
			int index=1;
			
			//查询结果在game_common_log表的游戏
			if(gameGamblingLog.getGame_id()==168||gameGamblingLog.getGame_id()==185){
				// Game ids 168 and 185 switch to the game_common_log queries; every other positive
				// id stays on game_gambling_log.
				index=2;
			}
			
			switch(index){
				case 1:
					//查询结果在game_gambling_log 表的游戏
					GameCommonLogMoveConfig gameCommonLogMoveConfig=gameGamblingLogReadDAO.getGameCommonLogMoveConfigList("game_gambling_log");
					String targettable=gameCommonLogMoveConfig.getBasetable();
					// The count reuses the FriedGoldenFlower count query on the gambling base
					// table, while the list comes from the partner query.
					allCounts = gameGamblingLogReadDAO.getFriedGoldenFlowerLogListCount(gameGamblingLog,targettable);
					resultList = gameGamblingLogReadDAO.queryPartnerFromGameGamblingLog(pageBegin,pageEnd,gameGamblingLog,targettable);
					break;
				case 2:
					//查询结果在game_common_log表的游戏
					GameCommonLogMoveConfig gameCommonLogMoveConfigNew=gameGamblingLogReadDAO.getGameCommonLogMoveConfigList("game_common_log");
					String targettableNew=gameCommonLogMoveConfigNew.getBasetable();
					allCounts = gameGamblingLogReadDAO.getCommonLogListCount(gameGamblingLog,targettableNew);
					resultList = gameGamblingLogReadDAO.queryPartnerFromGameCommonLog(pageBegin,pageEnd,gameGamblingLog,targettableNew);
					break;
				default:
					break;
			}
		}
		BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
	
	public BasePageEntity<GameGamblingLog> queryFightLandlordLog(int pageNo, int pageSize,
			GameGamblingLog gameGamblingLog){
		
		int pageBegin = (pageNo - 1) * pageSize;
		// Offset plus row count, both read against the game_common_log base table.
		int pageEnd = pageSize;
		GameCommonLogMoveConfig gameCommonLogMoveConfig=gameGamblingLogReadDAO.getGameCommonLogMoveConfigList("game_common_log");
		String targettable=gameCommonLogMoveConfig.getBasetable();
		int allCounts = gameGamblingLogReadDAO.getFightLandlordLogListCount(gameGamblingLog,targettable);
		List<GameGamblingLog> resultList = gameGamblingLogReadDAO.ListAllFightLandlordLog(pageBegin,pageEnd,gameGamblingLog,targettable);
		
		BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
	
	public List<GamePaiDetail> getGamePaiDetailList(String game_num,Integer user_id,Integer game_id){
		return gameGamblingLogReadDAO.getGamePaiDetailList(game_num, user_id,game_id);
	}
	
	public List<GamePaiDetail> getGamePaiDetailListForOneTable(String game_num,Integer user_id,Integer game_id){
		return gameGamblingLogReadDAO.getGamePaiDetailListForOneTable(game_num, user_id,game_id);
	}
	
	public List<GamePaiDetail> getGamePaiDetailListForYuXiaXie(String game_num,Integer user_id,Integer game_id){
		return gameGamblingLogReadDAO.getGamePaiDetailListForYuXiaXie(game_num, user_id,game_id);
	}
	
	/**
	 * Returns only the base table name configured for the given log family.
	 */
	public String getGameCommonLogMoveConfigList(String targettable){
		return gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(targettable).getBasetable();
	}
	
	/**
	 * 分页查询游戏记录(按游戏)
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public BasePageEntity<GameGamblingLog> queryClassGameRecord(int pageNo,int pageSize,GameGamblingLog gameGamblingLog,String tableName){
		GameCommonLogMoveConfig gameCommonLogMoveConfig=gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(tableName);
		String targettable=gameCommonLogMoveConfig.getBasetable();
		int pageBegin = (pageNo - 1) * pageSize;
		// An end index again, as in queryFriedGoldenFlowerLog.
		int pageEnd = pageNo*pageSize;
		// Prints timestamp markers to standard output around the count and list queries.
		System.out.print("数量开始"+System.currentTimeMillis());
		// The count query receives both the resolved base table and the family name tableName.
		int allCounts = gameGamblingLogReadDAO.getClassGameGamblingLogListCount(gameGamblingLog,targettable,tableName);
		System.out.print("数量结束"+System.currentTimeMillis());
		List<GameGamblingLog> resultList=null;
		// An exact match on game_common_log uses the ListClassA query, and any other name uses
		// ListClassB. A null tableName would throw at this equals call.
		if(tableName.equals("game_common_log")){
			resultList=gameGamblingLogReadDAO.ListClassAGameGamblingLog(pageBegin,pageEnd,gameGamblingLog,targettable);
			// The game id is compared by unboxing, so a null id throws here. For game 169, a
			// non-blank hand card loses its outer brackets and its inner '][' joins become commas,
			// so '[a][b][c]' becomes 'a,b,c'. The result is stored in hand_cards, while hand_card
			// keeps the raw text.
			if(gameGamblingLog.getGame_id()==169){//手牌去掉首尾括号，以逗号分隔
				for(int i=0;i<resultList.size();i++){
					GameGamblingLog log=resultList.get(i);
					if(StringUtils.isNotBlank(log.getHand_card())){
						resultList.get(i).setHand_cards(log.getHand_card().substring(1, log.getHand_card().length()-1).replaceAll("\\]\\[", ","));
					}
				}
			}
		}else{
			resultList=gameGamblingLogReadDAO.ListClassBGameGamblingLog(pageBegin,pageEnd,gameGamblingLog,targettable);
			System.out.print("查询结束1"+System.currentTimeMillis());
			// Games 198 and 138 rebuild handCardList with setMemeOrBombResult. The later branches
			// do the same per game id: 211 with the same builder, 162 with setMahjongResult and
			// 170 with setSanZhangResult.
			if((gameGamblingLog.getGame_id()==198||gameGamblingLog.getGame_id()==138)&& resultList!=null && resultList.size()>0){
				for(int i=0;i<resultList.size();i++){
					resultList.get(i).setHandCardList(GameResultUtil.setMemeOrBombResult(resultList.get(i)));
				}
			}
			if(gameGamblingLog.getGame_id()==162&&resultList.size()>0){
				for(int i=0;i<resultList.size();i++){
					resultList.get(i).setHandCardList(GameResultUtil.setMahjongResult(resultList.get(i)));
				}
			}
			if(gameGamblingLog.getGame_id()==211){
				for(int i=0;i<resultList.size();i++){
					resultList.get(i).setHandCardList(GameResultUtil.setMemeOrBombResult(resultList.get(i)));
				}
			}
			if(gameGamblingLog.getGame_id()==170&&resultList.size()>0){
				for(int i=0;i<resultList.size();i++){
					resultList.get(i).setHandCardList(GameResultUtil.setSanZhangResult(resultList.get(i)));
				}
			}
		}
		System.out.print("查询结束2"+System.currentTimeMillis());
		BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
	/**
	 * 
	* @Description: (新玩家首次流水问题查询) 
	* @param pageNo
	* @param pageSize
	* @param firstActivity
	* @return
	 */
	public BasePageEntity<FirstActivity> queryfirstActivityLog(int pageNo ,int pageSize ,FirstActivity firstActivity){
		
		// Offset plus row count; the count and the list both come from AdminCoinOperateLogReadDao
		// rather than the gambling DAO.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = adminCoinOperateLogReadDao.getFirstActivityLogCount( firstActivity);
		List<FirstActivity> resultList = adminCoinOperateLogReadDao.getFirstActivityLog(pageBegin,pageEnd,firstActivity);
		
		BasePageEntity<FirstActivity> pageInfo = new BasePageEntity<FirstActivity>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
	/**
	 * Splits one player's card record and fills the two caller buffers. gameDetailLowCard is
	 * filled only while it is still blank, so the first record in a series sets it. callScore
	 * always gets text appended. Returns null for a blank record.
	 */
	public String getHandCardDetail(GamePaiDetail gamePaiDetail,StringBuffer gameDetailLowCard,StringBuffer callScore,int game_id){
		String[] gameDetailOther=null;
		String source=gamePaiDetail.getCards_name();
		if(StringUtils.isBlank(source)){
			return null;
		}
		// Game 168 records are bracketed segments separated by spaces. In '[a b c] [1] [2]', each
		// '[' is removed, '] ' becomes '|' and the last ']' is removed, giving the segments 'a b
		// c', '1' and '2'.
		if(game_id==168){
			gameDetailOther=source.replace("[", "").replace("] ", "|").replace("]", "").split("\\|");
			if(StringUtils.isBlank(gameDetailLowCard.toString())){
				// Spaces in the first segment become commas, so 'a b c' is stored as 'a,b,c'.
				gameDetailLowCard.append(gameDetailOther[0].replace(" ", ","));
			}
			// The second and third segments must parse as integers or parseInt throws
			// NumberFormatException. With fewer than three segments, the array access throws
			// ArrayIndexOutOfBoundsException.
			int callInt=Integer.parseInt(gameDetailOther[1]);
			int doubleInt = Integer.parseInt(gameDetailOther[2]);
			// Negative, zero and positive call values each get their own wording, and only a
			// double value of 2 counts as doubled.
			if(callInt<0){
				callScore.append("未轮到叫地主，");
				callScore.append(doubleInt==2?"加倍":"不加倍");
			}else if(callInt==0){
				callScore.append("不叫地主，");
				callScore.append(doubleInt==2?"加倍":"不加倍");
			}else{
				callScore.append("叫地主").append(callInt).append("分，");
				callScore.append(doubleInt==2?"加倍":"不加倍");
			}
			// For '[a b c] [1] [2]' with a multiple of 4, this returns '1,2,4'; any double value
			// other than 2 is reported as 1.
			return callInt+","+(doubleInt==2?2:1)+","+gamePaiDetail.getGame_multiple();
		}
		// Other games use back-to-back brackets, so '[x][y][1]' becomes 'x|y|1' and splits into
		// 'x', 'y' and '1'.
		gameDetailOther=source.replace("][", "|").replace("[", "").replace("]", "").split("\\|");
		if(StringUtils.isBlank(gameDetailLowCard.toString())){
			gameDetailLowCard.append(gameDetailOther[0]);
		}
		callScore.append(gameDetailOther[1]).append(",");
		int doubleInt=0;
		// The double segment is optional: with only two segments doubleInt stays 0, and any value
		// above 1 gets the third wording.
		if(gameDetailOther.length==3){
			doubleInt=Integer.parseInt(gameDetailOther[2]);
		}
		if(doubleInt==0){
			callScore.append("不加倍");
		}else if(doubleInt==1){
			callScore.append("加倍");
		}else{
			callScore.append("超级加倍");
		}
		// Concatenating the buffer includes everything it holds, even text added before this call,
		// followed by the double value. With an empty buffer, '[x][y][1]' gives 'y,' plus the
		// doubled wording plus ',1'.
		return callScore+","+doubleInt;
	}
}
