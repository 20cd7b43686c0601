/*
 * Converts between Java objects and JSON text with Jackson data binding, building a fresh
 * ObjectMapper on every call so no mapper settings are shared between calls. Every method wraps
 * any failure, including Jackson's parsing and mapping errors, in a ServiceException that keeps
 * the original exception as its cause.
 */
package com.pellavio.util.json;

import com.pellavio.exception.ServiceException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * JSON编解码大部分使用Jackson，使用数据绑定功能，很好用。
 *
 *
 */
public class JsonCodingUtil {
    /**
     * 编码
     *
     * @param obj
     * @return String
     */
    public static String encode(Object obj) {
        ObjectMapper objectMapper = new ObjectMapper();
        // Lets objects with no serializable properties encode as {} instead of throwing.
        objectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        try {
            return objectMapper.writeValueAsString(obj);
        } catch (Exception e) {
            throw new ServiceException("json编码发生错误", e);
        }
    }

    /**
     * 解码
     *
     * @param value 编码的字符串
     * @param clazz 目标类型
     * @param <T>   目标类型
     * @return
     */
    public static <T> T decode(String value, Class<T> clazz) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            return objectMapper.readValue(value, clazz);
        } catch (Exception e) {
            throw new ServiceException("json解码发生错误", e);
        }
    }

    /**
     * 解码复杂类型，比如List<User>与Map<String, Object>等
     *
     * @param value
     * @param valueTypeRef
     * @return
     */
    @Deprecated
    public static <T> T decode(String value, TypeReference<T> valueTypeRef) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // The TypeReference keeps the generic element types, so a List<User> target yields
            // User elements rather than maps.
            return objectMapper.readValue(value, valueTypeRef);
        } catch (Exception e) {
            throw new ServiceException("json解码发生错误", e);
        }
    }
}
