/*
 * Describes one transaction line from a bank's detail records: the bank, its flow number, the time
 * and the amount. It is Serializable with a fixed serialVersionUID, so serialized copies stay
 * readable as long as the fields don't change.
 */
package com.pellavio.cgw.fo.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 银行交易明细，transFlow为银行流水号
 */
public class TransferDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer bankId;
    // 银行流水号
    private String transFlow;
    /**
     * Kept as the text received; nothing here parses or checks its format.
     */
    private String transTime;
    private BigDecimal transMoney;

    public Integer getBankId() {
        return bankId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public String getTransFlow() {
        return transFlow;
    }

    public void setTransFlow(String transFlow) {
        this.transFlow = transFlow;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public BigDecimal getTransMoney() {
        return transMoney;
    }

    public void setTransMoney(BigDecimal transMoney) {
        this.transMoney = transMoney;
    }
}
