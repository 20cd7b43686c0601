/*
 * Upay query request that adds only the merchant order number to look up to the BaseReqMsg fields.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 银联交易查询-接口入参实体类
 */
public class QueryUpayTransReqMsg extends BaseReqMsg {
    private String merOrderNum;  // 要查询的商户订单号

    public void setMerOrderNum(String merOrderNum) {
        this.merOrderNum = merOrderNum;
    }
}
