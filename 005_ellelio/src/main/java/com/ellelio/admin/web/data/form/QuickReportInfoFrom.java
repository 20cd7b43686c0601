/*
 * Mutable holder for the values behind one button: a name, an int type, and two id strings.
 * Getters and setters only.
 */
package com.ellelio.admin.web.data.form;

public class QuickReportInfoFrom {

	private String btn_name;
	
	private int btn_type;
	
	/**
	 * Both id fields are single Strings; this class never splits, parses or validates them.
	 */
	private String target_ids;
	
	private String item_ids;

	public String getBtn_name() {
		return btn_name;
	}

	public void setBtn_name(String btn_name) {
		this.btn_name = btn_name;
	}

	public int getBtn_type() {
		return btn_type;
	}

	public void setBtn_type(int btn_type) {
		this.btn_type = btn_type;
	}

	public String getTarget_ids() {
		return target_ids;
	}

	public void setTarget_ids(String target_ids) {
		this.target_ids = target_ids;
	}

	public String getItem_ids() {
		return item_ids;
	}

	public void setItem_ids(String item_ids) {
		this.item_ids = item_ids;
	}
	
}
