/*
 * Holds one platform's daily figures, keyed by day and platform_id: recharge and exchange totals,
 * registration and login counts, and a recharge count. The day is a java.util.Date, so it carries
 * a time of day as well.
 */
package com.ellelio.admin.entity.sys.customer;

import java.util.Date;

// 平台每日数据
public class ProxyData {

    private Date day;

    private Integer platform_id;

    /**
     * The totals are Integer rather than the Long used by the other entities here, so a value
     * above 2,147,483,647 cannot be held. Each total is null until it is set.
     */
    private Integer total_recharge;

    private Integer total_exchange;

    private Integer total_reg;

    private Integer total_login;

    /**
     * This is kept apart from total_recharge. Nothing here relates the count to the amount.
     */
    private Integer recharge_count;

    public Date getDay() {
        return day;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public Integer getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(Integer platform_id) {
        this.platform_id = platform_id;
    }

    public Integer getTotal_recharge() {
        return total_recharge;
    }

    public void setTotal_recharge(Integer total_recharge) {
        this.total_recharge = total_recharge;
    }

    public Integer getTotal_exchange() {
        return total_exchange;
    }

    public void setTotal_exchange(Integer total_exchange) {
        this.total_exchange = total_exchange;
    }

    public Integer getTotal_reg() {
        return total_reg;
    }

    public void setTotal_reg(Integer total_reg) {
        this.total_reg = total_reg;
    }

    public Integer getTotal_login() {
        return total_login;
    }

    public void setTotal_login(Integer total_login) {
        this.total_login = total_login;
    }

    public Integer getRecharge_count() {
        return recharge_count;
    }

    public void setRecharge_count(Integer recharge_count) {
        this.recharge_count = recharge_count;
    }
}
