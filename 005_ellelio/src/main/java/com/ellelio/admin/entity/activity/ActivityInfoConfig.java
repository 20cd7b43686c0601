/*
 * Holds one activity's configuration as a plain bean on BaseForm. It carries the source and team
 * tag, amount cap, run water bounds, gift count, interval, review and order flags, open switch and
 * image, plus a search flag. Every accessor passes the value through unchanged, so relations such
 * as min_run_water against max_run_water are not checked here.
 */
package com.ellelio.admin.entity.activity;

import com.ellelio.admin.web.base.form.BaseForm;

public class ActivityInfoConfig extends BaseForm {

	/**
	 * Used by Java serialization to match class versions.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed so an unset setting stays null rather than reading as 0.
	 */
	private Integer activity_id;
	private Integer source_id;
	private Integer team_tag;
	private String team_tag_desc;
	/**
	 * A Long, like operat_amount in ActivityInfo, while the run water bounds are Integer.
	 */
	private Long max_amount;
	/**
	 * The lower and upper run water bounds are independent fields, so a caller that needs min no
	 * greater than max must check it.
	 */
	private Integer min_run_water;
	private Integer max_run_water;
	private Integer max_gift_num;
	/**
	 * Field and accessors use a capital I, so the bean property is activity_Intervals and mapper
	 * references must match that case.
	 */
	private Integer activity_Intervals;
	private Integer is_review;
	private Integer is_order;
	private Integer active_open_switch;
	private String active_img;
	/**
	 * Primitive int defaulting to 0, unlike the boxed settings above.
	 */
	private int search_flag;

	public Integer getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(Integer activity_id) {
		this.activity_id = activity_id;
	}

	public Integer getSource_id() {
		return source_id;
	}

	public void setSource_id(Integer source_id) {
		this.source_id = source_id;
	}

	public Integer getTeam_tag() {
		return team_tag;
	}

	public void setTeam_tag(Integer team_tag) {
		this.team_tag = team_tag;
	}

	public String getTeam_tag_desc() {
		return team_tag_desc;
	}

	public void setTeam_tag_desc(String team_tag_desc) {
		this.team_tag_desc = team_tag_desc;
	}

	public Long getMax_amount() {
		return max_amount;
	}

	public void setMax_amount(Long max_amount) {
		this.max_amount = max_amount;
	}

	public Integer getMin_run_water() {
		return min_run_water;
	}

	public void setMin_run_water(Integer min_run_water) {
		this.min_run_water = min_run_water;
	}

	public Integer getMax_run_water() {
		return max_run_water;
	}

	public void setMax_run_water(Integer max_run_water) {
		this.max_run_water = max_run_water;
	}

	public Integer getMax_gift_num() {
		return max_gift_num;
	}

	public void setMax_gift_num(Integer max_gift_num) {
		this.max_gift_num = max_gift_num;
	}

	public Integer getActivity_Intervals() {
		return activity_Intervals;
	}

	public void setActivity_Intervals(Integer activity_Intervals) {
		this.activity_Intervals = activity_Intervals;
	}

	public Integer getIs_review() {
		return is_review;
	}

	public void setIs_review(Integer is_review) {
		this.is_review = is_review;
	}

	public Integer getIs_order() {
		return is_order;
	}

	public void setIs_order(Integer is_order) {
		this.is_order = is_order;
	}

	public Integer getActive_open_switch() {
		return active_open_switch;
	}

	/**
	 * Stores whatever is given, including null, and applies no default open state.
	 */
	public void setActive_open_switch(Integer active_open_switch) {
		this.active_open_switch = active_open_switch;
	}

	public String getActive_img() {
		return active_img;
	}

	public void setActive_img(String active_img) {
		this.active_img = active_img;
	}

	public int getSearch_flag() {
		return search_flag;
	}

	public void setSearch_flag(int search_flag) {
		this.search_flag = search_flag;
	}
}
