/*
 * Carries one transfer to a member account: applicant, pay channel, payee name, account and bank,
 * amount, remark, fee type and notice email, as a plain bean with no checks. Unlike
 * FoTransferBankDto it has no province, city, fee amount, state or order fields.
 */
package com.pellavio.fo.dto.request;

import java.math.BigDecimal;

public class FoTransferMemberDto {

	/**
	 * 申请人id
	 */
	private long member_id;
	/**
	 * 付款通道
	 */
	private int pay_id;
	/**
	 * 收款人账户姓名
	 */
	private String recv_acc_name;
	/**
	 * 收款人账号
	 */
	private String recv_acc_no;
	/**
	 * 收款人开户银行
	 */
	private String recv_acc_dept;
	/**
	 * 打款金额
	 */
	private BigDecimal transfer_money;
	/**
	 * 操作备注
	 */
	private String transfer_remark;
	/**
	 * 手续费类型
	 */
	private int fee_type;
	/**
	 * 前端通知邮箱
	 */
	private String email;
	
	
	
	public long getMember_id() {
		return member_id;
	}
	public void setMember_id(long member_id) {
		this.member_id = member_id;
	}
	public int getPay_id() {
		return pay_id;
	}
	public void setPay_id(int pay_id) {
		this.pay_id = pay_id;
	}
	public String getRecv_acc_name() {
		return recv_acc_name;
	}
	public void setRecv_acc_name(String recv_acc_name) {
		this.recv_acc_name = recv_acc_name;
	}
	public String getRecv_acc_no() {
		return recv_acc_no;
	}
	public void setRecv_acc_no(String recv_acc_no) {
		this.recv_acc_no = recv_acc_no;
	}
	/**
	 * Amount is a BigDecimal that reads null until set; compare amounts with compareTo, since
	 * equals also counts scale.
	 */
	public BigDecimal getTransfer_money() {
		return transfer_money;
	}
	public void setTransfer_money(BigDecimal transfer_money) {
		this.transfer_money = transfer_money;
	}
	public String getTransfer_remark() {
		return transfer_remark;
	}
	public void setTransfer_remark(String transfer_remark) {
		this.transfer_remark = transfer_remark;
	}
	/**
	 * fee_type reads 0 when unset and is not range-checked.
	 */
	public int getFee_type() {
		return fee_type;
	}
	public void setFee_type(int fee_type) {
		this.fee_type = fee_type;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * recv_acc_dept is stored as given, including null.
	 */
	public String getRecv_acc_dept() {
		return recv_acc_dept;
	}
	public void setRecv_acc_dept(String recv_acc_dept) {
		this.recv_acc_dept = recv_acc_dept;
	}
	
	
	
}
