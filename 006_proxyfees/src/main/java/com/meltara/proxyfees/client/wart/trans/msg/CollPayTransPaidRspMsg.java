/*
 * Result of that lookup: the order number and amount, both kept as strings, plus the inherited
 * code and description; it has only getters.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 代收付交易查询-接口出参实体类：查到的交易
 */
public class CollPayTransPaidRspMsg extends BaseRspMsg {
    private String merOrderNum;  // 商户订单号
    private String tranAmt;  // 交易金额

    public String getMerOrderNum() {
        return merOrderNum;
    }

    public String getTranAmt() {
        return tranAmt;
    }
}
