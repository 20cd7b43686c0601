/*
 * Logs in to the platform's web side and then reads its follower list, so the two static calls
 * must run in that order. authLogin posts the login form and turns the Set-Cookie headers of the
 * reply into a name-to-value map. getFans sends that map back as one Cookie header and maps the
 * JSON array in the reply to WeiXinFans objects. Both methods build their URLs from mpUrl.
 */
package com.ellelio.admin.support.util.weixin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import com.alibaba.fastjson.JSON;
import com.ellelio.admin.support.model.weixin.WeiXinFans;
import com.pellavio.util.security.SecurityUtil;

/**
 * The WeChat public platform's web side at weixin.mp.url: login (POST /login with username and
 * the MD5 of the password; the session comes back as cookies) and the follower list (GET /fans
 * with those cookies, a JSON array of followers).
 */
@Component
public class WeixinMsgUtil {

	/**
	 * The field is static but Spring fills it through the instance setter. Until this bean exists
	 * it is null, and new URL("null/login") then throws a MalformedURLException.
	 */
	private static String mpUrl;

	@Value("${weixin.mp.url}")
	public void setMpUrl(String url) {
		mpUrl = url;
	}

	/**
	 * Logs in and returns the session cookies by name.
	 */
	public static Map<String, String> authLogin(String username, String password) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(mpUrl + "/login").openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(("username=" + URLEncoder.encode(username, "UTF-8") + "&pwd=" + SecurityUtil.md5(password))
					.getBytes("UTF-8"));
		}
		// Any status other than 200 ends the login here with an IOException, before any cookie is
		// read.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("weixin login failed: HTTP " + conn.getResponseCode());
		}
		Map<String, String> cookies = new HashMap<String, String>();
		// header names are case-insensitive: "Set-Cookie" may come as "Set-cookie" or "set-cookie"
		for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
			// getHeaderFields keeps the status line under a null key, and equalsIgnoreCase(null)
			// is false, so that entry is skipped as well.
			if (!"Set-Cookie".equalsIgnoreCase(header.getKey())) {
				continue;
			}
			for (String setCookie : header.getValue()) {
				// Only the text before the first ';' is kept, so "sid=abc; Path=/" gives sid →
				// abc. The check eq > 0 drops parts with no '=' or with an empty name. If a name
				// repeats, the last value wins.
				String pair = setCookie.split(";")[0];
				int eq = pair.indexOf('=');
				if (eq > 0) {
					cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
				}
			}
		}
		conn.disconnect();
		return cookies;
	}

	/**
	 * The followers, read with the session cookies of authLogin.
	 */
	public static List<WeiXinFans> getFans(Map<String, String> cookie) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(mpUrl + "/fans").openConnection();
		StringBuilder header = new StringBuilder();
		// Pairs are joined as "a=1; b=2". An empty map sends an empty Cookie header.
		for (Map.Entry<String, String> entry : cookie.entrySet()) {
			if (header.length() > 0) {
				header.append("; ");
			}
			header.append(entry.getKey()).append('=').append(entry.getValue());
		}
		conn.setRequestProperty("Cookie", header.toString());
		// getInputStream sends the request and throws an IOException for any status of 400 or
		// more. The finally block disconnects in both cases.
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				body.write(buffer, 0, n);
			}
			return JSON.parseArray(new String(body.toByteArray(), "UTF-8"), WeiXinFans.class);
		} finally {
			conn.disconnect();
		}
	}

}
