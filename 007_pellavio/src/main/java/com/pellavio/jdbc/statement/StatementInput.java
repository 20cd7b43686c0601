/*
 * Input parameter: the inherited position and type code plus the value to bind, all fixed at
 * construction.
 */
package com.pellavio.jdbc.statement;

/**
 * 输入参数
 */
public class StatementInput extends StatementParam {
	private Object value;

	public StatementInput(int index, int type, Object value) {
		super(index, type);
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
