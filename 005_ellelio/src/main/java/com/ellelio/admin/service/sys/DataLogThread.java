/*
 * Keeps one ServiceLogEntity per thread, so code on the same thread can set, read and remove it
 * without passing it along. Pooled threads keep their value until clearDataLogSql runs.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.entity.sys.ServiceLogEntity;
import com.ellelio.admin.entity.sys.ServiceLogField;

/**
 * 操作日志ThreadLocal
 */
public class DataLogThread {
 	/**
 	 * Stored as Object, so the getter casts it back; get returns null on a thread where nothing
 	 * was set.
 	 */
 	private static final ThreadLocal<Object> dataLog = new ThreadLocal<Object>();

 	@SuppressWarnings("unchecked")
	public static void setDataLogSql(ServiceLogEntity<ServiceLogField> dataLogSql) {
  		dataLog.set(dataLogSql);
 	}

	@SuppressWarnings("unchecked")
	public static ServiceLogEntity<ServiceLogField> getDataLogSql() {
  		return  (ServiceLogEntity<ServiceLogField>)dataLog.get();
 	}
	
 	public static void clearDataLogSql() {
  		dataLog.remove();
 	}
}
