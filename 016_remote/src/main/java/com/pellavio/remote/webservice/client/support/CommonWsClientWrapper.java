/*
 * Prepares a CXF JAX-WS proxy factory for one endpoint address. When a username is given, it adds
 * outbound interceptors that put a WS-Security UsernameToken on each request; the getter exposes
 * the configured factory.
 */
package com.pellavio.remote.webservice.client.support;

import com.pellavio.remote.webservice.auth.ClientPwdCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.binding.soap.saaj.SAAJOutInterceptor;
import org.apache.cxf.interceptor.Interceptor;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor;
import org.apache.ws.security.handler.WSHandlerConstants;

/**
 * 用于提供客户端发出请求时添加用户名密码的验证请求
 * 
 * @可以添加动态的属性输出拦截器，LoggingOutInterceptor("Out")这样的方式，如有需要：
 *                                               outInterceptors
 *                                               .add(new
 *                                               LoggingOutInterceptor
 *                                               ("Out"));
 */
@Deprecated
public class CommonWsClientWrapper {
	private JaxWsProxyFactoryBean jaxWsProxyFactoryBean = new JaxWsProxyFactoryBean();

	public CommonWsClientWrapper(String sendUrl) {
		this(sendUrl, null, null);
	}

	public CommonWsClientWrapper(String sendUrl, String username, String password) {
		jaxWsProxyFactoryBean.setAddress(sendUrl);
		// A null, empty or whitespace-only username skips the interceptors, so requests carry no
		// security header; the one-argument constructor always ends here.
		if (StringUtils.isNotBlank(username)) {
			List<Interceptor<? extends org.apache.cxf.message.Message>> outInterceptors = new ArrayList<Interceptor<? extends org.apache.cxf.message.Message>>();
			// Listed before the WSS4J interceptor so the message is a SAAJ document when the
			// header is written.
			outInterceptors.add(new SAAJOutInterceptor());
			Map<String, Object> props = new HashMap<String, Object>();
			props.put(WSHandlerConstants.ACTION, "UsernameToken");
			// PasswordText sends the password in the token as plain text, not as a digest.
			props.put(WSHandlerConstants.PASSWORD_TYPE, "PasswordText");
			props.put(WSHandlerConstants.USER, username);
			props.put(WSHandlerConstants.PW_CALLBACK_REF, new ClientPwdCallback(password));
			outInterceptors.add(new WSS4JOutInterceptor(props));
			jaxWsProxyFactoryBean.setOutInterceptors(outInterceptors);
		}
	}

	public JaxWsProxyFactoryBean getJaxWsProxyFactoryBean() {
		return jaxWsProxyFactoryBean;
	}

	/**
	 * Replacing the factory drops the address and interceptors set in the constructor.
	 */
	public void setJaxWsProxyFactoryBean(JaxWsProxyFactoryBean jaxWsProxyFactoryBean) {
		this.jaxWsProxyFactoryBean = jaxWsProxyFactoryBean;
	}
}
