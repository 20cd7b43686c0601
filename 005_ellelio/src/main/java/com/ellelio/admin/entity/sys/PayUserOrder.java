/*
 * Models one payment order from creation through payment, with its number, paying account, amounts
 * and item counts, and the game, product and server it applies to. It also records the player,
 * state and timestamps, bank, pay channel code, request IP, partner, fee rates and machine serial,
 * plus begin and end strings and a search flag. Every member is a plain field with its own getter
 * and setter. This class enforces no rule between fields: it never moves order_state between
 * values or derives one amount from another. The user_id accessors sit at the end of the class,
 * apart from the other player fields.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class PayUserOrder extends BaseForm {
	private static final long serialVersionUID = 1L;
	private Integer order_id; // 主键
	private String order_no; // 订单号
	private String account_mobile;// 充值用戶手机号
	private String account_name;// 充值用戶
	private String account_nickname;// 充值用户昵称
	/**
	 * The amount, item count and actual amount are independent Integers, and none is computed from
	 * another here. Unboxing any unset one into an int throws a NullPointerException.
	 */
	private Integer order_amount;// 订单金额
	private Integer order_props_num;// 订单获得的道具或者游戏币的数量
	private Integer order_actual_amount;// 订单实际金币数
	/**
	 * Stored as an Integer code, so values other than the two listed are accepted, and an unset
	 * field reads null.
	 */
	private Integer order_client_id;// 预留字段 0 : 移动客户端 1：PC客户端

	private Integer order_game_id;// 订单获得的游戏
	private String order_product_code;// 订单获得的商品代码
	private String order_product_name;// 订单获得的商品名称

	/**
	 * Boxed so that null can stand for the deleted-account case, and unboxing it while null throws
	 * a NullPointerException.
	 */
	private Integer user_id;// 玩家ID，删除账号之后为空
	private String order_user_name;// 用户名
	private String order_nick_name;// 玩家昵称
	private Integer order_server_id;// 服务区
	private String order_channel;// 用戶操作平台

	private Timestamp create_time;// 创建订单时间
	/**
	 * Unlike the other times, which are Timestamps, this one is a Long, so its unit and epoch are
	 * set by whatever fills it, not by this class.
	 */
	private Long pay_user_time;// 玩家在第三方支付平台支付的时间
	/**
	 * Any Integer is accepted: nothing here restricts the value to the listed states or checks the
	 * transitions between them.
	 */
	private Integer order_state;// 0 用戶提交到第三方平台時未完成支付 1 用戶已經提交支付（表示已向測試從第三方平台獲得成功反饋
								// （比如收到log））2 用戶提交入src成功 3
								// 提交失敗 4 第三方平台支付失敗
	private Timestamp pay_time;// 支付成功的時間
	private Timestamp update_time;// 最后更新时间

	private String order_bank_no;// 订单对应的银行

	private String order_remark;// 订单备注

	private String order_pay_code;// 订单的支付通道
	/**
	 * Held as a plain String, so any text is accepted with no format check.
	 */
	private String order_ip;// 订单的请求IP
	private String order_partner;// 针对手机，合作商id

	/**
	 * Both rates are stored as given, and null here means no rate has been set, which is different
	 * from a rate of 0.
	 */
	private Float pay_way_rate;// 支付通道的手续费率
	private Float pay_way_sharerate;// 支付通道的费率差

	private String order_machine_serial;// 通用字段，标识机器

	/**
	 * remark is separate from order_remark: each has its own getter and setter, and neither is
	 * copied into the other.
	 */
	private String remark;
	/**
	 * payType is a free string, held apart from order_pay_code with no link between them.
	 */
	private String payType;
	
	/**
	 * These three sit next to the order data but hold two strings and a flag. begin_time and
	 * end_time back the overriding accessors below.
	 */
	private String begin_time;
	private String end_time;
	private Integer search_flag;// 查询筛选标记

	public Integer getOrder_id() {
		return order_id;
	}

	public void setOrder_id(Integer order_id) {
		this.order_id = order_id;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public String getAccount_mobile() {
		return account_mobile;
	}

	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}

	public String getAccount_name() {
		return account_name;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}

	public Integer getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(Integer order_amount) {
		this.order_amount = order_amount;
	}

	public Integer getOrder_props_num() {
		return order_props_num;
	}

	public void setOrder_props_num(Integer order_props_num) {
		this.order_props_num = order_props_num;
	}

	public Integer getOrder_actual_amount() {
		return order_actual_amount;
	}

	public void setOrder_actual_amount(Integer order_actual_amount) {
		this.order_actual_amount = order_actual_amount;
	}

	public Integer getOrder_client_id() {
		return order_client_id;
	}

	public void setOrder_client_id(Integer order_client_id) {
		this.order_client_id = order_client_id;
	}

	public Integer getOrder_game_id() {
		return order_game_id;
	}

	public void setOrder_game_id(Integer order_game_id) {
		this.order_game_id = order_game_id;
	}

	public String getOrder_product_code() {
		return order_product_code;
	}

	public void setOrder_product_code(String order_product_code) {
		this.order_product_code = order_product_code;
	}

	public String getOrder_product_name() {
		return order_product_name;
	}

	public void setOrder_product_name(String order_product_name) {
		this.order_product_name = order_product_name;
	}

	public String getOrder_user_name() {
		return order_user_name;
	}

	public void setOrder_user_name(String order_user_name) {
		this.order_user_name = order_user_name;
	}

	public String getOrder_nick_name() {
		return order_nick_name;
	}

	public void setOrder_nick_name(String order_nick_name) {
		this.order_nick_name = order_nick_name;
	}

	public Integer getOrder_server_id() {
		return order_server_id;
	}

	public void setOrder_server_id(Integer order_server_id) {
		this.order_server_id = order_server_id;
	}

	public String getOrder_channel() {
		return order_channel;
	}

	public void setOrder_channel(String order_channel) {
		this.order_channel = order_channel;
	}

	public Timestamp getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}

	public Long getPay_user_time() {
		return pay_user_time;
	}

	public void setPay_user_time(Long pay_user_time) {
		this.pay_user_time = pay_user_time;
	}

	public Integer getOrder_state() {
		return order_state;
	}

	public void setOrder_state(Integer order_state) {
		this.order_state = order_state;
	}

	public Timestamp getPay_time() {
		return pay_time;
	}

	public void setPay_time(Timestamp pay_time) {
		this.pay_time = pay_time;
	}

	public Timestamp getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(Timestamp update_time) {
		this.update_time = update_time;
	}

	public String getOrder_bank_no() {
		return order_bank_no;
	}

	public void setOrder_bank_no(String order_bank_no) {
		this.order_bank_no = order_bank_no;
	}

	public String getOrder_remark() {
		return order_remark;
	}

	public void setOrder_remark(String order_remark) {
		this.order_remark = order_remark;
	}

	public String getOrder_pay_code() {
		return order_pay_code;
	}

	public void setOrder_pay_code(String order_pay_code) {
		this.order_pay_code = order_pay_code;
	}

	public String getOrder_ip() {
		return order_ip;
	}

	public void setOrder_ip(String order_ip) {
		this.order_ip = order_ip;
	}

	public String getOrder_partner() {
		return order_partner;
	}

	public void setOrder_partner(String order_partner) {
		this.order_partner = order_partner;
	}

	public Float getPay_way_rate() {
		return pay_way_rate;
	}

	public void setPay_way_rate(Float pay_way_rate) {
		this.pay_way_rate = pay_way_rate;
	}

	public Float getPay_way_sharerate() {
		return pay_way_sharerate;
	}

	public void setPay_way_sharerate(Float pay_way_sharerate) {
		this.pay_way_sharerate = pay_way_sharerate;
	}

	public String getOrder_machine_serial() {
		return order_machine_serial;
	}

	public void setOrder_machine_serial(String order_machine_serial) {
		this.order_machine_serial = order_machine_serial;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}
	
	/**
	 * Overrides the BaseForm accessor, so every read on this object comes from this class's own
	 * begin_time field.
	 */
	@Override
	public String getBegin_time() {
		return begin_time;
	}

	/**
	 * 
	 * @param begin_time 开始时间
	 *            
	 */
	@Override
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	@Override
	public String getEnd_time() {
		return end_time;
	}

	/**
	 * 
	 * @param end_time 结束时间
	 *            
	 */
	@Override
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	/**
	 * Returns null rather than 0 when no flag has been set, because the field is boxed.
	 */
	public Integer getSearch_flag() {
		return search_flag;
	}

	/**
	 * 
	 * @param search_flag 判断是否需要查询
	 *           
	 */
	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
	}

	/**
	 * Placed after the search accessors, but it reads the same user_id field declared with the
	 * player data above.
	 */
	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

}
