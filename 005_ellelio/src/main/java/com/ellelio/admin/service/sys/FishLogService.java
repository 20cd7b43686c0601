/*
 * Builds paged fish-game log views for the admin back end. Page numbers become an offset and a row
 * count, and FishLogReadDao supplies a total and one page of GameGamblingLog rows, which are
 * wrapped in a BasePageEntity. The main record query reads across monthly tables whose names come
 * from DateUtil, and it adds a statistics map from a table named by the full date. The prize-pool
 * query returns an unpaged list, and the detail query passes its arguments straight to the DAO.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.log.readwrite.FishLogReadDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.GameGamblingLog;
import com.ellelio.admin.util.DateUtil;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 捕鱼玩家相关
 *
 */
@Service
public class FishLogService {

	final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private FishLogReadDao fishLogReadDao;

	/**
	 * 分页查询捕鱼相关
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param gameGamblingLog
	 * @return
	 */
	public BasePageEntity<GameGamblingLog> queryFishRecord(int pageNo,
			int pageSize, GameGamblingLog gameGamblingLog) {

		// Offset of the page's first row, taking pageNo as 1-based: pageNo 2 with pageSize 20
		// gives 20, while pageNo 0 would give a negative offset.
		int pageBegin = (pageNo - 1) * pageSize;
		// The DAO's second bound is a row count rather than an end index, so it is simply
		// pageSize.
		int pageEnd = pageSize;
		// The count and the list both read across this month's table and last month's table, named
		// with the "yyyyMM" pattern.
		String currentTableName = "FishUserMoneyLog_"
				+ DateUtil.getMonthString(0, "yyyyMM");
		// Offset -1 picks the previous month's table, so the count and the list also cover rows in
		// last month's table. The statistics table below is named with the full yyyyMMdd date
		// instead.
		String lastTableName = "FishUserMoneyLog_"
				+ DateUtil.getMonthString(-1, "yyyyMM");
		// 当天的表名
		String currDayTableName = "FishUserMoneyLog_"
				+ DateUtil.getMonthString(0, "yyyyMMdd");
		// 查询捕鱼记录总数
		int allCounts = fishLogReadDao.getFishLogListCount(gameGamblingLog,
				currentTableName, lastTableName);
		// 捕鱼列表
		List<GameGamblingLog> resultList = fishLogReadDao.getFishLogList(
				pageBegin, pageEnd, gameGamblingLog, currentTableName,
				lastTableName);
		// 统计捕鱼数据
		Map<String, Object> paramList = fishLogReadDao.getStatisFishData(
				currDayTableName, gameGamblingLog);

		BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
		// Receives the original pageNo and pageSize rather than the computed offset, together with
		// the total from the separate count query.
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		// The statistics map is attached to the same page object, so the caller gets rows, total
		// and figures together.
		pageInfo.setParamList(paramList);
		return pageInfo;
	}

	/**
	 * 查询捕鱼池数据
	 * 
	 * @param gameGamblingLog
	 * @return
	 */
	public BasePageEntity<GameGamblingLog> queryFishPrizePoolRecord(
			GameGamblingLog gameGamblingLog) {

		List<GameGamblingLog> resultList = fishLogReadDao
				.queryFishPrizePoolRecord(gameGamblingLog);

		BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
		// Only the result list is set; no page number, size or total is filled in for this query.
		pageInfo.setResultList(resultList);
		return pageInfo;
	}

	/**
	 * 分页查询捕鱼日常统计
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param gameGamblingLog
	 * @return
	 */
	public BasePageEntity<GameGamblingLog> queryFishDaily(int pageNo,
			int pageSize, GameGamblingLog gameGamblingLog) {

		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		// 查询日捕鱼记录总数
		int allCounts = fishLogReadDao.queryFishDailyCount(gameGamblingLog);
		// 捕鱼列表
		List<GameGamblingLog> resultList = fishLogReadDao.queryFishDaily(
				pageBegin, pageEnd, gameGamblingLog);

		BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	public List<GameGamblingLog> getFishDetail(String game_num,
			Integer game_id, Integer user_id) {
		// The DAO takes its arguments in a different order from this method: game_id, then
		// game_num, then user_id.
		return fishLogReadDao.getFishDetail(game_id, game_num, user_id);
	}

}
