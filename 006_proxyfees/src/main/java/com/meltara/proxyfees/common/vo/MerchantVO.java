/*
 * Mutable holder of one merchant number, written through its only accessor.
 */
package com.meltara.proxyfees.common.vo;

/**
 * 商户配置信息
 */
public class MerchantVO {
	private String merchantNo;	//商户号

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}
}
