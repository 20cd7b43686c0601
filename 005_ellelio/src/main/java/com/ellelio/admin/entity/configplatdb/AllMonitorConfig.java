/*
 * Holds one set of monitoring thresholds for a channel or team: pool bounds, a coin multiple,
 * percentage limits on balances and turnover, payment success settings, daily limits, a whitelist
 * period, three notification group targets, and exchange-rate rise and fall watches. It extends
 * BaseForm, so it can be filled and passed as a single form object. The primitive int thresholds
 * read 0 when unset. The team and exchange-rate fields are boxed and stay null, so callers can
 * tell an absent watch from a zero one.
 */
package com.ellelio.admin.entity.configplatdb;

import com.ellelio.admin.web.base.form.BaseForm;

public class AllMonitorConfig extends BaseForm {

    /**
     * Fixed at 1L so that serialized instances stay readable across recompiles while the field set
     * is unchanged. It only takes effect if the class is Serializable through BaseForm.
     */
    private static final long serialVersionUID = 1L;

    /**
     * team_tag and team_name identify a team grouping alongside channel_id. team_tag is boxed, so
     * an unset tag reads null rather than 0.
     */
    private Integer team_tag;
    private String team_name;

    private int channel_id;//渠道ID

    /**
     * The lower and upper bounds are independent ints. Nothing here checks that lower <= upper, so
     * a form with lower 120 and upper 80 is kept unchanged.
     */
    private int pool_lower_rate;//整体奖池下限系数
    private int pool_upper_rate;//整体奖池上限系数

    private int coin_multiple;//水位倍数

    /**
     * The percentage fields are plain ints, so a value such as 50 is stored as 50 with no scaling
     * and no 0 to 100 range check.
     */
    private int account_remainder;//账号余额百分比

    private int recharge_user_total_coin;//充值用户流水百分比

    private int not_recharge_user_total_coin;//未充值用户流水百分比

    private int channel_payment_success_rate;//渠道支付成功概率

    private int channel_payment_success_timer_limit;//渠道支付成功定时限制

    private int exchange_day_coin;//单日上分限制

    private int today_win_coin;//单日赢分限制

    /**
     * The whitelist period is a bare int with no unit attached here, and it reads 0 if never set.
     */
    private int whitelist_expiration_time;//白名单有效期限

    /**
     * Three notification group targets are stored as raw strings with no format check.
     */
    private String send_regular_group;

    private String send_contro_groupl;

    private String send_pay_group;

    /**
     * These three fields are camel-case unlike the others, so the JavaBean property names derived
     * from their accessors are exchangeRateUp, exchangeRateDown and exchangeRateTime rather than
     * snake_case.
     */
    private Integer exchangeRateUp;    //涨分监控

    private Integer exchangeRateDown; //跌分监控

    /**
     * The time span is free text; nothing here parses it or links it to the up and down values.
     */
    private String exchangeRateTime;     //变化时间段

    /**
     * Initialised to 0 so a new instance reads 0 rather than null. An explicit
     * setSearch_flag(null) still overrides that default.
     */
    private Integer search_flag = 0;

    public String getSend_regular_group() {
        return send_regular_group;
    }

    public void setSend_regular_group(String send_regular_group) {
        this.send_regular_group = send_regular_group;
    }

    public String getSend_contro_groupl() {
        return send_contro_groupl;
    }

    public void setSend_contro_groupl(String send_contro_groupl) {
        this.send_contro_groupl = send_contro_groupl;
    }

    public String getSend_pay_group() {
        return send_pay_group;
    }

    public void setSend_pay_group(String send_pay_group) {
        this.send_pay_group = send_pay_group;
    }

    public Integer getTeam_tag() {
        return team_tag;
    }

    public void setTeam_tag(Integer team_tag) {
        this.team_tag = team_tag;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public int getPool_lower_rate() {
        return pool_lower_rate;
    }

    public void setPool_lower_rate(int pool_lower_rate) {
        this.pool_lower_rate = pool_lower_rate;
    }

    public int getPool_upper_rate() {
        return pool_upper_rate;
    }

    public void setPool_upper_rate(int pool_upper_rate) {
        this.pool_upper_rate = pool_upper_rate;
    }

    public int getCoin_multiple() {
        return coin_multiple;
    }

    public void setCoin_multiple(int coin_multiple) {
        this.coin_multiple = coin_multiple;
    }

    public int getAccount_remainder() {
        return account_remainder;
    }

    public void setAccount_remainder(int account_remainder) {
        this.account_remainder = account_remainder;
    }

    public int getRecharge_user_total_coin() {
        return recharge_user_total_coin;
    }

    public void setRecharge_user_total_coin(int recharge_user_total_coin) {
        this.recharge_user_total_coin = recharge_user_total_coin;
    }

    public int getNot_recharge_user_total_coin() {
        return not_recharge_user_total_coin;
    }

    public void setNot_recharge_user_total_coin(int not_recharge_user_total_coin) {
        this.not_recharge_user_total_coin = not_recharge_user_total_coin;
    }

    public int getChannel_payment_success_rate() {
        return channel_payment_success_rate;
    }

    public void setChannel_payment_success_rate(int channel_payment_success_rate) {
        this.channel_payment_success_rate = channel_payment_success_rate;
    }

    public int getExchange_day_coin() {
        return exchange_day_coin;
    }

    public void setExchange_day_coin(int exchange_day_coin) {
        this.exchange_day_coin = exchange_day_coin;
    }

    public int getChannel_payment_success_timer_limit() {
        return channel_payment_success_timer_limit;
    }

    public void setChannel_payment_success_timer_limit(int channel_payment_success_timer_limit) {
        this.channel_payment_success_timer_limit = channel_payment_success_timer_limit;
    }

    public int getToday_win_coin() {
        return today_win_coin;
    }

    public void setToday_win_coin(int today_win_coin) {
        this.today_win_coin = today_win_coin;
    }

    public int getWhitelist_expiration_time() {
        return whitelist_expiration_time;
    }

    public void setWhitelist_expiration_time(int whitelist_expiration_time) {
        this.whitelist_expiration_time = whitelist_expiration_time;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public Integer getSearch_flag() {
        return search_flag;
    }

    public void setSearch_flag(Integer search_flag) {
        this.search_flag = search_flag;
    }
    public Integer getExchangeRateUp() {
        return exchangeRateUp;
    }
    public void setExchangeRateUp(Integer exchangeRateUp) {
        this.exchangeRateUp = exchangeRateUp;
    }
    public Integer getExchangeRateDown() {
        return exchangeRateDown;
    }
    public void setExchangeRateDown(Integer exchangeRateDown) {
        this.exchangeRateDown = exchangeRateDown;
    }
    public String getExchangeRateTime() {
        return exchangeRateTime;
    }
    public void setExchangeRateTime(String exchangeRateTime) {
        this.exchangeRateTime = exchangeRateTime;
    }
}
