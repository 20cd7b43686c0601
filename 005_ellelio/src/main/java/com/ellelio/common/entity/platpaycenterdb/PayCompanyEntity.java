/*
 * Holds a pay company's numeric ID and name as a Serializable bean. pay_company_id has the same
 * name and Integer type as in PayCompanyTypeConfigEntity.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;

/**
 * 系统支付公司定义
 */
public class PayCompanyEntity implements Serializable {
    private static final long serialVersionUID = -2760818520414096084L;

    /**
     * 公司ID
     */
    private Integer pay_company_id;
    /**
     * 公司中文名称
     */
    private String pay_company_name;

    public Integer getPay_company_id() {
        return pay_company_id;
    }

    public void setPay_company_id(Integer pay_company_id) {
        this.pay_company_id = pay_company_id;
    }

    public String getPay_company_name() {
        return pay_company_name;
    }

    public void setPay_company_name(String pay_company_name) {
        this.pay_company_name = pay_company_name;
    }
}
