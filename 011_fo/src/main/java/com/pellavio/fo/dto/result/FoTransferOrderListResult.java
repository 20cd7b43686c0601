/*
 * Same shape as FoCashOrderListResult but listing FoTransferBankDto items; it is returned by
 * getTransferList and getTransferListAll. It only stores values. Nothing here derives the count,
 * money, fee or success figures from dtoList, so the caller keeps them in step with the list.
 */
package com.pellavio.fo.dto.result;

import com.pellavio.app.model.BaseResult;
import com.pellavio.fo.dto.request.FoTransferBankDto;

import java.math.BigDecimal;
import java.util.List;

public class FoTransferOrderListResult extends BaseResult {

    private static final long serialVersionUID = -2114632672620796762L;

    /**
     * number and successNumber start at 0. The BigDecimal totals stay null until set, so readers
     * must not assume zero for a missing total.
     */
    private int number;
    private BigDecimal money;
    private BigDecimal fee;
    private int successNumber;
    private BigDecimal successMoney;
    private BigDecimal successFee;
    /**
     * The List reference is stored and returned as given, without copying.
     */
    private List<FoTransferBankDto> dtoList;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public List<FoTransferBankDto> getDtoList() {
        return dtoList;
    }

    public void setDtoList(List<FoTransferBankDto> dtoList) {
        this.dtoList = dtoList;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public int getSuccessNumber() {
        return successNumber;
    }

    public void setSuccessNumber(int successNumber) {
        this.successNumber = successNumber;
    }

    public BigDecimal getSuccessMoney() {
        return successMoney;
    }

    public void setSuccessMoney(BigDecimal successMoney) {
        this.successMoney = successMoney;
    }

    public BigDecimal getSuccessFee() {
        return successFee;
    }

    public void setSuccessFee(BigDecimal successFee) {
        this.successFee = successFee;
    }
}
