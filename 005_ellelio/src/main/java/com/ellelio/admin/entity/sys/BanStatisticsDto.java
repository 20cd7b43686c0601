/*
 * Carries one ban-statistics row: an Integer user id plus banCoin and banPeople, which are stored
 * as Strings, so any numeric sort or sum over them needs parsing first; it also inherits
 * BaseForm's members.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 封号封机模块-封号统计
 */
public class BanStatisticsDto extends BaseForm {

    private Integer userId;

    private String banCoin;

    private String banPeople;


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getBanCoin() {
        return banCoin;
    }

    public void setBanCoin(String banCoin) {
        this.banCoin = banCoin;
    }

    public String getBanPeople() {
        return banPeople;
    }

    public void setBanPeople(String banPeople) {
        this.banPeople = banPeople;
    }
}
