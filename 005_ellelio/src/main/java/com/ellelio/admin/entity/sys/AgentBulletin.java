/*
 * Form bean extending BaseForm that carries a bulletin's id, content text and three Integer
 * settings.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class AgentBulletin extends BaseForm {

	/**
	 * Pins the version number Java serialization writes, so adding or changing fields does not
	 * change it.
	 */
	private static final long serialVersionUID = 1L;
	private Integer id;
	private String content;
	/**
	 * Boxed Integer fields can be null, which lets an unset value be told apart from 0.
	 */
	private Integer help_status;
	private Integer show_type;
	private Integer which_one;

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
	public Integer getHelp_status() {
		return help_status;
	}
	public void setHelp_status(Integer help_status) {
		this.help_status = help_status;
	}
	public Integer getShow_type() {
		return show_type;
	}
	public void setShow_type(Integer show_type) {
		this.show_type = show_type;
	}
	public Integer getWhich_one() {
		return which_one;
	}
	public void setWhich_one(Integer which_one) {
		this.which_one = which_one;
	}
	
}
