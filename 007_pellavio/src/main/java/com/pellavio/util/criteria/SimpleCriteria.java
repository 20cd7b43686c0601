/*
 * Builds a tree of conditions on a bean. Leaves compare one property, read by key through
 * JavaBeanUtil, with a Comparison against a string value; and/or join two conditions into a new
 * UNION node without changing either. match walks the tree recursively, evaluating the leaves
 * against the given target.
 */
package com.pellavio.util.criteria;

import com.pellavio.util.javabean.JavaBeanProperty;
import com.pellavio.util.javabean.JavaBeanUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

/**
 * 简单查询条件，只支持<code>AND,OR</code>运算符号
 * <p/>
 * 
 */
public class SimpleCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private CriteriaType type;

	// 组合表达式部分
	private UnionOperator unionOp;

	private SimpleCriteria left;

	private SimpleCriteria right;

	// 简单表达式部分
	// 如age
	private String key;
	// 如=
	private Comparison op;
	// 10
	private String value;

	public SimpleCriteria(String key, Comparison op, String value) {
		this.type = CriteriaType.SIMPLE;
		this.key = key;
		this.op = op;
		this.value = value;
	}

	private SimpleCriteria(SimpleCriteria left, UnionOperator unionOp, SimpleCriteria right) {
		this.type = CriteriaType.UNION;
		this.left = left;
		this.unionOp = unionOp;
		this.right = right;
	}

	public SimpleCriteria or(SimpleCriteria criteria) {
		return new SimpleCriteria(this, UnionOperator.OR, criteria);
	}

	public SimpleCriteria and(SimpleCriteria criteria) {
		return new SimpleCriteria(this, UnionOperator.AND, criteria);
	}

	public boolean match(Object target) {
		if (type == CriteriaType.UNION) {
			if (unionOp == UnionOperator.AND) {
				// && and || short-circuit, so the right side is skipped when the left already
				// decides the result.
				if (left.match(target) && right.match(target)) {
					return true;
				} else {
					return false;
				}
			} else {
				if (left.match(target) || right.match(target)) {
					return true;
				} else {
					return false;
				}
			}
		} else {
			JavaBeanProperty actualVal = JavaBeanUtil.getJavaBeanElProperty(target, key);
			if (op == Comparison.CONTAIN) {
				if (actualVal.getValue() == null) {
					return false;
				}
				// For a collection, any non-null element whose toString equals value matches; a
				// list [a, b] with value b gives true.
				if (actualVal.getValue() instanceof Collection) {
					for (Object oo : (Collection<?>) actualVal.getValue()) {
						if (oo != null && oo.toString().equals(value)) {
							return true;
						}
					}
					return false;
				} else {
					return actualVal.getValue().toString().equals(value);
				}
			} else if (op == Comparison.IN) {
				// value is a comma list compared untrimmed with the actual value's text: value
				// 1,2,3 with actual 2 gives true, but 1, 2 holds the entry " 2". A null actual
				// value becomes the text null.
				String[] valueList = value.split(",");
				for (String thisValue : valueList) {
					if (thisValue.equals(String.valueOf(actualVal.getValue()))) {
						return true;
					}
				}
				return false;
			} else {
				// Other comparisons hold when op is in the set chosen from compareValueTo's
				// result.
				Comparison[] matchComparisons = Comparison.match(actualVal, value);
				if (Arrays.asList(matchComparisons).contains(op)) {
					return true;
				} else {
					return false;
				}
			}
		}
	}

	public String getKey() {
		return key;
	}

}
