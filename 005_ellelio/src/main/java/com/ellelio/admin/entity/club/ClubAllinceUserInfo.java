/*
 * Holds one player's membership row in an alliance together with alliance details for display:
 * name, icon, status, member count and owner name, plus the player's role, parent, relation, tax
 * totals, rate and robot flag.
 */
package com.ellelio.admin.entity.club;

public class ClubAllinceUserInfo {

	/**
	 * A row id separate from club_id and user_id; it is an Integer and null until set.
	 */
	private Integer id;

	// 联盟Id
	private Integer club_id;

	// 联盟名称
	private String club_name;

	// 玩家id
	private Integer user_id;

	// 联盟额度
	private Integer alliance_quota;

	// 俱乐部抽水比例
	private Integer pr_code;

	// 角色id
	private int role_id;

	// 角色状态
	private int role_status;

	// 上级玩家id
	private int parent_user_id;

	// 1 表明子节点 2 父节点 3平级
	private String ralationship;

	// 玩家总抽成
	private Long pr_tax_all;

	// 玩家待结算抽成
	private Long pr_tax_already;

	// 个人总分成比例
	private int pr_rate;

	// 联盟icon头像
	private String club_icon;

	// 俱乐部状态 0 解散 1 正常 2 停用
	private int club_status;

	// 俱乐部用户人数
	private long club_num;

	// 俱乐部群主名字
	private String club_owner_name;

	// 是否是机器人 0不是 1是
	private int is_robot;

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

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	/**
	 * The alliance quota is an Integer here, while AllianceInfo keeps its quotas as Longs.
	 */
	public Integer getAlliance_quota() {
		return alliance_quota;
	}

	public void setAlliance_quota(Integer alliance_quota) {
		this.alliance_quota = alliance_quota;
	}

	public Integer getPr_code() {
		return pr_code;
	}

	public void setPr_code(Integer pr_code) {
		this.pr_code = pr_code;
	}

	/**
	 * role_id, role_status and parent_user_id are primitive ints here but Integers in
	 * AllianceUserOtherInfo, so passing a null from there into these setters throws
	 * NullPointerException on unboxing.
	 */
	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public int getRole_status() {
		return role_status;
	}

	public void setRole_status(int role_status) {
		this.role_status = role_status;
	}

	public int getParent_user_id() {
		return parent_user_id;
	}

	public void setParent_user_id(int parent_user_id) {
		this.parent_user_id = parent_user_id;
	}

	/**
	 * The relation is a String here but an Integer in AllianceUserOtherInfo, so moving it between
	 * the two needs a conversion, for example "2" to 2.
	 */
	public String getRalationship() {
		return ralationship;
	}

	public void setRalationship(String ralationship) {
		this.ralationship = ralationship;
	}

	public Long getPr_tax_all() {
		return pr_tax_all;
	}

	public void setPr_tax_all(Long pr_tax_all) {
		this.pr_tax_all = pr_tax_all;
	}

	public Long getPr_tax_already() {
		return pr_tax_already;
	}

	public void setPr_tax_already(Long pr_tax_already) {
		this.pr_tax_already = pr_tax_already;
	}

	public int getPr_rate() {
		return pr_rate;
	}

	public void setPr_rate(int pr_rate) {
		this.pr_rate = pr_rate;
	}

	public String getClub_icon() {
		return club_icon;
	}

	public void setClub_icon(String club_icon) {
		this.club_icon = club_icon;
	}

	/**
	 * club_status is an int that defaults to 0, so a row whose status was never set reads as
	 * dissolved.
	 */
	public int getClub_status() {
		return club_status;
	}

	public void setClub_status(int club_status) {
		this.club_status = club_status;
	}

	public long getClub_num() {
		return club_num;
	}

	public void setClub_num(long club_num) {
		this.club_num = club_num;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * is_robot likewise defaults to 0, which reads as not a robot.
	 */
	public int getIs_robot() {
		return is_robot;
	}

	public void setIs_robot(int is_robot) {
		this.is_robot = is_robot;
	}

	public String getClub_owner_name() {
		return club_owner_name;
	}

	public void setClub_owner_name(String club_owner_name) {
		this.club_owner_name = club_owner_name;
	}
	
	

}
