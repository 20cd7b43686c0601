/*
 * Pairs a pay type id with its pay_type_name; the id is a boxed Integer and stays null until set.
 */
package com.ellelio.admin.entity.pay;

public class PayTypeDto {

	private Integer id;
	private String pay_type_name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPay_type_name() {
		return pay_type_name;
	}

	public void setPay_type_name(String pay_type_name) {
		this.pay_type_name = pay_type_name;
	}
}
