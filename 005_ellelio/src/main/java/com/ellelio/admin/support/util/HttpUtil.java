/*
 * Request helpers: the client address comes from RequestUtil, and the device type is judged by
 * matching the lower-cased User-Agent against a fixed list of substrings.
 */
package com.ellelio.admin.support.util;

import javax.servlet.http.HttpServletRequest;

/**
 * HTTP请求工具类
 */
public class HttpUtil {

	/**
	 * Lower-case substrings, tried in order; "mobile" catches agents that none of the names before
	 * it match.
	 */
	private static final String[] MOBILE_AGENTS = { "android", "iphone", "ipod", "ipad", "windows phone", "mobile" };

	public static String getIpAddr(HttpServletRequest request) {
		return RequestUtil.getIp(request);
	}

	/**
	 * True when the User-Agent names a phone or tablet.
	 */
	public static boolean isMobileDevice(HttpServletRequest request) {
		String agent = request.getHeader("User-Agent");
		if (agent == null) {
			return false;
		}
		// Lower-casing first lets one lower-case list match any capitalisation.
		agent = agent.toLowerCase();
		for (String mobile : MOBILE_AGENTS) {
			if (agent.contains(mobile)) {
				return true;
			}
		}
		return false;
	}

}
