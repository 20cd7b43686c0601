/*
 * Serves a paged query of admin coin operation logs. It turns a 1-based page number into a row
 * offset and asks the read DAO for the total matching count. It then asks for one page of rows
 * using the same filter object and wraps the count and the rows in a BasePageEntity.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.sub.read.AdminCoinOperateLogReadDAO;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.base.BasePageEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminCoinOperateLogService {

	@Autowired
	private AdminCoinOperateLogReadDAO adminCoinOperateLogReadDAO;

	/**
	 * 后台币操作日志分页查询
	 */
	public BasePageEntity<AdminCoinOperateLog> queryAdminCoinOperateLog(int pageNo, int pageSize, AdminCoinOperateLog adminCoinOperateLog) {
		// Page numbers start at 1, so pageNo 3 with pageSize 20 gives an offset of 40 and pageNo 1
		// gives 0.
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = adminCoinOperateLogReadDAO.getAdminCoinOperateLogListCount(adminCoinOperateLog);
		List<AdminCoinOperateLog> resultList = adminCoinOperateLogReadDAO.ListAllAdminCoinOperateLog(pageBegin, pageSize, adminCoinOperateLog);
		BasePageEntity<AdminCoinOperateLog> pageInfo = new BasePageEntity<AdminCoinOperateLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}
}
