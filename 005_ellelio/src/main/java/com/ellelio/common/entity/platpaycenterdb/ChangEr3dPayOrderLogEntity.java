/*
 * Serializable row holder linking a local order number to an external pay order id, with order
 * type and status codes. Each setter returns this, so a row can be filled in one chain, such as
 * new ChangEr3dPayOrderLogEntity().setOrder_no(no).setOrder_status(1). All fields are boxed and
 * start null, so unboxing an unset type or status throws NullPointerException.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape and it changes
 * when members change.
 */
public class ChangEr3dPayOrderLogEntity implements Serializable {
    private Integer id;
    private String order_no;
    private String changer3d_pay_order_id;
    private Integer order_type;
    private Integer order_status;

    public Integer getId() {
        return this.id;
    }

    public ChangEr3dPayOrderLogEntity setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getOrder_no() {
        return this.order_no;
    }

    public ChangEr3dPayOrderLogEntity setOrder_no(String order_no) {
        this.order_no = order_no;
        return this;
    }

    public String getChanger3d_pay_order_id() {
        return this.changer3d_pay_order_id;
    }

    public ChangEr3dPayOrderLogEntity setChanger3d_pay_order_id(String changer3d_pay_order_id) {
        this.changer3d_pay_order_id = changer3d_pay_order_id;
        return this;
    }

    public Integer getOrder_type() {
        return this.order_type;
    }

    public ChangEr3dPayOrderLogEntity setOrder_type(Integer order_type) {
        this.order_type = order_type;
        return this;
    }

    public Integer getOrder_status() {
        return this.order_status;
    }

    public ChangEr3dPayOrderLogEntity setOrder_status(Integer order_status) {
        this.order_status = order_status;
        return this;
    }

}
