/*
 * Holds one row of a club's statistics report: settlement and gathering dates, channel and club,
 * player and registration counts, online average and peak, player win/lose, recharge totals and
 * counts, and exchange and refund totals, counts and fees. It has no base class, and each accessor
 * only reads or writes one field. Every numeric field is a primitive, so an unset figure reads as
 * 0 rather than null, and a row built from partial data shows zeros for the missing parts. Counts
 * are int and amounts are long.
 */
package com.ellelio.admin.entity.club;

//亲友圈报表信息
public class ClubReportEntity {
    /**
     * Both dates are stored as strings exactly as given; sorting or filtering on them compares
     * text, which gives date order only when every value uses the same zero-padded year-month-day
     * form.
     */
    private String statistics_time;//		结算日期
    private String gather_time;//		统计时间
    private String channel_id;//		渠道id
    /**
     * An int here, unlike the Integer club_id in the other club classes, so a missing club reads
     * as 0 and cannot be told apart from a club whose id is 0.
     */
    private int club_id;//			圈子id
    private String club_name;
    private int game_user_num;//		总进入圈子游戏人数
    private int register_user_num;//		（关联注册人数）
    private int register_ios_num;//		（生成邀请码人数）
    /**
     * An int, so any fractional average must be rounded or cut before it is set; an average of
     * 12.6 players is stored as 12 or 13 depending on the caller.
     */
    private int avg_gameuser_num;//		平均在线玩家
    private int max_gameuser_num;//		最多在线人数
    /**
     * Amount fields from here on are long; if a caller adds into them with plain +, a sum past
     * Long.MAX_VALUE wraps to a negative number without any error, whereas Math.addExact would
     * throw ArithmeticException.
     */
    private long game_user_tax;//		玩家输赢
    private long pay_all_amount;//		充值金额汇总
    private long pay_all_point;//		充值点卷汇总
    private int pay_people_num;//		充值人次
    private int pay_success_num;//		充值次数
    /**
     * Exchange totals are split into coin and point fields, and the refund totals below follow the
     * same split, so exchange_coin_total pairs with exchange_refund_total and exchange_point_total
     * with exchange_refund_total_point to keep the two currencies apart.
     */
    private long exchange_coin_total;//		总兑换金额（银币）
    private long exchange_point_total;//		总兑换点卷（金币）
    /**
     * This field counts exchanges while exchange_people_num counts distinct people, so the two are
     * not interchangeable when working out per-person figures.
     */
    private int exchange_all_num;//		总兑换人次
    private int exchange_people_num;//		总兑换人数（去重）
    /**
     * Fee totals are long like the amounts and default to 0 when unset.
     */
    private long exchange_free;//		总申请手续费
    private long exchange_refund_total;//		退款总额（银币）
    private long exchange_refund_total_point;//		退款总额（金币）
    private long exchange_refund_free;//		退款总手续费
    /**
     * A count of refunds, and an int like the other counts.
     */
    private int exchange_refund_all_num;//		退款人次

    public String getGather_time() {
        return gather_time;
    }

    public void setGather_time(String gather_time) {
        this.gather_time = gather_time;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public int getClub_id() {
        return club_id;
    }

    public void setClub_id(int club_id) {
        this.club_id = club_id;
    }

    public int getGame_user_num() {
        return game_user_num;
    }

    public void setGame_user_num(int game_user_num) {
        this.game_user_num = game_user_num;
    }

    public int getRegister_user_num() {
        return register_user_num;
    }

    public void setRegister_user_num(int register_user_num) {
        this.register_user_num = register_user_num;
    }

    public int getRegister_ios_num() {
        return register_ios_num;
    }

    public void setRegister_ios_num(int register_ios_num) {
        this.register_ios_num = register_ios_num;
    }

    public int getAvg_gameuser_num() {
        return avg_gameuser_num;
    }

    public void setAvg_gameuser_num(int avg_gameuser_num) {
        this.avg_gameuser_num = avg_gameuser_num;
    }

    public int getMax_gameuser_num() {
        return max_gameuser_num;
    }

    public void setMax_gameuser_num(int max_gameuser_num) {
        this.max_gameuser_num = max_gameuser_num;
    }

    public long getGame_user_tax() {
        return game_user_tax;
    }

    public void setGame_user_tax(long game_user_tax) {
        this.game_user_tax = game_user_tax;
    }

    public long getPay_all_amount() {
        return pay_all_amount;
    }

    public void setPay_all_amount(long pay_all_amount) {
        this.pay_all_amount = pay_all_amount;
    }

    public long getPay_all_point() {
        return pay_all_point;
    }

    public void setPay_all_point(long pay_all_point) {
        this.pay_all_point = pay_all_point;
    }

    public int getPay_people_num() {
        return pay_people_num;
    }

    public void setPay_people_num(int pay_people_num) {
        this.pay_people_num = pay_people_num;
    }

    public int getPay_success_num() {
        return pay_success_num;
    }

    public void setPay_success_num(int pay_success_num) {
        this.pay_success_num = pay_success_num;
    }

    public long getExchange_coin_total() {
        return exchange_coin_total;
    }

    public void setExchange_coin_total(long exchange_coin_total) {
        this.exchange_coin_total = exchange_coin_total;
    }

    public long getExchange_point_total() {
        return exchange_point_total;
    }

    public void setExchange_point_total(long exchange_point_total) {
        this.exchange_point_total = exchange_point_total;
    }

    public int getExchange_all_num() {
        return exchange_all_num;
    }

    public void setExchange_all_num(int exchange_all_num) {
        this.exchange_all_num = exchange_all_num;
    }

    public int getExchange_people_num() {
        return exchange_people_num;
    }

    public void setExchange_people_num(int exchange_people_num) {
        this.exchange_people_num = exchange_people_num;
    }

    public long getExchange_free() {
        return exchange_free;
    }

    public void setExchange_free(long exchange_free) {
        this.exchange_free = exchange_free;
    }

    public long getExchange_refund_total() {
        return exchange_refund_total;
    }

    public void setExchange_refund_total(long exchange_refund_total) {
        this.exchange_refund_total = exchange_refund_total;
    }

    public long getExchange_refund_total_point() {
        return exchange_refund_total_point;
    }

    public void setExchange_refund_total_point(long exchange_refund_total_point) {
        this.exchange_refund_total_point = exchange_refund_total_point;
    }

    public long getExchange_refund_free() {
        return exchange_refund_free;
    }

    public void setExchange_refund_free(long exchange_refund_free) {
        this.exchange_refund_free = exchange_refund_free;
    }

    public int getExchange_refund_all_num() {
        return exchange_refund_all_num;
    }

    public void setExchange_refund_all_num(int exchange_refund_all_num) {
        this.exchange_refund_all_num = exchange_refund_all_num;
    }

    public String getStatistics_time() {
        return statistics_time;
    }

    public void setStatistics_time(String statistics_time) {
        this.statistics_time = statistics_time;
    }

    public String getClub_name() {
        return club_name;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }
}
