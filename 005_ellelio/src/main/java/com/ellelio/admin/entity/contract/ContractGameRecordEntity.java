/*
 * Pairs a user_id with a game_id. Because it extends BaseForm, it also carries whatever fields
 * that base class defines.
 */
package com.ellelio.admin.entity.contract;

import com.ellelio.admin.web.base.form.BaseForm;

public class ContractGameRecordEntity extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private Integer game_id;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}
}
