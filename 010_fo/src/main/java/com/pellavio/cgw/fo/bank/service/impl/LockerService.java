/*
 * Holds one in-memory lock flag for the payment service, starting locked. Lock and unlock are
 * synchronized, so each reports true only when it actually changed the flag, while isLock reads
 * the volatile value without taking the monitor.
 */
package com.pellavio.cgw.fo.bank.service.impl;

import com.pellavio.cgw.fo.bank.service.ILockerService;

import org.springframework.stereotype.Service;

@Service
public class LockerService implements ILockerService {
	private volatile boolean lockFlag = true;

	/**
	 * 锁定服务，已处于锁定状态时返回false
	 * 
	 * @return
	 */
	@Override
	public synchronized boolean lockService() {
		if (lockFlag) {
			return false;
		}
		lockFlag = true;
		return true;
	}

	@Override
	public boolean isLock() {
		return lockFlag;
	}

	@Override
	public synchronized boolean unLockService() {
		if (lockFlag) {
			lockFlag = false;
			return true;
		}
		return false;
	}
}
