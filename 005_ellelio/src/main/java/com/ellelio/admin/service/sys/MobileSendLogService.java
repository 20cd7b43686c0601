/*
 * Pages through SMS send records with a read-only DAO. It counts the rows matching the filter,
 * fetches one page of them using a 1-based page number, and wraps the count and the rows in a
 * BasePageEntity.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.sub.read.MobileSendLogReadDAO;
import com.ellelio.admin.entity.sys.MobileSendLog;
import com.ellelio.admin.entity.base.BasePageEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MobileSendLogService {

	@Autowired
	private MobileSendLogReadDAO mobileSendLogReadDAO;

	/**
	 * 短信发送记录分页查询
	 */
	public BasePageEntity<MobileSendLog> queryMobileSendLog(int pageNo, int pageSize, MobileSendLog mobileSendLog) {
		// Page 1 starts at offset 0, and page 4 with 10 rows per page starts at offset 30.
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = mobileSendLogReadDAO.getMobileSendLogListCount(mobileSendLog);
		List<MobileSendLog> resultList = mobileSendLogReadDAO.ListAllMobileSendLog(pageBegin, pageSize, mobileSendLog);
		BasePageEntity<MobileSendLog> pageInfo = new BasePageEntity<MobileSendLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}
}
