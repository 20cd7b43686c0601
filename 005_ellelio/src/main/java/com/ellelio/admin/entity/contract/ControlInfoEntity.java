/*
 * Pairs a game_id with a server_id; both are boxed Integers that stay null until set.
 */
package com.ellelio.admin.entity.contract;

public class ControlInfoEntity {

	private Integer game_id;
	private Integer server_id;

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public Integer getServer_id() {
		return server_id;
	}

	public void setServer_id(Integer server_id) {
		this.server_id = server_id;
	}
}
