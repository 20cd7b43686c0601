/*
 * Holds one member of a promotion team: player and parent ids, coin and safe-box balances,
 * registration and change times, and recharge, exchange, income, tax and same-day totals. It has
 * no base class, and values pass in and out through getters and setters without checks.
 */
package com.ellelio.admin.entity.sys;

import java.sql.Timestamp;

/**
 * @Description:推广团队用户信息
 */
public class PrUserTeamInfo {

    /**
     * parentId links the player to an upline player by id; both ids are boxed and may be null.
     */
    private Integer playerId;

    private Integer parentId;

    /**
     * 游戏币
     */
    private Long game_coin;

    /**
     * 保险箱
     */
    private Long bank_coin;

    /**
     * 注册时间
     */
    private Timestamp register_time;

    /**
     * 第一次改变时间
     */
    private Timestamp firsChanged_time;

    /**
     * 最近改变时间
     */
    private Timestamp recentChanged_time;

    /**
     * 充值总额
     */
    private Long pay_amount;

    /**
     * 兑换总额
     */
    private Long exchange_amount;

    /**
     * 收益= 充值金额-兑换金额-账号金额
     */

    private Long income;

    /**
     * 兑换手续费
     */
    private Long totalTax;


    /**
     * 当天充值金额
     */

    private Long today_pay_amount;


    /**
     * 当天兑换金额
      */
    private Long today_exchange_amount;


    public Integer getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Long getGame_coin() {
        return game_coin;
    }

    public void setGame_coin(Long game_coin) {
        this.game_coin = game_coin;
    }

    public Long getBank_coin() {
        return bank_coin;
    }

    public void setBank_coin(Long bank_coin) {
        this.bank_coin = bank_coin;
    }

    /**
     * Timestamp is mutable and the getter returns the stored instance, so changing the returned
     * object changes this record's value too; the same applies to the two change times.
     */
    public Timestamp getRegister_time() {
        return register_time;
    }

    public void setRegister_time(Timestamp register_time) {
        this.register_time = register_time;
    }

    public Long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(Long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public Long getExchange_amount() {
        return exchange_amount;
    }

    public void setExchange_amount(Long exchange_amount) {
        this.exchange_amount = exchange_amount;
    }

    public Long getIncome() {
        return income;
    }

    /**
     * setIncome stores its argument as is; the formula in the field comment is not applied here,
     * so with pay_amount 1000, exchange_amount 300 and an account amount of 200 the caller must
     * pass 500 itself.
     */
    public void setIncome(Long income) {
        this.income = income;
    }

    public Long getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(Long totalTax) {
        this.totalTax = totalTax;
    }


    /**
     * The same-day totals are separate fields, not derived from pay_amount or exchange_amount, so
     * each must be set on its own.
     */
    public Long getToday_pay_amount() {
        return today_pay_amount;
    }

    public void setToday_pay_amount(Long today_pay_amount) {
        this.today_pay_amount = today_pay_amount;
    }

    public Long getToday_exchange_amount() {
        return today_exchange_amount;
    }

    public void setToday_exchange_amount(Long today_exchange_amount) {
        this.today_exchange_amount = today_exchange_amount;
    }

    /**
     * The field and accessors share the spelling firsChanged_time, so any bean property name
     * derived from them keeps that spelling.
     */
    public Timestamp getFirsChanged_time() {
        return firsChanged_time;
    }

    public void setFirsChanged_time(Timestamp firsChanged_time) {
        this.firsChanged_time = firsChanged_time;
    }

    public Timestamp getRecentChanged_time() {
        return recentChanged_time;
    }

    public void setRecentChanged_time(Timestamp recentChanged_time) {
        this.recentChanged_time = recentChanged_time;
    }
}
