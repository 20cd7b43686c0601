/*
 * Default values for captcha rendering: three character sets (digits, lower-case letters and a
 * reduced mix of both) plus black noise, white background and black text colours. Every value is a
 * static constant that all readers share.
 */
package com.pellavio.web.captcha;

import java.awt.Color;

/**
 * 验证码默认值
 */
public class CaptchaConstant {
	// number类型字符
	public static final char[] NUMBER_CHAR = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

	// word类型字符
	public static final char[] WORD_CHAR = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
			'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };

	// default类型字符（去掉易混淆的字符）
	public static final char[] DEFAULT_CHAR = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'k', 'm', 'n', 'p', 'r',
			'w', 'x', 'y', '2', '3', '4', '5', '6', '7', '8' };

	public static final Color DEFAULT_NOISE_COLOR = Color.BLACK;

	public static final Color DEFAULT_BACKGROUND_COLOR = Color.WHITE;

	public static final Color DEFAULT_TEXT_COLOR = Color.BLACK;
}
