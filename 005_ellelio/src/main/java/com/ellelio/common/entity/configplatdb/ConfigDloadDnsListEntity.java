/*
 * Pairs a DNS name with a numeric DNS type for download lookups, using plain serializable getters
 * and setters.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;

/**
 * <下载dns表 实体>
 */
public class ConfigDloadDnsListEntity implements Serializable {

	private static final long serialVersionUID = 676907315396455509L;
	/**
	 * dns
	 */
	private String dns_name;

	/**
	 * dns类型
	 */
	private Integer dns_type;
	
	public String getDns_name() {
		return dns_name;
	}
	public void setDns_name(String dns_name) {
		this.dns_name = dns_name;
	}
	public Integer getDns_type() {
		return dns_type;
	}
	/**
	 * dns_type is boxed, so null means no type has been set.
	 */
	public void setDns_type(Integer dns_type) {
		this.dns_type = dns_type;
	}
}
