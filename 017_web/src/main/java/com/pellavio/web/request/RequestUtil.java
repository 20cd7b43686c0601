/*
 * Copies the Referer and User-Agent headers and the remote address into a new RequestClientInfo; a
 * missing header comes through as null.
 */
package com.pellavio.web.request;

import javax.servlet.http.HttpServletRequest;

/**
 * request工具类
 */
public class RequestUtil {
	// 读取请求的来源、客户端ip与代理
	public static RequestClientInfo getRequestClientInfo(HttpServletRequest request) {
		RequestClientInfo info = new RequestClientInfo();
		info.setReferrer(request.getHeader("Referer"));
		info.setIp(request.getRemoteAddr());
		info.setAgent(request.getHeader("User-Agent"));
		return info;
	}
}
