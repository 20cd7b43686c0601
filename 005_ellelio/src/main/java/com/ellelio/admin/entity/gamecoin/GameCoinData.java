/*
 * Carries one user's coin figures as a flat bean on top of BaseForm. Each getter returns its field
 * unchanged, and each setter stores its argument with no checks or conversion.
 */
package com.ellelio.admin.entity.gamecoin;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 游戏币记录实体类
 * 
 */
public class GameCoinData extends BaseForm {

	/**
	 * Fixed at 1. Changing it breaks reading of serialized copies written under the old value.
	 */
	private static final long serialVersionUID = 1L;
	private Integer user_id;//用户id
	private String account_nickname;//用户昵称
	/**
	 * The three counters are Long wrappers, so each reads as null until set; nothing here defaults
	 * them to zero.
	 */
	private Long game_coin;//游戏币
	private Long bank_coin;//银行币
	private Long lottery_num;//抽奖券

	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public Long getGame_coin() {
		return game_coin;
	}
	public void setGame_coin(Long game_coin) {
		this.game_coin = game_coin;
	}
	public Long getBank_coin() {
		return bank_coin;
	}
	public void setBank_coin(Long bank_coin) {
		this.bank_coin = bank_coin;
	}
	public Long getLottery_num() {
		return lottery_num;
	}
	public void setLottery_num(Long lottery_num) {
		this.lottery_num = lottery_num;
	}
	public String getAccount_nickname() {
		return account_nickname;
	}
	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}
}
