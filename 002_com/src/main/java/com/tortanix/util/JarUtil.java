/*
 * At construction, resolves the file name and parent folder of the place clazz was loaded from.
 */
package com.tortanix.util;

import java.io.File;

/**
 * Finds the jar (or class folder) a class was loaded from.
 */
public class JarUtil {
	private String jarName;
	private String jarPath;

	public JarUtil(Class<?> clazz) {
		try {
			// toURI undoes URL escapes such as %20.
			File file = new File(clazz.getProtectionDomain().getCodeSource().getLocation().toURI());
			this.jarName = file.getName();
			this.jarPath = file.getParentFile().getAbsolutePath();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
