/*
 * Serializable row holder linking a local order number to a chat pay order id, with type and
 * status codes. Setters return this for chaining, except setId, which returns void and so must be
 * called as its own statement. All fields are boxed and null until set.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;

/**
 * chat_pay_order_log...PO
 */
public class ChatPayOrderLogEntity implements Serializable {
    /**
     * Values 1 and 2 for order_type; the Integer field accepts any value, so nothing here enforces
     * these two.
     */
    public static final int ORDER_TYPE_SHANGFEN = 1;
    public static final int ORDER_TYPE_ZHUIFEN = 2;
    private Integer id;
    private String order_no;
    private String chat_pay_order_id;
    private Integer order_type;
    private Integer order_status;

    public Integer getId() {
        return this.id;
    }

    /**
     * Unlike the other setters this returns void, so it cannot appear inside a setter chain.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrder_no() {
        return this.order_no;
    }

    public ChatPayOrderLogEntity setOrder_no(String order_no) {
        this.order_no = order_no;
        return this;
    }

    public String getChat_pay_order_id() {
        return this.chat_pay_order_id;
    }

    public ChatPayOrderLogEntity setChat_pay_order_id(String chat_pay_order_id) {
        this.chat_pay_order_id = chat_pay_order_id;
        return this;
    }

    public Integer getOrder_type() {
        return this.order_type;
    }

    public ChatPayOrderLogEntity setOrder_type(Integer order_type) {
        this.order_type = order_type;
        return this;
    }

    public Integer getOrder_status() {
        return this.order_status;
    }

    public ChatPayOrderLogEntity setOrder_status(Integer order_status) {
        this.order_status = order_status;
        return this;
    }

}
