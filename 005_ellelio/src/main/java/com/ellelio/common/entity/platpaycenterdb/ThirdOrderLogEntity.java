/*
 * Records one order request: its order number, the third_order_id string, an order type and a
 * status. It has the same shape as ShenPayOrderLogEntity. Its setters return this for chaining,
 * and with no declared serialVersionUID the JVM derives one from the class shape, so any change to
 * fields or methods alters it.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;

/**
 * 第三方订单记录
 */
public class ThirdOrderLogEntity implements Serializable{

	/**
	 * Id
	 */
	private Integer id;
	/**
	 * 远程订单编号
	 */
	private String order_no;
	/**
	 * 平台二维码地址
	 */
	private String third_order_id;
	/**
	 * 类型(1:代理充值，2:请求连接(房卡)，3:扫码支付(钻石)
	 */
	private Integer order_type;
	/**
	 * 订单处理状态(-1:订单申请失败2:订单申请成功)
	 */
	private Integer order_status;

	/**
 	 * Id
	 */
	public Integer getId(){return id;}
	/**
	 * Setters return this, e.g. new ThirdOrderLogEntity().setOrder_no(no).setOrder_type(3).
	 * java.beans.Introspector expects void setters, so it does not see these as write methods.
	 */
	public ThirdOrderLogEntity setId(Integer id){ this.id = id; return this;}

	/**
 	 * 远程订单编号
	 */
	public String getOrder_no(){return order_no;}
	public ThirdOrderLogEntity setOrder_no(String order_no){ this.order_no = order_no; return this;}

	/**
 	 * 平台二维码地址
	 */
	public String getThird_order_id(){return third_order_id;}
	public ThirdOrderLogEntity setThird_order_id(String third_order_id){ this.third_order_id = third_order_id; return this;}

	/**
 	 * 类型(1:代理充值，2:请求连接(房卡)，3:扫码支付(钻石)
	 */
	public Integer getOrder_type(){return order_type;}
	public ThirdOrderLogEntity setOrder_type(Integer order_type){ this.order_type = order_type; return this;}

	/**
 	 * 订单处理状态(-1:订单申请失败2:订单申请成功)
	 */
	public Integer getOrder_status(){return order_status;}
	/**
	 * The status codes -1 and 2 appear only in the note. Nothing here defines constants for them
	 * or rejects other values.
	 */
	public ThirdOrderLogEntity setOrder_status(Integer order_status){ this.order_status = order_status; return this;}


}
