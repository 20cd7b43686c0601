/*
 * Plain bean holding four string header fields, which MessageUtil writes and reads as the Head
 * element of a request.
 */
package com.meltara.proxyfees.common.message;

/**
 * 报文头对象类
 */
public class ReqMessageHead {
	private String opFlag	= "";				//操作标识 
	private String merchantNo = "";              //商户号
	private String lsh = "";                      //流水号
	/**
	 * Starts as null, unlike the three fields above, which start as empty strings, so readers must
	 * allow for null before it is set.
	 */
	private String signData;             //签名数据
	
	public String getMerchantNo() {
		return merchantNo;
	}
	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}
	public String getOpFlag() {
		return opFlag;
	}
	public void setOpFlag(String opFlag) {
		this.opFlag = opFlag;
	}
	public String getLsh() {
		return lsh;
	}
	public void setLsh(String lsh) {
		this.lsh = lsh;
	}
	public String getSignData() {
		return signData;
	}
	public void setSignData(String signData) {
		this.signData = signData;
	}
	
}
