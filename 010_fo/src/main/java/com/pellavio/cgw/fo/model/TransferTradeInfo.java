/*
 * Describes one outgoing transfer: the paying side's serial number, the payee's account number,
 * name and bank, the amount, the payer's id and type, and a bank routing code. It can be filled
 * all at once through the eight-argument constructor, or built empty and filled through setters.
 * No field is checked or normalised, so any value, including null, is stored exactly as given.
 */
package com.pellavio.cgw.fo.model;

import java.math.BigDecimal;

/**
 * 通用转账请求实体类
 */
public class TransferTradeInfo {

    /**
     * Public constant equal to 0; no member of this class reads it.
     */
    public static final int TO_PUBLIC = 0; // 对公
    
    private String requestBankSn; // 付款银行交易流水号
    
    private String accNo; // 收款方账号
    private String accName; // 收款方姓名
    private String accDept; // 收款方开户行名称
    
    /**
     * BigDecimal keeps the amount as an exact decimal; no scale or rounding is applied here.
     */
    private BigDecimal amount; // 交易金额
    
    /**
     * Boxed Integer rather than int, so payId and payType can stay null when not set.
     */
    private Integer payId; // 付款方id
    private Integer payType; // 付款方业务号
    
    private String cnap; // 联行号
    
    public String getCnap() {
        return cnap;
    }

    public void setCnap(String cnap) {
        this.cnap = cnap;
    }

    /**
     * Leaves every field null so the object can be filled later through setters.
     */
    public TransferTradeInfo() {
        super();
    }

    /**
     * Parameters follow the field declaration order, ending with cnap. payId and payType are
     * adjacent Integers, so swapping them still compiles and is not detected.
     */
    public TransferTradeInfo(String requestBankSn, String accNo, 
            String accName, String accDept, BigDecimal amount,
            Integer payId, Integer payType, String cnap) {
        super();
        this.requestBankSn = requestBankSn;
        this.accNo = accNo;
        this.accName = accName;
        this.accDept = accDept;
        this.amount = amount;
        this.payId = payId;
        this.payType = payType;
        this.cnap = cnap;
    }

    public String getRequestBankSn() {
        return requestBankSn;
    }

    public void setRequestBankSn(String requestBankSn) {
        this.requestBankSn = requestBankSn;
    }

    public Integer getPayId() {
        return payId;
    }

    public void setPayId(Integer payId) {
        this.payId = payId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccDept() {
        return accDept;
    }

    public void setAccDept(String accDept) {
        this.accDept = accDept;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
    
}
