/*
 * Holds one gathered row of per-game figures for a channel: the game's id and name, the gather
 * time, the average play duration, the play count and the tax totals. Every field is a boxed type,
 * so a column with no value stays null rather than becoming 0.
 */
package com.ellelio.admin.entity.total;

import java.sql.Timestamp;

public class GameRecord {

	private Integer game_id;
	private String game_name;
	private String channel_id;
	private Timestamp gather_time;
	private Integer avg_play_duration;
	/**
	 * Callers that unbox these Integer totals must check for null first, or a NullPointerException
	 * is thrown.
	 */
	private Integer total_game_times;
	private Integer total_tax_count;
	/**
	 * total_tax_num is a Long while the other counts are Integer, so a sum above 2147483647 still
	 * fits here.
	 */
	private Long total_tax_num;
	private Integer total_tax_people_count;

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public Timestamp getGather_time() {
		return gather_time;
	}

	public void setGather_time(Timestamp gather_time) {
		this.gather_time = gather_time;
	}

	public Integer getAvg_play_duration() {
		return avg_play_duration;
	}

	public void setAvg_play_duration(Integer avg_play_duration) {
		this.avg_play_duration = avg_play_duration;
	}

	public Integer getTotal_game_times() {
		return total_game_times;
	}

	public void setTotal_game_times(Integer total_game_times) {
		this.total_game_times = total_game_times;
	}

	public Integer getTotal_tax_count() {
		return total_tax_count;
	}

	public void setTotal_tax_count(Integer total_tax_count) {
		this.total_tax_count = total_tax_count;
	}

	public Long getTotal_tax_num() {
		return total_tax_num;
	}

	public void setTotal_tax_num(Long total_tax_num) {
		this.total_tax_num = total_tax_num;
	}

	public Integer getTotal_tax_people_count() {
		return total_tax_people_count;
	}

	public void setTotal_tax_people_count(Integer total_tax_people_count) {
		this.total_tax_people_count = total_tax_people_count;
	}
}
