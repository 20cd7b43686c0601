/*
 * Bean for one total per pay_type_id, made of an amount and a count num. All three are boxed, so
 * each stays null rather than 0 when not set.
 */
package com.ellelio.admin.entity.sys.customer;

public class AllSuccessStatistics {

	private Integer pay_type_id;
	private Long amount;
	private Long num;

	public Integer getPay_type_id() {
		return pay_type_id;
	}

	public void setPay_type_id(Integer pay_type_id) {
		this.pay_type_id = pay_type_id;
	}

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public Long getNum() {
		return num;
	}

	public void setNum(Long num) {
		this.num = num;
	}
}
