/*
 * Carries one payout transfer order: the business order and member, the paying bank, counter and
 * channel, the receiving account, the amount with its fee and bank cost, and two status fields. It
 * is a plain mutable bean with no checks, so any field may be null, amounts included. Callers fill
 * it and hand it to the DAO to record. The test reads transferId back after recordTransfer without
 * ever setting it, so recording fills the generated id into this same object. The services then
 * read the order and channel fields to build the FO and CM notices.
 */
package com.pellavio.cgw.fo.entity;

import java.math.BigDecimal;

/**
 * 转账订单对象
 */
public class FoTransfer {

	// 转账订单Id
	private Integer transferId;
	// 业务订单Id，资金调拨时为调拨编号
	private Integer orderId;
	// 订单类型
	private Integer orderType;
	// 会员Id，资金调拨为空
	private Integer memberId;
	/**
	 * Set with productId on every order the test records; as an Integer it may stay null.
	 */
	private Integer functionId;
	private Integer productId;
	// 付款银行Id
	private Integer bankId;
	// 出款柜台Id
	private Integer counterId;
	// 出款通道Id
	private Integer channelId;
	// 收款银行Id
	private Integer receveBankId;
	// 收款类型
	private Integer recvType;
	// 收款方账号
	private String accNo;
	// 收款方姓名
	private String accName;
	// 收款方开户行名称
	private String accDept;
	// 转账金额
	private BigDecimal amount;
	// 手续费
	private BigDecimal transferFee;
	// 银行成本
	private BigDecimal bankFee;
	// 转账状态，取TransferConstant的STATUS_值
	private Integer status;
	// FO、CM通知标识，TransferConstant的FOREIGN_STATUS_值相或
	private Integer foreignStatus;
	/**
	 * Free text; updateRefundStatus sends it to FO as the refund reason, so the test's 退汇 remark
	 * arrives as FoRefundRecordDto's reason.
	 */
	private String remark;

	public Integer getTransferId() {
		return transferId;
	}

	public void setTransferId(Integer transferId) {
		this.transferId = transferId;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Integer getMemberId() {
		return memberId;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	public Integer getFunctionId() {
		return functionId;
	}

	public void setFunctionId(Integer functionId) {
		this.functionId = functionId;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public Integer getBankId() {
		return bankId;
	}

	public void setBankId(Integer bankId) {
		this.bankId = bankId;
	}

	public Integer getCounterId() {
		return counterId;
	}

	public void setCounterId(Integer counterId) {
		this.counterId = counterId;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public Integer getReceveBankId() {
		return receveBankId;
	}

	public void setReceveBankId(Integer receveBankId) {
		this.receveBankId = receveBankId;
	}

	public Integer getRecvType() {
		return recvType;
	}

	public void setRecvType(Integer recvType) {
		this.recvType = recvType;
	}

	public String getAccNo() {
		return accNo;
	}

	public void setAccNo(String accNo) {
		this.accNo = accNo;
	}

	public String getAccName() {
		return accName;
	}

	public void setAccName(String accName) {
		this.accName = accName;
	}

	public String getAccDept() {
		return accDept;
	}

	public void setAccDept(String accDept) {
		this.accDept = accDept;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Stored as given; BigDecimal equals compares scale too, so 100.00 and 100 differ, and the
	 * tests' assertEquals on amounts relies on that.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getTransferFee() {
		return transferFee;
	}

	public void setTransferFee(BigDecimal transferFee) {
		this.transferFee = transferFee;
	}

	public BigDecimal getBankFee() {
		return bankFee;
	}

	public void setBankFee(BigDecimal bankFee) {
		this.bankFee = bankFee;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getForeignStatus() {
		return foreignStatus;
	}

	/**
	 * Replaces the whole flag set. In the tests, FO's state notice sets 0x02 and CM's sets 0x01,
	 * and on refund CM adds 0x04 and FO adds 0x08, so an order that is notified and then fully
	 * refunded holds 0x0F.
	 */
	public void setForeignStatus(Integer foreignStatus) {
		this.foreignStatus = foreignStatus;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
