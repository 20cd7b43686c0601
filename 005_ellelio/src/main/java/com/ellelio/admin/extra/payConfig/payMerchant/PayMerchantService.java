/*
 * Reads and writes payment merchant rows in plat_pay_db.config_pay_merchant through one
 * JdbcTemplate, joining channel names and which_one remarks for display. The which_one listing
 * methods and the search helper share one scope rule: a negative argument matches rows whose
 * which_one is greater than it, zero matches which_one 0 or 1, and a positive value matches
 * exactly. The paged search and its count build their filters through getSQLAssist, so both apply
 * the same conditions. An update changes the row only while its old key fields still match, then
 * carries which_one and disable changes to linked method instances, writes a log entry and deletes
 * the Redis cache keys built from old and new values. An insert stores the generated id on the
 * bean before logging it.
 */
package com.ellelio.admin.extra.payConfig.payMerchant;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.SQLAssist;
import com.ellelio.admin.extra.overa.exception.NoEffectiveRowException;
import com.ellelio.admin.extra.payConfig.payMerchant.entity.PayMerchant;
import com.ellelio.admin.extra.payConfig.payMerchant.entity.PayMerchantSearch;
import com.ellelio.admin.extra.payConfig.payMethodInstance.PayMethodInstanceService;
import com.ellelio.admin.extra.payConfig.payMethodInstance.entity.PayMethodInstanceNew;
import com.ellelio.admin.extra.payConfig.payUpdateLog.PayUpdateLogService;
import com.ellelio.admin.extra.payConfig.payUpdateLog.entity.PayUpdateLog;
import com.ellelio.admin.extra.payConfig.whichOne.WhichOneService;
import com.ellelio.admin.redis.ConfigPayCacheRedis;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PayMerchantService {
    /**
     * Passed to each cache delete call in the update, so key removals are logged under this class.
     */
    Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;

    @Autowired
    private PayUpdateLogService payUpdateLogService;

    @Autowired
    private PayMethodInstanceService payMethodInstanceService;

    @Autowired
    private ConfigPayCacheRedis configPayCacheRedis;

    @Autowired
    private WhichOneService whichOneService;

    /**
     * Builds an id-to-label map for every merchant with no which_one filter; the LinkedHashMap
     * keeps the ascending id order of the query.
     */
    public Map<Long, String> getPayMerchantList() {
        // The left join keeps merchants whose channel row is missing, and ifnull turns a missing
        // part into an empty string, so a merchant with no channel and description "X" is labelled
        // "_X".
        String sql = "select a.id, " +
                "       concat(ifnull (b.name, ''), '_', ifnull (a.merchant_desc, '')) as name" +
                " from plat_pay_db.config_pay_merchant a " +
                "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id" +
                " order by id ";
        Map<Long, String> resultMap = new LinkedHashMap<>();

        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql);
        while (srs.next()) {
            resultMap.put(srs.getLong("id"), srs.getString("name"));
        }
        return resultMap;
    }

    /**
     * Returns merchants in the which_one scope, each as a map of display strings keyed by merchant
     * id in ascending id order.
     */
    public Map<Long, Map<String,String>> getPayMerchantList(int which_one) {
        String sql = "select a.id,a.pay_channel_id,b.name as pay_channel_name,a.status,a.which_one," +
                " a.merchant_desc as name,a.account,"+
                " c.remark from plat_pay_db.config_pay_merchant a " +
                "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id"+
                "  left join config_plat_admin.promotion_which_one c on a.which_one = c.which_one ";

        // The same which_one value is bound in every branch; for example -1 gives "which_one >
        // -1", which matches every row whose which_one is 0 or higher.
        if (which_one < 0) {
            sql += " where a.which_one > ? order by a.id ";
        } else if (which_one == 0) {
            // With zero, rows whose which_one is 1 are included along with those whose which_one
            // is 0.
            sql += " where a.which_one = ? or a.which_one = 1 order by a.id ";
        } else {
            sql += " where a.which_one = ?  order by a.id ";
        }

        Map<Long, Map<String,String>> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql, which_one);

        while (srs.next()) {
            Map<String ,String> map = new HashMap<>();
            map.put("name",srs.getString("name"));
            map.put("account",srs.getString("account"));
            map.put("pay_channel_name",srs.getString("pay_channel_name"));
            map.put("pay_channel_id", srs.getString("pay_channel_id"));
            map.put("status", srs.getString("status"));
            map.put("which_one", srs.getString("which_one"));
            // The remark from promotion_which_one becomes which_one_name; with the left join it is
            // null when no row in that table matches.
            map.put("which_one_name", srs.getString("remark"));
            resultMap.put(srs.getLong("id"), map);
        }
        return resultMap;
    }

    /**
     * Same scope rule as the method above, but returns only the channel-and-description label,
     * channel id, status and which_one for each merchant.
     */
    public Map<Long, Map<String,String>> getPayMerchantList2(int which_one) {
        String sql = "select a.id,a.pay_channel_id,a.status,a.which_one, " +
                "       concat(ifnull (b.name, ''), '_', ifnull (a.merchant_desc, '')) as name" +
                " from plat_pay_db.config_pay_merchant a " +
                "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id"+
                " where 1=1 ";

        if (which_one < 0) {
            sql += " and a.which_one>? ";
        } else if (which_one == 0) {
            // Brackets keep the or inside the scope, so any condition added later with "and"
            // applies to both alternatives.
            sql += " and (a.which_one=? or a.which_one = 1)";
        } else {
            sql += " and a.which_one=? ";
        }
        sql += " order by a.id ";
        Map<Long, Map<String,String>> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql, which_one);

        while (srs.next()) {
            Map<String ,String> map = new HashMap<>();
            map.put("name",srs.getString("name"));
            map.put("pay_channel_id", srs.getString("pay_channel_id"));
            map.put("status", srs.getString("status"));
            map.put("which_one", srs.getString("which_one"));
            resultMap.put(srs.getLong("id"), map);
        }
        return resultMap;
    }

    /**
     * Counts the rows the paged search would return across all pages, because both build their
     * filters with getSQLAssist.
     */
    public int getPayMerchantCount(PayMerchantSearch search, int which_one) {
        String sql = "select count(a.id) from plat_pay_db.config_pay_merchant a where 1=1 ";
        SQLAssist getSQLAssist = getSQLAssist(sql,search,which_one);
        sql = getSQLAssist.getRun_sql();
        List<Object> paramVals = getSQLAssist.getRun_param();

        return jdbcTemplateMainReadWrite.queryForObject(sql,
                Integer.class,
                paramVals.toArray());
    }

    /**
     * Returns one page of merchants matching the search, newest id first; the bean mapper fills
     * PayMerchant properties from the selected column names.
     */
    public List<PayMerchant> getPayMerchantList(PayMerchantSearch search, int which_one) {
        String sql = "select a.id, " +
                "       a.merchant_desc, " +
                "       a.merchant_code, " +
                "       a.account, " +
                "       a.sign_key, " +
                "       a.api_url, " +
                "       a.notify_url, " +
                "       a.white_ips, " +
                "       a.extend, " +
                "       a.status, " +
                "       a.remark, " +
                "       a.which_one, " +
                "       if(a.which_one=0,'自营',c.remark) as which_one_name, " +
                "       a.pay_channel_id, " +
                "       b.name as pay_channel_name, " +
                "       date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time, " +
                "       date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time " +
                "  from plat_pay_db.config_pay_merchant a " +
                "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id " +
                "  left join config_plat_admin.promotion_which_one c on a.which_one = c.which_one " +
                " where 1=1 ";

        SQLAssist getSQLAssist = getSQLAssist(sql,search,which_one);
        sql = getSQLAssist.getRun_sql();
        List<Object> paramVals = getSQLAssist.getRun_param();
        // The limit placeholders follow the filter values, so they are appended after getSQLAssist
        // returns; for example rnumStart 20 and pageSize 10 return the 21st to 30th rows in
        // id-descending order.
        sql += " order by a.id desc limit ?,? ";
        paramVals.add(search.getRnumStart());
        paramVals.add(search.getPageSize());

        return jdbcTemplateMainReadWrite.query(sql,
                new BeanPropertyRowMapper<>(PayMerchant.class),
                paramVals.toArray());
    }

    /**
     * Appends the search conditions to the given SQL and collects their bound values in the same
     * order as the placeholders, so the caller can add more clauses and values after them.
     */
    private SQLAssist getSQLAssist(String sql ,PayMerchantSearch search , int which_one ){
        List<Object> paramVals = new ArrayList<>();

        if(search.getS_pay_channel_id() != null) {
            sql += " and a.pay_channel_id=? ";
            paramVals.add(search.getS_pay_channel_id());
        }
        // A which_one chosen in the search replaces the caller's scope rule; for example
        // s_which_one 3 with which_one 0 yields only "a.which_one=?" bound to 3.
        if(search.getS_which_one() != null) {
            sql += " and a.which_one=? ";
            paramVals.add(search.getS_which_one());
        } else {
            if (which_one < 0) {
                sql += " and a.which_one>? ";
            } else if (which_one == 0) {
                sql += " and (a.which_one=? or a.which_one = 1)";
            } else {
                sql += " and a.which_one=? ";
            }
            // One value is added for all three scope branches, since each of them has exactly one
            // placeholder.
            paramVals.add(which_one);
        }
        if(search.getS_status() != null) {
            sql += " and a.status=? ";
            paramVals.add(search.getS_status());
        }
        // Blank descriptions are skipped; otherwise the text is wrapped as a contains match, so
        // "abc" binds "%abc%".
        if(StringUtils.isNotBlank(search.getS_merchant_desc())) {
            sql += " and a.merchant_desc like ?";
            paramVals.add("%" + search.getS_merchant_desc() + "%");
        }

        return new SQLAssist(sql, paramVals);
    }

    /**
     * Loads one merchant by id, but only when it falls within the which_one scope; a merchant
     * outside the scope yields null just like a missing id.
     */
    public PayMerchant getPayMerchantByID(int id ,int which_one) {
        String sql = "select a.id, "+
                "a.merchant_desc, "+
                "a.merchant_code, "+
                "a.account, "+
                "a.sign_key, "+
                "a.api_url, "+
                "a.notify_url, "+
                "a.white_ips, "+
                "a.extend, "+
                "a.status, "+
                "a.remark, "+
                "a.which_one, "+
                "if(a.which_one=0,'自营',c.remark) as which_one_name, "+
                "a.pay_channel_id, "+
                "b.name as pay_channel_name, "+
                "date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time, "+
                "date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time " +
                "  from plat_pay_db.config_pay_merchant a " +
                "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id"+
                "  left join config_plat_admin.promotion_which_one c on a.which_one = c.which_one " +
                " where a.id=? ";

        if (which_one < 0) {
           sql += " and a.which_one>? ";
        } else if (which_one == 0) {
            sql += " and (a.which_one=? or a.which_one=1)";
        } else {
            sql += " and a.which_one=? ";
        }

        // The two values bind in placeholder order: the id first, then the scope value appended
        // after the id condition.
        List<PayMerchant> payMerchants = jdbcTemplateMainReadWrite.query(sql,
                new BeanPropertyRowMapper<>(PayMerchant.class),
                new Object[]{ id,which_one });
        if (payMerchants.size() > 0) {
            return payMerchants.get(0);
        } else {
            return null;
        }
    }

    /**
     * Writes the edited merchant, cascades changes to its method instances, logs the change and
     * clears the cache; as NoEffectiveRowException is thrown from a method that declares none, it
     * is unchecked, so Spring rolls back all writes made in this transaction when it is thrown.
     */
    @Transactional
    public void updatePayMerchantByID(User user, PayMerchant beforePayMerchant, PayMerchant afterPayMerchant) {
        List<Object> paramVals = new ArrayList<>();

        // The where clause matches the old id, channel, which_one, code and status, so if any of
        // them changed since the row was read, no row is updated and the method stops with an
        // exception before the cascade.
        String sql = "update plat_pay_db.config_pay_merchant " +
                "   set merchant_desc = ?, " +
                "       merchant_code = ?, " +
                "       account = ?, " +
                "       sign_key = ?, " +
                "       api_url = ?, " +
                "       notify_url = ?, " +
                "       white_ips = ?, " +
                "       extend = ?, " +
                "       status = ?, " +
                "       remark = ?, " +
                "       which_one = ?, " +
                "       pay_channel_id = ?, " +
                "       update_time = current_timestamp() " +
                " where id = ? " +
                " and   pay_channel_id = ? " +
                " and   which_one = ? " +
                " and   merchant_code = ? " +
                " and   status = ?";

        // The first twelve values fill the set clause from the edited bean, in column order.
        paramVals.add(afterPayMerchant.getMerchant_desc());
        paramVals.add(afterPayMerchant.getMerchant_code());
        paramVals.add(afterPayMerchant.getAccount());
        paramVals.add(afterPayMerchant.getSign_key());
        paramVals.add(afterPayMerchant.getApi_url());
        paramVals.add(afterPayMerchant.getNotify_url());
        paramVals.add(afterPayMerchant.getWhite_ips());
        paramVals.add(afterPayMerchant.getExtend());
        paramVals.add(afterPayMerchant.getStatus());
        paramVals.add(afterPayMerchant.getRemark());
        paramVals.add(afterPayMerchant.getWhich_one());
        paramVals.add(afterPayMerchant.getPay_channel_id());

        // The last five values fill the where clause from the bean as it was read.
        paramVals.add(beforePayMerchant.getId());
        paramVals.add(beforePayMerchant.getPay_channel_id());
        paramVals.add(beforePayMerchant.getWhich_one());
        paramVals.add(beforePayMerchant.getMerchant_code());
        paramVals.add(beforePayMerchant.getStatus());

        boolean is_ok = jdbcTemplateMainReadWrite.update(sql, paramVals.toArray()) > 0;
        if (!is_ok) {
            throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_merchant 失败");
        }

        List<PayMethodInstanceNew> methodInstances = null;
        String key = "";

        // When the merchant moves to another which_one, each of its method instances found under
        // the old which_one is copied, given the new which_one and its name from the which_one
        // list, and saved through the instance service.
        if (beforePayMerchant.getWhich_one() != afterPayMerchant.getWhich_one()) {
            Map<Long, String> whichOneList = whichOneService.getWhichOneList(0);
            methodInstances = payMethodInstanceService.getPayMethodInstanceList(beforePayMerchant.getId(), beforePayMerchant.getWhich_one());
            for (PayMethodInstanceNew beforePayMethodInstance : methodInstances) {
                PayMethodInstanceNew afterPayMethodInstance = new PayMethodInstanceNew(beforePayMethodInstance);
                afterPayMethodInstance.setWhich_one(afterPayMerchant.getWhich_one());
                afterPayMethodInstance.setWhich_one_name(whichOneList.get((long) afterPayMerchant.getWhich_one()));
                payMethodInstanceService.updatePayMethodInstanceByID(user, beforePayMethodInstance, afterPayMethodInstance);
            }
        }
        // The cascade runs only when status changes to 0; other status changes leave the instances
        // as they are.
        if (beforePayMerchant.getStatus() != afterPayMerchant.getStatus() && afterPayMerchant.getStatus() == 0) {
            // Reads the instances again under the new which_one, as the which_one step has already
            // changed the ones it loaded.
            methodInstances = payMethodInstanceService.getPayMethodInstanceList(beforePayMerchant.getId(), afterPayMerchant.getWhich_one());
            for (PayMethodInstanceNew beforePayMethodInstance : methodInstances) {
                PayMethodInstanceNew afterPayMethodInstance = new PayMethodInstanceNew(beforePayMethodInstance);
                afterPayMethodInstance.setStatus(afterPayMerchant.getStatus());
                payMethodInstanceService.updatePayMethodInstanceByID(user, beforePayMethodInstance, afterPayMethodInstance);
            }
        }

        // The log stores both beans as text, so its content depends on PayMerchant.toString.
        PayUpdateLog payUpdateLog = new PayUpdateLog(user,
                PayUpdateLog.UPDATE,
                "plat_pay_db.config_pay_merchant",
                beforePayMerchant.toString(),
                afterPayMerchant.toString());

        is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
        if (!is_ok) {
            throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_merchant 添加日志失败");
        }

        // Cache entries are keyed by merchant id, by merchant code and by which_one plus channel
        // id; both old and new keys are cleared when a value changed, so no entry under either
        // value is left with stale data.
        key = "PayCache:PayMerchant:"+beforePayMerchant.getId();
        this.configPayCacheRedis.delByKey(key,logger);
        key = "PayCache:PayMerchant:"+beforePayMerchant.getMerchant_code();
        this.configPayCacheRedis.delByKey(key,logger);
        if(!beforePayMerchant.getMerchant_code().equals(afterPayMerchant.getMerchant_code())){
            key = "PayCache:PayMerchant:"+afterPayMerchant.getMerchant_code();
            this.configPayCacheRedis.delByKey(key,logger);
        }
        // For example which_one 2 and channel 5 give the key "PayCache:PayMerchant:2:5".
        key = "PayCache:PayMerchant:"+beforePayMerchant.getWhich_one()+":"+beforePayMerchant.getPay_channel_id();
        this.configPayCacheRedis.delByKey(key,logger);
        if(beforePayMerchant.getWhich_one()!=afterPayMerchant.getWhich_one()
                || beforePayMerchant.getPay_channel_id()!=afterPayMerchant.getPay_channel_id()){
            key = "PayCache:PayMerchant:"+afterPayMerchant.getWhich_one()+":"+afterPayMerchant.getPay_channel_id();
            this.configPayCacheRedis.delByKey(key,logger);
        }
    }

    /**
     * Inserts a new merchant and logs it in one transaction, so a failed log insert rolls back the
     * new row as well.
     */
    @Transactional
    public void addPayMerchant(User user, PayMerchant afterPayMerchant) {
        String sql = "insert into plat_pay_db.config_pay_merchant" +
                "(merchant_desc," +
                "merchant_code,"+
                "account,"+
                "sign_key,"+
                "api_url,"+
                "notify_url,"+
                "white_ips,"+
                "extend,"+
                "status," +
                "remark,"+
                "which_one," +
                "pay_channel_id)" +
                " values(?,?,?,?,?,?,?,?,?,?,?,?)";
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // A PreparedStatementCreator is used so the statement can request generated keys, which
        // the KeyHolder collects after the insert.
        boolean is_ok = jdbcTemplateMainReadWrite.update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
                PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                ps.setString(1, afterPayMerchant.getMerchant_desc());
                ps.setString(2, afterPayMerchant.getMerchant_code());
                ps.setString(3,afterPayMerchant.getAccount());
                ps.setString(4, afterPayMerchant.getSign_key());
                ps.setString(5, afterPayMerchant.getApi_url());
                ps.setString(6, afterPayMerchant.getNotify_url());
                ps.setString(7, afterPayMerchant.getWhite_ips());
                ps.setString(8, afterPayMerchant.getExtend());
                // Status, which_one and channel id are bound with setInt; the other columns are
                // bound as strings.
                ps.setInt(9, afterPayMerchant.getStatus());
                ps.setString(10, afterPayMerchant.getRemark());
                ps.setInt(11, afterPayMerchant.getWhich_one());
                ps.setInt(12, afterPayMerchant.getPay_channel_id());

                return ps;
            }
        }, keyHolder) > 0;
        if (!is_ok) {
            throw new NoEffectiveRowException("新增 plat_pay_db.config_pay_merchant 失败");
        }
        // The generated id is written back onto the caller's bean before the log entry, so the
        // logged text and the caller both see the new id.
        afterPayMerchant.setId(keyHolder.getKey().intValue());

        PayUpdateLog payUpdateLog = new PayUpdateLog(user,
                PayUpdateLog.ADD,
                "plat_pay_db.config_pay_merchant",
                "",
                afterPayMerchant.toString());

        is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
        if (!is_ok) {
            throw new NoEffectiveRowException("新增 plat_pay_db.config_pay_merchant 添加日志失败");
        }
    }

    /**
     * Returns the first merchant with the given channel and which_one, or null when none matches;
     * the query has no order by, so with several matches the choice is left to the database.
     */
    public PayMerchant getPayMethodInstanceList(Integer pay_channel_id, int which_one) {
        String sql = "select * from plat_pay_db.config_pay_merchant where pay_channel_id = ? and which_one = ?";
        List<PayMerchant> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayMerchant>(PayMerchant.class),
                new Object[]{pay_channel_id, which_one});
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

}
