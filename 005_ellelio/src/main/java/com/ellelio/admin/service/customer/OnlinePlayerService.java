/*
 * Backs the online player screens by delegating to three DAOs: paged lists of online players,
 * risk-controlled players, game pools, tiger game pools and slot table data, plus counts, kick-out
 * records, risk records and game pool updates. Each paged method asks for the total count first,
 * then for one page at offset (pageNo - 1) * pageSize, and hands both to
 * BasePageEntity.setPageEnity. Reads come from OnlinePlayerReadDao and DailySystemReadDao, and
 * writes go to OnlinePlayerWriteDao, except insertRiskLog and updateGamePool, which call
 * OnlinePlayerReadDao.
 */
package com.ellelio.admin.service.customer;

import com.ellelio.admin.dao.main.readwrite.OnlinePlayerReadDao;
import com.ellelio.admin.dao.main.readwrite.OnlinePlayerWriteDao;
import com.ellelio.admin.dao.sub.read.DailySystemReadDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.customer.ConfigSlotTableData;
import com.ellelio.admin.entity.sys.customer.ControlGamePlayer;
import com.ellelio.admin.entity.sys.customer.GamePool;
import com.ellelio.admin.entity.sys.customer.OnlinePlayer;
import com.ellelio.admin.entity.sys.customer.OnlinePlayerGame;
import com.ellelio.admin.entity.sys.customer.OnlineRisk;
import com.ellelio.admin.entity.sys.customer.TigerGamePool;
import com.ellelio.admin.entity.sys.customer.TodayOnlinePlayer;
import com.ellelio.admin.entity.sys.customer.UserKickoutRecord;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OnlinePlayerService {

	@Autowired
	private OnlinePlayerReadDao onlinePlayerReadDao;
	@Autowired
	private OnlinePlayerWriteDao onlinePlayerWriteDao;
	@Autowired
	private DailySystemReadDao dailySystemReadDao;

	/**
	 * 在线玩家分页列表
	 */
	public BasePageEntity<OnlinePlayer> queryCustomer(int pageNo, int pageSize, OnlinePlayer onlinePlayer) {
		int allCounts = onlinePlayerReadDao.getCustomerListCount(onlinePlayer);
		// Page 2 with 50 per page gives offset 50, which is rows 51 to 100. The count and the page
		// are separate calls, so rows that change between them can make the total and the page
		// disagree.
		List<OnlinePlayer> resultList = onlinePlayerReadDao.ListAllCustomer((pageNo - 1) * pageSize, pageSize, onlinePlayer);
		BasePageEntity<OnlinePlayer> pageInfo = new BasePageEntity<OnlinePlayer>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 在线 IOS 玩家数
	 */
	public int getOnlinePlayerCountIOS(OnlinePlayer onlinePlayer) {
		return onlinePlayerReadDao.getCustomerListCountIOS(onlinePlayer);
	}

	/**
	 * 游戏列表与在线人数
	 */
	public List<OnlinePlayerGame> getGameListCount(OnlinePlayer onlinePlayer) {
		return onlinePlayerReadDao.getGameListCount(onlinePlayer);
	}

	/**
	 * 今日新增、游客类型用户
	 */
	public TodayOnlinePlayer getTodayOnlinePlayer(OnlinePlayer onlinePlayer) {
		return dailySystemReadDao.getTodayOnlinePlayer(onlinePlayer);
	}

	/**
	 * 清除在线玩家：写踢出记录
	 */
	public int cleanOnlinePlayer(UserKickoutRecord userKickoutRecord) {
		// Only the kick-out record is written; removing the player's online row is a separate call
		// to deleteOnlinePlayer.
		return onlinePlayerWriteDao.addUserKickoutRecord(userKickoutRecord);
	}

	public int deleteOnlinePlayer(OnlinePlayer onlinePlayer) {
		return onlinePlayerWriteDao.deleteOnlinePlayer(onlinePlayer);
	}

	/**
	 * 风控玩家分页列表
	 */
	public BasePageEntity<OnlineRisk> queryRiskCustomer(int pageNo, int pageSize, OnlineRisk onlineRisk) {
		int allCounts = onlinePlayerReadDao.getRiskCustomerListCount(onlineRisk);
		List<OnlineRisk> resultList = onlinePlayerReadDao.ListAllRiskCustomer((pageNo - 1) * pageSize, pageSize, onlineRisk);
		BasePageEntity<OnlineRisk> pageInfo = new BasePageEntity<OnlineRisk>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 玩家属于该团队时大于 0
	 */
	public int checkUserTeam(Integer user_id, int team_tag) {
		return onlinePlayerReadDao.checkUserTeam(user_id, team_tag);
	}

	public int addOnlineRiskRecord(ControlGamePlayer controlGamePlayer) {
		return onlinePlayerWriteDao.addOnlineRiskRecord(controlGamePlayer);
	}

	public void insertRiskLog(GamePool gamePool) {
		// Nothing is returned, so a caller cannot tell from here whether a row was written.
		onlinePlayerReadDao.insertRiskLog(gamePool);
	}

	/**
	 * 奖池分页列表
	 */
	public BasePageEntity<GamePool> queryGamePool(int pageNo, int pageSize, GamePool gamePool) {
		int allCounts = onlinePlayerReadDao.getGamePoolListCount(gamePool);
		List<GamePool> resultList = onlinePlayerReadDao.ListAllGamePool((pageNo - 1) * pageSize, pageSize, gamePool);
		BasePageEntity<GamePool> pageInfo = new BasePageEntity<GamePool>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	public GamePool getGamePool(GamePool gamePool) {
		return onlinePlayerReadDao.getGamePool(gamePool);
	}

	public void updateGamePool(GamePool gamePool) {
		// Like insertRiskLog, this returns nothing, so the only sign of success is the absence of
		// an exception.
		onlinePlayerReadDao.updateGamePool(gamePool);
	}

	/**
	 * 打老虎奖池分页列表
	 */
	public BasePageEntity<TigerGamePool> queryTigerGamePool(int pageNo, int pageSize, TigerGamePool tigerGamePool) {
		int allCounts = onlinePlayerReadDao.getTigerGamePoolsCount(tigerGamePool);
		List<TigerGamePool> resultList = onlinePlayerReadDao.getTigerGamePools((pageNo - 1) * pageSize, pageSize, tigerGamePool);
		BasePageEntity<TigerGamePool> pageInfo = new BasePageEntity<TigerGamePool>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 老虎机表数据分页，页码和页大小取自查询条件
	 */
	public BasePageEntity<ConfigSlotTableData> queryConfigSlotTableDataList(ConfigSlotTableData configSlotTableData) {
		// Math.max lifts a page number of 0 or below to 1, so page 0 with size 10 reads from
		// offset 0. The page size is taken as is, and a size of 0 asks for no rows.
		int pageNo = Math.max(configSlotTableData.getPageNo(), 1);
		int pageSize = configSlotTableData.getPageSize();
		int allCounts = onlinePlayerReadDao.queryConfigSlotTableDataCount(configSlotTableData);
		List<ConfigSlotTableData> resultList = onlinePlayerReadDao.queryConfigSlotTableDataList((pageNo - 1) * pageSize, pageSize, configSlotTableData);
		BasePageEntity<ConfigSlotTableData> pageInfo = new BasePageEntity<ConfigSlotTableData>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}
}
