/*
 * Server address plus a status text: "1" means usable and "0" means it failed. Only the status has
 * a getter.
 */
package com.meltara.proxyfees.client.wart.trans.vo;

/**
 * 服务器地址及其状态
 */
public class ServerURLZVO {
    private String url;     // 服务器地址
    private String status;  // 状态：1 正常，0 不可用

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
