/*
 * Holds a list of cash-in orders, returned by getCashList and getCashListAll, together with six
 * summary figures. It only stores what the caller sets. Nothing here counts dtoList or adds up its
 * amounts, so number, money, fee and their success counterparts agree with the list only if
 * whoever fills the result makes them agree.
 */
package com.pellavio.fo.dto.result;

import com.pellavio.app.model.BaseResult;
import com.pellavio.fo.dto.request.FoCashOrderDto;

import java.math.BigDecimal;
import java.util.List;

public class FoCashOrderListResult extends BaseResult {

    private static final long serialVersionUID = 7412893039670272893L;

    /**
     * Counts are int and start at 0. The BigDecimal totals start as null, so a total that was
     * never set reads as null, not zero.
     */
    private int number;
    private BigDecimal money;
    private BigDecimal fee;
    private int successNumber;
    private BigDecimal successMoney;
    private BigDecimal successFee;
    /**
     * The setter stores the given List reference and the getter returns that same reference; no
     * copy is made.
     */
    private List<FoCashOrderDto> dtoList;

    public List<FoCashOrderDto> getDtoList() {
        return dtoList;
    }

    public void setDtoList(List<FoCashOrderDto> dtoList) {
        this.dtoList = dtoList;
    }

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
