/*
 * Holds per-channel settings: a channel id string, three limit or mode values, a text block and a
 * statistics type. The accessors are plain and do no validation.
 */
package com.ellelio.admin.entity.configplatdb;

public class ChannelInfoEntity {
    /**
     * channel_id is a String here but an int in AllMonitorConfig, so comparing ids across the two
     * classes needs a conversion.
     */
    private String channel_id;//支付渠道
    /**
     * The long fields are primitives, so an unset limit, mode or flag reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private long exchange_limit_payamount;//兑换限制
    private long show_model;//牌桌信息展示模式
    private long payment_limit;//充值限制
    private String wx_content;
    private long statistics_flag;//内购统计类型

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public long getExchange_limit_payamount() {
        return exchange_limit_payamount;
    }

    public void setExchange_limit_payamount(long exchange_limit_payamount) {
        this.exchange_limit_payamount = exchange_limit_payamount;
    }

    public long getShow_model() {
        return show_model;
    }

    public void setShow_model(long show_model) {
        this.show_model = show_model;
    }

    public long getPayment_limit() {
        return payment_limit;
    }

    public void setPayment_limit(long payment_limit) {
        this.payment_limit = payment_limit;
    }

    public String getWx_content() {
        return wx_content;
    }

    public void setWx_content(String wx_content) {
        this.wx_content = wx_content;
    }

    public long getStatistics_flag() {
        return statistics_flag;
    }

    public void setStatistics_flag(long statistics_flag) {
        this.statistics_flag = statistics_flag;
    }
}
