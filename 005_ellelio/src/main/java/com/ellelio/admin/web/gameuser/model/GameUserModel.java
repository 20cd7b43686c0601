/*
 * Holds one page of game-user records for a view; the public field and its accessor pair read and
 * write the same reference.
 */
package com.ellelio.admin.web.gameuser.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.gameuser.GameUserData;

public class GameUserModel {
    public  BasePageEntity<GameUserData> pageInfo;

	public BasePageEntity<GameUserData> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<GameUserData> pageInfo) {
		this.pageInfo = pageInfo;
	}

	

}
