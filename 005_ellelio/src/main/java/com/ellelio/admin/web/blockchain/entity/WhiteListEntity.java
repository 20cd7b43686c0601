/*
 * Serves both as the search form and as the insert record for the whitelist. WhiteListController
 * reads paging and end-date filters on it, then fills user_id, dapp_address and create_time before
 * inserting it.
 */
package com.ellelio.admin.web.blockchain.entity;

import com.ellelio.admin.web.base.form.BaseForm;

public class WhiteListEntity extends BaseForm{
	
	 private Integer id;
	 private Integer user_id;
	 private String dapp_address;
	 /**
	  * Epoch seconds, set by WhiteListController from the system clock when an entry is added.
	  */
	 private Integer create_time;
	 /**
	  * The add handler accepts only 0 or 1 here.
	  */
	 private Integer guild_status;
	 /**
	  * WhiteListController never sets this field.
	  */
	 private String create_time_string;
	 
	 
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public String getDapp_address() {
		return dapp_address;
	}
	public void setDapp_address(String dapp_address) {
		this.dapp_address = dapp_address;
	}
	public Integer getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Integer create_time) {
		this.create_time = create_time;
	}
	public Integer getGuild_status() {
		return guild_status;
	}
	public void setGuild_status(Integer guild_status) {
		this.guild_status = guild_status;
	}
	public String getCreate_time_string() {
		return create_time_string;
	}
	public void setCreate_time_string(String create_time_string) {
		this.create_time_string = create_time_string;
	}
	 
}
