/*
 * Serializable news record with its own id, the column and type ids it is filed under, a title, a
 * top flag and an ordering number. Every field is a plain property with no validation, so the int
 * fields read 0 and the title reads null until a setter runs.
 */
package com.pellavio.news.entity;

import java.io.Serializable;

public class News implements Serializable {

	private static final long serialVersionUID = 1L;

	private int news_id;

	// 栏目id
	private int column_id;

	private int type_id;

	private String title;

	// 置顶标识
	private int top_flag;

	// 排序号
	private int order_num;

	public int getNews_id() {
		return news_id;
	}

	public void setNews_id(int news_id) {
		this.news_id = news_id;
	}

	public int getColumn_id() {
		return column_id;
	}

	public void setColumn_id(int column_id) {
		this.column_id = column_id;
	}

	public int getType_id() {
		return type_id;
	}

	public void setType_id(int type_id) {
		this.type_id = type_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getTop_flag() {
		return top_flag;
	}

	public void setTop_flag(int top_flag) {
		this.top_flag = top_flag;
	}

	public int getOrder_num() {
		return order_num;
	}

	public void setOrder_num(int order_num) {
		this.order_num = order_num;
	}
}
