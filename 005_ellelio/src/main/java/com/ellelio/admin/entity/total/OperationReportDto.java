/*
 * Carries one channel's operation report row: registrations, payer counts and amounts, coin
 * totals, operator grants and payer id lists. Unlike GameRecordTax, its numbers are int and long
 * primitives, so an unset count reads 0 instead of null. Every accessor just reads or overwrites a
 * field.
 */
package com.ellelio.admin.entity.total;

/**
 * Plain data holder with no validation and no link between its counts and its id strings.
 */
public class OperationReportDto {
	
	private String channel_id;//渠道号
	private String channel_name;//渠道名称
	/**
	 * The collection time is a String here rather than a Timestamp. No parsing or format check
	 * happens on set.
	 */
	private String gather_time; //采集时间
	/**
	 * A primitive int cannot hold null, so "no data" and "zero registrations" look the same.
	 */
	private int register_num; //注册人数
	private int pay_people_num; //充值人数
	private int pay_new_people_num; //新注册玩家充值人数
	/**
	 * The amounts are long, so values above 2,147,483,647 still fit.
	 */
	private long pay_all_amount; //当日充值金额
	private long pay_new_amount; //新玩家充值金额
	
	private long coin_total; //实时游戏内币数
	private long newuser_coin; //新玩家滞留币数
	
	private long operator_amount; //运营赠送额度
	private long admin_operator_amount; //后台运营赠送额度
	
	/**
	 * Payer ids are held as a single String. This class neither parses it nor checks it against
	 * pay_people_num or pay_new_people_num.
	 */
	private String pay_people_ids;
	private String pay_new_people_ids;
	
	public String getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	public String getChannel_name() {
		return channel_name;
	}
	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
	public String getGather_time() {
		return gather_time;
	}
	public void setGather_time(String gather_time) {
		this.gather_time = gather_time;
	}
	public int getRegister_num() {
		return register_num;
	}
	public void setRegister_num(int register_num) {
		this.register_num = register_num;
	}
	public int getPay_people_num() {
		return pay_people_num;
	}
	public void setPay_people_num(int pay_people_num) {
		this.pay_people_num = pay_people_num;
	}
	public int getPay_new_people_num() {
		return pay_new_people_num;
	}
	public void setPay_new_people_num(int pay_new_people_num) {
		this.pay_new_people_num = pay_new_people_num;
	}
	public long getPay_all_amount() {
		return pay_all_amount;
	}
	public void setPay_all_amount(long pay_all_amount) {
		this.pay_all_amount = pay_all_amount;
	}
	public long getPay_new_amount() {
		return pay_new_amount;
	}
	public void setPay_new_amount(long pay_new_amount) {
		this.pay_new_amount = pay_new_amount;
	}
	public long getCoin_total() {
		return coin_total;
	}
	public void setCoin_total(long coin_total) {
		this.coin_total = coin_total;
	}
	public long getNewuser_coin() {
		return newuser_coin;
	}
	public void setNewuser_coin(long newuser_coin) {
		this.newuser_coin = newuser_coin;
	}
	public long getOperator_amount() {
		return operator_amount;
	}
	public void setOperator_amount(long operator_amount) {
		this.operator_amount = operator_amount;
	}
	public long getAdmin_operator_amount() {
		return admin_operator_amount;
	}
	public void setAdmin_operator_amount(long admin_operator_amount) {
		this.admin_operator_amount = admin_operator_amount;
	}
	public String getPay_people_ids() {
		return pay_people_ids;
	}
	public void setPay_people_ids(String pay_people_ids) {
		this.pay_people_ids = pay_people_ids;
	}
	public String getPay_new_people_ids() {
		return pay_new_people_ids;
	}
	public void setPay_new_people_ids(String pay_new_people_ids) {
		this.pay_new_people_ids = pay_new_people_ids;
	}
	
}
