/*
 * Builds a signed form request and posts it over HTTPS. Subclasses supply the JSON body and the
 * target URL. getApiData reads apiCode from properties and the token from the bean, then signs the
 * JSON with getCheckData. It then sets up the HTTPS key and trust stores and posts tokenid,
 * apiCode, jsonData and checkCode as one form body.
 */
package com.tortanix.facade;

import com.tortanix.util.HttpsPoster;
import com.tortanix.util.MD5Utils;
import com.tortanix.util.PropertiesUtil;
import com.br.landerix.MerchantBean;

import java.net.URLEncoder;

abstract class BrApi {
	
	/**
	 * 获取将提交的json串
	 */
	abstract String getJson(MerchantBean merchatBean);
	abstract String getUrl();
	

	/**
	 * 获取子商户数据
	 * @throws Exception 
	 */
	public String getApiData(MerchantBean merchatBean) throws Exception {
		
		String apiCode= PropertiesUtil.getStringValue("apiCode");
		String jsonData=getJson(merchatBean);
		String tokenid =merchatBean.getTokenid();
		String checkCode=getCheckData(jsonData, apiCode, tokenid);
		HttpsPoster.initHttpsURLConnection(PropertiesUtil.getStringValue("keytool.pwd"), PropertiesUtil.getStringValue("keyStorePath"), PropertiesUtil.getStringValue("trustStorePath"));
		String url=this.getUrl();
		// The checksum is computed over the raw JSON text; only the copy posted as jsonData is
		// URL-encoded as UTF-8, while tokenid, apiCode and checkCode go in unencoded.
		return HttpsPoster.post(url, "tokenid=" + tokenid + "&apiCode=" + apiCode + "&jsonData=" + URLEncoder.encode(this.getJson(merchatBean), "utf-8") + "&checkCode=" + checkCode);
	}
	
	/* 校验码 = md5(jsonData + md5(apiCode + tokenId)) */
	private String getCheckData(String jsonData, String apiCode,String tokenId){
		return MD5Utils.genMd5(jsonData + MD5Utils.genMd5(apiCode + tokenId));
	}
}
