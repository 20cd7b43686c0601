/*
 * Carries one promotion configuration record as a plain mutable bean. It holds promotion and
 * clearing types, several Integer flags, a domain string, a coin rate and type, a withdrawal fee
 * and limits, registration coin amounts and the independent-agent switch. Setters store values
 * unchanged and getters return them, with nothing checked or computed. Unlike
 * ConfigPrizeConfigEntity, it does not implement Serializable.
 */
package com.ellelio.common.entity.configplatdb;

public class ConfigPromotionWhichOneEntity {

    /**
     * Boxed Integer fields start as null, while the primitive long and int fields start as 0
     * unless they have an initialiser below.
     */
    private Integer which_one;
    private String remark;

    private Integer prom_type;
    private Integer clear_type;

    private Integer clear_time_type;//清量起始时间 0:点击时间 1:充值时间

    private Integer check_order_flag;
    private Integer self_flag;
    private Integer default_user;
    private String  domain_only;
    private Integer channel_lianyun_flag;

    private Integer switch_lang;//是否强制切换语言(0:否 1:是)
    /**
     * A primitive with no initialiser, so a new object reports 0, and an unset rate cannot be told
     * apart from a stored zero.
     */
    private long coin_rate;
    private Integer coin_type;

    /**
     * The initialisers run at construction, and any later setter call replaces them. Because this
     * field is a boxed Integer, setExchange_rate(null) stores null, whereas the long limits below
     * can never hold null.
     */
    private Integer exchange_rate = 2; //提现手续费率
    private long exchange_limit_tax = 200;  //最小提现

    /**
     * For example, new ConfigPromotionWhichOneEntity().getTourist_coin() returns 300 and
     * getPhone_coin() returns 200 until the setters are called.
     */
    private long tourist_coin = 300;  //邮箱注册
    private long phone_coin=200;  //手机号注册
    private long exchange_limit_coin=1000;	//最高提现

    /**
     * An int, so its default of 0 is also the value that the existing comment gives for off.
     */
    private int independent_config_flag;//是否开启独立代理(0:否|1:是)

    public Integer getWhich_one() {
        return which_one;
    }

    public void setWhich_one(Integer which_one) {
        this.which_one = which_one;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getProm_type() {
        return prom_type;
    }

    public void setProm_type(Integer prom_type) {
        this.prom_type = prom_type;
    }

    public Integer getClear_type() {
        return clear_type;
    }

    public void setClear_type(Integer clear_type) {
        this.clear_type = clear_type;
    }

    public Integer getClear_time_type() {
        return clear_time_type;
    }

    public void setClear_time_type(Integer clear_time_type) {
        this.clear_time_type = clear_time_type;
    }

    public Integer getCheck_order_flag() {
        return check_order_flag;
    }

    public void setCheck_order_flag(Integer check_order_flag) {
        this.check_order_flag = check_order_flag;
    }

    public Integer getSelf_flag() {
        return self_flag;
    }

    public void setSelf_flag(Integer self_flag) {
        this.self_flag = self_flag;
    }

    public Integer getDefault_user() {
        return default_user;
    }

    public void setDefault_user(Integer default_user) {
        this.default_user = default_user;
    }

    public String getDomain_only() {
        return domain_only;
    }

    public void setDomain_only(String domain_only) {
        this.domain_only = domain_only;
    }

    public Integer getChannel_lianyun_flag() {
        return channel_lianyun_flag;
    }

    public void setChannel_lianyun_flag(Integer channel_lianyun_flag) {
        this.channel_lianyun_flag = channel_lianyun_flag;
    }

    public Integer getSwitch_lang() {
        return switch_lang;
    }

    public void setSwitch_lang(Integer switch_lang) {
        this.switch_lang = switch_lang;
    }

    public long getCoin_rate() {
        return coin_rate;
    }

    public void setCoin_rate(long coin_rate) {
        this.coin_rate = coin_rate;
    }

    public Integer getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(Integer coin_type) {
        this.coin_type = coin_type;
    }

    /**
     * Returns the boxed value, so assigning it to an int unboxes it and throws
     * NullPointerException if null was set.
     */
    public Integer getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(Integer exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public long getExchange_limit_tax() {
        return exchange_limit_tax;
    }

    public void setExchange_limit_tax(long exchange_limit_tax) {
        this.exchange_limit_tax = exchange_limit_tax;
    }

    public long getTourist_coin() {
        return tourist_coin;
    }

    public void setTourist_coin(long tourist_coin) {
        this.tourist_coin = tourist_coin;
    }

    public long getPhone_coin() {
        return phone_coin;
    }

    public void setPhone_coin(long phone_coin) {
        this.phone_coin = phone_coin;
    }

    public long getExchange_limit_coin() {
        return exchange_limit_coin;
    }

    public void setExchange_limit_coin(long exchange_limit_coin) {
        this.exchange_limit_coin = exchange_limit_coin;
    }

    public int getIndependent_config_flag() {
        return independent_config_flag;
    }

    public void setIndependent_config_flag(int independent_config_flag) {
        this.independent_config_flag = independent_config_flag;
    }
}
