/*
 * Holds one page of game-coin records for a view; the public field and its accessor pair read and
 * write the same reference.
 */
package com.ellelio.admin.web.game.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.gamecoin.GameCoinData;

public class GameCoinModel {
	 public  BasePageEntity<GameCoinData> pageInfo;

	public BasePageEntity<GameCoinData> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<GameCoinData> pageInfo) {
		this.pageInfo = pageInfo;
	}

	

	

	

}
