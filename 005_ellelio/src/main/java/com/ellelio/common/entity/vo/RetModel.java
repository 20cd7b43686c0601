/*
 * Generic response wrapper that carries a numeric code, a message, an optional Chinese message, a
 * language code and a payload. The class-level Jackson annotation leaves any null field out of the
 * JSON output.
 */
package com.ellelio.common.entity.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RetModel<T> {

	private Integer retCode;

	private String message;
	
	
	private String messageZh;
	
	
	 /**** switch_lang  1:英语  2.印尼语 3.越南语***/
	 private String switch_lang;
	 
	public String getSwitch_lang() {
		return this.switch_lang;
	}

	/**** switch_lang  1:英语  2.印尼语 3.越南语***/
	public void setSwitch_lang(String switch_lang) {
		// Numeric codes are turned into locale strings before they are stored, so "2" is stored as
		// "id". Any other value, including null or an already mapped "en_US", is stored unchanged.
		if ("1".equals(switch_lang)) {
			switch_lang = "en_US";
		}else if ("2".equals(switch_lang)) {
			switch_lang = "id";
		}else if ("3".equals(switch_lang)) {
			switch_lang = "vi";
		}
		this.switch_lang = switch_lang;
	}
	


	private T data;

	/**
	 * The no-argument constructor sets code 0 and the data-only constructor sets 1; the other
	 * constructors take the code as given.
	 */
	public RetModel() {
		super();
		this.retCode = 0;
	}

	public RetModel(T data) {
		super();
		this.retCode = 1;
		this.data = data;
	}

	public RetModel(Integer errcode, String errmsg) {
		super();
		this.retCode = errcode;
		this.message = errmsg;
	}

	public RetModel(Integer errcode, String errmsg, T data) {
		super();
		this.retCode = errcode;
		this.message = errmsg;
		this.data = data;
	}

	public Integer getRetCode() {
		return retCode;
	}

	public void setRetCode(Integer errcode) {
		this.retCode = errcode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String errmsg) {
		this.message = errmsg;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// messageZh and switch_lang are not included in this text.
		return "RetModel [ message=" + message
				+ ", retCode=" + retCode + ", data=" + data + "]";
	}

	public String getMessageZh() {
		return messageZh;
	}

	public void setMessageZh(String messageZh) {
		this.messageZh = messageZh;
		// Setting the Chinese text also overwrites message, so whichever of the two setters runs
		// last decides message.
		this.message = messageZh;
	}
	
}
