/*
 * Keeps one shared login for API queries. The single instance logs in on first use, or whenever
 * the last login code was not "00", and stores the returned token. It then stamps that token on
 * each TerBean and returns the raw API response, printing both the response and the call time.
 */
package com.tortanix.util;

import com.tortanix.facade.MerchantServer;
import com.br.landerix.TerBean;

import java.util.Date;

import net.sf.json.JSONObject;

public class HttpsPosterClient {
	private static HttpsPosterClient httpsPosterClient = new HttpsPosterClient();
	private static volatile MerchantServer ms;
	private static String tokenid;
	private static final Object gate = new Object();
	private static volatile String loginCode ;
	
	private HttpsPosterClient(){
	}
	
	public String getResult(TerBean terBean) throws Exception{
		String login_result = "";
		if (ms == null || !"00".equals(loginCode)) { //第一次登录
			synchronized (gate) {
				// Checking again inside the lock makes threads that queued behind a login reuse
				// its result instead of logging in a second time.
				if (ms == null || !"00".equals(loginCode)) { //多线程承诺，双检测
					ms = new MerchantServer();
					login_result = ms.login("USERNAME_PLACEHOLDER","PASSWORD_PLACEHOLDER");
					JSONObject  json = JSONObject.fromObject(login_result);
					System.out.println(login_result);
					tokenid = json.getString("tokenid");
					loginCode = json.getString("code");
				}
			}
		} 
		terBean.setTokenid(tokenid);
		long begin = new Date().getTime();
		String portrait_result = ms.getApiData(terBean);
		long end = new Date().getTime();
		System.out.println("time:" + (end - begin) +" ms");
		System.out.println("result:"+portrait_result);
		return portrait_result;
	}
	
	public static HttpsPosterClient getInstance(){
		return httpsPosterClient;
	}
}
