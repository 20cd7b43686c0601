package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 批量代发-接口出参实体类
 */
public class BatchCollPayTransRspMsg extends BaseRspMsg {
}
