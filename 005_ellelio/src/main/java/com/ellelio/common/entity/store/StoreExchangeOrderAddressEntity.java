/*
 * Holds the delivery address attached to one store exchange order: the order id, the buyer's id
 * and name, and the consignee's name, region parts, street address, phone and remark.
 */
package com.ellelio.common.entity.store;

import java.io.Serializable;

public class StoreExchangeOrderAddressEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * id and exchange_id are Long while user_id is Integer, so the order keys can exceed int
	 * range.
	 */
	private Long id;
	private Long exchange_id;
	private Integer user_id;
	private String user_name;
	private String consignee_name;
	/**
	 * The address is split into provinces, city and city_district plus free text; nothing here
	 * joins them into one line.
	 */
	private String provinces;
	private String city;
	private String city_district;
	private String detailed_address;
	/**
	 * The phone number is kept as a String, so leading zeros and symbols stay as given.
	 */
	private String mobile;
	private String remark;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getExchange_id() {
		return exchange_id;
	}

	public void setExchange_id(Long exchange_id) {
		this.exchange_id = exchange_id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getConsignee_name() {
		return consignee_name;
	}

	public void setConsignee_name(String consignee_name) {
		this.consignee_name = consignee_name;
	}

	public String getProvinces() {
		return provinces;
	}

	public void setProvinces(String provinces) {
		this.provinces = provinces;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCity_district() {
		return city_district;
	}

	public void setCity_district(String city_district) {
		this.city_district = city_district;
	}

	public String getDetailed_address() {
		return detailed_address;
	}

	public void setDetailed_address(String detailed_address) {
		this.detailed_address = detailed_address;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
