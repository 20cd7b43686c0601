/*
 * Links a user to the promotion link that brought them in and to that link's holder, with two
 * extra fields for when the relation began.
 */
package com.ellelio.admin.web.promotion.entity;

/**
 * 用户的推广关系：上级推广链接及其持有人；isToday 为 1 时关系建立于当天，
 * create_date 为关系建立日期
 */
public class PromotionRelationDto {
	private int user_id;
	private int link_id;
	private int promotion_user_id;
	private int isToday;
	private String create_date;

	/**
	 * The no-argument constructor sits beside the three-id one so the bean can also be created
	 * empty and filled through setters.
	 */
	public PromotionRelationDto() {
	}

	/**
	 * Builds a relation from the three ids alone; isToday stays 0 and create_date null until their
	 * setters are called.
	 */
	public PromotionRelationDto(int user_id, int link_id, int promotion_user_id) {
		this.user_id = user_id;
		this.link_id = link_id;
		this.promotion_user_id = promotion_user_id;
	}

	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public int getLink_id() {
		return link_id;
	}
	public void setLink_id(int link_id) {
		this.link_id = link_id;
	}
	public int getPromotion_user_id() {
		return promotion_user_id;
	}
	public void setPromotion_user_id(int promotion_user_id) {
		this.promotion_user_id = promotion_user_id;
	}
	public int getIsToday() {
		return isToday;
	}
	public void setIsToday(int isToday) {
		this.isToday = isToday;
	}
	public String getCreate_date() {
		return create_date;
	}
	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}
}
