/*
 * Carries the state of one request: an account, the raw body text and a parsed JSONObject,
 * merchant name, key, secret and iv strings, a channel id, a return URL, and two untyped slots for
 * a return value and a call-log object. Strings start empty, while jsonObject and both Object
 * fields start null, so readers of those must check for null. Nothing ties bodyString to
 * jsonObject; whoever sets one keeps the other consistent.
 */
package com.ellelio.common.entity.openapi;

import com.alibaba.fastjson.JSONObject;

public class RequestInfoEntity {

	// 用户账号
	private String account = "";

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * Typed as Object, so readers cast to whatever type was stored.
	 */
	private Object ReturnInfo;

	private JSONObject jsonObject;

	private String bodyString = "";

	public Object getReturnInfo() {
		return ReturnInfo;
	}

	public void setReturnInfo(Object returnInfo) {
		ReturnInfo = returnInfo;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

	public void setJsonObject(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public String getBodyString() {
		return bodyString;
	}

	public void setBodyString(String bodyString) {
		this.bodyString = bodyString;
	}

	/**
	 * Returns Object rather than a log type, so callers must cast it back themselves.
	 */
	public Object getApiCallLogEntity() {
		return apiCallLogEntity;
	}

	public void setApiCallLogEntity(Object apiCallLogEntity) {
		this.apiCallLogEntity = apiCallLogEntity;
	}

	private Object apiCallLogEntity;

	private String ChannelId = "";

	public String getChannelId() {
		return ChannelId;
	}

	public void setChannelId(String channelId) {
		ChannelId = channelId;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public String getBusinessSecret() {
		return businessSecret;
	}

	public void setBusinessSecret(String businessSecret) {
		this.businessSecret = businessSecret;
	}

	public String getBusinessIv() {
		return businessIv;
	}

	public void setBusinessIv(String businessIv) {
		this.businessIv = businessIv;
	}

	private String businessIv = "";

	private String businessSecret = "";

	private String businessName = "";

	private String businessKey = "";

	public String getReturnUrl() {
		return ReturnUrl;
	}

	public void setReturnUrl(String returnUrl) {
		ReturnUrl = returnUrl;
	}

	private String ReturnUrl = "";
}
