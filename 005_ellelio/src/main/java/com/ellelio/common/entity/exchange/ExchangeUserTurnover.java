/*
 * Carries one user's turnover totals and timestamps as a mutable bean whose getters and setters
 * pass values through unchanged. The boxed Long fields let each amount be absent, while user_id
 * and activity_switch are primitives that read 0 until set.
 */
package com.ellelio.common.entity.exchange;

import java.sql.Timestamp;

/**
 * ExchangeUserTurnover 用户流水
 */
public class ExchangeUserTurnover {
    private long user_id;
    /**
     * The boxed Long fields default to null. Unboxing one before it is set, for example long x =
     * getPay_limit(), throws NullPointerException.
     */
    private Long pay_limit;
    private Long activity_total_give;
    private Long activity_limit;
    private Long activity_turnover;
    private Long total_win;
    /**
     * Held as an int rather than a boolean, so any number is accepted, not only 0 or 1.
     */
    private int activity_switch;
    private Timestamp create_time;
    private Timestamp update_time;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public Long getPay_limit() {
        return pay_limit;
    }

    public void setPay_limit(Long pay_limit) {
        this.pay_limit = pay_limit;
    }

    public Long getActivity_total_give() {
        return activity_total_give;
    }

    public void setActivity_total_give(Long activity_total_give) {
        this.activity_total_give = activity_total_give;
    }

    public Long getActivity_limit() {
        return activity_limit;
    }

    public void setActivity_limit(Long activity_limit) {
        this.activity_limit = activity_limit;
    }

    public Long getActivity_turnover() {
        return activity_turnover;
    }

    public void setActivity_turnover(Long activity_turnover) {
        this.activity_turnover = activity_turnover;
    }

    public Long getTotal_win() {
        return total_win;
    }

    public void setTotal_win(Long total_win) {
        this.total_win = total_win;
    }

    public int getActivity_switch() {
        return activity_switch;
    }

    public void setActivity_switch(int activity_switch) {
        this.activity_switch = activity_switch;
    }

    public Timestamp getCreate_time() {
        return create_time;
    }

    /**
     * Stores the Timestamp reference itself, so a caller that later changes that Timestamp also
     * changes what getCreate_time returns. The same holds for update_time.
     */
    public void setCreate_time(Timestamp create_time) {
        this.create_time = create_time;
    }

    public Timestamp getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
    }
}
