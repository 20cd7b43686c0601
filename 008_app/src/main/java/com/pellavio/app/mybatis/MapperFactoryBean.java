/*
 * MyBatis-Spring mapper factory that wraps each mapper it produces in a proxy built by
 * InterceptorProxyUtil. The proxy is typed by the mapper interface and uses the interceptors
 * injected through setInterceptors.
 */
package com.pellavio.app.mybatis;

import com.pellavio.aop.IAspectInterceptor;
import com.pellavio.aop.InterceptorProxyUtil;

import java.util.List;

public class MapperFactoryBean<T> extends org.mybatis.spring.mapper.MapperFactoryBean<T> 
{
	
    private List<IAspectInterceptor> interceptors;

    public void setInterceptors(List<IAspectInterceptor> interceptors) 
	{
        this.interceptors = interceptors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getObject() throws Exception 
	{
        T obj = super.getObject();
        // The proxy is created on every getObject call from a freshly obtained mapper.
        return (T) InterceptorProxyUtil.proxyObject(obj, getObjectType(), interceptors);
    }
}
