/*
 * Marks in Redis that a company has made a period request, under a key built from the company id,
 * and reads that mark back through the injected JedisUtils.
 */
package com.ellelio.admin.support.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;

/**
 *  前端缓存工具类
 */
@Component
public class JedisCacheUtil {

    private static final Logger logger = LoggerFactory.getLogger(JedisCacheUtil.class);

    @Autowired
    private JedisUtils jedisUtils;

    public void setMaCompanyPeriodRequest(long company_id) {
        // With company_id 42, the key is "api:ma:company:42:period:request".
        String key = String.format(JedisConstantsUtil.API_MA_COMPANY_PERIOD_REQUEST, company_id);
        Jedis jedis = null;
        try {
            jedis = jedisUtils.getResource();
            logger.debug("setMaCompanyPeriodRequest {}" , key);
            // The value is written only when the key is missing. Both branches set a 30-minute
            // (1800 s) expiry, so each call restarts the window.
            if (!jedis.exists(key)) {
                jedis.set(key, "1");
                jedis.expire(key, 30 * 60);
            }else {
            	jedis.expire(key, 30 * 60);
            }
        } catch (Exception e) {
        	e.printStackTrace();
            logger.error("setMaCompanyPeriodRequest {}" , key, e);
        } finally {
            // This runs even after an error, so the connection borrowed from jedisUtils is handed
            // back.
            jedisUtils.returnResource(jedis);
        }
    }

    public String getMaCompanyPeriodRequest(long company_id) {
        String key = String.format(JedisConstantsUtil.API_MA_COMPANY_PERIOD_REQUEST, company_id);
        return jedisUtils.get(key);
    }
}
