/*
 * Both public calls share three helpers. open sets 30-second connect and read timeouts, toQuery
 * URL-encodes the parameter map, and read drains the body into a string and always disconnects.
 */
package com.ellelio.admin.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Plain HTTP calls: a GET with query parameters and a form POST; the answer body as text.
 * Network failures are thrown as IllegalStateException.
 */
public class HttpUtil {

	private static final int TIMEOUT = 30000;

	public static String sendGet(String url, Map<String, String> headers, Map<String, Object> params) {
		String query = toQuery(params, "UTF-8");
		// The query is joined with '&' when the URL already contains '?', so "/a?k=1" with {q: "a
		// b"} becomes "/a?k=1&q=a+b". With no parameters the URL is used unchanged.
		String fullUrl = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
		try {
			HttpURLConnection conn = open(fullUrl);
			// Headers must be set before read calls getInputStream, because that call sends the
			// request.
			if (headers != null) {
				for (Map.Entry<String, String> header : headers.entrySet()) {
					conn.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			return read(conn, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String sendPost(String url, Map<String, Object> params, String charset) {
		try {
			HttpURLConnection conn = open(url);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			// The same charset encodes the request body and decodes the answer in read.
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + charset);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(toQuery(params, charset).getBytes(charset));
			}
			return read(conn, charset);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String toQuery(Map<String, Object> params, String charset) {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			try {
				for (Map.Entry<String, Object> param : params.entrySet()) {
					if (sb.length() > 0) {
						sb.append('&');
					}
					sb.append(URLEncoder.encode(param.getKey(), charset)).append('=')
							.append(URLEncoder.encode(String.valueOf(param.getValue()), charset));
				}
			} catch (java.io.UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
		return sb.toString();
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		return conn;
	}

	private static String read(HttpURLConnection conn, String charset) throws IOException {
		// For a status of 400 or more, getInputStream throws an IOException, which both callers
		// rethrow as IllegalStateException.
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), charset);
		} finally {
			conn.disconnect();
		}
	}

}
