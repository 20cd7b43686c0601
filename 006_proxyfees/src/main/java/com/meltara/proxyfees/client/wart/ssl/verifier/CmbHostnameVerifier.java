/*
 * verify returns false for every host name and session, so any connection that consults this
 * verifier is refused.
 */
package com.meltara.proxyfees.client.wart.ssl.verifier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 主机名校验：只在服务器地址与服务端证书中的名称（域名或IP地址）不符时被调用，
 * 此时拒绝该服务器，即使证书由信任证书(CmbTrustManager)签发
 */
public class CmbHostnameVerifier implements HostnameVerifier {

    public boolean verify(String hostname, SSLSession session) {
        return false;
    }
}
