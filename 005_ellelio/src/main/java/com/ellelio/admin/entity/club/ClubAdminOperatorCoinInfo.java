/*
 * Records a coin operation on a club member: the user_id and club_id, the op_number amount and the
 * operator name.
 */
package com.ellelio.admin.entity.club;

public class ClubAdminOperatorCoinInfo {

	private Integer user_id;
	private Integer club_id;
	/**
	 * A boxed Long, so an amount that was never set stays null instead of reading as 0.
	 */
	private Long op_number;
	private String operator;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public Long getOp_number() {
		return op_number;
	}

	public void setOp_number(Long op_number) {
		this.op_number = op_number;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
}
