/*
 * Holds one user's exchange tally for a prize and face value: the user, prize type, prize name and
 * id, lottery count spent, how many times it was exchanged, the face value and the last exchange
 * time. The serializable bean's setters store values unchanged. Nothing here increments the count
 * or updates the time, so keeping them in step is up to the code that writes this object.
 */
package com.ellelio.common.entity.store;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 实体类 - 每个玩家的兑换信息
 *
 */
public class StoreUserExchangeInfoEntity implements Serializable {
    
    /**
     * Fixed at 1. Changing it breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
    
    private Integer user_id;                    // 用户id
    private Long prize_type_id;                 // 奖品类型id
    private String prize_name;                  // 奖品名称
    private Long prize_config_id;               // 奖品id
    private Integer exchange_lottery_num;       // 兑换时消耗的摇奖次数
    /**
     * Boxed, so a row that was never set reads null. Code that adds to it must handle null
     * separately, since unboxing null throws NullPointerException.
     */
    private Integer exchange_count;             // 玩家对该奖品及该面值兑换的次数
    private Long exchange_prize_value;          // 兑换奖品的面值
    private Timestamp last_exchange_time;       // 最后兑换时间

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Long getPrize_type_id() {
        return prize_type_id;
    }

    public void setPrize_type_id(Long prize_type_id) {
        this.prize_type_id = prize_type_id;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public Long getPrize_config_id() {
        return prize_config_id;
    }

    public void setPrize_config_id(Long prize_config_id) {
        this.prize_config_id = prize_config_id;
    }

    public Integer getExchange_lottery_num() {
        return exchange_lottery_num;
    }

    public void setExchange_lottery_num(Integer exchange_lottery_num) {
        this.exchange_lottery_num = exchange_lottery_num;
    }

    public Integer getExchange_count() {
        return exchange_count;
    }

    public void setExchange_count(Integer exchange_count) {
        this.exchange_count = exchange_count;
    }

    public Long getExchange_prize_value() {
        return exchange_prize_value;
    }

    public void setExchange_prize_value(Long exchange_prize_value) {
        this.exchange_prize_value = exchange_prize_value;
    }

    public Timestamp getLast_exchange_time() {
        return last_exchange_time;
    }

    public void setLast_exchange_time(Timestamp last_exchange_time) {
        this.last_exchange_time = last_exchange_time;
    }

}
