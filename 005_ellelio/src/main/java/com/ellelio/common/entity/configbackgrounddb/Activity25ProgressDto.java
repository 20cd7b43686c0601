/*
 * Holds one user's deposit-progress figures for an activity, with amounts in long and counts and
 * flags in int; every field is primitive, so an unset value reads 0.
 */
package com.ellelio.common.entity.configbackgrounddb;

/**
 * No field is derived from another: pay_amount, already_amount and opt_coin are each set on their
 * own by whoever fills the object, and no limits are enforced.
 */
public class Activity25ProgressDto {
    /**
     * 用户id
     */
    private int user_id;

    /**
     *  初始存款进度
     */
    private long pay_amount;

    /**
     * 可存满次数
     */
    private int able_num;

    /**
     * 已经领取
     */
    private int  is_received;

    /**
     * 已经存款天数
     */
    private int already_days;

    /**
     * 已经存款次数
     */
    private long already_amount;

    /**
     * 操作金额
     */
    private long opt_coin;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public int getAble_num() {
        return able_num;
    }

    public void setAble_num(int able_num) {
        this.able_num = able_num;
    }

    public long getOpt_coin() {
        return opt_coin;
    }

    public void setOpt_coin(long opt_coin) {
        this.opt_coin = opt_coin;
    }

    public int getAlready_days() {
        return already_days;
    }

    public void setAlready_days(int already_days) {
        this.already_days = already_days;
    }

    public long getAlready_amount() {
        return already_amount;
    }

    public void setAlready_amount(long already_amount) {
        this.already_amount = already_amount;
    }

    public int getIs_received() {
        return is_received;
    }

    public void setIs_received(int is_received) {
        this.is_received = is_received;
    }
}
