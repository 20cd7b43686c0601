/*
 * Holds both the paging input for listing labour fee orders that await audit and the fields of
 * each listed item, all as mutable properties. The numeric fields are primitives, so unset values
 * read as 0 rather than null. Nothing here checks the ranges of page or number.
 */
package com.pellavio.fo.dto.request;

import java.math.BigDecimal;

/**
 * 待审核劳务费订单：查询条件与列表项
 */
public class FoLabourQueryDto {

	/**
	 * 页码
	 */
	private int page;
	/**
	 * 每页条数
	 */
	private int number;
	/**
	 * 审核订单id
	 */
	private long audit_id;
	/**
	 * 订单id
	 */
	private long order_id;
	/**
	 * 会员id
	 */
	private long member_id;
	/**
	 * 转账金额
	 */
	private BigDecimal transfer_money;
	/**
	 * 审核订单状态
	 */
	private int state;

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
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
	public long getMember_id() {
		return member_id;
	}
	public void setMember_id(long member_id) {
		this.member_id = member_id;
	}
	/**
	 * The one field that is null when unset, unlike the primitive ids and state.
	 */
	public BigDecimal getTransfer_money() {
		return transfer_money;
	}
	public void setTransfer_money(BigDecimal transfer_money) {
		this.transfer_money = transfer_money;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
}
