/*
 * Names one game by id, type id, name and kind number, each with a plain getter and setter that
 * store the value as given.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * Extending BaseForm means a GameList also carries every field that base type declares, in
 * addition to these four.
 */
public class GameList extends BaseForm{

	private static final long serialVersionUID = 1L;
	private Integer game_id;       // 游戏ID
	private Integer game_type_id;  // 游戏类型ID
	private String game_name;      // 游戏名称
	private Integer game_kind;     // 游戏编号

	public Integer getGame_id() {
		return game_id;
	}
	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}
	public Integer getGame_type_id() {
		return game_type_id;
	}
	public void setGame_type_id(Integer game_type_id) {
		this.game_type_id = game_type_id;
	}
	public String getGame_name() {
		return game_name;
	}
	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}
	public Integer getGame_kind() {
		return game_kind;
	}
	public void setGame_kind(Integer game_kind) {
		this.game_kind = game_kind;
	}
	
}
