/*
 * Holds an int range from start_num to end_num together with a mapsize_type. The setters accept
 * any pair, so callers must keep start_num no greater than end_num if they rely on that.
 */
package com.ellelio.admin.entity.sys;

public class AdminMapsizeConfig {

	private int start_num;
	private int end_num;
	private int mapsize_type;

	public int getStart_num() {
		return start_num;
	}

	public void setStart_num(int start_num) {
		this.start_num = start_num;
	}

	public int getEnd_num() {
		return end_num;
	}

	public void setEnd_num(int end_num) {
		this.end_num = end_num;
	}

	public int getMapsize_type() {
		return mapsize_type;
	}

	public void setMapsize_type(int mapsize_type) {
		this.mapsize_type = mapsize_type;
	}
}
