/*
 * Maintains the light-chat config hash in Redis, with one field per id holding its chat content.
 */
package com.ellelio.admin.redis;

import com.ellelio.admin.support.util.JedisUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class LightChatRedis {
    @Autowired
    private JedisUtils jedisUtils;

    public void updateLightChatConfig(String id,String chat_content){
        jedisUtils.setMapField("ellelio:conf:lightchat",id,chat_content, 0);
    }

    public void removeLightChatConfig(List<String> list){
        // A null or empty list returns at once; otherwise each id's field is removed with a
        // separate call.
        if(list == null || list.size() < 1){
            return;
        }
        for(String id : list) {
            jedisUtils.mapRemove("ellelio:conf:lightchat", id);
        }
    }
}
