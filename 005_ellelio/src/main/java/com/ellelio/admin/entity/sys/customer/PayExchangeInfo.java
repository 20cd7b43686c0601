/*
 * Holds one row of daily recharge and exchange statistics keyed by the date string pt_date. The
 * amounts are primitive longs, so a missing amount reads as 0 rather than null.
 */
package com.ellelio.admin.entity.sys.customer;

// 充值与兑换统计
public class PayExchangeInfo {

    private String pt_date;

    private long pay_amount;

    /**
     * This is filled separately from pay_amount. Nothing here computes it from the daily total.
     */
    private long one_hour_pay_amount;

    private long exchange_amount;

    /**
     * This is a String, so it arrives already formatted and is not recomputed here from
     * exchange_amount and pay_amount. Sorting or comparing it uses text order: for example, "9%"
     * sorts after "10%".
     */
    private String exchange_rate;

    public String getPt_date() {
        return pt_date;
    }

    public void setPt_date(String pt_date) {
        this.pt_date = pt_date;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public long getExchange_amount() {
        return exchange_amount;
    }

    public void setExchange_amount(long exchange_amount) {
        this.exchange_amount = exchange_amount;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public long getOne_hour_pay_amount() {
        return one_hour_pay_amount;
    }

    public void setOne_hour_pay_amount(long one_hour_pay_amount) {
        this.one_hour_pay_amount = one_hour_pay_amount;
    }
}
