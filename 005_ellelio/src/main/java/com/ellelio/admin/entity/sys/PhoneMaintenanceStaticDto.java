/*
 * Holds one row of an operator report: a date string, a lianYun label, a team tag and user id, and
 * per-operator counts for assigned numbers, repeat recharges and exchanges, calls placed and
 * connected, and giveaways. Values go in and out through plain accessors only, and no field is
 * computed from another.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * @Description: 话务员报表，额外话务员信息 dto
 */
public class PhoneMaintenanceStaticDto extends BaseForm {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so the date format is whatever the producer writes; no parsing happens
     * here.
     */
    private String ptDate;

    private String lianYun;

    private int teamTag;

    /**
     * userId alone is boxed and may be null; every other count is a primitive int that reads 0
     * when unset.
     */
    private Integer userId ;

    private int distributionNumb;  //分配数量

    private int returnRecharge ;  //再充

    private int returnExchange ;  //再兑

    private int returnRevenue ;  //回流

    private int callNumb ;  //拨打数量

    private int connectNumb ;  //接通数量

    /**
     * Stored as given: neither setConnectNumb nor setCallNumb updates it, so after changing either
     * count the caller sets this too. If computed as connectNumb / callNumb, 30 and 60 give 0.5,
     * but dividing the int fields directly gives 0, so one side must be cast to double first.
     */
    private double connectProbability ;  //接通率

    private int giveAwayNumb  ;  //赠送号码

    private int giveAwayGold ;  //赠送金额

    public String getPtDate() {
        return ptDate;
    }

    public void setPtDate(String ptDate) {
        this.ptDate = ptDate;
    }

    public String getLianYun() {
        return lianYun;
    }

    public void setLianYun(String lianYun) {
        this.lianYun = lianYun;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public int getDistributionNumb() {
        return distributionNumb;
    }

    public void setDistributionNumb(int distributionNumb) {
        this.distributionNumb = distributionNumb;
    }

    public int getReturnRecharge() {
        return returnRecharge;
    }

    public void setReturnRecharge(int returnRecharge) {
        this.returnRecharge = returnRecharge;
    }

    public int getReturnExchange() {
        return returnExchange;
    }

    public void setReturnExchange(int returnExchange) {
        this.returnExchange = returnExchange;
    }

    public int getReturnRevenue() {
        return returnRevenue;
    }

    public void setReturnRevenue(int returnRevenue) {
        this.returnRevenue = returnRevenue;
    }

    public int getCallNumb() {
        return callNumb;
    }

    public void setCallNumb(int callNumb) {
        this.callNumb = callNumb;
    }

    public int getConnectNumb() {
        return connectNumb;
    }

    public void setConnectNumb(int connectNumb) {
        this.connectNumb = connectNumb;
    }

    public double getConnectProbability() {
        return connectProbability;
    }

    public void setConnectProbability(double connectProbability) {
        this.connectProbability = connectProbability;
    }

    public int getGiveAwayNumb() {
        return giveAwayNumb;
    }

    public void setGiveAwayNumb(int giveAwayNumb) {
        this.giveAwayNumb = giveAwayNumb;
    }

    public int getGiveAwayGold() {
        return giveAwayGold;
    }

    public void setGiveAwayGold(int giveAwayGold) {
        this.giveAwayGold = giveAwayGold;
    }

    public int getTeamTag() {
        return teamTag;
    }

    public void setTeamTag(int teamTag) {
        this.teamTag = teamTag;
    }
}
