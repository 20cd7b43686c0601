/*
 * Per-user row for a phone-number relation: account ids, channel, bound mobile, money totals,
 * login and registration times, and filter inputs for a query (day type and count, filtered users,
 * active date). All fields are wrapper types or strings, so unset values read null. Accessors copy
 * nothing and check nothing.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class TelUserRelation extends BaseForm {

	private static final long serialVersionUID = 1L;
	
	private Integer id;
	private Integer userId;							//用户id
	private String channelId;						//渠道id
	private String accountMobile;					//本站账号绑定电话
	/**
	 * The three totals are Long wrappers. Adding or comparing them with primitives unboxes them
	 * and throws NullPointerException when one is null.
	 */
	private Long payAmount;							//充值金额
	private Long exchangeAmount;					//变现金额
	/**
	 * The field name is used as it stands, and its accessors follow the same spelling.
	 */
	private Long hostoryNetScore;					//历史净输赢
	private Integer isImportMobile;					//是否为导入的手机号
	/**
	 * Both times are kept as strings and are never parsed or checked for order here.
	 */
	private String registerTime;					//账号注册时间
	private String lastLoginTime;					//最后登录时间
	/**
	 * These two flags hold any Integer value. Nothing here limits them to 0 and 1.
	 */
	private Integer whichOne;						//是否为站内用户
	private Integer channelFlag;					//是否为兼容状态渠道
	/**
	 * dayType and dayNum are read together by whatever builds the query. This class does not
	 * combine them into a date.
	 */
	private Integer dayType;						//注册时间类型：数字日/月/年
	private Integer dayNum;							//注册时间数量：多少日、月、年
	/**
	 * The comment says this holds several user ids, but it is a single string, and nothing here
	 * splits or validates it.
	 */
	private String filterUsers;						//多选过滤的用户id
	/**
	 * Separate from userId. Nothing here keeps the two ids consistent.
	 */
	private Integer telUserId;						//兑换的本站用户id
	private String dayDate;							//活跃时间
	
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getAccountMobile() {
		return accountMobile;
	}
	public void setAccountMobile(String accountMobile) {
		this.accountMobile = accountMobile;
	}
	public Long getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(Long payAmount) {
		this.payAmount = payAmount;
	}
	public Long getExchangeAmount() {
		return exchangeAmount;
	}
	public void setExchangeAmount(Long exchangeAmount) {
		this.exchangeAmount = exchangeAmount;
	}
	public Long getHostoryNetScore() {
		return hostoryNetScore;
	}
	public void setHostoryNetScore(Long hostoryNetScore) {
		this.hostoryNetScore = hostoryNetScore;
	}
	public Integer getIsImportMobile() {
		return isImportMobile;
	}
	public void setIsImportMobile(Integer isImportMobile) {
		this.isImportMobile = isImportMobile;
	}
	public String getRegisterTime() {
		return registerTime;
	}
	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}
	public String getLastLoginTime() {
		return lastLoginTime;
	}
	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
	public Integer getWhichOne() {
		return whichOne;
	}
	public void setWhichOne(Integer whichOne) {
		this.whichOne = whichOne;
	}
	public Integer getChannelFlag() {
		return channelFlag;
	}
	public void setChannelFlag(Integer channelFlag) {
		this.channelFlag = channelFlag;
	}
	public Integer getDayType() {
		return dayType;
	}
	public void setDayType(Integer dayType) {
		this.dayType = dayType;
	}
	public Integer getDayNum() {
		return dayNum;
	}
	public void setDayNum(Integer dayNum) {
		this.dayNum = dayNum;
	}
	public String getFilterUsers() {
		return filterUsers;
	}
	public void setFilterUsers(String filterUsers) {
		this.filterUsers = filterUsers;
	}
	public Integer getTelUserId() {
		return telUserId;
	}
	public void setTelUserId(Integer telUserId) {
		this.telUserId = telUserId;
	}
	public String getDayDate() {
		return dayDate;
	}
	public void setDayDate(String dayDate) {
		this.dayDate = dayDate;
	}
	
}
