/*
 * Carries every field of one operator account for the create and edit screens: login, profile,
 * department and role, the dynamic-password channel and its contact details, and permission flags.
 * Unlike the query forms it does not extend BaseForm. All numeric fields are primitives, so a
 * value the page omits reads as 0 rather than null.
 */
package com.ellelio.admin.web.safe.form;

/**
 * 操作员新增/修改的表单
 */
public class OperatorInfoForm {
	/**
	 * Defaults to 0 when the page sends no id, so a form for a new operator and one for operator 0
	 * look the same here.
	 */
	private int user_id;
	private String login_name;
	/**
	 * Kept as submitted; nothing in this form hashes or checks it.
	 */
	private String login_pwd;
	private String real_name;
	private int user_status;
	/**
	 * long here, while OperatorQueryForm carries the department as the string deptId and
	 * DepartmentModel returns a Long.
	 */
	private long dept_id;
	private int role_id;
	private int first_updatepwd_flag;
	private String job_num; // 工号
	private int dynamic_type; // 动态密码类型：1手机，2微信，3谷歌
	private String mobile;
	private String weixin_fakeid;
	private int token_id;
	private String email; // 邮箱地址
	private int coin_operate_flag; // 是否有上分权限
	private int lianyun_operate_flag; // 联运操作员标志
	/**
	 * Shares its name with the team_tag on the promotion link classes; no conversion between them
	 * happens here.
	 */
	private int team_tag; // 团队标识
	/**
	 * One comma-separated string, for example "3,7,12"; splitting it and dropping blanks is left
	 * to the reader of the form.
	 */
	private String channelIdArr; // 联运渠道ID，以","分隔
	private int player_id;

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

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

	public int getUser_status() {
		return user_status;
	}

	public void setUser_status(int user_status) {
		this.user_status = user_status;
	}

	public long getDept_id() {
		return dept_id;
	}

	public void setDept_id(long dept_id) {
		this.dept_id = dept_id;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public int getFirst_updatepwd_flag() {
		return first_updatepwd_flag;
	}

	public void setFirst_updatepwd_flag(int first_updatepwd_flag) {
		this.first_updatepwd_flag = first_updatepwd_flag;
	}

	public String getJob_num() {
		return job_num;
	}

	public void setJob_num(String job_num) {
		this.job_num = job_num;
	}

	public int getDynamic_type() {
		return dynamic_type;
	}

	public void setDynamic_type(int dynamic_type) {
		this.dynamic_type = dynamic_type;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getWeixin_fakeid() {
		return weixin_fakeid;
	}

	public void setWeixin_fakeid(String weixin_fakeid) {
		this.weixin_fakeid = weixin_fakeid;
	}

	public int getToken_id() {
		return token_id;
	}

	public void setToken_id(int token_id) {
		this.token_id = token_id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public int getCoin_operate_flag() {
		return coin_operate_flag;
	}

	public void setCoin_operate_flag(int coin_operate_flag) {
		this.coin_operate_flag = coin_operate_flag;
	}

	public int getLianyun_operate_flag() {
		return lianyun_operate_flag;
	}

	public void setLianyun_operate_flag(int lianyun_operate_flag) {
		this.lianyun_operate_flag = lianyun_operate_flag;
	}

	public int getTeam_tag() {
		return team_tag;
	}

	public void setTeam_tag(int team_tag) {
		this.team_tag = team_tag;
	}

	public String getChannelIdArr() {
		return channelIdArr;
	}

	public void setChannelIdArr(String channelIdArr) {
		this.channelIdArr = channelIdArr;
	}

	public int getPlayer_id() {
		return player_id;
	}

	public void setPlayer_id(int player_id) {
		this.player_id = player_id;
	}
}
