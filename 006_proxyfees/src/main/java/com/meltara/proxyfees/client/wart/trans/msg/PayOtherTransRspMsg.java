package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 大额转账-接口出参实体类
 */
public class PayOtherTransRspMsg extends BaseRspMsg {
}
