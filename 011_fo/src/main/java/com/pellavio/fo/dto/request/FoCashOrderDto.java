/*
 * Carries one withdrawal order: the applicant, payee bank details, amount and fee, remarks, a
 * state code with its display text, a client state, and create, update and finish times. It is a
 * plain bean with getters and setters and no checks, so fields left unset read as 0 or null. The
 * FEE_TYPE_ constants name the three fee periods that fee_type is meant to hold.
 */
package com.pellavio.fo.dto.request;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 提现订单Dto
 * 各项查询条件为非必填
 */
public class FoCashOrderDto {

	/**
	 * Fee periods are 0 weekday day, 1 weekday night and 2 holiday; FoOrderQueryDto.STATE_MSGS
	 * lists the same three labels at indices 0 to 2, so a fee_type of 1 picks its second label,
	 * while a value of 3 would fall outside that array.
	 */
	public static final int FEE_TYPE_WORK = 0;// 工作日白天
	public static final int FEE_TYPE_WORK_NIGHT = 1;// 工作日晚上
	public static final int FEE_TYPE_HOLIDAY = 2;// 节假日
	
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
	 * 收款人银行卡号
	 */
	private String recv_acc_no;
	/**
	 * 开户银行
	 */
	private String recv_acc_dept;
	/**
	 * 开户银行
	 */
	private String recv_bank_name;
	/**
	 * 开户省
	 */
	private String recv_pro_name;
	/**
	 * 开户市
	 */
	private String recv_city_name;
	/**
	 * 提现金额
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
	 * 订单备注
	 */
	private String order_remark;
	/**
	 * 订单id
	 */
	private long order_id;
	/**
	 * 订单状态
	 */
	private int state;
	/**
	 * 订单状态对应中文
	 */
	private String stateMsg;
	/**
	 * 客户端状态
	 */
	private int client_state;
	/**
	 * 创建时间
	 */
	private Date create_time;
	/**
	 * 更新时间
	 */
	private Date update_time;
	/**
	 * 订单完成时间
	 */
	private Date finish_time;
	/**
	 * 手续费类型
	 */
	private int fee_type;
	/**
	 * 批次号
	 */
	private long transfer_batch;
	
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
	public String getRecv_acc_dept() {
		return recv_acc_dept;
	}
	public void setRecv_acc_dept(String recv_acc_dept) {
		this.recv_acc_dept = recv_acc_dept;
	}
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
	 * state is the raw code and stateMsg its text; each has its own setter, so setting one leaves
	 * the other unchanged and each must be set on its own.
	 */
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	/**
	 * Dates are returned and stored by reference, so a caller that mutates one alters this object;
	 * create, update and finish times are independent and not ordered by this class.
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
	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	public int getFee_type() {
		return fee_type;
	}
	public void setFee_type(int fee_type) {
		this.fee_type = fee_type;
	}
	public String getStateMsg() {
		return stateMsg;
	}
	public void setStateMsg(String stateMsg) {
		this.stateMsg = stateMsg;
	}
	/**
	 * transfer_batch is a long that reads 0 when no batch has been set.
	 */
	public long getTransfer_batch() {
		return transfer_batch;
	}
	public void setTransfer_batch(long transfer_batch) {
		this.transfer_batch = transfer_batch;
	}
	public String getRecv_bank_name() {
		return recv_bank_name;
	}
	public void setRecv_bank_name(String recv_bank_name) {
		this.recv_bank_name = recv_bank_name;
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
	/**
	 * The fee is kept in its own BigDecimal beside transfer_money; nothing here adds or subtracts
	 * them, and either may be null when unset.
	 */
	public BigDecimal getTransfer_fee() {
		return transfer_fee;
	}
	public void setTransfer_fee(BigDecimal transfer_fee) {
		this.transfer_fee = transfer_fee;
	}
	public String getOrder_remark() {
		return order_remark;
	}
	public void setOrder_remark(String order_remark) {
		this.order_remark = order_remark;
	}
	
	
}
