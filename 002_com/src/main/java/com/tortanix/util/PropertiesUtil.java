/*
 * Loads the file once during class initialisation and serves every lookup from the shared
 * Properties.
 */
package com.tortanix.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the client (URLs, apiCode, key and trust stores), read once from tortanix.properties
 * on the class path.
 */
public class PropertiesUtil {
	private static final String FILE = "tortanix.properties";
	private static final Properties PROPS = new Properties();

	static {
		// A missing resource makes load fail, so the class cannot initialise and every later use
		// throws NoClassDefFoundError.
		try {
			InputStream in = PropertiesUtil.class.getClassLoader().getResourceAsStream(FILE);
			try {
				PROPS.load(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new ExceptionInInitializerError(FILE + " cannot be read: " + e);
		}
	}

	/**
	 * The value of key, or null when the file has no such key.
	 */
	public static String getStringValue(String key) {
		return PROPS.getProperty(key);
	}
}
