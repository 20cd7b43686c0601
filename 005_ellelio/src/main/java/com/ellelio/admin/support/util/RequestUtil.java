/*
 * Finds the client address of a request, preferring the proxy header over the socket address.
 */
package com.ellelio.admin.support.util;

import javax.servlet.http.HttpServletRequest;

/**
 * request工具类
 */
public class RequestUtil {

	/**
	 * The client's address: the first address of X-Forwarded-For when a proxy set it, else the
	 * remote address.
	 */
	public static String getIp(HttpServletRequest request) {
		String ip = request.getHeader("X-Forwarded-For");
		// A blank header, or the text "unknown", falls back to the socket address.
		if (ip == null || ip.trim().isEmpty() || "unknown".equalsIgnoreCase(ip)) {
			return request.getRemoteAddr();
		}
		// When the header lists several hops separated by commas, the first entry is returned,
		// trimmed.
		return ip.split(ConstUtil.SPLIT_DH)[0].trim();
	}

}
