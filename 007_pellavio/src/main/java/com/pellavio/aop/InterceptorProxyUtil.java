/*
 * Wraps an object in a JDK proxy for one interface. Every call runs each interceptor's before,
 * then the target, then afterReturning or afterThrowing, always in list order and with one shared
 * FakeJoinPoint per call.
 */
package com.pellavio.aop;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * 为接口对象生成代理，每次调用依次经过拦截器
 */
public class InterceptorProxyUtil {

	private InterceptorProxyUtil() {
	}

	// 没有拦截器时直接返回原对象
	public static Object proxyObject(final Object obj, Class<?> interfaceClass,
			final List<IAspectInterceptor> interceptors) {
		if (interceptors == null || interceptors.isEmpty()) {
			return obj;
		}
		// The proxy implements only interfaceClass, so it can be cast to that interface alone.
		return Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class<?>[] { interfaceClass },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						FakeJoinPoint joinPoint = new FakeJoinPoint(obj, method, args);
						for (IAspectInterceptor interceptor : interceptors) {
							interceptor.before(joinPoint);
						}
						Object result;
						try {
							result = method.invoke(obj, args);
						} catch (InvocationTargetException e) {
							Throwable cause = e.getTargetException();
							// Errors thrown by the target skip afterThrowing but are still
							// rethrown.
							if (cause instanceof Exception) {
								for (IAspectInterceptor interceptor : interceptors) {
									interceptor.afterThrowing(joinPoint, (Exception) cause);
								}
							}
							// The caller gets the unwrapped cause, not InvocationTargetException.
							throw cause;
						}
						for (IAspectInterceptor interceptor : interceptors) {
							interceptor.afterReturning(joinPoint);
						}
						return result;
					}
				});
	}
}
