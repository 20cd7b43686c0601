/*
 * Mirrors the fields of ReportGroupEntity without its children list, so a node held here refers to
 * its parent only through groupParentId. It has plain accessors and no logic; groupColumnMap is
 * stored by reference and the int fields default to 0.
 */
package com.ellelio.admin.entity.sys;

import java.util.Map;

public class ReportJsonEntity {
	private String groupName; //分组的数据对应的字段值
	private String groupField;    //分组的字段名
	private Object groupFieldValue;  //分组的字段对应的数据值
	private Map<String, Object> groupColumnMap; //存放每一行数据
	/**
	 * Holds a count set from outside; nothing in this class ties it to any actual list of
	 * children.
	 */
	private int  childrenCount;
	private String groupParentId;
	private int groupShowValue;
	
	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupField() {
		return groupField;
	}

	public void setGroupField(String groupField) {
		this.groupField = groupField;
	}

	public Object getGroupFieldValue() {
		return groupFieldValue;
	}

	public void setGroupFieldValue(Object groupFieldValue) {
		this.groupFieldValue = groupFieldValue;
	}

	public Map<String, Object> getGroupColumnMap() {
		return groupColumnMap;
	}

	public void setGroupColumnMap(Map<String, Object> groupColumnMap) {
		this.groupColumnMap = groupColumnMap;
	}

	public int getChildrenCount() {
		return childrenCount;
	}

	public void setChildrenCount(int childrenCount) {
		this.childrenCount = childrenCount;
	}

	public String getGroupParentId() {
		return groupParentId;
	}

	public void setGroupParentId(String groupParentId) {
		this.groupParentId = groupParentId;
	}

	public int getGroupShowValue() {
		return groupShowValue;
	}

	public void setGroupShowValue(int groupShowValue) {
		this.groupShowValue = groupShowValue;
	}
	
}
