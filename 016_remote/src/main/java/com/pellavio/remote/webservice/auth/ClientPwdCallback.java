/*
 * Gives the same fixed password to every callback it receives, whatever user each one names. Every
 * callback must be a WSPasswordCallback; any other type fails the cast with ClassCastException
 * instead of UnsupportedCallbackException.
 */
package com.pellavio.remote.webservice.auth;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.ws.security.WSPasswordCallback;

/**
 * 客户端密码回调类，为请求的UsernameToken提供密码
 */
public class ClientPwdCallback implements CallbackHandler {
	private String password;

	public ClientPwdCallback(String password) {
		this.password = password;
	}

	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		for (int i = 0; i < callbacks.length; i++) {
			WSPasswordCallback pc = (WSPasswordCallback) callbacks[i];
			pc.setPassword(password);
		}
	}
}
