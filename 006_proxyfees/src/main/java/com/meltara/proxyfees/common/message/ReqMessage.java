/*
 * XStream request envelope: a root ReqMessage element holding a Head element mapped to
 * ReqMessageHead and a Body element that can carry any body object.
 */
package com.meltara.proxyfees.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 这是报文请求MESSAGE vo
 * 
 */
@XStreamAlias("ReqMessage")
public class ReqMessage {
	@XStreamAlias("Head")
	ReqMessageHead reqMessageHead;
	@XStreamAlias("Body")
	Object reqMessageBody;

	public ReqMessageHead getReqMessageHead() {
		return reqMessageHead;
	}

	public void setReqMessageHead(ReqMessageHead reqMessageHead) {
		this.reqMessageHead = reqMessageHead;
	}

	public Object getReqMessageBody() {
		return reqMessageBody;
	}

	public void setReqMessageBody(Object reqMessageBody) {
		this.reqMessageBody = reqMessageBody;
	}
}
