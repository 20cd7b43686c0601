/*
 * Redis pool component configured from redis.host, redis.port and redis.pass.
 */
package com.ellelio.admin.support.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import utils.JedisUtilsParent;

@Component
public class JedisLobbyUtils extends JedisUtilsParent {

    @Value("${redis.host}")
    protected String lobbyHost;
    @Value("${redis.port}")
    protected Integer lobbyPort;
    @Value("${redis.pass}")
    protected String lobbyPass;

    @Override
    protected void createJedisPool() {
        // The injected values are copied into the inherited host, port and pass fields before the
        // parent creates the pool.
        host = lobbyHost;
        port = lobbyPort;
        pass = lobbyPass;
        super.createJedisPool();
    }

}
