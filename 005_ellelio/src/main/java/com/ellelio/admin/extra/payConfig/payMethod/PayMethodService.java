/*
 * Reads payment-method rows from plat_pay_db.config_pay_method through the injected JdbcTemplate:
 * all rows, the rows with a given pay_type_id, or the rows linked to a set of pay channels through
 * config_pay_channel_method. The channel-based queries splice a comma-separated id string straight
 * into an IN list, so that string first goes through sanitizeIds, which keeps only integer tokens.
 * Results come back either as id-keyed maps of name, pay_type_id and bol_fixed in id order, or as
 * raw row lists.
 */
package com.ellelio.admin.extra.payConfig.payMethod;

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
public class PayMethodService {
    Logger logger = LoggerFactory.getLogger(this.getClass());
    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;

    /*  各渠道 支付方式列表 */
    public Map<Long, Map<String, String>> getPayMethodList() {
        String sql = "select id,name,pay_type_id,bol_fixed from plat_pay_db.config_pay_method order by id ";
        // LinkedHashMap keeps the ascending-id order from the query, which a plain HashMap would
        // lose.
        Map<Long, Map<String, String>> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql);
        while (srs.next()) {
            Map<String, String> map = new HashMap<>();
            map.put("name", srs.getString("name"));
            map.put("pay_type_id", srs.getString("pay_type_id"));
            map.put("bol_fixed", srs.getString("bol_fixed"));
            // Values are read as strings, so a numeric pay_type_id arrives in its text form; a
            // repeated id would replace the earlier entry.
            resultMap.put(srs.getLong("id"), map);
        }
        return resultMap;
    }

    /* 从指定的多个平台 id 获取相关平台支持的支付方式 */
    public Map<Long, Map<String, String>> getPayMethodList(String channel_ids) {
        // The inner distinct collapses a method shared by several channels into a single
        // pay_method_id; a link whose method row is missing still yields a row whose b columns are
        // null.
        String sql = "select b.id,        b.name,b.pay_type_id,b.bol_fixed " +
                "from (select distinct pay_method_id       from plat_pay_db.config_pay_channel_method       where pay_channel_id in (" + sanitizeIds(channel_ids) + ") ) a   " +
                "left join plat_pay_db.config_pay_method b on a.pay_method_id = b.id  order by b.id ";
        Map<Long, Map<String, String>> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql);
        while (srs.next()) {
            Map<String, String> map = new HashMap<>();
            map.put("name", srs.getString("name"));
            map.put("pay_type_id", srs.getString("pay_type_id"));
            map.put("bol_fixed", srs.getString("bol_fixed"));
            // SqlRowSet.getLong returns 0 for SQL NULL, so rows with no matching method from the
            // left join land under key 0 and overwrite one another.
            resultMap.put(srs.getLong("id"), map);
        }
        return resultMap;
    }

    /* 从指定的多个平台 id 获取相关平台支持的支付方式 */
    public List<Map<String, Object>> getPayMethodList2(String channel_ids) {
        String sql = "select b.id,        b.name,b.pay_type_id,b.bol_fixed " +
                "from (select distinct pay_method_id       from plat_pay_db.config_pay_channel_method       where pay_channel_id in (" + sanitizeIds(channel_ids) + ") ) a   " +
                "left join plat_pay_db.config_pay_method b on a.pay_method_id = b.id  order by b.id ";

        // Map keys are the result-set column names, and values keep their JDBC types rather than
        // being turned into strings.
        List<Map<String, Object>> resultList = jdbcTemplateMainReadWrite.queryForList(sql);
        return resultList;
    }

    // 根据 支付类型获取支付方式
    public List<Map<String, Object>> getPayMethodList(Integer payType) {
        String sql = "select * from plat_pay_db.config_pay_method where pay_type_id = ? order by id";
        // payType is bound as a parameter rather than concatenated, so it needs no sanitizing.
        return jdbcTemplateMainReadWrite.queryForList(sql, payType);
    }

    /* 只保留逗号分隔的数字 id，防止 SQL 注入；没有有效 id 时返回 null */
    private String sanitizeIds(String channel_ids) {
        StringBuilder ids = new StringBuilder();
        if (channel_ids != null) {
            // Example: " 3, x,-2 ,4" splits into four parts, trims each one, drops x and yields
            // "3,-2,4"; digit runs are not parsed, so very long numbers pass through unchanged.
            for (String part : channel_ids.split(",")) {
                String id = part.trim();
                if (id.matches("-?\\d+")) {
                    if (ids.length() > 0) ids.append(",");
                    ids.append(id);
                }
            }
        }
        // With no valid ids the list becomes the literal null, and since a comparison with NULL is
        // never true, pay_channel_id in (null) matches no rows instead of causing a syntax error.
        return ids.length() > 0 ? ids.toString() : "null";
    }

}
