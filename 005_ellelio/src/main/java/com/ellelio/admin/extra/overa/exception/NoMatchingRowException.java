/*
 * Checked exception for a lookup that found no matching row, so callers must catch or declare it.
 * The no-argument form supplies a default no-match message.
 */
package com.ellelio.admin.extra.overa.exception;

/**
 * 未匹配数据行
 *
 */
public class NoMatchingRowException extends Exception {


	private static final long serialVersionUID = -3048181362839859641L;

	public NoMatchingRowException() {
		super("没有查询到匹配数据行");
	}

	public NoMatchingRowException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public NoMatchingRowException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoMatchingRowException(String message) {
		super(message);
	}

	public NoMatchingRowException(Throwable cause) {
		super(cause);
	}


}
