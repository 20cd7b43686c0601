/*
 * Describes a menu entry: the @AnnoId func_id, a name, a type, a URL, an order number, logo names
 * and two view flags. It also links the entry to a parent, a related entry and a category, each
 * held as an int id and, where present, a separate name string. The class extends BaseEntity, and
 * @AnnoEntity names the table config_plat_admin.admin_function. Accessors read and write fields
 * directly, so an id and its name can disagree unless callers set both together.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.entity.base.BaseEntity;
import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.admin_function")
public class AdminFunction extends BaseEntity{
	
	/**
	 * 菜单展示类型：1-展示；2-不展示
	 */
	public static final int FUNCTION_VIEW_SHOW = 1;
	/**
	 * Only the values 1 and 2 are defined; an int view field that was never set holds 0, which
	 * equals neither constant.
	 */
	public static final int FUNCTION_VIEW_HIDE = 2;
	
	/**
	 * The func_sub_view accessors sit above the field declarations; Java resolves fields anywhere
	 * in the class, so this order has no effect.
	 */
	public int getFunc_sub_view() {
		return func_sub_view;
	}

	public void setFunc_sub_view(int func_sub_view) {
		this.func_sub_view = func_sub_view;
	}
	
	@AnnoId
	@AnnoColum(name = "菜单ID")
	private int func_id;

	private String func_name;
	
	private int func_type;
	
	private int parent_id;
	
	/**
	 * Kept apart from parent_id; setParent_id never touches it, so code that needs both the old
	 * and the new parent must set both.
	 */
	private int old_parent_id;
	
	/**
	 * A name string beside parent_id; nothing here derives it from the id, so changing parent_id
	 * alone leaves this value as it was.
	 */
	private String parent_name;
	
	private int parent_type;
	
	private String func_url;
	
	/**
	 * A plain int; nothing in this class sorts entries by it or keeps the values unique.
	 */
	private int func_order_num;
	
	private String create_time;

	private String update_time;
	
	private String logo_name;
	
	private int func_view;
	
	private int func_sub_view;
	
	private int relate_func_id;
	
	private String relate_func_name;
	
	private String logo_class_name;
	
	/**
	 * The same two field names as in AdminFunctionClass, but here they are independent fields, so
	 * setting one does not fill in the other.
	 */
	private int func_class_id;
	
	private String func_class_name;
	
	public int getFunc_id() {
		return func_id;
	}

	public void setFunc_id(int func_id) {
		this.func_id = func_id;
	}

	public String getFunc_name() {
		return func_name;
	}

	public void setFunc_name(String func_name) {
		this.func_name = func_name;
	}

	public int getFunc_type() {
		return func_type;
	}

	public void setFunc_type(int func_type) {
		this.func_type = func_type;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	public String getFunc_url() {
		return func_url;
	}

	public void setFunc_url(String func_url) {
		this.func_url = func_url;
	}

	public int getFunc_order_num() {
		return func_order_num;
	}

	public void setFunc_order_num(int func_order_num) {
		this.func_order_num = func_order_num;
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

	public String getLogo_name() {
		return logo_name;
	}

	public void setLogo_name(String logo_name) {
		this.logo_name = logo_name;
	}

	public int getFunc_view() {
		return func_view;
	}

	public void setFunc_view(int func_view) {
		this.func_view = func_view;
	}

	public int getRelate_func_id() {
		return relate_func_id;
	}

	public void setRelate_func_id(int relate_func_id) {
		this.relate_func_id = relate_func_id;
	}

	public String getLogo_class_name() {
		return logo_class_name;
	}

	public void setLogo_class_name(String logo_class_name) {
		this.logo_class_name = logo_class_name;
	}

	public String getParent_name() {
		return parent_name;
	}

	public void setParent_name(String parent_name) {
		this.parent_name = parent_name;
	}

	public String getFunc_class_name() {
		return func_class_name;
	}

	public void setFunc_class_name(String func_class_name) {
		this.func_class_name = func_class_name;
	}

	public int getFunc_class_id() {
		return func_class_id;
	}

	public void setFunc_class_id(int func_class_id) {
		this.func_class_id = func_class_id;
	}

	public String getRelate_func_name() {
		return relate_func_name;
	}

	public void setRelate_func_name(String relate_func_name) {
		this.relate_func_name = relate_func_name;
	}

	public int getParent_type() {
		return parent_type;
	}

	public void setParent_type(int parent_type) {
		this.parent_type = parent_type;
	}

	public int getOld_parent_id() {
		return old_parent_id;
	}

	public void setOld_parent_id(int old_parent_id) {
		this.old_parent_id = old_parent_id;
	}
	
}
