/*
 * Reads GameTigerLog rows from a table whose name is looked up on each call from the
 * game_gambling_log move configuration. It then either pages those rows or returns a whole round
 * with its pattern filled in by GameResultUtil. Each public method resolves the table once and
 * passes the same name to both the count and the list call.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.log.readwrite.GameTigerLogReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.GameTigerLog;
import com.ellelio.admin.util.GameResultUtil;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GameTigerLogService {

	@Autowired
	private GameTigerLogReadDAO gameTigerLogReadDAO;

	/**
	 * 打老虎日志在 game_gambling_log 的迁移配置所指的基表中
	 */
	private String getTargetTable() {
		// The table name is read again on every call, so a change to that configuration applies to
		// the next query.
		return gameTigerLogReadDAO.getGameCommonLogMoveConfigList("game_gambling_log").getBasetable();
	}

	/**
	 * 打老虎日志分页查询，页码和页大小取自查询条件；计数和列表用同一张表
	 */
	public BasePageEntity<GameTigerLog> queryGameTigerLog(GameTigerLog gameTigerLog) {
		String targettable = getTargetTable();
		int pageNo = Math.max(gameTigerLog.getPageNo(), 1);
		int pageSize = gameTigerLog.getPageSize();
		int allCounts = gameTigerLogReadDAO.getGameTigerLogCount(gameTigerLog, targettable);
		List<GameTigerLog> resultList = gameTigerLogReadDAO.getGameTigerLogList((pageNo - 1) * pageSize, pageSize, gameTigerLog, targettable);
		BasePageEntity<GameTigerLog> pageInfo = new BasePageEntity<GameTigerLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 一局（game_num_unique、user_id）的全部记录，每条由 GameResultUtil.setTigerResult 填好图案；
	 * 没有逐格数值的图案每格记 "0"（调用方按图案下标读 valueList）
	 */
	public List<GameTigerLog> queryGameTigerLogDetail(GameTigerLog gameTigerLog) {
		String targettable = getTargetTable();
		// The count becomes the page size at offset 0, so the list call returns every matching row
		// at once.
		int allCounts = gameTigerLogReadDAO.getGameTigerLogCount(gameTigerLog, targettable);
		List<GameTigerLog> resultList = gameTigerLogReadDAO.getGameTigerLogList(0, allCounts, gameTigerLog, targettable);
		for (GameTigerLog log : resultList) {
			GameResultUtil.setTigerResult(log);
			if (log.getValueList() == null && log.getPattern() != null) {
				// Zeros are filled only when the util left valueList null and a pattern exists. A
				// pattern of 15 cells gets fifteen "0" entries.
				log.setValueList(Collections.nCopies(log.getPattern().size(), "0"));
			}
		}
		return resultList;
	}
}
