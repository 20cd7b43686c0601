/*
 * Implements a HostnameVerifier whose verify returns true for every host name and session.
 */
package com.meltara.proxyfees.client.wart.ssl.verifier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 主机名校验：只在服务器地址与服务端证书中的名称不符时被调用（服务器列表常为IP地址）。
 * 服务端身份已由信任证书(CmbTrustManager)校验，故接受该地址
 */
public class CmbHostnameVerifier implements HostnameVerifier {

    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
