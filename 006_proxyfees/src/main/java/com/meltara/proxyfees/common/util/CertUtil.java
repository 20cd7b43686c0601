/*
 * Signs and verifies byte arrays with SHA1withRSA using a PKCS12 file. Every call reloads the
 * store through load, so a replaced file takes effect at once and nothing is cached. One password
 * opens the store and, in sign, the private key as well.
 */
package com.meltara.proxyfees.common.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Enumeration;

/**
 * 证书库(PKCS12)签名、验签工具类，算法SHA1withRSA
 */
public class CertUtil {

    private static final String ALGORITHM = "SHA1withRSA";

    /**
     * 用证书库中的私钥签名
     * @param data 待签名数据
     * @param keystoreURL 证书库路径
     * @param keystorePWD 证书库密码
     * @return 签名
     */
    public static byte[] sign(byte[] data, String keystoreURL, String keystorePWD) throws IOException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException, UnrecoverableKeyException,
            InvalidKeyException, SignatureException {
        KeyStore keyStore = load(keystoreURL, keystorePWD);
        Enumeration<String> aliases = keyStore.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            // Certificate-only entries are skipped; the first key entry in the store's alias order
            // does the signing.
            if (keyStore.isKeyEntry(alias)) {
                Signature signature = Signature.getInstance(ALGORITHM);
                // getKey throws UnrecoverableKeyException if the key is protected by a password
                // other than the store's.
                signature.initSign((PrivateKey) keyStore.getKey(alias, keystorePWD.toCharArray()));
                signature.update(data);
                return signature.sign();
            }
        }
        // Reached only when the store holds no key entry, including when the store is empty.
        throw new KeyStoreException("证书库中没有私钥:" + keystoreURL);
    }

    /**
     * 用证书库中的证书（自己的及导入的银行证书）验签，任一证书验证通过即为成功
     * @param data 原数据
     * @param sign 签名
     * @param keystoreURL 证书库路径
     * @param keystorePWD 证书库密码
     * @return 验签结果
     */
    public static boolean verify(byte[] data, byte[] sign, String keystoreURL, String keystorePWD) throws IOException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException, InvalidKeyException {
        KeyStore keyStore = load(keystoreURL, keystorePWD);
        Enumeration<String> aliases = keyStore.aliases();
        while (aliases.hasMoreElements()) {
            Certificate certificate = keyStore.getCertificate(aliases.nextElement());
            // Aliases with no certificate give null and are passed over.
            if (certificate == null) {
                continue;
            }
            Signature signature = Signature.getInstance(ALGORITHM);
            signature.initVerify(certificate);
            // If this certificate rejects the signature as malformed, SignatureException is
            // thrown. It counts as a mismatch, so the later certificates still get their try.
            try {
                signature.update(data);
                if (signature.verify(sign)) {
                    return true;
                }
            } catch (SignatureException e) {
                // 签名与此证书不符，继续下一个证书
            }
        }
        // Also false for a store with no certificates.
        return false;
    }

    private static KeyStore load(String keystoreURL, String keystorePWD) throws IOException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // try-with-resources closes the file even when a wrong password makes load throw.
        try (FileInputStream in = new FileInputStream(keystoreURL)) {
            keyStore.load(in, keystorePWD.toCharArray());
        }
        return keyStore;
    }
}
