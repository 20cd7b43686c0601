package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 代收付检查服务器-接口出参实体类
 */
public class CheckServerTransRspMsg extends BaseRspMsg {
}
