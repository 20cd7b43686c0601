package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 异步大额转账-接口出参实体类
 */
public class AsynchPayOtherTransRspMsg extends BaseRspMsg {
}
