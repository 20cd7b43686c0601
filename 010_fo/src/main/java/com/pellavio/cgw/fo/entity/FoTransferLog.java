package com.pellavio.cgw.fo.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * recordTime is filled when the object is constructed, not when it is stored.
 */
@Entity(name="FoTransferLog")
public class FoTransferLog {
	
	public FoTransferLog(String message){
		setMessage(message);
	}
	
	/**
	 * The single Integer here is transferId, while TransferAlert's two-argument constructor takes
	 * counterId.
	 */
	public FoTransferLog(Integer transferId, String message){
		setTransferId(transferId);
		setMessage(message);
	}
	
	/**
	 * Argument order is transferId, counterId, message, the same as TransferAlert's three-argument
	 * constructor.
	 */
	public FoTransferLog(Integer transferId, Integer counterId, String message){
		setCounterId(counterId);
		setMessage(message);
		setTransferId(transferId);
	}
	

	@Column
	private Integer counterId;
	
	@Column
	private Integer transferId;
	
	@Column
	private String message;
	
	@Column
	private Date recordTime = new Date();

	/**
	 * get set
	 * @return 
	 * 		counterId Integer
	 */
	public Integer getCounterId() {
		return counterId;
	}

	/**
	 * @param counterId 要设置的 counterId
	 */
	public void setCounterId(Integer counterId) {
		this.counterId = counterId;
	}

	/**
	 * get set
	 * @return 
	 * 		transferId Integer
	 */
	public Integer getTransferId() {
		return transferId;
	}

	/**
	 * @param transferId 要设置的 transferId
	 */
	public void setTransferId(Integer transferId) {
		this.transferId = transferId;
	}

	/**
	 * get set
	 * @return 
	 * 		message String
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message 要设置的 message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * get set
	 * @return 
	 * 		recordTime Date
	 */
	public Date getRecordTime() {
		return recordTime;
	}

	/**
	 * @param recordTime 要设置的 recordTime
	 */
	public void setRecordTime(Date recordTime) {
		this.recordTime = recordTime;
	}
	
}
