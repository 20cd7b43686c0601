/*
 * Writes SMS send log rows into sys_mobile_send_log and reads a parent user's child accounts, all
 * through one injected JdbcTemplate. The insert methods bind entity getters to positional
 * parameters and let the database stamp send_time with NOW(). Data access failures are caught and
 * logged rather than thrown, so callers see only a zero id or nothing at all. The two lookups
 * share the same three-table left join and turn each row into a UserFriendEntity by reflection.
 * Both return null instead of an empty list when no row matches.
 */
package com.ellelio.common.dao.sys.impl;

import com.ellelio.common.dao.sys.SysMobileSendLogDAO;
import com.ellelio.common.entity.platuserdb.UserFriendEntity;
import com.ellelio.common.entity.sys.SysMobileSendLogEntity;
import com.ellelio.common.util.JReflectionUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class SysMobileSendLogDAOImpl implements SysMobileSendLogDAO {
    public static final Logger logger = LoggerFactory.getLogger(SysMobileSendLogDAOImpl.class);
    /**
     * Injected by type and name; every method here, the reads included, goes through this single
     * template.
     */
    @Autowired
    private JdbcTemplate jdbcTemplateQpWebOperatingDBWrite;

    @Override
    public Long addSysMobileSendLog(final SysMobileSendLogEntity obj) {
        String sql = " INSERT INTO sys_mobile_send_log (send_sourceid,related_id,send_title,send_mobile,send_context,send_time,send_state,remark,user_id,team_tag) " +
                " VALUES (?,?,?,?,?,NOW(),?,?,?,?); ";
        // Collects the auto-increment key produced by the insert; it stays empty if the update
        // throws.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        try {
            jdbcTemplateQpWebOperatingDBWrite.update(new PreparedStatementCreator() {
                @Override
                public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
                    // Without RETURN_GENERATED_KEYS the keyHolder receives no key, and the method
                    // would return 0 even after a successful insert.
                    PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                    // Parameter positions must follow the column list: 1 to 5 run from sourceid to
                    // context, send_time takes NOW() instead of a parameter, then 6 is state, 7
                    // remark, 8 user_id and 9 team_tag.
                    ps.setObject(1, obj.getSend_sourceid());
                    ps.setObject(2, obj.getRelated_id());
                    ps.setObject(3, obj.getSend_title());
                    ps.setObject(4, obj.getSend_mobile());
                    ps.setObject(5, obj.getSend_context());
                    ps.setObject(6, obj.getSend_state());
                    ps.setObject(7, obj.getRemark());
                    ps.setObject(8, obj.getUser_id());
                    // Integer.valueOf makes team_tag bind as an Integer.
                    ps.setObject(9, Integer.valueOf(obj.getTeam_tag()));
                    return ps;
                }
            }, keyHolder);
        } catch (DataAccessException e) {
            e.printStackTrace();
            logger.error("addSysMobileSendLog()出错：{}", e.getMessage());
        }

        // 插入失败时没有生成主键，按0处理
        Number key = keyHolder.getKey();
        // Example: a generated key of 57 returns 57, while a failed insert leaves the key null and
        // returns 0, so callers must treat 0 as failure.
        long id = key == null ? 0L : key.longValue();
        if (id > 0) {
            logger.info("DAO层addSysMobileSendLog新增一条记录成功");
        } else {
            logger.info("DAO层addSysMobileSendLog新增一条记录失败");
        }
        return id;
    }

    @Override
    public void addBatchSysMobileSendLog(final List<SysMobileSendLogEntity> objList) {
        // Binds seven columns plus send_time; user_id and team_tag are not part of this statement,
        // unlike the single-row insert.
        String sql = " INSERT INTO sys_mobile_send_log (send_sourceid,related_id,send_title,send_mobile,send_context,send_time,send_state,remark) " +
                " VALUES (?,?,?,?,?,NOW(),?,?); ";
        try {
            // batchUpdate calls setValues once for each index from 0 to getBatchSize()-1, so the
            // list must keep its size while the batch runs; an empty list sends no rows.
            jdbcTemplateQpWebOperatingDBWrite.batchUpdate(sql, new BatchPreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement ps, int i) throws SQLException {
                    SysMobileSendLogEntity obj = objList.get(i);
                    ps.setObject(1, obj.getSend_sourceid());
                    ps.setObject(2, obj.getRelated_id());
                    ps.setObject(3, obj.getSend_title());
                    ps.setObject(4, obj.getSend_mobile());
                    ps.setObject(5, obj.getSend_context());
                    ps.setObject(6, obj.getSend_state());
                    ps.setObject(7, obj.getRemark());
                }

                @Override
                public int getBatchSize() {
                    return objList.size();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("[手机短信-发送]addBatchSysMobileSendLog异常,错误信息:{}", e.getMessage());
        }
    }

    @Override
    public List<UserFriendEntity> getShareListById(Integer user_id) {

        List<UserFriendEntity> userFriendList = new ArrayList<UserFriendEntity>();

        //代理用户查询，带注册时间
        String querySql = " SELECT a.user_id,b.account_mobile,UNIX_TIMESTAMP(c.register_time) as register_time FROM qp_game_compete_db.compete_user_ticket a left join plat_user_db.user_master b on a.user_id =b.user_id left join plat_user_db.user_register c on a.user_id =c.user_id where a.parent_user=? ORDER BY user_id DESC limit 10;";
        // queryForList yields one map of column name to value per row, in query order.
        List<Map<String, Object>> retList = this.jdbcTemplateQpWebOperatingDBWrite.queryForList(querySql, user_id);
        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = null;
            for (int i = 0; i < retList.size(); i++) {
                o = retList.get(i);
                UserFriendEntity obj = new UserFriendEntity();
                try {
                    // If reflection fails, the blank entity created above is kept and still added,
                    // so the list length always equals the row count.
                    obj = JReflectionUtil.formObjectFromMap(UserFriendEntity.class, o);
                } catch (Exception e) {
                    logger.error("getShareListById()出错：" + e.getMessage());
                }
                userFriendList.add(obj);
            }
            logger.info("DAO层getShareListById查询成功");
            return userFriendList;
        } else {
            // Returns null rather than an empty list when the user has no children, so callers
            // must check for null.
            return null;
        }
    }

    @Override
    public List<UserFriendEntity> getfirendShareInfoSearch(String id_mobile, Integer user_id) {


        List<UserFriendEntity> userFriendList = new ArrayList<UserFriendEntity>();

        //非顶级用户，带注册时间
        String querySql = " SELECT a.user_id,b.account_mobile,UNIX_TIMESTAMP(c.register_time) as register_time FROM qp_game_compete_db.compete_user_ticket a left join plat_user_db.user_master b on a.user_id =b.user_id left join plat_user_db.user_register c on a.user_id =c.user_id where a.parent_user=? and (b.user_id=? or b.account_mobile=?) ORDER BY user_id DESC;";
        List<Map<String, Object>> retList = this.jdbcTemplateQpWebOperatingDBWrite.queryForList(querySql, user_id, id_mobile, id_mobile);
        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = null;
            for (int i = 0; i < retList.size(); i++) {
                o = retList.get(i);
                UserFriendEntity obj = new UserFriendEntity();
                try {
                    // Same fallback as getShareListById: a failed mapping still adds an empty
                    // entity.
                    obj = JReflectionUtil.formObjectFromMap(UserFriendEntity.class, o);
                } catch (Exception e) {
                    logger.error("getfirendShareInfoSearch()出错：" + e.getMessage());
                }
                userFriendList.add(obj);
            }
            logger.info("DAO层getfirendShareInfoSearch查询成功");
            return userFriendList;
        } else {
            return null;
        }
    }


}
