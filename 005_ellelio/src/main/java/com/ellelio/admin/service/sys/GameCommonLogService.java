/*
 * Pages through game common logs using GameCommonLogReadDAO. Each method computes an offset and a
 * row count from the page number and size, then fetches a total and a page of GameCommonLog rows.
 * Both are wrapped in a BasePageEntity.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.sub.read.GameCommonLogReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.GameCommonLog;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * 游戏基本日志相关
 *
 */
@Service
public class GameCommonLogService {

	final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private  GameCommonLogReadDAO gameCommonLogReadDAO;
	
	/**
	 * 分页查询游戏记录
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public BasePageEntity<GameCommonLog> queryGameRecord(int pageNo, int pageSize,
			GameCommonLog gameCommonLog){
		
		// pageNo is 1-based, so pageNo 1 gives offset 0.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = gameCommonLogReadDAO.getGameCommonLogListCount(gameCommonLog);
		List<GameCommonLog> resultList = gameCommonLogReadDAO.ListAllGameCommonLog(pageBegin,pageEnd,gameCommonLog);
		
		BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
	
	public BasePageEntity<GameCommonLog> currencyCirculationLog(int pageNo, int pageSize,
			GameCommonLog gameCommonLog){
		
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		// Offset of the row just past this page, passed to the list query along with the offset
		// and the size. For example, pageNo 3 with pageSize 20 gives pageBegin 40, pageEnd 20 and
		// newpageBegin 60.
		int newpageBegin=pageBegin+pageEnd;
		int allCounts = gameCommonLogReadDAO.getCurrencyCirculationLogListCount(gameCommonLog);
		List<GameCommonLog> resultList = gameCommonLogReadDAO.ListCurrencyCirculationLog(newpageBegin,pageBegin,pageEnd,gameCommonLog);
		
		BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
		pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
		return pageInfo;
	}
}
