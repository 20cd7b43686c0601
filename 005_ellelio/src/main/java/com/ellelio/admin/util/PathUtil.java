/*
 * Builds upload locations under the web application's real /upload directory: a folder per id, and
 * inside it a stored file named file_name plus the extension of the original fileName. The two
 * filesystem-path methods pass their result through requireInside, which throws
 * IllegalArgumentException when the path resolves outside that directory. getUrl builds the
 * matching http URL from the request's server name, port and context path without that check.
 */
package com.ellelio.admin.util;

import java.io.File;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

public class PathUtil {

	public static String getUrl(HttpServletRequest request,String id,String file_name,String fileName){
		String url = new StringBuffer().append("http://").append(request.getServerName()).append(":")
				.append(request.getServerPort()).append(request.getContextPath())
				.append("/upload").append(getSaveFileRelativePath(id, file_name,fileName)).toString();
		return url;
	}

	public static String getUploadLocationPath(HttpServletRequest request, String id) {
		String base = getUploadPath(request);
		String path = new StringBuffer().append(base)
				.append(getUploadRelativePath(id)).toString();
		return requireInside(String.valueOf(base), path);
	}

	public static String getUploadRelativePath(String id) {
		return new StringBuffer().append("/").append(id)
				.append("/").toString();
	}

	public static String getUploadPath(HttpServletRequest request) {
		return request.getSession().getServletContext().getRealPath("/upload");
	}

	public static String getSaveFilePath(HttpServletRequest request,String id,String file_name,String fileName){
		String base = getUploadPath(request);
		String path = new StringBuffer().append(base).append(getSaveFileRelativePath(id, file_name, fileName)).toString();
		return requireInside(String.valueOf(base), path);
	}

	/**
	 * Canonical forms resolve .. and symbolic links, so an id of "../x" is rejected, and the added
	 * separator keeps a sibling such as /upload2 from passing as a prefix of /upload. The original
	 * path, not its canonical form, is returned.
	 */
	private static String requireInside(String base, String path) {
		try {
			String basePath = new File(base).getCanonicalPath();
			String targetPath = new File(path).getCanonicalPath();
			if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
				throw new IllegalArgumentException("path outside upload folder: " + path);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("invalid upload path: " + path, e);
		}
		return path;
	}
	
	public static String getSaveFileRelativePath(String id,String file_name, String fileName){
		// The extension runs from the first dot. With id "7", file_name "abc" and fileName
		// "pic.tar.gz", the result is "/7/abc.tar.gz". A name without a dot gets no
		// extension.
		int dot = fileName.indexOf(".");
		String ext = dot < 0 ? "" : fileName.substring(dot, fileName.length());
		return new StringBuffer().append(getUploadRelativePath(id)).append(file_name).append(ext).toString();
	}

}
