/*
 * Carries one refund record between layers as a plain serializable bean. Each getter returns its
 * field and each setter overwrites it, with no checks, defaults or derived values, so every field
 * stays null until a caller sets it. Money is held as BigDecimal in transMoney and amount, while
 * refundFee is an Integer, so callers that combine them must convert explicitly.
 */
package com.pellavio.cgw.fo.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TransferRefund implements Serializable {

    /**
     * Declared explicitly so that Java serialization keeps accepting previously written instances
     * after compatible field changes; changing the number makes those streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3570824471680648457L;

    private String refundId;

    private String transTime;

    private Integer transBankId;

    private String transDetail;

    private BigDecimal transMoney;

    private String acceptAcc;

    private String acceptName;

    private String transFlow;

    private String businessFlow;

    /**
     * Boxed like the other numeric fields, so null means unset; a caller that unboxes an unset
     * value into a primitive gets a NullPointerException.
     */
    private Long creNo;

    private String message;

    private BigDecimal amount;
    
    private String det;

    /**
     * Date is mutable, and the setter and getter pass the same reference through, so changing the
     * returned Date changes this object's value.
     */
    private Date queryTime;

    private Long transferId;

    private Integer refundType;

    private Integer refundFee;
    
    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public Long getCreNo() {
        return creNo;
    }

    public void setCreNo(Long creNo) {
        this.creNo = creNo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getDet() {
        return det;
    }

    public void setDet(String det) {
        this.det = det;
    }

    public Date getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(Date queryTime) {
        this.queryTime = queryTime;
    }

    public Long getTransferId() {
        return transferId;
    }

    public void setTransferId(Long transferId) {
        this.transferId = transferId;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public Integer getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Integer refundFee) {
        this.refundFee = refundFee;
    }

	/**
	 * Static accessor for the serialization constant; it reads no instance state and always
	 * returns the same number.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getTransTime() {
		return transTime;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public Integer getTransBankId() {
		return transBankId;
	}

	public void setTransBankId(Integer transBankId) {
		this.transBankId = transBankId;
	}

	public String getTransDetail() {
		return transDetail;
	}

	public void setTransDetail(String transDetail) {
		this.transDetail = transDetail;
	}

	public BigDecimal getTransMoney() {
		return transMoney;
	}

	public void setTransMoney(BigDecimal transMoney) {
		this.transMoney = transMoney;
	}

	public String getAcceptAcc() {
		return acceptAcc;
	}

	public void setAcceptAcc(String acceptAcc) {
		this.acceptAcc = acceptAcc;
	}

	public String getAcceptName() {
		return acceptName;
	}

	public void setAcceptName(String acceptName) {
		this.acceptName = acceptName;
	}

	public String getTransFlow() {
		return transFlow;
	}

	public void setTransFlow(String transFlow) {
		this.transFlow = transFlow;
	}

	public String getBusinessFlow() {
		return businessFlow;
	}

	public void setBusinessFlow(String businessFlow) {
		this.businessFlow = businessFlow;
	}

    
}
