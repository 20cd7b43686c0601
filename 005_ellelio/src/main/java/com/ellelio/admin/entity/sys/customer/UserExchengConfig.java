/*
 * Holds one channel's exchange and top-up settings: the channel id and name, a historical pay
 * limit, two int multiples, two daily long caps and an is_open flag. The numeric fields are
 * primitives, so a new instance reports 0 for each of them rather than null. As a result, a stored
 * 0 cannot be told apart from a value that was never set. toString prints every field, so a whole
 * config can be logged in one call.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 渠道兑换配置
 */
public class UserExchengConfig extends BaseForm {

    /**
     * 渠道ID
     */
    private String channel_id;

    /**
     *渠道名字
     */
    private String channel_name;

    /**
     * 历史充值上限
     */
    private long his_pay_coin_limit;

    /**
     * 个人日兑换上限
     */
    private int exchange_multiple;

    /**
     * 个人日充值上限
     */
    private int tuver_multiple;

    /**
     * 渠道日兑换上限
     */
    private long total_excheng_coin_up;

    /**
     * 渠道日充值上限
     */
    private long total_pay_coin_up;

    /**
     * 是否开启
     */
    private int is_open;

    public String getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Values are taken as given; nothing here keeps them non-negative or checks them against the
     * daily caps.
     */
    public long getHis_pay_coin_limit() {
        return his_pay_coin_limit;
    }

    public void setHis_pay_coin_limit(long his_pay_coin_limit) {
        this.his_pay_coin_limit = his_pay_coin_limit;
    }

    public int getExchange_multiple() {
        return exchange_multiple;
    }

    public void setExchange_multiple(int exchange_multiple) {
        this.exchange_multiple = exchange_multiple;
    }

    public int getTuver_multiple() {
        return tuver_multiple;
    }

    public void setTuver_multiple(int tuver_multiple) {
        this.tuver_multiple = tuver_multiple;
    }

    public long getTotal_excheng_coin_up() {
        return total_excheng_coin_up;
    }

    public void setTotal_excheng_coin_up(long total_excheng_coin_up) {
        this.total_excheng_coin_up = total_excheng_coin_up;
    }

    public long getTotal_pay_coin_up() {
        return total_pay_coin_up;
    }

    public void setTotal_pay_coin_up(long total_pay_coin_up) {
        this.total_pay_coin_up = total_pay_coin_up;
    }

    /**
     * is_open is a plain int, so any value, not only 0 and 1, is accepted and returned unchanged.
     */
    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. A channel "7" named "A"
        // with is_open 1 prints as UserExchengConfig{channel_id='7', channel_name='A', ...,
        // is_open=1}, and a null name prints as 'null'.
        return "UserExchengConfig{" +
                "channel_id='" + channel_id + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", his_pay_coin_limit=" + his_pay_coin_limit +
                ", exchange_multiple=" + exchange_multiple +
                ", tuver_multiple=" + tuver_multiple +
                ", total_excheng_coin_up=" + total_excheng_coin_up +
                ", total_pay_coin_up=" + total_pay_coin_up +
                ", is_open=" + is_open +
                '}';
    }
}
