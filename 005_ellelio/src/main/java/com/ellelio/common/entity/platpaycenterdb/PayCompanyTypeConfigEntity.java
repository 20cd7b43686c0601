/*
 * Holds one payment-way configuration: the company and pay type it belongs to, its code and
 * partner number, the receiving company, fee and share rates, state and times. The class only
 * stores values through getters and setters. pay_company_id and rec_company_id share names and the
 * Integer type with PayCompanyEntity and PayReceiptCompanyEntity. The two rate fields reappear
 * with the same names and type in PayUserOrderEntity.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 支付配置信息
 */
public class PayCompanyTypeConfigEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible edits such as
     * adding a field.
     */
    private static final long serialVersionUID = 3624247298639561323L;

    /**
     * 支付ID
     */
    private Integer pay_way_id;
    /**
     * 公司ID
     */
    private Integer pay_company_id;
    /**
     * 支付类型ID
     */
    private Integer pay_type_id;
    /**
     * 支付方式编码
     */
    private String pay_way_code;
    /**
     * 支付方式名称
     */
    private String pay_type_name;
    /**
     * 合作伙伴号
     */
    private String pay_way_partner;
    /**
     * 支持客户端
     */
    private Integer pay_way_client;
    /**
     * 收款公司
     */
    private Integer rec_company_id;
    /**
     * 支付费率
     */
    private BigDecimal pay_way_rate;
    /**
     * 分成比率
     */
    private BigDecimal pay_way_sharerate;
    /**
     * 当前配置状态
     */
    private Integer pay_way_state;
    /**
     * 创建时间
     */
    private Timestamp create_time;
    /**
     * 更新时间
     */
    private Timestamp update_time;
    /**
     * 备注
     */
    private String remark;

    public Integer getPay_way_id() {
        return pay_way_id;
    }

    public void setPay_way_id(Integer pay_way_id) {
        this.pay_way_id = pay_way_id;
    }

    public Integer getPay_company_id() {
        return pay_company_id;
    }

    public void setPay_company_id(Integer pay_company_id) {
        this.pay_company_id = pay_company_id;
    }

    public Integer getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(Integer pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getPay_way_code() {
        return pay_way_code;
    }

    public void setPay_way_code(String pay_way_code) {
        this.pay_way_code = pay_way_code;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getPay_way_partner() {
        return pay_way_partner;
    }

    public void setPay_way_partner(String pay_way_partner) {
        this.pay_way_partner = pay_way_partner;
    }

    /**
     * Stored as a plain Integer; this class defines no codes for it and checks none.
     */
    public Integer getPay_way_client() {
        return pay_way_client;
    }

    public void setPay_way_client(Integer pay_way_client) {
        this.pay_way_client = pay_way_client;
    }

    public Integer getRec_company_id() {
        return rec_company_id;
    }

    public void setRec_company_id(Integer rec_company_id) {
        this.rec_company_id = rec_company_id;
    }

    /**
     * Rates are BigDecimal, so compare them with compareTo. new BigDecimal("0.5").equals(new
     * BigDecimal("0.50")) is false, because equals also checks scale.
     */
    public BigDecimal getPay_way_rate() {
        return pay_way_rate;
    }

    public void setPay_way_rate(BigDecimal pay_way_rate) {
        this.pay_way_rate = pay_way_rate;
    }

    /**
     * Nothing here relates the share rate to pay_way_rate or bounds either one; any BigDecimal,
     * including null, is accepted.
     */
    public BigDecimal getPay_way_sharerate() {
        return pay_way_sharerate;
    }

    public void setPay_way_sharerate(BigDecimal pay_way_sharerate) {
        this.pay_way_sharerate = pay_way_sharerate;
    }

    /**
     * pay_way_state has no named constants in this class, and any Integer is accepted.
     */
    public Integer getPay_way_state() {
        return pay_way_state;
    }

    public void setPay_way_state(Integer pay_way_state) {
        this.pay_way_state = pay_way_state;
    }

    /**
     * Getters return the stored Timestamp itself, so changing a returned value through setTime
     * also changes this entity.
     */
    public Timestamp getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Timestamp create_time) {
        this.create_time = create_time;
    }

    public Timestamp getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
