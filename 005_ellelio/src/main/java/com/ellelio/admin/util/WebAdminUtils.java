/*
 * Writes the JSON text as UTF-8 and flushes it. getWriter returns the same writer both times, and
 * a failed write becomes an IllegalStateException.
 */
package com.ellelio.admin.util;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import com.alibaba.fastjson.JSON;

/**
 * Writes an ajax answer as JSON text: json-lib objects and arrays as they print, anything else
 * (lists, numbers, booleans) as its JSON form.
 */
public class WebAdminUtils {

	public static void renderJson(HttpServletResponse response, Object data) {
		// net.sf.json objects already print as JSON text, so they bypass fastjson.
		String text = data instanceof net.sf.json.JSON ? data.toString() : JSON.toJSONString(data);
		response.setContentType("application/json;charset=UTF-8");
		try {
			response.getWriter().write(text);
			response.getWriter().flush();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

}
