/*
 * Form bean extending BaseForm that holds a total for one game_id and server_id pair.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

public class RoomOnline extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer game_id;
	private Integer server_id;
	/**
	 * Primitive int, so an unset total reads 0, while the two ids above stay null.
	 */
	private int total;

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

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
