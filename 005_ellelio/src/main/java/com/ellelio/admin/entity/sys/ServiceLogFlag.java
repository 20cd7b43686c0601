/*
 * Bean for one flag entry: an id, flag_name, flag_value and flag_name_cn, plus pageNo and pageRow
 * for paging a list query. The value is held as a String whatever it stands for, and the paging
 * ints read 0 when not set.
 */
package com.ellelio.admin.entity.sys;

public class ServiceLogFlag {

	private Integer id;
	private String flag_name;
	private String flag_value;
	private String flag_name_cn;
	private int pageNo;
	private int pageRow;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getFlag_name() {
		return flag_name;
	}

	public void setFlag_name(String flag_name) {
		this.flag_name = flag_name;
	}

	public String getFlag_value() {
		return flag_value;
	}

	public void setFlag_value(String flag_value) {
		this.flag_value = flag_value;
	}

	public String getFlag_name_cn() {
		return flag_name_cn;
	}

	public void setFlag_name_cn(String flag_name_cn) {
		this.flag_name_cn = flag_name_cn;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageRow() {
		return pageRow;
	}

	public void setPageRow(int pageRow) {
		this.pageRow = pageRow;
	}
}
