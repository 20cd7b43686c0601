/*
 * Records one credit or permission movement for an agent. It holds the balance before, the amount
 * moved and the balance after, the operator id, user_id, a type code, a remark, the agent name, a
 * payment record id and the time. It does not extend BaseForm and declares no serialVersionUID.
 * Every field is independent and has plain accessors.
 */
package com.ellelio.admin.entity.sys;

import java.sql.Timestamp;

/**
 * 权限移动日志
 *
 */
public class PermissionLog {

	private Integer record_id; //日志ID
	private Integer agent_id; //代理商id
	/**
	 * The before, operate and after amounts are set separately, and this class does not compute
	 * after_coin from the other two. Any relation between them depends on the code that fills
	 * them.
	 */
	private Long before_coin; //操作前额度
	private Long operate_coin; //操作额度
	private Long after_coin; //操作后额度
	private Integer operate_agent_id; //操作人ID
	private Integer user_id; // 渠道id 相当于渠道id
	/**
	 * Any Integer is accepted here, and the listed codes are not checked.
	 */
	private Integer log_type; //日志类型   (10=系统运营商充值 11=运营商间额度赠送 12= 代理商间转移额度 13= 玩家额度调整 14=运营商授权给其他运营商
								//15 =运营商授权给标准代理商 16=标准代理商授权给下级 17= 第三个渠道充值到代理商 )
	private String log_remark; //日志备注
	private String login_name; //代理商名称
	private String pay_order_id; //代理商充值记录ID
	private Timestamp create_time; //修改时间
	
	
	public Integer getRecord_id() {
		return record_id;
	}
	public void setRecord_id(Integer record_id) {
		this.record_id = record_id;
	}
	public Integer getAgent_id() {
		return agent_id;
	}
	public void setAgent_id(Integer agent_id) {
		this.agent_id = agent_id;
	}
	public Long getBefore_coin() {
		return before_coin;
	}
	public void setBefore_coin(Long before_coin) {
		this.before_coin = before_coin;
	}
	public Long getOperate_coin() {
		return operate_coin;
	}
	public void setOperate_coin(Long operate_coin) {
		this.operate_coin = operate_coin;
	}
	public Long getAfter_coin() {
		return after_coin;
	}
	public void setAfter_coin(Long after_coin) {
		this.after_coin = after_coin;
	}
	public Integer getOperate_agent_id() {
		return operate_agent_id;
	}
	public void setOperate_agent_id(Integer operate_agent_id) {
		this.operate_agent_id = operate_agent_id;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public Integer getLog_type() {
		return log_type;
	}
	public void setLog_type(Integer log_type) {
		this.log_type = log_type;
	}
	public String getLog_remark() {
		return log_remark;
	}
	public void setLog_remark(String log_remark) {
		this.log_remark = log_remark;
	}
	public String getLogin_name() {
		return login_name;
	}
	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}
	public String getPay_order_id() {
		return pay_order_id;
	}
	public void setPay_order_id(String pay_order_id) {
		this.pay_order_id = pay_order_id;
	}
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}	
	
}
