/*
 * Bean for one total per pay type: pay_type_id with its pay_type_name, a summed amount and a count
 * num. Unlike AllSuccessStatistics, every number here is primitive, so unset values read 0 instead
 * of null.
 */
package com.ellelio.admin.entity.sys.customer;

public class PayOrderRecordStatistics {

	private int pay_type_id;
	private String pay_type_name;
	private long amount;
	private long num;

	public int getPay_type_id() {
		return pay_type_id;
	}

	public void setPay_type_id(int pay_type_id) {
		this.pay_type_id = pay_type_id;
	}

	public String getPay_type_name() {
		return pay_type_name;
	}

	public void setPay_type_name(String pay_type_name) {
		this.pay_type_name = pay_type_name;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public long getNum() {
		return num;
	}

	public void setNum(long num) {
		this.num = num;
	}
}
