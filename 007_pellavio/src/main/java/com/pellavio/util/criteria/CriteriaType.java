package com.pellavio.util.criteria;

/**
 * 条件表达式结构类型 <br/>
 * <p/>
 * 
 */
enum CriteriaType {
	/**
	 * 组合表达式(&,|运算两侧是其他表达式)
	 */
	UNION,
	/**
	 * 单一表达式
	 */
	SIMPLE;

}
