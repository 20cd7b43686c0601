/*
 * Plain bean with no table annotation holding pool figures for one game and server: ids, names,
 * jackpot and pumping totals, a creation time and a search flag, each stored and returned
 * unchanged by its accessors.
 */
package com.ellelio.admin.entity.sys;

import java.sql.Timestamp;

public class BadJGamePool
{
	private Integer game_id;
	private Integer server_id;
	private String game_name;
	private String server_name;
	/**
	 * Totals use Long while pumping_num is an Integer; unboxing any of these boxed fields while it
	 * is null throws NullPointerException.
	 */
	private Long all_jackpot_num;
	private Long jackpot_num;
	private Long all_pumping_num;
	private Integer pumping_num;
	private Timestamp create_time;
	/**
	 * Unlike the boxed fields, search_flag is a primitive int, so it is 0 until set and never
	 * null.
	 */
	private int search_flag;
	public Integer getGame_id() {
		return game_id;
	}
	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}
	public Integer getServer_id() {
		return server_id;
	}
	public void setServer_id(Integer server_id) {
		this.server_id = server_id;
	}
	public String getGame_name() {
		return game_name;
	}
	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}
	public String getServer_name() {
		return server_name;
	}
	public void setServer_name(String server_name) {
		this.server_name = server_name;
	}
	public Long getAll_jackpot_num() {
		return all_jackpot_num;
	}
	public void setAll_jackpot_num(Long all_jackpot_num) {
		this.all_jackpot_num = all_jackpot_num;
	}
	public Long getJackpot_num() {
		return jackpot_num;
	}
	public void setJackpot_num(Long jackpot_num) {
		this.jackpot_num = jackpot_num;
	}
	public Long getAll_pumping_num() {
		return all_pumping_num;
	}
	public void setAll_pumping_num(Long all_pumping_num) {
		this.all_pumping_num = all_pumping_num;
	}
	public Integer getPumping_num() {
		return pumping_num;
	}
	public void setPumping_num(Integer pumping_num) {
		this.pumping_num = pumping_num;
	}
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	public int getSearch_flag() {
		return search_flag;
	}
	public void setSearch_flag(int search_flag) {
		this.search_flag = search_flag;
	}
	
	
	
	

}
