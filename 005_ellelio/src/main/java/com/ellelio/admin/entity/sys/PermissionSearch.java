/*
 * Holds the filter and result fields for querying a log of coin changes on channel dealer
 * accounts, from order number and amounts before, during and after an operation to the user, log
 * type and remark. It extends BaseForm and keeps its own begin_time and end_time, whose accessors
 * override the inherited ones, so code that reads the time range through a BaseForm reference gets
 * these fields. Every field is reached only through a plain getter and setter, with no checks or
 * derived values.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class PermissionSearch extends BaseForm{// 查询log权限表
    private static final long serialVersionUID = 1L;

    private Integer record_id;   			// 记录表id
    private String pay_order_id; 			// 订单号
    private Integer agent_id;    			// 通道商id
    private String login_name;   			// 通道商账号
    /**
     * The three amounts are boxed Longs, so each may be null when unset; nothing here checks that
     * after_coin equals before_coin plus operate_coin, and each setter stores whatever it is
     * given.
     */
    private Long before_coin;    				// 变化前金额
    private Long operate_coin;    				// 操作金额
    private Long after_coin;     				// 变化后金额
    private Integer operate_agent_id;    	// 最上级归属id
    private Integer user_id;     			// 用户id
    private Integer log_type;    			// 记录类型
    private String log_remark;   			// 退款原因
    private Timestamp create_time;	 		// 创建时间
    /**
     * agentuser_id is a String unlike agent_id, so a search value is held as text and any
     * conversion to a number is left to the code that reads it.
     */
    private String agentuser_id;            // 搜索用通道商或者代理商id
    private String agentlogin_name;            // 搜索用通道商或者代理商账号

    private Integer sort_param;//排序参数

    /**
     * The time bounds are kept as raw Strings with no format check here; parsing them, and
     * deciding what an empty or null bound means, falls to the caller.
     */
    private String begin_time;
    private String end_time;
    
    /**
     * Boxed so it can be null as well as 0 or 1; an int field would default to 0 and hide whether
     * the flag was ever set.
     */
    private Integer search_flag;			// 搜索方式  0：代表查询全部数据（默认）  1：精准查询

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

    /**
     * Overriding the inherited accessor makes a BaseForm-typed caller read this class's begin_time
     * field rather than whatever BaseForm's own getter returns; the same holds for the three
     * accessors below.
     */
    @Override
    public String getBegin_time() {
        return begin_time;
    }

    @Override
    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    @Override
    public String getEnd_time() {
        return end_time;
    }

    @Override
    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public Integer getSearch_flag() {
        return search_flag;
    }

    public void setSearch_flag(Integer search_flag) {
        this.search_flag = search_flag;
    }

    public String getAgentuser_id() {
        return agentuser_id;
    }

    public void setAgentuser_id(String agentuser_id) {
        this.agentuser_id = agentuser_id;
    }

    public String getAgentlogin_name() {
        return agentlogin_name;
    }

    public void setAgentlogin_name(String agentlogin_name) {
        this.agentlogin_name = agentlogin_name;
    }

    public Integer getSort_param() {
        return sort_param;
    }

    public void setSort_param(Integer sort_param) {
        this.sort_param = sort_param;
    }
}
