/*
 * Carries a user's running exchange totals (item count, coin total and exchange count) with the
 * first and latest exchange timestamps, as a serializable bean with plain getters and setters.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 用户兑换累计信息
 */
public class UserExchangeEntity implements Serializable {
    /**
     * Even at 1L this value pins the serialized form, and changing it breaks reading instances
     * serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    private Integer user_id;// ID
    /**
     * The totals are nullable wrappers, so code that adds to them must handle null before the
     * first exchange is stored; unboxing null throws NullPointerException.
     */
    private Integer exchange_amount;// 积累道具数量
    private Long exchange_coin;// 积累的金币数量
    private Integer exchange_times;// 积累的兑换次数
    private Timestamp first_time;// 初次兑换时间
    private Timestamp update_time;// 更新时间

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getExchange_amount() {
        return exchange_amount;
    }

    public void setExchange_amount(Integer exchange_amount) {
        this.exchange_amount = exchange_amount;
    }

    public Long getExchange_coin() {
        return exchange_coin;
    }

    public void setExchange_coin(Long exchange_coin) {
        this.exchange_coin = exchange_coin;
    }

    public Integer getExchange_times() {
        return exchange_times;
    }

    public void setExchange_times(Integer exchange_times) {
        this.exchange_times = exchange_times;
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
}
