/*
 * Pairs a SQL string with the values for its ? placeholders, in order. A builder can return both,
 * and the caller can add to either before running the query.
 */
package com.ellelio.admin.extra.overa.domain;

import java.util.List;

public class SQLAssist {
	private String run_sql;
	private List<Object> run_param;

	public SQLAssist() {

	}

	public SQLAssist(String run_sql, List<Object> run_param) {
		this.run_sql = run_sql;
		this.run_param = run_param;
	}


	public String getRun_sql() {
		return run_sql;
	}

	public void setRun_sql(String run_sql) {
		this.run_sql = run_sql;
	}

	public List<Object> getRun_param() {
		return run_param;
	}

	public void setRun_param(List<Object> run_param) {
		this.run_param = run_param;
	}

}
