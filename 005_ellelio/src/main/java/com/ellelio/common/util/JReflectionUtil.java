/*
 * Builds beans from map rows by reflection. The target class needs an accessible no-argument
 * constructor, because newInstance runs before the properties are filled.
 */
package com.ellelio.common.util;

import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

/**
 * 反射工具类
 */
public class JReflectionUtil {

	/**
	 * A new clazz object filled from a JDBC row: each column fills the same-named property,
	 * converted to its type; columns without a property are skipped.
	 */
	public static <T> T formObjectFromMap(Class<T> clazz, Map<String, Object> row) throws Exception {
		T target = clazz.newInstance();
		BeanUtils.populate(target, row);
		return target;
	}

}
