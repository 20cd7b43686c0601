/*
 * Asks for the reconciliation file of one settlement date, given as a yyyyMMdd string.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 获取对账文件-接口入参实体类
 */
public class GetFileReqMsg extends BaseReqMsg {
    private String settleDate;  // 清算日期yyyyMMdd

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }
}
