/*
 * Spring-annotated lookup of one business_info row by key, with an optional type filter. The
 * implementation returns null when no row matches.
 */
package com.ellelio.common.openapi;

import com.ellelio.common.entity.openapi.BusinessInfoEntity;

import org.springframework.stereotype.Service;

@Service
public interface BusinessInfoHelper {
	
	/**
	 * 表"business_info"的Query操作
	 * */
	BusinessInfoEntity getBusinessInfoEntityByKey(String key);
	/**
	 * 表"business_info"的Query操作
	 * */
	BusinessInfoEntity getBusinessInfoEntityByKey(String key,String Type);
	

}
