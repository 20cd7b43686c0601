/*
 * Passes text to the GoogleTranslate singleton and leaves the source language to auto-detection.
 */
package com.ellelio.common.util;

import java.io.IOException;

import utils.GoogleTranslate;

/**
 * 翻译工具类
 */
public class GoogleTranslateUtil {

	/**
	 * text translated into the language lang; when the translation service fails, text is
	 * returned as it is.
	 */
	public static String googleTranslate(String lang, String text) {
		try {
			return GoogleTranslate.getInstance().translateText(text, "auto", lang);
		} catch (IOException e) {
			// Only IOException is caught; runtime exceptions from the call still propagate.
			return text;
		}
	}

}
