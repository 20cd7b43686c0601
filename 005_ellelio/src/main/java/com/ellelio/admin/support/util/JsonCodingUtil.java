/*
 * Wraps Jackson for JSON encoding and decoding. Each call builds its own ObjectMapper, and every
 * failure is logged and turned into a null return instead of an exception.
 */
package com.ellelio.admin.support.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonCodingUtil {
	final static Logger log=LoggerFactory.getLogger(JsonCodingUtil.class);
	 
	/**
	 * json编码，obj对象可以是null、string、collection、map、able等等
	 * @param obj
	 * @return
	 */
	public static String  encode(Object obj){
		
		// With FAIL_ON_EMPTY_BEANS off, an object with no serializable properties encodes as {}
		// instead of failing.
		ObjectMapper objectMapper=new ObjectMapper();
		//如果实现类中没有此注解而出现 No serializer found for class这个异常
		objectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
		
		try {
			// 转换成json
			return objectMapper.writeValueAsString(obj);
		} catch (Exception e) {
			log.error("json编码发生错误:"+e.getMessage());
			return null;
		}
		
	}
	
	/**
	 * json解码
	 * @param value
	 * @param clazz
	 * @return
	 */
	public static <T> T decode(String value,Class<T> clazz){
		
		ObjectMapper objectMapper=new ObjectMapper();
		
		try {
			// A null result means either a failure or the JSON literal null.
			return objectMapper.readValue(value, clazz);
		} catch (Exception e) {
			log.error("json解码发生错误:"+e.getMessage());
			return null;
		}
		
	}

	/**
	 * json解码
	 * @param value
	 * @param valueTypeRef
	 * @return
	 */
	public static <T> T decodeOld(String value,TypeReference<T> valueTypeRef){
		
		ObjectMapper objectMapper=new ObjectMapper();
		
		try {
			// A TypeReference keeps generic type arguments, so a target such as List<User> gets
			// User elements rather than maps.
			return objectMapper.readValue(value, valueTypeRef);
		} catch (Exception e) {
			log.error("json解码发生错误:"+e.getMessage());
			return null;
		}
		
	}
}
