/*
 * Reads and writes one JSON string of node IPs in Redis, under a single key built from the fixed
 * code WZ.
 */
package com.ellelio.admin.redis;

import com.ellelio.admin.support.util.JedisUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ConfigNodeIpRedis {
    private static final Logger logger = LoggerFactory.getLogger(ConfigNodeIpRedis.class);
    @Autowired
    private JedisUtils jedisUtils;


    /**
     * Returns the stored text if the key exists, an empty string if it does not, or null when the
     * Redis call throws. Callers should therefore check for both empty and null.
     */
    public String getOnNodeIpList() {
        // The code is fixed, giving the key ellelio:node:ip:list:code:WZ.
        String key = String.format("ellelio:node:ip:list:code:%s", "WZ");
        String value = "";
        try {
            if (jedisUtils.exists(key)) {
                value = jedisUtils.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("getOnNodeIpList{}", key, e);
            return null;
        }

        return value;
    }

    public void setOnNodeIpList(String json) {
        String key = String.format("ellelio:node:ip:list:code:%s", "WZ");

        // The json argument is stored exactly as given, with no validation.
        jedisUtils.set(key, json, 0);
    }
}
