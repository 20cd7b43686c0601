/*
 * Holds one user's login summary as plain fields with matching getters and setters; no method
 * checks or derives a value, so whatever a caller stores is read back unchanged.
 */
package com.ellelio.admin.entity.gameuser;

import java.sql.Timestamp;

public class UserLogin {

	/**
	 * A primitive long, so an object never given a user id reports 0 rather than null.
	 */
	private long user_id;

	private int all_login_count;

	private int user_sourceid;

	private int login_plat_id;

	private String longin_channel;

	private String machine_serial;

	private Timestamp last_login_time;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public int getAll_login_count() {
		return all_login_count;
	}

	public void setAll_login_count(int all_login_count) {
		this.all_login_count = all_login_count;
	}

	public int getUser_sourceid() {
		return user_sourceid;
	}

	public void setUser_sourceid(int user_sourceid) {
		this.user_sourceid = user_sourceid;
	}

	public int getLogin_plat_id() {
		return login_plat_id;
	}

	public void setLogin_plat_id(int login_plat_id) {
		this.login_plat_id = login_plat_id;
	}

	public String getLongin_channel() {
		return longin_channel;
	}

	public void setLongin_channel(String longin_channel) {
		this.longin_channel = longin_channel;
	}

	public String getMachine_serial() {
		return machine_serial;
	}

	public void setMachine_serial(String machine_serial) {
		this.machine_serial = machine_serial;
	}

	/**
	 * Returns the stored Timestamp instance itself, so changing it through the returned reference
	 * also changes this object's value.
	 */
	public Timestamp getLast_login_time() {
		return last_login_time;
	}

	public void setLast_login_time(Timestamp last_login_time) {
		this.last_login_time = last_login_time;
	}

}
