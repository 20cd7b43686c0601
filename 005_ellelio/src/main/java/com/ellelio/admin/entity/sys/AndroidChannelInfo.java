/*
 * Form bean extending BaseForm for a main channel record: its id and name, a channel type, the
 * current sub channel id and sub channel count, who created it and when, plus begin and end time
 * text and a search flag. The begin and end time accessors override those of BaseForm, so they
 * read and write this class's own fields.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class AndroidChannelInfo extends BaseForm{
	private static final long serialVersionUID = 1L;
	private String main_channel_id;
	private String main_channel_name;
	private Integer channel_type;
	private Integer current_sub_channelid;
	private Integer sub_channel_num;
	private String create_operator;
	/**
	 * A Timestamp, unlike begin_time and end_time, which stay as plain text.
	 */
	private Timestamp create_time;
	private String begin_time;
	private String end_time;
	/**
	 * Boxed Integer, so null means unset rather than 0.
	 */
	private Integer search_flag;
	
	public String getMain_channel_id() {
		return main_channel_id;
	}
	public void setMain_channel_id(String main_channel_id) {
		this.main_channel_id = main_channel_id;
	}
	public String getMain_channel_name() {
		return main_channel_name;
	}
	public void setMain_channel_name(String main_channel_name) {
		this.main_channel_name = main_channel_name;
	}
	
	public Integer getChannel_type() {
		return channel_type;
	}
	public void setChannel_type(Integer channel_type) {
		this.channel_type = channel_type;
	}
	public Integer getCurrent_sub_channelid() {
		return current_sub_channelid;
	}
	public void setCurrent_sub_channelid(Integer current_sub_channelid) {
		this.current_sub_channelid = current_sub_channelid;
	}
	public String getCreate_operator() {
		return create_operator;
	}
	public void setCreate_operator(String create_operator) {
		this.create_operator = create_operator;
	}
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	/**
	 * Overrides the BaseForm method, so a caller holding this object as a BaseForm gets this
	 * class's field, not any value kept by the parent.
	 */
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
	public Integer getSub_channel_num() {
		return sub_channel_num;
	}
	public void setSub_channel_num(Integer sub_channel_num) {
		this.sub_channel_num = sub_channel_num;
	}
	
	

}
