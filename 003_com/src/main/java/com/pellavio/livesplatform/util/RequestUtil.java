/*
 * Looks up a request parameter by name without regard to case.
 */
package com.pellavio.livesplatform.util;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public class RequestUtil {

	/**
	 * The value of the first request parameter whose name equals name ignoring case, or null.
	 */
	public static String getRequestIgnoreCaseParameter(HttpServletRequest request, String name) {
		Enumeration<String> names = request.getParameterNames();
		// Names come in the container's order, so when "acc_no" and "ACC_NO" are both present, the
		// first one listed wins.
		while (names.hasMoreElements()) {
			String n = names.nextElement();
			if (n.equalsIgnoreCase(name)) {
				return request.getParameter(n);
			}
		}
		return null;
	}
}
