package com.pellavio.cgw.fo.entity;

import java.math.BigDecimal;

/**   
 * 类说明  某日代付的统计信息
 */
public class TransferStat {
	//常量部分
	//同城
	public static final int CITY_SAME = 1;
	//异地
	public static final int CITY_OTHER = 2;
	//同行
	public static final int BANK_SAME = 1;
	//异行
	public static final int BANK_OTHER = 2;
	//属性部分
	//记录Id
	private long transferId;
	//代付日期
	private String transferDate;
	//同异城标识
	private int cityFlag;
	//借贷标识
	private int typeFlag;
	//同异行标识
	private int bankFlag;
	//银行编号
	private int bankId;
	//通道编号
	private int channelId;
	//公司编号
	private int companyId;
	//代付金额
	private BigDecimal transferMoney;
	//代付费用金额
	private BigDecimal transferFee;
	//代付成本金额
	private BigDecimal transferCost;
	
	/**
	 * get set
	 * @return 
	 * 		transferId long
	 */
	public long getTransferId() {
		// Defaults to 0 until set.
		return transferId;
	}
	/**
	 * @param transferId 要设置的 transferId
	 */
	public void setTransferId(long transferId) {
		this.transferId = transferId;
	}
	/**
	 * get set
	 * @return 
	 * 		transferDate String
	 */
	public String getTransferDate() {
		// Stored as a string; its date format is not checked here.
		return transferDate;
	}
	/**
	 * @param transferDate 要设置的 transferDate
	 */
	public void setTransferDate(String transferDate) {
		this.transferDate = transferDate;
	}
	/**
	 * get set
	 * @return 
	 * 		cityFlag int
	 */
	public int getCityFlag() {
		// Compare with CITY_SAME (1) or CITY_OTHER (2). The default 0 matches neither and marks an
		// unset flag.
		return cityFlag;
	}
	/**
	 * @param cityFlag 要设置的 cityFlag
	 */
	public void setCityFlag(int cityFlag) {
		// The BANK_ constants share the values 1 and 2, so passing one here compiles and is not
		// caught.
		this.cityFlag = cityFlag;
	}
	/**
	 * get set
	 * @return 
	 * 		typeFlag int
	 */
	public int getTypeFlag() {
		// No constants are given for typeFlag in this class.
		return typeFlag;
	}
	/**
	 * @param typeFlag 要设置的 typeFlag
	 */
	public void setTypeFlag(int typeFlag) {
		this.typeFlag = typeFlag;
	}
	/**
	 * get set
	 * @return 
	 * 		bankFlag int
	 */
	public int getBankFlag() {
		// Compare with BANK_SAME (1) or BANK_OTHER (2); 0 means never set.
		return bankFlag;
	}
	/**
	 * @param bankFlag 要设置的 bankFlag
	 */
	public void setBankFlag(int bankFlag) {
		this.bankFlag = bankFlag;
	}
	/**
	 * get set
	 * @return 
	 * 		bankId int
	 */
	public int getBankId() {
		return bankId;
	}
	/**
	 * @param bankId 要设置的 bankId
	 */
	public void setBankId(int bankId) {
		this.bankId = bankId;
	}
	/**
	 * get set
	 * @return 
	 * 		channelId int
	 */
	public int getChannelId() {
		return channelId;
	}
	/**
	 * @param channelId 要设置的 channelId
	 */
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
	/**
	 * get set
	 * @return 
	 * 		companyId int
	 */
	public int getCompanyId() {
		return companyId;
	}
	/**
	 * @param companyId 要设置的 companyId
	 */
	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}
	/**
	 * get set
	 * @return 
	 * 		transferMoney BigDecimal
	 */
	public BigDecimal getTransferMoney() {
		// The three amount fields are null until set.
		return transferMoney;
	}
	/**
	 * @param transferMoney 要设置的 transferMoney
	 */
	public void setTransferMoney(BigDecimal transferMoney) {
		this.transferMoney = transferMoney;
	}
	/**
	 * get set
	 * @return 
	 * 		transferFee BigDecimal
	 */
	public BigDecimal getTransferFee() {
		return transferFee;
	}
	/**
	 * @param transferFee 要设置的 transferFee
	 */
	public void setTransferFee(BigDecimal transferFee) {
		this.transferFee = transferFee;
	}
	/**
	 * get set
	 * @return 
	 * 		transferCost BigDecimal
	 */
	public BigDecimal getTransferCost() {
		return transferCost;
	}
	/**
	 * @param transferCost 要设置的 transferCost
	 */
	public void setTransferCost(BigDecimal transferCost) {
		this.transferCost = transferCost;
	}
}
