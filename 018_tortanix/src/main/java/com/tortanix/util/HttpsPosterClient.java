/*
 * Keeps one shared MerchantServer login and uses it to request a user portrait for each
 * MerchantBean. getResult logs in lazily under a lock, keeps the returned tokenid and code in
 * static fields, then puts the token on the bean and prints how long the portrait call took.
 */
package com.tortanix.util;

import com.tortanix.facade.MerchantBean;
import com.tortanix.facade.MerchantServer;

import java.util.Date;

import net.sf.json.JSONObject;

public class HttpsPosterClient {
	private static HttpsPosterClient httpsPosterClient = new HttpsPosterClient();

	private HttpsPosterClient() {
	};

	private static volatile MerchantServer ms;
	private static String tokenid;
	private static final Object gate = new Object();
	private static volatile String loginCode;

	public String getResult(MerchantBean merchantBean) throws Exception {
		String login_result = "";

		// Login repeats whenever the stored code is not "00", so a failed login is retried on the
		// next call; the inner check stops waiting threads from logging in twice.
		if (ms == null || !"00".equals(loginCode)) {
			synchronized (gate) {// 防止多线程对登录资源的竞争
				if (ms == null || !"00".equals(loginCode)) {
					// 实例化入口类
					ms = new MerchantServer();
					// 填写分配的登录账号、密码，返回格式：code、tokenid
					login_result = ms.login(
							"YOUR_LOGIN_NAME", "YOUR_PASSWORD");
					JSONObject json = JSONObject.fromObject(login_result);
					System.out.println(json.getString("code"));
					tokenid = json.getString("tokenid");
					loginCode = json.getString("code");
				}
			}
		}

		// 个人画像服务请求
		merchantBean.setTokenid(tokenid);
		// 从请求到返回流程计时
		long begin = new Date().getTime();
		String portrait_result = ms.getUserPortrait(merchantBean);
		long end = new Date().getTime();
		System.out.println("time:" + (end - begin) + " ms");
		System.out.println("result:" + portrait_result);
		return portrait_result;
	}

	public static HttpsPosterClient getInstance() {
		return httpsPosterClient;
	}

}
