/*
 * Holds one refund record: the order id, reason, amount as a BigDecimal and refund time, with
 * plain getters and setters and no checks.
 */
package com.pellavio.fo.dto.request;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 退款信息查询
 */
public class FoRefundRecordDto {

	/**
	 * 订单id
	 */
	private long order_id;
	/**
	 * 退款原因
	 */
	private String reason;
	/**
	 * 退款金额
	 */
	private BigDecimal refund_money;
	/**
	 * 退款时间
	 */
	private Date refund_time;
	
	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public BigDecimal getRefund_money() {
		return refund_money;
	}
	public void setRefund_money(BigDecimal refund_money) {
		this.refund_money = refund_money;
	}
	/**
	 * The Date is returned and stored by reference, not copied, so changing it outside changes
	 * this record.
	 */
	public Date getRefund_time() {
		return refund_time;
	}
	public void setRefund_time(Date refund_time) {
		this.refund_time = refund_time;
	}
	
	
}
