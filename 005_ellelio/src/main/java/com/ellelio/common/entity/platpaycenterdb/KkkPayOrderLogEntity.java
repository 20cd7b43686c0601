/*
 * Serializable row holder tying a local order number to an external pay order id, an app id, an
 * md5 key string and an order status. Every setter returns this, so a row can be built in one
 * chain such as new KkkPayOrderLogEntity().setOrder_no(no).setOrder_status(0). All fields are
 * boxed or strings and stay null until set.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;

/**
 * kkk_pay_order_log...PO
 */
public class KkkPayOrderLogEntity implements Serializable {
    private Integer id;
    private String order_no;
    private String kkk_pay_order_id;
    private String kkk_app_id;
    private String kkk_md5_key;
    private Integer order_status;

    public Integer getId() {
        return this.id;
    }

    public KkkPayOrderLogEntity setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getOrder_no() {
        return this.order_no;
    }

    public KkkPayOrderLogEntity setOrder_no(String order_no) {
        this.order_no = order_no;
        return this;
    }

    public String getKkk_pay_order_id() {
        return this.kkk_pay_order_id;
    }

    public KkkPayOrderLogEntity setKkk_pay_order_id(String kkk_pay_order_id) {
        this.kkk_pay_order_id = kkk_pay_order_id;
        return this;
    }

    public String getKkk_app_id() {
        return this.kkk_app_id;
    }

    public KkkPayOrderLogEntity setKkk_app_id(String kkk_app_id) {
        this.kkk_app_id = kkk_app_id;
        return this;
    }

    public String getKkk_md5_key() {
        return this.kkk_md5_key;
    }

    /**
     * Stores the string as given; nothing in this class hashes, checks or uses the key.
     */
    public KkkPayOrderLogEntity setKkk_md5_key(String kkk_md5_key) {
        this.kkk_md5_key = kkk_md5_key;
        return this;
    }

    public Integer getOrder_status() {
        return this.order_status;
    }

    /**
     * Null until set, so unboxing the status for a comparison without a null check throws.
     */
    public KkkPayOrderLogEntity setOrder_status(Integer order_status) {
        this.order_status = order_status;
        return this;
    }

}
