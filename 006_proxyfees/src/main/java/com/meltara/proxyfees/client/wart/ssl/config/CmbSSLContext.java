/*
 * Builds an SSLContext for the named protocol from the helper classes' key and trust managers.
 * Passing null as the SecureRandom lets the platform use its default, and errors become
 * IllegalStateException.
 */
package com.meltara.proxyfees.client.wart.ssl.config;

import javax.net.ssl.SSLContext;

/**
 * 由客户端证书和信任证书构建的SSLContext
 */
public class CmbSSLContext {

    private final SSLContext sslContext;

    public CmbSSLContext(String protocol, CmbKeyManager keyManager, CmbTrustManager trustManager) {
        try {
            sslContext = SSLContext.getInstance(protocol);
            sslContext.init(keyManager.getKeyManagers(), trustManager.getTrustManagers(), null);
        } catch (Exception e) {
            throw new IllegalStateException("初始化SSLContext失败", e);
        }
    }

    public SSLContext getSSLContext() {
        return sslContext;
    }
}
