/*
 * Stores and reads activity data in Redis as fastjson text. Each server level has its own
 * billboard key, and a single config key is only read here.
 */
package com.ellelio.admin.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellelio.admin.support.util.JedisUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ActivitiesRedis {

    @Autowired
    private JedisUtils jedisUtils;

    /**
     * 保存排行榜数据
     * @param serverLevel
     * @param data
     */
    public void saveBillboard(int serverLevel,Object data){
        // One key per server level, e.g. level 2 uses ellelio:lobby:activities:billboard:2.
        String key = String.format("ellelio:lobby:activities:billboard:%s",serverLevel);
        jedisUtils.set(key, JSON.toJSONString(data),0);
    }

    public JSONObject getBillboard(int serverLevel){
        String key = String.format("ellelio:lobby:activities:billboard:%s",serverLevel);
        String strData = jedisUtils.get(key);
        // If the stored text is null or empty, parseObject returns null, so callers must allow for
        // a null JSONObject.
        return JSON.parseObject(strData);
    }

    public JSONObject getConfig(){
        // The format string has no placeholders, so the key is the literal text.
        String key = String.format("ellelio:lobby:activities:config");
        String strData = jedisUtils.get(key);
        return JSON.parseObject(strData);
    }
}
