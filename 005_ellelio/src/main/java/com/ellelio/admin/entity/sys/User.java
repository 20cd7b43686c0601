/*
 * Session-side record of one operator, holding login details, account status and lockout counters,
 * the second-step verification settings, role and department, team and operation flags, display
 * preferences and the menus the operator may use. It only stores values; login checks, permission
 * lookups and menu building happen in code that reads and writes these fields. rightFuncs and
 * showList are held by reference, so they are shared with whoever set them.
 */
package com.ellelio.admin.entity.sys;

import java.util.List;
import java.util.Map;

/**
 * The logged-in operator kept in the session under "loginUser": account, role, team and the
 * menus it may open.
 */
public class User {

	// 操作员ID
	private long user_id;

	// 登录名
	private String login_name;

	// 登录密码(MD5)
	private String login_pwd;

	// 真实姓名
	private String real_name;

	// 手机号
	private String mobile;

	// 状态：1-正常；-1-停用
	private int user_status;

	// 连续登录错误次数
	private int login_error_times;

	// 解冻时间
	private String login_unlock_time;

	// 首次登录需修改密码：1-是
	private int first_updatepwd_flag;

	// 动态验证：1-短信；2-微信；3-令牌
	private int dynamic_type;

	// 微信fakeid
	private String weixin_fakeid;

	// 谷歌验证密钥
	private String googleAuther;

	// 限定登录域名
	private String domain_only;

	// 角色ID
	private int role_id;

	// 角色名称
	private String role_name;

	// 部门ID
	private Long dept_id;

	// 部门名称
	private String dept_name;

	// 联营标记
	private int team_tag;

	// 联营操作标记
	private int lianyun_operate_flag;

	// 金币操作标记
	private int coin_operate_flag;

	// 包网玩家ID
	private int player_id;

	// 可查看渠道列表，逗号分隔
	private String channel_idlist;

	// 语言
	private int switch_lang;

	// 界面主题
	private String themes;

	// 有权限的菜单，键为不带开头/的请求路径
	private Map<String, Function> rightFuncs;

	// 显示的菜单
	private List<Function> showList;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	/**
	 * Returns the stored password value exactly as set; no hashing or comparison happens in this
	 * class.
	 */
	public String getLogin_pwd() {
		return login_pwd;
	}

	public void setLogin_pwd(String login_pwd) {
		this.login_pwd = login_pwd;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Any int is accepted, and nothing here keeps the value to the two states in the field
	 * comment; an unset value reads 0, which is neither state.
	 */
	public int getUser_status() {
		return user_status;
	}

	public void setUser_status(int user_status) {
		this.user_status = user_status;
	}

	/**
	 * Holds only a count; this class never increments or resets it, so the code doing the login
	 * check must update it.
	 */
	public int getLogin_error_times() {
		return login_error_times;
	}

	public void setLogin_error_times(int login_error_times) {
		this.login_error_times = login_error_times;
	}

	public String getLogin_unlock_time() {
		return login_unlock_time;
	}

	public void setLogin_unlock_time(String login_unlock_time) {
		this.login_unlock_time = login_unlock_time;
	}

	public int getFirst_updatepwd_flag() {
		return first_updatepwd_flag;
	}

	public void setFirst_updatepwd_flag(int first_updatepwd_flag) {
		this.first_updatepwd_flag = first_updatepwd_flag;
	}

	/**
	 * An unset value reads 0, which matches none of the three listed ways.
	 */
	public int getDynamic_type() {
		return dynamic_type;
	}

	public void setDynamic_type(int dynamic_type) {
		this.dynamic_type = dynamic_type;
	}

	public String getWeixin_fakeid() {
		return weixin_fakeid;
	}

	public void setWeixin_fakeid(String weixin_fakeid) {
		this.weixin_fakeid = weixin_fakeid;
	}

	public String getGoogleAuther() {
		return googleAuther;
	}

	public void setGoogleAuther(String googleAuther) {
		this.googleAuther = googleAuther;
	}

	public String getDomain_only() {
		return domain_only;
	}

	public void setDomain_only(String domain_only) {
		this.domain_only = domain_only;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public String getRole_name() {
		return role_name;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	/**
	 * Boxed Long, unlike the other ids, so it can be null; unboxing it without a check throws
	 * NullPointerException.
	 */
	public Long getDept_id() {
		return dept_id;
	}

	public void setDept_id(Long dept_id) {
		this.dept_id = dept_id;
	}

	public String getDept_name() {
		return dept_name;
	}

	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}

	public int getTeam_tag() {
		return team_tag;
	}

	public void setTeam_tag(int team_tag) {
		this.team_tag = team_tag;
	}

	public int getLianyun_operate_flag() {
		return lianyun_operate_flag;
	}

	public void setLianyun_operate_flag(int lianyun_operate_flag) {
		this.lianyun_operate_flag = lianyun_operate_flag;
	}

	public int getCoin_operate_flag() {
		return coin_operate_flag;
	}

	public void setCoin_operate_flag(int coin_operate_flag) {
		this.coin_operate_flag = coin_operate_flag;
	}

	public int getPlayer_id() {
		return player_id;
	}

	public void setPlayer_id(int player_id) {
		this.player_id = player_id;
	}

	/**
	 * Returns the raw comma-separated text, leaving splitting and trimming to the caller; it is
	 * null if never set.
	 */
	public String getChannel_idlist() {
		return channel_idlist;
	}

	public void setChannel_idlist(String channel_idlist) {
		this.channel_idlist = channel_idlist;
	}

	public int getSwitch_lang() {
		return switch_lang;
	}

	public void setSwitch_lang(int switch_lang) {
		this.switch_lang = switch_lang;
	}

	public String getThemes() {
		return themes;
	}

	public void setThemes(String themes) {
		this.themes = themes;
	}

	/**
	 * Returns the map itself, not a copy, so a caller's changes alter this user's permissions;
	 * lookups must use the key form given in the field comment.
	 */
	public Map<String, Function> getRightFuncs() {
		return rightFuncs;
	}

	/**
	 * Stores the given map by reference, so later changes the caller makes to it show up here too.
	 */
	public void setRightFuncs(Map<String, Function> rightFuncs) {
		this.rightFuncs = rightFuncs;
	}

	/**
	 * Returns the list itself, not a copy; it is null until setShowList is called.
	 */
	public List<Function> getShowList() {
		return showList;
	}

	public void setShowList(List<Function> showList) {
		this.showList = showList;
	}

}
