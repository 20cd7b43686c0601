/*
 * Serializable pair of an int user id and a long lottery_num, both 0 until set; with no
 * serialVersionUID declared, the JVM computes one.
 */
package com.ellelio.common.entity.qpgamecoindb;

import java.io.Serializable;

public class UserUCoinEntity implements Serializable{

	/** 用户id**/
	private int user_id;
	/** U币填写数值增加或减少**/
	private long lottery_num;
	
	public int getUser_id() {
		return user_id;
	}
	
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	
	public long getLottery_num() {
		return lottery_num;
	}
	
	public void setLottery_num(long lottery_num) {
		this.lottery_num = lottery_num;
	}
	

}
