/*
 * Payout request naming the order, the payee's bank, account number, name and branch, and the
 * amount. It is a bean with setters for every field, sent as the argument of the transfer call.
 */
package com.pellavio.cgw.fo.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 代付申请
 */
public class CgwFoRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed ids may be left null.
     */
    private Integer orderId; // 订单id
    private Integer bankId; // 收款银行id
    private String accNo; // 收款方账号
    private String accName; // 收款方姓名
    private String accDept; // 收款方开户行名称
    /**
     * A BigDecimal keeps its scale, so 5.00 stays 5.00 in messages built from it, as the client
     * test shows.
     */
    private BigDecimal amount; // 交易金额

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getBankId() {
        return bankId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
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
