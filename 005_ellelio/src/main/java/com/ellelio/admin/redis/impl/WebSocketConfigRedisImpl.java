/*
 * Implements WebSocketConfigRedis by reading the WebSocket url and port as strings from two fixed
 * Redis keys. Each value read is logged, and a null or empty value is returned as "", so callers
 * never receive null.
 */
package com.ellelio.admin.redis.impl;

import com.ellelio.admin.support.util.JedisUtils;
import com.ellelio.common.redis.WebSocketConfigRedis;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * describe: 系统配置相关
 *
 */
@Repository
public class WebSocketConfigRedisImpl implements WebSocketConfigRedis {

    public static final Logger logger = LoggerFactory.getLogger(WebSocketConfigRedisImpl.class);

    @Autowired
    private JedisUtils jedisUtils;


    @Override
    public String getWsConfigUrl() {
        String url = this.jedisUtils.get("redis:websocket:url");
        logger.info("[WEBSOCKET-REDIS]获取url:{}", url);
        // StringUtils.isEmpty covers both a missing key (null) and a stored empty string.
        return !StringUtils.isEmpty(url) ? url : "";
    }

    @Override
    public String getWsConfigPort() {
        String port = this.jedisUtils.get("redis:websocket:port");
        logger.info("[WEBSOCKET-REDIS]获取port:{}", port);
        return !StringUtils.isEmpty(port) ? port : "";
    }
}
