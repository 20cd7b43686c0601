/*
 * Carries one digital payment account row between the form, the service layer and the database.
 * The row holds the account's name, its address, address type and address URL, its rate, the hall
 * it belongs to, its status, and its creation and update times kept as text.
 */
package com.ellelio.admin.extra.payConfig.payDigital.entity;

/**
 * 数字支付账户（plat_pay_db.config_pay_digital），which_one_name 为厅名称；
 * id 为 null 时表示新增，pay_rate 为费率乘以 100
 */
public class PayDigital {
    private Integer id;
    private String name;
    private String pay_address;
    private String pay_address_type;
    private String pay_address_url;
    /**
     * pay_rate is an int, so it defaults to 0 and the rate times 100 must be whole: a rate of 1.25
     * is held as 125, while 1.255 cannot be held exactly.
     */
    private int pay_rate;
    /**
     * which_one and status are Integer, so they stay null when not bound.
     */
    private Integer which_one;
    private String which_one_name;
    private Integer status;
    /**
     * Both times are plain strings; nothing here parses or sets them.
     */
    private String create_time;
    private String update_time;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPay_address() {
        return pay_address;
    }

    public void setPay_address(String pay_address) {
        this.pay_address = pay_address;
    }

    public String getPay_address_type() {
        return pay_address_type;
    }

    public void setPay_address_type(String pay_address_type) {
        this.pay_address_type = pay_address_type;
    }

    public String getPay_address_url() {
        return pay_address_url;
    }

    public void setPay_address_url(String pay_address_url) {
        this.pay_address_url = pay_address_url;
    }

    public int getPay_rate() {
        return pay_rate;
    }

    public void setPay_rate(int pay_rate) {
        this.pay_rate = pay_rate;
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
