package com.pellavio.cgw.fo.entity;

/**   
 * 网点操作配置表（启用禁用，是否需要cnap）
 */
public class TransferOption {
	//网点Id
	private Integer counterId;
	//是否需要cnaps
	private boolean needCnap = true;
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
	 * 		needCnap boolean
	 */
	public boolean isNeedCnap() {
		// Defaults to true, the opposite of FoChannel's needCanp, which defaults to false.
		return needCnap;
	}
	/**
	 * @param needCnap 要设置的 needCnap
	 */
	public void setNeedCnap(boolean needCnap) {
		this.needCnap = needCnap;
	}
}
