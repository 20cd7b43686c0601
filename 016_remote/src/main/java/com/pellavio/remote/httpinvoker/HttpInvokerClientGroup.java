/*
 * Caches one HTTP invoker proxy per id, built from the subclass's URL for that id and the
 * configured interface. reload() swaps in an empty cache, and it must run before the first
 * getObject call.
 */
package com.pellavio.remote.httpinvoker;

import com.pellavio.app.reload.IReloadAble;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class HttpInvokerClientGroup<T> implements IReloadAble {
	private Map<Serializable, T> hikMap;
	private Class<T> interfaceClazz;
	
	@Override
	public synchronized boolean reload() {
		this.hikMap = new HashMap<Serializable, T>();
		return true;
	}
	
	protected abstract String getServiceUrl(Serializable id);

	/**
	 * On a miss, builds a proxy through Spring's own factory and caches it under the id. It is
	 * synchronized with reload, so a lookup never sees a half-swapped map.
	 */
	public synchronized T getObject(Serializable id) {
		T hik = this.hikMap.get(id);
		if (hik != null)
			return hik;
		
		org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean hikFactory = new org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean();
		hikFactory.setServiceUrl(getServiceUrl(id));
		hikFactory.setServiceInterface(interfaceClazz);
		hikFactory.afterPropertiesSet();
		T service = (T) hikFactory.getObject();
		this.hikMap.put(id, service);
		
		return service;
	}

	public void setInterfaceClazz(Class<T> interfaceClazz) {
		this.interfaceClazz = interfaceClazz;
	}
}
