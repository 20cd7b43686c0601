/*
 * Response envelope that XStream maps to an RspMessage element, whose Head child carries the
 * header and whose Body child carries the body.
 */
package com.meltara.proxyfees.common.message;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 这是报文响应MESSAGE vo
 * 
 */
@XStreamAlias("RspMessage")
public class RspMessage {
	@XStreamAlias("Head")
	RspMessageHead rspMessageHead;
	/**
	 * Typed as Object so any body class fits; readers must cast what getRspMessageBody returns.
	 */
	@XStreamAlias("Body")
	Object rspMessageBody;

	public RspMessageHead getRspMessageHead() {
		return rspMessageHead;
	}

	public void setRspMessageHead(RspMessageHead rspMessageHead) {
		this.rspMessageHead = rspMessageHead;
	}

	public Object getRspMessageBody() {
		return rspMessageBody;
	}

	public void setRspMessageBody(Object rspMessageBody) {
		this.rspMessageBody = rspMessageBody;
	}
}
