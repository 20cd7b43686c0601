/*
 * Directed-payment request: the TransReqMsg order, amount and card fields plus an encrypted PIN
 * string.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 定向支付-接口入参实体类
 */
public class RemitPinTransReqMsg extends TransReqMsg {
    private String pin;  // 密码密文，见TopPayLink.EncryptedPin

    public void setPin(String pin) {
        this.pin = pin;
    }
}
