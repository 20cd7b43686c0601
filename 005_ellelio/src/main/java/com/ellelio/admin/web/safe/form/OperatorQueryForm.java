/*
 * Holds the operator search filters as strings, exactly as the page sends them, including ids and
 * state, so none of them is parsed or checked here.
 */
package com.ellelio.admin.web.safe.form;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 操作员管理的查询条件，均为页面提交的原始字符串
 */
public class OperatorQueryForm extends BaseForm {
	private String state;
	private String real_name;
	private String role_id;
	/**
	 * Named deptId in camel case, unlike the other fields; its getter and setter follow that
	 * spelling.
	 */
	private String deptId;
	private String job_num; // 工号
	private String login_name;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getRole_id() {
		return role_id;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getJob_num() {
		return job_num;
	}

	public void setJob_num(String job_num) {
		this.job_num = job_num;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}
}
