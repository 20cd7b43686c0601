/*
 * Bean for one quick link saved for an operator: the user_id as a primitive long, plus link_name
 * and link_url held as plain text.
 */
package com.ellelio.admin.entity.sys;

public class UserQuickLink {

	private long user_id;
	private String link_name;
	private String link_url;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public String getLink_name() {
		return link_name;
	}

	public void setLink_name(String link_name) {
		this.link_name = link_name;
	}

	public String getLink_url() {
		return link_url;
	}

	public void setLink_url(String link_url) {
		this.link_url = link_url;
	}
}
