/*
 * Records one order request: its order number, the shen_pay_order_id string, an order type and a
 * status. Like ThirdOrderLogEntity, and unlike the other entities, its setters return this for
 * chaining. It declares no serialVersionUID, so the JVM derives one from the class shape, and
 * adding or changing fields or methods alters it.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;

/**
 * 申付通订单记录
 */
public class ShenPayOrderLogEntity implements Serializable{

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
	private String shen_pay_order_id;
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
	 * Setters return this, e.g. new ShenPayOrderLogEntity().setOrder_no(no).setOrder_status(2).
	 * java.beans.Introspector expects void setters, so it does not treat these as write methods.
	 */
	public ShenPayOrderLogEntity setId(Integer id){ this.id = id; return this;}

	/**
 	 * 远程订单编号
	 */
	public String getOrder_no(){return order_no;}
	public ShenPayOrderLogEntity setOrder_no(String order_no){ this.order_no = order_no; return this;}

	/**
 	 * 平台二维码地址
	 */
	public String getShen_pay_order_id(){return shen_pay_order_id;}
	public ShenPayOrderLogEntity setShen_pay_order_id(String shen_pay_order_id){ this.shen_pay_order_id = shen_pay_order_id; return this;}

	/**
 	 * 类型(1:代理充值，2:请求连接(房卡)，3:扫码支付(钻石)
	 */
	public Integer getOrder_type(){return order_type;}
	public ShenPayOrderLogEntity setOrder_type(Integer order_type){ this.order_type = order_type; return this;}

	/**
 	 * 订单处理状态(-1:订单申请失败2:订单申请成功)
	 */
	public Integer getOrder_status(){return order_status;}
	/**
	 * The status codes -1 and 2 come only from the note. No constants are defined, and any Integer
	 * is accepted.
	 */
	public ShenPayOrderLogEntity setOrder_status(Integer order_status){ this.order_status = order_status; return this;}


}
