/*
 * Holds the service interface, address and optional credentials for a CXF client, builds the proxy
 * through CommonWsClientWrapper on the first getWsClient call and caches it afterwards. The
 * no-argument constructor calls the overridable setServiceClass hook, which runs before subclass
 * field initializers. Because the proxy is cached, setSendUrl after the first getWsClient does not
 * change it.
 */
package com.pellavio.remote.webservice.client;

import com.pellavio.remote.webservice.client.support.CommonWsClientWrapper;

/**
 * web service客户端基类：按服务接口与地址生成CXF代理，有用户名时带UsernameToken
 * 
 * @param <T> 服务接口
 */
@SuppressWarnings("deprecation")
public class BaseWsClient<T> {
	private Class<T> serviceClass;
	private String sendUrl;
	private String username;
	private String userpass;
	private T wsClient;

	/**
	 * 子类在setServiceClass()中指定服务接口，地址由setSendUrl注入
	 */
	public BaseWsClient() {
		setServiceClass();
	}

	public BaseWsClient(Class<T> serviceClass, String sendUrl) {
		this(serviceClass, sendUrl, null, null);
	}

	public BaseWsClient(Class<T> serviceClass, String sendUrl, String username, String userpass) {
		this.serviceClass = serviceClass;
		this.sendUrl = sendUrl;
		this.username = username;
		this.userpass = userpass;
	}

	/**
	 * 无参构造时由子类覆盖，指定服务接口
	 */
	protected void setServiceClass() {
	}

	protected void setServiceClass(Class<T> serviceClass) {
		this.serviceClass = serviceClass;
	}

	public void setSendUrl(String sendUrl) {
		this.sendUrl = sendUrl;
	}

	/**
	 * 第一次调用时生成代理，之后复用
	 */
	public synchronized T getWsClient() {
		// The synchronized method keeps two threads from building two proxies; sendUrl and
		// serviceClass are handed to CXF as they are, unchecked.
		if (wsClient == null) {
			wsClient = new CommonWsClientWrapper(sendUrl, username, userpass).getJaxWsProxyFactoryBean()
					.create(serviceClass);
		}
		return wsClient;
	}
}
