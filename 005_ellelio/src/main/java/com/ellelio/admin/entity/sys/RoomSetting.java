/*
 * Describes one room's settings as a mutable bean on BaseForm: the game it belongs to, the server
 * endpoint it runs on, coin bounds for entry, point and tax values, on-off switches and the _exp
 * amounts. Each field has a plain getter and setter with no validation or cross-field checks, so
 * pairs like min_room_coin and max_room_coin or min_player_num and max_player_num are kept only as
 * given. All instance fields are Integer or String, so unset values read null.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class RoomSetting extends BaseForm {

	/**
	 * Constant stream version for Java serialization; instances written with this value load back
	 * only while it stays 1L.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * game_id and game_name are set independently; nothing here checks that the name matches the
	 * id.
	 */
	private Integer game_id; // 游戏id
	private String game_name;
	private Integer server_id;// 服务ID对应服务进程ID
	private Integer server_port;// 服务器端口
	private Integer max_table_num;// 最多支持开启多少桌
	private Integer max_player_num;// 用户报名人数
	private Integer min_player_num;// 开赛最低人数
	private String server_name;// 比赛名称
	private Integer room_level;// 房间等级
	private Integer room_type;// 房间类型
	private Integer room_enter_mode;// 进入方式
	private Integer special_room_flag;
	/**
	 * The accessors keep the capital IP in getCenter_server_IP, so the bean property name is
	 * center_server_IP and binding keys must use that case.
	 */
	private String center_server_IP;
	/**
	 * Ports are Integer with no range check, so values outside 0 to 65535 are stored unchanged.
	 */
	private Integer center_server_port;
	private String server_dns;// 服务器DNS
	private String server_ip;// 服务器IP

	/**
	 * The coin bounds are Integer, capping them at 2147483647, unlike the Long coin amounts in
	 * ProxyConfiguration.
	 */
	private Integer max_room_coin;// 最大进入房间金币数
	private Integer min_room_coin;// 最小进入房间金币数
	/**
	 * From here to royalty_tax_rate the values are raw Integers whose scale this class does not
	 * fix; whatever unit callers use is stored unchanged.
	 */
	private Integer fixed_point;
	private Integer base_point;
	private Integer min_time;
	private Integer max_time;
	private Integer fixed_tax;
	private Integer royalty_tax_rate;
	private Integer room_max_user_num;
	/**
	 * The switch and if_ flags are Integer codes, not booleans, so a check must compare against a
	 * specific value and handle null for an unset flag.
	 */
	private Integer room_switch;// 房间开关
	private Integer if_set_point;// 是否存在pian库存
	private Integer if_check_ip;// 是否做同IP控制
	private Integer if_check_partner;// 是否做同代理商控制
	/**
	 * start_time and close_time are Integer rather than a date or time type, so their encoding is
	 * decided by the code that fills and reads them.
	 */
	private Integer start_time; // 开赛时间
	private Integer close_time; // 报名时间

	/**
	 * win_exp, lose_exp and draw_exp are separate Integers with no shared default; each reads null
	 * until set.
	 */
	private Integer win_exp;
	private Integer lose_exp;
	private Integer draw_exp;

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	/**
	 * getServer_id sits apart from setServer_id in the source, but the pair still maps to the one
	 * property server_id.
	 */
	public Integer getServer_id() {
		return server_id;
	}

	public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public void setServer_id(Integer server_id) {
		this.server_id = server_id;
	}

	public Integer getServer_port() {
		return server_port;
	}

	public void setServer_port(Integer server_port) {
		this.server_port = server_port;
	}

	public Integer getMax_table_num() {
		return max_table_num;
	}

	public void setMax_table_num(Integer max_table_num) {
		this.max_table_num = max_table_num;
	}

	public Integer getMax_player_num() {
		return max_player_num;
	}

	public void setMax_player_num(Integer max_player_num) {
		this.max_player_num = max_player_num;
	}

	public Integer getMin_player_num() {
		return min_player_num;
	}

	public void setMin_player_num(Integer min_player_num) {
		this.min_player_num = min_player_num;
	}

	public String getServer_name() {
		return server_name;
	}

	public void setServer_name(String server_name) {
		this.server_name = server_name;
	}

	public Integer getRoom_level() {
		return room_level;
	}

	public void setRoom_level(Integer room_level) {
		this.room_level = room_level;
	}

	public Integer getRoom_type() {
		return room_type;
	}

	public void setRoom_type(Integer room_type) {
		this.room_type = room_type;
	}

	public Integer getRoom_enter_mode() {
		return room_enter_mode;
	}

	public void setRoom_enter_mode(Integer room_enter_mode) {
		this.room_enter_mode = room_enter_mode;
	}

	public Integer getSpecial_room_flag() {
		return special_room_flag;
	}

	public void setSpecial_room_flag(Integer special_room_flag) {
		this.special_room_flag = special_room_flag;
	}

	public String getCenter_server_IP() {
		return center_server_IP;
	}

	public void setCenter_server_IP(String center_server_IP) {
		this.center_server_IP = center_server_IP;
	}

	public Integer getCenter_server_port() {
		return center_server_port;
	}

	public void setCenter_server_port(Integer center_server_port) {
		this.center_server_port = center_server_port;
	}

	public String getServer_dns() {
		return server_dns;
	}

	public void setServer_dns(String server_dns) {
		this.server_dns = server_dns;
	}

	public String getServer_ip() {
		return server_ip;
	}

	public void setServer_ip(String server_ip) {
		this.server_ip = server_ip;
	}

	public Integer getMax_room_coin() {
		return max_room_coin;
	}

	public void setMax_room_coin(Integer max_room_coin) {
		this.max_room_coin = max_room_coin;
	}

	public Integer getMin_room_coin() {
		return min_room_coin;
	}

	public void setMin_room_coin(Integer min_room_coin) {
		this.min_room_coin = min_room_coin;
	}

	public Integer getFixed_point() {
		return fixed_point;
	}

	public void setFixed_point(Integer fixed_point) {
		this.fixed_point = fixed_point;
	}

	public Integer getBase_point() {
		return base_point;
	}

	public void setBase_point(Integer base_point) {
		this.base_point = base_point;
	}

	public Integer getMin_time() {
		return min_time;
	}

	public void setMin_time(Integer min_time) {
		this.min_time = min_time;
	}

	public Integer getMax_time() {
		return max_time;
	}

	public void setMax_time(Integer max_time) {
		this.max_time = max_time;
	}

	public Integer getFixed_tax() {
		return fixed_tax;
	}

	public void setFixed_tax(Integer fixed_tax) {
		this.fixed_tax = fixed_tax;
	}

	public Integer getRoyalty_tax_rate() {
		return royalty_tax_rate;
	}

	public void setRoyalty_tax_rate(Integer royalty_tax_rate) {
		this.royalty_tax_rate = royalty_tax_rate;
	}

	public Integer getRoom_max_user_num() {
		return room_max_user_num;
	}

	public void setRoom_max_user_num(Integer room_max_user_num) {
		this.room_max_user_num = room_max_user_num;
	}

	public Integer getRoom_switch() {
		return room_switch;
	}

	public void setRoom_switch(Integer room_switch) {
		this.room_switch = room_switch;
	}

	public Integer getIf_set_point() {
		return if_set_point;
	}

	public void setIf_set_point(Integer if_set_point) {
		this.if_set_point = if_set_point;
	}

	public Integer getIf_check_ip() {
		return if_check_ip;
	}

	public void setIf_check_ip(Integer if_check_ip) {
		this.if_check_ip = if_check_ip;
	}

	public Integer getIf_check_partner() {
		return if_check_partner;
	}

	public void setIf_check_partner(Integer if_check_partner) {
		this.if_check_partner = if_check_partner;
	}

	public Integer getStart_time() {
		return start_time;
	}

	public void setStart_time(Integer start_time) {
		this.start_time = start_time;
	}

	public Integer getClose_time() {
		return close_time;
	}

	public void setClose_time(Integer close_time) {
		this.close_time = close_time;
	}

	public Integer getWin_exp() {
		return win_exp;
	}

	public void setWin_exp(Integer win_exp) {
		this.win_exp = win_exp;
	}

	public Integer getLose_exp() {
		return lose_exp;
	}

	public void setLose_exp(Integer lose_exp) {
		this.lose_exp = lose_exp;
	}

	public Integer getDraw_exp() {
		return draw_exp;
	}

	public void setDraw_exp(Integer draw_exp) {
		this.draw_exp = draw_exp;
	}

}
