/*
 * Reads payment types from plat_pay_db.config_pay_type through the read-write JdbcTemplate and
 * returns them either as an id-to-name map or as a list of row maps. The no-argument lookup
 * returns every type. The two lookups that take method ids first collect the distinct pay_type_id
 * values of those payment methods in config_pay_method and then join them to their type rows.
 */
package com.ellelio.admin.extra.payConfig.payType;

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
public class PayTypeService {
    Logger logger = LoggerFactory.getLogger(getClass()); // 日志
    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;

    public Map<Long, String> getPayTypeList() {
        String sql = "select id,name from plat_pay_db.config_pay_type order by id ";
        // LinkedHashMap keeps the rows in the query's id order, so callers that iterate the map
        // see types sorted by id.
        Map<Long, String> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql);
        while (srs.next()) {
            resultMap.put(srs.getLong("id"), srs.getString("name"));
        }
        return resultMap;
    }

    /**
     * method_ids is a comma-separated list of payment method ids placed straight into the IN
     * clause; for example "3,5" yields the types of methods 3 and 5. The distinct subquery makes
     * two methods of one type produce one row. A pay_type_id with no type row comes back with a
     * null id, which getLong reads as 0.
     */
    public Map<Long, String> getPayTypeList(String method_ids) {
        String sql = "select b.id,        " +
                "b.name from (select distinct pay_type_id       " +
                "from plat_pay_db.config_pay_method       " +
                "where id in (" + method_ids + ") ) a   " +
                "left join plat_pay_db.config_pay_type b on a.pay_type_id = b.id  order by b.id ";
        Map<Long, String> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql);
        while (srs.next()) {
            resultMap.put(srs.getLong("id"), srs.getString("name"));
        }
        return resultMap;
    }

    /**
     * Runs the same query as the map form but returns each row as a column-name-to-value map,
     * which the controller puts into its response body.
     */
    public List<Map<String, Object>> getPayTypeList2(String method_ids) {
        String sql = "select b.id,        " +
                "b.name from (select distinct pay_type_id       " +
                "from plat_pay_db.config_pay_method       " +
                "where id in (" + method_ids + ") ) a   " +
                "left join plat_pay_db.config_pay_type b on a.pay_type_id = b.id  order by b.id ";
        return jdbcTemplateMainReadWrite.queryForList(sql);

    }
}
