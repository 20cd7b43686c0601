/*
 * Collects every field declared by a class and all its superclasses, including private and static
 * ones.
 */
package com.pellavio.util.reflect;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectUtil {

	/**
	 * 获取所有类的所有字段，包括父类的
	 * 
	 * @param clazz
	 * @return
	 */
	public static List<Field> findAllField(Class<?> clazz) {
		List<Field> retList = new ArrayList<Field>();
		// Recursion ends when getSuperclass returns null above Object. Because ancestor fields are
		// added first, they precede the subclass's own fields.
		if (clazz == null)
			return retList;

		// 递归出父类中的
		retList.addAll(findAllField(clazz.getSuperclass()));

		// 获取当前类的字段
		Field[] curFields = clazz.getDeclaredFields();
		if (curFields.length > 0) {
			for (Field field : curFields) {
				retList.add(field);
			}
			return retList;
		} else {
			return retList;
		}
	}

}
