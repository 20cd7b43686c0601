package com.pellavio.cgw.fo.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;

/**   
 * 类说明
 *
 * @description  代付提醒对象
 */
@Entity(name="TransferAlert")
public class TransferAlert {
	
	public TransferAlert(String message){
		setMessage(message);
	}
	
	/**
	 * The single Integer here is counterId, while FoTransferLog's two-argument constructor takes
	 * transferId.
	 */
	public TransferAlert(Integer counterId, String message){
		setCounterId(counterId);
		setMessage(message);
	}
	
	/**
	 * Same argument order as FoTransferLog's three-argument constructor: transferId, counterId,
	 * message.
	 */
	public TransferAlert(Integer transferId, Integer counterId, String message){
		setTransferId(transferId);
		setCounterId(counterId);
		setMessage(message);
	}
	

	@Column
	private Integer counterId;
	
	@Column
	private Integer transferId;
	
	@Column
	private String message;
	
	/**
	 * Set to the construction time; the setter can overwrite it.
	 */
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
