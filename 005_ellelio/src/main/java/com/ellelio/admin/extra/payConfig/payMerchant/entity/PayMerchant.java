/*
 * Holds one merchant's payment configuration as plain mutable fields, each with a snake_case
 * getter and setter. The full constructor first copies every field from an existing PayMerchant
 * when one is given. It then overwrites the twelve fields passed in, so id, which_one_name,
 * pay_channel_name and the two time strings either survive from the copy or stay at their
 * defaults. toString lists all seventeen fields through Commons Lang's ToStringBuilder.
 */
package com.ellelio.admin.extra.payConfig.payMerchant.entity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PayMerchant {
    /**
     * Primitive int, so an unset id reads as 0 rather than null; the full constructor sets it only
     * by copying from pm.
     */
    private int id;
    private String merchant_desc;
    private String merchant_code;
    private String account;
    private String sign_key;
    private String api_url;
    private String notify_url;
    private String white_ips;
    private String extend;
    private int status;
    private String remark;
    private int which_one;
    /**
     * Not among the constructor arguments, so it is filled only by the copy from pm or by its
     * setter; a fresh instance built with pm null leaves it null.
     */
    private String which_one_name;
    private int pay_channel_id;
    private String pay_channel_name;
    /**
     * Both time values are kept as raw strings; nothing in this class parses or formats them.
     */
    private String create_time;
    private String update_time;

    /**
     * Leaves every int at 0 and every String null, for callers that fill the object through
     * setters.
     */
    public PayMerchant() {
    }

    /**
     * Example: if pm has id 7 and a create_time, the result keeps id 7 and that create_time while
     * taking desc, code, keys, URLs, status and the rest from the arguments; with pm null, id is 0
     * and the five uncopied fields are null or 0.
     */
    public PayMerchant(PayMerchant pm, int which_one, int pay_channel_id, String merchant_desc, String merchant_code, String account, String sign_key, String api_url, String notify_url, String white_ips, int status, String extend, String remark) {
        // The copy must run before setVal, because running it afterwards would let pm's old values
        // overwrite the caller's arguments.
        if (pm != null) setValCopy(pm);
        setVal(which_one, pay_channel_id, merchant_desc, merchant_code, account, sign_key, api_url, notify_url, white_ips, status, extend, remark);
    }

    /**
     * Copies field by field through the getters; because Strings are immutable, later setter calls
     * on pm do not reach this object's fields.
     */
    private void setValCopy(PayMerchant payMerchant) {
        this.id = payMerchant.getId();
        this.merchant_desc = payMerchant.getMerchant_desc();
        this.merchant_code = payMerchant.getMerchant_code();
        this.account = payMerchant.getAccount();
        this.sign_key = payMerchant.getSign_key();
        this.api_url = payMerchant.getApi_url();
        this.notify_url = payMerchant.getNotify_url();
        this.white_ips = payMerchant.getWhite_ips();
        this.extend = payMerchant.getExtend();
        this.status = payMerchant.getStatus();
        this.remark = payMerchant.getRemark();
        this.which_one = payMerchant.getWhich_one();
        this.which_one_name = payMerchant.getWhich_one_name();
        this.pay_channel_id = payMerchant.getPay_channel_id();
        this.pay_channel_name = payMerchant.getPay_channel_name();
        this.create_time = payMerchant.getCreate_time();
        this.update_time = payMerchant.getUpdate_time();
    }

    /**
     * Parameter order differs from the field order (which_one and pay_channel_id come first,
     * status before extend), and several neighbouring arguments are Strings the compiler cannot
     * tell apart if swapped, so callers must match this order exactly.
     */
    private void setVal(int which_one, int pay_channel_id, String merchant_desc, String merchant_code, String account, String sign_key, String api_url, String notify_url, String white_ips, int status, String extend, String remark) {
        this.which_one = which_one;
        this.pay_channel_id = pay_channel_id;
        this.merchant_desc = merchant_desc;
        this.merchant_code = merchant_code;
        this.account = account;
        this.sign_key = sign_key;
        this.api_url = api_url;
        this.notify_url = notify_url;
        this.white_ips = white_ips;
        this.status = status;
        this.extend = extend;
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMerchant_desc() {
        return merchant_desc;
    }

    public void setMerchant_desc(String merchant_desc) {
        this.merchant_desc = merchant_desc;
    }

    public String getMerchant_code() {
        return merchant_code;
    }

    public void setMerchant_code(String merchant_code) {
        this.merchant_code = merchant_code;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSign_key() {
        return sign_key;
    }

    public void setSign_key(String sign_key) {
        this.sign_key = sign_key;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getWhite_ips() {
        return white_ips;
    }

    public void setWhite_ips(String white_ips) {
        this.white_ips = white_ips;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getWhich_one() {
        return which_one;
    }

    public void setWhich_one(int which_one) {
        this.which_one = which_one;
    }

    public String getWhich_one_name() {
        return which_one_name;
    }

    public void setWhich_one_name(String which_one_name) {
        this.which_one_name = which_one_name;
    }

    public int getPay_channel_id() {
        return pay_channel_id;
    }

    public void setPay_channel_id(int pay_channel_id) {
        this.pay_channel_id = pay_channel_id;
    }

    public String getPay_channel_name() {
        return pay_channel_name;
    }

    public void setPay_channel_name(String pay_channel_name) {
        this.pay_channel_name = pay_channel_name;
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

    @Override
    public String toString() {
        // SHORT_PREFIX_STYLE prints the simple class name and then bracketed name=value pairs,
        // e.g. PayMerchant[id=7,merchant_desc=...,...]; null fields appear as <null>.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("id", id)
                .append("merchant_desc", merchant_desc)
                .append("merchant_code", merchant_code)
                .append("account", account)
                .append("sign_key", sign_key)
                .append("api_url", api_url)
                .append("notify_url", notify_url)
                .append("white_ips", white_ips)
                .append("extend", extend)
                .append("status", status)
                .append("remark", remark)
                .append("which_one", which_one)
                .append("which_one_name", which_one_name)
                .append("pay_channel_id", pay_channel_id)
                .append("pay_channel_name", pay_channel_name)
                .append("create_time", create_time)
                .append("update_time", update_time)
                .toString();
    }
}
