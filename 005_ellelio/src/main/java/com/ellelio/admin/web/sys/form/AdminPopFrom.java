/*
 * Holds one pop definition's settings as Strings with getters and setters, extending BaseForm.
 * Every field, including create_time and the ids, is text that defaults to null, and no method
 * validates or converts it. pop_id and pop_id_old are separate fields, so one instance can carry
 * two ids at once. The three pop_param fields (id, name, pinyin) sit alongside the query text in
 * pop_sql and role_sql.
 */
package com.ellelio.admin.web.sys.form;

import com.ellelio.admin.web.base.form.BaseForm;

public class AdminPopFrom extends BaseForm {

    //定义POP字段内容
    private String pop_id;
    /**
     * Set independently of pop_id; calling one setter never touches the other field.
     */
    private String pop_id_old;
    private String pop_name;
    private String pop_type;
    private String pop_column;
    private String pop_sql;
    /**
     * A String, so the time is kept in whatever text format the caller supplies and is not parsed
     * here.
     */
    private String create_time;
	private String pop_param_id;
	private String pop_param_name;
	private String pop_param_pinyin;
    /**
     * A String here, while AdminPluginInfoForm keeps its data source as an int.
     */
    private String data_source_id;

    private String role_id;

    private String role_sql;

    /**
     * Role accessors come first even though their fields are declared last; binding by JavaBeans
     * name does not depend on order.
     */
    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_sql() {
        return role_sql;
    }

    public void setRole_sql(String role_sql) {
        this.role_sql = role_sql;
    }

    public String getPop_id_old() {
        return pop_id_old;
    }

    public void setPop_id_old(String pop_id_old) {
        this.pop_id_old = pop_id_old;
    }

    public String getPop_param_pinyin() {
        return pop_param_pinyin;
    }

    public void setPop_param_pinyin(String pop_param_pinyin) {
        this.pop_param_pinyin = pop_param_pinyin;
    }

    public String getData_source_id() {
        return data_source_id;
    }

    public void setData_source_id(String data_source_id) {
        this.data_source_id = data_source_id;
    }

    public String getPop_id() {
        return pop_id;
    }

    public void setPop_id(String pop_id) {
        this.pop_id = pop_id;
    }

    public String getPop_name() {
        return pop_name;
    }

    public void setPop_name(String pop_name) {
        this.pop_name = pop_name;
    }

    public String getPop_type() {
        return pop_type;
    }

    public void setPop_type(String pop_type) {
        this.pop_type = pop_type;
    }

    public String getPop_column() {
        return pop_column;
    }

    public void setPop_column(String pop_column) {
        this.pop_column = pop_column;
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
}
