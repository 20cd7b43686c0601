/*
 * Common request body for single transactions: order number, amount text such as "100.00" and card
 * number, set only through setters. Remit, collection and payment requests extend it.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 单笔交易请求：订单号、金额、卡号
 */
public class TransReqMsg extends BaseReqMsg {
    private String merOrderNum;  // 商户订单号
    private String tranAmt;  // 交易金额
    private String pan;  // 收/付款卡号

    public void setMerOrderNum(String merOrderNum) {
        this.merOrderNum = merOrderNum;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }
}
