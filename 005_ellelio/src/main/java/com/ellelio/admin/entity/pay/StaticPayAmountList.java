/*
 * Holds the amount options for one payType with min and max limits and a status, all primitive
 * longs except the amounts string. status is a long here, not an int, and like the limits it reads
 * 0 when unset.
 */
package com.ellelio.admin.entity.pay;

public class StaticPayAmountList {

	private String amounts;
	private long minAmount;
	private long maxAmount;
	private long payType;
	private long status;

	public String getAmounts() {
		return amounts;
	}

	public void setAmounts(String amounts) {
		this.amounts = amounts;
	}

	public long getMinAmount() {
		return minAmount;
	}

	public void setMinAmount(long minAmount) {
		this.minAmount = minAmount;
	}

	public long getMaxAmount() {
		return maxAmount;
	}

	public void setMaxAmount(long maxAmount) {
		this.maxAmount = maxAmount;
	}

	public long getPayType() {
		return payType;
	}

	public void setPayType(long payType) {
		this.payType = payType;
	}

	public long getStatus() {
		return status;
	}

	public void setStatus(long status) {
		this.status = status;
	}
}
