/*
 * Both public methods load a key from a file on each call and pass it to crypt. crypt splits the
 * input into blocks of the size the key allows and joins the results. Encryption hex-encodes the
 * joined blocks; decryption parses the hex back first.
 */
package com.pellavio.livesplatform.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAKey;
import java.util.Enumeration;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 v1.5) in key-sized blocks: encrypts with the private key of a PFX file, decrypts with
 * the public key of a CER file. Cipher text is lower-case hex. Errors give null.
 */
public class RsaCodingUtil {

	public static String encryptByPriPfxFile(String src, String pfxPath, String pwd) {
		try {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			InputStream in = new FileInputStream(pfxPath);
			try {
				ks.load(in, pwd.toCharArray());
			} finally {
				in.close();
			}
			Enumeration<String> aliases = ks.aliases();
			Key key = null;
			// Takes the first alias that yields a key; certificate-only entries return null and
			// are passed over. The store password must also unlock the key.
			while (key == null && aliases.hasMoreElements()) {
				key = ks.getKey(aliases.nextElement(), pwd.toCharArray());
			}
			byte[] out = crypt(Cipher.ENCRYPT_MODE, key, src.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : out) {
				sb.append(String.format("%02x", b & 0xFF));
			}
			return sb.toString();
		} catch (Exception e) {
			// Any failure here, including a file or password problem, is swallowed.
			return null;
		}
	}

	public static String decryptByPubCerFile(String src, String cerPath) {
		try {
			InputStream in = new FileInputStream(cerPath);
			Key key;
			try {
				key = CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
			} finally {
				in.close();
			}
			// An odd-length string drops its last digit.
			byte[] data = new byte[src.length() / 2];
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) Integer.parseInt(src.substring(2 * i, 2 * i + 2), 16);
			}
			return new String(crypt(Cipher.DECRYPT_MODE, key, data), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	private static byte[] crypt(int mode, Key key, byte[] data) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(mode, key);
		int size = ((RSAKey) key).getModulus().bitLength() / 8;
		// PKCS#1 v1.5 padding needs 11 bytes per block. A 1024-bit key gives 128-byte blocks, so
		// 300 input bytes split into 117, 117 and 66 bytes and encrypt to 384 bytes, which is 768
		// hex digits.
		int block = mode == Cipher.ENCRYPT_MODE ? size - 11 : size;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i += block) {
			out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
		}
		return out.toByteArray();
	}
}
