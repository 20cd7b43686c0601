/*
 * Pairs a customer-service code with its account number.
 */
package com.ellelio.common.entity.configbackgrounddb;

/**
 * 客服账号实体
 */

public class ConfigCustomerAccount {

    private Integer customer_code;
    private String account_number;

    /**
     * Leaves both fields null, for code that fills them later through the setters.
     */
    public ConfigCustomerAccount() {
    }

    /**
     * Sets both fields at once; neither argument is checked for null.
     */
    public ConfigCustomerAccount(Integer customer_code, String account_number) {
        this.customer_code = customer_code;
        this.account_number = account_number;
    }

    public Integer getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(Integer customer_code) {
        this.customer_code = customer_code;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }
}
