/*
 * Marks a WebSocket message as recorded by writing "1" under a key built from user id, operation
 * type and fag_id. Each distinct combination gets its own marker, which expires after the time
 * passed to JedisUtils.
 */
package com.ellelio.admin.redis;

import com.ellelio.admin.support.util.JedisUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class StoreWebSocketRedis {

    public static final Logger logger = LoggerFactory.getLogger(StoreWebSocketRedis.class);

    @Autowired
    private JedisUtils jedisUtils;

    public void setWebSocketRedisKey(int user_id, int optype, String fag_id){
        String key = String.format("redis:websocket:message:%s:%s:%s", user_id, optype, fag_id);
        jedisUtils.set(key, "1", 3600);  // 1小时
    }
}
