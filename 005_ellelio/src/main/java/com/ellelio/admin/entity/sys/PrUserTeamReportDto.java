/*
 * Holds two team totals for a recharge and exchange report, recharge amount and coin total, as
 * primitive longs that read 0 until set.
 */
package com.ellelio.admin.entity.sys;

/**
 * @Description: 团队充兑 报表 dto
 */
public class PrUserTeamReportDto {

    private long pay_amount;

    private long coin_total;

    public long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public long getCoin_total() {
        return coin_total;
    }

    public void setCoin_total(long coin_total) {
        this.coin_total = coin_total;
    }
}
