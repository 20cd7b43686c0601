/*
 * Carries one notice with its content, type, channel id and display name, the add, begin and
 * expire timestamps and the operator. It also holds string begin and end times, a search flag, a
 * notice type and a platform id. The Timestamp fields hold the notice's own dates, while
 * begin_time and end_time are free strings whose accessors override BaseForm's. No field is
 * derived or checked, and no call order is needed.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class Notice extends BaseForm {
	private static final long serialVersionUID = 1L;
	private Integer bull_id;// 主键
	private String bull_content;// 公告 內容
	/**
	 * bull_type and notice_type are separate fields with no link kept between them, so changing
	 * one leaves the other as it was.
	 */
	private Integer bull_type; // 公告 的類型
	private String channel_id;//渠道号
	private String channel_name;//用于显示的渠道名称
	private Timestamp add_date; // 添加公告 的時間
	/**
	 * No check keeps begin_date before expire_date, and both setters accept any Timestamp,
	 * including null.
	 */
	private Timestamp begin_date;// 公告 創建時間
	private Timestamp expire_date;// 公告 過期時間
	private String op_admin;// 登錄的管理員 用戶名
	/**
	 * Stored as raw strings with no parsing, so a value in any format passes through unchanged to
	 * whatever reads getBegin_time.
	 */
	private String begin_time;
	private String end_time;
	private Integer search_flag;// 通知查詢
	private Integer notice_type;
	private Integer plat_id;//平台ID
	public Integer getBull_id() {
		return bull_id;
	}
	public void setBull_id(Integer bull_id) {
		this.bull_id = bull_id;
	}
	public String getBull_content() {
		return bull_content;
	}
	public void setBull_content(String bull_content) {
		this.bull_content = bull_content;
	}
	public Integer getBull_type() {
		return bull_type;
	}
	public void setBull_type(Integer bull_type) {
		this.bull_type = bull_type;
	}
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
	public Timestamp getAdd_date() {
		return add_date;
	}
	public void setAdd_date(Timestamp add_date) {
		this.add_date = add_date;
	}
	public Timestamp getBegin_date() {
		return begin_date;
	}
	public void setBegin_date(Timestamp begin_date) {
		this.begin_date = begin_date;
	}
	public Timestamp getExpire_date() {
		return expire_date;
	}
	public void setExpire_date(Timestamp expire_date) {
		this.expire_date = expire_date;
	}
	public String getOp_admin() {
		return op_admin;
	}
	public void setOp_admin(String op_admin) {
		this.op_admin = op_admin;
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
	public Integer getSearch_flag() {
		return search_flag;
	}
	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
	}
	public Integer getNotice_type() {
		return notice_type;
	}
	public void setNotice_type(Integer notice_type) {
		this.notice_type = notice_type;
	}
	public Integer getPlat_id() {
		return plat_id;
	}
	public void setPlat_id(Integer plat_id) {
		this.plat_id = plat_id;
	}
	
}
