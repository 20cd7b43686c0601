/*
 * The shared instance reads its key from JimConfigure only once, when the class is initialised, so
 * later reloads of the settings leave the key unchanged. Each call builds its own Cipher, so calls
 * share no cipher state.
 */
package cn.net.galvora.commons;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * AES (ECB, PKCS5 padding) of UTF-8 text to upper-case hex and back. The key is the text of the
 * setting "aes.key" in conf/conf.properties (16, 24 or 32 characters); failures are logged and give
 * null.
 */
public class JimAES2 {
	private static final Logger logger = Logger.getLogger(JimAES2.class);
	private static final JimAES2 m_instance = new JimAES2();
	public String SC = JimConfigure.getInstance().getConfigItem("aes.key");

	private JimAES2() {
	}

	public static JimAES2 getInstance() {
		return m_instance;
	}

	public String encodeDataAes(String data) {
		try {
			byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : out) {
				// %02X keeps leading zeros: ten input bytes pad to one 16-byte block and come out
				// as 32 hex digits.
				sb.append(String.format("%02X", b & 0xFF));
			}
			return sb.toString();
		} catch (Exception e) {
			logger.error("encodeDataAes", e);
			return null;
		}
	}

	public String decodeDataAes(String hex) {
		try {
			// An odd-length string drops its last digit; bad digits, a wrong block length or bad
			// padding end in the catch and give null.
			byte[] data = new byte[hex.length() / 2];
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}
			return new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), "UTF-8");
		} catch (Exception e) {
			logger.error("decodeDataAes", e);
			return null;
		}
	}

	private Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// The key length counts UTF-8 bytes, not characters.
		cipher.init(mode, new SecretKeySpec(SC.getBytes("UTF-8"), "AES"));
		return cipher;
	}
}
