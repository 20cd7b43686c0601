/*
 * Carries the optional filters for the bind list and count; a null field adds no condition, while
 * the paging start and size that the service reads come through SearchEntity.
 */
package com.ellelio.admin.extra.payConfig.payViewBind.entity;

import com.ellelio.admin.extra.overa.domain.SearchEntity;

public class PayViewBindSearch extends SearchEntity {

    /**
     * When set, b.which_one must equal it exactly, and the which_one argument passed to the
     * service is ignored.
     */
    private Integer s_which_one;
    private Integer s_pay_view_id;
    private Integer s_pay_instance_id;
    private Integer s_submit_way;

    public Integer getS_which_one() {
        return s_which_one;
    }

    public void setS_which_one(Integer s_which_one) {
        this.s_which_one = s_which_one;
    }

    public Integer getS_pay_view_id() {
        return s_pay_view_id;
    }

    public void setS_pay_view_id(Integer s_pay_view_id) {
        this.s_pay_view_id = s_pay_view_id;
    }

    public Integer getS_pay_instance_id() {
        return s_pay_instance_id;
    }

    public void setS_pay_instance_id(Integer s_pay_instance_id) {
        this.s_pay_instance_id = s_pay_instance_id;
    }

    public Integer getS_submit_way() {
        return s_submit_way;
    }

    public void setS_submit_way(Integer s_submit_way) {
        this.s_submit_way = s_submit_way;
    }
}
