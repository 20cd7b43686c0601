/*
 * Bean describing one database connection entry: an id and name, source_type and source_state
 * codes, and the driver class, JDBC URL, user name and password needed to open it. It only stores
 * these values; nothing here loads the driver or opens a connection.
 */
package com.ellelio.admin.entity.sys.data;

public class AdminDataSource {

	private int source_id;
	private String source_name;
	/**
	 * source_type and source_state are plain ints with no checking; unset, both read 0.
	 */
	private int source_type;
	private int source_state;
	private String driver_class;
	private String jdbc_url;
	private String user_name;
	private String password;

	public int getSource_id() {
		return source_id;
	}

	public void setSource_id(int source_id) {
		this.source_id = source_id;
	}

	public String getSource_name() {
		return source_name;
	}

	public void setSource_name(String source_name) {
		this.source_name = source_name;
	}

	public int getSource_type() {
		return source_type;
	}

	public void setSource_type(int source_type) {
		this.source_type = source_type;
	}

	public int getSource_state() {
		return source_state;
	}

	public void setSource_state(int source_state) {
		this.source_state = source_state;
	}

	public String getDriver_class() {
		return driver_class;
	}

	public void setDriver_class(String driver_class) {
		this.driver_class = driver_class;
	}

	public String getJdbc_url() {
		return jdbc_url;
	}

	public void setJdbc_url(String jdbc_url) {
		this.jdbc_url = jdbc_url;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
