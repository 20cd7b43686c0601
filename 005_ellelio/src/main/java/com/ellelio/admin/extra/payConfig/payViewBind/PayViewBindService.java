/*
 * Reads, adds, changes and deletes rows of plat_pay_db.config_pay_view_bind, each tying a pay view
 * to a pay method instance with a submit way and a weight. The list and count queries share one
 * filter builder, getSQLAssist, so a page and its total apply the same conditions, and both limit
 * the joined view's which_one by the caller's value. Each write runs under @Transactional in a
 * fixed order: change the row, record a before/after entry through PayUpdateLogService, then
 * delete the Redis list key of each pay view id touched. A write that affects no row, or a log
 * entry that isn't saved, throws NoEffectiveRowException before the cache step is reached.
 */
package com.ellelio.admin.extra.payConfig.payViewBind;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.SQLAssist;
import com.ellelio.admin.extra.overa.exception.NoEffectiveRowException;
import com.ellelio.admin.extra.payConfig.payUpdateLog.PayUpdateLogService;
import com.ellelio.admin.extra.payConfig.payUpdateLog.entity.PayUpdateLog;
import com.ellelio.admin.extra.payConfig.payViewBind.entity.PayViewBind;
import com.ellelio.admin.extra.payConfig.payViewBind.entity.PayViewBindSearch;
import com.ellelio.admin.redis.ConfigPayCacheRedis;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PayViewBindService {

    /**
     * Used only as the logger argument to configPayCacheRedis.delByKey.
     */
    Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * One template serves every query and write here, so reads go to the same read-write source as
     * the updates.
     */
    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;
    @Autowired
    private PayUpdateLogService payUpdateLogService;

    @Autowired
    private ConfigPayCacheRedis configPayCacheRedis;
    /**
     * Counts the binds that pass the same filters as getPayViewBindList, without paging; only the
     * view table is joined because the filters touch only a and b. With which_one 3 and no search
     * fields, the query ends in ' and b.which_one = ? ' with the single parameter 3.
     */
    public int getPayViewBindCount(PayViewBindSearch search, Integer which_one){
        String sql = "select count(a.id) from plat_pay_db.config_pay_view_bind a " +
                "left join plat_pay_db.config_pay_view b on a.pay_view_id = b.id " +
                "where 1=1 ";
        SQLAssist getSQLAssist = getSQLAssist(sql,search,which_one);
        return jdbcTemplateMainReadWrite.queryForObject(getSQLAssist.getRun_sql(),Integer.class,
                getSQLAssist.getRun_param().toArray()
                );
    }

    /**
     * Returns one page of binds whose names come from the view, channel, merchant, method and
     * which_one tables through left joins; rows sort by weight, highest first, then by id, newest
     * first, so equal weights keep a stable order.
     */
    public List<PayViewBind> getPayViewBindList(PayViewBindSearch search, Integer which_one){
        String sql = "select a.id," +
                "       b.which_one," +
                "       if (b.which_one = 0, '自营', g.remark) as which_one_name," +
                "       a.pay_view_id," +
                "       b.name as pay_view_name," +
                "       a.pay_instance_id," +
                "       c.pay_channel_id," +
                "       d.name as pay_channel_name," +
                "       c.pay_merchant_id," +
                "       e.merchant_desc as pay_merchant_name," +
                "       c.pay_method_id," +
                "       f.name as pay_method_name," +
                "       a.submit_way," +
                "       a.weight," +
                "       date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time," +
                "       date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time " +
                " from plat_pay_db.config_pay_view_bind a  " +
                "  left join plat_pay_db.config_pay_view b on a.pay_view_id = b.id  " +
                "  left join plat_pay_db.config_pay_method_instance c on a.pay_instance_id = c.id  " +
                "  left join plat_pay_db.config_pay_channel d on c.pay_channel_id = d.id  " +
                "  left join plat_pay_db.config_pay_merchant e on c.pay_merchant_id = e.id  " +
                "  left join plat_pay_db.config_pay_method f on c.pay_method_id = f.id  " +
                "  left join config_plat_admin.promotion_which_one g on b.which_one = g.which_one " +
                " where 1 = 1 ";
        SQLAssist getSQLAssist = getSQLAssist(sql,search,which_one);
        sql = getSQLAssist.getRun_sql();
        // The paging values go after the filter values because the two limit placeholders come
        // last in the SQL.
        List<Object> paramVals = getSQLAssist.getRun_param();
        // limit takes offset then count: with rnumStart 20 and pageSize 10 the page holds the 21st
        // to 30th rows of the sorted result.
        sql += " order by a.weight desc,a.id desc limit ?,? ";
        paramVals.add(search.getRnumStart());
        paramVals.add(search.getPageSize());
        return jdbcTemplateMainReadWrite.query(
                sql,
                new BeanPropertyRowMapper<PayViewBind>(PayViewBind.class),
                paramVals.toArray()
        );
    }

    /**
     * Appends one 'and' clause for each non-null search field to a query that already ends in a
     * 'where 1 = 1' clause, and collects the parameters in placeholder order. The which_one clause
     * is always added: s_which_one, when set, is matched exactly and the which_one argument is
     * ignored. Example: s_pay_view_id 7, nothing else set and which_one 0 give ' and
     * a.pay_view_id=? ' plus ' and (b.which_one = ? or b.which_one = 1)' with parameters [7, 0].
     */
    private SQLAssist getSQLAssist(String sql,PayViewBindSearch search,Integer which_one){
        List<Object> paramVals = new ArrayList<>();
        if (search.getS_pay_view_id() != null){
            sql += " and a.pay_view_id=? ";
            paramVals.add(search.getS_pay_view_id());
        }
        if (search.getS_pay_instance_id() != null){
            sql += " and a.pay_instance_id=? ";
            paramVals.add(search.getS_pay_instance_id());
        }
        if (search.getS_submit_way() != null){
            sql += " and a.submit_way=? ";
            paramVals.add(search.getS_submit_way());
        }

        if (search.getS_which_one() != null){
            sql += " and b.which_one=? ";
            paramVals.add(search.getS_which_one());
        }else {
            // Without s_which_one the caller's value picks the test: below zero matches any
            // which_one greater than it, zero matches 0 or 1, anything else matches only itself.
            // With -1 the clause is b.which_one > -1.
            if (which_one < 0) {
                sql += " and b.which_one > ? ";
            } else if (which_one == 0) {
                sql += " and (b.which_one = ? or b.which_one = 1)";
            } else {
                sql += " and b.which_one = ? ";
            }
            // Each branch has exactly one placeholder, so one parameter serves all three; the 1 in
            // the zero case is literal SQL.
            paramVals.add(which_one);
        }

        return new SQLAssist(sql,paramVals);
    }

    /**
     * Same select as the list, looked up by id and narrowed by the same which_one rule, so a bind
     * outside the caller's which_one scope returns null just as a missing id does.
     */
    public PayViewBind getPayViewBindById(int id,int which_one){
        String sql = "select a.id," +
                "       b.which_one," +
                "       if (b.which_one = 0, '自营', g.remark) as which_one_name," +
                "       a.pay_view_id," +
                "       b.name as pay_view_name," +
                "       a.pay_instance_id," +
                "       c.pay_channel_id," +
                "       d.name as pay_channel_name," +
                "       c.pay_merchant_id," +
                "       e.merchant_desc as pay_merchant_name," +
                "       c.pay_method_id," +
                "       f.name as pay_method_name," +
                "       a.submit_way," +
                "       a.weight," +
                "       date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time," +
                "       date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time " +
                " from plat_pay_db.config_pay_view_bind a  " +
                "  left join plat_pay_db.config_pay_view b on a.pay_view_id = b.id  " +
                "  left join plat_pay_db.config_pay_method_instance c on a.pay_instance_id = c.id  " +
                "  left join plat_pay_db.config_pay_channel d on c.pay_channel_id = d.id  " +
                "  left join plat_pay_db.config_pay_merchant e on c.pay_merchant_id = e.id  " +
                "  left join plat_pay_db.config_pay_method f on c.pay_method_id = f.id  " +
                "  left join config_plat_admin.promotion_which_one g on b.which_one = g.which_one " +
                " where a.id=?  ";
        if (which_one < 0){
            sql += " and b.which_one>? ";
        }else if (which_one == 0){
            sql += " and (b.which_one=? or b.which_one=1)";
        }else {
            sql += " and b.which_one=? ";
        }
        // Parameters are id then which_one, matching the id placeholder and the one which_one
        // placeholder appended above.
        List<PayViewBind> list = jdbcTemplateMainReadWrite.query(
                sql,
                new BeanPropertyRowMapper<PayViewBind>(PayViewBind.class),
                id,which_one
        );
        // Returns the first row, or null when nothing matched; callers must check for null.
        if (list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    /**
     * Overwrites view, instance, submit way and weight only if the row still has the id, view and
     * instance held in beforePayViewBind; a row whose view or instance changed since it was read
     * matches nothing and throws. The log stores both objects' toString text. The keys of both the
     * old and the new view are deleted, since moving a bind changes two lists; with the view
     * unchanged the same key is deleted twice.
     */
    @Transactional
    public void updatePayViewBind(User user,PayViewBind beforePayViewBind,PayViewBind afterPayViewBind){

        List<Object> paramVals = new ArrayList<>();
        String sql = " update plat_pay_db.config_pay_view_bind " +
                "   set pay_view_id = ?," +
                "       pay_instance_id = ?," +
                "       submit_way = ?," +
                "       weight = ?," +
                "       update_time = current_timestamp() " +
                " where id = ? " +
                " and   pay_view_id = ? " +
                " and   pay_instance_id = ? ";
        // Parameter order: the four new values for the set clause, then id, old view and old
        // instance for the where clause.
        paramVals.add(afterPayViewBind.getPay_view_id());
        paramVals.add(afterPayViewBind.getPay_instance_id());
        paramVals.add(afterPayViewBind.getSubmit_way());
        paramVals.add(afterPayViewBind.getWeight());
        paramVals.add(beforePayViewBind.getId());
        paramVals.add(beforePayViewBind.getPay_view_id());
        paramVals.add(beforePayViewBind.getPay_instance_id());

        boolean is_ok = jdbcTemplateMainReadWrite.update(
                sql,
                paramVals.toArray()
        ) > 0;
        if (!is_ok){
            throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_view_bind 失败");
        }
        PayUpdateLog payUpdateLog = new PayUpdateLog(user,PayUpdateLog.UPDATE,"plat_pay_db.config_pay_view_bind",beforePayViewBind.toString(),afterPayViewBind.toString());
        is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
        if (!is_ok){
            throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_view_bind 添加日志失败");
        }
        // The keys are built from the pay view ids before and after the change, so pay_view_id 7 gives
        // "PayCache:PayViewBindList:7".
        String key = "PayCache:PayViewBindList:"+beforePayViewBind.getPay_view_id();
        configPayCacheRedis.delByKey(key,logger);
        configPayCacheRedis.delByKey("PayCache:PayViewBindList:"+afterPayViewBind.getPay_view_id(),logger);
    }

    /**
     * Inserts a bind, writes the generated id back into afterPayViewBind so the caller and the log
     * entry both see it, logs with an empty before text, and deletes the new view's list key.
     */
    @Transactional
    public void addPayViewBind(User user,PayViewBind afterPayViewBind){

        String sql = "insert into plat_pay_db.config_pay_view_bind(pay_view_id,pay_instance_id,submit_way,weight) values(?,?,?,?) ";
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // A PreparedStatementCreator is used because the statement has to be prepared with
        // RETURN_GENERATED_KEYS for keyHolder to receive the new id.
        boolean is_ok = jdbcTemplateMainReadWrite.update (new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
                PreparedStatement ps = conn.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS);
                // The entity getters return int, so setInt never sees null; fields left unset are
                // inserted as 0.
                ps.setInt(1, afterPayViewBind.getPay_view_id());
                ps.setInt(2, afterPayViewBind.getPay_instance_id());
                ps.setInt(3, afterPayViewBind.getSubmit_way());
                ps.setInt(4, afterPayViewBind.getWeight());
                return ps;
            }
        }, keyHolder) > 0;
        if (!is_ok){
            throw new NoEffectiveRowException("新增 plat_pay_db.config_pay_view_bind 失败");
        }
        // The id is set before the log entry is built so the logged text carries it.
        afterPayViewBind.setId(keyHolder.getKey().intValue());
        PayUpdateLog payUpdateLog = new PayUpdateLog(user,PayUpdateLog.ADD,"plat_pay_db.config_pay_view_bind","",afterPayViewBind.toString());
        is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
        if (!is_ok){
            throw new NoEffectiveRowException("新增 plat_pay_db.config_pay_view_bind 添加日志失败");
        }
        String key = "PayCache:PayViewBindList:"+afterPayViewBind.getPay_view_id();
        configPayCacheRedis.delByKey(key,logger);
    }

    /**
     * Deletes by id alone; the view and instance in beforePayViewBind are not checked, but its
     * pay_view_id picks the cache key and its toString is the logged before text, so it has to be
     * the row as read.
     */
    @Transactional
    public void delPayViewBind(User user,PayViewBind beforePayViewBind){

        List<Object> paramVals = new ArrayList<>();
        String sql = " delete from plat_pay_db.config_pay_view_bind where id=? ";
        paramVals.add(beforePayViewBind.getId());

        boolean is_ok = jdbcTemplateMainReadWrite.update(
                sql,paramVals.toArray()
        ) > 0;
        if (!is_ok){
            throw new NoEffectiveRowException("删除 plat_pay_db.config_pay_view_bind 失败");
        }
        PayUpdateLog payUpdateLog = new PayUpdateLog(user,PayUpdateLog.DELETE,"plat_pay_db.config_pay_view_bind",beforePayViewBind.toString(),"");
        is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
        if (!is_ok){
            throw new NoEffectiveRowException("删除 plat_pay_db.config_pay_view_bind 添加日志失败");
        }
        String key = "PayCache:PayViewBindList:"+beforePayViewBind.getPay_view_id();
        configPayCacheRedis.delByKey(key,logger);
    }

}
