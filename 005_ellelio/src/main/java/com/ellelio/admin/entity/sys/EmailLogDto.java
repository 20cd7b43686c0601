/*
 * Holds one feedback question and how it was handled. That covers the asking user, machine serial,
 * channel id and name, question text and type, and whether an image is attached. It also covers
 * the reply content, handling agent and status, and the ask, answer and expiry Timestamps. It
 * extends BaseForm but, unlike the other forms shown, overrides no begin_time or end_time
 * accessors and declares no serialVersionUID of its own.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

/**
 * 意见反馈
 */
public class EmailLogDto extends BaseForm{


	private Integer key_id;  // key_id

    /**
     * user_id is an Integer here, while EmailLog holds a Long, so copying between them needs an
     * explicit conversion.
     */
    private Integer user_id;  // 用户ID

    private String ask_question_content;  // 问题描述

    /**
     * The property is spelled answer_conetent in the field and both accessors, so any mapping by
     * property name must use that exact spelling.
     */
    private String answer_conetent;  // 处理内容

    private Timestamp ask_time;  // 问题发生时间


    private Timestamp answer_time;  // 回复时间


    /**
     * expire_date, like the other times here, is a Timestamp rather than one of EmailLog's String
     * times, so comparing them needs no parsing.
     */
    private Timestamp expire_date;  // 过期时间

    private String op_custom_name;  // 处理客服

    private Integer reply_status;  // 处理状态

    private String machine_serial;  // 机器号

    /**
     * Boxed Integer status fields are null until set, so unbox them only after a null check.
     */
    private Integer img_status;  // 是否有图

    private Integer question_type;  // 问题类型

    private String channel_id;  // 渠道号码

    private String channel_name;  // 渠道名称


	public Integer getKey_id() {
		return key_id;
	}

	public void setKey_id(Integer key_id) {
		this.key_id = key_id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getAsk_question_content() {
		return ask_question_content;
	}

	public void setAsk_question_content(String ask_question_content) {
		this.ask_question_content = ask_question_content;
	}

	public String getAnswer_conetent() {
		return answer_conetent;
	}

	public void setAnswer_conetent(String answer_conetent) {
		this.answer_conetent = answer_conetent;
	}

	public Timestamp getAsk_time() {
		return ask_time;
	}

	public void setAsk_time(Timestamp ask_time) {
		this.ask_time = ask_time;
	}

	public Timestamp getAnswer_time() {
		return answer_time;
	}

	public void setAnswer_time(Timestamp answer_time) {
		this.answer_time = answer_time;
	}

	public Timestamp getExpire_date() {
		return expire_date;
	}

	public void setExpire_date(Timestamp expire_date) {
		this.expire_date = expire_date;
	}

	public String getOp_custom_name() {
		return op_custom_name;
	}

	public void setOp_custom_name(String op_custom_name) {
		this.op_custom_name = op_custom_name;
	}

	public Integer getReply_status() {
		return reply_status;
	}

	public void setReply_status(Integer reply_status) {
		this.reply_status = reply_status;
	}

	public String getMachine_serial() {
		return machine_serial;
	}

	public void setMachine_serial(String machine_serial) {
		this.machine_serial = machine_serial;
	}

	public Integer getImg_status() {
		return img_status;
	}

	public void setImg_status(Integer img_status) {
		this.img_status = img_status;
	}

	public Integer getQuestion_type() {
		return question_type;
	}

	public void setQuestion_type(Integer question_type) {
		this.question_type = question_type;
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
}
