/*
 * Extends the per-player game record with spin data: pattern and value lists, display strings such
 * as link, times, winStr and folder, a bet amount, a normal-spin flag and intro text. It keeps its
 * own game_id and routes both game_id accessors to it, so the inherited game_id is not reached
 * through those accessors.
 */
package com.ellelio.admin.entity.sys;

import java.util.List;

public class GameTigerLog extends GameGamblingLog {
	private List<String> pattern;
	private String link;
	private String longType;
	private String times;
	private String winStr;
	private String folder;
	private Integer game_id;
	/**
	 * Separate from the inherited game_bet and game_bet_real; this class does not sync them.
	 */
	private Long bet_money;
	/**
	 * Starts at 0 instead of null, so a record built without calling the setter still reads as 0.
	 */
	private Integer isNormalSpin = 0; //是否是普通Spin结果
	private String gameIntro;
	private List<String> valueList;

	public List<String> getPattern() {
		return pattern;
	}

	public void setPattern(List<String> pattern) {
		this.pattern = pattern;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getLongType() {
		return longType;
	}

	public void setLongType(String longType) {
		this.longType = longType;
	}

	public String getTimes() {
		return times;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public String getWinStr() {
		return winStr;
	}

	public void setWinStr(String winStr) {
		this.winStr = winStr;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	// uses this class's own game_id, not the one in GameGamblingLog
	@Override
	public Integer getGame_id() {
		return game_id;
	}

	/**
	 * Writes only this class's field, so the game_id declared in GameGamblingLog keeps its earlier
	 * value, which is null unless something set it directly.
	 */
	@Override
	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public Long getBet_money() {
		return bet_money;
	}

	public void setBet_money(Long bet_money) {
		this.bet_money = bet_money;
	}

	public Integer getIsNormalSpin() {
		return isNormalSpin;
	}

	public void setIsNormalSpin(Integer isNormalSpin) {
		this.isNormalSpin = isNormalSpin;
	}

	public String getGameIntro() {
		return gameIntro;
	}

	public void setGameIntro(String gameIntro) {
		this.gameIntro = gameIntro;
	}

	public List<String> getValueList() {
		return valueList;
	}

	public void setValueList(List<String> valueList) {
		this.valueList = valueList;
	}
}
