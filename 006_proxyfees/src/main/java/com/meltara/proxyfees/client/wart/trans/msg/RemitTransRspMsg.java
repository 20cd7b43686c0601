package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 实时付款-接口出参实体类
 */
public class RemitTransRspMsg extends BaseRspMsg {
}
