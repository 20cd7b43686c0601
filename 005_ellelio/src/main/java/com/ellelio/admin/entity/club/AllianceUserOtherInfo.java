/*
 * Holds one player's place and shares inside an alliance: the alliance and player ids, the role
 * and its status, the parent player and the relation to it, tax totals, the rate and operating
 * type, and a role power string. It extends BaseForm and only stores values, with no checks.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;

public class AllianceUserOtherInfo extends BaseForm {

	// 联盟Id
	private Integer club_id;
	
	//玩家id
	private Integer user_id;
	
	//角色id
	private Integer role_id;
	
	//角色状态
	private Integer role_status;
	
	//上级玩家id
	private Integer parent_user_id;
	
	//1 表明子节点 2 父节点 3平级
	private Integer ralationship;
	
	//玩家总抽成
	private Integer pr_tax_all;
	
	//玩家待结算抽成
	private Integer pr_tax_already;
	
	private Integer pr_code;
	
	//联营方式
	private Integer type;
	
	//个人总分成比例
	private Integer pr_rate;
	
	// 俱乐部角色权限列
	private String role_power; 

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getRole_id() {
		return role_id;
	}

	public void setRole_id(Integer role_id) {
		this.role_id = role_id;
	}

	public Integer getRole_status() {
		return role_status;
	}

	public void setRole_status(Integer role_status) {
		this.role_status = role_status;
	}

	public Integer getParent_user_id() {
		return parent_user_id;
	}

	public void setParent_user_id(Integer parent_user_id) {
		this.parent_user_id = parent_user_id;
	}

	/**
	 * The relation is an Integer with no check, so values outside 1 to 3, or null, pass through
	 * unchanged.
	 */
	public Integer getRalationship() {
		return ralationship;
	}

	public void setRalationship(Integer ralationship) {
		this.ralationship = ralationship;
	}

	/**
	 * pr_tax_all and pr_tax_already are Integers here but Longs in ClubAllinceUserInfo, so copying
	 * a value from there needs a narrowing conversion, and anything above 2147483647 overflows.
	 */
	public Integer getPr_tax_all() {
		return pr_tax_all;
	}

	public void setPr_tax_all(Integer pr_tax_all) {
		this.pr_tax_all = pr_tax_all;
	}

	public Integer getPr_tax_already() {
		return pr_tax_already;
	}

	public void setPr_tax_already(Integer pr_tax_already) {
		this.pr_tax_already = pr_tax_already;
	}

	public Integer getPr_code() {
		return pr_code;
	}

	public void setPr_code(Integer pr_code) {
		this.pr_code = pr_code;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getPr_rate() {
		return pr_rate;
	}

	public void setPr_rate(Integer pr_rate) {
		this.pr_rate = pr_rate;
	}

	public String getRole_power() {
		return role_power;
	}

	public void setRole_power(String role_power) {
		this.role_power = role_power;
	}
	
	

	
	
	
}
