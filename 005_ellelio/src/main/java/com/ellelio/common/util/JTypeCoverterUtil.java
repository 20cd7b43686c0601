/*
 * Replaces a Double with an equal BigDecimal and returns every other value unchanged.
 */
package com.ellelio.common.util;

import java.math.BigDecimal;

public class JTypeCoverterUtil {

	public static Object doSpecialTypeFilter(Object value) {
		
		if (value instanceof Double) {
			// valueOf goes through Double.toString, so 0.1 becomes 0.1 rather than its long binary
			// expansion.
			return BigDecimal.valueOf((Double) value);
		}
		
		return value;
	}

}
