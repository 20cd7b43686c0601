/*
 * Holds the merchant ID carried in request bodies; request classes such as BatchCollPayTransReqMsg
 * extend it.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 请求报文体公共字段
 */
public class BaseReqMsg {
    private String merchantID;  // 商户号

    public String getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }
}
