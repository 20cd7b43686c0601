/*
 * Bean for one order row with an order number, a player id, an amount and a status. Every field is
 * a wrapper, so any of them may be null until set.
 */
package com.ellelio.admin.entity.pr;

public class PrGetincomeLog {

	private Integer orderNum;
	private Integer playerId;
	/**
	 * orderAmout is spelled this way in both the field and its accessors, so the bean property
	 * name is orderAmout.
	 */
	private Long orderAmout;
	private Integer orderStatus;

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public Integer getPlayerId() {
		return playerId;
	}

	public void setPlayerId(Integer playerId) {
		this.playerId = playerId;
	}

	public Long getOrderAmout() {
		return orderAmout;
	}

	public void setOrderAmout(Long orderAmout) {
		this.orderAmout = orderAmout;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}
}
