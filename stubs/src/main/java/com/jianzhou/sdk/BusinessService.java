// Stand-in for com.jianzhou.sdk.BusinessService, the Jianzhou SMS SDK (not served by any
// registry). Like the SDK it hands each batch to the web service set by setWebService (here the
// admin stand-in, stubs.admin.AdminStandIn, at jz.mobile.url): a form post of account, password,
// destmobile and msgText, answered with the task id (above 0 when accepted, -1 when rejected).
// A blank mobile list is rejected with -1 before sending, as the callers treat ids of 0 or less
// as rejected; a web service that cannot be reached throws, as the SDK does.
package com.jianzhou.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.logging.Logger;

public class BusinessService {

	private static final Logger LOGGER = Logger.getLogger(BusinessService.class.getName());

	private String webService;

	public void setWebService(String webService) {
		this.webService = webService;
	}

	public int sendBatchMessage(String account, String password, String mobiles, String content) throws IOException {
		if (mobiles == null || mobiles.trim().isEmpty()) {
			return -1;
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(webService).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(("account=" + URLEncoder.encode(account, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")
					+ "&destmobile=" + URLEncoder.encode(mobiles, "UTF-8") + "&msgText=" + URLEncoder.encode(content, "UTF-8")).getBytes("UTF-8"));
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = conn.getInputStream()) {
			byte[] buffer = new byte[256];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
		}
		int taskId = Integer.parseInt(body.toString("UTF-8").trim());
		LOGGER.info("SMS task " + taskId + " via " + webService + " for " + account + " to " + mobiles);
		return taskId;
	}

}
