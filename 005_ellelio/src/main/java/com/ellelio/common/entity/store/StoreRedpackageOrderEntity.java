/*
 * Describes one red-packet order. It records who placed it (user, site, login name, nickname),
 * which red packet was chosen and its value, the lottery count spent, and the exchange time and
 * IP. It also holds an audit step (state, time, description), whether and when the packet was paid
 * out, the channel, the machine serial and a remark. Audit outcome and payout are separate fields,
 * so one can change without the other. Setters store values unchecked.
 */
package com.ellelio.common.entity.store;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 实体类 - 红包订单数据
 *
 */
public class StoreRedpackageOrderEntity implements Serializable {
    
    /**
     * Fixed at 1. Changing it breaks deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = 1L;
    
    // 审核标识：-1 失败，0 未处理，1 成功
    public static final int AUDIT_STATE_WAIT = 0;
    /**
     * Success is 1 and failure is -1, on either side of the waiting value 0, so a check of state >
     * 0 picks out success alone and state < 0 picks out failure alone.
     */
    public static final int AUDIT_STATE_SUCCESS = 1;
    public static final int AUDIT_STATE_FAIL = -1;

    private Long id;                        // 订单ID
    private Integer user_id;                // 用户ID
    private Integer site_id;                // 站点ID
    private String user_name;               // 用户登录名
    private String nick_name;               // 用户昵称
    
    private String prize_name;              // 红包名称
    private Long prize_config_id;           // 红包id
    /**
     * Long, so an unset value reads null, not 0.
     */
    private Long prize_value;               // 红包面值（兑换金币或红包金额）
    
    private Integer expend_lottery_num;     // 消费摇奖次数
    private Timestamp exchange_time;        // 兑换时间
    private String exchange_ip;             // 兑换IP
    
    /**
     * A boxed Integer, while the constants are int, so comparing a null value with == against one
     * of them throws NullPointerException on unboxing. Any Integer is accepted, not only -1, 0 and
     * 1.
     */
    private Integer audit_state;            // 审核状态
    /**
     * Set independently of audit_state. Nothing here fills it when the state changes, so the
     * caller must set the two together.
     */
    private Timestamp audit_time;           // 审核时间
    private String audit_desp;              // 审核描述
    /**
     * A plain Integer with no constants for its 0 and 1 values and no check. It and send_time are
     * separate fields, so setting one leaves the other unchanged.
     */
    private Integer is_send;                // 是否已发放： 0表示未发放，1表示已发放
    
    private String channel_id;              // 渠道号
    private String machine_serial;          // 机器序列号
    
    private String remark;                  // 备注
    private Timestamp send_time;            // 发放时间
    
    /**
     * The no-argument constructor leaves every field null, which lets reflective bean tools create
     * an instance and fill it through setters.
     */
    public StoreRedpackageOrderEntity() {
    	
	}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getSite_id() {
        return site_id;
    }

    public void setSite_id(Integer site_id) {
        this.site_id = site_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public Long getPrize_config_id() {
        return prize_config_id;
    }

    public void setPrize_config_id(Long prize_config_id) {
        this.prize_config_id = prize_config_id;
    }

    public Long getPrize_value() {
        return prize_value;
    }

    public void setPrize_value(Long prize_value) {
        this.prize_value = prize_value;
    }

    public Integer getExpend_lottery_num() {
        return expend_lottery_num;
    }

    public void setExpend_lottery_num(Integer expend_lottery_num) {
        this.expend_lottery_num = expend_lottery_num;
    }

    public Timestamp getExchange_time() {
        return exchange_time;
    }

    public void setExchange_time(Timestamp exchange_time) {
        this.exchange_time = exchange_time;
    }

    public Integer getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(Integer audit_state) {
        this.audit_state = audit_state;
    }

    public Timestamp getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(Timestamp audit_time) {
        this.audit_time = audit_time;
    }

    public String getAudit_desp() {
        return audit_desp;
    }

    public void setAudit_desp(String audit_desp) {
        this.audit_desp = audit_desp;
    }

    public Integer getIs_send() {
        return is_send;
    }

    public void setIs_send(Integer is_send) {
        this.is_send = is_send;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getMachine_serial() {
        return machine_serial;
    }

    public void setMachine_serial(String machine_serial) {
        this.machine_serial = machine_serial;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Timestamp getSend_time() {
        return send_time;
    }

    public void setSend_time(Timestamp send_time) {
        this.send_time = send_time;
    }

    public String getExchange_ip() {
        return exchange_ip;
    }

    public void setExchange_ip(String exchange_ip) {
        this.exchange_ip = exchange_ip;
    }

}
