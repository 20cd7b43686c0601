/*
 * Carries one offline receiving account row between the form, the service layer and the database.
 * The row holds the account, a text description of it, a URL, the hall it belongs to, its status,
 * and its creation and update times.
 */
package com.ellelio.admin.extra.payConfig.payOffline.entity;

/**
 * 线下支付宝收款账户（plat_pay_db.config_pay_ali_account），which_one_name 为厅名称；
 * id 为 null 时表示新增
 */
public class PayOffline {
    private Integer id;
    private String pay_account;
    /**
     * pay_account_info holds free text about the account alongside the account value itself.
     */
    private String pay_account_info;
    private String pay_account_url;
    /**
     * which_one and status are Integer rather than int, so an unbound value stays null instead of
     * becoming 0.
     */
    private Integer which_one;
    private String which_one_name;
    private Integer status;
    /**
     * Times are kept as strings exactly as received; nothing here parses, formats or fills them
     * in.
     */
    private String create_time;
    private String update_time;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPay_account() {
        return pay_account;
    }

    public void setPay_account(String pay_account) {
        this.pay_account = pay_account;
    }

    public String getPay_account_info() {
        return pay_account_info;
    }

    public void setPay_account_info(String pay_account_info) {
        this.pay_account_info = pay_account_info;
    }

    public String getPay_account_url() {
        return pay_account_url;
    }

    public void setPay_account_url(String pay_account_url) {
        this.pay_account_url = pay_account_url;
    }

    public Integer getWhich_one() {
        return which_one;
    }

    public void setWhich_one(Integer which_one) {
        this.which_one = which_one;
    }

    public String getWhich_one_name() {
        return which_one_name;
    }

    public void setWhich_one_name(String which_one_name) {
        this.which_one_name = which_one_name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
