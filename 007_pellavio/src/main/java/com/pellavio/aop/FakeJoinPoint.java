/*
 * Wraps a receiver object, a method and its argument array as an AspectJ join point, so code
 * written against JoinPoint can run without real weaving. Only getThis, getArgs, getSignature,
 * getKind and getStaticPart answer; every other method overridden here throws ServiceException.
 */
package com.pellavio.aop;

import com.pellavio.exception.ServiceException;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.SourceLocation;

/**
 * fake JoinPoint 模拟连接点
 * 
 */
public class FakeJoinPoint implements JoinPoint, JoinPoint.StaticPart {

	private Object obj;
	private Method method;
	private Object[] args;

	public FakeJoinPoint(Object obj, Method method, Object[] args) {
		this.obj = obj;
		this.method = method;
		this.args = args;
	}

	@Override
	public String toShortString() {
		throw new ServiceException("unsupported");
	}

	@Override
	public String toLongString() {
		throw new ServiceException("unsupported");
	}

	@Override
	public Object getThis() {
		return obj;
	}

	@Override
	public Object getTarget() {
		throw new ServiceException("unsupported");
	}

	@Override
	public Object[] getArgs() {
		return args;
	}

	@Override
	public Signature getSignature() {
		// A new FakeSignature is built from the stored method on each call.
		return new FakeSignature(method);
	}

	@Override
	public SourceLocation getSourceLocation() {
		throw new ServiceException("unsupported");
	}

	@Override
	public String getKind() {
		return JoinPoint.METHOD_EXECUTION;
	}

	@Override
	public StaticPart getStaticPart() {
		// The object serves as its own static part, so both views give the same signature and
		// kind.
		return this;
	}

	@Override
	public int getId() {
		throw new ServiceException("unsupported");
	}

}
