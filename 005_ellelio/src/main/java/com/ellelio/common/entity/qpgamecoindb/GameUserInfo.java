/*
 * Non-serializable view of a game user whose primitive numeric fields read as 0 until set, with
 * logintype derived from the channel id.
 */
package com.ellelio.common.entity.qpgamecoindb;

import org.apache.commons.lang3.StringUtils;

public class GameUserInfo {
	private long user_id;//用户ID
	private String account_name;//登录帐号
    private String account_nickname;//昵称
    private String channel_id;
    private long game_coin;//游戏币
    private long bank_coin;//银行= 保险箱  
    
    private int logintype;

	
	public long getUser_id() {
		return user_id;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
	public String getAccount_name() {
		return account_name;
	}
	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}
	public String getAccount_nickname() {
		return account_nickname;
	}
	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}
	public String getChannel_id() {
		return channel_id;
	}
	/**
	 * Also rewrites logintype: it becomes 2 when the id is non-blank and starts with "188", e.g.
	 * "1880012", and 1 otherwise, including for null or "  ". A later setLogintype overrides this,
	 * and calling setChannel_id again resets it, so call order decides the final value.
	 */
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
		if(StringUtils.isNotBlank(channel_id) && channel_id.startsWith("188")){
			logintype=2;
		}else{
			logintype=1;
		}
	}
	public long getGame_coin() {
		return game_coin;
	}
	public void setGame_coin(long game_coin) {
		this.game_coin = game_coin;
	}
	public long getBank_coin() {
		return bank_coin;
	}
	public void setBank_coin(long bank_coin) {
		this.bank_coin = bank_coin;
	}
	public int getLogintype() {
		return logintype;
	}
	public void setLogintype(int logintype) {
		this.logintype = logintype;
	}

}
