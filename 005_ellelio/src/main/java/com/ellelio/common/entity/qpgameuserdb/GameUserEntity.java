/*
 * Serializable bean for one game user row: names, the bank password field, gender and type codes,
 * the spreader id, and three rights and grade codes. It holds the values as read and applies no
 * checks or defaults.
 */
package com.ellelio.common.entity.qpgameuserdb;

import java.io.Serializable;

public class GameUserEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private String user_name;
	private String nick_name;
	/**
	 * Kept as a plain String field; this class neither encodes nor masks it, so the getter returns
	 * exactly what was stored.
	 */
	private String bank_pwd;
	private Integer user_gender;
	private Integer user_type;
	/**
	 * Integer, so a user without a spreader can be null, distinct from a spreader id of 0.
	 */
	private Integer spreader_id;
	private Integer admin_right;
	private Integer member_right;
	private Integer member_grade;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getBank_pwd() {
		return bank_pwd;
	}

	public void setBank_pwd(String bank_pwd) {
		this.bank_pwd = bank_pwd;
	}

	public Integer getUser_gender() {
		return user_gender;
	}

	public void setUser_gender(Integer user_gender) {
		this.user_gender = user_gender;
	}

	public Integer getUser_type() {
		return user_type;
	}

	public void setUser_type(Integer user_type) {
		this.user_type = user_type;
	}

	public Integer getSpreader_id() {
		return spreader_id;
	}

	public void setSpreader_id(Integer spreader_id) {
		this.spreader_id = spreader_id;
	}

	public Integer getAdmin_right() {
		return admin_right;
	}

	public void setAdmin_right(Integer admin_right) {
		this.admin_right = admin_right;
	}

	public Integer getMember_right() {
		return member_right;
	}

	public void setMember_right(Integer member_right) {
		this.member_right = member_right;
	}

	public Integer getMember_grade() {
		return member_grade;
	}

	public void setMember_grade(Integer member_grade) {
		this.member_grade = member_grade;
	}
}
