/*
 * Holds one product definition for the platform: code, name, price, item counts, type codes,
 * creation time and bonus rate. It is a Serializable bean with no logic. The meaning of
 * product_props_num, which depends on product_props_type, is applied by the code that reads it.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 平台产品配置
 */
public class PayProductConfigEntity implements Serializable{
    /**
     * A fixed serialVersionUID keeps older serialized copies readable after compatible edits such
     * as adding a field.
     */
    private static final long serialVersionUID = 866882547877283779L;
	/**
	 * 产品ID
	 */
	private Integer product_id;
	/**
	 * 产品编码
	 */
	private String product_code;
	/**
	 * 产品名称
	 */
	private String product_name;
	/**
	 * 产品金额(单位：分)
	 */
	private Long product_value;
	/**
	 * 如果产品类型表示虚拟货币则存产品价值；如果产品类型表示道具，则表示道具个数
	 */
	private Integer product_props_num;
	/**
	 * 本次充值赠送的平台币
	 */
	private Integer product_props_other_num;
	/**
	 * 可购买最大次数
	 */
	private Integer product_props_max_num;
	/**
	 * 赠送道具列表
	 */
	private String product_props_other;
	/**
	 * 产品类型
	 */
	private Integer product_props_type;
	/**
	 * 产品类型1：普通充值商品,2：抽奖商品,3:水吧商品
	 */
	private Integer product_app_type;
	/**
	 * 产品创建时间
	 */
	private Timestamp product_create_time;
	/**
	 * 本次充值买赠百分比
	 */
	private BigDecimal product_present_rate;

	/**
 	 * 产品ID
	 */
	public Integer getProduct_id(){return product_id;}
	public void setProduct_id(Integer product_id){this.product_id = product_id;}

	/**
 	 * 产品编码
	 */
	public String getProduct_code(){return product_code;}
	public void setProduct_code(String product_code){this.product_code = product_code;}

	/**
 	 * 产品名称
	 */
	public String getProduct_name(){return product_name;}
	public void setProduct_name(String product_name){this.product_name = product_name;}

	/**
 	 * 产品金额(单位：分)
	 */
	public Long getProduct_value(){return product_value;}
	/**
	 * The price is a whole-number Long in fen, so 600 stands for 6.00 yuan. Keep it integral
	 * rather than storing a yuan amount with decimals.
	 */
	public void setProduct_value(Long product_value){this.product_value = product_value;}

	/**
 	 * 如果产品类型表示虚拟货币则存产品价值；如果产品类型表示道具，则表示道具个数
	 */
	public Integer getProduct_props_num(){return product_props_num;}
	public void setProduct_props_num(Integer product_props_num){this.product_props_num = product_props_num;}

	/**
 	 * 本次充值赠送的平台币
	 */
	public Integer getProduct_props_other_num(){return product_props_other_num;}
	/**
	 * The bonus coin count is an Integer kept apart from product_present_rate; nothing here
	 * computes one from the other or from product_value.
	 */
	public void setProduct_props_other_num(Integer product_props_other_num){this.product_props_other_num = product_props_other_num;}

	/**
 	 * 可购买最大次数
	 */
	public Integer getProduct_props_max_num(){return product_props_max_num;}
	/**
	 * No rule for zero or null is defined here; the setter takes any Integer.
	 */
	public void setProduct_props_max_num(Integer product_props_max_num){this.product_props_max_num = product_props_max_num;}

	/**
 	 * 赠送道具列表
	 */
	public String getProduct_props_other(){return product_props_other;}
	public void setProduct_props_other(String product_props_other){this.product_props_other = product_props_other;}

	/**
 	 * 产品类型
	 */
	public Integer getProduct_props_type(){return product_props_type;}
	public void setProduct_props_type(Integer product_props_type){this.product_props_type = product_props_type;}

	/**
 	 * 产品类型1：普通充值商品,2：抽奖商品,3:水吧商品
	 */
	public Integer getProduct_app_type(){return product_app_type;}
	/**
	 * The 1, 2 and 3 codes are not checked; the setter accepts any Integer, including null.
	 */
	public void setProduct_app_type(Integer product_app_type){this.product_app_type = product_app_type;}

	/**
 	 * 产品创建时间
	 */
	public Timestamp getProduct_create_time(){return product_create_time;}
	public void setProduct_create_time(Timestamp product_create_time){this.product_create_time = product_create_time;}

	/**
 	 * 本次充值买赠百分比
	 */
	public BigDecimal getProduct_present_rate(){return product_present_rate;}
	/**
	 * A BigDecimal rate that this class never applies to product_value. Compare values with
	 * compareTo, since equals also checks scale.
	 */
	public void setProduct_present_rate(BigDecimal product_present_rate){this.product_present_rate = product_present_rate;}


}
