/*
 * Holds the cost of opening a room for one game in one alliance, for a given player count and
 * round count, with the cost type and amount.
 */
package com.ellelio.admin.entity.club;

public class ClubGameConfigRoomRate {

    // 联盟ID
    private Integer club_id;
    
    // 游戏ID
    private Integer game_id;
    
    // 游戏人数
    private Integer player_num;
    
    // 房间局数
    private Integer game_turn;
    
    // 消耗类型 0钻石 1金币 4积分
    private Integer cost_type;
    
    // 消耗数量
    private Integer cost_num;

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public Integer getPlayer_num() {
		return player_num;
	}

	public void setPlayer_num(Integer player_num) {
		this.player_num = player_num;
	}

	public Integer getGame_turn() {
		return game_turn;
	}

	public void setGame_turn(Integer game_turn) {
		this.game_turn = game_turn;
	}

	/**
	 * cost_type is an Integer with no check, so codes other than the listed 0, 1 and 4, or null,
	 * pass through unchanged.
	 */
	public Integer getCost_type() {
		return cost_type;
	}

	public void setCost_type(Integer cost_type) {
		this.cost_type = cost_type;
	}

	public Integer getCost_num() {
		return cost_num;
	}

	public void setCost_num(Integer cost_num) {
		this.cost_num = cost_num;
	}
   
    
	
}
