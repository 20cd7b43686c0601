/*
 * Pairs a player id with that player's diamond count; both are boxed and read null until set.
 */
package com.ellelio.admin.entity.club;

public class AllianceUserDiamondInfo {

	// 玩家id
	private Integer user_id;
	
	//钻石数量
	private Long diamond_num;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Long getDiamond_num() {
		return diamond_num;
	}

	public void setDiamond_num(Long diamond_num) {
		this.diamond_num = diamond_num;
	}

}
