/*
 * Records one coin operation as a plain bean extending BaseForm: who ran it, from where, on which
 * user and club, and the before and operated amounts. Each accessor reads or writes only its own
 * field. Nothing is computed, validated or linked between fields, so callers must fill every value
 * they need before passing the object on.
 */
package com.ellelio.admin.entity.gameuser;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class AdminCoinOperateLog extends BaseForm{
	
	private static final long serialVersionUID = 1L;
	private Integer id;
	private Integer user_id;
	private Integer club_id;
	/**
	 * original_gamecoin and operat_gamecoin are stored side by side, as are original_number and
	 * op_number. No result is derived from either pair here, so a caller wanting an after-value
	 * must add the two itself, e.g. 1000 plus 250 gives 1250.
	 */
	private Long original_gamecoin;
	private Long operat_gamecoin;
	private Long original_number;
	private Long op_number;
	private String operator;
	private String op_ip;
	private String op_addr;
	private String op_mac_addr;
	/**
	 * java.sql.Timestamp is mutable, and the getter and setter share the same instance rather than
	 * copying it.
	 */
	private Timestamp create_time;
	private String remark;
	/**
	 * An Integer with no default. Any value, including null, is accepted, and nothing in this
	 * class reads it.
	 */
	private Integer total_flag;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public Long getOriginal_gamecoin() {
		return original_gamecoin;
	}
	public void setOriginal_gamecoin(Long original_gamecoin) {
		this.original_gamecoin = original_gamecoin;
	}
	public Long getOperat_gamecoin() {
		return operat_gamecoin;
	}
	public void setOperat_gamecoin(Long operat_gamecoin) {
		this.operat_gamecoin = operat_gamecoin;
	}
	public Long getOriginal_number() {
		return original_number;
	}
	public void setOriginal_number(Long original_number) {
		this.original_number = original_number;
	}
	public Long getOp_number() {
		return op_number;
	}
	public void setOp_number(Long op_number) {
		this.op_number = op_number;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getOp_ip() {
		return op_ip;
	}
	public void setOp_ip(String op_ip) {
		this.op_ip = op_ip;
	}
	public String getOp_addr() {
		return op_addr;
	}
	public void setOp_addr(String op_addr) {
		this.op_addr = op_addr;
	}
	public String getOp_mac_addr() {
		return op_mac_addr;
	}
	public void setOp_mac_addr(String op_mac_addr) {
		this.op_mac_addr = op_mac_addr;
	}
	/**
	 * Returns the stored Timestamp itself, so calling setTime on the result changes this log's
	 * create_time too.
	 */
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Integer getClub_id() {
		return club_id;
	}
	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}
	public Integer getTotal_flag() {
		return total_flag;
	}
	public void setTotal_flag(Integer total_flag) {
		this.total_flag = total_flag;
	}

}
