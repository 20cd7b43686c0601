/*
 * Sends one text message by posting form fields with commons-httpclient and reading the XML answer
 * with dom4j. Success means answer code 2 only; any other answer, or a transport or parse error,
 * ends in an exception.
 */
package com.ellelio.admin.support.util;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;

/**
 * 互亿短信发送: a form POST of account, MD5 password, mobile and content; the XML reply's code 2
 * means sent.
 */
public class Sendsms {

	/**
	 * Throws when the provider does not answer code 2 (its msg is in the exception).
	 */
	public static void sendMobile(String url, String account, String pwd, String mobile, String content) throws Exception {
		PostMethod method = new PostMethod(url);
		method.setRequestHeader("ContentType", "application/x-www-form-urlencoded;charset=UTF-8");
		method.getParams().setContentCharset("UTF-8");
		// The password goes out as its MD5 from Encrypt, not as plain text.
		method.setRequestBody(new NameValuePair[] { new NameValuePair("account", account),
				new NameValuePair("password", Encrypt.md5(pwd)), new NameValuePair("mobile", mobile),
				new NameValuePair("content", content) });
		try {
			// The HTTP status is not checked; only the code in the body decides success.
			new HttpClient().executeMethod(method);
			Document doc = DocumentHelper.parseText(method.getResponseBodyAsString());
			String code = doc.getRootElement().elementText("code");
			if (!"2".equals(code)) {
				throw new Exception("短信发送失败：" + doc.getRootElement().elementText("msg"));
			}
		} finally {
			// Releasing in finally returns the connection even when parsing or the code check
			// throws.
			method.releaseConnection();
		}
	}

}
