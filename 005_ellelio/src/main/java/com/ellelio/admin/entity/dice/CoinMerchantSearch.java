/*
 * Holds two optional search filters, an Integer user id and a String merchant name, alongside
 * whatever SearchEntity supplies. Both stay null until their setters run.
 */
package com.ellelio.admin.entity.dice;

import com.ellelio.admin.extra.overa.domain.SearchEntity;

/**
 * 币商查询实体类
 * 
 */
public class CoinMerchantSearch extends SearchEntity {

	private Integer s_user_id;
	private String s_merchant_name;

	public Integer getS_user_id() {
		return s_user_id;
	}

	public void setS_user_id(Integer s_user_id) {
		this.s_user_id = s_user_id;
	}

	public String getS_merchant_name() {
		return s_merchant_name;
	}

	public void setS_merchant_name(String s_merchant_name) {
		this.s_merchant_name = s_merchant_name;
	}

}
