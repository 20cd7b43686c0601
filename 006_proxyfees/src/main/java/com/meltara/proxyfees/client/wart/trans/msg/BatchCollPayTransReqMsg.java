/*
 * Batch payout request: a batch number plus the detail text, one line per order. It has only
 * setters and keeps the inherited merchant ID.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 批量代发-接口入参实体类
 */
public class BatchCollPayTransReqMsg extends BaseReqMsg {
    private String batchNo;  // 批次号
    private String batchDetail;  // 明细，每行：商户订单号,卡号,金额

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBatchDetail(String batchDetail) {
        this.batchDetail = batchDetail;
    }
}
