/*
 * Opens a PKCS12 or JKS key store file with the given password. The enum constant's name goes
 * straight to KeyStore.getInstance, so constants must match JCA type names; try-with-resources
 * closes the file stream.
 */
package com.meltara.proxyfees.client.wart.ssl.config;

import java.io.FileInputStream;
import java.security.KeyStore;

/**
 * 证书库读取
 */
public class CmbKeyStoreUtil {

    /**
     * 证书库类型
     */
    public enum KeyStoreType {
        PKCS12, JKS
    }

    /**
     * 读取证书库文件，读取失败抛出IllegalStateException
     */
    static KeyStore load(KeyStoreType type, String path, char[] password) {
        try (FileInputStream in = new FileInputStream(path)) {
            KeyStore keyStore = KeyStore.getInstance(type.name());
            keyStore.load(in, password);
            return keyStore;
        } catch (Exception e) {
            throw new IllegalStateException("读取证书库失败:" + path, e);
        }
    }
}
