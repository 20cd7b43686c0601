/*
 * Kinds of page response, each with a numeric id (0 to 3, matching declaration order) and a
 * Chinese label.
 */
package com.pellavio.web.show;

public enum PageType {
	APPPAGE(0, "项目页面"),
	NOPAGE(1, "http结果字符串响应"),
	PAGE2OTHER(2, "页面跳转到外部"),
	AJAX2OTHER(3, "ajax请求跳转到外部");

	private int id;
	private String name;

	private PageType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
