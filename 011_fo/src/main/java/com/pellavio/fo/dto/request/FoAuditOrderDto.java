/*
 * Holds one audit order record: audit id, order type, auditor, remarks, state, pay channel, batch,
 * transfer target and type, payee details, amount, type text and creation time. It is a plain bean
 * of private fields with paired getters and setters and no logic, so any value, including null or
 * an out-of-range code, is stored as given. Unset long and int fields read as 0 and unset object
 * fields as null. FoAuditOrderListDto collects these objects into one list.
 */
package com.pellavio.fo.dto.request;

import java.math.BigDecimal;
import java.util.Date;

public class FoAuditOrderDto {
	
	/**
	 * The audit state codes here are 0 and 1, while FoLabourAuditDto uses 1 and 2 for its own
	 * success and failure, so the numbers are not shared between the two classes.
	 */
	public static final int STATE_FIAL = 0;// 待审核
	public static final int STATE_SUCCESS = 1;// 审核成功，待打款
	
	/**
	 * These labels are Strings, so they fit the String orderTypeMsg field rather than the int
	 * order_type; the five cover withdrawal plus single or batch transfer to bank or to account.
	 */
	public static final String ORDER_TYPE_CASH = "提现";
	public static final String ORDER_TYPE_SINGLE_BANK = "单笔转账到银行";
	public static final String ORDER_TYPE_SINGLE_MEMBER = "单笔转账到账户";
	public static final String ORDER_TYPE_BATCH_BANK = "批量转账到银行";
	public static final String ORDER_TYPE_BATCH_MEMBER = "批量转账到账户";
	
	
	/**
	 * 审核订单id
	 */
	private long audit_id;
	/**
	 * 订单类型
	 */
	private int order_type;
	/**
	 * 审核人id
	 */
	private long audit_member_id;
	/**
	 * 审核人姓名
	 */
	private String audit_member_name;
	/**
	 * 订单打款备注
	 */
	private String order_remark;//单笔订单打款备注，如"理赔款","借款"
	/**
	 * 分批打款操作备注
	 */
	private String transfer_remark;
	/**
	 * 状态
	 */
	private int state;
	/**
	 * 付款通道
	 */
	private int pay_id;
	/**
	 * 批次号id(唯一)
	 */
	private long transfer_batch;
	/**
	 * 转账给银行还是转账给会员0-银行，1-会员ID
	 */
	private int transfer_target;
	/**
	 * 单笔还是批量0-单笔转账,1-批量转账
	 */
	private int transfer_type;
	/**
	 * 收款人账户姓名
	 */
	private String recv_acc_name;
	/**
	 * 收款人账号(如果transfer_target为银行,可以是银行借记卡及信用卡,如果是会员,即为会员帐户号)
	 */
	private String recv_acc_no;
	/**
	 * 收款人开户银行，如“建设银行”,只有转账给银行才需要传
	 */
	private String recv_acc_dept;
	/**
	 * 收款人银行省份,只有转账到银行才需要传
	 */
	private String recv_pro_name;
	/**
	 * 收款人银行城市,只有转账到银行才需要传
	 */
	private String recv_city_name;
	/**
	 * 转账金额
	 */
	private BigDecimal transfer_money;
	/**
	 * 描述
	 */
	private String orderTypeMsg;
	/**
	 * 创建时间
	 */
	private Date create_time;
	public int getOrder_type() {
		return order_type;
	}
	public void setOrder_type(int order_type) {
		this.order_type = order_type;
	}
	public long getAudit_id() {
		return audit_id;
	}
	public void setAudit_id(long audit_id) {
		this.audit_id = audit_id;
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
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public int getPay_id() {
		return pay_id;
	}
	public void setPay_id(int pay_id) {
		this.pay_id = pay_id;
	}
	public String getTransfer_remark() {
		return transfer_remark;
	}
	public void setTransfer_remark(String transfer_remark) {
		this.transfer_remark = transfer_remark;
	}
	public long getTransfer_batch() {
		return transfer_batch;
	}
	public void setTransfer_batch(long transfer_batch) {
		this.transfer_batch = transfer_batch;
	}
	/**
	 * Returns the stored Date itself, not a copy, so changing the returned object changes this
	 * field too; the setter likewise keeps the caller's Date.
	 */
	public Date getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
	/**
	 * Code 0 for bank and 1 for member matches FoOrderQueryDto's TARGET_BANK and TARGET_MEMBER;
	 * the setter accepts any int without checking.
	 */
	public int getTransfer_target() {
		return transfer_target;
	}
	public void setTransfer_target(int transfer_target) {
		this.transfer_target = transfer_target;
	}
	/**
	 * 0 means single and 1 batch, the same numbering as FoOrderQueryDto's TYPE_SINGLE and
	 * TYPE_BATCH.
	 */
	public int getTransfer_type() {
		return transfer_type;
	}
	public void setTransfer_type(int transfer_type) {
		this.transfer_type = transfer_type;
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
	public String getRecv_acc_dept() {
		return recv_acc_dept;
	}
	public void setRecv_acc_dept(String recv_acc_dept) {
		this.recv_acc_dept = recv_acc_dept;
	}
	/**
	 * The amount is a BigDecimal, so no binary rounding enters; compare amounts with compareTo,
	 * since equals also checks scale: 100.5 and 100.50 are compareTo-equal but not equals.
	 */
	public BigDecimal getTransfer_money() {
		return transfer_money;
	}
	public void setTransfer_money(BigDecimal transfer_money) {
		this.transfer_money = transfer_money;
	}
	public String getOrderTypeMsg() {
		return orderTypeMsg;
	}
	public void setOrderTypeMsg(String orderTypeMsg) {
		this.orderTypeMsg = orderTypeMsg;
	}
	public String getRecv_pro_name() {
		return recv_pro_name;
	}
	public void setRecv_pro_name(String recv_pro_name) {
		this.recv_pro_name = recv_pro_name;
	}
	public String getRecv_city_name() {
		return recv_city_name;
	}
	public void setRecv_city_name(String recv_city_name) {
		this.recv_city_name = recv_city_name;
	}
	public String getOrder_remark() {
		return order_remark;
	}
	public void setOrder_remark(String order_remark) {
		this.order_remark = order_remark;
	}
	
	
	
}
