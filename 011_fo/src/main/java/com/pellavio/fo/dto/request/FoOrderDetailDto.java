/*
 * Names the single order whose details are asked for; an unset id reads as 0.
 */
package com.pellavio.fo.dto.request;

/**
 * 订单详情查询
 */
public class FoOrderDetailDto {

	/**
	 * 订单id
	 */
	private long order_id;

	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
}
