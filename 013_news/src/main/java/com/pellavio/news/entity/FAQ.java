/*
 * Serializable FAQ record with its own id, the id of the column it belongs to and a title, all
 * plain properties with no validation.
 */
package com.pellavio.news.entity;

import java.io.Serializable;

public class FAQ implements Serializable {

	private static final long serialVersionUID = 1L;

	private int faq_id;

	private int column_id;

	private String title;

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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
