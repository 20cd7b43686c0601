/*
 * Describes one game's version entry for a channel as a serializable bean. It holds the game id,
 * the channel id as a string, the current version id, a display name, open, mark and index
 * integers, a temporary version string, a third-party game code and platform id, and three jackpot
 * amounts in the same long form as GameJackpotEntity. The accessors store and return values
 * without checks.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;

public class NewConfigGameVersionEntity implements Serializable {
	// 序列化ID 
    private static final long serialVersionUID = -6986958946030331730L;
    
    private Integer game_id;
    private String channel_id;
    /**
     * Version ids are strings, so ordering them as text puts "10" before "9"; parse them before
     * comparing them as numbers.
     */
    private String current_version_id;
    private String game_bname;
    private Integer game_open;
    private Integer game_mark;
    private Integer game_index;
    private String tmpver;
    private String third_game_code;

    private Integer third_plat_id;//第三方平台编号
	/**
	 * Primitive longs, so unlike the boxed fields above they read 0, not null, when unset.
	 */
	private long jackpot_1;
	private long jackpot_2;
	private long jackpot_3;


	public Integer getGame_id() {
		return game_id;
	}
	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}
	public String getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	public String getCurrent_version_id() {
		return current_version_id;
	}
	public void setCurrent_version_id(String current_version_id) {
		this.current_version_id = current_version_id;
	}
	public String getGame_bname() {
		return game_bname;
	}
	public void setGame_bname(String game_bname) {
		this.game_bname = game_bname;
	}
	public Integer getGame_open() {
		return game_open;
	}
	public void setGame_open(Integer game_open) {
		this.game_open = game_open;
	}
	public Integer getGame_mark() {
		return game_mark;
	}
	public void setGame_mark(Integer game_mark) {
		this.game_mark = game_mark;
	}
	public Integer getGame_index() {
		return game_index;
	}
	public void setGame_index(Integer game_index) {
		this.game_index = game_index;
	}
	public String getTmpver() {
		return tmpver;
	}
	public void setTmpver(String tmpver) {
		this.tmpver = tmpver;
	}
	public String getThird_game_code() {
		return third_game_code;
	}
	public void setThird_game_code(String third_game_code) {
		this.third_game_code = third_game_code;
	}
	public Integer getThird_plat_id() {
		return third_plat_id;
	}
	public void setThird_plat_id(Integer third_plat_id) {
		this.third_plat_id = third_plat_id;
	}
	public long getJackpot_1() {
		return jackpot_1;
	}
	public void setJackpot_1(long jackpot_1) {
		this.jackpot_1 = jackpot_1;
	}
	public long getJackpot_2() {
		return jackpot_2;
	}
	public void setJackpot_2(long jackpot_2) {
		this.jackpot_2 = jackpot_2;
	}
	public long getJackpot_3() {
		return jackpot_3;
	}
	public void setJackpot_3(long jackpot_3) {
		this.jackpot_3 = jackpot_3;
	}
	
	

}
