/*
 * Declares recording and reading of a bank account's balance, implemented by BalanceService.
 */
package com.pellavio.cgw.fo.bank.service;

import java.math.BigDecimal;

public interface IBalanceService {

	public void recordBalance(BigDecimal newBalance, String bankAccount);

	public BigDecimal queryBalance(String bankAccount);

}
