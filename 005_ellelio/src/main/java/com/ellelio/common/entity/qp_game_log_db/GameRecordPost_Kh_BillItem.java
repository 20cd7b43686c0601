/*
 * Carries one bill record as a serializable bean: its round, user, table and timing details plus a
 * list of per-bet entries, all filled and read through plain setters and getters. Every amount and
 * count is kept as a String, so no parsing or arithmetic happens here. The three time fields start
 * as empty strings and the credit change starts as "0", while the four trailing fields are longs
 * that start at zero. Nothing checks or links the values, so callers decide which fields to fill
 * and in what order.
 */
package com.ellelio.common.entity.qp_game_log_db;

import java.io.Serializable;
import java.util.List;

public class GameRecordPost_Kh_BillItem implements Serializable {
	/**
	 * Fixed at 1 so Java serialization accepts saved instances across builds; change it only when
	 * the field layout changes in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;
	private String billNum;
	private String roundId;
	private String userId;
	private String agent;
	private String billState;
	private String siteId;
	private String hallid;
	private String tableId;
	private String gameType;
	private String betCount;
	private String clinetType;
	/**
	 * The three time strings default to "" rather than null, so a reader that never had them set
	 * gets an empty string and can call string methods on it without a null check.
	 */
	private String betTime = "";
	private String settleTime = "";
	private String modifyTime = "";
	private String roundResult;
	private String roundDetail;
	private String bet;
	private String charged;
	private String betValid;
	private String betWinlose;
	private String betResult;
	/**
	 * Defaults to the text "0" rather than null, so an unset credit change still reads as a
	 * numeric-looking string for callers that parse it.
	 */
	private String changeCredit = "0";
	/**
	 * Stays null until setBetItems is called; the setter stores the caller's list reference, so
	 * later changes to that list show through getBetItems.
	 */
	private List<GameRecordPost_Kh_BetItem> betItems;
	/**
	 * Unlike the fields above, these four are primitive longs, so an unset value reads as 0 rather
	 * than null.
	 */
	private long team_tag;
	private String channel_id;
	private long channel_lianyun_flag;
	private long register_type;

	public void setBillNum(String billNum) {
		this.billNum = billNum;
	}

	public String getBillNum() {
		return this.billNum;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public String getAgent() {
		return this.agent;
	}

	public void setBillState(String billState) {
		this.billState = billState;
	}

	public String getBillState() {
		return this.billState;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public String getSiteId() {
		return this.siteId;
	}

	public void setHallid(String hallid) {
		this.hallid = hallid;
	}

	public String getHallid() {
		return this.hallid;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getTableId() {
		return this.tableId;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public String getGameType() {
		return this.gameType;
	}

	public void setBetCount(String betCount) {
		this.betCount = betCount;
	}

	public String getBetCount() {
		return this.betCount;
	}

	public void setClinetType(String clinetType) {
		this.clinetType = clinetType;
	}

	public String getClinetType() {
		return this.clinetType;
	}

	public void setBetTime(String betTime) {
		this.betTime = betTime;
	}

	public String getBetTime() {
		return this.betTime;
	}

	public void setSettleTime(String settleTime) {
		this.settleTime = settleTime;
	}

	public String getSettleTime() {
		return this.settleTime;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getModifyTime() {
		return this.modifyTime;
	}

	public void setRoundResult(String roundResult) {
		this.roundResult = roundResult;
	}

	public String getRoundResult() {
		return this.roundResult;
	}

	public void setRoundDetail(String roundDetail) {
		this.roundDetail = roundDetail;
	}

	public String getRoundDetail() {
		return this.roundDetail;
	}

	public void setBet(String bet) {
		this.bet = bet;
	}

	public String getBet() {
		return this.bet;
	}

	public void setCharged(String charged) {
		this.charged = charged;
	}

	public String getCharged() {
		return this.charged;
	}

	public void setBetValid(String betValid) {
		this.betValid = betValid;
	}

	public String getBetValid() {
		return this.betValid;
	}

	public void setBetWinlose(String betWinlose) {
		this.betWinlose = betWinlose;
	}

	public String getBetWinlose() {
		return this.betWinlose;
	}

	public void setBetResult(String betResult) {
		this.betResult = betResult;
	}

	public String getBetResult() {
		return this.betResult;
	}

	public String getChangeCredit() {
		return this.changeCredit;
	}

	public void setChangeCredit(String changeCredit) {
		this.changeCredit = changeCredit;
	}

	public void setBetItems(List<GameRecordPost_Kh_BetItem> betItems) {
		this.betItems = betItems;
	}

	public List<GameRecordPost_Kh_BetItem> getBetItems() {
		return this.betItems;
	}

	public String getRoundId() {
		return this.roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getChannel_id() {
		return this.channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public long getTeam_tag() {
		return this.team_tag;
	}

	public void setTeam_tag(long team_tag) {
		this.team_tag = team_tag;
	}

	public long getChannel_lianyun_flag() {
		return this.channel_lianyun_flag;
	}

	public void setChannel_lianyun_flag(long channel_lianyun_flag) {
		this.channel_lianyun_flag = channel_lianyun_flag;
	}

	public long getRegister_type() {
		return this.register_type;
	}

	public void setRegister_type(long register_type) {
		this.register_type = register_type;
	}
}
