package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 实时付款-接口入参实体类
 */
public class RemitTransReqMsg extends TransReqMsg {
}
