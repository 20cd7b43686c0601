/*
 * Makes random Base32 secrets, shows them as QR codes and checks six-digit time codes. authcode
 * decodes the secret and takes the current 30-second step. verifyCode then computes the HMAC-SHA1
 * code for that step and for the steps on either side.
 */
package com.ellelio.admin.util;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base32;

/**
 * Time-based one-time passwords (RFC 6238: HMAC-SHA1, 30-second steps, 6 digits) as used by
 * authenticator apps; the secret is Base32 text.
 */
public class GoogleAuthenticator {

	// 前后各允许一个时间片（30秒）的误差
	private static final int WINDOW = 1;

	public static String generateSecretKey() {
		// Ten bytes are 80 bits, which Base32 writes as exactly 16 characters with no padding.
		byte[] buffer = new byte[10];
		new SecureRandom().nextBytes(buffer);
		return new Base32().encodeToString(buffer);
	}

	/**
	 * The otpauth:// text an authenticator app reads from a QR code.
	 */
	public static String getQRBarcodeString(String user, String host, String secret) {
		try {
			return "otpauth://totp/" + URLEncoder.encode(user + "@" + host, "UTF-8") + "?secret=" + secret;
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The QR code of getQRBarcodeString as an image URL (a PNG data URL) for an img tag.
	 */
	public static String getQRBarcodeURL(String user, String host, String secret) {
		byte[] png = QRCodeUtil.createQrCode(getQRBarcodeString(user, host, secret));
		return "data:image/png;base64," + Base64.getEncoder().encodeToString(png);
	}

	/**
	 * True when code is the 6-digit code of the secret for now or one step before or after.
	 */
	public static boolean authcode(String code, String secret) {
		long value;
		try {
			// A null or non-numeric code returns false instead of throwing.
			value = Long.parseLong(code);
		} catch (NumberFormatException e) {
			return false;
		}
		byte[] key = new Base32().decode(secret);
		// At 1,000,000,000 s the step is 33,333,333. With WINDOW 1 the loop also tries steps
		// 33,333,332 and 33,333,334.
		long step = System.currentTimeMillis() / 1000L / 30L;
		for (int i = -WINDOW; i <= WINDOW; i++) {
			if (verifyCode(key, step + i) == value) {
				return true;
			}
		}
		return false;
	}

	private static int verifyCode(byte[] key, long step) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key, "HmacSHA1"));
			byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
			// The low 4 bits of the last byte give an offset from 0 to 15. The SHA-1 hash has 20
			// bytes, so offset + 3 always stays in range.
			int offset = hash[hash.length - 1] & 0xF;
			// Masking with 0x7F clears the sign bit, so binary is never negative and % 1000000
			// yields a value from 0 to 999999.
			int binary = ((hash[offset] & 0x7F) << 24) | ((hash[offset + 1] & 0xFF) << 16)
					| ((hash[offset + 2] & 0xFF) << 8) | (hash[offset + 3] & 0xFF);
			return binary % 1000000;
		} catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

}
