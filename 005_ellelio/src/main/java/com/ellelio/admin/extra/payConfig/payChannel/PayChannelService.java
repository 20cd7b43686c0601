/*
 * Reads payment channel configuration from plat_pay_db and returns it as maps keyed by channel id.
 * Two queries filter channels through their usage rows, applying the same three-way rule to a
 * which_one value. Every map is a LinkedHashMap, so iteration follows the ORDER BY on id.
 */
package com.ellelio.admin.extra.payConfig.payChannel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.stereotype.Service;

@Service
public class PayChannelService {
    Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;

    public Map<Long, String>  getPayChannelList(){
        String sql = "select id,name from plat_pay_db.config_pay_channel order by id ";
        Map<Long, String> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql);
        while(srs.next()){
            resultMap.put(srs.getLong("id"), srs.getString("name"));
        }
        return resultMap;
    }

    public Map<Long, Map<String,String>> getPayChannelList(int which_one){
        // The condition b.id > 0 drops usage rows whose channel is missing, because their b.id is
        // null. which_one_name is 自营 when which_one is 0; otherwise it is the remark from
        // promotion_which_one.
        String sql = "select b.id, b.name,a.which_one,if(a.which_one=0,'自营',c.remark) as which_one_name  from plat_pay_db.config_pay_channel_using a " +
                "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id " +
                "  left join config_plat_admin.promotion_which_one c on a.which_one = c.which_one " +
                " where b.id > 0 ";
        // Each branch binds the same single parameter. A negative value such as -1 becomes
        // which_one > -1, which keeps every non-negative row. 0 also admits which_one 1, and a
        // positive value matches exactly.
        if(which_one<0){
            sql += " and a.which_one > ? ";
        } else if(which_one==0){
            sql += " and (a.which_one = ? or a.which_one = 1) ";
        } else {
            sql += " and a.which_one=? ";
        }
        sql += " order by b.id ";
        Map<Long, Map<String,String>> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql,which_one);
        while(srs.next()){
            Map<String,String> map = new HashMap<String,String>();
            map.put("name", srs.getString("name"));
            map.put("which_one", srs.getString("which_one"));
            map.put("which_one_name", srs.getString("which_one_name"));
            // A channel used by several which_one rows appears only once. put keeps the last row's
            // values, but the key stays in its first position.
            resultMap.put(srs.getLong("id"), map);
        }
        return resultMap;
    }

    public Map<Long, String> getPayChannelListByWhichOne(int which_one){
        // distinct keeps one row per channel when several usage rows point to it.
        String  sql = "select distinct b.id,"+
                "        b.name "+
                " from plat_pay_db.config_pay_channel_using a "+
                "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id "+
                " where b.id > 0  ";
        if(which_one<0){
            sql += " and a.which_one>? ";
        } else if(which_one==0){
            sql += " and (a.which_one = ? or a.which_one = 1)";
        } else {
            sql += " and a.which_one = ?";
        }
        sql += " order by b.id";
        Map<Long, String> resultMap = new LinkedHashMap<>();

        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql,which_one);
        while(srs.next()){
            resultMap.put(srs.getLong("id"), srs.getString("name"));
        }
        return resultMap;
    }

    public List<Map<String, Object>> getPayChannelMethodById(int id){
        String sql = "select pay_channel_id,pay_method_id from plat_pay_db.config_pay_channel_method where id=? ";
        // Returns one map per row, keyed by column name. An unknown id gives an empty list.
        return jdbcTemplateMainReadWrite.queryForList(sql, id);
    }
}
