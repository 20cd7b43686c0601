/*
 * Keeps payment-related configuration in Redis as plain string values through JedisUtils:
 * open-amount and rate JSON for each payment method, pay switches, third-party channel config,
 * recommended status and pay amount lists. Many keys are built with String.format from a fixed
 * code suffix such as WZPAY, STATICWZPAY or NEWALL. Setters store the caller's string unchanged,
 * and most getters return the raw text. getThirdConfig parses its value into a JSONObject. Several
 * getters replace an empty value with a default, and the list getters return an empty string when
 * the key is absent or the read fails.
 */
package com.ellelio.admin.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellelio.admin.support.util.JedisUtils;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PayAmountLianYunListConfigRedis {
	private static final Logger logger = LoggerFactory.getLogger(PayAmountLianYunListConfigRedis.class);

	@Autowired
	private JedisUtils jedisUtils;

	/**
	 * 存储支付redis
	 */
	public void setAliPayJsonString(String jsstr){
		// The suffix is fixed, giving ellelio:alipay:open:amount:code:WZPAY. getAliPayJsonString
		// builds the same key, so the two must change together.
		String key  = String.format("ellelio:alipay:open:amount:code:%s","WZPAY");
		jedisUtils.set(key,jsstr,0);
	}
	/**
	  获取支付redis
	 */
	public String getAliPayJsonString(){
		String key  = String.format("ellelio:alipay:open:amount:code:%s","WZPAY");
		return jedisUtils.get(key);
	}

	/**
	 * 存储微信redis
	 */
	public void setWxPayJsonString(String jsstr){
		// Like the Alipay key with a wxpay prefix; it pairs with getWxPayJsonString.
		String key  = String.format("ellelio:wxpay:open:amount:code:%s","WZPAY");
		jedisUtils.set(key,jsstr,0);
	}
	/**
	  获取微信redis
	 */
	public String getWxPayJsonString(){
		String key  = String.format("ellelio:wxpay:open:amount:code:%s","WZPAY");
		return jedisUtils.get(key);
	}

	/**
	 * 存储银行redis
	 */
	public void setBankPayJsonString(String jsstr){
		String key  = String.format("ellelio:bankpay:open:amount:code:%s","WZPAY");
		jedisUtils.set(key,jsstr,0);
	}
	/**
	  获取银行redis
	 */
	public String getBankPayJsonString(){
		String key  = String.format("ellelio:bankpay:open:amount:code:%s","WZPAY");
		return jedisUtils.get(key);
	}
	/**
	 *  存储银行 费率redis
	 */
	public void setBankPayRateJsonString(String json){
		// The rate setting uses its own key, separate from the bank open-amount key.
		String key  = String.format("ellelio:bankpay:rate:code:%s","WZPAY");
		jedisUtils.set(key,json,0);
	}
	/**
	 *  获取银行 费率redis
	 */
	public String getBankPayRateJsonString(){
		String key  = String.format("ellelio:bankpay:rate:code:%s","WZPAY");
		return jedisUtils.get(key);
	}
	/**
	 * 存储银联redis
	 */
	public void setUnionPayJsonString(String jsstr){
		String key  = String.format("ellelio:unionpay:open:amount:code:%s","WZPAY");
		jedisUtils.set(key,jsstr,0);
	}
	/**
	 获取银联redis
	 */
	public String getUnionPayJsonString(){
		String key  = String.format("ellelio:unionpay:open:amount:code:%s","WZPAY");
		return jedisUtils.get(key);
	}

	/**
	 * 存储 银联 费率redis
	 */
	public void setUnionPayRateJsonString(String jsstr){
		// Separate from the union pay open-amount key, and matched by getUnionPayRateJsonString.
		String key  = String.format("ellelio:unionpay:rate:code:%s","WZPAY");
		jedisUtils.set(key,jsstr,0);
	}
	/**
	 获取 银联 费率
	 */
	public String getUnionPayRateJsonString(){
		String key  = String.format("ellelio:unionpay:rate:code:%s","WZPAY");
		return jedisUtils.get(key);
	}

	/**
	 * 存储代理推荐状态设置
	 */
	public void setAgentpayRecommendedJsonString(String jsstr){
		jedisUtils.set("ellelio:agentpay:recommended:status",jsstr,0);
	}

	/**
	 * 存储代理后台第三方充值通道
	 */
	public void setthirdConfig(String jsstr){
		// Writes the combined config that getThirdConfig reads. Per-type entries from
		// setThirdConfigByPaymentType go to their own keys and are not merged into it.
		jedisUtils.set("ellelio:third:config",jsstr,0);
	}

	/**
	 * 定时存储 不定时 前台是否显示
	 */
	public void setExclusiveTime(String jsstr){
		jedisUtils.set("ellelio:exclusive:recommended:status",jsstr,0);
	}

	public void setAmountTime(String jsstr){
		// Read back by getAmountRecommendedJsonString.
		jedisUtils.set("ellelio:exclusive:recommended:amount",jsstr,0);
	}

	public JSONObject getThirdConfig(){
		// Parses with fastjson. A missing key gives null text, which parses to null.
		return JSON.parseObject(jedisUtils.get("ellelio:third:config"));
	}
	/**
	 * 存入单通道配置
	 * @param paymentType 付费通道
	 * @param value 配置
	 */
	public void setThirdConfigByPaymentType(String paymentType,String value){
		// Appends the payment type to the combined key. For example, ALIPAY gives
		// ellelio:third:config:ALIPAY.
		String key = String.format("ellelio:third:config:%s" ,paymentType);
		jedisUtils.set(key,value,0);
	}


	/**
	 * 获取redis
	 */
	public String getAgentpayRecommendedJsonString(){
		return jedisUtils.get("ellelio:agentpay:recommended:status");
	}

	/**
	 * 获取redis
	 */
	public String getExclusiveRecommendedJsonString(){
		return jedisUtils.get("ellelio:exclusive:recommended:status");
	}

	public String getAmountRecommendedJsonString(){
		return jedisUtils.get("ellelio:exclusive:recommended:amount");
	}

	/**
	 * 获取userimportant role
	 */
	public String getUserImportantInfoRole(){
		return jedisUtils.get("ellelio:userimportant:role");
	}

	/**
	 * 获取userimportant name
	 */
	public String getUserImportantInfoName(){
		return jedisUtils.get("ellelio:userimportant:name");
	}

	public String getChatPaySwitch(){
		String value  = jedisUtils.get("ellelio:chatpay:switch");
		// StringUtils.isEmpty treats both null and "" as empty, so a missing key or a stored empty
		// string both read as "1".
		if (StringUtils.isEmpty(value)) {
			value = "1";
		}
		return value;
	}

	/**
	 * 普通会员支付开关
	 */
	public void setChatPaySwitch(String jsstr){
		jedisUtils.set("ellelio:chatpay:switch",jsstr,0);
	}

	public String getVipPaySwitch(){
		String value  = jedisUtils.get("ellelio:vippay:switch");
		// Same default rule as the chat pay switch: missing or empty reads as "1".
		if (StringUtils.isEmpty(value)) {
			value = "1";
		}
		return value;
	}

	/**
	 * vip1以上支付开关
	 */
	public void setVipPaySwitch(String jsstr){
		jedisUtils.set("ellelio:vippay:switch",jsstr,0);
	}


	public String getOrderPayTime(){
		String value  = jedisUtils.get("ellelio:order:pay:time:code");
		// A missing or empty pay time also defaults to "1".
		if (StringUtils.isEmpty(value)) {
			value = "1";
		}
		return value;
	}



	public String getTbSdk(){
		String value  = jedisUtils.get("ellelio:order:pay:tb:sdk");
		if (StringUtils.isEmpty(value)) {
			// Unlike the switches, the default here is "0".
			value = "0";
		}
		return value;
	}
	public void setOrderPayTime(String jsstr){
		jedisUtils.set("ellelio:order:pay:time:code",jsstr,0);
	}


	/**
	 * 聊天支付appid
	 */
	public String getJiuChatId(){
		String value  = jedisUtils.get("ellelio:chatpay:chatid:code");
		if (StringUtils.isEmpty(value)) {
			// Returns an empty string instead of null when the key is missing.
			value = "";
		}
		return value;
	}

	/**
	 * 聊天支付APP_ID
	 */
	public void setJiuChatId(String jsstr){
		jedisUtils.set("ellelio:chatpay:chatid:code",jsstr,0);
	}

	/**
	 * 存储动态支付列表
	 */
	public void setPayJsonString(String jsstr){
		String key  = String.format("ellelio:pay:amount:list:code:%s","WZPAY");
		jedisUtils.set(key,jsstr,0);
	}
		/**
	 * 获取动态支付列表
	 */
	public String getPayJsonObject(){
		String jsstr="";
		String key  = String.format("ellelio:pay:amount:list:code:%s","WZPAY");
		try {
			// The key is checked before reading, so an absent key leaves the result as the initial
			// empty string.
			if(jedisUtils.exists(key)){
				jsstr=jedisUtils.get(key);
			}
		}catch (Exception e) {
			// Any Redis error is printed and logged, and the method still returns the empty
			// string.
			e.printStackTrace();
			logger.error("getPayJsonObject{}",key,e);
		}
		return jsstr;
	}

	/**
	 * 存储静态默认支付列表
	 */
	public void setStaticPayJsonString(String jsstr){
		// Shares the pay amount list prefix with the dynamic list but uses the STATICWZPAY code,
		// so it is a separate key.
		String key  = String.format("ellelio:pay:amount:list:code:%s","STATICWZPAY");
		jedisUtils.set(key,jsstr,0);
	}



	/**
	 * 存储新版支付列表
	 */
	public void setNewPayJsonString(String jsstr){
		// Uses the NEWALL code, and getNewPayJsonString reads it.
		String key  = String.format("ellelio:pay:amount:list:code:%s","NEWALL");
		jedisUtils.set(key,jsstr,0);
	}

	/**
	 * 专门存储塔幣
	 */
	public void setTbStaticPayJsonString(String jsstr){
		// Uses the tbpay prefix, so it stays apart from the static list under the pay prefix even
		// though the code suffix is the same.
		String key  = String.format("ellelio:tbpay:amount:list:code:%s","STATICWZPAY");
		jedisUtils.set(key,jsstr,0);
	}

	/**
	 * 获取静态默认支付列表
	 */
	public String getStaticPayJsonObject(){
		String jsstr="";
		String key  = String.format("ellelio:pay:amount:list:code:%s","STATICWZPAY");
		try {
			// The same check-then-read pattern as getPayJsonObject: an absent key or a failure
			// gives an empty string.
			if(jedisUtils.exists(key)){
				jsstr=jedisUtils.get(key);
			}
		}catch (Exception e) {
			e.printStackTrace();
			logger.error("getPayJsonObject{}",key,e);
		}
		return jsstr;
	}


	/**
	 * 获取新版支付列表
	 */
	public String getNewPayJsonString(){
		String jsstr="";
		String key  = String.format("ellelio:pay:amount:list:code:%s","NEWALL");
		try {
			// An absent NEWALL key or a failed read returns the empty string.
			if(jedisUtils.exists(key)){
				jsstr=jedisUtils.get(key);
			}
		}catch (Exception e) {
			e.printStackTrace();
			logger.error("getNewPayJsonString{}",key,e);
		}
		return jsstr;
	}

}
