/*
 * Holds the response code and its description. Every response class shown extends it, so each one
 * offers respCode and respDesc alongside its own fields.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 响应报文体公共字段：应答码及说明
 */
public class BaseRspMsg {
    private String respCode;  // 应答码
    private String respDesc;  // 应答说明

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }
}
