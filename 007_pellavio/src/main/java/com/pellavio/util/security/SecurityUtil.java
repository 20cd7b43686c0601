/*
 * Provides hashing and symmetric encryption helpers over strings and bytes: MD5 hex digests,
 * single DES with hex output, DESede in ECB mode with PKCS5 padding, and a reversible XOR scheme
 * guarded by an MD5-derived check string. The string wrappers convert text to bytes and hex-encode
 * the ciphertext, and the matching decrypt methods expect that hex form. Failures are wrapped in
 * ServiceException. A main method turns CSV lines into SQL UPDATE statements whose values are
 * DES-encrypted.
 */
package com.pellavio.util.security;

import com.pellavio.exception.ServiceException;
import com.pellavio.util.string.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.StringUtils;

public class SecurityUtil {
	static final String PELLAVIO_MIX_REVERSIBLE_CRYPT = "PELLAVIO_MIX_REVERSIBLE_CRYPT";

	public static String md5(String text) {
		return md5(text, "utf-8");
	}

	/**
	 * Null text gives null. In the hex step, byte 0x0A masked to 10 and ORed with 0xFFFFFF00 gives
	 * ffffff0a, and substring(6) keeps 0a, so each byte yields exactly two digits.
	 */
	public static String md5(String text, String encode) {
		if (text == null) {
			return null;
		}
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(text.getBytes(encode));
			byte[] digest = md5.digest();
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				String strTemp = Integer.toHexString(digest[i] & 0xFF | 0xFFFFFF00).substring(6);
				hexString.append(strTemp);
			}
			return hexString.toString();
		} catch (Exception e) {
			throw new ServiceException("MD5加密发生错误", e);
		}
	}

	public static String desEncrypt(String source, String desKey) {
		try {
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			// DESKeySpec takes the first 8 bytes of the key in the platform default charset and
			// rejects keys shorter than 8 bytes.
			SecretKey securekey = keyFactory.generateSecret(new DESKeySpec(desKey.getBytes()));

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.ENCRYPT_MODE, securekey);
			byte[] destBytes = cipher.doFinal(source.getBytes());
			StringBuilder hexRetSB = new StringBuilder();
			for (byte b : destBytes) {
				String hexString = Integer.toHexString(0x00FF & b);
				// Single-digit bytes get a leading zero: 0x05 becomes 05, while 0xAB stays ab.
				hexRetSB.append(hexString.length() == 1 ? 0 : "").append(hexString);
			}
			return hexRetSB.toString();
		} catch (Exception e) {
			throw new ServiceException("DES加密发生错误", e);
		}
	}

	public static String desDecrypt(String source, String desKey) {
		// Each pair of hex digits becomes one byte, and an odd trailing digit is ignored. For
		// example, "ff" parses to 255 and narrows to byte -1.
		byte[] sourceBytes = new byte[source.length() / 2];
		for (int i = 0; i < sourceBytes.length; i++) {
			sourceBytes[i] = (byte) Integer.parseInt(source.substring(i * 2, i * 2 + 2), 16);
		}
		return desDecrypt(sourceBytes, desKey);
	}

	public static String desDecrypt(byte[] source, String desKey) {
		try {
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey securekey = keyFactory.generateSecret(new DESKeySpec(desKey.getBytes()));

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, securekey);
			byte[] destBytes = cipher.doFinal(source);
			// The plaintext is decoded with the platform default charset, matching
			// source.getBytes() in desEncrypt.
			return new String(destBytes);
		} catch (Exception e) {
			throw new ServiceException("DES解密发生错误", e);
		}
	}

	public static byte[] threeDesEncrypt(byte[] keybyte, byte[] src) {
		try {
			// The raw key bytes become the DESede key, and PKCS5 padding makes the output a
			// multiple of 8 bytes.
			SecretKey deskey = new SecretKeySpec(keybyte, "DESede");
			// 加密
			Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, deskey);
			return cipher.doFinal(src);
		} catch (Exception e) {
			throw new ServiceException("3DES加密发生错误", e);
		}
	}

	public static byte[] threeDesDecrypt(byte[] keybyte, byte[] src) {
		try {
			SecretKey deskey = new SecretKeySpec(keybyte, "DESede");
			// 解密
			Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, deskey);
			return cipher.doFinal(src);
		} catch (Exception e) {
			throw new ServiceException("3DES解密发生错误", e);
		}
	}

	public static String threeDesEncrypt(String key, String src) {
		// The key and text are taken in the platform default charset, and the ciphertext comes
		// back as hex via StringUtil.byte2Hex.
		return StringUtil.byte2Hex(threeDesEncrypt(key.getBytes(), src.getBytes()));
	}

	// src为threeDesEncrypt输出的十六进制密文
	public static String threeDesDecrypt(String key, String src) {
		return new String(threeDesDecrypt(key.getBytes(), StringUtil.hex2Bytes(src)));
	}

	// 可逆加密
	static final byte MIX_KEY_DIAN[] = {};
	static final String MIX_SING_KEY = "";
	static final String MIX_ENCODE = "utf-8";

	// 结果为校验串与密文的十六进制拼接
	public static String pellavioMixEncrypt(String source) {
		// Each UTF-8 byte is XORed with the key byte at position i modulo the key length, then
		// hex-encoded. The 32-character prefix interleaves the first 16 hex digits of an MD5 over
		// the source with the last 16 of an MD5 over the hex value, each hashed with MIX_SING_KEY
		// appended.
		try {
			byte[] srcBytes = source.getBytes(MIX_ENCODE);
			for (int i = 0; i < srcBytes.length; i++) {
				srcBytes[i] = (byte) (srcBytes[i] ^ MIX_KEY_DIAN[i % MIX_KEY_DIAN.length]);
			}
			String securetValue = StringUtil.byte2Hex(srcBytes);
			return mixString(md5(source + MIX_SING_KEY, MIX_ENCODE).substring(0, 16),
					md5(securetValue + MIX_SING_KEY, MIX_ENCODE).substring(16, 32)) + securetValue;
		} catch (Exception e) {
			throw new ServiceException("星河可逆加密发生错误", e);
		}
	}

	// 两个字符串逐字符交替合并
	private static String mixString(String aStr, String bStr) {
		// Example: ab and xyz give axbyz, and two 16-character inputs give 32 characters.
		StringBuilder retBuffer = new StringBuilder();
		int length = Math.max(aStr.length(), bStr.length());
		for (int i = 0; i < length; i++) {
			if (aStr.length() > i)
				retBuffer.append(aStr.charAt(i));

			if (bStr.length() > i)
				retBuffer.append(bStr.charAt(i));
		}
		return retBuffer.toString();
	}

	public static String pellavioMixDecrypt(String destStr) {
		try {
			// The first 32 characters are the check string and the rest is the hex body. XOR with
			// the same key bytes restores the original bytes, then the check string is rebuilt
			// from the recovered text and compared. A mismatch, or input shorter than 32
			// characters, throws inside the try and is rewrapped by the catch with the inner
			// exception as its cause.
			String securetKey = destStr.substring(0, 32);
			String securetValue = destStr.substring(32);

			byte[] srcBytes = StringUtil.hex2Bytes(securetValue);
			for (int i = 0; i < srcBytes.length; i++) {
				srcBytes[i] = (byte) (srcBytes[i] ^ MIX_KEY_DIAN[i % MIX_KEY_DIAN.length]);
			}

			String sourceStr = new String(srcBytes, MIX_ENCODE);
			String nowSecuretKey = mixString(md5(sourceStr + MIX_SING_KEY, MIX_ENCODE).substring(0, 16),
					md5(securetValue + MIX_SING_KEY, MIX_ENCODE).substring(16, 32));
			if (nowSecuretKey.equals(securetKey)) {
				return sourceStr;
			} else {
				throw new ServiceException("不合法的加密字符串");
			}
		} catch (Exception e) {
			throw new ServiceException("星河可逆解密密发生错误", e);
		}
	}

	public static void main(String[] args) throws Exception {
		// Each line is split on commas: column 0 gives counter_id, column 1 gives prop_key, and
		// column 2 is encrypted. The DES key is column 1 cut to 8 characters and left-padded with
		// 'b', so abc becomes bbbbbabc, which meets the 8-byte key length DESKeySpec needs.
		File file = new File("C:/Users/Administrator/Documents/txt.csv");
		String line;
		BufferedReader fileReader = new BufferedReader(new FileReader(file));

		while ((line = fileReader.readLine()) != null) {
			String[] pas = line.split(",");
			System.out.println(String.format(
					"UPDATE cgw_dir_counter_prop SET `prop_value`=\"%s\" WHERE counter_id=%s AND prop_key =\"%s\";",
					SecurityUtil.desEncrypt(pas[2], StringUtils.leftPad(StringUtils.left(pas[1], 8), 8, 'b')), pas[0],
					pas[1]));
		}
		fileReader.close();
	}
}
