/*
 * Reads properties files from the classpath through this class's loader, logging load failures
 * instead of throwing and closing the stream in every case.
 */
package com.common.utils;

import com.common.log.CmbLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/** 
 * 配置文件读取工具类
 */
public class PropertiesUtil {

	private PropertiesUtil() {

	}
	/**
	 * 读取键值
	 * @param filePath
	 * @param key
	 * @return String
	 */
	public static String readValue(String filePath, String key) {
		Properties properties = new Properties();

		String value = null;
		// A missing resource yields a null stream, so load fails, the error is logged and null is
		// returned, which is the same result as an absent key.
		InputStream fis = PropertiesUtil.class.getClassLoader().getResourceAsStream(filePath);
		try {
			properties.load(fis);
			value = properties.getProperty(key);
		} catch (Exception e) {
			CmbLog.error("加载配置文件:" + filePath + "失败,原因为:" + e.getMessage());

		} finally {
			
			try {
				if (fis != null) {
					fis.close();
				}
				fis = null;
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		return value;
	}
	/***
	 * 获取Properties
	 * @param filePath
	 * @return Properties
	 */
	public static Properties getProperties(String filePath) {
		Properties properties = new Properties();
		
		InputStream fis = PropertiesUtil.class.getClassLoader().getResourceAsStream(filePath);
		try {
			// Reads through a Reader that uses the platform default charset, unlike readValue,
			// whose InputStream load uses ISO-8859-1. On failure an empty Properties is returned.
			BufferedReader bf = new BufferedReader(new InputStreamReader(fis));
			properties.load(bf);
		} catch (Exception e) {
			CmbLog.error("加载配置文件:" + filePath + "失败,原因为:" + e.getMessage());
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return properties;
	}
}
