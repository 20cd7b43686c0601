/*
 * Converts Double values to BigDecimal and passes every other value through unchanged.
 */
package com.ellelio.admin.support.util;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *类型转换工具类
 *
 */
public class JTypeCoverterUtil {
	final static Logger logger = LoggerFactory.getLogger(JTypeCoverterUtil.class);

	/**
	 * 将一些特殊类型的数据进行转换, 具体如下: double转BigDecimal
	 * @param value
	 * @return
	 */
	public static Object doSpecialTypeFilter(Object value) {
		if (value instanceof Double) {
			// valueOf uses the double's shortest decimal string, so 0.1 becomes 0.1 rather than
			// its long binary expansion.
			return BigDecimal.valueOf((Double) value);
		}
		return value;
	}

}
