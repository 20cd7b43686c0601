/*
 * Serializable carrier that pairs one operator's IP and name with a list of ServiceLogField
 * records, all set and read through plain accessors.
 */
package com.ellelio.admin.entity.sys;

import java.io.Serializable;
import java.util.List;

public class ServiceLogEntity<T> implements Serializable {
	/**
	 * Fixed at 1, so changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private String operate_ip;
	
	private String operate_man;

	/**
	 * Held by reference and null until set.
	 */
	private List<ServiceLogField> resultList;

	public String getOperate_ip() {
		return operate_ip;
	}

	public void setOperate_ip(String operate_ip) {
		this.operate_ip = operate_ip;
	}

	public String getOperate_man() {
		return operate_man;
	}

	public void setOperate_man(String operate_man) {
		this.operate_man = operate_man;
	}

	public List<ServiceLogField> getResultList() {
		return resultList;
	}

	public void setResultList(List<ServiceLogField> resultList) {
		this.resultList = resultList;
	}

}
