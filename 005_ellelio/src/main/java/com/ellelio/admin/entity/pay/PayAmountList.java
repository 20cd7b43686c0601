/*
 * Holds a narrower view of a payment-type configuration than AllPayAmountList: the amount string
 * and range, payType, recommendation and open flags, scan-code rate, limit switch and
 * maintenance-message settings. It does not extend BaseForm and has no logic beyond getters and
 * setters, so each value read back is exactly the value last set.
 */
package com.ellelio.admin.entity.pay;

public class PayAmountList {

    /** 额度 **/
    private String amounts;

    /** 最小值 **/
    private long minAmount;

    /** 最大值 **/
    private long maxAmount;

    /** charge_flow_list表的payType **/
    private long payType;

    /** 推荐状态 **/
    private long status;

    /** ADMIN推荐状态 */
    private Integer admin_status;
    
    /**打开开关*/
    private Integer open_pay_flag;
    
    /** 推荐状态 */
    private Integer recommended_status;

    /**费率-扫码**/
    private String rate;
    /**是否开启限额*/
    private Integer open_limit_amout;

    /**维护消息 */
    private String open_msg_content;
    /**维护开关,主要默认关闭 */
    private Integer open_msg_flag;
    /** 维护期间的id */
    private Integer open_msg_index;

    /**
     * 获取额度
     * @return amounts 额度
     */
    public String getAmounts() {
        // amounts is a single String with no parsing or splitting here, so any list format it
        // carries is the caller's to interpret.
        return amounts;
    }
    /**
     * 设置额度
     * @param amounts 额度
     */
    public void setAmounts(String amounts) {
        this.amounts = amounts;
    }
    /**
     * @return the minAmount
     */
    public long getMinAmount() {
        // Both bounds are longs that default to 0 and are never compared to each other, so a min
        // greater than max is stored as is.
        return minAmount;
    }
    /**
     * @param minAmount the minAmount to set
     */
    public void setMinAmount(long minAmount) {
        this.minAmount = minAmount;
    }
    /**
     * @return the maxAmount
     */
    public long getMaxAmount() {
        return maxAmount;
    }
    /**
     * @param maxAmount the maxAmount to set
     */
    public void setMaxAmount(long maxAmount) {
        this.maxAmount = maxAmount;
    }
    /**
     * @return the payType
     */
    public long getPayType() {
        return payType;
    }
    /**
     * @param payType the payType to set
     */
    public void setPayType(long payType) {
        this.payType = payType;
    }
    /**
     * @return the status
     */
    public long getStatus() {
        // Unlike AllPayAmountList, status here is a primitive long, so a missing value becomes 0
        // and cannot be told from a real 0.
        return status;
    }
    /**
     * @param status the status to set
     */
    public void setStatus(long status) {
        this.status = status;
    }

    public Integer getRecommended_status() {
        return recommended_status;
    }

    public void setRecommended_status(Integer recommended_status) {
        this.recommended_status = recommended_status;
    }

    public Integer getAdmin_status() {
        return admin_status;
    }

    public void setAdmin_status(Integer admin_status) {
        this.admin_status = admin_status;
    }
    
    public Integer getOpen_pay_flag() {
		return open_pay_flag;
	}

	public void setOpen_pay_flag(Integer open_pay_flag) {
		this.open_pay_flag = open_pay_flag;
	}

	public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * The spelling open_limit_amout and the Integer type are the same as in AllPayAmountList, so
     * copying by property name between the two lines up.
     */
    public Integer getOpen_limit_amout() {
        return open_limit_amout;
    }

    public void setOpen_limit_amout(Integer open_limit_amout) {
        this.open_limit_amout = open_limit_amout;
    }

	public String getOpen_msg_content() {
		return open_msg_content;
	}

	public void setOpen_msg_content(String open_msg_content) {
		this.open_msg_content = open_msg_content;
	}

	/**
	 * The flag, content and index are separate Integer and String fields, all null until set, and
	 * changing one does not touch the others.
	 */
	public Integer getOpen_msg_flag() {
		return open_msg_flag;
	}

	public void setOpen_msg_flag(Integer open_msg_flag) {
		this.open_msg_flag = open_msg_flag;
	}

	public Integer getOpen_msg_index() {
		return open_msg_index;
	}

	public void setOpen_msg_index(Integer open_msg_index) {
		this.open_msg_index = open_msg_index;
	}

}
