package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 异步大额转账-接口入参实体类
 */
public class AsynchPayOtherTransReqMsg extends TransReqMsg {
}
