/*
 * Plain bean with boxed fields, so mh_id and stock are null until set, and unboxing them at that
 * point throws a NullPointerException.
 */
package com.ellelio.admin.web.blockchain.entity;

/**
 * 盲盒配置：盲盒ID、名称与库存数量
 */
public class MhConfigEntity {
	private Integer mh_id;
	private String mh_name;
	private Integer stock;

	public Integer getMh_id() {
		return mh_id;
	}
	public void setMh_id(Integer mh_id) {
		this.mh_id = mh_id;
	}
	public String getMh_name() {
		return mh_name;
	}
	public void setMh_name(String mh_name) {
		this.mh_name = mh_name;
	}
	public Integer getStock() {
		return stock;
	}
	public void setStock(Integer stock) {
		this.stock = stock;
	}
}
