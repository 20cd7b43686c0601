/*
 * Opens one HttpURLConnection per call and applies the request's timeouts, method and the caller's
 * headers. It writes a body when one is needed, reads the whole response into memory and then
 * disconnects. The shared instance holds no state, so concurrent calls do not interfere.
 */
package com.ellelio.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Runs HttpRequest calls: a GET sends the query string in the address, any other method sends
 * it as a form body. No file is sent (the file name and path arguments are left empty by the
 * callers).
 */
public class HttpProtocolHandler {

	private static final HttpProtocolHandler INSTANCE = new HttpProtocolHandler();

	public static HttpProtocolHandler getInstance() {
		return INSTANCE;
	}

	public HttpResponse execute(HttpRequest request, String strParaFileName, String strFilePath,
			Map<String, String> head, String contentType) throws IOException {
		String query = request.getQueryString();
		boolean get = "GET".equalsIgnoreCase(request.getMethod());
		String address = request.getUrl();
		if (get && query != null && !query.isEmpty()) {
			// Appends with & when the address already has a query part; for example, an address
			// ending in ?a=1 with query b=2 ends in ?a=1&b=2.
			address = address + (address.contains("?") ? "&" : "?") + query;
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
		conn.setConnectTimeout(request.getConnectionTimeout());
		conn.setReadTimeout(request.getTimeout());
		conn.setRequestMethod(get ? "GET" : request.getMethod().toUpperCase());
		// head must not be null, since entrySet is called on it directly.
		for (Map.Entry<String, String> header : head.entrySet()) {
			conn.setRequestProperty(header.getKey(), header.getValue());
		}
		if (!get && query != null) {
			conn.setDoOutput(true);
			// Set after the caller's headers, so it replaces any Content-Type given in head
			// whenever a body is sent.
			conn.setRequestProperty("Content-Type", contentType == null || contentType.isEmpty()
					? "application/x-www-form-urlencoded;charset=" + request.getCharset() : contentType);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(query.getBytes(request.getCharset()));
			}
		}
		// HttpURLConnection throws IOException here for error statuses such as 404, so callers get
		// no HttpResponse for them.
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				body.write(buffer, 0, n);
			}
			return new HttpResponse(body.toByteArray(), request.getCharset());
		} finally {
			conn.disconnect();
		}
	}

}
