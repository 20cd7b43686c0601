/*
 * Holds one card-binding record as a plain Serializable bean: eighteen private fields, each read
 * and written through its own getter and setter pair, and no other logic. Setters store the
 * argument as given. Nothing checks range, null or consistency between fields, so rules such as
 * is_used being 0 or 1 depend on whoever fills the object.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 点卡账号绑定记录表
 */
public class PayCardAccountListEntity implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible edits such as
     * adding a field, but changing a field's type still breaks reading of older streams.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Every field is a boxed type, so each starts as null until its setter runs. Unboxing an unset
	 * one, as in getIs_used() == 0, throws NullPointerException.
	 */
	private Long id;
	/**
	 * 卡类型编号
	 */
	private String card_type_no;
	/**
	 * 卡类型名称
	 */
	private String card_type_name;
	/**
	 * 卡号
	 */
	private Long card_no;
	/**
	 * 卡密
	 */
	private String card_secret;
	/**
	 * 卡密Md5
	 */
	private String card_secret_md5;
	/**
	 * 充值额度
	 */
	private Long card_init_coin;
	/**
	 * 生成时间
	 */
	private Timestamp create_time;
	/**
	 * 开始激活时间
	 */
	private Timestamp validity_begin_time;
	/**
	 * 结束激活时间
	 */
	private Timestamp validity_end_time;
	/**
	 * 卡状态
	 */
	private Integer card_state;
	/**
	 * 使用标识（0：没使用；1：已使用）
	 */
	private Integer is_used;
	/**
	 * 使用时间
	 */
	private Timestamp used_time;
	/**
	 * 账号
	 */
	private Integer user_id;
	/**
	 * 账号名
	 */
	private String user_account_name;
	/**
	 * 机械码
	 */
	private String machine_serial;
	/**
	 * 客户端IP
	 */
	private String client_ip;
	/**
	 * Remark
	 */
	private String remark;

	public Long getId(){return id;}
	public void setId(Long id){this.id = id;}

	/**
 	 * 卡类型编号
	 */
	public String getCard_type_no(){return card_type_no;}
	public void setCard_type_no(String card_type_no){this.card_type_no = card_type_no;}

	/**
 	 * 卡类型名称
	 */
	public String getCard_type_name(){return card_type_name;}
	public void setCard_type_name(String card_type_name){this.card_type_name = card_type_name;}

	/**
 	 * 卡号
	 */
	public Long getCard_no(){return card_no;}
	/**
	 * card_no is a Long, so a card number with leading zeros cannot be kept as typed; 00123 is
	 * stored as 123.
	 */
	public void setCard_no(Long card_no){this.card_no = card_no;}

	/**
 	 * 卡密
	 */
	public String getCard_secret(){return card_secret;}
	public void setCard_secret(String card_secret){this.card_secret = card_secret;}

	/**
 	 * 卡密Md5
	 */
	public String getCard_secret_md5(){return card_secret_md5;}
	/**
	 * The plain secret and its MD5 form are set separately and nothing here derives one from the
	 * other, so code that changes card_secret must also set card_secret_md5 itself.
	 */
	public void setCard_secret_md5(String card_secret_md5){this.card_secret_md5 = card_secret_md5;}

	/**
 	 * 充值额度
	 */
	public Long getCard_init_coin(){return card_init_coin;}
	public void setCard_init_coin(Long card_init_coin){this.card_init_coin = card_init_coin;}

	/**
 	 * 生成时间
	 */
	public Timestamp getCreate_time(){return create_time;}
	/**
	 * Getters hand back the stored Timestamp object itself, not a copy, so calling setTime on a
	 * returned value also changes this record.
	 */
	public void setCreate_time(Timestamp create_time){this.create_time = create_time;}

	/**
 	 * 开始激活时间
	 */
	public Timestamp getValidity_begin_time(){return validity_begin_time;}
	public void setValidity_begin_time(Timestamp validity_begin_time){this.validity_begin_time = validity_begin_time;}

	/**
 	 * 结束激活时间
	 */
	public Timestamp getValidity_end_time(){return validity_end_time;}
	/**
	 * Nothing checks that validity_begin_time comes before validity_end_time, or that used_time
	 * falls between them.
	 */
	public void setValidity_end_time(Timestamp validity_end_time){this.validity_end_time = validity_end_time;}

	/**
 	 * 卡状态
	 */
	public Integer getCard_state(){return card_state;}
	public void setCard_state(Integer card_state){this.card_state = card_state;}

	/**
 	 * 使用标识（0：没使用；1：已使用）
	 */
	public Integer getIs_used(){return is_used;}
	public void setIs_used(Integer is_used){this.is_used = is_used;}

	/**
 	 * 使用时间
	 */
	public Timestamp getUsed_time(){return used_time;}
	public void setUsed_time(Timestamp used_time){this.used_time = used_time;}

	/**
 	 * 账号
	 */
	public Integer getUser_id(){return user_id;}
	/**
	 * user_id is an Integer while id is a Long, so the two do not compare directly:
	 * Integer.valueOf(5).equals(Long.valueOf(5)) is false.
	 */
	public void setUser_id(Integer user_id){this.user_id = user_id;}

	/**
 	 * 账号名
	 */
	public String getUser_account_name(){return user_account_name;}
	public void setUser_account_name(String user_account_name){this.user_account_name = user_account_name;}

	/**
 	 * 机械码
	 */
	public String getMachine_serial(){return machine_serial;}
	public void setMachine_serial(String machine_serial){this.machine_serial = machine_serial;}

	/**
 	 * 客户端IP
	 */
	public String getClient_ip(){return client_ip;}
	public void setClient_ip(String client_ip){this.client_ip = client_ip;}

	/**
 	 * Remark
	 */
	public String getRemark(){return remark;}
	public void setRemark(String remark){this.remark = remark;}


}
