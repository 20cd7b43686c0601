/*
 * Records admin operation logs and pages through them with the user DAOs. writeOperateLog fills
 * one OperateLog with the operator's name, the URL, its parameters and the caller's IP, then
 * inserts it. listOperateLogById returns one page of a single operator's log.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IUserReadDao;
import com.ellelio.admin.dao.main.readwrite.IUserWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.OperateLog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OperateLogService {

	@Autowired
	private IUserReadDao userReadDao;
	@Autowired
	private IUserWriteDao userWriteDao;

	/**
	 * 写操作日志：操作员姓名、请求 URL、请求参数、IP
	 */
	public void writeOperateLog(String real_name, String operate_url, String operate_param, String operate_ip) {
		OperateLog operateLog = new OperateLog();
		operateLog.setReal_name(real_name);
		operateLog.setOperate_url(operate_url);
		operateLog.setOperate_param(operate_param);
		operateLog.setOperate_ip(operate_ip);
		userWriteDao.addOperateLog(operateLog);
	}

	/**
	 * 一个操作员的操作日志分页，页码 pageNo、页大小 pageRow 取自 operateLog
	 */
	public BasePageEntity<OperateLog> listOperateLogById(OperateLog operateLog) {
		// The page number and page size are read from the query object itself rather than from
		// separate arguments.
		int pageNo = operateLog.getPageNo();
		int pageSize = operateLog.getPageRow();
		int allCounts = userReadDao.getOperateLogCountById(operateLog.getUser_id());
		// Both the count and the list filter on user_id only, so pageNo 3 with pageRow 10 reads
		// rows 20 to 29 of that operator's log.
		List<OperateLog> resultList = userReadDao.listOperateLogById(operateLog.getUser_id(), (pageNo - 1) * pageSize, pageSize);
		BasePageEntity<OperateLog> pageInfo = new BasePageEntity<OperateLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}
}
