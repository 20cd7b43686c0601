/*
 * Getter-only response head. It has no setters or constructor, so its return code, return text,
 * lsh and signature fields stay null unless written reflectively.
 */
package com.meltara.proxyfees.common.message;

/**
 * 响应报文头对象类，由XStream按字段从响应报文Head中读出
 */
public class RspMessageHead {
	private String returnCode;		//返回码
	private String returnInfo;		//返回信息
	private String lsh;				//流水号
	private String signData;		//签名数据

	public String getReturnCode() {
		return returnCode;
	}
	public String getReturnInfo() {
		return returnInfo;
	}
	public String getLsh() {
		return lsh;
	}
	public String getSignData() {
		return signData;
	}
}
