/*
 * Holds two totals, pay_total and give_total, as boxed Longs; a total that was never set stays
 * null, not 0.
 */
package com.ellelio.admin.entity.pay;

public class PayTypeStatistics {

	private Long pay_total;
	private Long give_total;

	public Long getPay_total() {
		return pay_total;
	}

	public void setPay_total(Long pay_total) {
		this.pay_total = pay_total;
	}

	public Long getGive_total() {
		return give_total;
	}

	public void setGive_total(Long give_total) {
		this.give_total = give_total;
	}
}
