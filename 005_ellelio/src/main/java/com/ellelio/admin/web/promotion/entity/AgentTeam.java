/*
 * Carries one agent team between the admin pages and storage: its id, name, member list and
 * creator, plus the single member to add or remove in the current request. It is a mutable bean
 * with plain getters and setters and no checks of its own.
 */
package com.ellelio.admin.web.promotion.entity;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 代理团队配置；users 为团队成员，add_user_id/del_user_id 为本次要加入/移出的成员
 */
public class AgentTeam extends BaseForm {
	private int id;
	private String team_name;
	/**
	 * Held as one string; nothing here parses or validates it, so its format is set by the code
	 * that fills it.
	 */
	private String users;
	private Integer add_user_id;
	private Integer del_user_id;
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
