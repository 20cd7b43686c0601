/*
 * Groups pay switch settings: the chatpay_tag, vippay_tag and chatpaylimt_tag values, a
 * time_interval and a chatpaylimt_amount. Each is a boxed Integer, so a setting that was never
 * filled is null, and unboxing it into an int throws NullPointerException.
 */
package com.ellelio.admin.entity.pay;

public class PayOpenSwitchInfo {

	private Integer chatpay_tag;
	private Integer vippay_tag;
	private Integer time_interval;
	private Integer chatpaylimt_tag;
	/**
	 * Being an Integer, chatpaylimt_amount is capped at 2147483647, unlike the Long amounts used
	 * in neighbouring classes.
	 */
	private Integer chatpaylimt_amount;

	public Integer getChatpay_tag() {
		return chatpay_tag;
	}

	public void setChatpay_tag(Integer chatpay_tag) {
		this.chatpay_tag = chatpay_tag;
	}

	public Integer getVippay_tag() {
		return vippay_tag;
	}

	public void setVippay_tag(Integer vippay_tag) {
		this.vippay_tag = vippay_tag;
	}

	public Integer getTime_interval() {
		return time_interval;
	}

	public void setTime_interval(Integer time_interval) {
		this.time_interval = time_interval;
	}

	public Integer getChatpaylimt_tag() {
		return chatpaylimt_tag;
	}

	public void setChatpaylimt_tag(Integer chatpaylimt_tag) {
		this.chatpaylimt_tag = chatpaylimt_tag;
	}

	public Integer getChatpaylimt_amount() {
		return chatpaylimt_amount;
	}

	public void setChatpaylimt_amount(Integer chatpaylimt_amount) {
		this.chatpaylimt_amount = chatpaylimt_amount;
	}
}
