/*
 * Holds per-user totals within a club as a mutable bean extending BaseForm: win/lose sums, payment
 * and exchange amounts in plain, total and today variants, a balance, and sort settings. There is
 * no logic. Every field is a boxed type that stays null until set, and no value is computed from
 * another, so the totals, today figures and balance must each be filled by the caller.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;

public class ClubGameUserTotalInfo extends BaseForm {

	private Integer club_id; // 亲友圈id

	private Integer user_id;// 用户ID
	private Long all_winlose; // 自已团队总输赢
	private Long today_winlose; // 自已团队今日输赢
	private Long total_winlose; // 总输赢
	private Long pay_amount;// 代理上缴金额
	private Long total_pay_amount;// 代理上缴总金额
	/**
	 * today_pay_amount and today_exchange_amount sit beside the total_ fields but do not change
	 * when those change; each value is stored only by its own setter.
	 */
	private Long today_pay_amount;
	private Long exchange_amount;// 代理下分金额
	private Long total_exchange_amount;// 代理下分总金额
	private Long today_exchange_amount;

	private Long balance;// 代理积分余额
	/**
	 * sort_content and sort_column_num travel with the data, but nothing in this class sorts. They
	 * are passed through for whatever code reads them.
	 */
	private String sort_content;
	private Integer sort_column_num;

	private String club_name;
	/**
	 * An Integer rather than a boolean, so callers see null, 0 and any other number as separate
	 * states.
	 */
	private Integer init_flag;

	public String getSort_content() {
		return sort_content;
	}

	public void setSort_content(String sort_content) {
		this.sort_content = sort_content;
	}

	public Integer getSort_column_num() {
		return sort_column_num;
	}

	public void setSort_column_num(Integer sort_column_num) {
		this.sort_column_num = sort_column_num;
	}

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Long getAll_winlose() {
		return all_winlose;
	}

	public void setAll_winlose(Long all_winlose) {
		this.all_winlose = all_winlose;
	}

	public Long getToday_winlose() {
		return today_winlose;
	}

	public void setToday_winlose(Long today_winlose) {
		this.today_winlose = today_winlose;
	}

	public Long getTotal_winlose() {
		return total_winlose;
	}

	public void setTotal_winlose(Long total_winlose) {
		this.total_winlose = total_winlose;
	}

	public Long getPay_amount() {
		return pay_amount;
	}

	public void setPay_amount(Long pay_amount) {
		this.pay_amount = pay_amount;
	}

	public Long getTotal_pay_amount() {
		return total_pay_amount;
	}

	public void setTotal_pay_amount(Long total_pay_amount) {
		this.total_pay_amount = total_pay_amount;
	}

	public Long getToday_pay_amount() {
		return today_pay_amount;
	}

	public void setToday_pay_amount(Long today_pay_amount) {
		this.today_pay_amount = today_pay_amount;
	}

	public Long getExchange_amount() {
		return exchange_amount;
	}

	public void setExchange_amount(Long exchange_amount) {
		this.exchange_amount = exchange_amount;
	}

	public Long getTotal_exchange_amount() {
		return total_exchange_amount;
	}

	public void setTotal_exchange_amount(Long total_exchange_amount) {
		this.total_exchange_amount = total_exchange_amount;
	}

	public Long getToday_exchange_amount() {
		return today_exchange_amount;
	}

	public void setToday_exchange_amount(Long today_exchange_amount) {
		this.today_exchange_amount = today_exchange_amount;
	}

	public Long getBalance() {
		return balance;
	}

	public void setBalance(Long balance) {
		this.balance = balance;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}

	public Integer getInit_flag() {
		return init_flag;
	}

	/**
	 * Accepts any Integer, including null; no check restricts its range.
	 */
	public void setInit_flag(Integer init_flag) {
		this.init_flag = init_flag;
	}

}
