/*
 * Unchecked exception for an update that changed no rows. As a RuntimeException it needs no throws
 * clause and can pass through callers.
 */
package com.ellelio.admin.extra.overa.exception;

/**
 * 更新影响行数为0
 *
 */
public class NoEffectiveRowException extends RuntimeException {

	private static final long serialVersionUID = 4588984281887966962L;

	/**
	 * The default message states that the update affected zero rows.
	 */
	public NoEffectiveRowException() {
		super("更新影响行数为0");
	}

	public NoEffectiveRowException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public NoEffectiveRowException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoEffectiveRowException(String message) {
		super(message);
	}

	public NoEffectiveRowException(Throwable cause) {
		super(cause);
	}


}
