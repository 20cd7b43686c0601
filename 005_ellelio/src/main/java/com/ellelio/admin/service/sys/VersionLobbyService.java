/*
 * Lobby version records are reached only through this service, which sends reads to the read DAO
 * and writes to the write DAO and adds nothing beyond paging arithmetic. Paged queries first count
 * the rows that match the filter object, then fetch one page by offset, so the count and the page
 * use the same filter. getCurrentVersionLobby is a read that goes through the write DAO.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.VersionLobbyReadDAO;
import com.ellelio.admin.dao.main.readwrite.VersionLobbyWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.VersionLobby;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VersionLobbyService {

	@Autowired
	private VersionLobbyReadDAO versionLobbyReadDAO;
	@Autowired
	private VersionLobbyWriteDAO versionLobbyWriteDAO;

	/**
	 * 大厅版本分页查询
	 */
	public BasePageEntity<VersionLobby> queryVersionLobby(int pageNo, int pageSize, VersionLobby versionLobby) {
		// The total over the same filter goes into the page entity together with the rows.
		int allCounts = versionLobbyReadDAO.getVersionLobbyListCount(versionLobby);
		// pageNo counts from 1: page 3 of size 20 starts at offset (3 - 1) * 20 = 40.
		List<VersionLobby> resultList = versionLobbyReadDAO.ListAllVersionLobby((pageNo - 1) * pageSize, pageSize, versionLobby);
		BasePageEntity<VersionLobby> pageInfo = new BasePageEntity<VersionLobby>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 符合条件的全部大厅版本（渠道）
	 */
	public List<VersionLobby> getVersionLobbyLists(VersionLobby versionLobby) {
		// The match count is used as the page size from offset 0, so one call returns every
		// matching row; a count of 0 asks for an empty page.
		int allCounts = versionLobbyReadDAO.getVersionLobbyListCount(versionLobby);
		return versionLobbyReadDAO.ListAllVersionLobby(0, allCounts, versionLobby);
	}

	/**
	 * 逗号分隔的渠道id对应的大厅版本
	 */
	public List<VersionLobby> getVersionLobbyByids(String idlist) {
		return versionLobbyReadDAO.getVersionLobbyByids(idlist);
	}

	public VersionLobby selectById(String channel_id) {
		return versionLobbyReadDAO.selectById(channel_id);
	}

	public VersionLobby getFirstItem() {
		return versionLobbyReadDAO.getFirstItem();
	}

	public VersionLobby getCurrentVersionLobby() {
		return versionLobbyWriteDAO.getCurrentVersionLobby();
	}

	/**
	 * 渠道已存在时大于 0
	 */
	public int checkVersionLobby(VersionLobby versionLobby) {
		return versionLobbyReadDAO.checkVersionLobby(versionLobby);
	}

	public int addVersionLobby(VersionLobby versionLobby) {
		return versionLobbyWriteDAO.addVersionLobby(versionLobby);
	}

	public void updateVersionLobby(VersionLobby versionLobby) {
		versionLobbyWriteDAO.updateVersionLobby(versionLobby);
	}

	public int updateBatchVersionLobby(VersionLobby versionLobby) {
		return versionLobbyWriteDAO.updateBatchVersionLobby(versionLobby);
	}

	public void updateLobbyVersionLobby(VersionLobby versionLobby) {
		versionLobbyWriteDAO.updateLobbyVersionLobby(versionLobby);
	}

	public void delVersionLobby(String channel_id) {
		versionLobbyWriteDAO.delVersionLobby(channel_id);
	}
}
