/*
 * Mutable carrier of fee settings for one member, product and function, with no logic of its own:
 * callers fill it through setters and read it back through getters. The ids are primitives, so an
 * unset id reads as 0, while the name and BigDecimal amounts stay null until set.
 */
package com.ellelio.admin.web.sys.model;

import java.math.BigDecimal;

public class DirFunctionDto {
	 
    /**
     * Bean property names keep the underscore, so getMember_id maps to the property member_id, and
     * any name-based mapping must use these exact spellings.
     */
    private long 	 member_id;
    private long 	 product_id;
    private long  	 function_id;
    private long  	 pid;
    private long  	 fid;
    private String 	 name;
    /**
     * Unlike the long ids above, rule_id and fee_strategy_id are int, so values past the int range
     * cannot be held here.
     */
    private int  	 rule_id;
    private int  	 fee_strategy_id;
    /**
     * Bounds are not checked against each other: a min above its max, or a null bound, is stored
     * as given.
     */
    private BigDecimal min_target;
    private BigDecimal max_target;
    private BigDecimal min_fee;
    private BigDecimal max_fee;
    private int  	 fee_rule_id;
    /**
     * A null rate stays null, and the getter never substitutes zero.
     */
    private BigDecimal fee_rate;

	public long getMember_id() {
		return member_id;
	}

	public void setMember_id(long member_id) {
		this.member_id = member_id;
	}

	public long getProduct_id() {
		return product_id;
	}

	public void setProduct_id(long product_id) {
		this.product_id = product_id;
	}

	public long getFunction_id() {
		return function_id;
	}

	public void setFunction_id(long function_id) {
		this.function_id = function_id;
	}

	public long getPid() {
		return pid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public long getFid() {
		return fid;
	}

	public void setFid(long fid) {
		this.fid = fid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getRule_id() {
		return rule_id;
	}

	public void setRule_id(int rule_id) {
		this.rule_id = rule_id;
	}

	public int getFee_strategy_id() {
		return fee_strategy_id;
	}

	public void setFee_strategy_id(int fee_strategy_id) {
		this.fee_strategy_id = fee_strategy_id;
	}

	public BigDecimal getMin_target() {
		return min_target;
	}

	public void setMin_target(BigDecimal min_target) {
		this.min_target = min_target;
	}

	public BigDecimal getMax_target() {
		return max_target;
	}

	public void setMax_target(BigDecimal max_target) {
		this.max_target = max_target;
	}

	public BigDecimal getMin_fee() {
		return min_fee;
	}

	public void setMin_fee(BigDecimal min_fee) {
		this.min_fee = min_fee;
	}

	public BigDecimal getMax_fee() {
		return max_fee;
	}

	public void setMax_fee(BigDecimal max_fee) {
		this.max_fee = max_fee;
	}

	public int getFee_rule_id() {
		return fee_rule_id;
	}

	public void setFee_rule_id(int fee_rule_id) {
		this.fee_rule_id = fee_rule_id;
	}

	public BigDecimal getFee_rate() {
		return fee_rate;
	}

	public void setFee_rate(BigDecimal fee_rate) {
		this.fee_rate = fee_rate;
	}
	
	
 
}
