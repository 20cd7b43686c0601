/*
 * Keeps two message-count maps in Redis, one under the play key and one under the exchange key.
 * Each has a write, a delete and a read method that pass the raw Map straight to JedisUtils.
 */
package com.ellelio.admin.redis;

import com.ellelio.admin.support.util.JedisLobbyUtils;
import com.ellelio.admin.support.util.JedisUtils;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ChannelMessageService {
    private static final Logger LOGGER = LoggerFactory.getLogger(ChannelMessageService.class);
    @Autowired
    private JedisLobbyUtils jedisLobbyUtils;
    @Autowired
    private JedisUtils jedisUtils;


    /**
     * The raw Map leaves key and value types to the caller. The play and exchange methods differ
     * only in the Redis key.
     */
    public void updateChannelPlayMessageNum(Map map) {
        jedisUtils.setMap("ellelio:channel:message:play:num", map, 0);
    }

    public void updateChannelExchangeMessageNum(Map map) {
        jedisUtils.setMap("ellelio:channel:message:exchange:num", map, 0);
    }

    public void delChannelPlayMessageNum() {
        jedisUtils.del("ellelio:channel:message:play:num");
    }

    public void delChannelExchangeMessageNum() {
        jedisUtils.del("ellelio:channel:message:exchange:num");
    }

    public Map getChannelPlayMessageNum() {
        return jedisUtils.getMap("ellelio:channel:message:play:num");
    }

    public Map getChannelExchangeMessageNum() {
        return jedisUtils.getMap("ellelio:channel:message:exchange:num");
    }
}
