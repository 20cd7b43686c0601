/*
 * Holds one pairing of a bank branch name and its interbank number, filled and read only through
 * plain getters and setters.
 */
package com.pellavio.cgw.fo.entity;

/**
 * 联行号对象：开户行名称对应的联行号
 */
public class BankNo {

	// 联行号
	private String bankNo;
	// 开户行名称
	private String bankName;

	public String getBankNo() {
		return bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
}
