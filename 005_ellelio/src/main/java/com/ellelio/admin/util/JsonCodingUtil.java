/*
 * Converts objects to JSON text and back with Jackson, building a fresh ObjectMapper on every
 * call. Exceptions never escape: a failure is logged by its message only and null is returned, so
 * a null from decode can mean either bad input or a JSON null.
 */
package com.ellelio.admin.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***
 * Json解码和编码的共通类
 */
public class JsonCodingUtil {
	
	static final Logger log = LoggerFactory.getLogger(JsonCodingUtil.class);
	
	/**
	 * 把Object对象编码为Json字符串
	 * @param obj 需要编码的对象
	 * @return Json字符串
	 */
	public static String encode(Object obj){
		ObjectMapper objectMapper = new ObjectMapper();
		// Without this, Jackson throws for objects with no serializable properties; with it they
		// encode as {}.
		objectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
		try{
			return objectMapper.writeValueAsString(obj);
		}catch(Exception e){
			log.error("json编码发生错误:" + e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * 把Json字符串解码为Object对象
	 * @param value 需要解码的Json字符串
	 * @param clazz 返回的对象类型
	 * @return Object对象
	 */
	public static <T> T decode(String value,Class<T> clazz){
		ObjectMapper objectMapper = new ObjectMapper();
		try{
			return objectMapper.readValue(value, clazz);
		}catch(Exception e){
			log.error("json解码发生错误:" + e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * 把Json字符串解码为Object对象
	 * @param value 需要解码的Json字符串
	 * @param valueTypeRef 返回的对象类型
	 * @return Object对象
	 */
	public static <T> T decodeOld(String value,TypeReference<T> valueTypeRef){
		ObjectMapper objectMapper = new ObjectMapper();
		try{
			// A TypeReference keeps generic arguments such as List<Role>, which a Class token
			// cannot express.
			return objectMapper.readValue(value, valueTypeRef);
		}catch(Exception e){
			log.error("json解码发生错误:" + e.getMessage());
		}
		
		return null;
	}
	

}
