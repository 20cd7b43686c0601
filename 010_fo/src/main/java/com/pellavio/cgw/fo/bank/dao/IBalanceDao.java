/*
 * Declares storage calls to record and read one bank account's balance.
 */
package com.pellavio.cgw.fo.bank.dao;

import java.math.BigDecimal;

public interface IBalanceDao {
	public int recordBalance(BigDecimal balance, String bankAccouont);

	public BigDecimal queryBalance(String bankAccount);
}
