/*
 * Describes one bet as a serializable bean of nine String fields, among them odd, bet, charged,
 * betWinlose, betResult and betTime. Numeric and time values therefore arrive as unparsed text,
 * and any parsing or validation is left to callers. Each field starts null and changes only
 * through its own setter.
 */
package com.ellelio.common.entity.qp_game_log_db;

import java.io.Serializable;

public class GameRecordPost_Kh_BetItem implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization treats compatibly edited versions of the class as
	 * matching, and fields added later read as null from older streams.
	 */
	private static final long serialVersionUID = 1L;
	private String       billNum;
	private String          betId;
	private String          betDetail;
	private String        odd;
	private String  bet;
	private String    charged;
	private String     betWinlose;
	private String           betResult;
	private String       betTime;



    public void setBetId(String betId) {
        this.betId = betId;
    }

    public String getBetId() {
        return betId;
    }


    public void setBetDetail(String betDetail) {
        this.betDetail = betDetail;
    }

    public String getBetDetail() {
        return betDetail;
    }


    public void setOdd(String odd) {
        this.odd = odd;
    }

    public String getOdd() {
        return odd;
    }


    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getBet() {
        return bet;
    }


    public void setCharged(String charged) {
        this.charged = charged;
    }

    public String getCharged() {
        return charged;
    }


    public void setBetWinlose(String betWinlose) {
        this.betWinlose = betWinlose;
    }

    public String getBetWinlose() {
        return betWinlose;
    }


    public void setBetResult(String betResult) {
        this.betResult = betResult;
    }

    public String getBetResult() {
        return betResult;
    }


    public void setBetTime(String betTime) {
        this.betTime = betTime;
    }

    public String getBetTime() {
        return betTime;
    }



	public String getBillNum() {
		return billNum;
	}

	public void setBillNum(String billNum) {
		this.billNum = billNum;
	}


	
}
