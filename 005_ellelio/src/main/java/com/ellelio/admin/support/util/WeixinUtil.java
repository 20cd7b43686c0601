/*
 * Posts template warnings as JSON to a message service whose address comes from configuration. A
 * Spring setter stores the address in a static field, so the static send method works only after
 * the container has created this bean; before that templateUrl is null.
 */
package com.ellelio.admin.support.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import com.alibaba.fastjson.JSON;

/**
 * WeChat template messages, posted as JSON to the message service at weixin.template.url.
 */
@Component
public class WeixinUtil {

	private static String templateUrl;

	/**
	 * Setter injection on an instance method fills the static field, because Spring does not
	 * inject static fields directly.
	 */
	@Value("${weixin.template.url}")
	public void setTemplateUrl(String url) {
		templateUrl = url;
	}

	/**
	 * Sends one warning to openId: {"touser":...,"url":...,"data":{"first":...,"content":...,
	 * "remark":...}}. A reply other than HTTP 200 throws.
	 */
	public static void sendWeixinWarningMsg(String openId, String first, String content, String remark, String url)
			throws Exception {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("first", first);
		data.put("content", content);
		data.put("remark", remark);
		Map<String, Object> message = new HashMap<String, Object>();
		message.put("touser", openId);
		message.put("url", url);
		message.put("data", data);
		PostMethod method = new PostMethod(templateUrl);
		// fastjson serialises the nested maps; HashMap gives no fixed key order, and JSON readers
		// do not depend on it.
		method.setRequestEntity(new StringRequestEntity(JSON.toJSONString(message), "application/json", "UTF-8"));
		try {
			int status = new HttpClient().executeMethod(method);
			// Only HTTP 200 counts as sent; the reply body is not read.
			if (status != HttpStatus.SC_OK) {
				throw new Exception("微信告警发送失败，HTTP " + status);
			}
		} finally {
			// Releasing in finally returns the connection even when the status check throws.
			method.releaseConnection();
		}
	}

}
