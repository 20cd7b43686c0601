/*
 * Holds one game's settings inside one alliance: whether it is listed, whether it is recommended,
 * an on/off switch, the chosen version index, an update time and the operating mode. Every field
 * is a boxed Integer with no default or check, so null means unset.
 */
package com.ellelio.admin.entity.club;

public class ClubConfigGameInfo {
	
    // 游戏编号 
	private Integer game_id;
	
    // 联盟编号
	private Integer club_id;
	
    // 是否上架
	private Integer if_open;
    
	// 是否推荐
	private Integer if_tuijian;
    
	// 游戏开关
	private Integer open_switch;
    
	// 游戏版本(索引) 
	private Integer game_index;
    
	// 修改时间
	private Integer update_time;
	
	//联营方式  1：联营   2：直营
	private Integer system_type;

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}


	public Integer getIf_open() {
		return if_open;
	}

	public void setIf_open(Integer if_open) {
		this.if_open = if_open;
	}

	public Integer getIf_tuijian() {
		return if_tuijian;
	}

	public void setIf_tuijian(Integer if_tuijian) {
		this.if_tuijian = if_tuijian;
	}

	public Integer getOpen_switch() {
		return open_switch;
	}

	public void setOpen_switch(Integer open_switch) {
		this.open_switch = open_switch;
	}

	public Integer getGame_index() {
		return game_index;
	}

	public void setGame_index(Integer game_index) {
		this.game_index = game_index;
	}

	/**
	 * The update time is an Integer, not a date type or a long, so any time value stored here must
	 * fit within 2147483647.
	 */
	public Integer getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(Integer update_time) {
		this.update_time = update_time;
	}

	public Integer getSystem_type() {
		return system_type;
	}

	public void setSystem_type(Integer system_type) {
		this.system_type = system_type;
	}
	
	
}
