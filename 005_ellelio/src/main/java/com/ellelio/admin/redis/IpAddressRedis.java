/*
 * Looks up an IP's location, using a Redis hash as a cache in front of IPUtil.getLocalByIp.
 */
package com.ellelio.admin.redis;

import com.ellelio.admin.support.util.JedisUtils;
import com.ellelio.admin.util.IPUtil;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class IpAddressRedis {
    private static final Logger logger = LoggerFactory.getLogger(IpAddressRedis.class);
    @Autowired
    private JedisUtils jedisUtils;

    /**
     * A blank cached value triggers a lookup, and only a non-blank result is cached, so empty or
     * failed lookups are retried on the next call. If the lookup throws, the error is logged and
     * the blank value is returned.
     */
    public String getIpAddress(String ip){
        String data = jedisUtils.getMapField("ellelio:ip:address",ip);
        if(StringUtils.isBlank(data)){
            try {
                data = IPUtil.getLocalByIp(ip);
                if(StringUtils.isNotBlank(data)){
                    jedisUtils.setMapField("ellelio:ip:address",ip,data,0);
                }
            }catch (Exception e){
                logger.error("查询ip归属地报错 {}",ip);
                e.printStackTrace();
            }
        }
        return data;
    }

}
