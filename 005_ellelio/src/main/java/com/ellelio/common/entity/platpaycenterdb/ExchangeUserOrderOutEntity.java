/*
 * Serializable row holder for an exchange order with the same fields as ExchangeUserOrderEntity
 * except club_id and exchange_fee. Accessors only store and return values. toString writes out
 * record_id through type but leaves out dai_id, third_no, curr_amount and coin_type, so logs built
 * from it lack those four. Boxed fields start null, and the two long fields start at 0.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;
import java.sql.Timestamp;

public class ExchangeUserOrderOutEntity implements Serializable {
    /**
     * Same value as in ExchangeUserOrderEntity; the class names differ, so the serialized forms
     * stay separate.
     */
    private static final long serialVersionUID = -2513061831046432315L;

    /**
     * State codes 0, 1 and 2, matching those of ExchangeUserOrderEntity; no field here stores a
     * state.
     */
    public static final int ORDER_STATE_INIT = 0;
    public static final int ORDER_STATE_SUCCESS = 1;
    public static final int ORDER_STATE_FAIL = 2;

    /** 订单ID*/
    private Integer record_id;
    /** 玩家ID*/
    private Integer user_id;
    /** 兑换金币数*/
    private long exchange_coin;
    /** 奖励时间*/
    private Timestamp exchange_time;
    /** 是否人工审核：1-表示人工审核，0-代表自动审核通过（提现类型才有效，默认为0）*/
    private Integer admin_check;
    /** 请求兑换IP*/
    private String ip;
    /** 申请账号*/
    private String channel;
    /** 更新时间*/
    private Timestamp update_time;
    /** MD5*/
    private String machine_serial;
    /** 支付宝名称*/
    private String alipay_name;
    /** 支付宝账号*/
    private String alipay_no;
    /** 银行编码*/
    private String bank_code;
    /** 银行名称*/
    private String bank_name;
    /** 银行开户姓名*/
    private String exchange_name;
    /** 银行开户帐号*/
    private String bank_no;
    /** 兑换类型：1-微信转发公众号兑换，2-支付宝，3-银行转账，4-钻石兑房卡 5 游戏转账 6游戏补偿*/
    private Integer type;
    /** 代理商Id*/
    private Integer dai_id;

    /** 三方订单号 */
    private String third_no;
    /** 申请提现时当前游戏币*/
    private long curr_amount;
    /** 1金币 2预充值*/
    private Integer coin_type;
    
    public Timestamp getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
    }

    public Integer getRecord_id() {
        return record_id;
    }

    public void setRecord_id(Integer record_id) {
        this.record_id = record_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Primitive, so an unset amount reads as 0 rather than null.
     */
    public long getExchange_coin() {
        return exchange_coin;
    }

    public void setExchange_coin(long exchange_coin) {
        this.exchange_coin = exchange_coin;
    }

    public Timestamp getExchange_time() {
        return exchange_time;
    }

    public void setExchange_time(Timestamp exchange_time) {
        this.exchange_time = exchange_time;
    }

    /**
     * Null until set, despite the field comment naming 0 as the default.
     */
    public Integer getAdmin_check() {
        return admin_check;
    }

    public void setAdmin_check(Integer admin_check) {
        this.admin_check = admin_check;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMachine_serial() {
        return machine_serial;
    }

    public void setMachine_serial(String machine_serial) {
        this.machine_serial = machine_serial;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public String getAlipay_no() {
        return alipay_no;
    }

    public void setAlipay_no(String alipay_no) {
        this.alipay_no = alipay_no;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    /**
     * Any Integer or null can be stored; only the field comment lists the meaning of the codes.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getDai_id() {
        return dai_id;
    }

    public void setDai_id(Integer dai_id) {
        this.dai_id = dai_id;
    }

    /**
     * Concatenates the fields in order, wrapping strings in single quotes; a null string prints as
     * 'null' and a null Integer as null, while the long fields print 0 when unset. A field added
     * later must also be added here by hand to show up.
     */
    @Override
    public String toString() {
        return "ExchangeUserOrderOutEntity{" +
                "record_id=" + record_id +
                ", user_id=" + user_id +
                ", exchange_coin=" + exchange_coin +
                ", exchange_time=" + exchange_time +
                ", admin_check=" + admin_check +
                ", ip='" + ip + '\'' +
                ", channel='" + channel + '\'' +
                ", update_time=" + update_time +
                ", machine_serial='" + machine_serial + '\'' +
                ", alipay_name='" + alipay_name + '\'' +
                ", alipay_no='" + alipay_no + '\'' +
                ", bank_code='" + bank_code + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", exchange_name='" + exchange_name + '\'' +
                ", bank_no='" + bank_no + '\'' +
                ", type=" + type +
                '}';
    }

	/**
	 * These accessors sit after toString, and their fields, like dai_id, do not appear in its
	 * output.
	 */
	public String getThird_no() {
		return third_no;
	}

	public void setThird_no(String third_no) {
		this.third_no = third_no;
	}

	/**
	 * Primitive long, so an unset balance reads as 0.
	 */
	public long getCurr_amount() {
		return curr_amount;
	}

	public void setCurr_amount(long curr_amount) {
		this.curr_amount = curr_amount;
	}

	/**
	 * Boxed and null until set; only the field comment gives meaning to 1 and 2.
	 */
	public Integer getCoin_type() {
		return coin_type;
	}

	public void setCoin_type(Integer coin_type) {
		this.coin_type = coin_type;
	}
	
	
}
