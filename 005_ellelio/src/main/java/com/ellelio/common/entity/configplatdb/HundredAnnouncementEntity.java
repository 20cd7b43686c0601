/*
 * Serializable holder for one announcement row: an Integer id, null until set, and its text
 * content.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;

public class HundredAnnouncementEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String content;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
