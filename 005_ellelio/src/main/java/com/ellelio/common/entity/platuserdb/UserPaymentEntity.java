/*
 * Carries a user's cumulative recharge figures (amount, coin total and count) with first and
 * latest recharge times and a club_id, as a serializable bean with direct getters and setters.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 用户充值累计信息
 */
public class UserPaymentEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer user_id;// ID
    private Integer club_id;// clubID
    /**
     * Long holds totals up to 2^63−1, where int stops at 2^31−1. Like every wrapper here, these
     * fields are null until set, and adding to a null total throws NullPointerException on
     * unboxing.
     */
    private Long pay_amount;// 累计充值金额
    private Long pay_coin;// 累计充值金币
    private Integer pay_times;// 累计充值次数
    private Timestamp first_time;// 初次充值时间
    private Timestamp update_time;// 更新时间

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(Long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public Long getPay_coin() {
        return pay_coin;
    }

    public void setPay_coin(Long pay_coin) {
        this.pay_coin = pay_coin;
    }

    public Integer getPay_times() {
        return pay_times;
    }

    public void setPay_times(Integer pay_times) {
        this.pay_times = pay_times;
    }

    public Timestamp getFirst_time() {
        return first_time;
    }

    public void setFirst_time(Timestamp first_time) {
        this.first_time = first_time;
    }

    public Timestamp getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
    }

    /**
     * These accessors come last but serve the field declared second; their placement has no
     * effect.
     */
    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }
}
