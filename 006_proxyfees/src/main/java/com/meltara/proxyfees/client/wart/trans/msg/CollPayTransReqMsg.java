package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 代收付交易-接口入参实体类
 */
public class CollPayTransReqMsg extends TransReqMsg {
}
