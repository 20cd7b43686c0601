/*
 * Result of a payout, refund or resend: the code and message from BaseResult plus the transfer
 * serial id, which only the three-argument constructor sets.
 */
package com.pellavio.cgw.fo.dto;

import com.pellavio.app.model.BaseResult;

/**
 * 代付申请、退票、补发的结果，带代付流水id
 */
public class CgwFoResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    private Integer transferId; // 代付流水id

    public CgwFoResult() {
    }

    public CgwFoResult(int code, String message, Integer transferId) {
        super(code, message);
        this.transferId = transferId;
    }

    public Integer getTransferId() {
        return transferId;
    }
}
