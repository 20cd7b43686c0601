/*
 * Mutable record of one API call: title, URL, request parameters, caller IP, a type string,
 * returned info, remarks, an editor id and an edit time. String fields default to empty rather
 * than null. Accessors only store and return values, with no checks or conversions.
 */
package com.ellelio.common.entity.openapi;

import org.joda.time.DateTime;

public class OpenApiCallLogEntity {
	// Id
	private int ID = 0;

	// 消息标题
	private String Title = "";

	// URL
	private String Url = "";

	public String getUrl() {
		return Url;
	}

	public void setUrl(String url) {
		Url = url;
	}

	// 请求参数
	private String Parameter = "";

	// 调用IP
	private String IP = "";

	// 日志类型
	private String Type = "";

	// 返回信息
	private String ReturnInfo = "";

	private String Remarks = "";

	/**
	 * A Joda DateTime taken at construction in the default time zone; set it explicitly when the
	 * logged time should be the time of the call rather than of object creation.
	 */
	private DateTime EditDateTime = new DateTime();

	private int EditUserId = 0;

	public int getEditUserId() {
		return this.EditUserId;
	}

	public void setEditUserId(int value) {
		this.EditUserId = value;
	}

	public DateTime getEditDateTime() {
		return this.EditDateTime;
	}

	public void setEditDateTime(DateTime value) {
		this.EditDateTime = value;
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setRemarks(String remarks) {
		Remarks = remarks;
	}

	public String getReturnInfo() {
		return ReturnInfo;
	}

	public void setReturnInfo(String returnInfo) {
		ReturnInfo = returnInfo;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public int getID() {
		return ID;
	}

	public void setID(int id) {
		ID = id;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getParameter() {
		return Parameter;
	}

	public void setParameter(String parameter) {
		Parameter = parameter;
	}

	public String getIP() {
		return IP;
	}

	public void setIP(String ip) {
		IP = ip;
	}
}
