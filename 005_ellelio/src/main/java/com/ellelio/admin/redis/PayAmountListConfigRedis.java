/*
 * Stores and reads admin payment settings in Redis through JedisUtils. The settings are
 * per-channel amount lists and rates kept as JSON text, on/off switches, a chat id, a third-party
 * config, and role maps kept as hashes. A getter and setter that share a key pair up only by
 * rebuilding the same key string, so a key changed in one must also be changed in its partner.
 * Several getters turn a missing or empty value into a default. The three amount-list getters
 * check that the key exists first and return "" when it is absent or when Redis throws.
 */
package com.ellelio.admin.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellelio.admin.support.util.JedisUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PayAmountListConfigRedis {
    private static final Logger logger = LoggerFactory.getLogger(PayAmountListConfigRedis.class);

    @Autowired
    private JedisUtils jedisUtils;

    public void setAliPayJsonString(String value) {
        // The code is a fixed literal formatted into the pattern, so the key never varies;
        // getAliPayJsonString rebuilds the identical string to read this value back.
        String key = String.format("ellelio:alipay:open:amount:code:%s", "WZPAY");
        this.jedisUtils.set(key, value, 0);
    }

    public String getAliPayJsonString() {
        String key = String.format("ellelio:alipay:open:amount:code:%s", "WZPAY");
        return this.jedisUtils.get(key);
    }

    public void setWxPayJsonString(String value) {
        // Same shape as the Alipay key but under the wxpay prefix, so the two channels never
        // overwrite each other.
        String key = String.format("ellelio:wxpay:open:amount:code:%s", "WZPAY");
        this.jedisUtils.set(key, value, 0);
    }

    public String getWxPayJsonString() {
        String key = String.format("ellelio:wxpay:open:amount:code:%s", "WZPAY");
        return this.jedisUtils.get(key);
    }

    //bank
    public void setBankPayJsonString(String value) {
        String key = String.format("ellelio:bankpay:open:amount:code:%s", "WZPAY");
        this.jedisUtils.set(key, value, 0);
    }

    public String getBankPayJsonString() {
        String key = String.format("ellelio:bankpay:open:amount:code:%s", "WZPAY");
        return this.jedisUtils.get(key);
    }

    public void setBankPayRateJsonString(String value) {
        // The rate key (bankpay:rate) differs from the amount key (bankpay:open:amount), so bank
        // rates and bank amount lists are stored and replaced independently.
        String key = String.format("ellelio:bankpay:rate:code:%s", "WZPAY");
        this.jedisUtils.set(key, value, 0);
    }

    public String getBankPayRateJsonString() {
        String key = String.format("ellelio:bankpay:rate:code:%s", "WZPAY");
        return this.jedisUtils.get(key);
    }

    //UnionPay
    public void setUnionPayJsonString(String value) {
        String key = String.format("ellelio:unionpay:open:amount:code:%s", "WZPAY");
        this.jedisUtils.set(key, value, 0);
    }

    public String getUnionPayJsonString() {
        String key = String.format("ellelio:unionpay:open:amount:code:%s", "WZPAY");
        return this.jedisUtils.get(key);
    }

    public void setUnionPayRateJsonString(String value) {
        // Mirrors the bank pair: UnionPay rates and UnionPay amount lists live under separate
        // keys.
        String key = String.format("ellelio:unionpay:rate:code:%s", "WZPAY");
        this.jedisUtils.set(key, value, 0);
    }

    public String getUnionPayRateJsonString() {
        String key = String.format("ellelio:unionpay:rate:code:%s", "WZPAY");
        return this.jedisUtils.get(key);
    }

   //设置代付推荐
    public void setAgentpayRecommendedJsonString(String value){
        // A fixed key with no code suffix, read back by getAgentpayRecommendedJsonString.
        this.jedisUtils.set("ellelio:agentpay:recommended:status", value,0);
    }

    //设置第三方配置
    public void setthirdConfig(String config){
        // getThirdConfig parses this key. setThirdConfigByPaymentType writes to this key plus ":"
        // and a type, which is a separate Redis key.
        this.jedisUtils.set("ellelio:third:config", config,0);
    }
    //设置专属推荐状态
    public void setExclusiveTime(String value){
        this.jedisUtils.set("ellelio:exclusive:recommended:status", value,0);
    }
    //流水量
    public void setAmountTime(String value){
        // Shares the exclusive:recommended prefix with setExclusiveTime but ends in amount, so the
        // two values are kept apart; getAmountRecommendedJsonString reads it.
        this.jedisUtils.set("ellelio:exclusive:recommended:amount", value,0);
    }

    /**
     * 获取第三方配置
     */
    public JSONObject getThirdConfig(){
        final String str =this.jedisUtils.get("ellelio:third:config");
        // The text written by setthirdConfig is parsed by fastjson into a JSONObject, so callers
        // get structured fields instead of raw JSON.
        return JSON.parseObject(str);
    }

    /**
     * 按支付类型设置第三方配置
     */
    public void setThirdConfigByPaymentType(final String paymentType, final String data) {
        // For example, a paymentType of "alipay" writes to ellelio:third:config:alipay, leaving
        // the shared ellelio:third:config value untouched.
        final String key = String.format("ellelio:third:config:%s", paymentType);
        this.jedisUtils.set(key, data,0);
    }
    //查询代付推荐
    public String getAgentpayRecommendedJsonString() {

        return this.jedisUtils.get("ellelio:agentpay:recommended:status");
    }

    //查询专属推荐
    public String getExclusiveRecommendedJsonString() {
        return this.jedisUtils.get("ellelio:exclusive:recommended:status");
    }
    //查询流水推荐
    public String getAmountRecommendedJsonString() {
        return this.jedisUtils.get("ellelio:exclusive:recommended:amount");
    }

    /**
     * 获取能查看重要信息的角色
     */
    public String getUserImportantInfoRole(){
        return this.jedisUtils.get("ellelio:userimportant:role");
    }

    /**
     * 获取查看用户信息页面中的敏感信息的角色
     */
    public Map<String, String> getUserShowInfoRole(){
        // The hash replaced by updateRoleShowSensitive.
        return this.jedisUtils.getMap("ellelio:role:show:sensitive");
    }

    /**
     * 获取能查看代理查看下线手机号的角色
     */
    public Map<String, String> getUserShowPhoneRole(){
        // The hash replaced by updateRoleShowPhone.
        return this.jedisUtils.getMap("ellelio:role:show:phone");
    }

    public String getUserImportantInfoName(){
        return this.jedisUtils.get("ellelio:userimportant:name");
    }

    public String getChatPaySwitch(){
        String str = this.jedisUtils.get("ellelio:chatpay:switch");
        // StringUtils.isEmpty is true for both null and "", so a missing key and an empty stored
        // value both give "1".
        if(StringUtils.isEmpty(str)){
            str = "1";
            return str;
        }else{
            return str;
        }
    }
    public void setChatPaySwitch(String value){
        this.jedisUtils.set("ellelio:chatpay:switch",value,0);
    }

    public String getVipPaySwitch(){
        String str = this.jedisUtils.get("ellelio:vippay:switch");
        // Same rule as the chat switch: a missing or empty value reads as "1".
        if(StringUtils.isEmpty(str)){
            str = "1";
            return str;
        }else{
            return str;
        }
    }
    public void setVipPaySwitch(String value){
        this.jedisUtils.set("ellelio:vippay:switch",value,0);
    }

    public String getOrderPayTime(){
        String str = this.jedisUtils.get("ellelio:order:pay:time:code");
        // A missing or empty order pay time reads as "1".
        if(StringUtils.isEmpty(str)){
            str = "1";
            return str;
        }else{
            return str;
        }
    }
    public String getTbSdk(){
        String str =  this.jedisUtils.get("ellelio:order:pay:tb:sdk");
        // Unlike the switches, this default is "0".
        if(StringUtils.isEmpty(str)){
            str = "0";
            return str;
        }else{
            return str;
        }
    }

    public void setOrderPayTime(String value){
        this.jedisUtils.set("ellelio:order:pay:time:code",value,0);
    }


    /**
     * 获取chat id
     */
    public String getJiuChatId(){
        String str = this.jedisUtils.get("ellelio:chatpay:chatid:code");
        // Returning "" instead of null means callers always get a non-null chat id.
        if(StringUtils.isEmpty(str)){
            str = "";
            return str;
        }else{
            return str;
        }
    }

    public void setJiuChatId(String value){
        this.jedisUtils.set("ellelio:chatpay:chatid:code",value,0);
    }




    public void setPayJsonString(String jsstr){
        // getPayJsonObject reads this value back from the same WZPAY key.
        String key = String.format("ellelio:pay:amount:list:code:%s", "WZPAY");
        this.jedisUtils.set(key,jsstr,0);
    }

    public String getPayJsonObject(){

        String jsstr = "";
        String key = String.format("ellelio:pay:amount:list:code:%s", "WZPAY");
        try {
            // The exists check means an absent key leaves jsstr as "". Any exception is logged and
            // swallowed, so the caller gets "" or whatever was read before the failure.
            if(this.jedisUtils.exists(key)){
                jsstr = this.jedisUtils.get(key);
            }
        }catch (Exception e){
            e.printStackTrace();
            logger.error("getPayJsonObject{}", key,  e);
        }
        return jsstr;
    }

    public void setStaticPayJsonString(String jsstr){
        // Same pattern with the STATICWZPAY code, read by getStaticPayJsonObject.
        String key = String.format("ellelio:pay:amount:list:code:%s", "STATICWZPAY");
        this.jedisUtils.set(key,jsstr,0);
    }

    public void setNewPayJsonString(String jsstr){
        // The NEWALL code gives a third list under the same prefix, read by getNewPayJsonString.
        String key = String.format("ellelio:pay:amount:list:code:%s", "NEWALL");
        this.jedisUtils.set(key,jsstr,0);
    }

    public void setTbStaticPayJsonString(String jsstr){
        // The tbpay prefix keeps this list apart from the pay:amount:list entries even though the
        // code is the same STATICWZPAY.
        String key = String.format("ellelio:tbpay:amount:list:code:%s", "STATICWZPAY");
        this.jedisUtils.set(key,jsstr,0);
    }

    public String getStaticPayJsonObject(){
        String jsstr = "";
        String key = String.format("ellelio:pay:amount:list:code:%s", "STATICWZPAY");
        try {
            // Same exists-then-get guard: an absent key or a Redis exception gives "".
            if(this.jedisUtils.exists(key)){
                jsstr = this.jedisUtils.get(key);
            }
        }catch (Exception e){
            e.printStackTrace();
            logger.error("getPayJsonObject{}", key,  e);
        }
        return jsstr;
    }


    public String getNewPayJsonString(){
        String jsstr = "";
        String key = String.format("ellelio:pay:amount:list:code:%s", "NEWALL");
        try {
            // Same guard for the NEWALL list.
            if(this.jedisUtils.exists(key)){
                jsstr = this.jedisUtils.get(key);
            }
        }catch (Exception e){
            e.printStackTrace();
            logger.error("getNewPayJsonString{}", key,  e);
        }
        return jsstr;
    }

    /**
     * 更新用户信息中的敏感信息角色信息
     */
    public void updateRoleShowSensitive(Map roleShowMap){
        // Deleting first means the hash afterwards holds only roleShowMap's entries, whether or
        // not setMap would merge into an existing hash.
        this.jedisUtils.del("ellelio:role:show:sensitive");
        this.jedisUtils.setMap("ellelio:role:show:sensitive",roleShowMap,0);
    }
    /**
     * 更新代理下线手机号角色信息
     */
    public void updateRoleShowPhone(Map roleShowMap){
        // Same delete-then-set replacement as the sensitive-info role map.
        this.jedisUtils.del("ellelio:role:show:phone");
        this.jedisUtils.setMap("ellelio:role:show:phone",roleShowMap,0);
    }

    /**
     * 修改三方开关&推荐的redis操作
     */
    public void updatepayOpenSwitchInfo(Map map){
        // Unlike the role maps, this hash is written without deleting it first, and its key sits
        // outside the ellelio: prefix.
        this.jedisUtils.setMap("all:pay:conf:openSwitch",map,0);
    }
}
