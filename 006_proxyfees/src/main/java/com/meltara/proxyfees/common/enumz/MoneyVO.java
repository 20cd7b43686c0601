/*
 * Mutable pair of a currency code and its display name, set and read through plain accessors with
 * no checks; both values start null.
 */
package com.meltara.proxyfees.common.enumz;

/**
 * 币种
 */
public class MoneyVO {
	private String moneyCode;	//币种代码
	private String moneyName;	//币种名称
	
	public String getMoneyCode() {
		return moneyCode;
	}
	public void setMoneyCode(String moneyCode) {
		this.moneyCode = moneyCode;
	}
	
	public String getMoneyName() {
		return moneyName;
	}
	public void setMoneyName(String moneyName) {
		this.moneyName = moneyName;
	}
}
