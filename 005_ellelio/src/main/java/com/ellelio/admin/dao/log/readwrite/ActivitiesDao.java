/*
 * Reads score leaderboards from qp_game_log_db with plain SQL on an injected JdbcTemplate. Two
 * methods return up to 20 ranked rows for one server level: one from a single-day table limited to
 * a date window, one from a running-total table. The other two return one user's score from those
 * same tables, as a row map or an empty JSONObject.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 玩家战绩排行榜
 */
@Repository
public class ActivitiesDao {


    private static final Logger LOGGER = LoggerFactory.getLogger(ActivitiesDao.class);

    /**
     * Spring fills this by type. If several JdbcTemplate beans exist, it matches the field name
     * against bean names, so renaming the field can switch the database these queries read.
     */
    @Autowired
    private JdbcTemplate jdbcTemplateLogReadWrite;

    /**
     * 查询玩家单日积分榜
     * @param serverLevel 阶位
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 玩家单日积分榜
     */
    public List getSingleDayBillboard(int serverLevel, Date startTime, Date endTime){
        // The derived table resets @rownum to 0, and each returned row adds 1 to form the ranking
        // column. Both dates are cut to their day and compared strictly, so rows stamped at
        // midnight of the start day and all rows on the end day are excluded. Rows with a score of
        // zero or less are dropped, and equal scores go to the earlier update.
        String sql="SELECT @rownum:=@rownum+1 ranking, user_id, user_name, nick_name, server_id, server_level, integral, date_format(update_time,'%Y-%m-%d') update_time \n" +
                "FROM (SELECT @rownum := 0) rows, qp_game_log_db.zjh_single_rank_log tmp \n" +
                "WHERE server_level=? AND integral>0 AND update_time>DATE_FORMAT(?, '%Y-%m-%d') AND update_time<DATE_FORMAT(?, '%Y-%m-%d') \n" +
                "ORDER BY integral DESC, update_time LIMIT 20;";

        return jdbcTemplateLogReadWrite.queryForList(sql, new Object[]{serverLevel, startTime, endTime});
    }

    /**
     * 查询玩家总积分榜
     * @param serverLevel 阶位
     * @return 玩家总积分榜
     */
    public List getOverallBillboard(int serverLevel){
        // Aliases total_integral as integral so both boards share column names; no date window
        // applies here.
        String sql="SELECT @rownum:=@rownum+1 ranking, user_id, user_name, nick_name, server_id, server_level, total_integral integral, date_format(update_time,'%Y-%m-%d') update_time \n" +
                "FROM (SELECT @rownum := 0) rows, qp_game_log_db.zjh_total_rank_log \n" +
                "WHERE server_level=? AND total_integral>0 \n" +
                "ORDER BY total_integral DESC, update_time LIMIT 20;";

        return jdbcTemplateLogReadWrite.queryForList(sql, new Object[]{serverLevel});
    }

    /**
     * 玩家在单日榜里的积分
     * @param userId 玩家id
     * @param serverLevel 阶位
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 玩家在单日榜里的积分
     */
    public Object getUserIntegralInSingleDay(String userId, int serverLevel, Date startTime, Date endTime){
        String sql="SELECT integral FROM qp_game_log_db.zjh_single_rank_log \n" +
                "WHERE user_id=? AND server_level=? AND update_time>DATE_FORMAT(?, '%Y-%m-%d') AND update_time<DATE_FORMAT(?, '%Y-%m-%d');";
        List<Map<String, Object>> list = jdbcTemplateLogReadWrite.queryForList(sql, new Object[]{userId, serverLevel, startTime, endTime});

        // Returns the first row map, keyed integral, or an empty JSONObject when nothing matches.
        // The query has no ORDER BY, so if several rows match, the database picks which one comes
        // first.
        return list.size() > 0 ? list.get(0) : new JSONObject();
    }

    /**
     * 玩家在总积分榜里的积分
     * @param userId 玩家id
     * @param serverLevel 阶位
     * @return 玩家在总积分榜里的积分
     */
    public Object getUserIntegralInOverall(String userId, int serverLevel){
        String sql="SELECT total_integral integral FROM qp_game_log_db.zjh_total_rank_log \n" +
                "WHERE user_id=? AND server_level=?;";
        List<Map<String, Object>> list = jdbcTemplateLogReadWrite.queryForList(sql, new Object[]{userId, serverLevel});

        // Uses the same integral key and empty-JSONObject fallback as the single-day lookup, so
        // callers read both results alike.
        return list.size() > 0 ? list.get(0) : new JSONObject();
    }
}
