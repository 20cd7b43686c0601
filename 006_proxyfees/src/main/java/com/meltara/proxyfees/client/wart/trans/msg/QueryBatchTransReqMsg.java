/*
 * Request to query one batch by its batch number, besides the inherited merchant ID.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 批量查询-接口入参实体类
 */
public class QueryBatchTransReqMsg extends BaseReqMsg {
    private String batchNo;  // 批次号

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
