/*
 * Second Redis pool component, configured from redis.host2, redis.port2 and redis.pass2.
 */
package com.ellelio.admin.support.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import utils.JedisUtilsParent;

@Component
public class JedisUtils2 extends JedisUtilsParent {

    @Value("${redis.host2}")
    protected String host;
    @Value("${redis.port2}")
    protected Integer port;
    @Value("${redis.pass2}")
    protected String pass;

    @Override
    protected void createJedisPool() {
        // These fields shadow the parent's fields of the same names. super is needed so the
        // injected values reach the fields the parent's code reads.
        super.host = host;
        super.port = port;
        super.pass = pass;
        super.createJedisPool();
    }
}
