/*
 * Output parameter whose result name, like its inherited position and type code, is fixed at
 * construction.
 */
package com.pellavio.jdbc.statement;

/**
 * 输出参数，取值后以name放入结果map
 */
public class StatementOutput extends StatementParam {
	private String name;

	public StatementOutput(int index, int type, String name) {
		super(index, type);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
