/*
 * Spring AOP advice around DAO write methods that records field-level data logs.
 * MenuAuthorityInterceptor.dataLogThread stores a ServiceLogEntity through DataLogThread for the
 * request. These advices read it back and pass the join point to ServiceLogService before and
 * after the DAO call. Nothing is logged when no entity was stored or its field list is empty.
 */
package com.ellelio.admin.support.intercepter;

import com.ellelio.admin.entity.sys.ServiceLogEntity;
import com.ellelio.admin.entity.sys.ServiceLogField;
import com.ellelio.admin.service.sys.DataLogThread;
import com.ellelio.admin.service.sys.ServiceLogService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 数据日志插入
 */
@Aspect
@Component
public class LogAspectBean {
	@Autowired
	private ServiceLogService serviceLogService;

	/**
	 * Matches update* and edit* methods in any package under com.ellelio.admin.dao. add* is left
	 * out, so inserts only get the after-advice.
	 */
	public static final String EBP = "execution(* com.ellelio.admin.dao..*.update*(..)) || execution(* com.ellelio.admin.dao..*.edit*(..))";
	public static final String EDP = "execution(* com.ellelio.admin.dao..*.add*(..)) || execution(* com.ellelio.admin.dao..*.update*(..)) || execution(* com.ellelio.admin.dao..*.edit*(..))";

	@Before(value = EBP)
	public void logBefore(JoinPoint joinPoint) throws Throwable {
		ServiceLogEntity<ServiceLogField> logEntity = DataLogThread.getDataLogSql();
		if (logEntity != null && logEntity.getResultList().size() > 0) {
			serviceLogService.doLogFieldBefore(joinPoint, logEntity);
		}
	}

	@After(value = EDP)
	public void logAfter(JoinPoint joinPoint) throws SecurityException,
			NoSuchMethodException, Exception {
		ServiceLogEntity<ServiceLogField> logEntity = DataLogThread.getDataLogSql();
		if (logEntity != null && logEntity.getResultList().size() > 0) {
			serviceLogService.doLogFieldAfter(joinPoint, logEntity);
		}
	}

	@Around(value = EDP)
	public Object logAround(ProceedingJoinPoint joinPoint) {
		Object[] args = joinPoint.getArgs();
		Object obj = null;
		try {
			// Every Throwable from the DAO, checked or not, including runtime exceptions, comes
			// out wrapped in a new RuntimeException.
			obj = joinPoint.proceed(args);
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
		return obj;
	}

}
