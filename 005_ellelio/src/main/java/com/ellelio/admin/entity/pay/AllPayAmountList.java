/*
 * Holds one payment-type configuration row: amount range, recommendation and open flags,
 * per-channel daily limits and rates, and maintenance-message settings. Every member is a plain
 * field with a getter and setter and no logic, and the class extends BaseForm with a fixed
 * serialVersionUID of 1. Primitive long fields read 0 when unset while the Integer and String ones
 * read null, so code that fills it from partial data must tell the two apart.
 */
package com.ellelio.admin.entity.pay;

import com.ellelio.admin.web.base.form.BaseForm;

public class AllPayAmountList extends BaseForm{
    
    /** 序列化 */
    private static final long serialVersionUID = 1L;

    /** ID */
    private long id;

    /** charge_flow_list表的payType **/
	private long payType;
	
	/** 额度 */
	private String amounts;
	
	/** 最小额度 */
	private long minAmount;
	
	/** 最大额度 */
	private long maxAmount;
	
	/** 推荐状态 */
	private Integer status;
	
	/** 中奖概率 */
	private long payStatic;
	
	/** 位置序号 */
	private long indexNum;
	
	/** 位置号 */
	private Integer index_num;
	
	/** 概率号 */
    private Integer pay_static;
    
    /** ADMIN推荐状态 */
    private Integer admin_status;
    
    /** 推荐状态 */
    private Integer recommended_status;
    /**打开关闭大标签*/
	private Integer open_pay_flag;
    /** 代理推荐状态 */
    private Integer agentpay_recommended_status;
    /** 云闪付中排位置 */
    private Integer exclusive_recommended_status;

    /** 智慧支付中排位置 */
    private Integer amount_recommended_status;
    /** chatpay云闪付中排位置 */
    private Integer chatpay_open_status;

    /** vippay支付中排位置 */
    private Integer vippay_open_status;
    /**
     * No accessor applies a unit or range to this Integer; it is null until set, like the other
     * boxed status fields.
     */
    private Integer order_pay_time;
    /**今日限额**/
    private String limit_amount;
    /**银行卡充值今日限额**/
    private String bank_limit_amount;
    /**微信充值今日限额**/
    private String wx_limit_amount;
    /**费率银行卡充值**/
    private String bank_rate;
    /**云闪付充值今日限额**/
    private String union_limit_amount;
    /**费率云闪付充值**/
    private String union_rate;
    /**费率扫码充值**/
    private String rate;
    /**是否开启限额充值**/
    private Integer open_limit_amout;
    /**玖聊帐号**/
    private String jiuChatId;

    /**维护消息 */
    private String open_msg_content;
    /**维护开关,主要默认关闭 */
    private Integer open_msg_flag;
    /** 维护期间的id */
    private Integer open_msg_index;
	
    /**
     * Primitive long, so an instance never given this value reports 0, which callers cannot tell
     * from an explicit 0.
     */
    private long which_one;
    
    /** 支付名称 */
    private String payName;
    
    /** 类型 */
    private long realType;

	/**
	 * The accessors below follow no field order and add no conversion; each returns or stores
	 * exactly one field.
	 */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Integer getOpen_pay_flag() {
		return open_pay_flag;
	}

	public void setOpen_pay_flag(Integer open_pay_flag) {
		this.open_pay_flag = open_pay_flag;
	}

	public long getPayType() {
		return payType;
	}

	public void setPayType(long payType) {
		this.payType = payType;
	}

	public String getAmounts() {
		return amounts;
	}

	public void setAmounts(String amounts) {
		this.amounts = amounts;
	}

	/**
	 * Nothing keeps minAmount at or below maxAmount; both are longs that default to 0, so an unset
	 * range reads as 0 to 0.
	 */
	public long getMinAmount() {
		return minAmount;
	}

	public void setMinAmount(long minAmount) {
		this.minAmount = minAmount;
	}

	public long getMaxAmount() {
		return maxAmount;
	}

	public void setMaxAmount(long maxAmount) {
		this.maxAmount = maxAmount;
	}

	/**
	 * status is a boxed Integer here, null when unset; PayAmountList keeps status as a primitive
	 * long, so copying from this class into that one needs a null check before unboxing.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * payStatic (long) and pay_static (Integer) are separate fields with separate accessors;
	 * setting one leaves the other unchanged, so code must read the same one it wrote.
	 */
	public long getPayStatic() {
		return payStatic;
	}

	public void setPayStatic(long payStatic) {
		this.payStatic = payStatic;
	}

	/**
	 * Same split as the probability fields: indexNum is a long defaulting to 0, while index_num is
	 * an Integer defaulting to null.
	 */
	public long getIndexNum() {
		return indexNum;
	}

	public void setIndexNum(long indexNum) {
		this.indexNum = indexNum;
	}

	public Integer getAdmin_status() {
		return admin_status;
	}

	public void setAdmin_status(Integer admin_status) {
		this.admin_status = admin_status;
	}

	public Integer getRecommended_status() {
		return recommended_status;
	}

	public void setRecommended_status(Integer recommended_status) {
		this.recommended_status = recommended_status;
	}

	public Integer getAgentpay_recommended_status() {
		return agentpay_recommended_status;
	}

	public void setAgentpay_recommended_status(Integer agentpay_recommended_status) {
		this.agentpay_recommended_status = agentpay_recommended_status;
	}

	public Integer getPay_static() {
		return pay_static;
	}

	public void setPay_static(Integer pay_static) {
		this.pay_static = pay_static;
	}

	public Integer getIndex_num() {
		return index_num;
	}

	public void setIndex_num(Integer index_num) {
		this.index_num = index_num;
	}

	/**
	 * The limits and rates are kept as Strings with no parsing here, so any numeric format or
	 * empty value passes through unchanged and the reader must parse it.
	 */
	public String getLimit_amount() {
		return limit_amount;
	}

	public void setLimit_amount(String limit_amount) {
		this.limit_amount = limit_amount;
	}

	public String getBank_rate() {
		return bank_rate;
	}

	public void setBank_rate(String bank_rate) {
		this.bank_rate = bank_rate;
	}

	public String getBank_limit_amount() {
		return bank_limit_amount;
	}

	public void setBank_limit_amount(String bank_limit_amount) {
		this.bank_limit_amount = bank_limit_amount;
	}

	public String getWx_limit_amount() {
		return wx_limit_amount;
	}

	public void setWx_limit_amount(String wx_limit_amount) {
		this.wx_limit_amount = wx_limit_amount;
	}
	
	public String getUnion_limit_amount() {
		return union_limit_amount;
	}

	public void setUnion_limit_amount(String union_limit_amount) {
		this.union_limit_amount = union_limit_amount;
	}

	public String getUnion_rate() {
		return union_rate;
	}

	public void setUnion_rate(String union_rate) {
		this.union_rate = union_rate;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	/**
	 * Field and accessor names spell open_limit_amout exactly this way, so a property binding by
	 * name has to use that spelling.
	 */
	public Integer getOpen_limit_amout() {
		return open_limit_amout;
	}

	public void setOpen_limit_amout(Integer open_limit_amout) {
		this.open_limit_amout = open_limit_amout;
	}

	public Integer getChatpay_open_status() {
		return chatpay_open_status;
	}

	public void setChatpay_open_status(Integer chatpay_open_status) {
		this.chatpay_open_status = chatpay_open_status;
	}

	public Integer getOrder_pay_time() {
		return order_pay_time;
	}

	public void setOrder_pay_time(Integer order_pay_time) {
		this.order_pay_time = order_pay_time;
	}

	public String getJiuChatId() {
		return jiuChatId;
	}

	public void setJiuChatId(String jiuChatId) {
		this.jiuChatId = jiuChatId;
	}
	
	public Integer getVippay_open_status() {
		return vippay_open_status;
	}

	public void setVippay_open_status(Integer vippay_open_status) {
		this.vippay_open_status = vippay_open_status;
	}

	public String getOpen_msg_content() {
		return open_msg_content;
	}

	public void setOpen_msg_content(String open_msg_content) {
		this.open_msg_content = open_msg_content;
	}

	/**
	 * open_msg_flag, open_msg_content and open_msg_index are independent fields; nothing here
	 * clears the message or index when the flag is changed.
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
	
	public Integer getExclusive_recommended_status() {
		return exclusive_recommended_status;
	}

	public void setExclusive_recommended_status(Integer exclusive_recommended_status) {
		this.exclusive_recommended_status = exclusive_recommended_status;
	}

	public Integer getAmount_recommended_status() {
		return amount_recommended_status;
	}

	public void setAmount_recommended_status(Integer amount_recommended_status) {
		this.amount_recommended_status = amount_recommended_status;
	}

	public long getWhich_one() {
		return which_one;
	}

	public void setWhich_one(long which_one) {
		this.which_one = which_one;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	/**
	 * realType and payType are both longs defaulting to 0, and no code here relates one to the
	 * other.
	 */
	public long getRealType() {
		return realType;
	}

	public void setRealType(long realType) {
		this.realType = realType;
	}

}
