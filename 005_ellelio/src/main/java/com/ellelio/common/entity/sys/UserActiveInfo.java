/*
 * Holds a user id, an activity id and a set of amounts, counters, flags and times as a mutable
 * bean with no logic, each field read and replaced through its own getter and setter. Every field
 * is a primitive or String, so numbers default to 0 and the two time fields to null. Nothing here
 * keeps the need and user amounts, or the count fields, consistent with one another.
 */
package com.ellelio.common.entity.sys;

public class UserActiveInfo {
	private int user_id;
	private int activity_id;
	/**
	 * Amounts use long, while the later counters mix long (all_num to able_num) and int
	 * (max_gift_num to share_num), so moving a value between the two groups needs a cast and can
	 * overflow int.
	 */
	private long need_win_amount;
	private long need_water;
	/**
	 * Times are kept as plain String, so no format is enforced, and comparing two of them as text
	 * orders them correctly only if callers use one sortable format.
	 */
	private String create_time;
	private long operate_amount;
	private long user_win_amount;
	private long user_water;
	/**
	 * Stored as a bare int with no constants or check in this class, so its allowed values are set
	 * by callers.
	 */
	private int active_status;
	private String update_time;
	private long nowday;
	private long weekday;
	private long all_num;
	private long already_use_num;
	private long already_num;
	private long able_num;
	/**
	 * An int rather than a boolean, so any integer is accepted; nothing here limits it to 0 or 1.
	 */
	private int is_history;
	private int record_id;
	private int max_gift_num;
	private int bet_num;
	private int video_num;
	private int share_num;
	
	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public int getActivity_id() {
		return activity_id;
	}
	public void setActivity_id(int activity_id) {
		this.activity_id = activity_id;
	}
	public long getNeed_win_amount() {
		return need_win_amount;
	}
	public void setNeed_win_amount(long need_win_amount) {
		this.need_win_amount = need_win_amount;
	}
	public long getNeed_water() {
		return need_water;
	}
	public void setNeed_water(long need_water) {
		this.need_water = need_water;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public long getOperate_amount() {
		return operate_amount;
	}
	public void setOperate_amount(long operate_amount) {
		this.operate_amount = operate_amount;
	}
	public long getUser_win_amount() {
		return user_win_amount;
	}
	public void setUser_win_amount(long user_win_amount) {
		this.user_win_amount = user_win_amount;
	}
	public long getUser_water() {
		return user_water;
	}
	public void setUser_water(long user_water) {
		this.user_water = user_water;
	}
	public int getActive_status() {
		return active_status;
	}
	public void setActive_status(int active_status) {
		this.active_status = active_status;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public long getNowday() {
		return nowday;
	}
	public void setNowday(long nowday) {
		this.nowday = nowday;
	}
	public long getWeekday() {
		return weekday;
	}
	public void setWeekday(long weekday) {
		this.weekday = weekday;
	}
	public long getAll_num() {
		return all_num;
	}
	public void setAll_num(long all_num) {
		this.all_num = all_num;
	}
	public long getAlready_use_num() {
		return already_use_num;
	}
	public void setAlready_use_num(long already_use_num) {
		this.already_use_num = already_use_num;
	}
	public long getAlready_num() {
		return already_num;
	}
	public void setAlready_num(long already_num) {
		this.already_num = already_num;
	}
	public long getAble_num() {
		return able_num;
	}
	public void setAble_num(long able_num) {
		this.able_num = able_num;
	}
	public int getIs_history() {
		return is_history;
	}
	public void setIs_history(int is_history) {
		this.is_history = is_history;
	}
	public int getRecord_id() {
		return record_id;
	}
	public void setRecord_id(int record_id) {
		this.record_id = record_id;
	}
	public int getMax_gift_num() {
		return max_gift_num;
	}
	public void setMax_gift_num(int max_gift_num) {
		this.max_gift_num = max_gift_num;
	}
	public int getBet_num() {
		return bet_num;
	}
	public void setBet_num(int bet_num) {
		this.bet_num = bet_num;
	}
	public int getVideo_num() {
		return video_num;
	}
	public void setVideo_num(int video_num) {
		this.video_num = video_num;
	}
	public int getShare_num() {
		return share_num;
	}
	public void setShare_num(int share_num) {
		this.share_num = share_num;
	}
}
