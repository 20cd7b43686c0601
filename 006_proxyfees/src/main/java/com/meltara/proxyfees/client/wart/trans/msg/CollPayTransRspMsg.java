package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 代收付交易-接口出参实体类
 */
public class CollPayTransRspMsg extends BaseRspMsg {
}
