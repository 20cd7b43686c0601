/*
 * Has the same fields as PayCenterAmountInfo plus which_one; all are primitive longs except the
 * amounts string. Nothing checks that minAmount is at most maxAmount, so a reversed pair is stored
 * as given.
 */
package com.ellelio.admin.entity.pay;

public class PayCenterNewInfo {

	private long payType;
	private String amounts;
	private long minAmount;
	private long maxAmount;
	private long which_one;

	public long getPayType() {
		return payType;
	}

	public void setPayType(long payType) {
		this.payType = payType;
	}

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

	public long getWhich_one() {
		return which_one;
	}

	public void setWhich_one(long which_one) {
		this.which_one = which_one;
	}
}
