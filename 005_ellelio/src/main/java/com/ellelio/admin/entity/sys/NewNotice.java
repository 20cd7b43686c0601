/*
 * Models one announcement tied to a club, with its title, content, bulletin and content type
 * codes, update time and operator. It also holds search_flag, which_one, which_one_desc and
 * bull_index alongside the announcement data. Every member is a stored value with a getter and
 * setter, so nothing is computed or checked and no call order is required. Unlike Notice, it keeps
 * no channel fields and no begin or end time fields of its own.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

/**
 * 公告实体类
 *
 */
public class NewNotice extends BaseForm {
	
	/**
	 * Declared explicitly so that serialization does not rely on a computed version, which would
	 * change whenever a member is added or removed.
	 */
	private static final long serialVersionUID = 1L;
	private Integer bull_id; //公告ID
	private Integer club_id; //所属商会
	private String club_name; //商会名称
	private String bull_title; //公告标题
	private String bull_content; //公告内容
	private Integer bull_type; //公告类型
	private Integer content_type; //内容类型 
	private Timestamp update_date; //公告时间
	private String op_admin; //操作员 
	
	private Integer search_flag;//查询
	/**
	 * which_one and its paired description are stored independently, so setting one does not
	 * update the other.
	 */
	private Integer which_one;
	private String which_one_desc;
	/**
	 * Boxed, so an unset index is null instead of 0, and unboxing it for sorting or arithmetic
	 * throws a NullPointerException.
	 */
	private Integer bull_index;
	
	public Integer getBull_id() {
		return bull_id;
	}
	public void setBull_id(Integer bull_id) {
		this.bull_id = bull_id;
	}
	public String getBull_title() {
		return bull_title;
	}
	public void setBull_title(String bull_title) {
		this.bull_title = bull_title;
	}
	public String getBull_content() {
		return bull_content;
	}
	public void setBull_content(String bull_content) {
		this.bull_content = bull_content;
	}
	
	public Integer getBull_type() {
		return bull_type;
	}
	public void setBull_type(Integer bull_type) {
		this.bull_type = bull_type;
	}
	
	public Timestamp getUpdate_date() {
		return update_date;
	}
	public void setUpdate_date(Timestamp update_date) {
		this.update_date = update_date;
	}
	public String getOp_admin() {
		return op_admin;
	}
	public void setOp_admin(String op_admin) {
		this.op_admin = op_admin;
	}
	public Integer getSearch_flag() {
		return search_flag;
	}
	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
	}
	public Integer getWhich_one() {
		return which_one;
	}
	public void setWhich_one(Integer which_one) {
		this.which_one = which_one;
	}
	public String getWhich_one_desc() {
		return which_one_desc;
	}
	public void setWhich_one_desc(String which_one_desc) {
		this.which_one_desc = which_one_desc;
	}
	public Integer getBull_index() {
		return bull_index;
	}
	public void setBull_index(Integer bull_index) {
		this.bull_index = bull_index;
	}
	
	public Integer getClub_id() {
		return club_id;
	}
	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}
	public String getClub_name() {
		return club_name;
	}
	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}
	public Integer getContent_type() {
		return content_type;
	}
	public void setContent_type(Integer content_type) {
		this.content_type = content_type;
	}
	
	
}
