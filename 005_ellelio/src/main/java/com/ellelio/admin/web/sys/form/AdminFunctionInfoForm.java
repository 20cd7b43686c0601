/*
 * Holds one function record's attributes for a form. Every field is a String with a plain getter
 * and setter, and nothing is validated or converted. Numeric-looking values such as func_order_num
 * stay as text, so any parsing or numeric ordering is up to the caller. Both parent_id and
 * old_parent_id are kept, so one instance can carry two parent ids at once.
 */
package com.ellelio.admin.web.sys.form;

/** 
 * 功能信息表单
 */
public class AdminFunctionInfoForm {
/** 
* func_id 主键
*/ 
private String func_id;
/** 
* func_name 功能名称
*/ 
private String func_name;
/** 
* func_type 功能类型
*/ 
private String func_type;
/** 
* parent_id 父功能ID
*/ 
private String parent_id;
/** 
* func_url 功能链接
*/ 
private String func_url;
/** 
* func_order_num 功能排序
*/ 
private String func_order_num;
/** 
* logo_name LOGO的名称
*/ 
private String logo_name;
/** 
* func_view 显示状态
*/ 
private String func_view;
/** 
* relate_func_id 关联功能
*/ 
private String relate_func_id;
/** 
* logo_class_name LOGO的STYLECLASS类型
*/ 
private String logo_class_name;
/** 
* func_class STYLECLASS类型
*/ 
private String func_class;
/** 
* old_parent_id 原父功能ID
*/ 
private String old_parent_id;
/**
* func_sub_view 功能的子节点是否显示
*/
private String func_sub_view;

/**
 * Accessor names follow the JavaBeans pattern, so getFunc_name exposes a property named func_name,
 * matching the field.
 */
public String getFunc_name() {
	return func_name;
}
public String getFunc_sub_view() {
	return func_sub_view;
}

public void setFunc_sub_view(String funcSubView) {
	func_sub_view = funcSubView;
}

public String getFunc_id(){
	return this.func_id ;
}

public void  setFunc_id(String funcId){
	this.func_id = funcId;
}

public void setFunc_name(String funcName) {
	func_name = funcName;
}

public String getFunc_type() {
	return func_type;
}

public void setFunc_type(String funcType) {
	func_type = funcType;
}

public String getParent_id() {
	return parent_id;
}

public void setParent_id(String parentId) {
	parent_id = parentId;
}

public String getFunc_url() {
	return func_url;
}

public void setFunc_url(String funcUrl) {
	func_url = funcUrl;
}

public String getFunc_order_num() {
	return func_order_num;
}

/**
 * The order number is taken as text; compared as Strings, "10" sorts before "9", so it must be
 * parsed first for numeric order.
 */
public void setFunc_order_num(String funcOrderNum) {
	func_order_num = funcOrderNum;
}

public String getLogo_name() {
	return logo_name;
}

public void setLogo_name(String logoName) {
	logo_name = logoName;
}

public String getFunc_view() {
	return func_view;
}

public void setFunc_view(String funcView) {
	func_view = funcView;
}

public String getRelate_func_id() {
	return relate_func_id;
}

public void setRelate_func_id(String relateFuncId) {
	relate_func_id = relateFuncId;
}

public String getLogo_class_name() {
	return logo_class_name;
}

public void setLogo_class_name(String logoClassName) {
	logo_class_name = logoClassName;
}

public String getFunc_class() {
	return func_class;
}

public void setFunc_class(String funcClass) {
	func_class = funcClass;
}

public String getOld_parent_id() {
	return old_parent_id;
}

/**
 * Nothing ties this value to parent_id; the setter stores whatever it is given, including null.
 */
public void setOld_parent_id(String oldParentId) {
	old_parent_id = oldParentId;
}

}
