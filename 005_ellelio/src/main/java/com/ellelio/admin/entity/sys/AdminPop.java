/*
 * Models a pop-up selection box as a bean over config_plat_admin.admin_pop keyed by pop_id. It
 * holds the box's name, type, shown columns, SQL, parameter ID, parameter name and pinyin, plus a
 * data source ID and name. pop_type is an int code whose two listed values are named by
 * POP_TYPE_ONE and POP_TYPE_TWO. SQL_LABEL_ROLE is the [角色权限] label that pop-up SQL can carry.
 * pop_id_old travels with pop_id, so one object can hold both the ID before an edit and the new
 * one.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table="config_plat_admin.admin_pop")
public class AdminPop {
	/**
	 * Names value 1 of pop_type, listed beside that field as search.
	 */
	public static final int POP_TYPE_ONE=1;
	/**
	 * Names value 2 of pop_type, listed as parameter; a fresh instance has pop_type 0, which
	 * matches neither constant.
	 */
	public static final int POP_TYPE_TWO=2;
	/**
	 * SQL脚本标签[角色权限]
	 */
	public static final String SQL_LABEL_ROLE = "[角色权限]";
	@AnnoId
	@AnnoColum(name="弹出框ID")
	private int pop_id;                //ID
	
	/**
	 * Stays 0 unless set and is kept apart from pop_id, so an edit that changes the ID can keep
	 * both values.
	 */
	private int pop_id_old;            //修改前ID
	
	private String pop_name;           //名称
	
	private int pop_type;             //分类   1-搜索  2-参数 
	
	private String pop_column;        //显示列 
	
	private String pop_sql;           //弹出框语句
	
	private String create_time;       //创建时间
	
	private String pop_param_id;      //参数ID
	
	private String pop_param_name;    //参数名称
	
	private String pop_param_pinyin;  //参数名拼音
	
	/**
	 * data_source_id and data_source_name are set separately, and nothing in this class keeps them
	 * in step.
	 */
	private int data_source_id;       //数据源ID
	
	private String data_source_name;  //数据源名称
	
	private String labpop_type;
	
	
	
	public String getData_source_name() {
		return data_source_name;
	}

	public void setData_source_name(String data_source_name) {
		this.data_source_name = data_source_name;
	}

	public void setLabpop_type(String labpop_type) {
		this.labpop_type = labpop_type;
	}

	public String getLabpop_type() {
		return labpop_type;
	}

	public int getPop_id_old() {
		return pop_id_old;
	}

	public void setPop_id_old(int pop_id_old) {
		this.pop_id_old = pop_id_old;
	}

	public int getPop_id() {
		return pop_id;
	}

	public void setPop_id(int pop_id) {
		this.pop_id = pop_id;
	}

	public String getPop_name() {
		return pop_name;
	}

	public void setPop_name(String pop_name) {
		this.pop_name = pop_name;
	}

	public int getPop_type() {
		return pop_type;
	}

	public void setPop_type(int pop_type) {
		this.pop_type = pop_type;
	}

	public String getPop_sql() {
		return pop_sql;
	}

	public void setPop_sql(String pop_sql) {
		this.pop_sql = pop_sql;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getPop_column() {
		return pop_column;
	}

	public void setPop_column(String pop_column) {
		this.pop_column = pop_column;
	}

	public String getPop_param_id() {
		return pop_param_id;
	}

	public void setPop_param_id(String pop_param_id) {
		this.pop_param_id = pop_param_id;
	}

	public String getPop_param_name() {
		return pop_param_name;
	}

	public void setPop_param_name(String pop_param_name) {
		this.pop_param_name = pop_param_name;
	}

	public String getPop_param_pinyin() {
		return pop_param_pinyin;
	}

	public void setPop_param_pinyin(String pop_param_pinyin) {
		this.pop_param_pinyin = pop_param_pinyin;
	}

	public int getData_source_id() {
		return data_source_id;
	}

	public void setData_source_id(int data_source_id) {
		this.data_source_id = data_source_id;
	}

	
	
}
