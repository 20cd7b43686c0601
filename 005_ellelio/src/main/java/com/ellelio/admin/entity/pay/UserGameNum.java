/*
 * Holds one user's daily tallies for one game: the game id and name, the game_date, the counts of
 * wins, losses, ties and flees for that day, and an update time.
 */
package com.ellelio.admin.entity.pay;

public class UserGameNum {

	private long user_id;
	private int game_id;
	private String game_name;
	/**
	 * game_date and update_time are both strings; nothing here checks their format or that they
	 * refer to the same day.
	 */
	private String game_date;
	/**
	 * The four day counts are separate primitive ints that start at 0, and no total field exists;
	 * adding them gives the number of outcomes recorded, for example 3 wins, 2 losses, 1 tie and 0
	 * flees make 6.
	 */
	private int day_win_count;
	private int day_lose_count;
	private int day_tied_count;
	private int day_flee_count;
	private String update_time;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public int getGame_id() {
		return game_id;
	}

	public void setGame_id(int game_id) {
		this.game_id = game_id;
	}

	public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public String getGame_date() {
		return game_date;
	}

	public void setGame_date(String game_date) {
		this.game_date = game_date;
	}

	public int getDay_win_count() {
		return day_win_count;
	}

	public void setDay_win_count(int day_win_count) {
		this.day_win_count = day_win_count;
	}

	public int getDay_lose_count() {
		return day_lose_count;
	}

	public void setDay_lose_count(int day_lose_count) {
		this.day_lose_count = day_lose_count;
	}

	public int getDay_tied_count() {
		return day_tied_count;
	}

	public void setDay_tied_count(int day_tied_count) {
		this.day_tied_count = day_tied_count;
	}

	public int getDay_flee_count() {
		return day_flee_count;
	}

	public void setDay_flee_count(int day_flee_count) {
		this.day_flee_count = day_flee_count;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
}
