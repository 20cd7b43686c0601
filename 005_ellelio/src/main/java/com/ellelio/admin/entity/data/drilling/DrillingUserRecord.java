/*
 * Counts a user's clicks on one record, identified by record_type and record_id, and keeps
 * click_count and the time of the last click.
 */
package com.ellelio.admin.entity.data.drilling;

public class DrillingUserRecord {

	private int id;
	/**
	 * user_id is a long while the other ids are ints, so user ids beyond the int range fit here.
	 */
	private long user_id;
	private int record_type;
	private int record_id;
	private int click_count;
	/**
	 * Stored as a string exactly as given; nothing here parses or orders it.
	 */
	private String last_click_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public int getRecord_type() {
		return record_type;
	}

	public void setRecord_type(int record_type) {
		this.record_type = record_type;
	}

	public int getRecord_id() {
		return record_id;
	}

	public void setRecord_id(int record_id) {
		this.record_id = record_id;
	}

	public int getClick_count() {
		return click_count;
	}

	public void setClick_count(int click_count) {
		this.click_count = click_count;
	}

	public String getLast_click_time() {
		return last_click_time;
	}

	public void setLast_click_time(String last_click_time) {
		this.last_click_time = last_click_time;
	}
}
