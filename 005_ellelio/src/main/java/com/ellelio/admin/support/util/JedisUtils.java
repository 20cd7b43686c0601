/*
 * Spring bean that points the pool logic of JedisUtilsParent at the main Redis server, with
 * address, port and password injected from configuration.
 */
package com.ellelio.admin.support.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import utils.JedisUtilsParent;

/**
 * The main Redis pool of the admin (pay, role, channel and other ellelio:* keys), built from the
 * redis.main.* settings.
 */
@Component
public class JedisUtils extends JedisUtilsParent {

    @Value("${redis.main.host}")
    protected String mainHost;
    @Value("${redis.main.port}")
    protected Integer mainPort;
    @Value("${redis.main.pass}")
    protected String mainPass;

    @Override
    protected void createJedisPool() {
        // The three inherited fields are filled before the inherited createJedisPool is called, so
        // that call sees the main settings.
        host = mainHost;
        port = mainPort;
        pass = mainPass;
        super.createJedisPool();
    }

}
