/*
 * Tells FO the new state of one order; in the test, a status 82 notice reaches FO as order 500
 * with the success state.
 */
package com.pellavio.fo.dto.request;

/**
 * 更新订单状态
 */
public class FoUpdateOrderDto {

	/**
	 * 订单id
	 */
	private long order_id;
	/**
	 * 订单状态，取FoConstant的值
	 */
	private int state;

	public FoUpdateOrderDto() {
	}

	/**
	 * The int id widens into the long field.
	 */
	public FoUpdateOrderDto(int orderId, int state) {
		this.order_id = orderId;
		this.state = state;
	}

	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
}
