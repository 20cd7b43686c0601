/*
 * Carries a key pair from RSAUtils.GenerateKeyPair; the Base64 of each key's getEncoded bytes is
 * what getPublicKey and getPrivateKey accept back.
 */
package com.common.utils;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * RSA密钥对
 */
public class RSAEntityVO {
	//私钥
	private PrivateKey privateKey;
	//公钥
	private PublicKey publicKey;

	public PrivateKey getPrivateKey() {
		return privateKey;
	}
	public void setPrivateKey(PrivateKey privateKey) {
		this.privateKey = privateKey;
	}
	public PublicKey getPublicKey() {
		return publicKey;
	}
	public void setPublicKey(PublicKey publicKey) {
		this.publicKey = publicKey;
	}
}
