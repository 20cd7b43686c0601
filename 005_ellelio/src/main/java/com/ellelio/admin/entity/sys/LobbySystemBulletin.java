/*
 * Carries one lobby system bulletin with its content, creation and play times, a display flag, the
 * operator and its channel. Its begin and end times are strings held in this class, and their
 * accessors override the ones declared in BaseForm. The class only stores values: it computes
 * nothing and needs no call order.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class LobbySystemBulletin extends BaseForm {
	private static final long serialVersionUID = 1L;
	private Integer key_id;// 主键
	private String bulletin_content;// 系統公告 內容
	private Timestamp creat_time; // 添加系統公告 的時間
	private Timestamp play_time;// 公告 倒計時
	/**
	 * Boxed Integer, so a bulletin with no value set reads null, and unboxing that null into an
	 * int throws a NullPointerException.
	 */
	private Integer if_play;// 廣播是否在內容區顯示
	private String operator;// 登錄的管理員 用戶名
	private String channel_id;//渠道号
	private String channel_name;//用于显示的渠道名称
	/**
	 * Kept as String rather than Timestamp, so no date parsing or validation happens here, and
	 * whatever text the caller sets is what getBegin_time returns.
	 */
	private String begin_time;
	private String end_time;
	
	//key_id
	public Integer getKey_id() {
		return key_id;
	}
	public void setKey_id(Integer key_id) {
		this.key_id = key_id;
	}
	//公告内容   
	public String getBulletin_content() {
		return bulletin_content;
	}
	public void setBulletin_content(String bulletin_content) {
		this.bulletin_content = bulletin_content;
	}
	//创建时间
	public Timestamp getCreat_time() {
		return creat_time;
	}
	public void setCreat_time(Timestamp creat_time) {
		this.creat_time = creat_time;
	}
	//播放时间
	public Timestamp getPlay_time() {
		return play_time;
	}
	public void setPlay_time(Timestamp play_time) {
		this.play_time = play_time;
	}
	//是否播放
	public Integer getIf_play() {
		return if_play;
	}
	public void setIf_play(Integer if_play) {
		this.if_play = if_play;
	}
	// 操作员
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	//开始时间
	@Override
	public String getBegin_time() {
		// Reads this class's own field, not anything BaseForm stores, because the override
		// replaces the inherited getter for every instance of this class.
		return begin_time;
	}
	//开始时间
	@Override
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}
	//结束时间
	@Override
	public String getEnd_time() {
		return end_time;
	}
	//结束时间
	@Override
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	//渠道号
	public String getChannel_id() {
		return channel_id;
	}
	//渠道号
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	//渠道名称
	public String getChannel_name() {
		return channel_name;
	}
	//渠道名称
	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
}
