/*
 * Callbacks an AOP interceptor supplies before a call, after it returns, and after it throws.
 */
package com.pellavio.aop;

import org.aspectj.lang.JoinPoint;

/**
 * aop方式拦截请求使用
 * 
 */
public interface IAspectInterceptor {
	void before(JoinPoint joinPoint);

	void afterReturning(JoinPoint joinPoint);

	void afterThrowing(JoinPoint joinPoint, Exception exception);
}
