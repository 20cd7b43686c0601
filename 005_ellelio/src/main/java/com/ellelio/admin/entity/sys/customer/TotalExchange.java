/*
 * Summarises exchange payouts: a total, the amounts split between Alipay and bank card, the fee
 * and shipping sums, and a head count. Unlike the form classes beside it, it does not extend
 * BaseForm. Every field is boxed and stays null until set, so getAlipay() + getBanks() on a fresh
 * instance throws a NullPointerException.
 */
package com.ellelio.admin.entity.sys.customer;

public class TotalExchange {
    /** 总兑换*/
    private Long total;
    /** 支付宝 */
    private Long alipay;
    /** 银行卡 */
    private Long banks;
    /** 兑换手续费 */
    private Long exchangeFeeSum;
    /** 运费 */
    private Long exchangeShippingSum;
    /** 人数 */
    private Integer people;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public Long getAlipay() {
        return alipay;
    }

    public void setAlipay(Long alipay) {
        this.alipay = alipay;
    }

    public Long getBanks() {
        return banks;
    }

    public void setBanks(Long banks) {
        this.banks = banks;
    }

    public Long getExchangeFeeSum() {
        return exchangeFeeSum;
    }

    public void setExchangeFeeSum(Long exchangeFeeSum) {
        this.exchangeFeeSum = exchangeFeeSum;
    }

    public Long getExchangeShippingSum() {
        return exchangeShippingSum;
    }

    public void setExchangeShippingSum(Long exchangeShippingSum) {
        this.exchangeShippingSum = exchangeShippingSum;
    }

    /**
     * people is an Integer while every amount is a Long.
     */
    public Integer getPeople() {
        return people;
    }

    public void setPeople(Integer people) {
        this.people = people;
    }
}
