/*
 * Describes one bet record at round level. It covers the round and bill identifiers, agent, hall,
 * table, play type and client type, the stake, charge, valid stake and outcome, and three
 * timestamps. It extends BaseForm and adds only fields with plain accessors that store and return
 * values unchanged. Round detail can be held two ways, as the roundDetail string and as the raw
 * detail map, and this class never fills one from the other.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;
import java.util.Map;

public class GameKhLogDto extends BaseForm {

	private static final long serialVersionUID = 1L;
	private String roundId;	//局号
	private String billNum;	//注单号
	/**
	 * Integer user id, while siteId below is a String, unlike GameGamblingLog, which keeps site_id
	 * as an Integer, so matching across the two types needs a conversion.
	 */
	private Integer userId;	//用户Id
	private String agent;	//代理商
	private Integer billState;	//注单状态(1-已开奖,3-未开奖)
	private String siteId;	//站点Id	
	private Integer hallid;	//游戏大厅（101-普通场，102-军神场，103-富豪场，104-土豪场, 105-电竞,301-VIP场）
	private Integer tableId;	//桌台Id
	private Integer gameType;	//玩法(10001)
	/**
	 * A boxed Long count, so it is null until set.
	 */
	private Long betCount;	//投注数目
	private String clinetType;	//终端(用户网页版,用户web版移动端,用户ios app,用户安卓app,用户微信第三方平台)
	/**
	 * The bet, settle and modify times are independent timestamps; nothing here orders or checks
	 * them against each other.
	 */
	private Timestamp betTime;	//投注时间
	private Timestamp settleTime;	//派奖时间
	private Timestamp modifyTime;	//修改时间
	private String roundResult;	//开奖结果
	
	private String roundDetail;	//开奖详情
	/**
	 * A raw Map with no key or value types, so reading entries needs casts, and the compiler
	 * checks nothing that is put into it.
	 */
	private Map detail;	//开奖详情

	private Long bet;	//投注金额
	private Long charged;	//抽水值
	/**
	 * Valid stake is kept beside bet and charged; none of the three is computed from the others in
	 * this class.
	 */
	private Long betValid;	//有效投注
	private Long betWinlose;	//投注结果
	/**
	 * A Long here, while GameKhLogDetailDto keeps betResult as an Integer code, so copying between
	 * them needs an explicit conversion.
	 */
	private Long betResult;	//投注结果
	
	private String result;
	
	public String getRoundId() {
		return roundId;
	}
	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}
	public String getBillNum() {
		return billNum;
	}
	public void setBillNum(String billNum) {
		this.billNum = billNum;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getAgent() {
		return agent;
	}
	public void setAgent(String agent) {
		this.agent = agent;
	}
	public Integer getBillState() {
		return billState;
	}
	public void setBillState(Integer billState) {
		this.billState = billState;
	}
	public String getSiteId() {
		return siteId;
	}
	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}
	public Integer getHallid() {
		return hallid;
	}
	public void setHallid(Integer hallid) {
		this.hallid = hallid;
	}
	public Integer getTableId() {
		return tableId;
	}
	public void setTableId(Integer tableId) {
		this.tableId = tableId;
	}
	public Integer getGameType() {
		return gameType;
	}
	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}
	public Long getBetCount() {
		return betCount;
	}
	public void setBetCount(Long betCount) {
		this.betCount = betCount;
	}
	public String getClinetType() {
		return clinetType;
	}
	public void setClinetType(String clinetType) {
		this.clinetType = clinetType;
	}
	public Timestamp getBetTime() {
		return betTime;
	}
	public void setBetTime(Timestamp betTime) {
		this.betTime = betTime;
	}
	public Timestamp getSettleTime() {
		return settleTime;
	}
	public void setSettleTime(Timestamp settleTime) {
		this.settleTime = settleTime;
	}
	public Timestamp getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(Timestamp modifyTime) {
		this.modifyTime = modifyTime;
	}
	public String getRoundResult() {
		return roundResult;
	}
	public void setRoundResult(String roundResult) {
		this.roundResult = roundResult;
	}
	public String getRoundDetail() {
		return roundDetail;
	}
	public void setRoundDetail(String roundDetail) {
		this.roundDetail = roundDetail;
	}
	public Long getBet() {
		return bet;
	}
	public void setBet(Long bet) {
		this.bet = bet;
	}
	public Long getCharged() {
		return charged;
	}
	public void setCharged(Long charged) {
		this.charged = charged;
	}
	public Long getBetValid() {
		return betValid;
	}
	public void setBetValid(Long betValid) {
		this.betValid = betValid;
	}
	public Long getBetWinlose() {
		return betWinlose;
	}
	public void setBetWinlose(Long betWinlose) {
		this.betWinlose = betWinlose;
	}
	public Long getBetResult() {
		return betResult;
	}
	public void setBetResult(Long betResult) {
		this.betResult = betResult;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	/**
	 * Returns the stored map itself, so edits by the caller change this object's detail.
	 */
	public Map getDetail() {
		return detail;
	}

	public void setDetail(Map detail) {
		this.detail = detail;
	}
}
