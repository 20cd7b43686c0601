/*
 * Serialises lists of CompeteUserMonthScore to JSON arrays with json-lib and stores each under a
 * fixed key. The four methods differ only in the key suffix: THEMONTH, LASTMONTH, THEHOSTMONTH and
 * LASTHOSTMONTH. No method in this class reads the keys back.
 */
package com.ellelio.admin.redis;

import com.ellelio.admin.entity.sys.CompeteUserMonthScore;
import com.ellelio.admin.support.util.JedisUtils;

import java.util.List;

import net.sf.json.JSONArray;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CompeteUserMonthScoreRedis {

    @Autowired
    private JedisUtils jedisUtils;

    public void saveTheMonth(List<CompeteUserMonthScore> data){
        // JSONArray.fromObject converts each entity through its bean getters, so only properties
        // with getters appear in the stored text.
        JSONArray json = JSONArray.fromObject(data);
        jedisUtils.set("ellelio:ddz:compete:user:month:score:list:THEMONTH",json.toString(),0);
    }
    public void saveLastMonth(List<CompeteUserMonthScore> data){
        JSONArray json = JSONArray.fromObject(data);
        jedisUtils.set("ellelio:ddz:compete:user:month:score:list:LASTMONTH",json.toString(),0);
    }
    public void saveHostTheMonth(List<CompeteUserMonthScore> data){
        JSONArray json = JSONArray.fromObject(data);
        jedisUtils.set("ellelio:ddz:compete:user:month:score:list:THEHOSTMONTH",json.toString(),0);
    }
    public void saveHostLastMonth(List<CompeteUserMonthScore> data){
        JSONArray json = JSONArray.fromObject(data);
        jedisUtils.set("ellelio:ddz:compete:user:month:score:list:LASTHOSTMONTH",json.toString(),0);
    }
}
