/*
 * Holds three promotion figures as a mutable bean with no logic: an int count, a BigDecimal income
 * and a long amount, each read and replaced through its own getter and setter.
 */
package com.ellelio.common.entity.sys;

import java.math.BigDecimal;

public class PromBfInfo {
	private int active_num;
	/**
	 * Starts as null, unlike the two primitive fields, which start at 0.
	 */
	private BigDecimal income;
	private long give_amount;
	public int getActive_num() {
		return active_num;
	}
	public void setActive_num(int active_num) {
		this.active_num = active_num;
	}
	public BigDecimal getIncome() {
		return income;
	}
	public void setIncome(BigDecimal income) {
		this.income = income;
	}
	public long getGive_amount() {
		return give_amount;
	}
	public void setGive_amount(long give_amount) {
		this.give_amount = give_amount;
	}
}
