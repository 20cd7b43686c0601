/*
 * Sets a per-user key through the JedisUtils2 client; for example, user 42 gets control60second:42
 * with the value 1.
 */
package com.ellelio.admin.redis;

import com.ellelio.admin.support.util.JedisUtils2;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ContractControlRedis {


    @Autowired
    private JedisUtils2 jedisUtils;

    public void setControl60Second(int user_id) {

        String key = String.format("control60second:%s", user_id);
        jedisUtils.set(key, "1",0);
    }


}
