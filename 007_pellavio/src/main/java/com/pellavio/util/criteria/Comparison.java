package com.pellavio.util.criteria;

import com.pellavio.util.javabean.JavaBeanProperty;

/**
 * 判断表达式中的比较符
 * <p/>
 * 
 */
public enum Comparison {
	/**
	 * The id and display name are not used by match.
	 */
	EQUAL(1, "="),
	NOT_EQUAL(2, "!="),
	LESS_THAN(3, "<"),
	GREATER_THAN(4, ">"),
	LESS_THAN_EQUAL(5, "<="),
	GREATER_THAN_EQUAL(6, ">="),
	/**
	 * IN and CONTAIN are not produced by match; SimpleCriteria checks them itself.
	 */
	IN(7, "包含于"),
	CONTAIN(8, "包含");

	private int id;
	private String name;

	Comparison(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * 根据关系返回满足的表达式
	 * <p/>
	 * <table border="1">
	 * <tr>
	 * <th>ActualValue</th>
	 * <th>TargetValue</th>
	 * <th>Result</th>
	 * </tr>
	 * <tr>
	 * <td>1</td>
	 * <td>2</td>
	 * <td>返回[!=,<,<=]</td>
	 * </tr>
	 * <tr>
	 * <td>1</td>
	 * <td>1</td>
	 * <td>返回[=,<=,>=]</td>
	 * </tr>
	 * <tr>
	 * <td>2</td>
	 * <td>1</td>
	 * <td>返回[!=,>,>=]</td>
	 * </tr>
	 * </table>
	 */
	static Comparison[] match(JavaBeanProperty actualValue, String targetValue) {
		Comparison[] result;
		// Only exactly -1 selects the less-than set; any non-zero other result selects the
		// greater-than set.
		int flag = actualValue.compareValueTo(targetValue);
		if (flag == 0) {
			// Returns every operator that holds; e.g. 1 against 1 gives =, <= and >=.
			result = new Comparison[] { EQUAL, LESS_THAN_EQUAL, GREATER_THAN_EQUAL };
		} else if (flag == -1) {
			result = new Comparison[] { NOT_EQUAL, LESS_THAN, LESS_THAN_EQUAL };
		} else {
			result = new Comparison[] { NOT_EQUAL, GREATER_THAN, GREATER_THAN_EQUAL };
		}
		return result;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
