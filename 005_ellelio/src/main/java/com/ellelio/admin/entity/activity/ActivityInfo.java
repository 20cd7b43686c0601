/*
 * Holds one activity record for a user, with amount, run water, status, type and team tag fields
 * plus a search flag, as a plain bean built on BaseForm. Getters and setters only pass values
 * through, and nothing here checks or derives them.
 */
package com.ellelio.admin.entity.activity;

import com.ellelio.admin.web.base.form.BaseForm;

public class ActivityInfo extends BaseForm {

	/**
	 * Used by Java serialization to match class versions.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed types let an unset field stay null, which callers can tell apart from zero.
	 */
	private Integer id;
	private Integer activity_id;
	private Integer user_id;
	/**
	 * A Long, wider than the Integer run_water beside it.
	 */
	private Long operat_amount;
	private Integer run_water;
	private Integer status;
	private Integer type;
	private Integer team_tag;
	/**
	 * Text kept next to team_tag, but the two are set independently, so nothing here keeps them
	 * consistent.
	 */
	private String team_tag_desc;
	/**
	 * Primitive int, so it reads 0 until set, unlike the boxed fields.
	 */
	private int search_flag;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(Integer activity_id) {
		this.activity_id = activity_id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Long getOperat_amount() {
		return operat_amount;
	}

	public void setOperat_amount(Long operat_amount) {
		this.operat_amount = operat_amount;
	}

	public Integer getRun_water() {
		return run_water;
	}

	public void setRun_water(Integer run_water) {
		this.run_water = run_water;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getTeam_tag() {
		return team_tag;
	}

	public void setTeam_tag(Integer team_tag) {
		this.team_tag = team_tag;
	}

	public String getTeam_tag_desc() {
		return team_tag_desc;
	}

	public void setTeam_tag_desc(String team_tag_desc) {
		this.team_tag_desc = team_tag_desc;
	}

	public int getSearch_flag() {
		return search_flag;
	}

	public void setSearch_flag(int search_flag) {
		this.search_flag = search_flag;
	}
}
