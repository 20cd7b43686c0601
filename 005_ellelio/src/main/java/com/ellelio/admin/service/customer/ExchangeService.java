/*
 * Spring service that forwards exchange configuration writes to ExchangeWriteDao without checking
 * the arguments.
 */
package com.ellelio.admin.service.customer;

import com.ellelio.admin.dao.main.readwrite.ExchangeWriteDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExchangeService {

	@Autowired
	private ExchangeWriteDao exchangeWriteDao;

	/**
	 * 为渠道优惠配置（which_one）加入一种兑换类型
	 */
	public void addExchangeTypeConfig(String exchange_type, Integer which_one) {
		// No validation happens here, so null arguments reach the DAO as they are.
		exchangeWriteDao.addExchangeTypeConfig(exchange_type, which_one);
	}
}
