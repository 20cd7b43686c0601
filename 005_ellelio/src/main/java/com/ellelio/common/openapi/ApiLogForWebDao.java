/*
 * Spring-annotated interface for writing rows to openapi_call_log. Its implementation returns the
 * number of affected rows.
 */
package com.ellelio.common.openapi;

import com.ellelio.common.entity.openapi.OpenApiCallLogEntity;

import org.springframework.stereotype.Service;

@Service
public interface ApiLogForWebDao {
	/**
	 * 表"openapi_call_log"的Insert操作
	 * */
	int insertLog(OpenApiCallLogEntity keyLogEntity);

	/**
	 * 表"openapi_call_log"的Update操作
	 * */
	int updateLog(OpenApiCallLogEntity keyLogEntity);
}
