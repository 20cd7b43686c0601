package com.pellavio.cgw.fo.bank.service;

/**
 * Each method returns true only when it actually changes the state.
 */
public interface ILockerService {

	/**
	 * 关闭代付接口对外服务
	 * 
	 * @return
	 */
	public boolean lockService();

	/**
	 * 检查服务是否锁定
	 * 
	 * @return
	 */
	public boolean isLock();

	/**
	 * 打开代付接口对外服务
	 * 
	 * @return
	 */
	public boolean unLockService();

}
