/*
 * Carries one user's application to join a club: the applicant, the target club, the upline and
 * promotion code, the review status, timestamps, and who handled the request. Accessors are plain
 * reads and writes with no checks, and nothing links club_status to isConsent, so keeping the two
 * consistent is up to callers. The times are strings, so no format is enforced.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;

//用户申请亲友圈信息
public class ClubUserBegInfo extends BaseForm {

	private Integer user_id;
	private Integer club_id;
	private String club_name;//圈子名称
	private String account_nickname;//用户名
	/**
	 * An Integer, so besides its three listed states it can be null when never set, and any other
	 * number passes through unchanged.
	 */
	private Integer club_status;   //申请状态  0:审核未通过，1：审核通过，2：待审核
	private Integer parent_id;
	private Integer promotion_code;
	private String create_time;   //申请时间
	private String update_time; //状态更新时间
	private String user_icon;//申请人头像
	/**
	 * A String, whereas user_id and parent_id are Integer, so comparing the handler with the
	 * applicant needs a conversion such as Integer.valueOf(operator_id), which throws
	 * NumberFormatException on non-numeric text.
	 */
	private String operator_id;  //处理人ID
	private String operator_nickname;  //处理人昵称
	private String operator_icon;  //处理人头像
	/**
	 * Uses 1 and 2 rather than 0 and 1, so a null or a 0 matches neither choice, and code that
	 * branches on this field has to treat those as a third case.
	 */
	private Integer isConsent; //是否同意 1:同意 2：不同意


	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public Integer getClub_status() {
		return club_status;
	}

	public void setClub_status(Integer club_status) {
		this.club_status = club_status;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public Integer getPromotion_code() {
		return promotion_code;
	}

	public void setPromotion_code(Integer promotion_code) {
		this.promotion_code = promotion_code;
	}

	public Integer getParent_id() {
		return parent_id;
	}

	public void setParent_id(Integer parent_id) {
		this.parent_id = parent_id;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}

	public String getUser_icon() {
		return user_icon;
	}

	public void setUser_icon(String user_icon) {
		this.user_icon = user_icon;
	}

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}

	public String getOperator_id() {
		return operator_id;
	}

	public void setOperator_id(String operator_id) {
		this.operator_id = operator_id;
	}

	public String getOperator_nickname() {
		return operator_nickname;
	}

	public void setOperator_nickname(String operator_nickname) {
		this.operator_nickname = operator_nickname;
	}

	public String getOperator_icon() {
		return operator_icon;
	}

	public void setOperator_icon(String operator_icon) {
		this.operator_icon = operator_icon;
	}

	public Integer getIsConsent() {
		return isConsent;
	}

	public void setIsConsent(Integer isConsent) {
		this.isConsent = isConsent;
	}
}
