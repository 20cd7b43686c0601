/*
 * Holds one user's progress record for an activity: how many uses are allowed, how many are
 * already used, and a history flag, all stored as int.
 */
package com.ellelio.common.entity.configbackgrounddb;

public class Activity15ProgressDto {
    private static final long serialVersionUID = 1L;

    /**
     * 流水id
     */
    private int record_id;

    /**
     * 用户id
     */
    private int user_id;

    /**
     * 可领取
     */
    private int all_num;

    /**
     * 已使用
     */
    private int already_use_num;

    /**
     * 是否可纳入历史记录
     */
    private int is_history;

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getAll_num() {
        return all_num;
    }

    /**
     * This setter takes an Integer but stores an int, so passing null throws NullPointerException
     * on unboxing; the other setters take int directly.
     */
    public void setAll_num(Integer all_num) {
        this.all_num = all_num;
    }

    public int getAlready_use_num() {
        return already_use_num;
    }

    public void setAlready_use_num(int already_use_num) {
        this.already_use_num = already_use_num;
    }

    public int getIs_history() {
        return is_history;
    }

    public void setIs_history(int is_history) {
        this.is_history = is_history;
    }
}
