/*
 * Pages through fortune-card change logs for the admin side. Each method turns pageNo and pageSize
 * into an offset and a row count, then asks FortuneChangeLogReadDAO for a matching total and one
 * page of FortuneChangeLog rows. Both results are wrapped in a BasePageEntity. The two methods
 * differ only in which pair of DAO queries they call.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.sub.read.FortuneChangeLogReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.FortuneChangeLog;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * 福卡日志相关
 *
 */
@Service
public class FortuneChangeLogService {

	final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private  FortuneChangeLogReadDAO fortuneChangeLogReadDAO;
	
	/**
	 * 分页查询福卡日志
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public BasePageEntity<FortuneChangeLog> queryFortuneChangeLog(int pageNo, int pageSize,
			FortuneChangeLog fortuneChangeLog){
		
		// Zero-based offset from a 1-based page number: pageNo 3 with pageSize 10 gives 20, which
		// is passed together with the row count 10.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = fortuneChangeLogReadDAO.getFortuneChangeLogListCount(fortuneChangeLog);
		List<FortuneChangeLog> resultList = fortuneChangeLogReadDAO.ListAllFortuneChangeLog(pageBegin,pageEnd,fortuneChangeLog);
		
		BasePageEntity<FortuneChangeLog> pageInfo = new BasePageEntity<FortuneChangeLog>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
	
	/**
	 * 分页查询福卡日志
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public BasePageEntity<FortuneChangeLog> queryFortuneChangeLog2(int pageNo, int pageSize,
			FortuneChangeLog fortuneChangeLog){
		
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		// Uses the second count and list queries, and the same filter object goes to both.
		int allCounts = fortuneChangeLogReadDAO.getFortuneChangeLogListCount2(fortuneChangeLog);
		List<FortuneChangeLog> resultList = fortuneChangeLogReadDAO.ListAllFortuneChangeLog2(pageBegin,pageEnd,fortuneChangeLog);
		
		BasePageEntity<FortuneChangeLog> pageInfo = new BasePageEntity<FortuneChangeLog>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
}
