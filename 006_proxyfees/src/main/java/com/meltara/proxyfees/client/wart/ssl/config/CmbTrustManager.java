/*
 * Loads a JKS trust store from a file and builds trust managers with the platform's default
 * algorithm, so the server is checked only against certificates in this store. The password goes
 * only to the load, since trust entries hold no private keys.
 */
package com.meltara.proxyfees.client.wart.ssl.config;

import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * 信任的服务端(CA)证书，读自JKS证书库(jssecacerts)；密码为null时不校验证书库完整性
 */
public class CmbTrustManager {

    private final TrustManager[] trustManagers;

    public CmbTrustManager(String path, char[] password) {
        KeyStore keyStore = CmbKeyStoreUtil.load(CmbKeyStoreUtil.KeyStoreType.JKS, path, password);
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            trustManagers = factory.getTrustManagers();
        } catch (Exception e) {
            throw new IllegalStateException("初始化信任证书失败:" + path, e);
        }
    }

    TrustManager[] getTrustManagers() {
        return trustManagers;
    }
}
