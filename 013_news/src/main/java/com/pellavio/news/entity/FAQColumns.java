/*
 * Serializable record that pairs a FAQ id with a column id and the column's name through plain
 * properties; the ids read 0 and the name reads null until set.
 */
package com.pellavio.news.entity;

import java.io.Serializable;

public class FAQColumns implements Serializable {

	private static final long serialVersionUID = 1L;

	private int faq_id;

	private int column_id;

	private String column_name;

	public int getFaq_id() {
		return faq_id;
	}

	public void setFaq_id(int faq_id) {
		this.faq_id = faq_id;
	}

	public int getColumn_id() {
		return column_id;
	}

	public void setColumn_id(int column_id) {
		this.column_id = column_id;
	}

	public String getColumn_name() {
		return column_name;
	}

	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}
}
