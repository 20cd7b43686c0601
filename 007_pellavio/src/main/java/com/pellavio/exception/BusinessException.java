/*
 * Unchecked exception carrying a developer message and an optional second message for the user;
 * businessMessage stays null when the one-argument constructor is used.
 */
package com.pellavio.exception;

/**
 * 业务异常
 * 
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * 提供给用户的消息
	 */
	private String businessMessage;

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(String message, String businessMessage) {
		this(message);
		this.businessMessage = businessMessage;
	}

	public String getBusinessMessage() {
		return this.businessMessage;
	}

}
