/*
 * Carries the reconciliation file text as one string, read through its only accessor.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 获取对账文件-接口出参实体类
 */
public class GetFileRspMsg extends BaseRspMsg {
    private String fileContent;  // 文件内容，每行：商户订单号,卡号,金额

    public String getFileContent() {
        return fileContent;
    }
}
