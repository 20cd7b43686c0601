/*
 * Carries one bet line: bill number, bet area, odds, stake, charge, outcome and bet time. It is a
 * Serializable JavaBean whose accessors store and return values unchanged, with no validation.
 */
package com.ellelio.admin.entity.sys;

import java.io.Serializable;
import java.sql.Timestamp;

public class GameKhLogDetailDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private String billNum;//单号
	private String betId;	//投注区域	
	/**
	 * betId, betDetail and detail are three separate strings; none is filled from another here.
	 */
	private String betDetail;	//投注区域	

	private String detail;	//投注详情	

	/**
	 * Odds are held as a Long, so this field cannot store a fractional part.
	 */
	private Long odd;	//赔率
	private Long bet;	//投注金额
	private Long charged;	//抽水值

	/**
	 * A Long amount, kept apart from betResult, which is the Integer outcome code.
	 */
	private Long betWinlose;	//投注结果
	private Integer betResult;	//投注结果(0-未中奖，1-中奖，2-和)
	private Timestamp betTime;	//投注时间

	public String getBillNum() {
		return billNum;
	}
	public void setBillNum(String billNum) {
		this.billNum = billNum;
	}
	public String getBetId() {
		return betId;
	}
	public void setBetId(String betId) {
		this.betId = betId;
	}
	public String getBetDetail() {
		return betDetail;
	}
	public void setBetDetail(String betDetail) {
		this.betDetail = betDetail;
	}
	public Long getOdd() {
		return odd;
	}
	public void setOdd(Long odd) {
		this.odd = odd;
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
	public Long getBetWinlose() {
		return betWinlose;
	}
	public void setBetWinlose(Long betWinlose) {
		this.betWinlose = betWinlose;
	}
	public Integer getBetResult() {
		return betResult;
	}
	public void setBetResult(Integer betResult) {
		this.betResult = betResult;
	}
	public Timestamp getBetTime() {
		return betTime;
	}
	public void setBetTime(Timestamp betTime) {
		this.betTime = betTime;
	}
	public String getDetail() {
		return detail;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
}
