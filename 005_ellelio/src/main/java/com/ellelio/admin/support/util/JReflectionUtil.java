/*
 * Copies a form bean into a fresh entity; the target class needs an accessible no-argument
 * constructor, and commons-beanutils matches and converts values by property name.
 */
package com.ellelio.admin.support.util;

import org.apache.commons.beanutils.BeanUtils;

/**
 * 反射工具类
 */
public class JReflectionUtil {

	/**
	 * A new clazz object with the same-named properties of source, converted to their types
	 * (e.g. a form's "12" to an entity's int 12).
	 */
	public static <T> T formObjectFromObject(Object source, Class<T> clazz) throws Exception {
		T target = clazz.newInstance();
		// BeanUtils takes the destination first and then the source.
		BeanUtils.copyProperties(target, source);
		return target;
	}

}
