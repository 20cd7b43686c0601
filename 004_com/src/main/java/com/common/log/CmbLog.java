/*
 * Static shortcuts to one java.util.logging logger; warn and error log at WARNING and SEVERE.
 */
package com.common.log;

import java.util.logging.Logger;

/**
 * 日志工具类
 */
public class CmbLog {

	private static final Logger LOGGER = Logger.getLogger(CmbLog.class.getName());

	private CmbLog() {

	}

	public static void info(String msg) {
		LOGGER.info(msg);
	}

	public static void warn(String msg) {
		LOGGER.warning(msg);
	}

	public static void error(String msg) {
		LOGGER.severe(msg);
	}
}
