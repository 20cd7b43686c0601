/*
 * Bean for one stored reply text with its id and an edit value; edit is a primitive int and reads
 * 0 when unset.
 */
package com.ellelio.admin.entity.sys.customer;

public class QuickAnswer {

	private Integer id;
	private String content;
	private int edit;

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

	public int getEdit() {
		return edit;
	}

	public void setEdit(int edit) {
		this.edit = edit;
	}
}
