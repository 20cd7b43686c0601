/*
 * Backs the lobby system bulletin screens with a paged listing, a lookup by key, and add, update
 * and delete, each handed straight to the read or write DAO. The paged query calls the read DAO
 * twice with the same filter object. The first call gets the total count and the second gets one
 * page of rows, and both are wrapped in a BasePageEntity.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.LobbySystemBulletinReadDAO;
import com.ellelio.admin.dao.main.readwrite.LobbySystemBulletinWriteDAO;
import com.ellelio.admin.entity.sys.LobbySystemBulletin;
import com.ellelio.admin.entity.base.BasePageEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LobbySystemBulletinService {

	@Autowired
	private LobbySystemBulletinReadDAO lobbySystemBulletinReadDAO;
	@Autowired
	private LobbySystemBulletinWriteDAO lobbySystemBulletinWriteDAO;

	/**
	 * 大厅系统公告分页查询
	 */
	public BasePageEntity<LobbySystemBulletin> queryLobbySystemBulletin(int pageNo, int pageSize, LobbySystemBulletin lobbySystemBulletin) {
		// Turns the 1-based page number into a row offset: page 3 with 20 rows per page starts at
		// row 40, and page 1 starts at row 0.
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = lobbySystemBulletinReadDAO.getLobbySystemBulletinListCount(lobbySystemBulletin);
		List<LobbySystemBulletin> resultList = lobbySystemBulletinReadDAO.ListAllLobbySystemBulletin(pageBegin, pageSize, lobbySystemBulletin);
		BasePageEntity<LobbySystemBulletin> pageInfo = new BasePageEntity<LobbySystemBulletin>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	public LobbySystemBulletin selectById(Integer key_id) {
		return lobbySystemBulletinReadDAO.selectById(key_id);
	}

	public int addLobbySystemBulletin(LobbySystemBulletin lobbySystemBulletin) {
		return lobbySystemBulletinWriteDAO.addLobbySystemBulletin(lobbySystemBulletin);
	}

	public int updateLobbySystemBulletin(LobbySystemBulletin lobbySystemBulletin) {
		return lobbySystemBulletinWriteDAO.updateLobbySystemBulletin(lobbySystemBulletin);
	}

	public void delLobbySystemBulletin(Integer key_id) {
		lobbySystemBulletinWriteDAO.delLobbySystemBulletin(key_id);
	}
}
