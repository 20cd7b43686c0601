/*
 * Carries the input for creating one recharge order: order number, the edit_user_val value, player
 * and channel details, and codes for pay route, share rate, product tier and variant. Unlike the
 * other beans in this package it does not extend BaseForm and declares no serial version, and each
 * field is a plain private value with a getter and setter.
 */
package com.ellelio.admin.entity.sys.customer;

public class InsertRechargeOrder {

    private String order_no;
    /**
     * Primitive long, so an order built without it reads 0 rather than null.
     */
    private long edit_user_val;
    /**
     * user_id here, and device_type below, are Strings, whereas Exchange and MemberList hold them
     * as Integer, so a value such as "2" must be converted when moving between these classes.
     */
    private String user_id;
    private String account_mobile;
    private String account_nickname;
    private String channel_id; //主渠道ID
    private String channel_name; //主渠道标签
    private String device_type; // 设备类型 1为web端,2为h5端,3为pc端
    private int pay_way_sharerate;// 充值渠道分成比例 支人 支易 贝宝
    private String remark;
    /**
     * payType, order_product_code and which_one are primitive ints that read 0 until set, and 0 is
     * outside the listed codes, so a 0 shows the field was never filled in.
     */
    private int payType;//渠道分成比例 1贝宝 2支人 3众赢 4众赢微信扫码 5自研微信扫码
    private int order_product_code; // 用于区别充值档位
    private int which_one;    //1 貝寶更換token 2貝寶掃碼  3 貝寶變賣更換token
    private int channel_lianyun_flag;
    
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public long getEdit_user_val() {
		return edit_user_val;
	}
	public void setEdit_user_val(long edit_user_val) {
		this.edit_user_val = edit_user_val;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getAccount_mobile() {
		return account_mobile;
	}
	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}
	public String getAccount_nickname() {
		return account_nickname;
	}
	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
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
	public String getDevice_type() {
		return device_type;
	}
	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}
	public int getPay_way_sharerate() {
		return pay_way_sharerate;
	}
	public void setPay_way_sharerate(int pay_way_sharerate) {
		this.pay_way_sharerate = pay_way_sharerate;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public int getPayType() {
		return payType;
	}
	public void setPayType(int payType) {
		this.payType = payType;
	}
	public int getOrder_product_code() {
		return order_product_code;
	}
	public void setOrder_product_code(int order_product_code) {
		this.order_product_code = order_product_code;
	}
	public int getWhich_one() {
		return which_one;
	}
	public void setWhich_one(int which_one) {
		this.which_one = which_one;
	}
	public int getChannel_lianyun_flag() {
		return channel_lianyun_flag;
	}
	public void setChannel_lianyun_flag(int channel_lianyun_flag) {
		this.channel_lianyun_flag = channel_lianyun_flag;
	}
	
    
    
}
