/*
 * Extends Spring's HTTP invoker factory so that the proxy it returns is wrapped with the injected
 * aspect interceptors.
 */
package com.pellavio.remote.httpinvoker;

import com.pellavio.aop.IAspectInterceptor;
import com.pellavio.aop.InterceptorProxyUtil;

import java.util.List;

public class HttpInvokerProxyFactoryBean extends
		org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean {
	
	private List<IAspectInterceptor> interceptors;
	
	public HttpInvokerProxyFactoryBean() {
	}

	public void setInterceptors(List<IAspectInterceptor> interceptors) {
		this.interceptors = interceptors;
	}

	@Override
	public Object getObject() {
		// Wraps the remote proxy, typed by the service interface from getObjectType().
		Object obj = super.getObject();
		return InterceptorProxyUtil.proxyObject(obj, getObjectType(), interceptors);
	}
	
}
