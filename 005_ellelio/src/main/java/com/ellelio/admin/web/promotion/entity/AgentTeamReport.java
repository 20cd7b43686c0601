/*
 * Holds one member's figures in an agent team report, filled per row and read back through the
 * getters for display; it does no arithmetic itself.
 */
package com.ellelio.admin.web.promotion.entity;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 代理团队报表中一个成员的统计（user_id 为 0 时为汇总行）；次数为 int，金额为 long
 */
public class AgentTeamReport extends BaseForm {
	/**
	 * All fields are primitives that default to 0, so a row never carries null and a figure that
	 * was never set reads as zero.
	 */
	private int team_id;
	private int user_id;
	private int register_num;
	private int first_pay_cnt;
	private int pay_cnt;
	/**
	 * Amounts use long, which holds totals beyond int's limit of 2147483647, while the counts
	 * above stay int.
	 */
	private long pay_amount;
	private long exchange_amount;
	private long commission;
	private long user_coin;

	public int getTeam_id() {
		return team_id;
	}
	public void setTeam_id(int team_id) {
		this.team_id = team_id;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public int getRegister_num() {
		return register_num;
	}
	public void setRegister_num(int register_num) {
		this.register_num = register_num;
	}
	public int getFirst_pay_cnt() {
		return first_pay_cnt;
	}
	public void setFirst_pay_cnt(int first_pay_cnt) {
		this.first_pay_cnt = first_pay_cnt;
	}
	public int getPay_cnt() {
		return pay_cnt;
	}
	public void setPay_cnt(int pay_cnt) {
		this.pay_cnt = pay_cnt;
	}
	public long getPay_amount() {
		return pay_amount;
	}
	public void setPay_amount(long pay_amount) {
		this.pay_amount = pay_amount;
	}
	public long getExchange_amount() {
		return exchange_amount;
	}
	public void setExchange_amount(long exchange_amount) {
		this.exchange_amount = exchange_amount;
	}
	public long getCommission() {
		return commission;
	}
	public void setCommission(long commission) {
		this.commission = commission;
	}
	public long getUser_coin() {
		return user_coin;
	}
	public void setUser_coin(long user_coin) {
		this.user_coin = user_coin;
	}
}
