package com.ellelio.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP请求工具类
 */
public class HttpUtil {

	/**
	 * Posts params as a form in charset and returns the answer body; network failures are
	 * thrown as IllegalStateException.
	 */
	public static String sendPost(String url, Map<String, Object> params, String charset) {
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, Object> param : params.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(param.getKey(), charset)).append('=')
						.append(URLEncoder.encode(String.valueOf(param.getValue()), charset));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + charset);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(form.toString().getBytes(charset));
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					body.write(buffer, 0, n);
				}
				return new String(body.toByteArray(), charset);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

}
