/*
 * Extends BaseTreeEntity with the extra fields a function tree node carries: a checked state, a
 * parent id and name, a URL, a class id and name, logo texts, view values, an order number, a
 * related function id and name, and the create and update times as text. Only checked is boolean;
 * the numeric fields are ints that read 0 when unset.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.entity.base.BaseTreeEntity;

public class FunctionJsonInfo extends BaseTreeEntity {

	/**
	 * The getter is isChecked, the JavaBeans form for a boolean, so the property name is checked.
	 */
	private boolean checked;
	/**
	 * parent_id is an int here, while Function stores parent_id as a long, so moving values
	 * between the two types needs a cast.
	 */
	private int parent_id;
	private String parent_name;
	private String func_url;
	private int func_class;
	private String func_class_name;
	private String logo_name;
	private String logo_class;
	/**
	 * is_view and is_sub_view are ints, not booleans, so their getters are getIs_view and
	 * getIs_sub_view and their property names keep the is_ prefix.
	 */
	private int is_view;
	private int is_sub_view;
	/**
	 * func_order_num is a plain int, and this class does not break ties between siblings.
	 */
	private int func_order_num;
	/**
	 * relate_func_id and relate_func_name are set separately, so keeping the name in step with the
	 * id is up to callers.
	 */
	private int relate_func_id;
	private String relate_func_name;
	private String create_time;
	private String update_time;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	public String getParent_name() {
		return parent_name;
	}

	public void setParent_name(String parent_name) {
		this.parent_name = parent_name;
	}

	public String getFunc_url() {
		return func_url;
	}

	public void setFunc_url(String func_url) {
		this.func_url = func_url;
	}

	public int getFunc_class() {
		return func_class;
	}

	public void setFunc_class(int func_class) {
		this.func_class = func_class;
	}

	public String getFunc_class_name() {
		return func_class_name;
	}

	public void setFunc_class_name(String func_class_name) {
		this.func_class_name = func_class_name;
	}

	public String getLogo_name() {
		return logo_name;
	}

	public void setLogo_name(String logo_name) {
		this.logo_name = logo_name;
	}

	public String getLogo_class() {
		return logo_class;
	}

	public void setLogo_class(String logo_class) {
		this.logo_class = logo_class;
	}

	public int getIs_view() {
		return is_view;
	}

	public void setIs_view(int is_view) {
		this.is_view = is_view;
	}

	public int getIs_sub_view() {
		return is_sub_view;
	}

	public void setIs_sub_view(int is_sub_view) {
		this.is_sub_view = is_sub_view;
	}

	public int getFunc_order_num() {
		return func_order_num;
	}

	public void setFunc_order_num(int func_order_num) {
		this.func_order_num = func_order_num;
	}

	public int getRelate_func_id() {
		return relate_func_id;
	}

	public void setRelate_func_id(int relate_func_id) {
		this.relate_func_id = relate_func_id;
	}

	public String getRelate_func_name() {
		return relate_func_name;
	}

	public void setRelate_func_name(String relate_func_name) {
		this.relate_func_name = relate_func_name;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
}
