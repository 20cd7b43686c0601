/*
 * Unchecked exception with a developer message, an optional user-facing businessMessage and an
 * optional cause. The four constructors cover each combination of these, and businessMessage is
 * null unless it is passed in.
 */
package com.pellavio.exception;

/**
 * 业务处理异常
 * 
 */
public class ServiceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * 提供给用户的消息
	 */
	private String businessMessage;

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(String message, String businessMessage) {
		this(message);
		this.businessMessage = businessMessage;
	}

	public ServiceException(String message, Throwable throwable) {
		super(message, throwable);
	}

	public ServiceException(String message, String businessMessage, Throwable throwable) {
		this(message, throwable);
		this.businessMessage = businessMessage;
	}

	public String getBusinessMessage() {
		return this.businessMessage;
	}

}
