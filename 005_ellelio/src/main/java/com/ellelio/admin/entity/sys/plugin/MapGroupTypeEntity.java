/*
 * Carries one banded entry for a map group: a text label to display, lower and upper bounds held
 * as strings, and a color. Each field is null until its setter is called.
 */
package com.ellelio.admin.entity.sys.plugin;

public class MapGroupTypeEntity {

	private String displayvalue;
	private String minvalue;
	private String maxvalue;
	private String color;

	public String getDisplayvalue() {
		return displayvalue;
	}

	public void setDisplayvalue(String displayvalue) {
		this.displayvalue = displayvalue;
	}

	public String getMinvalue() {
		return minvalue;
	}

	public void setMinvalue(String minvalue) {
		this.minvalue = minvalue;
	}

	public String getMaxvalue() {
		return maxvalue;
	}

	public void setMaxvalue(String maxvalue) {
		this.maxvalue = maxvalue;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
