/*
 * Request to look up one transaction by merchant order number, besides the inherited merchant ID.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 代收付交易查询-接口入参实体类
 */
public class CollPayTransPaidReqMsg extends BaseReqMsg {
    private String merOrderNum;  // 要查询的商户订单号

    public void setMerOrderNum(String merOrderNum) {
        this.merOrderNum = merOrderNum;
    }
}
