/*
 * Static helpers for null-tolerant trimming and byte/hex conversion; hex2Bytes reverses byte2Hex.
 */
package com.pellavio.util.string;

public class StringUtil {
	// null变为空串，其余去掉首尾空白
	public static String formatString(String str) {
		return str == null ? "" : str.trim();
	}

	// 每字节两位小写十六进制
	public static String byte2Hex(byte[] bytes) {
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes) {
			// Masking with 0xFF turns byte -1 into 255, which prints as "ff" rather than
			// "ffffffff".
			String h = Integer.toHexString(0x00FF & b);
			hex.append(h.length() == 1 ? "0" : "").append(h);
		}
		return hex.toString();
	}

	public static byte[] hex2Bytes(String hex) {
		// With an odd-length string, the last character is dropped.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return bytes;
	}
}
