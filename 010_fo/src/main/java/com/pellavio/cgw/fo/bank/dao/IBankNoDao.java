/*
 * Declares a lookup that returns one BankNo for a single search key.
 */
package com.pellavio.cgw.fo.bank.dao;

import com.pellavio.cgw.fo.entity.BankNo;

public interface IBankNoDao {
	public BankNo getBankNo(String searchKey);
}
