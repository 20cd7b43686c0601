/*
 * Holds a pair of table names, targettable and basetable, as plain strings with no checks; both
 * stay null until set.
 */
package com.ellelio.admin.entity.sys;

public class GameCommonLogMoveConfig {

	private String targettable;
	private String basetable;

	public String getTargettable() {
		return targettable;
	}

	public void setTargettable(String targettable) {
		this.targettable = targettable;
	}

	public String getBasetable() {
		return basetable;
	}

	public void setBasetable(String basetable) {
		this.basetable = basetable;
	}
}
