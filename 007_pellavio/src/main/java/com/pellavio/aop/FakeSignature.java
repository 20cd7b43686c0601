/*
 * Adapts a reflected Method to AspectJ's Signature, answering every query from the wrapped Method,
 * so plain method calls can be described as join points.
 */
package com.pellavio.aop;

import java.lang.reflect.Method;

import org.aspectj.lang.Signature;

/**
 * fake Signature 由方法模拟签名
 */
public class FakeSignature implements Signature {
	private Method method;

	public FakeSignature(Method method) {
		this.method = method;
	}

	@Override
	public String toShortString() {
		// A method add declared in List gives "List.add(..)": the simple class name, with
		// parameters elided.
		return method.getDeclaringClass().getSimpleName() + "." + method.getName() + "(..)";
	}

	@Override
	public String toLongString() {
		return method.toString();
	}

	@Override
	public String getName() {
		return method.getName();
	}

	@Override
	public int getModifiers() {
		return method.getModifiers();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class getDeclaringType() {
		return method.getDeclaringClass();
	}

	@Override
	public String getDeclaringTypeName() {
		return method.getDeclaringClass().getName();
	}

	@Override
	public String toString() {
		return toLongString();
	}
}
