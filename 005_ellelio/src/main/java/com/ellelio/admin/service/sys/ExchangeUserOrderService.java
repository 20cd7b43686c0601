/*
 * Paged exchange-order queries built on one read DAO. Each query runs a count and a list with the
 * same filter and then fills a BasePageEntity. The club query has its own list method but reuses
 * the general count.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.ExchangeUserOrderReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.ExchangeUserOrder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExchangeUserOrderService {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private ExchangeUserOrderReadDAO exchangeUserOrderReadDAO;

	/**
	 * 查询
	 */
	public BasePageEntity<ExchangeUserOrder> queryExchangeUserOrder(int pageNo, int pageSize, ExchangeUserOrder exchangeUserOrder) {
		
		// pageNo is 1-based: pageNo 4 with pageSize 25 starts at row 75, and pageEnd is the page
		// size.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = exchangeUserOrderReadDAO.getExchangeUserOrderListCount(exchangeUserOrder);
		List<ExchangeUserOrder> resultList = exchangeUserOrderReadDAO.ListAllExchangeUserOrder(pageBegin, pageEnd,
				exchangeUserOrder);
		
		BasePageEntity<ExchangeUserOrder> pageInfo = new BasePageEntity<ExchangeUserOrder>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		
		return pageInfo;
	}

	/**
	 * 查询茶馆交易记录
	 */
	public BasePageEntity<ExchangeUserOrder> queryClubExchangeUserOrder(int pageNo, int pageSize,
			ExchangeUserOrder exchangeUserOrder) {

		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		// Uses the same count query as queryExchangeUserOrder, so the total is counted with the
		// general filter, not the club list query.
		int allCounts = exchangeUserOrderReadDAO.getExchangeUserOrderListCount(exchangeUserOrder);
		List<ExchangeUserOrder> resultList = exchangeUserOrderReadDAO.ListAllClubExchangeUserOrder(pageBegin, pageEnd,
				exchangeUserOrder);

		BasePageEntity<ExchangeUserOrder> pageInfo = new BasePageEntity<ExchangeUserOrder>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);

		return pageInfo;
	}


	public ExchangeUserOrder selectById(Long id) {

		// Returns whatever selectById gives back for the id.
		return exchangeUserOrderReadDAO.selectById(id);

	}
}
