/*
 * Holds one property's name, declared type and value, and compares that value with a string by
 * parsing the string into the same kind of value. compareValueTo picks a branch from clazz,
 * converts both sides to a common type, then hands them to a private compare overload that always
 * returns -1, 0 or 1. clazz must be set before a non-null value is compared, because every branch
 * reads it. Mismatched nulls, unsupported types and unparseable dates end in ServiceException.
 */
package com.pellavio.util.javabean;

import com.pellavio.exception.ServiceException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class JavaBeanProperty {

	// Declared type that selects the comparison branch; for a Map entry read by JavaBeanUtil it is
	// the value's runtime class.
	private Class<?> clazz;
	private Object value;
	private String name = null;

	public JavaBeanProperty() {
	}

	public JavaBeanProperty(String name, Class<?> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public JavaBeanProperty(String name, Class<?> clazz, Object value) {
		this.name = name;
		this.clazz = clazz;
		this.value = value;
	}

	// Two nulls count as equal, and exactly one null throws. A number string that does not parse
	// throws NumberFormatException unwrapped, because only the date branch catches anything.
	public int compareValueTo(String str) {
		if (this.value == null && str == null) {
			return 0;
		}
		if (this.value == null || str == null) {
			throw new ServiceException("不能比较null和非空对象");
		}
		if (boolean.class.isAssignableFrom(this.clazz)
				|| Boolean.class.isAssignableFrom(this.clazz)) {
			// false sorts below true, so a true value against "false" gives 1.
			boolean thisValue = (Boolean) this.value;
			boolean target = Boolean.valueOf(str);
			return this.compare(thisValue, target);
		} else if (byte.class.isAssignableFrom(this.clazz)
				|| Byte.class.isAssignableFrom(this.clazz)
				|| short.class.isAssignableFrom(this.clazz)
				|| Short.class.isAssignableFrom(this.clazz)
				|| int.class.isAssignableFrom(this.clazz)
				|| Integer.class.isAssignableFrom(this.clazz)
				|| long.class.isAssignableFrom(this.clazz)
				|| Long.class.isAssignableFrom(this.clazz)) {
			// Every integer type goes through its string form into a long, so a value 5 against
			// "12" gives -1, and a fractional str such as "1.5" throws.
			long thisValue = Long.valueOf(String.valueOf(this.value));
			long target = Long.valueOf(str);
			return this.compare(thisValue, target);
		} else if (double.class.isAssignableFrom(this.clazz)
				|| Double.class.isAssignableFrom(this.clazz)
				|| float.class.isAssignableFrom(this.clazz)
				|| Float.class.isAssignableFrom(this.clazz)) {
			double thisValue = ((Number) this.value).doubleValue();
			double target = Double.valueOf(str);
			return this.compare(thisValue, target);
		} else if (BigDecimal.class.isAssignableFrom(this.clazz)) {
			BigDecimal thisValue = (BigDecimal) this.value;
			BigDecimal target = new BigDecimal(str);
			// Both decimals are reduced to double before they are compared.
			return this.compare(thisValue.doubleValue(), target.doubleValue());
		} else if (String.class.isAssignableFrom(this.clazz)) {
			// Comparison is lexicographic by char, so "10" sorts below "9".
			return this.compare((String) this.value, str);
		} else if (Date.class.isAssignableFrom(this.clazz)) {
			try {
				Date thisValue = (Date) this.value;
				// The first pattern that parses the whole of str is used; a str that matches none
				// becomes a ServiceException.
				Date target = DateUtils.parseDate(str, new String[] {
						"yyyyMMddHHmmssSSS", "yyyyMMddHHmmss", "yyyyMMdd",
						"yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss",
						"yyyy-MM-dd HH:mm:ss.SSS" });
				return this.compare(thisValue, target);
			} catch (ParseException e) {
				throw new ServiceException("日期转换错误");
			}
		} else {
			throw new ServiceException("类型[" + this.clazz.getName() + "]比较暂不支持");
		}
	}

	private int compare(boolean thisValue, boolean target) {
		if (thisValue == target) {
			return 0;
		} else {
			if (thisValue == true) {
				return 1;
			} else {
				return -1;
			}
		}
	}

	private int compare(long thisValue, long target) {
		if (thisValue - target > 0) {
			return 1;
		} else if (thisValue - target < 0) {
			return -1;
		} else {
			return 0;
		}
	}

	// If either side is NaN, both difference tests are false and the result is 0.
	private int compare(double thisValue, double target) {
		if (thisValue - target > 0) {
			return 1;
		} else if (thisValue - target < 0) {
			return -1;
		} else {
			return 0;
		}
	}

	private int compare(String thisValue, String target) {
		// Reduces compareTo's arbitrary magnitude to -1, 0 or 1, so callers see the same range as
		// from the numeric branches.
		int ret = thisValue.compareTo(target);
		if (ret > 0) {
			return 1;
		} else if (ret < 0) {
			return -1;
		} else {
			return 0;
		}
	}

	private int compare(Date thisValue, Date target) {
		int ret = thisValue.compareTo(target);
		if (ret > 0) {
			return 1;
		} else if (ret < 0) {
			return -1;
		} else {
			return 0;
		}
	}

	public Class<?> getClazz() {
		return this.clazz;
	}

	public void setClazz(Class<?> clazz) {
		this.clazz = clazz;
	}

	public Object getValue() {
		return this.value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
