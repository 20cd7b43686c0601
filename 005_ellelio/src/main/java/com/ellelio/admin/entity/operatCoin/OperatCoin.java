/*
 * Carries the inputs of one coin operation on a user as a plain bean; nothing here validates the
 * amount, user or type, so those checks belong to whoever fills or reads it.
 */
package com.ellelio.admin.entity.operatCoin;

import com.ellelio.common.enums.ExchangeTurnover;

public class OperatCoin {

	/**
	 * Boxed Integer, so an unset user id is null and unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer user_id;
	
	private Long operat_amount;
	
	private boolean is_order;
	
	private boolean is_run_water;
	
	private int flow_multiple;
	
	private Integer source_id;
	
	private String operator;
	
	private int operat_type;
	
	private ExchangeTurnover exchangeType;
	
	private int coinType;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Long getOperat_amount() {
		return operat_amount;
	}

	public void setOperat_amount(Long operat_amount) {
		this.operat_amount = operat_amount;
	}

	/**
	 * JavaBeans introspection reads this getter and setIs_order as a property named is_order; both
	 * boolean flags default to false when never set.
	 */
	public boolean isIs_order() {
		return is_order;
	}

	public void setIs_order(boolean is_order) {
		this.is_order = is_order;
	}

	public boolean isIs_run_water() {
		return is_run_water;
	}

	public void setIs_run_water(boolean is_run_water) {
		this.is_run_water = is_run_water;
	}

	/**
	 * An int, so an unset multiple reads as 0, not null.
	 */
	public int getFlow_multiple() {
		return flow_multiple;
	}

	public void setFlow_multiple(int flow_multiple) {
		this.flow_multiple = flow_multiple;
	}

	public Integer getSource_id() {
		return source_id;
	}

	public void setSource_id(Integer source_id) {
		this.source_id = source_id;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public int getOperat_type() {
		return operat_type;
	}

	public void setOperat_type(int operat_type) {
		this.operat_type = operat_type;
	}

	public ExchangeTurnover getExchangeType() {
		return exchangeType;
	}

	public void setExchangeType(ExchangeTurnover exchangeType) {
		this.exchangeType = exchangeType;
	}

	public int getCoinType() {
		return coinType;
	}

	public void setCoinType(int coinType) {
		this.coinType = coinType;
	}
	
}
