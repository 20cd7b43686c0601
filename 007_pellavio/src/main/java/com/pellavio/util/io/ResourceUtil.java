/*
 * Maps a name to a Spring Resource: the classpath: prefix (10 characters) or no prefix gives a
 * ClassPathResource, and file: (5 characters) gives a FileSystemResource, so file:conf/a.xml
 * becomes conf/a.xml.
 */
package com.pellavio.util.io;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

/**
 * 获取资源类
 * 
 */
public class ResourceUtil {

	public static Resource getResource(String fileName) {
		Resource resource;
		if (fileName.startsWith("classpath:")) {
			resource = new ClassPathResource(fileName.substring(10));
		} else if (fileName.startsWith("file:")) {
			resource = new FileSystemResource(fileName.substring(5));
		} else {
			resource = new ClassPathResource(fileName);
		}
		return resource;
	}

}
