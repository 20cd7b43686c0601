/*
 * Immutable base for statement parameters; subclasses add a value to bind or a result name.
 */
package com.pellavio.jdbc.statement;

/**
 * statement参数：位置与java.sql.Types类型
 */
public class StatementParam {
	private int index;
	private int type;

	public StatementParam(int index, int type) {
		this.index = index;
		this.type = type;
	}

	public int getIndex() {
		return index;
	}

	public int getType() {
		return type;
	}
}
