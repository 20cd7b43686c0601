/*
 * Bean for a drilling target, tagged with the table config_plat_admin.drilling_target and keyed by
 * target_id. It holds a name, a type id and type name, a formula text, a sort position and sort
 * mode, a display-mode code, a font color and a last-click time kept as a String. Its constants
 * give unbracketed date labels and two display-mode codes.
 */
package com.ellelio.admin.entity.data.drilling;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.drilling_target")
public class DrillingTarget {
	/**
	 * These four labels carry the same text as DrillingModel's bracketed date labels but without
	 * the brackets, so comparing one directly with the other fails.
	 */
	public static final String MODEL_LABEL_BEGINDATE_CONDITION = "开始时间条件";
	public static final String MODEL_LABEL_ENDDATE_CONDITION = "结束时间条件";
	public static final String MODEL_LABEL_BEGINDATE = "开始时间";
	public static final String MODEL_LABEL_ENDDATE = "结束时间";
	
	// 指标数值显示货币
	public static final int TARGET_SHOWVALUE_CURRENCY = 1;
	// 指标数值显示数字
	public static final int TARGET_SHOWVALUE_NUMBER = 2;
	
	@AnnoId
	@AnnoColum(name = "指标ID")
	private int target_id;
	
	private int old_target_id;
	private String target_name;
	private int target_type;
	/**
	 * The formula is stored as text and is not evaluated or checked here.
	 */
	private String target_formula;
	private int target_sort_id;
	private int target_sort_type; // 指标序号排序方式
	// 指标是否显示时加货币显示
	private int target_value_type;
	private String target_font_color;
	/**
	 * target_type_name is set separately from target_type, so changing one does not update the
	 * other.
	 */
	private String target_type_name;
	/**
	 * Because last_click_time is a String, its format is whatever the writer supplies; no parsing
	 * happens here.
	 */
	private String last_click_time;

	public int getTarget_id() {
		return this.target_id;
	}

	public void setTarget_id(int target_id) {
		this.target_id = target_id;
	}

	public String getTarget_name() {
		return this.target_name;
	}

	public void setTarget_name(String target_name) {
		this.target_name = target_name;
	}

	public int getTarget_type() {
		return this.target_type;
	}

	public void setTarget_type(int target_type) {
		this.target_type = target_type;
	}

	public String getTarget_formula() {
		return this.target_formula;
	}

	public void setTarget_formula(String target_formula) {
		this.target_formula = target_formula;
	}

	public int getTarget_sort_id() {
		return this.target_sort_id;
	}

	public void setTarget_sort_id(int target_sort_id) {
		this.target_sort_id = target_sort_id;
	}

	public String getTarget_type_name() {
		return this.target_type_name;
	}

	public void setTarget_type_name(String target_type_name) {
		this.target_type_name = target_type_name;
	}

	public int getOld_target_id() {
		return old_target_id;
	}

	public void setOld_target_id(int old_target_id) {
		this.old_target_id = old_target_id;
	}

	public int getTarget_value_type() {
		return this.target_value_type;
	}

	public void setTarget_value_type(int target_value_type) {
		this.target_value_type = target_value_type;
	}

	public String getLast_click_time() {
		return this.last_click_time;
	}

	public void setLast_click_time(String last_click_time) {
		this.last_click_time = last_click_time;
	}

	public String getTarget_font_color() {
		return this.target_font_color;
	}

	public void setTarget_font_color(String target_font_color) {
		this.target_font_color = target_font_color;
	}

	public int getTarget_sort_type() {
		return target_sort_type;
	}

	public void setTarget_sort_type(int target_sort_type) {
		this.target_sort_type = target_sort_type;
	}
}
