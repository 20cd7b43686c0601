/*
 * Manages the payment view rows in plat_pay_db.config_pay_view_new: it lists, counts and pages
 * them by a which_one scope and search filters, inserts and edits them, and keeps each view's
 * open_count and status in step with the payment method instances that point at it. Every SQL call
 * goes through one injected JdbcTemplate. Add and update run under @Transactional, write a
 * PayUpdateLog row, and throw NoEffectiveRowException when the write or the log insert reports no
 * effect. After each write, the Redis keys PayCache:PayViewListSortedNew:<which_one> and, in most
 * paths, PayCache:PayViewNew:<id> are deleted so that cached copies are rebuilt.
 */
package com.ellelio.admin.extra.payConfig.payView;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.SQLAssist;
import com.ellelio.admin.extra.overa.exception.NoEffectiveRowException;
import com.ellelio.admin.extra.payConfig.payMethodInstance.entity.PayMethodInstanceNew;
import com.ellelio.admin.extra.payConfig.payUpdateLog.PayUpdateLogService;
import com.ellelio.admin.extra.payConfig.payUpdateLog.entity.PayUpdateLog;
import com.ellelio.admin.extra.payConfig.payView.entity.PayView;
import com.ellelio.admin.extra.payConfig.payView.entity.PayViewSearch;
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
public class PayViewService {
    /**
     * Passed to every ConfigPayCacheRedis.delByKey call below.
     */
    Logger logger = LoggerFactory.getLogger(this.getClass());
    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;
    @Autowired
    private PayUpdateLogService payUpdateLogService;
    @Autowired
    private ConfigPayCacheRedis configPayCacheRedis;

    // ~~** select
    public Map<Long, Map<String, String>> getPayViewList(int which_one) {
        // which_one_name is the fixed label for which_one 0 and otherwise the remark from the
        // left-joined promotion_which_one row, so it is null when no remark row matches. Scope
        // rule: a negative argument keeps rows whose which_one is greater than it, 0 selects
        // which_one 0 or 1, and a positive value selects exactly that value. Each branch adds one
        // placeholder, which is bound below.
        String sql = "select a.id,a.name,a.which_one,if(a.which_one=0,'自营',b.remark) as which_one_name,a.status,a.pay_type_id from plat_pay_db.config_pay_view_new a left join  config_plat_admin.promotion_which_one b on a.which_one = b.which_one where 1=1 ";
        if (which_one < 0){
            sql += " and a.which_one>? ";
        }else if(which_one == 0){
            sql += " and a.which_one=? or a.which_one = 1";
        }else{
            sql += " and a.which_one = ? ";
        }
        sql += " order by a.sort_num,a.id desc ";
        // LinkedHashMap keeps the query order, sort_num ascending then id descending. A HashMap
        // would lose that order for callers that iterate the result.
        Map<Long, Map<String, String>> resultMap = new LinkedHashMap<Long, Map<String, String>>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql, which_one);
        while(srs.next()){
            // Every value is read with getString, so numeric columns reach the caller as strings
            // and SQL nulls become null entries.
            Map<String, String> map = new HashMap<>();
            map.put("name", srs.getString("name"));
            map.put("which_one", srs.getString("which_one"));
            map.put("which_one_name", srs.getString("which_one_name"));
            map.put("status", srs.getString("status"));
            map.put("pay_type_id", srs.getString("pay_type_id"));
            resultMap.put(srs.getLong("id"),map);
        }
        return resultMap;
    }

    /**
     * Uses the same three scope branches as getPayViewList(int). BeanPropertyRowMapper fills
     * PayView properties whose names match the columns of select *.
     */
    public List<PayView> getPayViewListByWhichOne(int which_one) {

        String sql = "select * from plat_pay_db.config_pay_view_new where 1=1 ";
        if (which_one < 0){
            sql += " and which_one>? ";
        }else if(which_one == 0){
            sql += " and which_one=? or which_one = 1";
        }else{
            sql += " and which_one = ? ";
        }
        sql += " order by sort_num,id desc ";

        List<PayView> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayView>(PayView.class), which_one);
        return list;
    }

    /**
     * Same summary map, limited to one pay type. The arguments bind in placeholder order:
     * payTypeId first, because its condition sits in the base SQL, then which_one for the appended
     * scope clause.
     */
    public Map<Long, Map<String, String>> getPayViewList(int which_one,int payTypeId) {
        String sql = "select a.id,a.name,a.which_one,if(a.which_one=0,'自营',b.remark) as which_one_name,a.status,a.pay_type_id from plat_pay_db.config_pay_view_new a left join  config_plat_admin.promotion_which_one b on a.which_one = b.which_one where 1=1 and a.pay_type_id = ? ";
        if (which_one < 0){
            sql += " and a.which_one>? ";
        }else if(which_one == 0){
            sql += " and (a.which_one=? or a.which_one = 1) ";
        }else{
            sql += " and a.which_one = ? ";
        }
        sql += " order by a.sort_num,a.id desc ";
        Map<Long, Map<String, String>> resultMap = new LinkedHashMap<Long, Map<String, String>>();
        SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql, payTypeId,which_one);
        while(srs.next()){
            Map<String, String> map = new HashMap<>();
            map.put("name", srs.getString("name"));
            map.put("which_one", srs.getString("which_one"));
            map.put("which_one_name", srs.getString("which_one_name"));
            map.put("status", srs.getString("status"));
            map.put("pay_type_id", srs.getString("pay_type_id"));
            resultMap.put(srs.getLong("id"),map);
        }
        return resultMap;
    }



    /**
     * Builds its WHERE clause with the same getSQLAssist call as the paged list. For the same
     * search and which_one, the count therefore matches the rows that list can page through.
     */
    public int getPayViewCount(PayViewSearch search, int which_one) {
        String sql = "select count(a.id) from plat_pay_db.config_pay_view_new a where 1=1 ";
        SQLAssist getSQLAssist = getSQLAssist(sql, search,which_one);
        return jdbcTemplateMainReadWrite.queryForObject(getSQLAssist.getRun_sql(), Integer.class, getSQLAssist.getRun_param().toArray());
    }

    /**
     * Returns one page of views with the pay type name and which_one label joined in. Both
     * timestamps come back as formatted strings; %k gives the hour without a leading zero.
     */
    public List<PayView> getPayViewList(PayViewSearch search,int which_one) {
        String sql = "select a.id," +
                "        a.name," +
                "        a.which_one," +
                "        if(a.which_one=0,'自营',d.remark) as which_one_name," +
                "        a.amounts," +
                "        a.min_amount," +
                "        a.max_amount," +
                "        a.recom_flag," +
                "        a.rebate_rate," +
                "        a.open_min_limit," +
                "        a.status," +
                "        a.pay_type_id," +
                "        c.name as pay_type_name," +
                "        a.sort_num," +
                "        a.platform_id," +
                "       a.bol_fixed," +
                "       a.submit_way," +
                "       a.open_count," +
                "        date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time," +
                "        date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time " +
                " from plat_pay_db.config_pay_view_new a  " +
                " left join plat_pay_db.config_pay_type c on a.pay_type_id = c.id  " +
                " left join config_plat_admin.promotion_which_one d on a.which_one = d.which_one " +
                " where 1 = 1 ";
        // Java strings are immutable, so the filters appear only in the returned SQLAssist. The
        // local sql must be reassigned from getRun_sql before the ORDER BY is added.
        SQLAssist getSQLAssist = getSQLAssist(sql, search,which_one);

        sql = getSQLAssist.getRun_sql();
        List<Object> paramVals = getSQLAssist.getRun_param();
        // The two LIMIT placeholders come last, so their values are added after all filter values.
        // For example, rnumStart 20 and pageSize 10 return rows 21 to 30 in status-descending,
        // sort_num, id-descending order.
        sql += " order by a.status desc, a.sort_num, a.id desc limit ?,? ";
        paramVals.add(search.getRnumStart());
        paramVals.add(search.getPageSize());

        return jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(PayView.class), paramVals.toArray());
    }

    /**
     * Appends each optional filter together with its bind value, in the same order, so
     * placeholders and values stay aligned. A blank s_name is skipped. A non-blank one matches as
     * a substring: "bank" becomes "%bank%". A non-null s_which_one replaces the which_one scope
     * argument entirely.
     */
    private SQLAssist getSQLAssist(String sql, PayViewSearch search,int which_one) {
        List<Object> paramVals = new ArrayList<>();
        if (StringUtils.isNotBlank(search.getS_name())) {
            sql += " and a.name like ? ";
            paramVals.add("%" + search.getS_name() + "%");
        }
        if (search.getS_pay_type_id() != null) {
            sql += " and a.pay_type_id=? ";
            paramVals.add(search.getS_pay_type_id());
        }
        if (search.getS_status() != null) {
            sql += " and a.status=? ";
            paramVals.add(search.getS_status());
        }
        if (search.getS_which_one() != null) {
            sql += " and a.which_one=? ";
            paramVals.add(search.getS_which_one());
        }
        else {
            // Without an explicit s_which_one, the caller's scope applies with the same negative,
            // zero and positive rules as the list queries.
            if(which_one < 0){
                sql += " and a.which_one > ? ";
            }else if(which_one == 0){
                sql += " and (a.which_one = ? or a.which_one = 1) ";
            }else{
                sql += " and a.which_one = ? ";
            }
            // Each scope branch has exactly one placeholder, so this single value serves whichever
            // branch was taken.
            paramVals.add(which_one);
        }
        return new SQLAssist(sql, paramVals);
    }

    /**
     * Looks up the view by id alone and joins in the pay type name and the which_one label.
     */
    public PayView getPayViewById(int id,int which_one) {
        String sql = "select a.id," +
                "        a.name," +
                "        a.which_one," +
                "        if(a.which_one=0,'自营',d.remark) as which_one_name," +
                "        a.amounts," +
                "        a.min_amount," +
                "        a.max_amount," +
                "        a.recom_flag," +
                "        a.rebate_rate," +
                "        a.open_min_limit," +
                "        a.status," +
                "        a.pay_type_id," +
                "        c.name as pay_type_name," +
                "        a.sort_num," +
                "        a.bol_fixed," +
                "        a.submit_way," +
                "        a.open_count," +
                "        date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time," +
                "        date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time " +
                " from plat_pay_db.config_pay_view_new a  " +
                " left join plat_pay_db.config_pay_type c on a.pay_type_id = c.id  " +
                " left join config_plat_admin.promotion_which_one d on a.which_one = d.which_one " +
                " where a.id=?";
        List<PayView> payViews = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayView>(PayView.class), id);
        // Returns the first row, or null when no row has this id. Callers must handle null.
        if (payViews.size() > 0) {
            return payViews.get(0);
        }
        return null;
    }

    // ~~* update
    @Transactional
    public void updatePayView(User user, PayView beforePayView, PayView afterPayView) {

        // open_count is written from afterPayView only when the new status is positive. Any status
        // of 0 or below stores open_count 0.
        int openCount = 0;
        if(afterPayView.getStatus() > 0){
            openCount = afterPayView.getOpen_count();
        }
        List<Object> paramVals = new ArrayList<>();
        // The WHERE clause requires id, which_one, status and pay_type_id to still equal their
        // values in beforePayView. If another change has altered any of them, no row matches and
        // the update reports zero rows.
        String sql = "update plat_pay_db.config_pay_view_new " +
                "   set name = ?, " +
                "       pay_type_id = ?, " +
                "       which_one = ?, " +
                "       amounts = ?, " +
                "       min_amount = ?, " +
                "       max_amount = ?, " +
                "       recom_flag = ?, " +
                "       rebate_rate = ?, " +
                "       open_min_limit = ?, " +
                "       sort_num = ?, " +
                "       status = ?, " +
                "       platform_id = ?, " +
                "      bol_fixed = ?, " +
                "      submit_way = ?, " +
                "      open_count = ?, " +
                "      update_time = current_timestamp() " +
                " where id = ? " +
                " and   which_one = ? " +
                " and   status = ? " +
                " and   pay_type_id = ? ";
        // Fifteen SET values are bound in column order, then the four WHERE values taken from
        // beforePayView; the list order must follow the placeholders.
        paramVals.add(afterPayView.getName());
        paramVals.add(afterPayView.getPay_type_id());
        paramVals.add(afterPayView.getWhich_one());
        paramVals.add(afterPayView.getAmounts());
        paramVals.add(afterPayView.getMin_amount());
        paramVals.add(afterPayView.getMax_amount());
        paramVals.add(afterPayView.getRecom_flag());
        paramVals.add(afterPayView.getRebate_rate());
        paramVals.add(afterPayView.getOpen_min_limit());
        paramVals.add(afterPayView.getSort_num());
        paramVals.add(afterPayView.getStatus());
        paramVals.add(afterPayView.getPlatform_id());
        paramVals.add(afterPayView.getBol_fixed());
        paramVals.add(afterPayView.getSubmit_way());
        paramVals.add(openCount);
        paramVals.add(beforePayView.getId());
        paramVals.add(beforePayView.getWhich_one());
        paramVals.add(beforePayView.getStatus());
        paramVals.add(beforePayView.getPay_type_id());
        // 修改
        boolean is_ok = jdbcTemplateMainReadWrite.update(sql, paramVals.toArray()) > 0;
        // Zero affected rows means the row is missing or changed since beforePayView was read, and
        // the exception stops the method before logging or cache work.
        if (!is_ok) {
            throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_view 失败");
        }

        // 记录日志
        PayUpdateLog payUpdateLog = new PayUpdateLog(user, PayUpdateLog.UPDATE, "plat_pay_db.config_pay_view", beforePayView.toString(), afterPayView.toString());
        // The log entry stores the before and after states as their toString forms, under the
        // action constant PayUpdateLog.UPDATE.
        is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
        if (!is_ok) {
            throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_view 添加日志失败");
        }

        // 更新缓存
        String key = "PayCache:PayViewListSortedNew:" + beforePayView.getWhich_one();
        configPayCacheRedis.delByKey(key,logger);
        // If which_one changed, the row also appears in the new scope's sorted list, so that
        // cached list is deleted as well. For example, moving from 2 to 5 deletes the keys for
        // both 2 and 5.
        if(beforePayView.getWhich_one() != afterPayView.getWhich_one()){
            key = "PayCache:PayViewListSortedNew:" + afterPayView.getWhich_one();
            configPayCacheRedis.delByKey(key,logger);
        }
        // The per-view cache entry is keyed by id and is deleted as well.
        key = "PayCache:PayViewNew:" + afterPayView.getId();
        configPayCacheRedis.delByKey(key,logger);
    }

    // ~~* add
    @Transactional
    public void addPayView(User user, PayView afterPayView) {
        // open_count always starts at 0 on insert, so only 14 placeholders are bound. In this
        // column list platform_id comes before status, which differs from the update's order.
        String sql = "insert into plat_pay_db.config_pay_view_new (name,pay_type_id,which_one,amounts,min_amount,max_amount,recom_flag,rebate_rate,open_min_limit,sort_num,platform_id,status,bol_fixed,submit_way, open_count) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?, 0) ";
        // Receives the auto-increment id, because the statement is prepared with
        // RETURN_GENERATED_KEYS.
        KeyHolder keyHolder = new GeneratedKeyHolder();

        boolean is_ok = jdbcTemplateMainReadWrite.update(
                new PreparedStatementCreator() {
                    @Override
                    public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
                        // The sql local can be used inside the anonymous class because it is never
                        // reassigned.
                        PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                        ps.setString(1, afterPayView.getName());
                        ps.setInt(2, afterPayView.getPay_type_id());
                        ps.setInt(3, afterPayView.getWhich_one());
                        ps.setString(4, afterPayView.getAmounts());
                        ps.setLong(5, afterPayView.getMin_amount());
                        ps.setLong(6, afterPayView.getMax_amount());
                        ps.setInt(7, afterPayView.getRecom_flag());
                        ps.setInt(8, afterPayView.getRebate_rate());
                        ps.setInt(9, afterPayView.getOpen_min_limit());
                        ps.setInt(10, afterPayView.getSort_num());
                        ps.setInt(11, afterPayView.getPlatform_id());
                        ps.setInt(12, afterPayView.getStatus());
                        ps.setInt(13, afterPayView.getBol_fixed());
                        ps.setInt(14, afterPayView.getSubmit_way());
                        return ps;
                    }
                }, keyHolder) > 0;
        if (!is_ok) {
            throw new NoEffectiveRowException("新增 plat_pay_db.config_pay_view 失败");
        }

        // The generated id is copied into afterPayView before logging, so the logged state
        // includes it.
        afterPayView.setId(keyHolder.getKey().intValue());

        // 记录日志
        PayUpdateLog payUpdateLog = new PayUpdateLog(user, PayUpdateLog.ADD, "plat_pay_db.config_pay_view", "", afterPayView.toString());
        is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
        if (!is_ok) {
            throw new NoEffectiveRowException("新增 plat_pay_db.config_pay_view 添加日志失败");
        }

        // 更新缓存
        String key = "PayCache:PayViewListSortedNew:" + afterPayView.getWhich_one();
        // Only the sorted list for the new row's which_one is deleted here.
        configPayCacheRedis.delByKey(key,logger);
    }

    /**
     * Each returned map has one entry per column of a bank row whose status is 1.
     */
    public List<Map<String, Object>> getBankList(){
        String sql = "select * from plat_pay_db.config_pay_bank where status = 1";
        return jdbcTemplateMainReadWrite.queryForList(sql);
    }

    /**
     * Same shape as getBankList, for Alipay account rows with status 1.
     */
    public List<Map<String, Object>> getAliAccountList(){
        String sql = "select * from plat_pay_db.config_pay_ali_account where status = 1";
        return jdbcTemplateMainReadWrite.queryForList(sql);
    }

    /**
     * Same shape as getBankList, for digital account rows with status 1.
     */
    public List<Map<String, Object>> getDigitalAccountList(){
        String sql = "select * from plat_pay_db.config_pay_digital where status = 1";
        return jdbcTemplateMainReadWrite.queryForList(sql);
    }

    /**
     * Recomputes a view's open_count and status after a payment method instance is added or
     * edited. open_count tracks how many enabled instances (status above 0) point at the view, and
     * the view's status is 1 while that count is positive. These statements run without a logged
     * PayUpdateLog entry.
     */
    public void updatePayViewById(PayMethodInstanceNew beforeInstance,PayMethodInstanceNew afterInstance,PayView payView){
        //添加
        int openCount = 0;
        // A null beforeInstance means a newly added instance. When it is enabled, the view's count
        // goes up by one and its status becomes 1. Otherwise the current values are written back
        // unchanged.
        if(beforeInstance == null){
            openCount = payView.getOpen_count();
            int openStatus = payView.getStatus();
            if(afterInstance.getStatus() > 0){
                openCount += 1;
                openStatus = 1;
            }
            String sql = "update plat_pay_db.config_pay_view_new set status=?, open_count = ? where id =?";
            jdbcTemplateMainReadWrite.update(sql,openStatus,openCount,payView.getId());

            // In this branch only the sorted list key is deleted, not the per-id key.
            String key = "PayCache:PayViewListSortedNew:" + payView.getWhich_one();
            configPayCacheRedis.delByKey(key,logger);
        }else {
            // Loads the view the instance pointed at before the edit, by its pay_view_id.
            PayView beforePayView = getPayViewById(beforeInstance.getPay_view_id(),beforeInstance.getWhich_one());
            //更新逻辑
            if(beforePayView.getId() == payView.getId() && beforePayView.getWhich_one() == payView.getWhich_one() ) {
                openCount = payView.getOpen_count();
                int openStatus = payView.getStatus();
                if (beforeInstance.getStatus() != afterInstance.getStatus()) {
                    if (afterInstance.getStatus() > 0) {
                        openCount += 1;
                        openStatus = 1;
                    } else if (payView.getOpen_count() - 1 > 0) {
                        openCount -= 1;
                        openStatus = 1;
                    } else {
                        openCount = 0;
                        openStatus = 0;
                    }
                }
                String sql = "update plat_pay_db.config_pay_view_new set status=?, open_count = ? where id =?";
                jdbcTemplateMainReadWrite.update(sql,openStatus,openCount,payView.getId());

                String key = "PayCache:PayViewListSortedNew:" + payView.getWhich_one();
                configPayCacheRedis.delByKey(key,logger);
                key = "PayCache:PayViewNew:" + payView.getId();
                configPayCacheRedis.delByKey(key,logger);
            }else{
                //更新前驱动更新
                if(beforeInstance.getStatus() > 0){
                    openCount = beforePayView.getOpen_count();
                    int openStatus = beforePayView.getStatus();
                    if (beforePayView.getOpen_count() - 1 > 0) {
                        openCount -= 1;
                        openStatus = 1;
                    } else {
                        openCount = 0;
                        openStatus = 0;
                    }
                    String sql = "update plat_pay_db.config_pay_view_new set status=?, open_count = ? where id =?";
                    jdbcTemplateMainReadWrite.update(sql,openStatus,openCount,beforePayView.getId());
                    String key = "PayCache:PayViewListSortedNew:" + beforePayView.getWhich_one();
                    configPayCacheRedis.delByKey(key,logger);
                    key = "PayCache:PayViewNew:" + beforePayView.getId();
                    configPayCacheRedis.delByKey(key,logger);
                }

                //更新后驱动更新
                openCount = payView.getOpen_count();
                int openStatus = payView.getStatus();
                if(afterInstance.getStatus() > 0){
                    openCount += 1;
                    openStatus = 1;
                }

                String sql = "update plat_pay_db.config_pay_view_new set status=?, open_count = ? where id =?";
                jdbcTemplateMainReadWrite.update(sql,openStatus,openCount,payView.getId());
                String key = "PayCache:PayViewListSortedNew:" + payView.getWhich_one();
                configPayCacheRedis.delByKey(key,logger);
                key = "PayCache:PayViewNew:" + payView.getId();
                configPayCacheRedis.delByKey(key,logger);
            }
        }
    }

    /**
     * On deleting an instance, only an instance with status 1 or more counted toward its view, so
     * only then is the view's count decremented. The same rule applies: the status stays 1 while
     * the count remains positive, and both drop to 0 when it would reach zero or below. If the
     * view is not found, nothing is written.
     */
    public void deletePayMethodInstanceAndUpdateRedis(PayMethodInstanceNew beforeInstance){

        // These defaults are overwritten before use whenever a view is found.
        int  openStatus = 0;
        int openCount = 0;
        //更新逻辑
        if(beforeInstance.getStatus() >= 1) {
            PayView payView = getPayViewById(beforeInstance.getPay_view_id(),beforeInstance.getWhich_one());
            if (payView != null) {
                openCount = payView.getOpen_count();
                openStatus = payView.getStatus();
                if (payView.getOpen_count() - 1 > 0) {
                    openCount -= 1;
                    openStatus = 1;
                } else {
                    openCount = 0;
                    openStatus = 0;
                }

                String sql = "update plat_pay_db.config_pay_view_new set status=?, open_count = ? where id =?";
                jdbcTemplateMainReadWrite.update(sql, openStatus, openCount, payView.getId());

                // Both the sorted list key for the view's which_one and its per-id key are
                // deleted.
                String key = "PayCache:PayViewListSortedNew:" + payView.getWhich_one();
                configPayCacheRedis.delByKey(key, logger);
                key = "PayCache:PayViewNew:" + payView.getId();
                configPayCacheRedis.delByKey(key, logger);
            }
        }
    }
}
