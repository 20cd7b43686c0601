/*
 * Form bean extending BaseForm that ties a telUserId to a userId and a teamTag; id is held apart
 * and set only through setId.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * One phone-maintenance row: the telephone user, the player it serves and the team.
 */
public class PhoneMaintenanceDto extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer telUserId;
	private int userId;
	private int teamTag;

	/**
	 * Leaves id and telUserId null and userId and teamTag at 0; the fields are then filled through
	 * setters.
	 */
	public PhoneMaintenanceDto() {
	}

	/**
	 * Does not set id, so the new object's id stays null until setId is called.
	 */
	public PhoneMaintenanceDto(Integer telUserId, int userId, int teamTag) {
		this.telUserId = telUserId;
		this.userId = userId;
		this.teamTag = teamTag;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTelUserId() {
		return telUserId;
	}

	public void setTelUserId(Integer telUserId) {
		this.telUserId = telUserId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getTeamTag() {
		return teamTag;
	}

	public void setTeamTag(int teamTag) {
		this.teamTag = teamTag;
	}
}
