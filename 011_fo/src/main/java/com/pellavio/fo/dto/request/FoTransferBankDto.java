/*
 * Carries one transfer to a bank account, holding both what a request supplies (applicant, pay
 * channel, target and type, payee name, account, bank, province and city, amount in yuan, fee, fee
 * type, remarks and notice email) and what the order later holds (state codes and texts, order id,
 * batch number and create, update and finish times). It has only private fields with matching
 * getters and setters, so nothing is validated or derived and unset fields read as 0 or null.
 * FoTransferBankListDto groups these into one batch.
 */
package com.pellavio.fo.dto.request;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 转账（转到银行）
 */
public class FoTransferBankDto {

	/**
	 * 打款申请人id
	 */
	private long member_id;
	/**
	 * 付款通道
	 */
	private int pay_id;
	/**
	 * 转到银行还是转到会员(0银行,1会员id)
	 */
	private int transfer_target;
	/**
	 * 单笔还是批量
	 */
	private int transfer_type;
	/**
	 * 收款人开户银行
	 */
	private String recv_bank_name;
	/**
	 * 收款人账户姓名
	 */
	private String recv_acc_name;
	/**
	 * 收款人银行账户，或信用卡账户
	 */
	private String recv_acc_no;
	/**
	 * 收款人开户银行，如“建设银行”
	 */
	private String recv_acc_dept;
	/**
	 * 收款人银行省份
	 */
	private String recv_pro_name;
	/**
	 * 收款人银行城市
	 */
	private String recv_city_name;
	/**
	 * 打款金额(单位：元)
	 */
	private BigDecimal transfer_money;
	/**
	 * 手续费
	 */
	private BigDecimal transfer_fee;
	/**
	 * 操作备注
	 */
	private String transfer_remark;
	/**
	 * 前端订单备注(如"提现")
	 */
	private String order_remark;
	/**
	 * 手续费类型
	 */
	private int fee_type;
	/**
	 * 短信邮件通知邮箱
	 */
	private String email;
	/**
	 * 状态
	 */
	private int state;
	/**
	 * 状态描述
	 */
	private String stateMsg;
	/**
	 * 客户端状态
	 */
	private int client_state;
	/**
	 * 转账类型描述
	 */
	private String orderTypeMsg;
	/**
	 * 订单id
	 */
	private long order_id;
	/**
	 * 批次号
	 */
	private long transfer_batch;
	/**
	 * 创建时间
	 */
	private Date create_time;
	/**
	 * 更新时间
	 */
	private Date update_time;
	/**
	 * 完成时间
	 */
	private Date finish_time;
	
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
	/**
	 * transfer_target codes 0 for bank and 1 for member id, per the field comment; any int is
	 * stored as given.
	 */
	public int getTransfer_target() {
		return transfer_target;
	}
	public void setTransfer_target(int transfer_target) {
		this.transfer_target = transfer_target;
	}
	public int getTransfer_type() {
		return transfer_type;
	}
	public void setTransfer_type(int transfer_type) {
		this.transfer_type = transfer_type;
	}
	/**
	 * recv_bank_name and recv_acc_dept are separate fields, each with its own getter and setter;
	 * setting one does not fill the other.
	 */
	public String getRecv_bank_name() {
		return recv_bank_name;
	}
	public void setRecv_bank_name(String recv_bank_name) {
		this.recv_bank_name = recv_bank_name;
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
	 * Amount is in yuan per the field comment; as a BigDecimal, 100.5 and 100.50 compare equal
	 * with compareTo but not with equals, which also checks scale.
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
	 * fee_type is an unchecked int; the fee codes defined in this package are FoCashOrderDto's
	 * FEE_TYPE_ constants 0 to 2.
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
	 * state, stateMsg and client_state are three independent fields; updating one leaves the
	 * others as they were.
	 */
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public String getStateMsg() {
		return stateMsg;
	}
	public void setStateMsg(String stateMsg) {
		this.stateMsg = stateMsg;
	}
	public String getOrderTypeMsg() {
		return orderTypeMsg;
	}
	public void setOrderTypeMsg(String orderTypeMsg) {
		this.orderTypeMsg = orderTypeMsg;
	}
	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	/**
	 * transfer_batch reads 0 until set, even when the object sits in a FoTransferBankListDto that
	 * has its own batch number.
	 */
	public long getTransfer_batch() {
		return transfer_batch;
	}
	public void setTransfer_batch(long transfer_batch) {
		this.transfer_batch = transfer_batch;
	}
	public BigDecimal getTransfer_fee() {
		return transfer_fee;
	}
	public void setTransfer_fee(BigDecimal transfer_fee) {
		this.transfer_fee = transfer_fee;
	}
	/**
	 * Dates are stored and returned by reference, so mutating a returned Date changes this order's
	 * time.
	 */
	public Date getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
	public Date getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(Date update_time) {
		this.update_time = update_time;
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
	public int getClient_state() {
		return client_state;
	}
	public void setClient_state(int client_state) {
		this.client_state = client_state;
	}
	public Date getFinish_time() {
		return finish_time;
	}
	public void setFinish_time(Date finish_time) {
		this.finish_time = finish_time;
	}
	public String getOrder_remark() {
		return order_remark;
	}
	public void setOrder_remark(String order_remark) {
		this.order_remark = order_remark;
	}
	
	
	
}
