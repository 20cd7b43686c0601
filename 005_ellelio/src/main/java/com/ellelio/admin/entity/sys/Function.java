/*
 * Node of a function tree: each instance carries its own id, name, URL, type, view value and
 * parent_id, and nests its children in a map. parent_id and the subFunc map are independent, and
 * nothing here keeps them consistent.
 */
package com.ellelio.admin.entity.sys;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One menu function granted to the operator; subFunc holds its child functions keyed by func_id.
 */
public class Function {

	private long func_id;
	private String func_name;
	private String func_url;
	private int func_type;
	private int func_view;
	private long parent_id;
	/**
	 * The map starts empty and is a LinkedHashMap, so iteration follows insertion order.
	 * getSubFunc returns this same map, so callers add children through it, while setSubFunc
	 * replaces it, even with null.
	 */
	private Map<Long, Function> subFunc = new LinkedHashMap<Long, Function>();

	public long getFunc_id() {
		return func_id;
	}

	public void setFunc_id(long func_id) {
		this.func_id = func_id;
	}

	public String getFunc_name() {
		return func_name;
	}

	public void setFunc_name(String func_name) {
		this.func_name = func_name;
	}

	public String getFunc_url() {
		return func_url;
	}

	public void setFunc_url(String func_url) {
		this.func_url = func_url;
	}

	public int getFunc_type() {
		return func_type;
	}

	public void setFunc_type(int func_type) {
		this.func_type = func_type;
	}

	public int getFunc_view() {
		return func_view;
	}

	public void setFunc_view(int func_view) {
		this.func_view = func_view;
	}

	public long getParent_id() {
		return parent_id;
	}

	public void setParent_id(long parent_id) {
		this.parent_id = parent_id;
	}

	public Map<Long, Function> getSubFunc() {
		return subFunc;
	}

	public void setSubFunc(Map<Long, Function> subFunc) {
		this.subFunc = subFunc;
	}
}
