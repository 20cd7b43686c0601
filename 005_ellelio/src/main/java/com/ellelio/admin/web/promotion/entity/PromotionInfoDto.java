/*
 * One bean serves both as the promoter search form and as each result row, so the same user_id is
 * a filter on the way in and a value on the way out.
 */
package com.ellelio.admin.web.promotion.entity;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 推广员信息：查询条件兼列表行；更新时 promotion_number 为推广人数的增量
 */
public class PromotionInfoDto extends BaseForm {
	private int user_id;
	private int promotion_number; // 推广人数

	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public int getPromotion_number() {
		return promotion_number;
	}
	public void setPromotion_number(int promotion_number) {
		this.promotion_number = promotion_number;
	}
}
