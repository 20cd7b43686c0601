/*
 * Records one payment: the user, the order number, the amount as a primitive long and the trade
 * time as text. Unset numbers read as 0, and unset strings read as null.
 */
package com.ellelio.admin.entity.pay;

public class TricksRecreationPayRecord {

	private long user_id;
	private String order_no;
	private long amount;
	private String trade_time;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public String getTrade_time() {
		return trade_time;
	}

	public void setTrade_time(String trade_time) {
		this.trade_time = trade_time;
	}
}
