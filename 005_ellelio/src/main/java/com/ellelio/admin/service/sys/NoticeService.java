/*
 * Serves three kinds of notice data through one read DAO and one write DAO: notices, NewNotice
 * records, and the channels that should not show notices. Each list method runs a count query and
 * a page query with the same filter and packs both into a BasePageEntity. The remaining methods
 * pass a single call through to the DAO and return its result.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.NoticeReadDAO;
import com.ellelio.admin.dao.main.readwrite.NoticeWriteDAO;
import com.ellelio.admin.entity.sys.ConfigNoChannelInfo;
import com.ellelio.admin.entity.sys.NewNotice;
import com.ellelio.admin.entity.sys.Notice;
import com.ellelio.admin.entity.base.BasePageEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoticeService {

	@Autowired
	private NoticeReadDAO noticeReadDAO;
	@Autowired
	private NoticeWriteDAO noticeWriteDAO;

	/**
	 * 公告分页查询
	 */
	public BasePageEntity<Notice> queryNotice(int pageNo, int pageSize, Notice notice) {
		// The offset comes from the 1-based page number, so page 2 with 10 rows per page starts at
		// row 10.
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = noticeReadDAO.getNoticeListCount(notice);
		List<Notice> resultList = noticeReadDAO.ListAllNotice(pageBegin, pageSize, notice);
		BasePageEntity<Notice> pageInfo = new BasePageEntity<Notice>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 不显示公告的渠道分页查询
	 */
	public BasePageEntity<ConfigNoChannelInfo> queryNoChannelList(int pageNo, int pageSize, Notice notice) {
		// The no-channel list is filtered by a Notice object but its rows come back as
		// ConfigNoChannelInfo, so the filter type and the row type differ.
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = noticeReadDAO.getNoChannelListCount(notice);
		List<ConfigNoChannelInfo> resultList = noticeReadDAO.ListNoChannelList(pageBegin, pageSize, notice);
		BasePageEntity<ConfigNoChannelInfo> pageInfo = new BasePageEntity<ConfigNoChannelInfo>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 新公告分页查询
	 */
	public BasePageEntity<NewNotice> queryNewNotice(int pageNo, int pageSize, NewNotice notice) {
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = noticeReadDAO.getNewNoticeListCount(notice);
		List<NewNotice> resultList = noticeReadDAO.ListAllNewNotice(pageBegin, pageSize, notice);
		BasePageEntity<NewNotice> pageInfo = new BasePageEntity<NewNotice>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	public Notice selectById(Integer id) {
		return noticeReadDAO.selectById(id);
	}

	public NewNotice selectByNewId(Integer id) {
		return noticeReadDAO.selectByNewId(id);
	}

	public int addNotice(Notice notice) {
		return noticeWriteDAO.addNotice(notice);
	}

	/**
	 * Adds a channel to the no-show list from the fields of a Notice and returns the write DAO's
	 * int result unchanged.
	 */
	public int addNoChannelInfo(Notice notice) {
		return noticeWriteDAO.addNoChannelInfo(notice);
	}

	public int addNewNotice(NewNotice newNotice) {
		return noticeWriteDAO.addNewNotice(newNotice);
	}

	public int updateNotice(Notice notice) {
		return noticeWriteDAO.updateNotice(notice);
	}

	public int updateNewNotice(NewNotice newNotice) {
		return noticeWriteDAO.updateNewNotice(newNotice);
	}

	public void delNotice(Integer id) {
		noticeWriteDAO.delNotice(id);
	}

	/**
	 * No-channel entries are removed by their string channel_id, while notices and new notices are
	 * removed by integer id.
	 */
	public void delNoChannelInfo(String channel_id) {
		noticeWriteDAO.delNoChannelInfo(channel_id);
	}

	public void delNewNotice(Integer id) {
		noticeWriteDAO.delNewNotice(id);
	}
}
