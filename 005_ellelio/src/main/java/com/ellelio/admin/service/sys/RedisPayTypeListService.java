/*
 * Reloads payment configuration from the database into Redis. The agent refresh reads pay lists
 * for a fixed set of parent user, user type and switch type combinations and stores each list as
 * JSON under a key built from the parent id and user type. The third-party refresh first recaches
 * each static payment type's channel weights and sets that type's enabled status in the database,
 * then caches the old and new channel lists as JSON strings. Each refresh runs only when a caller
 * invokes it.
 */
package com.ellelio.admin.service.sys;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellelio.admin.dao.main.readwrite.ConfigPlatAdminDbReadMapper;
import com.ellelio.admin.dao.main.readwrite.IPayTypeConfigReadDAO;
import com.ellelio.admin.dao.main.readwrite.IPayTypeConfigWriteDAO;
import com.ellelio.admin.entity.pay.AllPayAmountList;
import com.ellelio.admin.entity.pay.PayAmountList;
import com.ellelio.admin.entity.pay.StaticPayAmountList;
import com.ellelio.admin.entity.pay.third.ConfigThirdWeight;
import com.ellelio.admin.redis.PayAmountListConfigRedis;
import com.ellelio.admin.support.util.JedisUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RedisPayTypeListService {

    private static final Logger LOG = LoggerFactory.getLogger(RedisPayTypeListService.class);
    @Autowired
    private ConfigPlatAdminDbReadMapper configPlatAdminDbReadMapper;
    @Autowired
    private JedisUtils jedisUtils;
    @Autowired
    private IPayTypeConfigWriteDAO payTypeConfigWriteDAO;
    @Autowired
    private IPayTypeConfigReadDAO payTypeConfigReadDAO;
    @Autowired
    private PayAmountListConfigRedis payAmountListConfigRedis;

    /**
     * 更新代理支付列表
     */
    public void updateAgentPayTypeList() {
        // 参数依次为: 上级用户ID, 用户类型, 代理开关类型
        cacheAgentByClassify(103, 1, 1);
        // Every parent id is cached for user types 1 and 2, and each parent id is always paired
        // with the same switch type.
        cacheAgentByClassify(103, 2, 1);
        cacheAgentByClassify(327, 1, 2);
        cacheAgentByClassify(327, 2, 2);
        cacheAgentByClassify(328, 1, 3);
        cacheAgentByClassify(328, 2, 3);
        cacheAgentByClassify(364, 1, 4);
        cacheAgentByClassify(364, 2, 4);
    }

    /**
     * 更新第三方支付列表
     */
    public void updateThirdPayTypeList() {
        // The elapsed time is logged in whole seconds through integer division, so any run shorter
        // than 1000 ms logs 0.
        long startTime = System.currentTimeMillis();
        // 更新第三方支付通道配置信息缓存
        updateThirdPayConfig();

        // 更新旧版支付通道配置信息缓存
        List<PayAmountList> payAmountList = payTypeConfigReadDAO.getPayAmountList();
        // The whole list replaces the cached string each time; an empty list is stored as "[]".
        payAmountListConfigRedis.setPayJsonString(JSON.toJSONString(payAmountList));

        // 更新新支付通道配置信息缓存
        List<PayAmountList> newPayAmountList = payTypeConfigReadDAO.getNewPayAmountList();
        payAmountListConfigRedis.setNewPayJsonString(JSON.toJSONString(newPayAmountList));

        LOG.info("updateThirdPayTypeList cost {}s", (System.currentTimeMillis() - startTime) / 1000);
    }


    /**
     * 刷新第三方支付通道配置信息缓存
     */
    public void updateThirdPayConfig() {
        List<StaticPayAmountList> thirdStaticPayAmountList = payTypeConfigReadDAO
                .getThirdStaticPayAmountList();

        // Refreshes every static third-party entry in turn, casting its payType to int; entries
        // that share a pay type refresh the same key and row again.
        for (StaticPayAmountList item : thirdStaticPayAmountList) {
            updatePaymentTypeConfig((int) item.getPayType());
        }
    }

    /**
     * Caches the channel weights under the pay type number as a string. The type's status becomes
     * 1 when at least one channel exists and 0 otherwise, so an empty list is still cached as "[]"
     * and switches the type off.
     */
    private void updatePaymentTypeConfig(int openMode) {
        List<ConfigThirdWeight> configThirdWeightList = payTypeConfigReadDAO
                .selectByPcPaymentType(openMode);
        // 缓存第三方配置信息
        payAmountListConfigRedis
                .setThirdConfigByPaymentType(String.valueOf(openMode), JSON.toJSONString(configThirdWeightList));

        // 设置该支付类型 AllPayAmountList的状态
        AllPayAmountList param = new AllPayAmountList();
        param.setPayType(openMode);
        param.setStatus(configThirdWeightList.size() > 0 ? 1 : 0);
        payTypeConfigWriteDAO.updateByPayType(param);
    }

    /**
     *  根据第三方通道的配置 动态组装 rechargeconfig 配置信息
     * @param paymentTypeConfig
     * @param configThirdWeightList
     */
    private void computeNewPayConfig(AllPayAmountList paymentTypeConfig,
            List<ConfigThirdWeight> configThirdWeightList,int openMode) {
        if(configThirdWeightList.size() == 0){
            return  ;
        }
        int adviceListSize = 0;
        for (ConfigThirdWeight item : configThirdWeightList) {
            String[] adviceArray = item.getAdvice().split(",");
            if(adviceArray.length > adviceListSize){
                adviceListSize = adviceArray.length;
                paymentTypeConfig.setAmounts(item.getAdvice());
                paymentTypeConfig.setMaxAmount(item.getSingle_top().intValue());
                paymentTypeConfig.setMinAmount(item.getSingle_bottom().intValue());
            }
        }
    }

    /**
     * Builds a key such as ellelio:pay:amount:list:code:AGENTWZPAY:103:2 for parent 103 and user
     * type 2. agentSwitchType filters the query but is not part of the key, so two calls with the
     * same parent and user type write to the same key.
     */
    private void cacheAgentByClassify(int parentUserId, int userType, int agentSwitchType){
        List<JSONObject> list = configPlatAdminDbReadMapper
                .getPayAgentListByClassify(parentUserId, userType, agentSwitchType);
        String key = String.format("ellelio:pay:amount:list:code:%s", "AGENTWZPAY:" + parentUserId + ":" + userType);
        jedisUtils.set(key, JSON.toJSONString(list), 0);
    }

}
