/*
 * Holds one audit entry for pay_update_log: the operator's id and login name, the kind of change,
 * a description of the table, and the content before and after the change.
 */
package com.ellelio.admin.extra.payConfig.payUpdateLog.entity;

import com.ellelio.admin.entity.sys.User;

public class PayUpdateLog {
    /**
     * These constants are the values used for opt_type: 0 for add, 1 for update and 2 for delete.
     */
    public static final int ADD = 0;
    public static final int UPDATE = 1;
    public static final int DELETE = 2;
    private long user_id; // 操作用户id
    private int opt_type; // 操作类型
    private String login_name; // 操作人
    private String table_name; // 表名(描述)
    private String before_val; // 修改前内容
    private String after_val; // 修改后内容

    public PayUpdateLog(){

    }

    /**
     * Copies the operator's id and login name from the given user, so user must not be null. The
     * remaining values are stored exactly as passed.
     */
    public PayUpdateLog(User user,int opt_type,String table_name,String before_val,String after_val){
        this.user_id = user.getUser_id();
        this.login_name = user.getLogin_name();
        this.opt_type = opt_type;
        this.table_name = table_name;
        this.before_val = before_val;
        this.after_val = after_val;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public String getBefore_val() {
        return before_val;
    }

    public void setBefore_val(String before_val) {
        this.before_val = before_val;
    }

    public String getAfter_val() {
        return after_val;
    }

    public void setAfter_val(String after_val) {
        this.after_val = after_val;
    }

    public int getOpt_type() {
        return opt_type;
    }

    public void setOpt_type(int opt_type) {
        this.opt_type = opt_type;
    }
}
