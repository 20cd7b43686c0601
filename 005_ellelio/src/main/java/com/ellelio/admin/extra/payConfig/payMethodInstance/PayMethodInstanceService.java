/*
 * Reads and changes payment method instance rows in plat_pay_db.config_pay_method_new, plus a few
 * reads and bulk updates on config_pay_method_instance, all through one JdbcTemplate. Most readers
 * narrow rows by a which_one scope: a negative value keeps rows whose which_one is greater than
 * it, zero keeps rows with 0 or 1, and a positive value keeps only that exact value. The add and
 * update methods run in a transaction and write a PayUpdateLog holding before and after images.
 * After their SQL has succeeded, they delete the Redis keys
 * PayCache:PayMethodInstanceListNew:<which_one>:<pay_view_id> and
 * PayCache:PayMethodInstanceNew:<id> that cover the changed row. An update needs the row as it was
 * first read, so callers load it, for example with getPayMethodInstanceById, before they change
 * it.
 */
package com.ellelio.admin.extra.payConfig.payMethodInstance;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.SQLAssist;
import com.ellelio.admin.extra.overa.exception.NoEffectiveRowException;
import com.ellelio.admin.extra.payConfig.payMethodInstance.entity.PayMethodInstanceNew;
import com.ellelio.admin.extra.payConfig.payMethodInstance.entity.PayMethodInstanceSearch;
import com.ellelio.admin.extra.payConfig.payUpdateLog.PayUpdateLogService;
import com.ellelio.admin.extra.payConfig.payUpdateLog.entity.PayUpdateLog;
import com.ellelio.admin.extra.payConfig.payView.PayViewService;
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

import org.apache.commons.lang.StringUtils;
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
public class PayMethodInstanceService {

	/**
	 * Passed into every cache deletion so that configPayCacheRedis can report through this class's
	 * logger.
	 */
	Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * One read-write template serves both the queries and the updates in this service.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;

	@Autowired
	private PayUpdateLogService payUpdateLogService;

	@Autowired
	private ConfigPayCacheRedis configPayCacheRedis;

	@Autowired
	private PayViewService payViewService;

	/**
	 * Returns instances keyed by id in ascending id order, because the LinkedHashMap keeps
	 * insertion order. With which_one -1 the filter becomes which_one > -1. With 0 it keeps rows
	 * with 0 or 1, and with 5 it keeps only 5. Each branch adds exactly one placeholder, so the
	 * single parameter always lines up.
	 */
	public Map<Long, Map<String, String>> getPayMethodInstanceList(int which_one) {
		String sql = "select a.id, "
				+ "       a.which_one, "
				+ "       if (a.which_one = 0, '自营', f.remark) as which_one_name, "
				+ "       d.merchant_desc as pay_merchant_name"
				+ " from plat_pay_db.config_pay_method_new a "
				+ "  left join plat_pay_db.config_pay_merchant d on a.pay_merchant_id = d.id"
				+ "  left join config_plat_admin.promotion_which_one f on a.which_one = f.which_one "
				+ " where 1 = 1 ";

		if(which_one < 0){
			sql += " and a.which_one > ? ";
		}else if(which_one == 0){
			sql += " and (a.which_one=? or a.which_one = 1)";
		}else{
			sql += " and a.which_one = ? ";
		}
		sql += " order by a.id ";

		// If the joins return several rows for one id, the later put replaces the earlier map for
		// that id.
		Map<Long, Map<String, String>> resultMap = new LinkedHashMap<Long, Map<String, String>>();
		SqlRowSet srs = null;
		srs = jdbcTemplateMainReadWrite.queryForRowSet(sql,new Object[]{which_one});
		while (srs.next()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("which_one", srs.getString("which_one"));
			map.put("which_one_name", srs.getString("which_one_name"));
			map.put("pay_merchant_name", srs.getString("pay_merchant_name"));
			resultMap.put(srs.getLong("id"), map);

		}
		return resultMap;
	}

	/**
	 * The aggregate always returns one row; when nothing matches, min_amount, max_amount and
	 * amounts come back NULL. The amounts column is the distinct amounts values of the matching
	 * rows, sorted and joined by MySQL's group_concat.
	 */
	public List<Map<String, Object>> getAmountByWhichOneMethod(int pay_method_id, int which_one) {
		String sql = "select min(min_amount) as min_amount, " +
				"       max(max_amount) as max_amount," +
				"       group_concat(distinct amounts order by amounts ) as amounts " +
				" from plat_pay_db.config_pay_method_new " +
				" where pay_method_id = ? and " +
				"   which_one = ?";

		return jdbcTemplateMainReadWrite.queryForList(sql, new Object[]{pay_method_id, which_one});
	}

	/**
	 * Filters merchants by exact which_one only, so the negative and zero scope rules used
	 * elsewhere do not apply here.
	 */
	public List<Map<String, Object>> getMerchantByWhichOne(int which_one) {
		String sql = "select * from plat_pay_db.config_pay_merchant where which_one = ?";

		return jdbcTemplateMainReadWrite.queryForList(sql, new Object[]{which_one});
	}

	/**
	 * Looks up pay_method_id from config_pay_view by view id and returns the matching instances as
	 * raw column maps. The scope filter tests d.which_one, the merchant's value, so an instance
	 * with no matching merchant row has a NULL d.which_one and is dropped. A view id that does not
	 * exist makes the subquery NULL, so the result is empty.
	 */
	public List<Map<String, Object>> getInstanceByWhichOneView(int pay_view_id, int which_one){
		 String sql = "select a.id, "
		 		+ "       a.which_one, "
		 		+ "       if (a.which_one = 0, '自营', f.remark) as which_one_name, "
		 		+ "       d.merchant_desc as pay_merchant_name"
		 		+ " from plat_pay_db.config_pay_method_new a "
		 		+ "  left join plat_pay_db.config_pay_merchant d on a.pay_merchant_id = d.id"
		 		+ "  left join config_plat_admin.promotion_which_one f on a.which_one = f.which_one "
		 		+ " where a.pay_method_id = (select pay_method_id "
		 		+ "                         from plat_pay_db.config_pay_view "
		 		+ "                         where id = ? "
		 		+ "                         ) ";

		 if(which_one < 0){
			sql += " and d.which_one > ?";
		 }else if(which_one == 0){
			sql += " and (d.which_one = ? or d.which_one = 1)";
		 }else{
			sql += " and d.which_one = ?";
		 }

		 return jdbcTemplateMainReadWrite.queryForList(sql, new Object[]{pay_view_id, which_one});
	 }

	//获得该支付视图对应支付方式的实例信息列表
	public Map<Long, Map<String, String>>  getInstanceInfoByWhichOneView(int pay_view_id, int which_one){
		String sql = "select a.id, "
		 		+ "       a.which_one, "
		 		+ "       a.pay_channel_id, "
		 		+ "       a.pay_method_id, "
		 		+ "       a.pay_merchant_id, "
		 		+ "       if (a.which_one = 0, '自营', f.remark) as which_one_name, "
		 		+ "       e.name as pay_channel_name, "
		 		+ "       c.name as pay_method_name, "
		 		+ "       d.merchant_desc as pay_merchant_name"
		 		+ " from plat_pay_db.config_pay_method_instance a "
		 		+ "  left join plat_pay_db.config_pay_method c on a.pay_method_id = c.id "
		 		+ "  left join plat_pay_db.config_pay_merchant d on a.pay_merchant_id = d.id "
		 		+ "  left join plat_pay_db.config_pay_channel e on a.pay_channel_id = e.id "
		 		+ "  left join config_plat_admin.promotion_which_one f on a.which_one = f.which_one "
		 		+ " where a.pay_method_id = (select pay_method_id "
		 		+ "                         from plat_pay_db.config_pay_view "
		 		+ "                         where id = ? "
		 		+ "                         ) ";
		
		if(which_one < 0){
			sql += " and a.which_one > ? ";
		}else if(which_one == 0){
			sql += " and (a.which_one = ? or a.which_one = 1)";
		}else{
			sql += " and a.which_one = ? ";
		}

		Map<Long, Map<String, String>> resultMap = new LinkedHashMap<Long, Map<String, String>>();
		SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql,new Object[]{pay_view_id, which_one});
		while (srs.next()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("which_one", srs.getString("which_one"));
			map.put("which_one_name", srs.getString("which_one_name"));
			map.put("pay_channel_id", srs.getString("pay_channel_id"));
			map.put("pay_channel_name", srs.getString("pay_channel_name"));
			map.put("pay_method_id", srs.getString("pay_method_id"));
			map.put("pay_method_name", srs.getString("pay_method_name"));
			map.put("pay_merchant_id", srs.getString("pay_merchant_id"));
			map.put("pay_merchant_name", srs.getString("pay_merchant_name"));
			resultMap.put(srs.getLong("id"), map);
		}
		return resultMap;
	 }

	/**
	 * Disables every config_pay_method_instance row of one merchant within one exact which_one and
	 * stamps update_time. It writes no log and clears no cache.
	 */
	public void closeStatusByMerchantId(int pay_merchant_id, int which_one) {
		String update_sql = "update plat_pay_db.config_pay_method_instance set status=0,update_time = current_timestamp() where pay_merchant_id=? and which_one=? ";
		jdbcTemplateMainReadWrite.update(update_sql, new Object[] {pay_merchant_id, which_one });
	}

	/**
	 * Moves all of a merchant's config_pay_method_instance rows to a new which_one, whatever their
	 * old value. The parameters are ordered to match the SET placeholder first and then the WHERE
	 * placeholder.
	 */
	public void updateWhichOneByMerchantId(int pay_merchant_id, int which_one) {
		String sql = "update plat_pay_db.config_pay_method_instance set which_one=?,update_time = current_timestamp() where pay_merchant_id=? ";
		jdbcTemplateMainReadWrite.update(sql, new Object[] {which_one,pay_merchant_id});
	}

	/**
	 * Uses the same filters as the paged list so that counts and pages agree. The merchant join
	 * stays in the query because the name filter tests d.merchant_desc.
	 */
	public int getPayMethodInstanceCount(PayMethodInstanceSearch search, int which_one) {
		String sql = "select count(a.id) from plat_pay_db.config_pay_method_new a  left join plat_pay_db.config_pay_merchant d on a.pay_merchant_id = d.id where 1=1 ";

		SQLAssist getSQLAssist = getSQLAssist(sql, search, which_one);
		return jdbcTemplateMainReadWrite.queryForObject(getSQLAssist.getRun_sql(), Integer.class, getSQLAssist.getRun_param().toArray());
	}

	/**
	 * Returns one page of filtered instances. The filter parameters come first and the limit pair
	 * is appended last, matching placeholder order. For example, rnumStart 20 and pageSize 10 give
	 * "limit 20,10", which is rows 21 to 30 of the order. Enabled rows sort first because of
	 * status desc.
	 */
	public List<PayMethodInstanceNew> getPayMethodInstanceList(PayMethodInstanceSearch search, int which_one) {
		String sql = "select a.id, " +
				"       a.min_amount, " +
				"       a.max_amount, " +
				"       a.pay_type, " +
				"       a.pay_view_id, " +
				"       a.weight, " +
				"       a.extend, " +
				"       a.status, " +
				"       a.which_one, " +
				"       if(a.which_one=0,'自营',f.remark) as which_one_name, " +
				"       a.pay_merchant_id, " +
				"       b.name pay_view_name, " +
				"       d.merchant_desc as pay_merchant_name, " +
				"       d.account as pay_merchant_account, " +
				"       date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time, " +
				"       date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time " +
				" from plat_pay_db.config_pay_method_new a " +
				"  left join plat_pay_db.config_pay_view_new b on a.pay_view_id = b.id " +
				"  left join plat_pay_db.config_pay_merchant d on a.pay_merchant_id = d.id " +
				"  left join config_plat_admin.promotion_which_one f on a.which_one = f.which_one " +
				" where 1 = 1 ";
		SQLAssist getSQLAssist = getSQLAssist(sql, search, which_one);
		
		sql = getSQLAssist.getRun_sql();
		List<Object> paramVals = getSQLAssist.getRun_param();
		sql += " order by a.status desc,a.which_one limit ?,? ";
		paramVals.add(search.getRnumStart());
		paramVals.add(search.getPageSize());

		// BeanPropertyRowMapper fills PayMethodInstanceNew properties from the column aliases, so
		// create_time and update_time arrive as formatted strings.
		return jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayMethodInstanceNew>(PayMethodInstanceNew.class), paramVals.toArray());
	}

	/**
	 * Lists all instances for one merchant with an exact which_one match and no scope rule. The
	 * result is unpaged and has no ORDER BY.
	 */
	public List<PayMethodInstanceNew> getPayMethodInstanceList(int pay_merchant_id, int which_one) {
		String sql = "select a.id, " +
				"       a.min_amount, " +
				"       a.max_amount, " +
				"       a.extend, " +
				"       a.status, " +
				"       a.which_one, " +
				"       if(a.which_one=0,'自营',f.remark) as which_one_name, " +
				"       a.pay_merchant_id, " +
				"       d.merchant_desc as pay_merchant_name, " +
				"       d.account as pay_merchant_account, " +
				"       a.pay_type, " +
				"       a.pay_view_id, " +
				"       b.name as pay_view_name, " +
				"       date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time, " +
				"       date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time " +
				" from plat_pay_db.config_pay_method_new a " +
				"  left join plat_pay_db.config_pay_view_new b on a.pay_view_id = b.id " +
				"  left join plat_pay_db.config_pay_merchant d on a.pay_merchant_id = d.id " +
				"  left join config_plat_admin.promotion_which_one f on a.which_one = f.which_one " +
				" where a.pay_merchant_id=? and a.which_one=? ";

		return jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayMethodInstanceNew>(PayMethodInstanceNew.class), new Object[] { pay_merchant_id,which_one });
	}

	/**
	 * Appends a condition and its value for each search field that is set, keeping SQL and
	 * parameter order in step. For example, s_status 1, merchant name "abc", no s_which_one and
	 * which_one 0 give "and a.status=? and d.merchant_desc like ? and (a.which_one=? or
	 * a.which_one = 1)" with parameters [1, "%abc%", 0].
	 */
	private SQLAssist getSQLAssist(String sql, PayMethodInstanceSearch search, int which_one) {
		List<Object> paramVals = new ArrayList<Object>();

		if (search.getS_pay_method_id() != null) {
			sql += " and a.pay_method_id=? ";
			paramVals.add(search.getS_pay_method_id());
		}

		if (search.getS_status() != null) {
			sql += " and a.status=? ";
			paramVals.add(search.getS_status());
		}

		if (search.getS_pay_merchant_id() != null) {
			sql += " and a.pay_merchant_id=? ";
			paramVals.add(search.getS_pay_merchant_id());
		}

		if (!StringUtils.isBlank(search.getS_pay_merchant_name())) {
			sql += " and d.merchant_desc like ? ";
			// The name is wrapped in % so it matches anywhere in merchant_desc.
			paramVals.add("%" + search.getS_pay_merchant_name() + "%");
		}

		// A which_one chosen in the search replaces the caller's scope rule completely, so it can
		// even select a value outside that scope.
		if (search.getS_which_one() != null) {
			sql += " and a.which_one=? ";
			paramVals.add(search.getS_which_one());
		}else{
			if(which_one < 0){
				sql += " and a.which_one>? ";
			}else if(which_one == 0){
				sql += " and (a.which_one=? or a.which_one = 1)";
			}else{
				sql += " and a.which_one=? ";
			}

			// Each of the three scope branches has exactly one placeholder, so a single add covers
			// all of them.
			paramVals.add(which_one);

		}

		return new SQLAssist(sql, paramVals);

	}

	/**
	 * Returns the instance only if it also falls within the caller's which_one scope. Otherwise,
	 * or when the id is unknown, it returns null.
	 */
	public PayMethodInstanceNew getPayMethodInstanceById(int id, int which_one) {
		String sql = "select a.id, " +
				"       a.min_amount, " +
				"       a.max_amount, " +
				"       a.weight, " +
				"       a.extend, " +
				"       a.status, " +
				"       a.pay_view_id, " +
				"       a.which_one, " +
				"       if(a.which_one=0,'自营',f.remark) as which_one_name, " +
				"       a.pay_merchant_id, " +
				"       d.merchant_desc as pay_merchant_name, " +
				"       d.account as pay_merchant_account, " +
				"       a.pay_type as pay_type, " +
				"       c.name as pay_view_name, " +
				"       date_format(a.create_time, '%Y-%m-%d %k:%i:%S') as create_time, " +
				"       date_format(a.update_time, '%Y-%m-%d %k:%i:%S') as update_time " +
				" from plat_pay_db.config_pay_method_new a " +
				"  left join plat_pay_db.config_pay_view_new c on a.pay_view_id = c.id " +
				"  left join plat_pay_db.config_pay_merchant d on a.pay_merchant_id = d.id " +
				"  left join config_plat_admin.promotion_which_one f on a.which_one = f.which_one " +
				" where a.id=? ";

		if(which_one < 0){
			sql += " and a.which_one>? ";
		}else if(which_one == 0){
			sql += " and (a.which_one=? or a.which_one=1)";
		}else{
			sql += " and a.which_one=? ";
		}

		List<PayMethodInstanceNew> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayMethodInstanceNew>(PayMethodInstanceNew.class), new Object[] { id, which_one });
		if (list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * The WHERE clause repeats the before-image's id, which_one, status and pay_merchant_id. If
	 * another change has altered any of them since the read, zero rows match and the update is
	 * refused. The id itself is never changed.
	 */
	@Transactional
	public void updatePayMethodInstanceByID(User user, PayMethodInstanceNew beforePayMethodInstance, PayMethodInstanceNew afterPayMethodInstance) {
		List<Object> paramVals = new ArrayList<Object>();
		String sql = "update plat_pay_db.config_pay_method_new " +
				"   set min_amount = ?, " +
				"       max_amount = ?, " +
				"       pay_merchant_id = ?, " +
				"       pay_view_id = ?, " +
				"       weight = ?, " +
				"       which_one = ?, " +
				"       pay_type = ?, " +
				"       extend = ?, " +
				"       status = ?, " +
				"       update_time = current_timestamp() " +
				" where id = ? " +
				" and   which_one = ? " +
				" and   status = ? " +
				" and   pay_merchant_id = ? ";

		paramVals.add(afterPayMethodInstance.getMin_amount());
		paramVals.add(afterPayMethodInstance.getMax_amount());
		paramVals.add(afterPayMethodInstance.getPay_merchant_id());
		paramVals.add(afterPayMethodInstance.getPay_view_id());
		paramVals.add(afterPayMethodInstance.getWeight());
		paramVals.add(afterPayMethodInstance.getWhich_one());
		paramVals.add(afterPayMethodInstance.getPay_type());
		paramVals.add(afterPayMethodInstance.getExtend());
		paramVals.add(afterPayMethodInstance.getStatus());
		paramVals.add(beforePayMethodInstance.getId());
		paramVals.add(beforePayMethodInstance.getWhich_one());
		paramVals.add(beforePayMethodInstance.getStatus());
		paramVals.add(beforePayMethodInstance.getPay_merchant_id());

		// A zero row count throws before the log and cache steps run, so no log is written for a
		// change that did not happen.
		boolean is_ok = jdbcTemplateMainReadWrite.update(sql, paramVals.toArray()) > 0;
		if (!is_ok) {
			throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_method_new 失败");
		} else {
			// Stores the toString of both images as the log's before and after text.
			PayUpdateLog payUpdateLog = new PayUpdateLog(user, PayUpdateLog.UPDATE, "plat_pay_db.config_pay_method_new", beforePayMethodInstance.toString(), afterPayMethodInstance.toString());

			is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
			if (!is_ok) {
				throw new NoEffectiveRowException("更新 plat_pay_db.config_pay_method_instance 添加日志失败");
			}
		}

		//delete payCache
		String key ="PayCache:PayMethodInstanceListNew:"+beforePayMethodInstance.getWhich_one()+":"+beforePayMethodInstance.getPay_view_id();
		configPayCacheRedis.delByKey(key,logger);

		// When the row moves to another which_one or view, the list it joins is cleared as well.
		// For example, a move from view 3 to view 4 under which_one 0 deletes both ...:0:3 and
		// ...:0:4.
		if(beforePayMethodInstance.getWhich_one() != afterPayMethodInstance.getWhich_one()
				|| beforePayMethodInstance.getPay_view_id() != afterPayMethodInstance.getPay_view_id()) {
			key = "PayCache:PayMethodInstanceListNew:" + afterPayMethodInstance.getWhich_one() + ":" + afterPayMethodInstance.getPay_view_id();
			configPayCacheRedis.delByKey(key,logger);
		}

		// The single-instance key uses the after-image's id, so the caller has to set that id.
		key =  "PayCache:PayMethodInstanceNew:"+afterPayMethodInstance.getId();
		configPayCacheRedis.delByKey(key,logger);

	}

	/**
	 * Inserts a new instance, writes an ADD log with an empty before-image and clears the list
	 * cache for its which_one and view. No single-instance key is deleted here.
	 */
	@Transactional
	public void addPayMethodInstance(User user, PayMethodInstanceNew afterPayMethodInstance) {
		String sql = "insert into plat_pay_db.config_pay_method_new (min_amount," +
				"max_amount, " +
				"status, " +
				"which_one," +
				"pay_merchant_id," +
				"pay_view_id," +
				"pay_type," +
				"weight, " +
				"extend) values(?,?,?,?,?,?,?,?,?) ";

		// Final copy so the anonymous PreparedStatementCreator can read the instance.
		final PayMethodInstanceNew afterPayMI = afterPayMethodInstance;

		KeyHolder keyHolder = new GeneratedKeyHolder();
		boolean is_ok = jdbcTemplateMainReadWrite.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
				// RETURN_GENERATED_KEYS lets keyHolder receive the new row's id after the insert.
				PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

				// Parameter indexes 1 to 9 follow the column order of the insert list, not the
				// order of the entity's fields.
				ps.setLong(1, afterPayMI.getMin_amount());
				ps.setLong(2, afterPayMI.getMax_amount());
				ps.setInt(3, afterPayMI.getStatus());
				ps.setInt(4, afterPayMI.getWhich_one());
				ps.setInt(5, afterPayMI.getPay_merchant_id());
				ps.setInt(6, afterPayMI.getPay_view_id());
				ps.setString(7, afterPayMI.getPay_type());
				ps.setInt(8, afterPayMI.getWeight());
				ps.setString(9, afterPayMI.getExtend());

				return ps;
			}
		}, keyHolder) > 0;
		if (!is_ok) {
			throw new NoEffectiveRowException("新增 plat_pay_db.config_pay_method_new 失败");
		}else{
			// Writes the generated id back into the caller's object, so the logged after-image and
			// the caller both see the new id.
			afterPayMethodInstance.setId(keyHolder.getKey().intValue());
			PayUpdateLog payUpdateLog = new PayUpdateLog(user, PayUpdateLog.ADD, "plat_pay_db.config_pay_method_new", "", afterPayMethodInstance.toString());

			is_ok = payUpdateLogService.addPayUpdateLog(payUpdateLog);
			if (!is_ok) {
				throw new NoEffectiveRowException("新增 plat_pay_db.config_pay_method_new 添加日志失败");
			}
		}

		String key = "PayCache:PayMethodInstanceListNew:"+afterPayMethodInstance.getWhich_one()+":"+afterPayMethodInstance.getPay_view_id();
		configPayCacheRedis.delByKey(key,logger);
	}

	/**
	 * Returns true if at least one row already has this which_one, merchant and view combination.
	 * rs.next() only checks whether a first row exists.
	 */
	public boolean checkPresence(int which_one, int pay_merchant_id, int pay_view_id) {
		String sql = "select id from plat_pay_db.config_pay_method_new where which_one=? and pay_merchant_id=? and pay_view_id = ?";
		SqlRowSet rs = jdbcTemplateMainReadWrite.queryForRowSet(sql, new Object[] {which_one,pay_merchant_id,pay_view_id} );
		return rs.next();
	}

	/**
	 * Returns only enabled rows (status 1) of one view, with no which_one filter.
	 * BeanPropertyRowMapper maps the select * columns by name.
	 */
	public List<PayMethodInstanceNew> getPayMethodInstanceNewList(int pay_view_id) {
		String sql = "select * from plat_pay_db.config_pay_method_new where pay_view_id = ? and status = 1";
		List<PayMethodInstanceNew> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayMethodInstanceNew>(PayMethodInstanceNew.class), new Object[]{pay_view_id});
		return list;
	}

	/**
	 * Disables every instance of a view in one statement. It leaves update_time as it is, writes
	 * no log and clears no cache key.
	 */
	public void updateMethodInstanceByPayViewId(int payViewId){
		String sql = "update  plat_pay_db.config_pay_method_new set status= 0 where pay_view_id = ?";
		jdbcTemplateMainReadWrite.update(sql, new Object[]{payViewId});
	}

	/**
	 * Deletes by id and then clears both cache keys using the passed object's which_one and
	 * pay_view_id, so the object must be fully loaded and not just carry an id. The keys are
	 * cleared even when no row was deleted.
	 */
	public int delPayMethodInstanceById(PayMethodInstanceNew payMethodInstanceNew) {
		String sql = "delete from plat_pay_db.config_pay_method_new where id = ?";
		try{
			int count = jdbcTemplateMainReadWrite.update(sql,new Object[]{payMethodInstanceNew.getId()});

			String key = "PayCache:PayMethodInstanceNew:" + payMethodInstanceNew.getId();
			configPayCacheRedis.delByKey(key,logger);

			key = "PayCache:PayMethodInstanceListNew:"+payMethodInstanceNew.getWhich_one()+":"+payMethodInstanceNew.getPay_view_id();
			configPayCacheRedis.delByKey(key,logger);

			return count;
		} catch (Exception e){
			e.printStackTrace();
		}
		return 0;
	}
}
