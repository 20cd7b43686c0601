/*
 * target_value is an Object, so a number, text or null can be stored and serialized as is.
 * target_value_type and target_font_color travel with the value, and target_value_type is 0 unless
 * set.
 */
package com.ellelio.admin.web.data.model;

/**
 * 数据挖掘搜索结果的一个指标值
 */
public class SearchTargetModel {
	private Object target_value;
	private int target_value_type;
	private String target_font_color;

	public Object getTarget_value() {
		return target_value;
	}

	public void setTarget_value(Object target_value) {
		this.target_value = target_value;
	}

	public int getTarget_value_type() {
		return target_value_type;
	}

	public void setTarget_value_type(int target_value_type) {
		this.target_value_type = target_value_type;
	}

	public String getTarget_font_color() {
		return target_font_color;
	}

	public void setTarget_font_color(String target_font_color) {
		this.target_font_color = target_font_color;
	}
}
