/*
 * Appends one id=name line per call to a properties file in the given folder and reports success
 * as 1 or failure as 0.
 */
package com.ellelio.admin.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * 菜单国际化配置文件工具类
 */
public class CreateAdminFuncConfUtil {

	// 配置文件名
	private static final String FILE_NAME = "admin_function.properties";

	/**
	 * Adds the line "func_id=func_name" to admin_function.properties in the folder filePath
	 * (created if missing). Returns 1 when written, 0 when it could not be.
	 */
	public static int inputFile(int func_id, String func_name, String filePath) {
		try {
			File dir = new File(filePath);
			dir.mkdirs();
			// CREATE with APPEND always writes at the end of the file, so calling twice with the
			// same id leaves two lines rather than replacing the first.
			Files.write(new File(dir, FILE_NAME).toPath(),
					(func_id + "=" + func_name + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			return 1;
		} catch (IOException | RuntimeException e) {
			return 0;
		}
	}

}
