/*
 * Records one mobile message send as a serializable bean: the constants list the known titles,
 * source types and states, and the single constructor fills every field except id. After that the
 * getters and setters only read and replace fields, and nothing checks a title, source or state
 * against the constants.
 */
package com.ellelio.common.entity.sys;

import java.io.Serializable;
import java.sql.Timestamp;

public class SysMobileSendLogEntity implements Serializable {
    public static final String SEND_TITLE_MOBILE_REGISTER = "手机注册";
    public static final String SEND_TITLE_MOBILE_BINDING = "手机绑定";
    public static final String SEND_TITLE_ALI_BINDING = "支付宝绑定";
    public static final String SEND_TITLE_CARD_BINDING = "银行卡绑定";
    public static final String SEND_TITLE_MOBILE_PWD = "密码找回";
    public static final String SEND_TITLE_MOBILE_SHARE = "活动验证";
    public static final int SEND_STATE_SUCCESS = 1;
    public static final int SEND_STATE_FAIL = -1;
    public static final int SEND_SOURCEID_LOGIN = 1;// 登录
    public static final int SEND_SOURCEID_PAY = 2;// 支付
    public static final int SEND_SOURCEID_STORE = 3;// 保险箱
    public static final int SEND_SOURCEID_HUODONG = 4;// 活动
    public static final int SEND_SOURCEID_WWW = 5;// 官网
    public static final int SEND_SOURCEID_ADMIN = 6;// admin
    public static final int SEND_SOURCEID_DDZ = 7;// 斗地主

	/**
	 * Fixed at 1, so serialized instances keep matching this class after fields change instead of
	 * failing with a version mismatch.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The constructor leaves this null; it gets a value only through setId.
	 */
	private Long id;
	private Integer send_sourceid;// 来源类型(SEND_SOURCEID_*)
	private int team_tag;
	private String related_id;// 来源id
	private String send_title;// 发送标题(SEND_TITLE_*)
	private String send_mobile;// 手机号
	private String send_context;// 发送内容
	private Timestamp send_time;// 发送时间
	private Integer send_state;// 发送状态(1成功 -1失败)
	private Integer user_id;// 请求用户
	private String remark;// 备注信息

	/**
	 * As the only constructor, every instance starts with these ten values. related_id,
	 * send_title, send_mobile and send_context are consecutive String parameters, so swapping two
	 * of them still compiles, and remark comes before user_id, unlike the field order. The int
	 * send_sourceid is boxed, so the field can become null only later through setSend_sourceid.
	 */
	public SysMobileSendLogEntity(int send_sourceid, String related_id, String send_title, String send_mobile,
			String send_context, Timestamp send_time, Integer send_state, String remark, Integer user_id,
			int team_tag) {
		this.send_sourceid = send_sourceid;
		this.related_id = related_id;
		this.send_title = send_title;
		this.send_mobile = send_mobile;
		this.send_context = send_context;
		this.send_time = send_time;
		this.send_state = send_state;
		this.remark = remark;
		this.user_id = user_id;
		this.team_tag = team_tag;

	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getSend_sourceid() {
		return send_sourceid;
	}

	/**
	 * Takes Integer, so unlike the constructor it accepts null, and getSend_sourceid then returns
	 * null.
	 */
	public void setSend_sourceid(Integer send_sourceid) {
		this.send_sourceid = send_sourceid;
	}

	public String getRelated_id() {
		return related_id;
	}

	public void setRelated_id(String related_id) {
		this.related_id = related_id;
	}

	public String getSend_title() {
		return send_title;
	}

	public void setSend_title(String send_title) {
		this.send_title = send_title;
	}

	public String getSend_mobile() {
		return send_mobile;
	}

	public void setSend_mobile(String send_mobile) {
		this.send_mobile = send_mobile;
	}

	public String getSend_context() {
		return send_context;
	}

	public void setSend_context(String send_context) {
		this.send_context = send_context;
	}

	public Timestamp getSend_time() {
		return send_time;
	}

	public void setSend_time(Timestamp send_time) {
		this.send_time = send_time;
	}

	public Integer getSend_state() {
		return send_state;
	}

	/**
	 * Accepts any Integer, including null, not only SEND_STATE_SUCCESS or SEND_STATE_FAIL.
	 */
	public void setSend_state(Integer send_state) {
		this.send_state = send_state;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public int getTeam_tag() {
		return team_tag;
	}

	public void setTeam_tag(int team_tag) {
		this.team_tag = team_tag;
	}

}
