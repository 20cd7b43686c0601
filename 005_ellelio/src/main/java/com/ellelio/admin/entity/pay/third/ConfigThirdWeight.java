/*
 * Carries an advice string and two Long bounds, single_top and single_bottom, as a settable bean.
 * The setters accept any values, so callers must keep any ordering between the two bounds.
 */
package com.ellelio.admin.entity.pay.third;

public class ConfigThirdWeight {

	private String advice;
	/**
	 * These are Long wrappers, so an unset bound reads as null, and unboxing it to long throws
	 * NullPointerException.
	 */
	private Long single_top;
	private Long single_bottom;

	public String getAdvice() {
		return advice;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}

	public Long getSingle_top() {
		return single_top;
	}

	public void setSingle_top(Long single_top) {
		this.single_top = single_top;
	}

	public Long getSingle_bottom() {
		return single_bottom;
	}

	public void setSingle_bottom(Long single_bottom) {
		this.single_bottom = single_bottom;
	}
}
