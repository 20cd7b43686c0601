/*
 * Builds one MerchantBean with an id, cell number and name and sends it through the shared client,
 * which prints the timing and the result.
 */
package com.tortanix.util;

import com.tortanix.facade.MerchantBean;

public class TestClient {

	public static void main(String[] args) throws Exception {
		HttpsPosterClient httpsClient = HttpsPosterClient.getInstance();
		MerchantBean merchantBean = new MerchantBean();
		//身份证
		merchantBean.setId("110101199001011234");
		//手机号
		merchantBean.setCell("13800000000");
		//姓名
		merchantBean.setName("张三");
		httpsClient.getResult(merchantBean);

	}

}
