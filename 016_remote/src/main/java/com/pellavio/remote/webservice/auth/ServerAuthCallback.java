/*
 * Answers WSS4J password callbacks on the server by looking up each callback's identifier in a
 * username-to-password map. The map is either given whole or built from a single pair.
 */
package com.pellavio.remote.webservice.auth;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ws.security.WSPasswordCallback;

/**
 * 密码运证回调类 
 */
public class ServerAuthCallback implements CallbackHandler {
	private final Log logger = LogFactory.getLog(getClass());
	
	/*
	 * 可以通过Spring 注入 HashMap<String, String> 键值对的对象用于存放客户端请求用户名及密码
	 */
	private Map<String, String> authers;
	
	/**
	 * Keeps the given map itself, so later changes to it affect lookups.
	 */
	public ServerAuthCallback(Map<String, String> authers) {
		this.authers = authers;
	}

	public ServerAuthCallback(String userName,String userPass) {
		this.authers = new HashMap<String, String>();
		this.authers.put(userName, userPass);
	}
	
	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		for (int i = 0; i < callbacks.length; i++) {
			// Every callback must be a WSPasswordCallback; any other kind fails with
			// ClassCastException. An unknown identifier only logs a warning and leaves the
			// password unset.
			WSPasswordCallback pc = (WSPasswordCallback) callbacks[i];
			String idf = pc.getIdentifier();
			if (this.authers.containsKey(idf)) {
				pc.setPassword(this.authers.get(idf));
			} else {
				logger.warn("请求验证验证失败");
			}
		}
	}
}
