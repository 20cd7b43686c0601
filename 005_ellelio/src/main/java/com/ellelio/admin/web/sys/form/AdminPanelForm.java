/*
 * Holds one panel record's fields with plain getters and setters and no logic. panel_id,
 * panel_parent, portal_id, panel_sort and panel_state are primitive ints, so each reads 0 until
 * set and can never be null.
 */
package com.ellelio.admin.web.sys.form;

public class AdminPanelForm {

	private int panel_id;  //页签id
	private String panel_name;  //页签名称
	private int panel_parent;  //页签父节点
	private int portal_id; //门户id
	/**
	 * Kept as a String rather than a number, so it can hold any text the caller supplies, not only
	 * digits.
	 */
	private String panel_width; //页签宽度
	private int panel_sort;  //页签顺序
	private int panel_state; //页签状态
	private String panel_remark;  //页签备注
	
	public String getPanel_name() {
		return panel_name;
	}
	public void setPanel_name(String panel_name) {
		this.panel_name = panel_name;
	}
	public int getPanel_parent() {
		return panel_parent;
	}
	public void setPanel_parent(int panel_parent) {
		this.panel_parent = panel_parent;
	}
	public int getPortal_id() {
		return portal_id;
	}
	public void setPortal_id(int portal_id) {
		this.portal_id = portal_id;
	}
	public String getPanel_width() {
		return panel_width;
	}
	public void setPanel_width(String panel_width) {
		this.panel_width = panel_width;
	}
	public int getPanel_sort() {
		return panel_sort;
	}
	public void setPanel_sort(int panel_sort) {
		this.panel_sort = panel_sort;
	}
	public int getPanel_state() {
		return panel_state;
	}
	public void setPanel_state(int panel_state) {
		this.panel_state = panel_state;
	}
	public String getPanel_remark() {
		return panel_remark;
	}
	public void setPanel_remark(String panel_remark) {
		this.panel_remark = panel_remark;
	}
	/**
	 * The id accessors come last; JavaBeans property lookup goes by method name, not position, so
	 * this one still maps to panel_id.
	 */
	public int getPanel_id() {
		return panel_id;
	}
	public void setPanel_id(int panel_id) {
		this.panel_id = panel_id;
	}

}
