/*
 * Plain bean whose int fields read 0 and whose String fields are null until set. The
 * entity.data.drilling package has another class with the same simple name, and
 * DrillingModelOutModel uses that class, not this one.
 */
package com.ellelio.admin.web.data.model;

/**
 * 数据挖掘用的项目：项目信息与其在某模型中的配置（字段、关联SQL）
 */
public class DrillingItemModel {
	/**
	 * item_id is an int here, while DrillingColumn keeps its id as a String, so moving a value
	 * between them needs parsing.
	 */
	private int item_id;
	private String item_name;
	private int id_sort_type; // 项目ID排序方式
	private int name_sort_type; // 项目名称排序方式
	private int model_id;
	private String item_id_field;
	private String item_name_field;
	private String item_associated;

	public int getItem_id() {
		return item_id;
	}

	public void setItem_id(int item_id) {
		this.item_id = item_id;
	}

	public String getItem_name() {
		return item_name;
	}

	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}

	public int getId_sort_type() {
		return id_sort_type;
	}

	public void setId_sort_type(int id_sort_type) {
		this.id_sort_type = id_sort_type;
	}

	public int getName_sort_type() {
		return name_sort_type;
	}

	public void setName_sort_type(int name_sort_type) {
		this.name_sort_type = name_sort_type;
	}

	public int getModel_id() {
		return model_id;
	}

	public void setModel_id(int model_id) {
		this.model_id = model_id;
	}

	public String getItem_id_field() {
		return item_id_field;
	}

	public void setItem_id_field(String item_id_field) {
		this.item_id_field = item_id_field;
	}

	public String getItem_name_field() {
		return item_name_field;
	}

	public void setItem_name_field(String item_name_field) {
		this.item_name_field = item_name_field;
	}

	public String getItem_associated() {
		return item_associated;
	}

	public void setItem_associated(String item_associated) {
		this.item_associated = item_associated;
	}
}
