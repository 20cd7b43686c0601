/*
 * Loads a key store of the given type from a file and turns it into key managers for the local
 * side of a mutual TLS handshake. Any failure becomes an IllegalStateException naming the path.
 */
package com.meltara.proxyfees.client.wart.ssl.config;

import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

/**
 * 客户端证书（SSL双向认证中本方的证书及私钥）
 */
public class CmbKeyManager {

    private final KeyManager[] keyManagers;

    public CmbKeyManager(CmbKeyStoreUtil.KeyStoreType type, String path, char[] password) {
        KeyStore keyStore = CmbKeyStoreUtil.load(type, path, password);
        try {
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The store password also unlocks the private keys, so every key entry must share it.
            factory.init(keyStore, password);
            keyManagers = factory.getKeyManagers();
        } catch (Exception e) {
            throw new IllegalStateException("初始化客户端证书失败:" + path, e);
        }
    }

    KeyManager[] getKeyManagers() {
        return keyManagers;
    }
}
