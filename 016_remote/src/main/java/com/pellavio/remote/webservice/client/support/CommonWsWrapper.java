/*
 * Configures a CXF JAX-WS proxy factory with a target address and, for a non-blank username, a
 * UsernameToken security step on outgoing messages.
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
 * 用于提供客户端发出请求时添加用户名密码的验证请求，可以定义成Spring的Bean完成注入
 * 
 * @可以添加动态的属性输出拦截器，LoggingOutInterceptor("Out")这样的方式，如有需要：
 *                    outInterceptors
 *                    .add(new
 *                    LoggingOutInterceptor
 *                    ("Out"));
 */
@Deprecated
public class CommonWsWrapper {
	private JaxWsProxyFactoryBean jaxWsProxyFactoryBean = new JaxWsProxyFactoryBean();

	public CommonWsWrapper(String sendUrl) {
		this(sendUrl, null, null);
	}

	public CommonWsWrapper(String sendUrl, String username, String password) {
		jaxWsProxyFactoryBean.setAddress(sendUrl);
		// Blank usernames, including the null from the one-argument constructor, leave the factory
		// with no outbound interceptors.
		if (StringUtils.isNotBlank(username)) {
			List<Interceptor<? extends org.apache.cxf.message.Message>> outInterceptors = new ArrayList<Interceptor<? extends org.apache.cxf.message.Message>>();
			// The SAAJ step precedes WSS4J in the list, giving the security interceptor a SAAJ
			// message to add its header to.
			outInterceptors.add(new SAAJOutInterceptor());
			Map<String, Object> props = new HashMap<String, Object>();
			props.put(WSHandlerConstants.ACTION, "UsernameToken");
			props.put(WSHandlerConstants.PASSWORD_TYPE, "PasswordText");
			props.put(WSHandlerConstants.USER, username);
			// The user's password reaches WSS4J through this callback rather than through the
			// property map.
			props.put(WSHandlerConstants.PW_CALLBACK_REF, new ClientPwdCallback(password));
			outInterceptors.add(new WSS4JOutInterceptor(props));
			jaxWsProxyFactoryBean.setOutInterceptors(outInterceptors);
		}
	}

	public JaxWsProxyFactoryBean getJaxWsProxyFactoryBean() {
		return jaxWsProxyFactoryBean;
	}

	public void setJaxWsProxyFactoryBean(JaxWsProxyFactoryBean jaxWsProxyFactoryBean) {
		// A replacement factory keeps none of the address or interceptors the constructor
		// configured.
		this.jaxWsProxyFactoryBean = jaxWsProxyFactoryBean;
	}
}
