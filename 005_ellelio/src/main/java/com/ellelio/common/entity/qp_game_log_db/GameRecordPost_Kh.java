/*
 * Groups a list of bill items under one round id. Both fields start null, and the list is stored
 * and returned by reference, so callers share it and may modify it.
 */
package com.ellelio.common.entity.qp_game_log_db;

import java.io.Serializable;
import java.util.List;

public class GameRecordPost_Kh implements Serializable {


	private static final long serialVersionUID = 1L;
	private String roundId;
	private List<GameRecordPost_Kh_BillItem> billItems;


    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getRoundId() {
        return roundId;
    }


    public void setBillItems(List<GameRecordPost_Kh_BillItem> billItems) {
        this.billItems = billItems;
    }

    public List<GameRecordPost_Kh_BillItem> getBillItems() {
        return billItems;
    }
}
