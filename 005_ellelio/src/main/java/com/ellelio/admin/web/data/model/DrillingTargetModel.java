/*
 * Plain bean whose int fields read 0 and whose String fields are null until set. check is a
 * boolean, so it stays false unless set. DrillingModelOutModel uses the same-named class from
 * entity.data.drilling, not this one.
 */
package com.ellelio.admin.web.data.model;

/**
 * 数据挖掘用的指标：指标信息与其在某模型中的配置（实际字段、关联SQL），check 为页面是否选中
 */
public class DrillingTargetModel {
	private int target_id;
	private String target_name;
	/**
	 * target_formula is kept as text, and nothing in this bean parses it.
	 */
	private String target_formula;
	private int target_sort_type; // 指标序号排序方式
	/**
	 * target_value_type and target_font_color also appear on SearchTargetModel, which carries them
	 * next to each value.
	 */
	private int target_value_type;
	private String target_font_color;
	private String target_real_field;
	private String target_associated;
	/**
	 * The getter is named isCheck, so bean tools and JSON see the property as check.
	 */
	private boolean check;

	public int getTarget_id() {
		return target_id;
	}

	public void setTarget_id(int target_id) {
		this.target_id = target_id;
	}

	public String getTarget_name() {
		return target_name;
	}

	public void setTarget_name(String target_name) {
		this.target_name = target_name;
	}

	public String getTarget_formula() {
		return target_formula;
	}

	public void setTarget_formula(String target_formula) {
		this.target_formula = target_formula;
	}

	public int getTarget_sort_type() {
		return target_sort_type;
	}

	public void setTarget_sort_type(int target_sort_type) {
		this.target_sort_type = target_sort_type;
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

	public String getTarget_real_field() {
		return target_real_field;
	}

	public void setTarget_real_field(String target_real_field) {
		this.target_real_field = target_real_field;
	}

	public String getTarget_associated() {
		return target_associated;
	}

	public void setTarget_associated(String target_associated) {
		this.target_associated = target_associated;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}
