/*
 * Holds one transfer's outcome within a batch payout: the paying bank's serial number, a state
 * code and a failure message. The client test reads a list of these back from the channel service.
 */
package com.pellavio.cgw.fo.dto;

import java.io.Serializable;

/**
 * 批量代付中一笔的结果
 */
public class BatchTransferDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String requestBankSn; // 付款银行交易流水号
    /**
     * Being an int, it reads 0 until set.
     */
    private int transferState; // 转账状态
    private String msg; // 失败描述

    public String getRequestBankSn() {
        return requestBankSn;
    }

    public void setRequestBankSn(String requestBankSn) {
        this.requestBankSn = requestBankSn;
    }

    public int getTransferState() {
        return transferState;
    }

    public void setTransferState(int transferState) {
        this.transferState = transferState;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
