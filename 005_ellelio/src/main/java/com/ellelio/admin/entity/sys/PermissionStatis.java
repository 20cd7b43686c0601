/*
 * Carries one row of a cumulative per-user report: the user id, the ids of two upline levels,
 * exchange and recharge totals, and a report_type selector.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class PermissionStatis extends BaseForm{// 查询新的累计报表

    private static final long serialVersionUID = 1L;
    private String user_id;//   用户id
    private String promotion_zero_id;//   上级0的id
    private String promotion_first_id;//   上级1的id
    /**
     * Primitive doubles default to 0.0, so an unset total cannot be told apart from a real zero;
     * values are stored as given with no rounding.
     */
    private double exchange_coin;//   兑换历史
    private double order_actual_amount;//   充值历史
    /**
     * No comment gives its codes; as an int it reads 0 when never set.
     */
    private int report_type;
    
    public String getUser_id() {
        return user_id;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public String getPromotion_zero_id() {
        return promotion_zero_id;
    }
    public void setPromotion_zero_id(String promotion_zero_id) {
        this.promotion_zero_id = promotion_zero_id;
    }
    public String getPromotion_first_id() {
        return promotion_first_id;
    }
    public void setPromotion_first_id(String promotion_first_id) {
        this.promotion_first_id = promotion_first_id;
    }
    public double getExchange_coin() {
        return exchange_coin;
    }
    public void setExchange_coin(double exchange_coin) {
        this.exchange_coin = exchange_coin;
    }
    public double getOrder_actual_amount() {
        return order_actual_amount;
    }
    public void setOrder_actual_amount(double order_actual_amount) {
        this.order_actual_amount = order_actual_amount;
    }
    public int getReport_type() {
        return report_type;
    }
    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }

    
}
