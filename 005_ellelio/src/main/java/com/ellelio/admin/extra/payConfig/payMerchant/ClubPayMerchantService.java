/*
 * Reads and writes pay merchant rows in plat_pay_db.config_pay_merchant, and limits most queries
 * to a which_one scope with one shared rule: a negative value selects which_one greater than it,
 * zero selects 0 or 1, and a positive value selects exactly that value. The paged list and its
 * count build their WHERE clause through the same private helper, so both see the same rows. An
 * update runs in one transaction and first checks the row against its earlier values. It then
 * carries which_one and disabling changes over to the merchant's pay method instances, writes an
 * audit log entry and deletes the Redis cache keys built from the old and new values. Inserts also
 * write an audit entry.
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
public class ClubPayMerchantService {
    /**
     * Passed to the cache deletes in updatePayMerchantByID so they log through this service's
     * logger.
     */
    Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * Every query and update in this service goes through this one template, reads included.
     */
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
     * Maps each merchant id to the channel name and merchant description joined by an underscore.
     * ifnull turns a missing channel or description into an empty side, so a merchant with no
     * channel row and description 'A' yields '_A'. LinkedHashMap keeps the query's id order.
     */
    public Map<Long, String> getPayMerchantList() {
        String sql = "select a.id,"
                + "        concat(ifnull (b.name, ''), '_', ifnull (a.merchant_desc, '')) as name"
                + " from plat_pay_db.config_pay_merchant a "
                + "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id"
                + " order by id ";
        Map<Long, String> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql);
        while (srs.next()) {
            resultMap.put(srs.getLong("id"), srs.getString("name"));
        }
        return resultMap;
    }

    public Map<Long, Map<String, String>> getPayMerchantList(int which_one) {
        String sql = "select a.id,a.pay_channel_id,b.name as pay_channel_name,a.status,a.which_one, " +
                "            a.merchant_desc as name,a.account, c.remark from plat_pay_db.config_pay_merchant a "
                + "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id  "
                + "  left join config_plat_admin.promotion_which_one c on a.which_one = c.which_one";
        // Scope rule. which_one -1 binds as 'which_one > -1', which selects every row with
        // which_one 0 or more. 0 selects rows with 0 or 1, and 3 selects only 3. The OR branch
        // needs no parentheses because it is the only condition.
        if (which_one < 0) {
            sql = sql + " where a.which_one > ? order by a.id ";
        } else if (which_one == 0) {
            sql = sql + " where a.which_one = ? or a.which_one = 1 order by a.id ";
        } else {
            sql = sql + " where a.which_one = ?  order by a.id ";
        }
        Map<Long, Map<String, String>> resultMap = new LinkedHashMap<>();
        // Every branch has exactly one placeholder, so which_one is always the only bound
        // argument.
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql, which_one);
        while (srs.next()) {
            // All columns come back as strings, and the joined promotion remark appears under
            // which_one_name. A merchant with no matching channel or remark row gets null for
            // those keys.
            Map<String, String> map = new HashMap<>();
            map.put("name", srs.getString("name"));
            map.put("account", srs.getString("account"));
            map.put("pay_channel_name", srs.getString("pay_channel_name"));
            map.put("pay_channel_id", srs.getString("pay_channel_id"));
            map.put("status", srs.getString("status"));
            map.put("which_one", srs.getString("which_one"));
            map.put("which_one_name", srs.getString("remark"));
            resultMap.put(srs.getLong("id"), map);
        }
        return resultMap;
    }

    /**
     * Uses the same scope rule as the overload above but returns fewer fields, with name built as
     * channel_description like the no-argument list. The 'where 1=1' base lets each branch begin
     * with 'and', and the OR branch is parenthesised so it stays correct when order by follows.
     */
    public Map<Long, Map<String, String>> getPayMerchantList2(int which_one) {
        String sql = "select a.id,a.pay_channel_id,a.status,a.which_one,"
                + "       concat(ifnull (b.name, ''), '_', ifnull (a.merchant_desc, '')) as name"
                + " from plat_pay_db.config_pay_merchant a "
                + "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id "
                + " where 1=1 ";
        if (which_one < 0) {
            sql = sql + " and a.which_one>? ";
        } else if (which_one == 0) {
            sql = sql + " and (a.which_one=? or a.which_one = 1)";
        } else {
            sql = sql + " and a.which_one=? ";
        }
        sql = sql + " order by a.id ";
        Map<Long, Map<String, String>> resultMap = new LinkedHashMap<>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql, which_one);
        while (srs.next()) {
            Map<String, String> map = new HashMap<>();
            map.put("name", srs.getString("name"));
            map.put("pay_channel_id", srs.getString("pay_channel_id"));
            map.put("status", srs.getString("status"));
            map.put("which_one", srs.getString("which_one"));
            resultMap.put(srs.getLong("id"), map);
        }
        return resultMap;
    }

    /**
     * Counts with the same filters as the paged list, so the total matches the rows it pages
     * through. A count query always returns one row, which queryForObject requires.
     */
    public int getPayMerchantCount(PayMerchantSearch search, int which_one) {
        String sql = "select count(a.id) from plat_pay_db.config_pay_merchant a where 1=1 ";
        SQLAssist getSQLAssist = getSQLAssist(sql, search, which_one);
        sql = getSQLAssist.getRun_sql();
        List<Object> paramVals = getSQLAssist.getRun_param();
        return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class, paramVals.toArray());
    }

    public List<PayMerchant> getPayMerchantList(PayMerchantSearch search, int which_one) {
        String sql = "select a.id,"
                + "        a.merchant_desc,"
                + "        a.merchant_code,"
                + "        a.account,"
                + "        a.sign_key,"
                + "        a.api_url,"
                + "        a.notify_url,"
                + "        a.white_ips,"
                + "        a.extend,"
                + "        a.status,"
                + "        a.remark,"
                + "        a.which_one,"
                + "        if(a.which_one=0,'自营',c.remark) as which_one_name,"
                + "        a.pay_channel_id,"
                + "        b.name as pay_channel_name,"
                + "        date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time,"
                + "        date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time"
                + "  from plat_pay_db.config_pay_merchant a "
                + "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id "
                + "  left join config_plat_admin.promotion_which_one c on a.which_one = c.which_one"
                + " where 1=1 ";
        SQLAssist getSQLAssist = getSQLAssist(sql, search, which_one);
        sql = getSQLAssist.getRun_sql();
        List<Object> paramVals = getSQLAssist.getRun_param();
        // The LIMIT placeholders come after the filter clauses, so their two values must be added
        // last, offset before size. For example, rnumStart 20 and pageSize 10 return rows 21 to 30
        // in descending id order.
        sql = sql + " order by a.id desc limit ?,? ";
        paramVals.add(search.getRnumStart());
        paramVals.add(search.getPageSize());
        return jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayMerchant>(PayMerchant.class), paramVals.toArray());
    }

    /**
     * Appends a fragment for each filter whose search value is present and adds that value to
     * paramVals in the same order as its placeholder, which keeps positional binding aligned. sql
     * must already end in a WHERE clause such as 'where 1=1', because every fragment starts with
     * 'and'.
     */
    private SQLAssist getSQLAssist(String sql, PayMerchantSearch search, int which_one) {
        List<Object> paramVals = new ArrayList<>();
        if (search.getS_pay_channel_id() != null) {
            sql = sql + " and a.pay_channel_id=? ";
            paramVals.add(search.getS_pay_channel_id());
        }
        //查询 which_one
        if (search.getS_which_one() != null) {
            // An explicit which_one in the search replaces the caller's scope rule entirely rather
            // than narrowing it.
            sql = sql + " and a.which_one=? ";
            paramVals.add(search.getS_which_one());
        } else {
            // Same scope branches as the list queries. Each adds one placeholder, bound by the
            // single add below.
            if (which_one < 0) {
                sql = sql + " and a.which_one>? ";
            } else if (which_one == 0) {
                sql = sql + " and (a.which_one=? or a.which_one = 1)";
            } else {
                sql = sql + " and a.which_one=? ";
            }
            paramVals.add(which_one);
        }

        if (search.getS_status() != null) {
            sql = sql + " and a.status=? ";
            paramVals.add(search.getS_status());
        }
        // Blank or whitespace-only descriptions are ignored. Otherwise the text is wrapped in %
        // for a substring match, so 'abc' matches 'xabcx'.
        if (StringUtils.isNotBlank(search.getS_merchant_desc())) {
            sql = sql + " and a.merchant_desc like ?";
            paramVals.add("%" + search.getS_merchant_desc() + "%");
        }
        return new SQLAssist(sql, paramVals);
    }

    /**
     * Returns the merchant only if its id also falls inside the which_one scope. Otherwise it
     * returns null, just as for an id that does not exist.
     */
    public PayMerchant getPayMerchantByID(int id, int which_one) {
        String sql = "select a.id,"
                + "        a.merchant_desc,"
                + "        a.merchant_code,"
                + "        a.account,"
                + "        a.sign_key,"
                + "        a.api_url,"
                + "        a.notify_url,"
                + "        a.white_ips,"
                + "        a.extend,"
                + "        a.status,"
                + "        a.remark,"
                + "        a.which_one,"
                + "        if(a.which_one=0,'自营',c.remark) as which_one_name,"
                + "        a.pay_channel_id,"
                + "        b.name as pay_channel_name,"
                + "        date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time,"
                + "        date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time"
                + "  from plat_pay_db.config_pay_merchant a "
                + "  left join plat_pay_db.config_pay_channel b on a.pay_channel_id = b.id "
                + "  left join config_plat_admin.promotion_which_one c on a.which_one = c.which_one"
                + " where a.id=? ";

        if (which_one < 0) {
            sql = sql + " and a.which_one>? ";
        } else if (which_one == 0) {
            sql = sql + " and (a.which_one=? or a.which_one=1)";
        } else {
            sql = sql + " and a.which_one=? ";
        }
        // id and which_one bind in this order because the id placeholder comes before the scope
        // placeholder.
        List<PayMerchant> payMerchants = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayMerchant>(PayMerchant.class), id, which_one);
        if (payMerchants.size() > 0) {
            return payMerchants.get(0);
        }
        return null;
    }

    /**
     * Moves one merchant from beforePayMerchant's values to afterPayMerchant's, then carries the
     * changes over and clears the cache. beforePayMerchant must hold the row as it was read,
     * because its fields guard the update.
     */
    @Transactional
    public void updatePayMerchantByID(User user, PayMerchant beforePayMerchant, PayMerchant afterPayMerchant) {
        List<Object> paramVals = new ArrayList<>();
        String sql = "update plat_pay_db.config_pay_merchant "
                + "   set merchant_desc = ?,"
                + "        merchant_code = ?,"
                + "        account = ?,"
                + "        sign_key = ?,"
                + "        api_url = ?,"
                + "        notify_url = ?,"
                + "        white_ips = ?,"
                + "        extend = ?,"
                + "        status = ?,"
                + "        remark = ?,"
                + "        which_one = ?,"
                + "        pay_channel_id = ?,"
                + "        update_time = current_timestamp()"
                + " where id = ? "
                + " and   pay_channel_id = ? "
                + " and   which_one = ? "
                + " and   merchant_code = ? "
                + " and   status = ?";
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

        // The WHERE binds the id plus the old channel, which_one, code and status. If any of these
        // changed in the database since beforePayMerchant was read, no row matches.
        paramVals.add(beforePayMerchant.getId());
        paramVals.add(beforePayMerchant.getPay_channel_id());
        paramVals.add(beforePayMerchant.getWhich_one());
        paramVals.add(beforePayMerchant.getMerchant_code());
        paramVals.add(beforePayMerchant.getStatus());
        boolean is_ok = jdbcTemplateMainReadWrite.update(sql, paramVals.toArray()) > 0;
        // Zero affected rows means the row was missing or had changed. Throwing here skips
        // everything after it, including the instance updates, the log and the cache deletes.
        if (!is_ok) {
            throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_merchant 失败");
        }
        // Kept outside both blocks so the status step can reuse the list fetched by the which_one
        // step instead of querying again.
        List<PayMethodInstanceNew> methodInstances = null;
        String key = "";
        // When which_one changes, each pay method instance fetched for this merchant and the new
        // which_one is copied, given the new which_one and its display name from whichOneService,
        // and saved through its own service update.
        if (beforePayMerchant.getWhich_one() != afterPayMerchant.getWhich_one()) {//which_one要改变
            Map<Long, String> whichOneList = whichOneService.getWhichOneList(0);
            methodInstances = payMethodInstanceService.getPayMethodInstanceList(beforePayMerchant.getId(), afterPayMerchant.getWhich_one());
            for (PayMethodInstanceNew beforePayMethodInstance : methodInstances) {
                PayMethodInstanceNew afterPayMethodInstance = new PayMethodInstanceNew(beforePayMethodInstance);
                afterPayMethodInstance.setWhich_one(afterPayMerchant.getWhich_one());
                afterPayMethodInstance.setWhich_one_name(whichOneList.get((long) afterPayMerchant.getWhich_one()));
                payMethodInstanceService.updatePayMethodInstanceByID(user, beforePayMethodInstance, afterPayMethodInstance);
            }
        }
        // Only a status change to 0 is carried over, so turning a merchant back on leaves its
        // instances as they are. Each instance is copied and set to status 0 one at a time.
        if (beforePayMerchant.getStatus() != afterPayMerchant.getStatus() && afterPayMerchant.getStatus() == 0) {//status changed to 0
            // Reuses the list from the which_one step when that step ran; otherwise fetches it
            // here with the same arguments.
            if (methodInstances == null) {
                methodInstances = payMethodInstanceService.getPayMethodInstanceList(beforePayMerchant.getId(), afterPayMerchant.getWhich_one());
            }
            for (PayMethodInstanceNew beforePayMethodInstance : methodInstances) {
                PayMethodInstanceNew afterPayMethodInstance = new PayMethodInstanceNew(beforePayMethodInstance);
                afterPayMethodInstance.setStatus(afterPayMerchant.getStatus());
                payMethodInstanceService.updatePayMethodInstanceByID(user, beforePayMethodInstance, afterPayMethodInstance);
            }
        }
        // Logs the update with the toString forms of both objects. A false result throws after the
        // database writes above have been issued.
        PayUpdateLog payUpdateLog = new PayUpdateLog(user, PayUpdateLog.UPDATE, "plat_pay_db.config_pay_merchant", beforePayMerchant.toString(), afterPayMerchant.toString());
        is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
        if (!is_ok) {
            throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_merchant 添加日志失败");
        }
        // update cache
        //PayCache:PayMerchant:id
        key = "PayCache:PayMerchant:" + beforePayMerchant.getId();
        configPayCacheRedis.delByKey(key, logger);
        //PayCache:PayMerchant:merchantCode;
        key = "PayCache:PayMerchant:" + beforePayMerchant.getMerchant_code();
        configPayCacheRedis.delByKey(key, logger);
        // The old merchant code key is always cleared, and the new code key as well when the code
        // changed, so no entry under either code keeps stale data.
        if (!beforePayMerchant.getMerchant_code().equals(afterPayMerchant.getMerchant_code())) {
            key = "PayCache:PayMerchant:" + afterPayMerchant.getMerchant_code();
            configPayCacheRedis.delByKey(key, logger);
        }
        //PayCache:PayMerchant:which_one:pay_channel_id
        key = "PayCache:PayMerchant:" + beforePayMerchant.getWhich_one() + ":" + beforePayMerchant.getPay_channel_id();
        configPayCacheRedis.delByKey(key, logger);
        if (beforePayMerchant.getWhich_one() != afterPayMerchant.getWhich_one() || beforePayMerchant.getPay_channel_id() != afterPayMerchant.getPay_channel_id()) {
            key = "PayCache:PayMerchant:" + afterPayMerchant.getWhich_one() + ":" + afterPayMerchant.getPay_channel_id();
            configPayCacheRedis.delByKey(key, logger);
        }
    }

    /**
     * Inserts a merchant, copies the generated id back into afterPayMerchant and logs the addition
     * with an empty before value. Throws if no row is inserted or the log entry fails.
     */
    @Transactional
    public void addPayMerchant(User user, PayMerchant afterPayMerchant) {
        String sql = "insert into plat_pay_db.config_pay_merchant("
                + "merchant_desc,"
                + "merchant_code,"
                + "account,"
                + "sign_key,"
                + "api_url,"
                + "notify_url,"
                + "white_ips,"
                + "extend,"
                + "status,"
                + "remark,"
                + "which_one,"
                + "pay_channel_id)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?)";
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // A PreparedStatementCreator is used so the statement can ask for generated keys, which
        // keyHolder collects.
        boolean is_ok = jdbcTemplateMainReadWrite.update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
                PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                ps.setString(1, afterPayMerchant.getMerchant_desc());
                ps.setString(2, afterPayMerchant.getMerchant_code());
                ps.setString(3, afterPayMerchant.getAccount());
                ps.setString(4, afterPayMerchant.getSign_key());
                ps.setString(5, afterPayMerchant.getApi_url());
                ps.setString(6, afterPayMerchant.getNotify_url());
                ps.setString(7, afterPayMerchant.getWhite_ips());
                ps.setString(8, afterPayMerchant.getExtend());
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
        // The id is set before logging so the audit entry's after text includes the new id.
        afterPayMerchant.setId(keyHolder.getKey().intValue());
        PayUpdateLog payUpdateLog = new PayUpdateLog(user, PayUpdateLog.ADD, "plat_pay_db.config_pay_merchant", "", afterPayMerchant.toString());
        is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
        if (!is_ok) {
            throw new NoEffectiveRowException("新增 plat_pay_db.config_pay_merchant 添加日志失败");
        }
    }

    /**
     * Returns the first merchant row whose channel and which_one both match exactly, or null when
     * none does. The scope rule is not applied here, so which_one 0 does not also match 1.
     */
    public PayMerchant getPayMethodInstanceList(Integer pay_channel_id, int which_one) {
        String sql = "select * from plat_pay_db.config_pay_merchant where pay_channel_id = ? and which_one = ?";
        List<PayMerchant> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayMerchant>(PayMerchant.class), pay_channel_id, which_one);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
