/*
 * Holds one channel move of a user as a standalone bean with no base class or interface: the
 * user's ids, the old and new channel ids and names, the move time, the operater, a pay amount and
 * a move flag. Each accessor reads or writes only its own field, with no checks. The primitive int
 * fields default to 0, while the Strings and Timestamp default to null.
 */
package com.ellelio.admin.entity.gameuser;

import java.sql.Timestamp;

public class GameUserMoveData {
	private String user_id;//用户id
	private String account_mobile;//用户手机号
	private String mobile;//目标用户手机号
	private String old_channel_id;//原来渠道id
	private String old_channel_name;//原来渠道名称
	private String new_channel_id;//现在渠道id
	private String new_channel_name;//现在渠道名称
	/**
	 * java.sql.Timestamp is mutable. The getter and setter share the caller's instance rather than
	 * copying it.
	 */
	private Timestamp create_time;//操作时间
	private String operater;//操作者
	/**
	 * A primitive int, so an unset amount reads as 0. Amounts above 2147483647 cannot be held, and
	 * a long narrowed by a cast before the setter would wrap silently.
	 */
	private int pay_amount;//充值数量
	/**
	 * Also a primitive int defaulting to 0. No set of allowed values is checked here.
	 */
	private int channel_move_flag;//渠道移动操作状态
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getAccount_mobile() {
		return account_mobile;
	}
	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}
	public String getOld_channel_id() {
		return old_channel_id;
	}
	public void setOld_channel_id(String old_channel_id) {
		this.old_channel_id = old_channel_id;
	}
	public String getOld_channel_name() {
		return old_channel_name;
	}
	public void setOld_channel_name(String old_channel_name) {
		this.old_channel_name = old_channel_name;
	}
	public String getNew_channel_id() {
		return new_channel_id;
	}
	public void setNew_channel_id(String new_channel_id) {
		this.new_channel_id = new_channel_id;
	}
	public String getNew_channel_name() {
		return new_channel_name;
	}
	public void setNew_channel_name(String new_channel_name) {
		this.new_channel_name = new_channel_name;
	}
	/**
	 * Returns the stored instance itself, so changing it through setTime alters this record's
	 * create_time.
	 */
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	public String getOperater() {
		return operater;
	}
	public void setOperater(String operater) {
		this.operater = operater;
	}
	public int getPay_amount() {
		return pay_amount;
	}
	public void setPay_amount(int pay_amount) {
		this.pay_amount = pay_amount;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public int getChannel_move_flag() {
		return channel_move_flag;
	}
	public void setChannel_move_flag(int channel_move_flag) {
		this.channel_move_flag = channel_move_flag;
	}
}
