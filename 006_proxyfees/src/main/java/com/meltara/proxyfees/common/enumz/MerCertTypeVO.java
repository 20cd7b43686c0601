/*
 * Mutable code and name pair for one certificate type, with no checks or defaults; both values
 * start null.
 */
package com.meltara.proxyfees.common.enumz;

/**
 * 证件类型
 */
public class MerCertTypeVO {
	private String code;	//代码
	private String name;	//名称
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
