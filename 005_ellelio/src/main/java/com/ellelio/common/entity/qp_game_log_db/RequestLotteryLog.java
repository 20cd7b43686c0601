/*
 * Gathers what is recorded about one request: the user and business key it concerns, a timestamp,
 * the raw content and interface URL, the sign_pass flag, the parsed fastjson body and whatever
 * response object came back. It is a mutable bean with a no-argument constructor and no logic, so
 * the caller fills it field by field.
 */
package com.ellelio.common.entity.qp_game_log_db;

import com.alibaba.fastjson.JSONObject;

public class RequestLotteryLog {
    private long user_id;
    private String business_key;
    private long ts;
    private String request_content;
    /**
     * Primitive boolean, so it reads false until setSign_pass(true) is called.
     */
    private boolean sign_pass;
    private String client_secret;
    private String interface_url;
    private JSONObject jsonObject;
    /**
     * Typed as Object so any response type fits; callers must cast it back themselves.
     */
    private Object cpGameCoinResponse;

    public RequestLotteryLog(){

    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getBusiness_key() {
        return business_key;
    }

    public void setBusiness_key(String business_key) {
        this.business_key = business_key;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getRequest_content() {
        return request_content;
    }

    public void setRequest_content(String request_content) {
        this.request_content = request_content;
    }

    public boolean isSign_pass() {
        return sign_pass;
    }

    public void setSign_pass(boolean sign_pass) {
        this.sign_pass = sign_pass;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public Object getCpGameCoinResponse() {
        return cpGameCoinResponse;
    }

    public void setCpGameCoinResponse(Object cpGameCoinResponse) {
        this.cpGameCoinResponse = cpGameCoinResponse;
    }

    public String getInterface_url() {
        return interface_url;
    }

    public void setInterface_url(String interface_url) {
        this.interface_url = interface_url;
    }
}
