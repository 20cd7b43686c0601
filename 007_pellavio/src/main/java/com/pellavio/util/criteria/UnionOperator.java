package com.pellavio.util.criteria;

/**
 * 组合运算符 <br/>
 * <p/>
 * 
 */
enum UnionOperator {
	/**
	 * AND needs both sides to match, OR needs either.
	 */
	AND, OR;
}
