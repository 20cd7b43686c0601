/*
 * Mutable carrier of one member's product with its effective window and fee settings, as plain
 * fields behind getter and setter pairs with no checks or derived values. The numeric ids and type
 * default to 0 when never set, and the strings and BigDecimal amounts default to null.
 */
package com.ellelio.admin.web.sys.model;

import java.math.BigDecimal;

public class DirProductDto {
    private long   member_id;
    private long   product_id;
    private String name;
    /**
     * type is a bare int, and no set of allowed values is enforced here.
     */
    private int    type; 
    /**
     * The effective times are kept as raw strings, so nothing here parses them, checks their
     * format, or ensures the begin time precedes the end time.
     */
    private String begin_effective_time;
    private String end_effective_time;
    private int    rule_id;
    /**
     * fee_strategy_id is a long in this class, so copying it into an int field needs a cast.
     */
    private long   fee_strategy_id;
    /**
     * Target and fee bounds are stored as given; a min above its max, or a null bound, is not
     * rejected.
     */
    private BigDecimal min_target;
    private BigDecimal max_target;
    private BigDecimal min_fee;
    private BigDecimal max_fee;
    private int  	 fee_rule_id;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getBegin_effective_time() {
		return begin_effective_time;
	}

	public void setBegin_effective_time(String begin_effective_time) {
		this.begin_effective_time = begin_effective_time;
	}

	public String getEnd_effective_time() {
		return end_effective_time;
	}

	public void setEnd_effective_time(String end_effective_time) {
		this.end_effective_time = end_effective_time;
	}

	public int getRule_id() {
		return rule_id;
	}

	public void setRule_id(int rule_id) {
		this.rule_id = rule_id;
	}

	public long getFee_strategy_id() {
		return fee_strategy_id;
	}

	public void setFee_strategy_id(long fee_strategy_id) {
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
