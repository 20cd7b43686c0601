/*
 * Carries one promoter's count for one day, keyed by user_id and pt_date, as read from or written
 * to the daily statistics.
 */
package com.ellelio.admin.web.promotion.entity;

/**
 * 推广员某日的推广统计；更新时 promotion_number 为推广人数的增量
 */
public class PromotionIncomeEveryDayDto {
	private int user_id;
	/**
	 * The date is kept as a string, in whatever format the caller supplies.
	 */
	private String pt_date;
	private int promotion_number;

	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public String getPt_date() {
		return pt_date;
	}
	public void setPt_date(String pt_date) {
		this.pt_date = pt_date;
	}
	public int getPromotion_number() {
		return promotion_number;
	}
	public void setPromotion_number(int promotion_number) {
		this.promotion_number = promotion_number;
	}
}
