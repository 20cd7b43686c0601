/*
 * Holds one row of per-game, per-server jackpot and pumping totals together with the game and
 * server names, plus a search flag and a list of channel ids. Every member is a plain field behind
 * a getter and setter, so no value is checked or derived and no call order is required.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;
import java.util.List;

public class JackpotGame extends BaseForm{
	/**
	 * Declaring the version explicitly keeps serialized copies readable after the class changes,
	 * as long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	private Integer game_id;
	private Integer server_id;
	private String game_name;
	private String server_name;
	private Long all_jackpot_num;
	private Long jackpot_num;
	private Long all_pumping_num;
	private Long pumping_num;
	private Timestamp create_time;
	/**
	 * Unlike the boxed fields around it, this is a primitive int, so an unset flag reads as 0
	 * rather than null.
	 */
	private int search_flag;
	private List<String> channelIds;
	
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
	public Long getPumping_num() {
		return pumping_num;
	}
	public void setPumping_num(Long pumping_num) {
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
	public List<String> getChannelIds() {
		return channelIds;
	}
	/**
	 * Stores the caller's list reference as is, so later changes made to that list are seen
	 * through getChannelIds.
	 */
	public void setChannelIds(List<String> channelIds) {
		this.channelIds = channelIds;
	}
	
}
