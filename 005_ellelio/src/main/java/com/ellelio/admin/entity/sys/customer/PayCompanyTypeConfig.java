/*
 * Holds one payment-provider configuration, found by which_one, with a merchant id, a signing key
 * string, a separate merchant id and app key for the chat payment, and an exchange switch. The
 * setters store values as given, with no checks.
 */
package com.ellelio.admin.entity.sys.customer;

// 第三方支付配置
public class PayCompanyTypeConfig {

    /**
     * As a primitive int, this reads as 0 when never set, so a lookup built from an unfilled
     * object searches for 0.
     */
    private int which_one;              // 用来接收参数的数据库的字段，唯一查询字段

    private String paywSignKey;         // 私钥


    private String accountId;           // 商户号

    private String chatAccountId;      // 微信商户号

    private String chatPayAppKey;           // 微信密钥

    /**
     * This is a primitive int and defaults to 0 when the source supplies no value. The values it
     * may take are not defined here.
     */
    private int exchange_flag;          // 兑换开关




    public int getWhich_one() {
        return which_one;
    }

    public void setWhich_one(int which_one) {
        this.which_one = which_one;
    }

    public String getPaywSignKey() {
        return paywSignKey;
    }

    public void setPaywSignKey(String paywSignKey) {
        this.paywSignKey = paywSignKey;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getChatAccountId() {
        return chatAccountId;
    }

    public void setChatAccountId(String chatAccountId) {
        this.chatAccountId = chatAccountId;
    }

    public String getChatPayAppKey() {
        return chatPayAppKey;
    }

    public void setChatPayAppKey(String chatPayAppKey) {
        this.chatPayAppKey = chatPayAppKey;
    }

    public int getExchange_flag() {
        return exchange_flag;
    }

    public void setExchange_flag(int exchange_flag) {
        this.exchange_flag = exchange_flag;
    }
}
