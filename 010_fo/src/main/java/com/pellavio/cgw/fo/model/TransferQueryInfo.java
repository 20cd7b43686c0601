/*
 * Mutable holder for one bank-returned text value from a transfer query; null until set.
 */
package com.pellavio.cgw.fo.model;

/**
 * 银企查询返回的信息
 */
public class TransferQueryInfo {
    
    private String bankInfo;

    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }
    
}
