/*
 * Form bean extending BaseForm with no logic of its own. It holds one record's id, team name,
 * users text, add and delete user ids, and creation time and operator, each behind a getter and
 * setter named after its snake_case field.
 */
package com.ellelio.admin.web.tokens.entity;

import com.ellelio.admin.web.base.form.BaseForm;

public class SumOpenEggDto extends BaseForm {
	/**
	 * A primitive int, so it reads 0 when never set, while the Integer ids below stay null.
	 */
	private int id;
	private String team_name;
	private String users;
	private Integer add_user_id;
	private Integer del_user_id;
	/**
	 * Kept as a String, so no date parsing or format check happens here.
	 */
	private String create_time;
	private String create_opt;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTeam_name() {
		return team_name;
	}
	public void setTeam_name(String team_name) {
		this.team_name = team_name;
	}
	public String getUsers() {
		return users;
	}
	public void setUsers(String users) {
		this.users = users;
	}
	public Integer getAdd_user_id() {
		return add_user_id;
	}
	public void setAdd_user_id(Integer add_user_id) {
		this.add_user_id = add_user_id;
	}
	public Integer getDel_user_id() {
		return del_user_id;
	}
	public void setDel_user_id(Integer del_user_id) {
		this.del_user_id = del_user_id;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getCreate_opt() {
		return create_opt;
	}
	public void setCreate_opt(String create_opt) {
		this.create_opt = create_opt;
	}

}
