/*
 * Record of a service claim for a user and club: title, content, creation and expiry times,
 * operator name, service type and order id, on top of whatever BaseForm supplies. Every field is a
 * wrapper type or a reference, so each reads null until set, which keeps "not set" apart from 0.
 * Accessors store and return values without checks.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

//增值服务领取实体类
public class ServicePayexchangeRecord extends BaseForm{

	/**
	 * Fixed version id used whenever this class is serialized. Keeping it at 1 lets older
	 * serialized copies load after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Integer wrappers, so a missing key, user or club reads null and unboxing such a value into
	 * an int throws NullPointerException.
	 */
	private Integer key_id;
	private Integer user_id;
	private Integer club_id;
	private String service_title;                  			//服务标题
	/**
	 * The field name is used as it stands, and the getter and setter names follow it.
	 */
	private String service_conetent;						//服务内容
	/**
	 * java.sql.Timestamp is mutable and the setters keep the caller's object, so changing that
	 * Timestamp after the call also changes this record.
	 */
	private Timestamp create_time;							//创建时间
	private Timestamp expire_date;							//过期时间
	private String op_name;									//操作人名字
	/**
	 * Any Integer is accepted, and no set of allowed types is checked here.
	 */
	private Integer service_type;							//服务类型
	private Integer order_id;
	
	public Integer getKey_id() {
		return key_id;
	}
	public void setKey_id(Integer key_id) {
		this.key_id = key_id;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public String getService_title() {
		return service_title;
	}
	public void setService_title(String service_title) {
		this.service_title = service_title;
	}
	public String getService_conetent() {
		return service_conetent;
	}
	public void setService_conetent(String service_conetent) {
		this.service_conetent = service_conetent;
	}
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	public Timestamp getExpire_date() {
		return expire_date;
	}
	public void setExpire_date(Timestamp expire_date) {
		this.expire_date = expire_date;
	}
	public String getOp_name() {
		return op_name;
	}
	public void setOp_name(String op_name) {
		this.op_name = op_name;
	}
	public Integer getService_type() {
		return service_type;
	}
	public void setService_type(Integer service_type) {
		this.service_type = service_type;
	}
	public Integer getOrder_id() {
		return order_id;
	}
	public void setOrder_id(Integer order_id) {
		this.order_id = order_id;
	}
	public Integer getClub_id() {
		return club_id;
	}
	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

}
