/*
 * Serializable pair of a user id and an Integer lottery_num that can hold negative values, with
 * TYPE_ADD and TYPE_SUBTRACT as +1/-1 sign constants.
 */
package com.ellelio.common.entity.qpgamecoindb;

import java.io.Serializable;

public class CoinExchangeDataEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * lottery_num is an Integer, so amounts above 2,147,483,647 cannot be held here.
     */
    public static final int TYPE_ADD=1;
    public static final int TYPE_SUBTRACT=-1;

    /** 用户id */
    private Integer user_id;
    /** 低频币发生额度 */
    private Integer lottery_num;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getLottery_num() {
        return lottery_num;
    }

    public void setLottery_num(Integer lottery_num) {
        this.lottery_num = lottery_num;
    }
}
