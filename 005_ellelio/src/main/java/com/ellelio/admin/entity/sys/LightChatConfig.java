/*
 * Form bean extending BaseForm that carries one chat_content text and its id; the id is a boxed
 * Integer, so it is null until set.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class LightChatConfig extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String chat_content;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getChat_content() {
		return chat_content;
	}

	public void setChat_content(String chat_content) {
		this.chat_content = chat_content;
	}
}
