/*
 * Plain holder for a request's referrer, client IP and user agent, filled and read through its
 * setters and getters with no checks or conversion.
 */
package com.ellelio.admin.support.util;

/**
 * 请求用户相关信息
 */
public class RequestClientInfo {
    private String referrer;
    private String ip;
    private String agent;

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
