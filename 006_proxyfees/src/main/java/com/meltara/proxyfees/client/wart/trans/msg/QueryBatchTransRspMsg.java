/*
 * Batch query result: batch number, item count and total amount, all kept as strings, next to the
 * inherited response code and description.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 批量查询-接口出参实体类
 */
public class QueryBatchTransRspMsg extends BaseRspMsg {
    private String batchNo;  // 批次号
    private String totalNum;  // 总笔数
    private String totalAmt;  // 总金额

    public String getBatchNo() {
        return batchNo;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalAmt() {
        return totalAmt;
    }
}
