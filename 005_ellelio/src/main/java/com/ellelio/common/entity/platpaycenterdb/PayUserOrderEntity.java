/*
 * Holds one user payment order as a Serializable bean: amounts, product, user, channel, payment
 * details, state and times. Each field has a getter and setter that store and return it unchanged,
 * with no validation or derived values. Three int constants name the order states, but order_state
 * is an Integer that accepts any value. Moving an order from ORDER_STATE_INIT to success or
 * failure is done by callers setting the field, along with any pay_time or update_time they need.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 用户订单信息
 */
public class PayUserOrderEntity implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized orders readable after compatible edits such as
     * adding a field; changing a field's type breaks older streams.
     */
    private static final long serialVersionUID = 6334982480484722988L;
    
    /**
     * Order states are 0 when created, 1 on success and -1 on failure. Comparing with
     * getOrder_state() == ORDER_STATE_SUCCESS unboxes the Integer and throws NullPointerException
     * if order_state was never set.
     */
    public static final int ORDER_STATE_INIT = 0;
    public static final int ORDER_STATE_SUCCESS = 1;
    public static final int ORDER_STATE_FAIL = -1;

	/**
	 * 订单ID
	 */
	private Integer order_id;
	/**
	 * 订单编号
	 */
	private String order_no;
	/**
	 * 单次交易金额（单位：分）
	 */
	private Long order_amount;
	/**
	 * 充值道具或者虚拟币个数
	 */
	private Integer order_props_num;
	/**
	 * 实际到账处理金额(以元为单位)
	 */
	private Long order_actual_amount;
	/**
	 * 客户端标识
	 */
	private Integer order_client_id;
	/**
	 * 游戏ID
	 */
	private Integer order_game_id;
	/**
	 * 商品类型
	 */
	private Integer order_product_props_type;
	/**
	 * 商品编码
	 */
	private String order_product_code;
	/**
	 * 商品名称
	 */
	private String order_product_name;
	/**
	 * 用户编号
	 */
	private Integer order_user_id;
	/**
	 * 用户账号
	 */
	private String order_user_name;
	/**
	 * 用户昵称
	 */
	private String order_nick_name;
	/**
	 * 用户角色ID
	 */
	private Integer order_server_id;
	/**
	 * 第三方渠道
	 */
	private String order_channel;
	/**
	 * 创建时间
	 */
	private Timestamp create_time;
	/**
	 * 用户支付时间（时间戳距离1970年1秒数）
	 */
	private Long pay_user_time;
	/**
	 * 订单状态
	 */
	private Integer order_state;
	/**
	 * 订单更新时间
	 */
	private Timestamp update_time;
	/**
	 * 支付成功时间
	 */
	private Timestamp pay_time;
	/**
	 * 银行卡号
	 */
	private String order_bank_no;
	/**
	 * 订单备注
	 */
	private String order_remark;
	/**
	 * 支付编号
	 */
	private String order_pay_code;
	/**
	 * 用户请求IP地址
	 */
	private String order_ip;
	/**
	 * 合作伙伴号
	 */
	private String order_partner;
	/**
	 * 支付费率
	 */
	private BigDecimal pay_way_rate;
	/**
	 * 分成比率
	 */
	private BigDecimal pay_way_sharerate;
	/**
	 * 信息拓展字段
	 */
	private String remark;
	/**
	 * 机械码
	 */
	private String order_machine_serial;
	/**
	 * 结束标志
	 */
	private Integer over_flag;
	
	/**
	 * 支付公司类型
	 */
	private Integer payType;

	/**
 	 * 订单ID
	 */
	public Integer getOrder_id(){return order_id;}
	public void setOrder_id(Integer order_id){this.order_id = order_id;}

	/**
 	 * 订单编号
	 */
	public String getOrder_no(){return order_no;}
	public void setOrder_no(String order_no){this.order_no = order_no;}

	/**
 	 * 单次交易金额（单位：分）
	 */
	public Long getOrder_amount(){return order_amount;}
	/**
	 * order_amount is noted in fen and order_actual_amount in yuan, both as Long, and nothing here
	 * converts between them. Integer division drops the remainder in such a conversion: 1050 fen
	 * divided by 100 gives 10.
	 */
	public void setOrder_amount(Long order_amount){this.order_amount = order_amount;}

	/**
 	 * 充值道具或者虚拟币个数
	 */
	public Integer getOrder_props_num(){return order_props_num;}
	/**
	 * An Integer count that this class never derives from order_amount or any product record.
	 */
	public void setOrder_props_num(Integer order_props_num){this.order_props_num = order_props_num;}

	/**
 	 * 实际到账处理金额(以元为单位)
	 */
	public Long getOrder_actual_amount(){return order_actual_amount;}
	public void setOrder_actual_amount(Long order_actual_amount){this.order_actual_amount = order_actual_amount;}

	/**
 	 * 客户端标识
	 */
	public Integer getOrder_client_id(){return order_client_id;}
	public void setOrder_client_id(Integer order_client_id){this.order_client_id = order_client_id;}

	/**
 	 * 游戏ID
	 */
	public Integer getOrder_game_id(){return order_game_id;}
	public void setOrder_game_id(Integer order_game_id){this.order_game_id = order_game_id;}

	/**
 	 * 商品编码
	 */
	public String getOrder_product_code(){return order_product_code;}
	public void setOrder_product_code(String order_product_code){this.order_product_code = order_product_code;}

	/**
 	 * 用户编号
	 */
	public Integer getOrder_user_id(){return order_user_id;}
	public void setOrder_user_id(Integer order_user_id){this.order_user_id = order_user_id;}

	/**
 	 * 用户账号
	 */
	public String getOrder_user_name(){return order_user_name;}
	public void setOrder_user_name(String order_user_name){this.order_user_name = order_user_name;}

	/**
 	 * 用户昵称
	 */
	public String getOrder_nick_name(){return order_nick_name;}
	public void setOrder_nick_name(String order_nick_name){this.order_nick_name = order_nick_name;}

	/**
 	 * 用户角色ID
	 */
	public Integer getOrder_server_id(){return order_server_id;}
	public void setOrder_server_id(Integer order_server_id){this.order_server_id = order_server_id;}

	/**
 	 * 第三方渠道
	 */
	public String getOrder_channel(){return order_channel;}
	public void setOrder_channel(String order_channel){this.order_channel = order_channel;}

	/**
 	 * 创建时间
	 */
	public Timestamp getCreate_time(){return create_time;}
	public void setCreate_time(Timestamp create_time){this.create_time = create_time;}

	/**
 	 * 用户支付时间（时间戳距离1970年1秒数）
	 */
	public Long getPay_user_time(){return pay_user_time;}
	/**
	 * pay_user_time is a Long count of seconds, while the Timestamp fields hold milliseconds.
	 * Building a Timestamp from it needs new Timestamp(seconds * 1000L); for example, 1500000000
	 * becomes 1500000000000.
	 */
	public void setPay_user_time(Long pay_user_time){this.pay_user_time = pay_user_time;}

	/**
 	 * 订单状态
	 */
	public Integer getOrder_state(){return order_state;}
	/**
	 * Setting the state here does not touch pay_time, update_time or over_flag; each of those must
	 * be set on its own.
	 */
	public void setOrder_state(Integer order_state){this.order_state = order_state;}

	/**
 	 * 订单更新时间
	 */
	public Timestamp getUpdate_time(){return update_time;}
	public void setUpdate_time(Timestamp update_time){this.update_time = update_time;}

	/**
 	 * 支付成功时间
	 */
	public Timestamp getPay_time(){return pay_time;}
	/**
	 * Getters return the stored Timestamp objects themselves, so calling setTime on a returned
	 * value changes this order too.
	 */
	public void setPay_time(Timestamp pay_time){this.pay_time = pay_time;}

	/**
 	 * 银行卡号
	 */
	public String getOrder_bank_no(){return order_bank_no;}
	/**
	 * Held as a String, so leading zeros and long digit runs are kept exactly as given.
	 */
	public void setOrder_bank_no(String order_bank_no){this.order_bank_no = order_bank_no;}

	/**
 	 * 订单备注
	 */
	public String getOrder_remark(){return order_remark;}
	public void setOrder_remark(String order_remark){this.order_remark = order_remark;}

	/**
 	 * 支付编号
	 */
	public String getOrder_pay_code(){return order_pay_code;}
	public void setOrder_pay_code(String order_pay_code){this.order_pay_code = order_pay_code;}

	/**
 	 * 用户请求IP地址
	 */
	public String getOrder_ip(){return order_ip;}
	public void setOrder_ip(String order_ip){this.order_ip = order_ip;}

	/**
 	 * 合作伙伴号
	 */
	public String getOrder_partner(){return order_partner;}
	public void setOrder_partner(String order_partner){this.order_partner = order_partner;}

	/**
 	 * 支付费率
	 */
	public BigDecimal getPay_way_rate(){return pay_way_rate;}
	/**
	 * These rates have the same names and BigDecimal type as in PayCompanyTypeConfigEntity, and
	 * the order keeps whatever values were set on it. Compare them with compareTo rather than
	 * equals, since equals also compares scale.
	 */
	public void setPay_way_rate(BigDecimal pay_way_rate){this.pay_way_rate = pay_way_rate;}

	/**
 	 * 分成比率
	 */
	public BigDecimal getPay_way_sharerate(){return pay_way_sharerate;}
	public void setPay_way_sharerate(BigDecimal pay_way_sharerate){this.pay_way_sharerate = pay_way_sharerate;}

	/**
 	 * 信息拓展字段
	 */
	public String getRemark(){return remark;}
	public void setRemark(String remark){this.remark = remark;}

	/**
 	 * 机械码
	 */
	public String getOrder_machine_serial(){return order_machine_serial;}
	public void setOrder_machine_serial(String order_machine_serial){this.order_machine_serial = order_machine_serial;}

	/**
 	 * 商品类型
	 */
	public Integer getOrder_product_props_type() {
		return order_product_props_type;
	}
	public void setOrder_product_props_type(Integer order_product_props_type) {
		this.order_product_props_type = order_product_props_type;
	}

	/**
 	 * 商品名称
	 */
	public String getOrder_product_name() {
		return order_product_name;
	}
	public void setOrder_product_name(String order_product_name) {
		this.order_product_name = order_product_name;
	}

	/**
 	 * 结束标志
	 */
	public Integer getOver_flag() {
		// over_flag is an Integer with no constants or checks in this class, so any value,
		// including null, is stored.
		return over_flag;
	}
	public void setOver_flag(Integer over_flag) {
		this.over_flag = over_flag;
	}
	
	/**
	 * payType has no constants and no link to PayCompanyEntity's pay_company_id enforced here; it
	 * is stored as any Integer.
	 */
	public Integer getPayType() {
		return payType;
	}
	public void setPayType(Integer payType) {
		this.payType = payType;
	}
	


}
