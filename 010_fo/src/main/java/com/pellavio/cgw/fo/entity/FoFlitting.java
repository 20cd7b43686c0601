package com.pellavio.cgw.fo.entity;

import java.math.BigDecimal;
import java.util.Date;

public class FoFlitting {
	/**
	 * Values for bookType. The field is a plain int, so nothing here stops other values.
	 */
	public static final int BOOK_TYPE_TRUE = 1;//是否录入
	public static final int BOOK_TYPE_FALSE = 0;
	/**
	 * Values for flittingType. A new object starts at 0 in both fields, which reads as
	 * BOOK_TYPE_FALSE and FLITTING_TYPE_TRAN until set.
	 */
	public static final int FLITTING_TYPE_REMAIN = 1;	//是否处于remain账户
	public static final int FLITTING_TYPE_TRAN = 0;
	
	/**
	 * Primitive ids default to 0, so an unset id cannot be told apart from an id of 0.
	 */
	private long flittingId;
	private int recvBankId;
	private String recvAccNo;
	private String recvAccName;
	private String recvBankDept;
	/**
	 * amount and singleLimit start as null and must be set before any arithmetic on them.
	 */
	private BigDecimal amount;
	private BigDecimal singleLimit;
	private int payBankId;
	/**
	 * int here, while FoCounter keeps counterId as Long.
	 */
	private int payCounterId;
	private int payChannelId;
	private int transferId;
	/**
	 * bookingTime is null until set.
	 */
	private Date bookingTime;
	private int bookType;
	private int flittingType;
	/**
	 * No constants for status are given in this class.
	 */
	private int status;
	private String remark;
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * get set
	 * @return 
	 * 		payChannelId int
	 */
	public int getPayChannelId() {
		return payChannelId;
	}
	/**
	 * @param payChannelId 要设置的 payChannelId
	 */
	public void setPayChannelId(int payChannelId) {
		this.payChannelId = payChannelId;
	}
	/**
	 * get set
	 * @return 
	 * 		flittingId long
	 */
	public long getFlittingId() {
		return flittingId;
	}
	/**
	 * @param flittingId 要设置的 flittingId
	 */
	public void setFlittingId(long flittingId) {
		this.flittingId = flittingId;
	}
	/**
	 * get set
	 * @return 
	 * 		recvBankId int
	 */
	public int getRecvBankId() {
		return recvBankId;
	}
	/**
	 * @param recvBankId 要设置的 recvBankId
	 */
	public void setRecvBankId(int recvBankId) {
		this.recvBankId = recvBankId;
	}
	/**
	 * get set
	 * @return 
	 * 		recvAccNo String
	 */
	public String getRecvAccNo() {
		return recvAccNo;
	}
	/**
	 * @param recvAccNo 要设置的 recvAccNo
	 */
	public void setRecvAccNo(String recvAccNo) {
		this.recvAccNo = recvAccNo;
	}
	/**
	 * get set
	 * @return 
	 * 		recvAccName String
	 */
	public String getRecvAccName() {
		return recvAccName;
	}
	/**
	 * @param recvAccName 要设置的 recvAccName
	 */
	public void setRecvAccName(String recvAccName) {
		this.recvAccName = recvAccName;
	}
	/**
	 * get set
	 * @return 
	 * 		recvBankDept String
	 */
	public String getRecvBankDept() {
		return recvBankDept;
	}
	/**
	 * @param recvBankDept 要设置的 recvBankDept
	 */
	public void setRecvBankDept(String recvBankDept) {
		this.recvBankDept = recvBankDept;
	}
	/**
	 * get set
	 * @return 
	 * 		amount BigDecimal
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	/**
	 * @param amount 要设置的 amount
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	/**
	 * get set
	 * @return 
	 * 		payBankId int
	 */
	public int getPayBankId() {
		return payBankId;
	}
	/**
	 * @param payBankId 要设置的 payBankId
	 */
	public void setPayBankId(int payBankId) {
		this.payBankId = payBankId;
	}
	/**
	 * get set
	 * @return 
	 * 		payCounterId int
	 */
	public int getPayCounterId() {
		return payCounterId;
	}
	/**
	 * @param payCounterId 要设置的 payCounterId
	 */
	public void setPayCounterId(int payCounterId) {
		this.payCounterId = payCounterId;
	}
	/**
	 * get set
	 * @return 
	 * 		transferId int
	 */
	public int getTransferId() {
		return transferId;
	}
	/**
	 * @param transferId 要设置的 transferId
	 */
	public void setTransferId(int transferId) {
		this.transferId = transferId;
	}
	/**
	 * get set
	 * @return 
	 * 		bookingTime Date
	 */
	public Date getBookingTime() {
		return bookingTime;
	}
	/**
	 * @param bookingTime 要设置的 bookingTime
	 */
	public void setBookingTime(Date bookingTime) {
		this.bookingTime = bookingTime;
	}
	/**
	 * get set
	 * @return 
	 * 		bookType int
	 */
	public int getBookType() {
		return bookType;
	}
	/**
	 * @param bookType 要设置的 bookType
	 */
	public void setBookType(int bookType) {
		this.bookType = bookType;
	}
	/**
	 * get set
	 * @return 
	 * 		flittingType int
	 */
	public int getFlittingType() {
		return flittingType;
	}
	/**
	 * @param flittingType 要设置的 flittingType
	 */
	public void setFlittingType(int flittingType) {
		this.flittingType = flittingType;
	}
	/**
	 * get set
	 * @return 
	 * 		status int
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @param status 要设置的 status
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * get set
	 * @return 
	 * 		singleLimit BigDecimal
	 */
	public BigDecimal getSingleLimit() {
		return singleLimit;
	}
	/**
	 * @param singleLimit 要设置的 singleLimit
	 */
	public void setSingleLimit(BigDecimal singleLimit) {
		this.singleLimit = singleLimit;
	}
	
	
}
