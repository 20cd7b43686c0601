package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 大额转账-接口入参实体类
 */
public class PayOtherTransReqMsg extends TransReqMsg {
}
