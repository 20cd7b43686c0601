/*
 * The Drilling*OutModel classes extend this bean to add their payloads. Until set, retCode is 0
 * and retMsg and obj are null.
 */
package com.ellelio.admin.web.common.model;

/**
 * Reply of the ajax handlers: a return code, a message and an optional payload.
 */
public class BaseModel {

	// 返回码
	private int retCode;

	// 返回信息
	private String retMsg;

	// 返回数据
	private Object obj;

	public int getRetCode() {
		return retCode;
	}

	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

}
