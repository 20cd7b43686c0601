/*
 * Entry point for callers. login posts the credentials and apiCode to the login URL, and
 * getApiData hands a bean to the BrApi registered for its apiType.
 */
package com.tortanix.facade;

import com.tortanix.util.HttpsPoster;
import com.tortanix.util.JarUtil;
import com.tortanix.util.PropertiesUtil;
import com.br.landerix.MerchantBean;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MerchantServer {
	
	JarUtil ju = new JarUtil(JarUtil.class);
	/**
	 * Static registry shared by every instance, keyed by the value the bean returns from
	 * getApiType.
	 */
	public static Map<String, BrApi> MAP=new HashMap<String, BrApi>();
	static {
		MAP.put("ter", new TerApi());
		MAP.put("das", new DasApi());
	}
	

	/**
	 * 获取登录后的返回值
	 * @param userName 登录名
	 * @param pwd 登录密码
	 * @throws Exception
	 */
	public String login(String userName, String pwd) throws Exception {
		HttpsPoster.initHttpsURLConnection(PropertiesUtil.getStringValue("keytool.pwd"), PropertiesUtil.getStringValue("keyStorePath"), PropertiesUtil.getStringValue("trustStorePath"));
		// Username and password are URL-encoded as UTF-8 so characters such as & or = cannot split
		// the form body.
		return HttpsPoster.post(PropertiesUtil.getStringValue("httpsLoginUrl"), "userName=" + URLEncoder.encode(userName, "UTF-8") + "&password=" + URLEncoder.encode(pwd, "UTF-8") + "&apiCode=" + PropertiesUtil.getStringValue("apiCode"));
	}

	/**
	 * 获取子商户数据，按bean的apiType选择对应接口
	 * @throws Exception 
	 */
	public String getApiData(MerchantBean bean) throws Exception {
		// An apiType with no entry, such as "xyz", gets null back, and the call then throws
		// NullPointerException.
		return MAP.get(bean.getApiType()).getApiData(bean);
	}
}
