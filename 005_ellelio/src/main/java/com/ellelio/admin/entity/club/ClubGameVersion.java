/*
 * Holds one club's settings for a game and channel: version and download details, open and
 * recommend flags, a room-rate list, player count, rounds, and cost, tax and system settings.
 * Unlike the other club beans here, it does not extend BaseForm. A fresh instance has if_open and
 * open_switch at 1 and if_tuijian, open_limit_pay_amount and game_index at 0, while every other
 * field starts null. tax_type, tax_value and system_type each have an _old twin that this class
 * never keeps in step, and toString reports only the version and channel fields.
 */
package com.ellelio.admin.entity.club;

import java.sql.Timestamp;
import java.util.List;

public class ClubGameVersion {

	private Integer club_id;// 亲友圈id
	private String club_name;// 亲友圈名字
	private Integer game_id; // 游戏ID
	private String game_name; // 游戏英文名称
	private String channel_id; // 渠道ID
	private String main_channel_id; // 主渠道ID
	private String channel_name; // 渠道名称
	private String current_version_id; // 所属版本
	private String download_url; // 下载地址
	/**
	 * These initial values apply only to instances created with new. A setter can still replace
	 * them with null, which toString then prints as "null".
	 */
	private Integer if_open = 1; // 是否开启
	private Integer if_tuijian = 0; // 是否推荐
	/**
	 * Stored as an Integer, so the limit cannot exceed Integer.MAX_VALUE (2147483647), and nothing
	 * here rejects negative values.
	 */
	private Integer open_limit_pay_amount = 0; // 金额限制（开放房间对应的可使用的最小金币）
	private Timestamp update_time;
	private Integer open_switch = 1; // 千王游戏开放按钮（0：隐藏，1：显示）默认展示
	private String game_name_tb; // 千王游戏名
	private Integer game_index = 0; // 游戏排序

	/**
	 * The setter stores the caller's list reference, so adding to or removing from that list later
	 * changes what getRoom_rate_details returns.
	 */
	private List<ClubGameConfigRoomRate> room_rate_details;
	/**
	 * Kept as a String, so comparing it with a count means comparing text, or parsing it in the
	 * caller.
	 */
	private String player_num; // 玩家人数（0:默认；2:2人；3:3人；)
	private String game_turn; // 几局游戏;
	/**
	 * cost_type is an Integer while cost_num is a String; this class does not check that the two
	 * agree.
	 */
	private Integer cost_type;// 0：不扣；1：平摊；2：AA付费；3：大赢家付费；
	private String cost_num;// 钻石消耗数量(AA是第一个数量是1个AA，大赢家是二个AA)
	private Integer club_game_conf; // 该游戏是否变更过设置
	private Integer tax_type;
	/**
	 * Each _old field is independent of its current twin. No setter here copies tax_type into
	 * tax_type_old or the like, so a caller that wants to keep the previous value must set it
	 * before overwriting.
	 */
	private Integer tax_type_old;
	private Integer tax_value;
	private Integer tax_value_old;
	private Integer system_type;
	private Integer system_type_old;
	private Integer system_base_rate;
	private String update_version_id;// 更新版本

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

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	public String getCurrent_version_id() {
		return current_version_id;
	}

	public void setCurrent_version_id(String current_version_id) {
		this.current_version_id = current_version_id;
	}

	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}

	public Integer getIf_open() {
		return if_open;
	}

	public void setIf_open(Integer if_open) {
		this.if_open = if_open;
	}

	public Timestamp getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(Timestamp update_time) {
		this.update_time = update_time;
	}

	public String getMain_channel_id() {
		return main_channel_id;
	}

	public void setMain_channel_id(String main_channel_id) {
		this.main_channel_id = main_channel_id;
	}

	public Integer getOpen_limit_pay_amount() {
		return open_limit_pay_amount;
	}

	public void setOpen_limit_pay_amount(Integer open_limit_pay_amount) {
		this.open_limit_pay_amount = open_limit_pay_amount;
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

	public String getGame_name_tb() {
		return game_name_tb;
	}

	public void setGame_name_tb(String game_name_tb) {
		this.game_name_tb = game_name_tb;
	}

	public Integer getGame_index() {
		return game_index;
	}

	public void setGame_index(Integer game_index) {
		this.game_index = game_index;
	}

	public String getUpdate_version_id() {
		return update_version_id;
	}

	public void setUpdate_version_id(String update_version_id) {
		this.update_version_id = update_version_id;
	}

	/**
	 * Builds the text by plain concatenation, so unset fields print as null. For example, a new
	 * instance with only game_id set to 5 begins "Version [game_id=5, game_name=null" and ends
	 * "open_switch=1, game_name_tb=null, game_index=0]". The club, room-rate, player, cost, tax
	 * and system fields never appear in this output and must be read through their getters.
	 */
	@Override
	public String toString() {
		return "Version [game_id=" + game_id + ", game_name=" + game_name + ", channel_id=" + channel_id
				+ ", main_channel_id=" + main_channel_id + ", channel_name=" + channel_name + ", current_version_id="
				+ current_version_id + ", update_version_id=" + update_version_id + ", download_url=" + download_url
				+ ", if_open=" + if_open + ", if_tuijian=" + if_tuijian + ", open_limit_pay_amount="
				+ open_limit_pay_amount + ", update_time=" + update_time + ", open_switch=" + open_switch
				+ ", game_name_tb=" + game_name_tb + ", game_index=" + game_index + "]";
	}

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}

	public List<ClubGameConfigRoomRate> getRoom_rate_details() {
		return room_rate_details;
	}

	public void setRoom_rate_details(List<ClubGameConfigRoomRate> room_rate_details) {
		this.room_rate_details = room_rate_details;
	}

	public String getPlayer_num() {
		return player_num;
	}

	public void setPlayer_num(String player_num) {
		this.player_num = player_num;
	}

	public String getGame_turn() {
		return game_turn;
	}

	public void setGame_turn(String game_turn) {
		this.game_turn = game_turn;
	}

	public Integer getCost_type() {
		return cost_type;
	}

	public void setCost_type(Integer cost_type) {
		this.cost_type = cost_type;
	}

	public String getCost_num() {
		return cost_num;
	}

	public void setCost_num(String cost_num) {
		this.cost_num = cost_num;
	}

	public Integer getClub_game_conf() {
		return club_game_conf;
	}

	public void setClub_game_conf(Integer club_game_conf) {
		this.club_game_conf = club_game_conf;
	}

	public Integer getTax_type() {
		return tax_type;
	}

	public void setTax_type(Integer tax_type) {
		this.tax_type = tax_type;
	}

	public Integer getTax_value() {
		return tax_value;
	}

	public void setTax_value(Integer tax_value) {
		this.tax_value = tax_value;
	}

	public Integer getSystem_type() {
		return system_type;
	}

	public void setSystem_type(Integer system_type) {
		this.system_type = system_type;
	}

	public Integer getSystem_base_rate() {
		return system_base_rate;
	}

	public void setSystem_base_rate(Integer system_base_rate) {
		this.system_base_rate = system_base_rate;
	}

	public Integer getSystem_type_old() {
		return system_type_old;
	}

	public void setSystem_type_old(Integer system_type_old) {
		this.system_type_old = system_type_old;
	}

	public Integer getTax_type_old() {
		return tax_type_old;
	}

	public void setTax_type_old(Integer tax_type_old) {
		this.tax_type_old = tax_type_old;
	}

	public Integer getTax_value_old() {
		return tax_value_old;
	}

	/**
	 * Accepts null or any value, and nothing compares it with tax_value.
	 */
	public void setTax_value_old(Integer tax_value_old) {
		this.tax_value_old = tax_value_old;
	}

}
