/*
 * MyBatis mapper that reads online players, risk-controlled players, game-pool control settings
 * and slot table data. Most risk and pool queries come in a plain and a club variant. Each paged
 * list takes pageBegin and pageEnd plus a filter model, and has a count method taking the same
 * model, so a caller can build page totals from one filter. The interface also declares insert and
 * update statements, such as insertRiskLog and updateGamePool, beside the reads.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.configplatdb.AllMonitorConfig;
import com.ellelio.admin.entity.sys.customer.ConfigSlotTableData;
import com.ellelio.admin.entity.sys.customer.GamePool;
import com.ellelio.admin.entity.sys.customer.OnlinePlayer;
import com.ellelio.admin.entity.sys.customer.OnlinePlayerGame;
import com.ellelio.admin.entity.sys.customer.OnlineRisk;
import com.ellelio.admin.entity.sys.customer.TigerGamePool;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface OnlinePlayerReadDao {

	/*****在线玩家**********/
	public List<OnlinePlayer> ListAllCustomer(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") OnlinePlayer model);

	/**
	 * Lists players under risk control, filtered by an OnlineRisk model; getRiskCustomerListCount
	 * gives its page total.
	 */
	List<OnlineRisk> ListAllRiskCustomer(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") OnlineRisk model);

	/**
	 * Club counterpart of ListAllRiskCustomer, counted by getRiskCustomerListClubCount with the
	 * same model.
	 */
	List<OnlineRisk> ListAllRiskCustomerClub(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") OnlineRisk model);


	/** 用于分页查询 */
	public int getCustomerListCount(@Param("model") OnlinePlayer model);

	public int getRiskCustomerListCount(@Param("model") OnlineRisk model);

	public int getRiskCustomerListClubCount(@Param("model") OnlineRisk model);


	/**只查询IOS玩家 **/
	public int getCustomerListCountIOS(@Param("model") OnlinePlayer model);

	/**
	 * Looks up one online player by a Long key_id.
	 */
	public OnlinePlayer selectById(@Param("key_id") Long key_id);


	/***游戏列表查询**/
	public List<OnlinePlayerGame> getGameListCount(@Param("model") OnlinePlayer model);

	/*** 控制配置 */

	public List<GamePool> ListAllGamePool(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") GamePool model);

	/**
	 * Club counterpart of ListAllGamePool; its total comes from getGamePoolClubListCount.
	 */
	List<GamePool> ListAllGamePoolClub(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") GamePool model);


	/** 用于分页查询 */
	public int getGamePoolListCount(@Param("model") GamePool model);

	/**
	 * Total for ListAllGamePoolClub, taking the same GamePool model as that list.
	 */
	public int getGamePoolClubListCount(@Param("model") GamePool model);

	/** 查询是否已经有该配置，主要看游戏ID和房间ID*/
	public GamePool getGamePool(@Param("model") GamePool model);

	/**
	 * Club counterpart of getGamePool, looked up with the same model filter.
	 */
	public GamePool getGamePoolClub(@Param("model") GamePool model);

	/**写入日志*/
	public int insertRiskLog(@Param("model") GamePool model);

	/**
	 * Club counterpart of insertRiskLog, taking the same GamePool model.
	 */
	public int insertRiskLogClub(@Param("model") GamePool model);

	/**要更新控制列表*/
	public int updateGamePool(@Param("model") GamePool model);

	/**
	 * Club counterpart of updateGamePool; returns the affected-row count.
	 */
	public int updateGamePoolClub(@Param("model") GamePool model);

	/**
	 * Returns control rooms as raw column-to-value maps. There are no paging arguments, so the
	 * whole filtered set comes back at once.
	 */
	public List<Map<String,Object>> ListAllControlRoom(@Param("model") OnlineRisk model);

	/**
	 * Club counterpart of ListAllControlRoom, also unpaged and returned as raw maps.
	 */
	public List<Map<String,Object>> ListAllControlRoomClub(@Param("model") OnlineRisk model);

	/*** 老虎机游戏池列表查询**/
	List<TigerGamePool> getTigerGamePools(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") TigerGamePool fishGameControl);

	/** 老虎机游戏池分页查询 */
	public int getTigerGamePoolsCount(@Param("model") TigerGamePool fishGameControl);

	/***通过GAME_ID查询游戏配置**/
	public List<GamePool> getGamePoolInGameId(@Param("model") AllMonitorConfig model);

	/**
	 * Club counterpart of getGamePoolInGameId, selecting pools from the fields of an
	 * AllMonitorConfig model.
	 */
	public List<GamePool> getClubGamePoolInGameId(@Param("model") AllMonitorConfig model);

	/**检测用户 的团队号 是否正确**/
	public int checkUserTeam(@Param("user_id") int user_id,@Param("team_tag") int team_tag);

	/**
	 * Returns an Integer, so a lookup that finds no row can yield null instead of a number.
	 * Callers that unbox the result must check for null first.
	 */
	public Integer getOnlineRiskRecordClub(@Param("club_id") Integer club_id, @Param("game_id") Integer game_id, @Param("user_id") Integer user_id);

	/**
	 * Takes a primitive int key_id, so a null result from getOnlineRiskRecordClub cannot be passed
	 * in without a check.
	 */
	public void updateOnlineRiskRecordClub(@Param("key_id") int key_id);

	/**检测用户 与俱乐部号 是否在正常状态**/
	public int getclubUser(@Param("user_id") Integer user_id,@Param("club_id") Integer club_id);

	/**
	 * Count for the paged slot table query below, taking the same ConfigSlotTableData model.
	 */
	int queryConfigSlotTableDataCount(@Param("model") ConfigSlotTableData model);

	List<ConfigSlotTableData> queryConfigSlotTableDataList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
														   @Param("model") ConfigSlotTableData model);
}
