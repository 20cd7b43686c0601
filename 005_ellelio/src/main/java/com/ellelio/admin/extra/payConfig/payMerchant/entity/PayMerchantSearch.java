/*
 * Extends SearchEntity with four merchant filter criteria, each read and written through a plain
 * getter and setter.
 */
package com.ellelio.admin.extra.payConfig.payMerchant.entity;

import com.ellelio.admin.extra.overa.domain.SearchEntity;

public class PayMerchantSearch extends SearchEntity {

    private String s_merchant_desc;
    /**
     * Boxed Integer, unlike the int fields on PayMerchant, so each numeric criterion can be null
     * when not supplied.
     */
    private Integer s_status;
    private Integer s_which_one;
    private Integer s_pay_channel_id;

    public String getS_merchant_desc() {
        return s_merchant_desc;
    }

    public void setS_merchant_desc(String s_merchant_desc) {
        this.s_merchant_desc = s_merchant_desc;
    }

    public Integer getS_status() {
        return s_status;
    }

    public void setS_status(Integer s_status) {
        this.s_status = s_status;
    }

    public Integer getS_which_one() {
        return s_which_one;
    }

    public void setS_which_one(Integer s_which_one) {
        this.s_which_one = s_which_one;
    }

    public Integer getS_pay_channel_id() {
        return s_pay_channel_id;
    }

    public void setS_pay_channel_id(Integer s_pay_channel_id) {
        this.s_pay_channel_id = s_pay_channel_id;
    }
}
