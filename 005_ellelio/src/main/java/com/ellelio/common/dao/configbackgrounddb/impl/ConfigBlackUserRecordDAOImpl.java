/*
 * Answers risk checks against the background config database by counting matching rows: user ID
 * and mobile in the disable and suspend tables, registration IP, and a login token in the logon
 * validation table. The counting methods share one pattern: some empty inputs are swapped for
 * fixed placeholder values, a count(1) query runs through the single injected read template, and
 * the count from the result row is returned, or 0 when nothing comes back. isUserInBlackList
 * instead reads a status value and turns any failure into false.
 */
package com.ellelio.common.dao.configbackgrounddb.impl;

import com.ellelio.common.dao.configbackgrounddb.ConfigBlackUserRecordDAO;
import com.ellelio.common.util.DBUtil;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 获取在玩游戏风险用户DAO
 */
@Repository
public class ConfigBlackUserRecordDAOImpl implements ConfigBlackUserRecordDAO {

    public static final Logger logger = LoggerFactory.getLogger(ConfigBlackUserRecordDAOImpl.class);


    @Autowired
    private JdbcTemplate jdbcTemplateConfigBackgroundDbRead;

    @Override
    public int getBlackUserPay(int user_id, String mobile, String machine_serial) {
        // Only an empty mobile is replaced, since a null one fails the equals check and is bound
        // unchanged; a user_id of 0 becomes 99 before binding.
        int rtcode = 0;
        //参数为空初始化参数
        if ("".equals(mobile)) {
            mobile = "99";
        }
        if (user_id == 0) {
            user_id = 99;
        }

        // UNION drops duplicate rows, so the count is of distinct (user_id, mobile) pairs. For
        // example, user 5 in both the black ID and suspend tables yields (5, '') twice, which is
        // kept once, and a matching mobile adds (0, mobile), so one call returns 0 to 2.
        String querySql = " SELECT count(1) as blacknum from " +
                "(SELECT user_id,'' as mobile from config_disable_black_id where disable_status='1' and user_id=? " +
                " UNION  SELECT 0 as user_id,mobile from config_disable_black_regist where disable_status='1' and mobile =? " +
                " UNION SELECT user_id,'' as mobile from config_disable_suspend_id where disable_status='1' and user_id =?) a ;";
        // user_id is bound twice, once for each ID table.
        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbRead.queryForList(querySql, new Object[]{user_id, mobile, user_id});
        if (retList != null && retList.size() > 0) {
            for (int i = 0; i < retList.size(); i++) {
                try {
                    // A count(1) query returns one row, so the count comes from the first row; if
                    // DBUtil throws, the error is logged and rtcode stays 0.
                    rtcode = DBUtil.getDBInt(retList.get(0).get("blacknum"));
                } catch (Exception e) {
                    logger.error("getBlackUserInfo()异常,错误信息:{},", e.getMessage());
                }
            }
            return rtcode;
        }

        return rtcode;
    }

    /**
     * 获取登录所有类型风险用户
     *
     * @param user_id       用户账号ID
     * @param mobile        用户手机号码
     * @param machine_serial MD5格式机器ID(有需要的话，这个没执行过)
     * @return
     */
    @Override
    public int getBlackUserLogin(int user_id, String mobile, String machine_serial) {
        int rtcode = 0;
        //参数为空初始化参数
        if ("".equals(mobile)) {
            mobile = "99";
        }
        if ("".equals(machine_serial)) {
            machine_serial = "99";
        }
        if (user_id == 0) {
            user_id = 99;
        }
        // Same query and bindings as getBlackUserPay, so equal user_id and mobile give both
        // methods the same count.
        String querySql = " SELECT count(1) as blacknum from " +
                "(SELECT user_id,'' as mobile from config_disable_black_id where disable_status='1' and user_id=? " +
                " UNION  SELECT 0 as user_id,mobile from config_disable_black_regist where disable_status='1' and mobile=? " +
                " UNION SELECT user_id,'' as mobile from config_disable_suspend_id where disable_status='1' and user_id=?) a ;";
        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbRead.queryForList(querySql, new Object[]{user_id, mobile, user_id});
        if (retList != null && retList.size() > 0) {
            for (int i = 0; i < retList.size(); i++) {
                try {
                    rtcode = DBUtil.getDBInt(retList.get(0).get("blacknum"));
                } catch (Exception e) {
                    logger.error("getBlackUserInfo()异常,错误信息:{},", e.getMessage());
                }
            }
            return rtcode;
        }

        return rtcode;
    }

    /**
     * 获取IP注册的黄牛
     *
     * @param ip 用户IP
     * @return
     */
    @Override
    public int getBlackUserIP(String ip) {
        int rtcode = 0;
        //参数为空初始化参数
        if ("".equals(ip)) {
            ip = "9999";
        }
        // Counts registration rows for the IP; only an empty IP is replaced, and a null one is
        // bound unchanged.
        String querySql = " SELECT count(1) as blacknum from " +
                "(SELECT * from config_disable_black_regist where disable_status=1 and register_ip=?) a;";
        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbRead.queryForList(querySql, new Object[]{ip});
        if (retList != null && retList.size() > 0) {
            for (int i = 0; i < retList.size(); i++) {
                try {
                    rtcode = DBUtil.getDBInt(retList.get(0).get("blacknum"));
                } catch (Exception e) {
                    logger.error("getBlackUserInfo()异常,错误信息:{},", e.getMessage());
                }
            }
            return rtcode;
        }

        return rtcode;
    }

    /**
     * 获取用户TOKEN在登录校验表中的记录数
     *
     * @param user_id 用户ID
     * @param token   登录TOKEN
     * @return 记录数
     */
    @Override
    public int getTiggerToken(int user_id, String token) {
        int rtcode = 0;
        // No input is defaulted here, and the table is qualified with its own schema while still
        // being read through the same template.
        String querySql = " SELECT count(1) as tokennum from qp_game_user_db.game_validate_logon where user_id=? and login_token=?;";
        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbRead.queryForList(querySql, new Object[]{user_id, token});
        if (retList != null && retList.size() > 0) {
            for (int i = 0; i < retList.size(); i++) {
                try {
                    rtcode = DBUtil.getDBInt(retList.get(0).get("tokennum"));
                } catch (Exception e) {
                    logger.error("getBlackUserInfo()异常,错误信息:{},", e.getMessage());
                }
            }
            return rtcode;
        }

        return rtcode;
    }

    @Override
    public boolean isUserInBlackList(Integer userId) {
        // limit 1 keeps queryForObject from failing when a user has several rows; the ID is bound
        // as a string.
        String sql = "select disable_status from config_background_db.config_disable_suspend_id where user_id = ?  limit 1";
        try {
            // A missing row makes queryForObject throw and a null userId throws on toString, and
            // both land in the catch as false, as does a NULL or 0 status, so only a non-zero
            // status returns true.
            Integer disableStatus = jdbcTemplateConfigBackgroundDbRead.queryForObject(sql, Integer.class, userId.toString());
            if (disableStatus == null || disableStatus == 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
