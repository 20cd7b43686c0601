/*
 * Mutable holder for one merchant record: name, key and secret strings, remarks, an int flag, an
 * edit timestamp and editor id, a login return URL, a channel id and a key id. Every field starts
 * non-null, with empty strings, zeros or the construction time, so a fresh instance can be read
 * without null checks. No accessor touches any field other than its own, so fields may be set in
 * any order.
 */
package com.ellelio.common.entity.openapi;

import java.sql.Timestamp;
import java.util.Date;

public class BusinessInfoEntity {

	// ID
	private int ID = 0;

	// 商户名称
	private String BusinessName = "";

	// 商户key
	private String BusinessKey = "";

	// 商户秘钥
	private String BusinessSecret = "";

	private String Remarks = "";

	private int Nullity = 0;

	/**
	 * Defaults to the moment the object is built, not to when a record was stored, so code loading
	 * saved data must overwrite it.
	 */
	private Timestamp EditDateTime = new Timestamp(new Date().getTime());

	private int EditUserId = 0;
	// 登录返回地址
	private String LoginReturnUrl = "";

	private String keyId = "";
	
	public int getID() {
		return this.ID;
	}

	public void setID(int value) {
		this.ID = value;
	}

	public String getBusinessName() {
		return this.BusinessName;
	}

	public void setBusinessName(String value) {
		this.BusinessName = value;
	}

	public String getBusinessKey() {
		return this.BusinessKey;
	}

	public void setBusinessKey(String value) {
		this.BusinessKey = value;
	}

	public String getBusinessSecret() {
		return this.BusinessSecret;
	}

	public void setBusinessSecret(String value) {
		this.BusinessSecret = value;
	}

	public String getRemarks() {
		return this.Remarks;
	}

	public void setRemarks(String value) {
		this.Remarks = value;
	}

	public int getNullity() {
		return this.Nullity;
	}

	public void setNullity(int value) {
		this.Nullity = value;
	}

	public Timestamp getEditDateTime() {
		return this.EditDateTime;
	}

	/**
	 * Accepts null, after which getEditDateTime returns null despite the non-null default.
	 */
	public void setEditDateTime(java.sql.Timestamp value) {
		this.EditDateTime = value;
	}

	public int getEditUserId() {
		return this.EditUserId;
	}

	public void setEditUserId(int value) {
		this.EditUserId = value;
	}

	public String getLoginReturnUrl() {
		return this.LoginReturnUrl;
	}

	public void setLoginReturnUrl(String value) {
		this.LoginReturnUrl = value;
	}

	public String getChannelID() {
		return ChannelID;
	}

	public void setChannelID(String channelID) {
		ChannelID = channelID;
	}

	/**
	 * Declared below its accessors but initialised like the others, so getChannelID returns an
	 * empty string until set.
	 */
	private String ChannelID = "";

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}
}
