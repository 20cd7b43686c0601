/*
 * Streams a file from under the web application folder to the client as an attachment, setting the
 * type, name and length before the body.
 */
package com.ellelio.admin.util;

import java.io.File;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 文件操作工具类
 */
public class FileOperateUtil {

	/**
	 * Sends the file storeName from the web app folder storePath as a download named realName.
	 */
	public static void downloadFile(HttpServletRequest request, HttpServletResponse response, String storePath,
			String storeName, String contentType, String realName) throws Exception {
		File file = new File(request.getSession().getServletContext().getRealPath(storePath), storeName);
		response.setContentType(contentType);
		response.setHeader("Content-Disposition",
				"attachment; filename=" + URLEncoder.encode(realName, "UTF-8").replace("+", "%20"));
		// File.length() is 0 for a missing file. Files.copy then throws NoSuchFileException after
		// the headers have been set.
		response.setHeader("Content-Length", String.valueOf(file.length()));
		try (OutputStream out = response.getOutputStream()) {
			Files.copy(file.toPath(), out);
		}
	}

}
