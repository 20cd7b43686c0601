/*
 * Holds only string constants and no behaviour. DBUtil splits comma lists with SPLIT_DH, and
 * RequestUtil takes the first comma-separated header entry with the same constant.
 */
package com.ellelio.admin.support.util;

/**
 * Separators of the values that pages send and the admin tables store, e.g. the portal layout
 * "panel_1~panel_plugin_6,panel_plugin_8!panel_2~panel_plugin_2".
 */
public class ConstUtil {

	public static final String EMPTY = "";

	// 逗号
	public static final String SPLIT_DH = ",";

	// 等号
	public static final String SPLIT_EQUAL = "=";

	// 分隔符：面板之间、属性之间
	public static final String SPLIT_FH = "!";

	// 分隔符：面板与组件之间
	public static final String SPLIT_MH = "~";

	// 下划线
	public static final String SPLIT_XHX = "_";

}
