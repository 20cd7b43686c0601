/*
 * Holds one activity's configuration as a mutable bean: id, name, start and end times as Strings,
 * a free-form extra_conf string, image and position strings, and a move_type/move_content pair,
 * all behind plain get/set pairs with no validation.
 */
package com.ellelio.common.entity.lobby;

public class NewActivityConfigInfo {
	private Integer activity_id;
	private String activity_name;
	/**
	 * start_time and end_time are Strings that are never parsed here, so a malformed or reversed
	 * range is stored without complaint.
	 */
	private String start_time;
	private String end_time;
	private String extra_conf;
	private String active_position;
	private String time_position;
	/**
	 * The misspelling postion is repeated in getGet_postion and setGet_postion, so the bean
	 * property is get_postion; changing the spelling means changing all three together.
	 */
	private String get_postion;
	private String active_img;

	public Integer getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(Integer activity_id) {
		this.activity_id = activity_id;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getExtra_conf() {
		return extra_conf;
	}

	public void setExtra_conf(String extra_conf) {
		this.extra_conf = extra_conf;
	}

	public String getActive_img() {
		return active_img;
	}

	public void setActive_img(String active_img) {
		this.active_img = active_img;
	}

	/**
	 * The move_type field is declared below its accessors; member order does not matter in Java,
	 * so the accessors read and write it as usual.
	 */
	public Integer getMove_type() {
		return move_type;
	}

	public void setMove_type(Integer move_type) {
		this.move_type = move_type;
	}

	public String getMove_content() {
		return move_content;
	}

	public void setMove_content(String move_content) {
		this.move_content = move_content;
	}
	/**	
	 * 0-不可跳转
	 * 1-跳转活动内容
	 * 2-跳转游戏
	 * 3-跳充值
	 * 4-跳转 兑换
	 * 5-玩法介绍
	 * 6-跳转分享member_id-游戏名称
	 */ 
	private Integer move_type;
	
	/**
	 * Nothing here ties the format of move_content to move_type; the value is stored as given, and
	 * readers interpret it according to the chosen code.
	 */
	private String move_content;

	public String getActive_position() {
		return active_position;
	}

	public void setActive_position(String active_position) {
		this.active_position = active_position;
	}

	public String getTime_position() {
		return time_position;
	}

	public void setTime_position(String time_position) {
		this.time_position = time_position;
	}

	public String getGet_postion() {
		return get_postion;
	}

	public void setGet_postion(String get_postion) {
		this.get_postion = get_postion;
	}
	
	
}
