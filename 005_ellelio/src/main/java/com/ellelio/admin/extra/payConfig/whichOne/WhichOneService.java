/*
 * Reads the config_plat_admin.promotion_which_one table and returns its rows as an
 * insertion-ordered map from the which_one value to its remark. Callers get either a filtered list
 * or the whole table.
 */
package com.ellelio.admin.extra.payConfig.whichOne;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.stereotype.Service;

@Service
public class WhichOneService {
    Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;


    /**
     * The sign of which_one picks the filter, and the same value is bound to the single
     * placeholder in every branch. For example, -1 returns rows with which_one > -1, 0 returns
     * rows 0 and 1, and 5 returns only row 5.
     */
    public Map<Long, String> getWhichOneList(int which_one) {
        Map<Long, String> resultMap = new LinkedHashMap<>();
        String sql = "SELECT which_one as id, remark as name  FROM config_plat_admin.promotion_which_one ";
        if(which_one < 0){
            sql +=" WHERE which_one > ?";
        }else if(which_one == 0){
            sql+= " where which_one = ? or which_one = 1";
        }else{
            sql +=" where which_one = ?";
        }
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql, new Object[]{which_one});
        // LinkedHashMap keeps the rows in the order the query returns them; a repeated id keeps
        // its first position but takes the later name.
        while (srs.next()) {
            resultMap.put(srs.getLong("id"), srs.getString("name"));
        }
        return resultMap;
    }


    public Map<Long, String> getAllWhichOneList() {
        Map<Long, String> resultMap = new LinkedHashMap<>();
        String sql = "select * from config_plat_admin.promotion_which_one";

        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql);
        while (srs.next()) {
            resultMap.put(srs.getLong("which_one"), srs.getString("remark"));
        }
        return resultMap;
    }


}
