/*
 * Checked exception for a unique key conflict, which callers must catch or declare. The
 * no-argument form uses a default unique-key-conflict message.
 */
package com.ellelio.admin.extra.overa.exception;

public class UniqueKeysException extends Exception {

	private static final long serialVersionUID = 4842889031605334408L;

	public UniqueKeysException() {
		super("唯一键冲突异常");
	}

	public UniqueKeysException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public UniqueKeysException(String message, Throwable cause) {
		super(message, cause);
	}

	public UniqueKeysException(String message) {
		super(message);
	}

	public UniqueKeysException(Throwable cause) {
		super(cause);
	}


}
