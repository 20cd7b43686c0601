/*
 * Pairs a game id with its version index. It is Serializable with a fixed serialVersionUID, so
 * stored or sent instances stay readable while the field layout stays compatible.
 */
package com.ellelio.admin.entity.club;

import java.io.Serializable;

public class ClubConfigGameVersionEntity implements Serializable{

	private static final long serialVersionUID = -6986958946030331730L;

	private Integer game_id;

	private Integer game_index;

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public Integer getGame_index() {
		return game_index;
	}

	public void setGame_index(Integer game_index) {
		this.game_index = game_index;
	}
	
	
}
