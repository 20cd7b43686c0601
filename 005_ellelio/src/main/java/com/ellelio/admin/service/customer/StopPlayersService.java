/*
 * Manages blocked players: a paged list, a check count and a status read from StopPlayersReadDao,
 * and block, unblock and add writes through StopPlayersWriteDao.
 */
package com.ellelio.admin.service.customer;

import com.ellelio.admin.dao.main.readwrite.StopPlayersReadDao;
import com.ellelio.admin.dao.main.readwrite.StopPlayersWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.customer.StopPlayers;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StopPlayersService {

	@Autowired
	private StopPlayersReadDao stopPlayersReadDao;
	@Autowired
	private StopPlayersWriteDao stopPlayersWriteDao;

	/**
	 * 封停玩家分页列表
	 */
	public BasePageEntity<StopPlayers> stopPlayers(int pageNo, int pageSize, StopPlayers stopPlayers) {
		int allCounts = stopPlayersReadDao.getStopPlayersListCount(stopPlayers);
		// The count comes first, then one page at offset (pageNo - 1) * pageSize, so page 2 of 10
		// starts at offset 10.
		List<StopPlayers> resultList = stopPlayersReadDao.ListAllStopPlayers((pageNo - 1) * pageSize, pageSize, stopPlayers);
		BasePageEntity<StopPlayers> pageInfo = new BasePageEntity<StopPlayers>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 封停状态 0 为解封，走解封更新；其余走封停更新
	 */
	public int updateStopPlayers(StopPlayers stopPlayers) {
		// Comparing as text works whether the status getter returns a number or a string. A null
		// status becomes "null" and goes to the block update, as does any value other than 0.
		if ("0".equals(String.valueOf(stopPlayers.getDisable_status()))) {
			return stopPlayersWriteDao.updateUnblockPlayers(stopPlayers);
		}
		return stopPlayersWriteDao.updateStopPlayers(stopPlayers);
	}

	public void addStopPlayers(StopPlayers stopPlayers) {
		// Adds a record without checking for an existing one; checkStopPlayers gives that count
		// when it is needed.
		stopPlayersWriteDao.addStopPlayers(stopPlayers);
	}

	/**
	 * 符合条件的封停记录数
	 */
	public int checkStopPlayers(StopPlayers stopPlayers) {
		return stopPlayersReadDao.checkStopPlayers(stopPlayers);
	}

	public StopPlayers getStopPlayersStatus(StopPlayers stopPlayers) {
		return stopPlayersReadDao.getStopPlayersStatus(stopPlayers);
	}
}
