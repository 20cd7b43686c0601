package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 定向支付-接口出参实体类
 */
public class RemitPinTransRspMsg extends BaseRspMsg {
}
