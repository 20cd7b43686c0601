/*
 * Sends the IP as a URL-encoded query parameter through HttpUtil.sendGet and returns the trimmed
 * answer text. getLocalByIp gives the same result as getCityInfo.
 */
package com.ellelio.admin.util;

import java.net.URLEncoder;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Location of an IP address as "country|area|province|city|ISP" ("0" where unknown), asked of the
 * IP location service at ip.location.url (GET url?ip=...).
 */
@Component
public class IPUtil {

	/**
	 * Spring sets this field through the instance setter. Until then it is null, and calls fail
	 * because the URL has no protocol.
	 */
	private static String locationUrl;

	@Value("${ip.location.url}")
	public void setLocationUrl(String url) {
		locationUrl = url;
	}

	public static String getCityInfo(String ip) {
		try {
			return HttpUtil.sendGet(locationUrl + "?ip=" + URLEncoder.encode(ip, "UTF-8"), null, null).trim();
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String getLocalByIp(String ip) {
		return getCityInfo(ip);
	}

}
