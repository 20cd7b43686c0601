/*
 * Stores uploads on the local file system under a configured folder, creating the folder when it
 * is missing, and returns the name to add after the public prefix.
 */
package com.ellelio.admin.support.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Object storage for uploaded images: the folder oss.dir, served to pages at the URL prefix
 * oss.key.
 */
@Component
public class OSSUtil {

	@Value("${oss.dir}")
	private String ossDir;

	/**
	 * Stores the image under fileName (replacing one of the same name) and returns the object
	 * name to put after the oss.key prefix.
	 */
	public String uploadImageToOSS(String fileName, InputStream in) throws IOException {
		File dir = new File(ossDir);
		// mkdirs also creates missing parent folders; if the folder still cannot be made, the
		// upload stops with an IOException.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		// The caller's stream is closed here, even when copying fails.
		try (InputStream input = in) {
			Files.copy(input, new File(dir, fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		// The returned name is the one passed in, unchanged.
		return fileName;
	}

}
