/*
 * One audit entry for moving a user under a different promoter: it stores both the old and new
 * promoter with their link ids, so the change can be read in either direction, and names the
 * operator who made it.
 */
package com.ellelio.admin.web.promotion.entity;

/**
 * 修改推广上级的操作日志：修改前后的上级及其链接、操作人
 */
public class PromotionUpdateParentLogDto {
	private int user_id;
	/**
	 * These are primitive ints, so a before or after value that was never set reads as 0 rather
	 * than null.
	 */
	private int before_promotion_id;
	private int before_promotion_link_id;
	private int after_promotion_id;
	private int after_promotion_link_id;
	private String operator;

	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public int getBefore_promotion_id() {
		return before_promotion_id;
	}
	public void setBefore_promotion_id(int before_promotion_id) {
		this.before_promotion_id = before_promotion_id;
	}
	public int getBefore_promotion_link_id() {
		return before_promotion_link_id;
	}
	public void setBefore_promotion_link_id(int before_promotion_link_id) {
		this.before_promotion_link_id = before_promotion_link_id;
	}
	public int getAfter_promotion_id() {
		return after_promotion_id;
	}
	public void setAfter_promotion_id(int after_promotion_id) {
		this.after_promotion_id = after_promotion_id;
	}
	public int getAfter_promotion_link_id() {
		return after_promotion_link_id;
	}
	public void setAfter_promotion_link_id(int after_promotion_link_id) {
		this.after_promotion_link_id = after_promotion_link_id;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
}
