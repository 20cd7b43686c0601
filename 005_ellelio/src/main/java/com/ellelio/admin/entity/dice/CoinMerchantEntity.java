/*
 * Describes a coin merchant entry: a name, the linked user_id, merchant_account, a sort value,
 * status and is_top, and creation and update times kept as strings. All numeric fields are boxed,
 * so a missing value is null rather than 0.
 */
package com.ellelio.admin.entity.dice;

public class CoinMerchantEntity {

	private Integer id;
	private String merchant_name;
	private Integer user_id;
	private String merchant_account;
	private Integer sort;
	private Integer status;
	/**
	 * is_top is an Integer, not a boolean, so it can hold any int; this class does not limit its
	 * range.
	 */
	private Integer is_top;
	/**
	 * Both times are plain text with no format enforced here, so sorting by them depends on the
	 * string form the caller uses.
	 */
	private String create_time;
	private String update_time;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getMerchant_name() {
		return merchant_name;
	}

	public void setMerchant_name(String merchant_name) {
		this.merchant_name = merchant_name;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getMerchant_account() {
		return merchant_account;
	}

	public void setMerchant_account(String merchant_account) {
		this.merchant_account = merchant_account;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getIs_top() {
		return is_top;
	}

	public void setIs_top(Integer is_top) {
		this.is_top = is_top;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
}
