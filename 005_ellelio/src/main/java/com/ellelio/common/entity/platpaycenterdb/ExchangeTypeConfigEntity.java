/*
 * Serializable pair of an exchange type code and an open flag, both boxed Integers that stay null
 * until set, with a fixed serialVersionUID so the computed id does not shift when members change.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;

/**
 * 兑换类型配置表
 */
public class ExchangeTypeConfigEntity implements Serializable {
	private static final long serialVersionUID = 7015240834328754649L;

	private Integer exchange_type;
	private Integer isOpen;

	public Integer getExchange_type() {
		return exchange_type;
	}

	public void setExchange_type(Integer exchange_type) {
		this.exchange_type = exchange_type;
	}

	public Integer getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(Integer isOpen) {
		this.isOpen = isOpen;
	}

}
