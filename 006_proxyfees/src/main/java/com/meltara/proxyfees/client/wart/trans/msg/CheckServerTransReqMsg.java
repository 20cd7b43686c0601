/*
 * Server check request: a business type code and a remark on top of the inherited merchant ID,
 * written through setters only.
 */
package com.meltara.proxyfees.client.wart.trans.msg;

/**
 * 代收付检查服务器-接口入参实体类
 */
public class CheckServerTransReqMsg extends BaseReqMsg {
    private String businessType;  // 业务类型，心跳检测为1011
    private String msgExt;  // 附言

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }
}
