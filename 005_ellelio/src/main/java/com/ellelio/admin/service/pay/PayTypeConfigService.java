/*
 * Backs the recharge configuration screens. It reads and updates amount tiers, third-party channel
 * settings, enable, recommend and reminder flags, activity statistics, risk-control lists and the
 * pay open-switch settings. Almost every method is a one-line delegation, with reads going to the
 * read DAO and writes to the write DAO. A parallel LY-suffixed set of methods handles a second
 * configuration. updatePayOpenswitchRedis is the one method with logic of its own and the only one
 * that writes to Redis; the database writes here do not touch Redis, so callers that need both
 * must call both.
 */
package com.ellelio.admin.service.pay;

import com.ellelio.admin.dao.main.readwrite.IPayTypeConfigReadDAO;
import com.ellelio.admin.dao.main.readwrite.IPayTypeConfigWriteDAO;
import com.ellelio.admin.entity.pay.AllPayAmountList;
import com.ellelio.admin.entity.pay.PayAmountList;
import com.ellelio.admin.entity.pay.PayCenterAmountInfo;
import com.ellelio.admin.entity.pay.PayCenterNewInfo;
import com.ellelio.admin.entity.pay.PayOpenSwitchInfo;
import com.ellelio.admin.entity.pay.PayTypeStatistics;
import com.ellelio.admin.entity.pay.StaticPayAmountList;
import com.ellelio.admin.entity.sys.BadJGamePool;
import com.ellelio.admin.entity.sys.BadUser;
import com.ellelio.admin.redis.PayAmountListConfigRedis;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayTypeConfigService {

	@Autowired
	private IPayTypeConfigWriteDAO payTypeConfigWriteDAO;

	@Autowired
	private IPayTypeConfigReadDAO payTypeConfigReadDAO;

	@Autowired
	private PayAmountListConfigRedis payAmountListConfigRedis;


	/**
	 * 获取充值档位配置信息
	 * @return List<PayAmountList>
	 */
	public List<PayAmountList> getPayAmountList() {
		return payTypeConfigReadDAO.getPayAmountList();
	}

	public List<PayAmountList> getNewPayAmountList() {
		return payTypeConfigReadDAO.getNewPayAmountList();
	}
	/**
	 * 获取支付宝扫码充值档位配置信息
	 * @return
	 */
	public PayAmountList getZhifubaoConfig() {
		return payTypeConfigReadDAO.getZhifubaoConfig();
	}

	/**
	 * 获取支付宝扫码充值档位配置信息
	 * @return
	 */
	public PayAmountList getZhifubaoStaticConfig() {
		// Uses a different DAO query from getZhifubaoConfig, despite the identical doc comment.
		return payTypeConfigReadDAO.getZhifubaoStaticConfig();
	}

	/**
	 * 获取逛商城充值档位配置信息
	 * @return
	 */
	public List<StaticPayAmountList> getStaticPayAmountList() {
		return payTypeConfigReadDAO.getStaticPayAmountList();
	}
	/**
	 * 获取途宝逛商城充值档位配置信息
	 * @return
	 */
	public List<StaticPayAmountList> getTbStaticPayAmountList() {
		return payTypeConfigReadDAO.getTbStaticPayAmountList();
	}

	public List<AllPayAmountList> getAllPayAmountList(AllPayAmountList payAmountList){
		return payTypeConfigReadDAO.getAllPayAmountList(payAmountList);
	}
	public List<AllPayAmountList> getOnAllPayAmountList(){
		return payTypeConfigReadDAO.getOnAllPayAmountList();
	}
	/**
	 * 更新普通充值档位配置信息(支付宝扫码/银联扫码/微信扫码/易汇通支付宝扫码/快卡充值)
	 */
	public void updatePayAmountListIdx(Map<String, String> paramesters) {
		// The map is passed through unchanged, so its key names are whatever the write DAO
		// expects.
		payTypeConfigWriteDAO.updatePayAmountListIdx(paramesters);
	}
	/**
	 * 更新三方渠道配置信息
	 */
	public int updateThirdByPayType(AllPayAmountList param) {
		return payTypeConfigWriteDAO.updateThirdByPayType(param);
	}

	/**
	 * 更新普通充值档位配置信息(支付宝扫码/银联扫码/微信扫码/易汇通支付宝扫码/快卡充值)
	 */
	public void updatePayAmountList(PayCenterAmountInfo payCenterAmountInfo) {
		// Same purpose as updatePayAmountListIdx, but takes a typed PayCenterAmountInfo instead of
		// a raw map.
		payTypeConfigWriteDAO.updatePayAmountList(payCenterAmountInfo);
	}


	/**
	 * 更新商城充值档位配置信息
	 */
	public void updateStaticPayAmountList(PayCenterAmountInfo payCenterAmountInfo) {
		payTypeConfigWriteDAO.updateStaticPayAmountList(payCenterAmountInfo);
	}


	/**
	 * 更新逛商城充值档位配置信息
	 */
	public void updateTbStaticPayAmountList(PayCenterAmountInfo payCenterAmountInfo) {
		payTypeConfigWriteDAO.updateTbStaticPayAmountList(payCenterAmountInfo);
	}

	/**
	 * 支付类型配置管理 ajax 更新是否启用列表
	 * @param AllPayAmountList payAmountList
	 * @return int
	 */
	public int ajaxUpdatePayTypeConfigList(AllPayAmountList payAmountList) {

		// Returns the write DAO's int result unchanged, for the ajax caller to check.
		return payTypeConfigWriteDAO.ajaxUpdatePayTypeConfigList(payAmountList);
	}

	/**
	 * 支付类型配置管理 ajax 更新是否推荐列表
	 * @param AllPayAmountList payAmountList
	 * @return int
	 */
	public int ajaxUpdateRecommendStatusConfigList(AllPayAmountList payAmountList) {

		return payTypeConfigWriteDAO.ajaxUpdateRecommendStatusConfigList(payAmountList);
	}


	/**
	 * 支付类型配置管理 ajax 更新是否启用充值提醒列表
	 * @param AllPayAmountList payAmountList
	 * @return int
	 */
	public int ajaxUpdatePayTypeMsgFlag(AllPayAmountList payAmountList) {

		return payTypeConfigWriteDAO.ajaxUpdatePayTypeMsgFlag(payAmountList);
	}

	/**
	 * get PayTypeStatistics 充值送金活动触发监控
	 * @return PayTypeStatistics
	 */
	public PayTypeStatistics getPayTypeStatistics() {
		return payTypeConfigReadDAO.getPayTypeStatistics();
	}
	/**
	 * get PayTypeStatistics 充值送金活动触发监控
	 * @return PayTypeStatistics
	 */
	public PayTypeStatistics getHalfHourPayTypeStatistics() {
		return payTypeConfigReadDAO.getHalfHourPayTypeStatistics();
	}

	/**
	 * get PayTypeStatistics 充值送金活动触发监控
	 * @return PayTypeStatistics
	 */
	public int getFivMinPayTotal() {
		// Returns a plain int, unlike the two methods above that return PayTypeStatistics, though
		// all three share the same doc comment.
		return payTypeConfigReadDAO.getFivMinPayTotal();
	}

	/**
	 * 查询风控黑名单信息
	 * @return List<BadUser>
	 */
	public List<BadUser> queryBadUser(){
		return payTypeConfigReadDAO.queryBadUser();
	}



	/**
	 * 查询送彩玩家信息
	 * @return List<BadUser>
	 */
	public List<BadUser> queryLuckUser(){
		// Returns BadUser objects like queryBadUser, but from a separate DAO query.
		return payTypeConfigReadDAO.queryLuckUser();
	}

	/**
	 * 查询风控赠送彩金池信息
	 * @return List<BadJGamePool>
	 */
	public List<BadJGamePool> queryBadJGamePool(){
		return payTypeConfigReadDAO.queryBadJGamePool();
	}


	public void updateNewPayAmountList(List<PayCenterNewInfo> payCenterNewInfoList) {
		// The whole list goes to the DAO in one call; this method does no per-item handling.
		payTypeConfigWriteDAO.updateNewPayAmountList(payCenterNewInfoList);
	}

	public List<PayCenterNewInfo> getNewAllPayAmountList(AllPayAmountList payAmountList) {
		return payTypeConfigReadDAO.getNewAllPayAmountList(payAmountList);
	}


	public List<AllPayAmountList> getLYPayAmountList(AllPayAmountList payAmountList){
		return payTypeConfigReadDAO.getLYPayAmountList(payAmountList);
	}

	/**
	 * 更新普通充值档位配置信息
	 */
	public void updatePayAmountListIdxLY(Map<String, String> paramesters,int teamTag) {
		// Unlike updatePayAmountListIdx, also forwards teamTag with the map.
		payTypeConfigWriteDAO.updatePayAmountListIdxLY(paramesters,teamTag);
	}

	/**
	 * 更新LY三方渠道配置信息
	 */
	public int updateThirdByPayTypeLY(AllPayAmountList param) {
		return payTypeConfigWriteDAO.updateThirdByPayTypeLY(param);
	}


	/**
	 * 支付类型配置管理 ajax 更新是否启用列表
	 * @param AllPayAmountList payAmountList
	 * @return int
	 */
	public int ajaxUpdatePayTypeConfigListLY(AllPayAmountList payAmountList) {

		return payTypeConfigWriteDAO.ajaxUpdatePayTypeConfigListLY(payAmountList);
	}

	/**
	 * 支付类型配置管理 ajax 更新是否推荐列表
	 * @param AllPayAmountList payAmountList
	 * @return int
	 */
	public int ajaxUpdateRecommendStatusConfigListLY(AllPayAmountList payAmountList) {

		return payTypeConfigWriteDAO.ajaxUpdateRecommendStatusConfigListLY(payAmountList);
	}


	/**
	 * 支付类型配置管理 ajax 更新是否启用充值提醒列表
	 * @param AllPayAmountList payAmountList
	 * @return int
	 */
	public int ajaxUpdatePayTypeMsgFlagLY(AllPayAmountList payAmountList) {

		return payTypeConfigWriteDAO.ajaxUpdatePayTypeMsgFlagLY(payAmountList);
	}

	/**
	 *查询支付限制信息
	 * @return PayOpenSwitchInfo
	 */
	public PayOpenSwitchInfo queryPayOpenswitchInfo(PayOpenSwitchInfo payOpenswitchInfo){
		return payTypeConfigReadDAO.queryPayOpenswitchInfo(payOpenswitchInfo);
	}

	/**
	 * 更新支付限制信息
	 */
	public Integer updatePayOpenswitchInfo(PayOpenSwitchInfo payOpenswitchInfo) {
		// Writes only the database; updatePayOpenswitchRedis must be called separately for Redis
		// to see the change.
		return payTypeConfigWriteDAO.updatePayOpenswitchInfo(payOpenswitchInfo);
	}


	public  void  updatePayOpenswitchRedis(PayOpenSwitchInfo payOpenSwitchInfo){
		// A raw HashMap is filled with string values: concatenating "" turns each field into text,
		// so a time_interval of 30 is stored as "30".
		Map  map = new HashMap();
		map.put("chatpay_tag",payOpenSwitchInfo.getChatpay_tag()+"");
		map.put("vippay_tag",payOpenSwitchInfo.getVippay_tag()+"");
		map.put("time_interval",payOpenSwitchInfo.getTime_interval()+"");
		map.put("chatpaylimt_tag",payOpenSwitchInfo.getChatpaylimt_tag()+"");
		map.put("chatpaylimt_amount",payOpenSwitchInfo.getChatpaylimt_amount()+"");
		// The whole map goes to the Redis helper in one call; the key strings set above are what
		// it receives, so renaming one changes the field it gets.
		payAmountListConfigRedis.updatepayOpenSwitchInfo(map);
	}


}
