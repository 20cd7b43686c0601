/*
 * Read-only service over the currency game-coin log. It offers a paged log query and two aggregate
 * lookups, each taking the same log entity as its filter. The paged query makes two DAO calls, a
 * count and a page of rows, and combines them into a page entity. The other two methods return the
 * DAO result unchanged.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.log.readwrite.CurrencyGameCoinLogReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.CurrencyGameCoinLog;
import com.ellelio.admin.entity.sys.SevenDaySignLogStatistics;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CurrencyGameCoinLogService 
{
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
    private CurrencyGameCoinLogReadDAO currencyGameCoinLogReadDAO;
    
	/**
	 * pageNo is 1-based: pageNo 4 with pageSize 25 gives offset 75 and a row count of 25. The
	 * count and the rows use the same filter, so the totals match the returned page.
	 */
	public BasePageEntity<CurrencyGameCoinLog> queryCurrencyGameCoinLog(int pageNo, int pageSize, CurrencyGameCoinLog currencyGameCoinLog){
		
		int pageBegin = (pageNo-1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = currencyGameCoinLogReadDAO.getCurrencyGameCoinLogListCount(currencyGameCoinLog);
		List<CurrencyGameCoinLog> resultList = currencyGameCoinLogReadDAO.ListAllCurrencyGameCoinLog(pageBegin, pageEnd, currencyGameCoinLog);
		BasePageEntity<CurrencyGameCoinLog> pageInfo = new BasePageEntity<CurrencyGameCoinLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		
		return pageInfo;
	}

	public SevenDaySignLogStatistics getSevenDaySignLogStatistics(CurrencyGameCoinLog currencyGameCoinLog)
	{
		return currencyGameCoinLogReadDAO.getSevenDaySignLogStatistics(currencyGameCoinLog);
	}
	
	/**
	 * Returns the same SevenDaySignLogStatistics type as the sign-in lookup, filled by a different
	 * DAO query.
	 */
	public SevenDaySignLogStatistics getAlmsLogStatistics(CurrencyGameCoinLog currencyGameCoinLog)
	{
		return currencyGameCoinLogReadDAO.getAlmsLogStatistics(currencyGameCoinLog);
	}
}
