/*
 * Binds the query options of a channel retention report on top of what BaseForm supplies: the
 * platform, channel and game, each chosen by id and name, a login type, three int flags and a
 * second page size.
 */
package com.ellelio.admin.entity.total;

import com.ellelio.admin.web.base.form.BaseForm;

public class ChannelRetentionParams extends BaseForm {

	private static final long serialVersionUID = 1L;

	/**
	 * plat_id and game_id are Integer, so a value never chosen stays null, while the int fields
	 * below read 0 when nothing was bound.
	 */
	private Integer plat_id;
	private String plat_name;
	private String channel_id;
	private String channel_name;
	private Integer game_id;
	private String game_name;
	/**
	 * Login type is free text; no check on its values is made here.
	 */
	private String login_type;
	private int init_flag;
	private int search_flag;
	private int oper_team_tag;
	/**
	 * pageSize1 is its own field, read only through getPageSize1, and is 0 when never set.
	 */
	private int pageSize1;

	public Integer getPlat_id() {
		return plat_id;
	}

	public void setPlat_id(Integer plat_id) {
		this.plat_id = plat_id;
	}

	public String getPlat_name() {
		return plat_name;
	}

	public void setPlat_name(String plat_name) {
		this.plat_name = plat_name;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public String getLogin_type() {
		return login_type;
	}

	public void setLogin_type(String login_type) {
		this.login_type = login_type;
	}

	public int getInit_flag() {
		return init_flag;
	}

	public void setInit_flag(int init_flag) {
		this.init_flag = init_flag;
	}

	public int getSearch_flag() {
		return search_flag;
	}

	public void setSearch_flag(int search_flag) {
		this.search_flag = search_flag;
	}

	public int getOper_team_tag() {
		return oper_team_tag;
	}

	public void setOper_team_tag(int oper_team_tag) {
		this.oper_team_tag = oper_team_tag;
	}

	public int getPageSize1() {
		return pageSize1;
	}

	public void setPageSize1(int pageSize1) {
		this.pageSize1 = pageSize1;
	}
}
