/*
 * Converts an object to a requested type: an instance of that type comes back as is, and other
 * values are rendered with String.valueOf and parsed into a String, Boolean, Byte, Integer, Long,
 * Double or BigDecimal. Failed conversions and other target types raise ServiceException. It also
 * unboxes an Integer list into an int array.
 */
package com.pellavio.util.parse;

import com.pellavio.exception.ServiceException;

import java.math.BigDecimal;
import java.util.List;

@Deprecated
public class ObjectParseUtil {

	public static <T> T parse(Object value, Class<T> clazz) {
		return parse(value, clazz, true);
	}

	/**
	 * With autoClass false, only instances of clazz are accepted. The catch rewraps every
	 * exception from the try with the same message, including ServiceExceptions thrown inside it.
	 */
	protected static <T> T parse(Object value, Class<T> clazz, boolean autoClass) {
		if (value == null) {
			return null;
		}

		// 类相同，直接返回
		if (value.getClass() == clazz || clazz.isAssignableFrom(value.getClass())) {
			return (T) value;
		}

		// 不需要转换基本类型，直接抛异常
		if (!autoClass) {
			throw new ServiceException(value + "" + clazz.getName());
		}

		try {
			if (clazz == String.class) {
				return (T) String.valueOf(value);
			} else if (clazz == Boolean.class) {
				// Byte or Integer 1 and 0 map to TRUE and FALSE, and other numbers fail. Any other
				// type goes through Boolean.valueOf, so "yes" gives FALSE.
				if (value.getClass() == Byte.class || value.getClass() == Integer.class) {
					if (String.valueOf(value).equals("1")) {
						return (T) (Boolean.TRUE);
					} else if (String.valueOf(value).equals("0")) {
						return (T) (Boolean.FALSE);
					} else {
						throw new ServiceException(value + "" + clazz.getName());
					}
				} else {
					return (T) (Boolean.valueOf(String.valueOf(value)));
				}
			} else if (clazz == Byte.class) {
				return (T) (Byte.valueOf(Byte.parseByte(String.valueOf(value))));
			} else if (clazz == Integer.class) {
				return (T) (Integer.valueOf(String.valueOf(value)));
			} else if (clazz == Long.class) {
				return (T) (Long.valueOf(String.valueOf(value)));
			} else if (clazz == Double.class) {
				return (T) (Double.valueOf(String.valueOf(value)));
			} else if (clazz == BigDecimal.class) {
				return (T) (new BigDecimal(String.valueOf(value)));
			} else {
				throw new ServiceException(value + "" + clazz.getName());
			}
		} catch (Exception e) {
			throw new ServiceException(value + "" + clazz.getName());
		}

	}

	/**
	 * Null gives an empty array; a null element throws NullPointerException when unboxed.
	 */
	public static int[] toIntArray(List<Integer> intList) {
		if (intList == null)
			return new int[0];

		int[] ret = new int[intList.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = intList.get(i);
		}
		return ret;
	}
}
