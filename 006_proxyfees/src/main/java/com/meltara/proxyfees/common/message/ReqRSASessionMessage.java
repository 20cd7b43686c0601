/*
 * Carries the fields of an RSA session request: the client public key, a URL to notify when the
 * session is destroyed, and an integer key type.
 */
package com.meltara.proxyfees.common.message;

/**
 * 这是请求RSA对话报文vo
 *
 */
public class ReqRSASessionMessage {

	/**
	 * String fields start as "", so getters return empty strings, not null, until a setter stores
	 * something else.
	 */
	private String clientPublicKey = "";
	private String sessionDestroyNotifyUrl = "";
	private int publicKeyType;

	public String getSessionDestroyNotifyUrl() {
		return sessionDestroyNotifyUrl;
	}
	public int getPublicKeyType() {
		return publicKeyType;
	}
	public void setPublicKeyType(int publicKeyType) {
		this.publicKeyType = publicKeyType;
	}
	public void setSessionDestroyNotifyUrl(String sessionDestroyNotifyUrl) {
		this.sessionDestroyNotifyUrl = sessionDestroyNotifyUrl;
	}
	public String getClientPublicKey() {
		return clientPublicKey;
	}
	public void setClientPublicKey(String clientPublicKey) {
		this.clientPublicKey = clientPublicKey;
	}

}
