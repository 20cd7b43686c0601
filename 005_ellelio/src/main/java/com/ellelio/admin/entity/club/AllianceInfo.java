/*
 * Holds one alliance's settings and totals as shown and edited in the admin pages: identity and
 * owner, quotas and rates, pumping and rebate totals, tax and system rate settings, several on/off
 * switches, and the game version list shown on the front end. It extends BaseForm, so it also
 * carries what that class declares. The class only stores values; no setter checks a range or
 * keeps two fields in step, so callers must keep related values, such as total and available
 * quota, consistent themselves.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;
import com.ellelio.common.entity.lobby.GameVersion;

import java.util.List;

public class AllianceInfo extends BaseForm {
	
	//渠道ID
	private String channel_id;		
	
	//联营方式
	private int team_tag;
	
	//俱乐部ID
	private Integer club_id;
	
	//俱乐部 名称
	private String club_name;
	
	//俱乐部 icon
	private String club_icon;
	
	//俱乐部 盟主
	private Integer club_owner_id;
	
	//机器人id
	private Integer club_robot_id;
	
	//俱乐部 盟主名称
	private String club_owner_name;
	
	// 联盟游戏抽水率
	private Integer pr_code;
	
	// 联盟总额度
	private Long club_quota;
	
	// 可领取额度
	private Long club_available_quota;
	
	// 玩家数量
	private String club_member_count;
	
	// 联盟钻石兑换金币比例
	private Long club_recharge_exchange_rate;
	
	// 玩家总抽水
	private Long total_pumping;
	
	// 基础抽水 分成比
	private int pr_rate;
	
	// 总返利
	private Long total_rebate;
	
	// 联盟托管ip
	private String server_ip;
	
	// 联盟人数上限
	private Long club_num_upper_limit;
	
	//check开关
	private Integer check_switch;
	
    // 创建时间
	private String create_time;
	
    // 游戏版本控制标识
	private String game_conf_flag;
	
    // 游戏版本控制（前台）
	private List<GameVersion> gameVersionList;
	
	//税收类型
    private Integer tax_type;
    
  	//税收值
    private Integer tax_value;
    
    
    //系统抽水类型 联营 1 直营 2 
    private Integer system_type;
    
    //系统抽水比
    private Integer system_base_rate;
    
    //流控开关
    private Integer flow_limit_switch;
    

    
	/**
	 * club_id is an Integer, so it stays null until set; a caller that unboxes it into an int on a
	 * fresh instance throws NullPointerException.
	 */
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

	public Integer getClub_owner_id() {
		return club_owner_id;
	}

	public void setClub_owner_id(Integer club_owner_id) {
		this.club_owner_id = club_owner_id;
	}

	/**
	 * The quota is a Long and may be null; nothing here ties it to club_available_quota, so the
	 * available amount can exceed the total unless callers check.
	 */
	public Long getClub_quota() {
		return club_quota;
	}

	public void setClub_quota(Long club_quota) {
		this.club_quota = club_quota;
	}

	public Long getClub_available_quota() {
		return club_available_quota;
	}

	public void setClub_available_quota(Long club_available_quota) {
		this.club_available_quota = club_available_quota;
	}

	/**
	 * The member count is kept as a String, not a number, so arithmetic or sorting on it needs
	 * parsing first; compared as text, "12" sorts after "100".
	 */
	public String getClub_member_count() {
		return club_member_count;
	}

	public void setClub_member_count(String club_member_count) {
		this.club_member_count = club_member_count;
	}

	public Long getClub_recharge_exchange_rate() {
		return club_recharge_exchange_rate;
	}

	public void setClub_recharge_exchange_rate(Long club_recharge_exchange_rate) {
		this.club_recharge_exchange_rate = club_recharge_exchange_rate;
	}

	public Long getTotal_pumping() {
		return total_pumping;
	}

	public void setTotal_pumping(Long total_pumping) {
		this.total_pumping = total_pumping;
	}

	public Long getTotal_rebate() {
		return total_rebate;
	}

	public void setTotal_rebate(Long total_rebate) {
		this.total_rebate = total_rebate;
	}

	public String getServer_ip() {
		return server_ip;
	}

	public void setServer_ip(String server_ip) {
		this.server_ip = server_ip;
	}

	public Integer getPr_code() {
		return pr_code;
	}

	public void setPr_code(Integer pr_code) {
		this.pr_code = pr_code;
	}

	public Long getClub_num_upper_limit() {
		return club_num_upper_limit;
	}

	public void setClub_num_upper_limit(Long club_num_upper_limit) {
		this.club_num_upper_limit = club_num_upper_limit;
	}

	/**
	 * The creation time is a plain String; nothing here parses or checks its format.
	 */
	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getGame_conf_flag() {
		return game_conf_flag;
	}

	public void setGame_conf_flag(String game_conf_flag) {
		this.game_conf_flag = game_conf_flag;
	}

	/**
	 * Returns the same list object that was set, not a copy, so changes made through it show up in
	 * this instance; it is null until a list is set.
	 */
	public List<GameVersion> getGameVersionList() {
		return gameVersionList;
	}

	public void setGameVersionList(List<GameVersion> gameVersionList) {
		this.gameVersionList = gameVersionList;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public Integer getClub_robot_id() {
		return club_robot_id;
	}

	public void setClub_robot_id(Integer club_robot_id) {
		this.club_robot_id = club_robot_id;
	}

	public String getClub_owner_name() {
		return club_owner_name;
	}

	public void setClub_owner_name(String club_owner_name) {
		this.club_owner_name = club_owner_name;
	}

	public String getClub_icon() {
		return club_icon;
	}

	public void setClub_icon(String club_icon) {
		this.club_icon = club_icon;
	}

	/**
	 * pr_rate and team_tag are primitive ints, so unlike the boxed fields they read 0 rather than
	 * null when never set, and an unset value cannot be told apart from an explicit zero.
	 */
	public int getPr_rate() {
		return pr_rate;
	}

	public void setPr_rate(int pr_rate) {
		this.pr_rate = pr_rate;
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

	/**
	 * The system type is a boxed Integer with no check, so values other than 1 and 2, or null,
	 * pass through unchanged.
	 */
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

	public int getTeam_tag() {
		return team_tag;
	}

	public void setTeam_tag(int team_tag) {
		this.team_tag = team_tag;
	}

	/**
	 * check_switch and flow_limit_switch are boxed Integers with no default, so null means never
	 * set rather than off.
	 */
	public void setCheck_switch(Integer check_switch) {
		this.check_switch = check_switch;
	}

	public Integer getCheck_switch() {
		return check_switch;
	}

	public Integer getFlow_limit_switch() {
		return flow_limit_switch;
	}

	public void setFlow_limit_switch(Integer flow_limit_switch) {
		this.flow_limit_switch = flow_limit_switch;
	}
	
	

}
