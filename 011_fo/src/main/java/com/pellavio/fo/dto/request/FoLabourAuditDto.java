/*
 * Carries one manual audit decision: which audit record and order it concerns, the decision code,
 * the auditor and a remark, with plain getters and setters and no logic.
 */
package com.pellavio.fo.dto.request;

public class FoLabourAuditDto {
	
	/**
	 * Success is 1 and failure 2; an unset state reads 0, which matches neither constant.
	 */
	public static final int AUDIT_STATE_SUCCESS = 1;
	public static final int AUDIT_STATE_FAIL = 2;
	
	/**
	 * 审核订单id
	 */
	private long audit_id;
	/**
	 * 订单id
	 */
	private long order_id;
	/**
	 * 审核订单状态
	 */
	private int state;
	/**
	 * 审核人id
	 */
	private long audit_member_id;
	/**
	 * 审核人姓名
	 */
	private String audit_member_name;
	/**
	 * 审核操作备注
	 */
	private String transfer_remark;
	
	public long getAudit_id() {
		return audit_id;
	}
	public void setAudit_id(long audit_id) {
		this.audit_id = audit_id;
	}
	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	/**
	 * Any int is accepted; nothing restricts state to AUDIT_STATE_SUCCESS or AUDIT_STATE_FAIL.
	 */
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public long getAudit_member_id() {
		return audit_member_id;
	}
	public void setAudit_member_id(long audit_member_id) {
		this.audit_member_id = audit_member_id;
	}
	public String getAudit_member_name() {
		return audit_member_name;
	}
	public void setAudit_member_name(String audit_member_name) {
		this.audit_member_name = audit_member_name;
	}
	public String getTransfer_remark() {
		return transfer_remark;
	}
	public void setTransfer_remark(String transfer_remark) {
		this.transfer_remark = transfer_remark;
	}
	
	
	
}
