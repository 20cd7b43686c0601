/*
 * Keeps payment account balances: recording pushes the new value to the clearing web service,
 * while reading comes from the balance DAO. Neither method throws on a failed call; errors are
 * only logged.
 */
package com.pellavio.cgw.fo.bank.service.impl;

import com.pellavio.cgw.fo.bank.dao.IBalanceDao;
import com.pellavio.cgw.fo.bank.service.IBalanceService;
import com.pellavio.cm.ws.ICmWsService;
import com.pellavio.exception.ServiceException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BalanceService implements IBalanceService {
	private final Log logger = LogFactory.getLog(getClass());

	@Autowired
	private IBalanceDao balanceDao;

	@Autowired
	private ICmWsService cmWsService;

	@Override
	public void recordBalance(BigDecimal newBalance, String bankAccount) {
		try {
			Boolean updateOk = cmWsService.changeAccountBalance(bankAccount, newBalance.doubleValue());
			// A false reply is turned into an exception so it is logged like a transport failure;
			// a null reply fails on unboxing and is caught the same way.
			if (!updateOk) {
				throw new ServiceException("调用清算更新余额返回状态失败");
			}
		} catch (Exception e) {
			logger.error(e);
		}

	}

	@Override
	public BigDecimal queryBalance(String bankAccount) {
		BigDecimal retBD;
		try {
			retBD = balanceDao.queryBalance(bankAccount);
			// Floors to two places, e.g. 12.349 becomes 12.34 and -1.005 becomes -1.01; a null
			// from the DAO throws here and ends in the zero fallback.
			retBD = retBD.setScale(2, BigDecimal.ROUND_FLOOR);
		} catch (Exception e) {
			logger.error(e);
			// Any failure yields zero, so a caller cannot tell an error from a true zero balance.
			retBD = new BigDecimal(0, new MathContext(2, RoundingMode.FLOOR));
		}
		return retBD;
	}
}
