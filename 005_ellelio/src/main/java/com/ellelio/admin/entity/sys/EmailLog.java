/*
 * Describes a mail log entry and doubles as its search form: mail id, recipient user, title,
 * content, status, type, remark and times. Creation and update times are Strings rather than
 * Timestamps. begin_time and end_time override BaseForm's accessors into this class's own fields.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class EmailLog extends BaseForm{


	private static final long serialVersionUID = 1L;

	private Long email_log_id;			//邮件ID
	private Long user_id;				//用户ID
	private String email_title;			//邮件标题
	private String email_comment;		//邮件内容
	/**
	 * Status and type are primitive ints, so they read 0 until set, and an unset value cannot be
	 * told apart from a real 0.
	 */
	private int email_status;			//邮件状态
	private String create_time;			//创建时间
	/**
	 * The name is update_timel in the field and in both accessors, so any mapping by property name
	 * must use that exact spelling.
	 */
	private String update_timel;		//更新时间
	private int email_type;				//邮件类型
	private String remark;				//备注信息
	/**
	 * search_flag is boxed and stays null when a form omits it.
	 */
	private Integer search_flag;
	private String begin_time;
	private String end_time;
	
	
	public Long getEmail_log_id() {
		return email_log_id;
	}
	public void setEmail_log_id(Long email_log_id) {
		this.email_log_id = email_log_id;
	}
	public Long getUser_id() {
		return user_id;
	}
	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}
	public String getEmail_title() {
		return email_title;
	}
	public void setEmail_title(String email_title) {
		this.email_title = email_title;
	}
	public String getEmail_comment() {
		return email_comment;
	}
	public void setEmail_comment(String email_comment) {
		this.email_comment = email_comment;
	}
	public int getEmail_status() {
		return email_status;
	}
	public void setEmail_status(int email_status) {
		this.email_status = email_status;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getUpdate_timel() {
		return update_timel;
	}
	public void setUpdate_timel(String update_timel) {
		this.update_timel = update_timel;
	}
	public int getEmail_type() {
		return email_type;
	}
	public void setEmail_type(int email_type) {
		this.email_type = email_type;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Integer getSearch_flag() {
		return search_flag;
	}
	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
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
}
