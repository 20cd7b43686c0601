/*
 * Plain holder for a request's referrer, client IP and agent strings. Every field starts as null
 * until its setter is called.
 */
package com.pellavio.web.request;

/**
 * request请求客户端信息类
 * 
 * 
 */
public class RequestClientInfo {
	//来源
	private String referrer;
	
	//客户端ip地址
	private String ip;
	
	//客户端代理
	private String agent;
	
	public RequestClientInfo(){}

	public void setReferrer(String referrer) {
		this.referrer = referrer;
	}

	public String getReferrer() {
		return referrer;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getIp() {
		return ip;
	}

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}
}
