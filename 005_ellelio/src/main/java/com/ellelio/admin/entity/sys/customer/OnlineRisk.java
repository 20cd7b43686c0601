/*
 * Extends ControlGamePlayer with is_control_over and create_time and adds no logic of its own.
 */
package com.ellelio.admin.entity.sys.customer;

/** A row of online_risk_record: the control fields of ControlGamePlayer, its end flag and time. */
public class OnlineRisk extends ControlGamePlayer {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so a row with no value set reads 0.
	 */
	private int is_control_over;
	/**
	 * The time is kept as text; no parsing happens here.
	 */
	private String create_time;

	public int getIs_control_over() {
		return is_control_over;
	}

	public void setIs_control_over(int is_control_over) {
		this.is_control_over = is_control_over;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
}
