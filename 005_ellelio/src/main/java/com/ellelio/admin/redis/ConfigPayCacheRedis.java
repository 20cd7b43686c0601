/*
 * Deletes one Redis key, logging it first through the caller's logger so the entry appears under
 * the caller's class.
 */
package com.ellelio.admin.redis;

import com.ellelio.admin.support.util.JedisUtils;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ConfigPayCacheRedis {
    @Autowired
    private JedisUtils jedisUtils;

    public void delByKey(String key, Logger logger) {
        logger.info("delPayCache key :{} ", key);
        jedisUtils.del(key);
    }

}
