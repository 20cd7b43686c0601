/*
 * Summarises one paying user's orders and doubles as the query form that selects them. It holds
 * the user id, nickname, order channel and its name, and device type. It also holds the payment
 * sum and count, win/lose and exchange amounts overall and for today, registration date, online
 * flag and a total pay amount. begin_time and end_time override BaseForm's accessors into this
 * class's own String fields, and sort_param starts at 0.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class CurrentDayPayUserOrder extends BaseForm{

	private static final long serialVersionUID = 1L;
	private Integer order_user_id;	
	private String account_nickname;	
	private String order_channel;
	private String channel_name;
	private Integer device_type;
	/**
	 * The sum is a Long but the count is an Integer; an average must guard against a null or zero
	 * count before dividing.
	 */
	private Long order_actual_amount_sum;
	private Integer order_actual_amount_count;
	/**
	 * Boxed Long totals stay null until set, and adding them without a null check throws on
	 * unboxing.
	 */
	private Long win_lose_money;
	private Long today_win_lose_money;
	private Long exchange_coin_sum;
	private Long today_exchange_money;
	private Timestamp register_date;
	private Long online_flag;
	private String begin_time;
	private String end_time;
	/**
	 * Unlike the boxed totals, all_pay_amount is a primitive long, so it is 0 until set, and an
	 * unset value cannot be told apart from a real zero.
	 */
	private long all_pay_amount;
	/**
	 * Defaults to 0 so a form that never sets it still has a value, though setSort_param(null) can
	 * still clear it.
	 */
	private Integer sort_param = 0;
	
	public Integer getOrder_user_id() {
		return order_user_id;
	}
	public void setOrder_user_id(Integer order_user_id) {
		this.order_user_id = order_user_id;
	}
	public String getAccount_nickname() {
		return account_nickname;
	}
	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}
	public String getOrder_channel() {
		return order_channel;
	}
	public void setOrder_channel(String order_channel) {
		this.order_channel = order_channel;
	}
	public String getChannel_name() {
		return channel_name;
	}
	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
	public Integer getDevice_type() {
		return device_type;
	}
	public void setDevice_type(Integer device_type) {
		this.device_type = device_type;
	}
	
	public Long getOrder_actual_amount_sum() {
		return order_actual_amount_sum;
	}

	public void setOrder_actual_amount_sum(Long order_actual_amount_sum) {
		this.order_actual_amount_sum = order_actual_amount_sum;
	}

	public Integer getOrder_actual_amount_count() {
		return order_actual_amount_count;
	}

	public void setOrder_actual_amount_count(Integer order_actual_amount_count) {
		this.order_actual_amount_count = order_actual_amount_count;
	}

	public Long getWin_lose_money() {
		return win_lose_money;
	}
	public void setWin_lose_money(Long win_lose_money) {
		this.win_lose_money = win_lose_money;
	}
	public Long getToday_win_lose_money() {
		return today_win_lose_money;
	}
	public void setToday_win_lose_money(Long today_win_lose_money) {
		this.today_win_lose_money = today_win_lose_money;
	}

	public Long getExchange_coin_sum() {
		return exchange_coin_sum;
	}

	public void setExchange_coin_sum(Long exchange_coin_sum) {
		this.exchange_coin_sum = exchange_coin_sum;
	}

	public Long getToday_exchange_money() {
		return today_exchange_money;
	}

	public void setToday_exchange_money(Long today_exchange_money) {
		this.today_exchange_money = today_exchange_money;
	}

	public Timestamp getRegister_date() {
		return register_date;
	}
	public void setRegister_date(Timestamp register_date) {
		this.register_date = register_date;
	}
	public Long getOnline_flag() {
		return online_flag;
	}
	public void setOnline_flag(Long online_flag) {
		this.online_flag = online_flag;
	}
	@Override
	public String getBegin_time() {
		return begin_time;
	}
	@Override
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}
	@Override
	public String getEnd_time() {
		return end_time;
	}
	@Override
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public Integer getSort_param() {
		return sort_param;
	}
	public void setSort_param(Integer sort_param) {
		this.sort_param = sort_param;
	}
	public long getAll_pay_amount() {
		return all_pay_amount;
	}
	public void setAll_pay_amount(long all_pay_amount) {
		this.all_pay_amount = all_pay_amount;
	}
}
