/*
 * Builds and runs configurable admin reports. Report definitions (columns, searches, roles,
 * groups, operators, statistics) are read through the read DAO and stored through the write DAO.
 * Report SQL runs on a JdbcTemplate chosen per call by an integer data-source id. Bracketed
 * placeholders in the report SQL are replaced by wrapSearchWhere, wrapSearchRole and the wrap*Sql
 * methods before any query runs. Results come back as one JSON string per row, as a flattened
 * group tree, or as string arrays with cell-type flags for export, and calculateTotalColumnMap can
 * add a totals row. Operator methods build INSERT, UPDATE, DELETE and COUNT statements from
 * configured table and column names, bind row values as parameters, and call reprotHandleService
 * before and after single-row writes.
 */
package com.ellelio.admin.service.sys;

import com.pellavio.util.json.JsonCodingUtil;
import com.ellelio.admin.dao.main.readwrite.ICustomReportReadDao;
import com.ellelio.admin.dao.main.readwrite.ICustomReportWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.entity.sys.AdminReport;
import com.ellelio.admin.entity.sys.AdminReportColumn;
import com.ellelio.admin.entity.sys.AdminReportColumnUpdate;
import com.ellelio.admin.entity.sys.AdminReportGroup;
import com.ellelio.admin.entity.sys.AdminReportOperator;
import com.ellelio.admin.entity.sys.AdminReportOperatorUpdate;
import com.ellelio.admin.entity.sys.AdminReportRole;
import com.ellelio.admin.entity.sys.AdminReportSearch;
import com.ellelio.admin.entity.sys.AdminReportStatis;
import com.ellelio.admin.entity.sys.AdminReportUploadFilePath;
import com.ellelio.admin.entity.sys.ReportExportEntity;
import com.ellelio.admin.entity.sys.ReportGroupEntity;
import com.ellelio.admin.entity.sys.ReportJsonEntity;
import com.ellelio.admin.entity.sys.ReportReturnEntity;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.utils.ObjectUtil;
import com.ellelio.admin.extra.report.service.ReprotHandleService;
import com.ellelio.admin.redis.LobbyConfigRedis;
import com.ellelio.admin.service.sys.data.DynamicDataSourceManager;
import com.ellelio.admin.service.sys.util.SysReportConditionService;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.DateExtendUtil;
import com.ellelio.admin.web.sys.model.CustomReportPropertyModel;
import com.ellelio.admin.web.sys.model.CustomReportStatisModel;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.CallableStatementCreator;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton service. Its only state is the injected collaborators and the date formatter,
 * so calls share nothing except the DAOs and the data-source pools.
 */
@Service
public class CustomReportService {

	/**
	 * Every statement the operator and report methods assemble is written to this logger at debug
	 * level before it executes, so debug logging shows the final SQL.
	 */
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	/** 排序参数：[order by] 列名 [asc|desc]，多列以逗号分隔 */
	public static final String SORTING_PATTERN = "(?i)\\s*((order\\s+by\\s+)?[\\p{L}\\p{N}_.]+(\\s+(asc|desc))?(\\s*,\\s*[\\p{L}\\p{N}_.]+(\\s+(asc|desc))?)*)?\\s*";

	@Autowired
	private ICustomReportReadDao customReportReadDao;

	@Autowired
	private ICustomReportWriteDao customReportWriteDao;

	@Autowired
	private AdminFunctionService adminFunctionService;

	/**
	 * Each query method asks this manager for a JdbcTemplate by numeric id on every call. The same
	 * service can therefore read from and write to different databases depending on the report's
	 * configured data source.
	 */
	@Autowired
	private DynamicDataSourceManager dynamicDataSourceManager;
	@Autowired
	LobbyConfigRedis lobbyConfigRedis;
	
	/**
	 * Used only by the two statistic methods, to append the per-role restriction to each statistic
	 * query after the search and role placeholders are filled.
	 */
	@Autowired
	private SysReportConditionService sysReportConditionService;
	/**
	 * Called around single-row add, update and delete. getBeforeParam runs before the statement
	 * and its result is handed to reportPostHandle, which runs only when at least one row changed.
	 */
	@Autowired
	private ReprotHandleService reprotHandleService;
	/**
	 * Used in processGeneralReportPage to translate the values of a few named columns into the
	 * requested language.
	 */
	@Autowired
	private CommonResponseService commonResponseService;

	/**
	 * Only used to stamp the timing debug lines of processGeneralReportPage.
	 */
	private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Turns a 1-based page number into a row offset. For example, pageNo 3 and pageSize 20 give
	 * offset 40 and limit 20. pageEnd carries the page size, not an end index. Callers pass pageNo
	 * of at least 1.
	 */
	public BasePageEntity<AdminReport> pageAdminReport(int pageNo, int pageSize, int report_id, String report_name, int report_type) {
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		// The total count runs as its own query with the same three filters, so the page entity
		// can report the full match count independently of the slice fetched next.
		int allCounts = customReportReadDao.pageAdminReportCount(report_id, report_name, report_type);
		List<AdminReport> resultList = customReportReadDao.pageAdminReport(pageBegin, pageEnd, report_id, report_name, report_type);
		BasePageEntity<AdminReport> pageInfo = new BasePageEntity<AdminReport>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	public void updateAdminReportUrl(int report_id, String report_url) {
		customReportWriteDao.updateAdminReportUrl(report_id, report_url);
	}

	public AdminReport getAdminReportById(int report_id) {
		return customReportReadDao.getAdminReportById(report_id);
	}

	public List<AdminReportColumn> listReportColumnByReportId(int report_id) {
		return customReportReadDao.listReportColumnByReportId(report_id);
	}

	public List<AdminReportColumnUpdate> listReportColumnUpdateByReportId(int report_id) {
		return customReportReadDao.listReportColumnUpdateByReportId(report_id);
	}

	public List<AdminReportColumnUpdate> listReportColumnUpdateByReportIdAndOperatorType(int report_id, int operator_type) {
		return customReportReadDao.listReportColumnUpdateByReportIdAndOperatorType(report_id, operator_type);
	}

	/**
	 * Checks submitted numeric values against each column's configured range, held as "min#max" in
	 * range_values. Only columns with column_type 1 and valid_type 2 (integer message) or 3
	 * (decimal message) are checked. Bounds are inclusive. For example, range "1#100", valid_type
	 * 2 and value 150 give the message with "[1~100]". The result is an empty string when every
	 * value fits, or when the list or JSON is missing.
	 */
	public String verifyAdminReportColumnValus(List<AdminReportColumnUpdate> reportColumnUpdates, JSONObject jsonObj) {
		if (reportColumnUpdates == null || reportColumnUpdates.size() == 0 || jsonObj == null)
			return "";
		String errMsg = "";
		for (AdminReportColumnUpdate adminReportColumnUpdate : reportColumnUpdates) {
			String range_values = adminReportColumnUpdate.getRange_values();
			// Columns without a configured range are not validated at all.
			if (StringUtils.isEmpty(range_values))
				continue;
			boolean isInteger = adminReportColumnUpdate.getValid_type() == 2;
			boolean isDouble = adminReportColumnUpdate.getValid_type() == 3;
			if (adminReportColumnUpdate.getColumn_type() == 1 && (isInteger || isDouble)) {
				try {
					// A missing or non-numeric JSON key throws JSONException, which the catch
					// below only prints, so that column is skipped. range_values must contain '#':
					// without it the [1] index throws, and that exception is not caught here.
					double columnValus = jsonObj.getDouble(adminReportColumnUpdate.getColumn_value());
					double min = Double.parseDouble(range_values.split("#")[0]);
					double max = Double.parseDouble(range_values.split("#")[1]);
					if (columnValus > max || columnValus < min) {
						// errMsg is overwritten by each failing column, so when several columns
						// fail only the last one's message is returned. The integer form casts the
						// bounds so that "1.0" prints as "1".
						if (isInteger) {
							errMsg = "参数输入有误,参数区间值为[" + (int) min + "~" + (int) max + "]";
						} else {
							errMsg = "参数输入有误,参数区间值为[" + min + "~" + max + "]";
						}	
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		}
		return errMsg;
	}

	public List<AdminReportSearch> listReportSearchByReportId(int report_id) {
		return customReportReadDao.listReportSearchByReportId(report_id);
	}

	public List<AdminReportOperator> listReportOperatorByReportId(int report_id) {
		return customReportReadDao.listReportOperatorByReportId(report_id);
	}

	public AdminReportOperator getReportOperatorByReportIdAndOperatorType(int report_id, int operator_type) {
		return customReportReadDao.getReportOperatorByReportIdAndOperatorType(report_id, operator_type);
	}

	public List<AdminReportOperatorUpdate> listReportOperatorUpdateByReportId(int report_id) {
		return customReportReadDao.listReportOperatorUpdateByReportId(report_id);
	}

	public AdminReportOperatorUpdate getReportOperatorUpdateByReportIdAndOperatorType(int report_id, int operator_type) {
		return customReportReadDao.getReportOperatorUpdateByReportIdAndOperatorType(report_id, operator_type);
	}

	public List<AdminReportRole> listReportRoleByReportId(int report_id) {
		return customReportReadDao.listReportRoleByReportId(report_id);
	}

	public List<AdminReportGroup> listReportGroupByReportId(int report_id) {
		return customReportReadDao.listReportGroupByReportId(report_id);
	}

	public List<AdminReportStatis> listReportStatisByReportId(int report_id) {
		return customReportReadDao.listReportStatisByReportId(report_id);
	}
	
	public List<AdminReportUploadFilePath> listReportUploadFilePathId(int report_id) {
		return customReportReadDao.listReportUploadFilePathId(report_id);
	}

	@Transactional
	public void addAdminReportUploadFilePath(List<AdminReportUploadFilePath> list) {
		customReportWriteDao.addAdminReportUploadFilePath(list);
	}

	/**
	 * Runs the report SQL unpaged and turns every row into a JSON object whose values are all
	 * strings. Double quotes in the encoded JSON are prefixed with a backslash. The totals object,
	 * when any column is totalled, is appended last and is not escaped this way, so consumers can
	 * tell it apart by position.
	 */
	public ReportReturnEntity processGeneralReport(String sql, int dataSource, List<AdminReportColumn> reportColumns) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		List<String> returnList = new ArrayList<String>();
		for (Map<String, Object> entityMap : retList) {
			Map<String, String> newEntityMap = new HashMap<String, String>();
			Set keys = entityMap.keySet();
			for (Object key : keys) {
				// String.valueOf turns a SQL NULL into the text "null" rather than leaving the key
				// empty.
				newEntityMap.put(String.valueOf(key), String.valueOf(entityMap.get(key)));
			}
			returnList.add(JsonCodingUtil.encode(newEntityMap).replace("\"", "\\\""));
		}
		// Totals are computed over the full raw result list, using the same column configuration
		// that the rows use.
		Map<String, Object> totalMap = calculateTotalColumnMap(reportColumns, retList);
		if (!totalMap.isEmpty()) {
			returnList.add(JsonCodingUtil.encode(totalMap));
		}
		ReportReturnEntity returnEntity = new ReportReturnEntity();
		returnEntity.setReportResult(returnList);
		return returnEntity;
	}

	/**
	 * Produces a space-separated "id:name" list for a select box. For example, rows (1, A) and (2,
	 * B) give "1:A 2:B". With no rows the result is "-1". The configured string is split on '#',
	 * and any fourth part is appended after "WHERE 1=1", so it must start with its own AND.
	 */
	public String findListCustomReport(int dataSource, String sql) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);

		// 配置格式：id列#名称列#表名[#附加条件]
		String[] parts = sql.split("#");
		String kv = "";
		String result = "";
		String getSql = "";

		// Exactly three or four '#' parts are accepted. Any other count is logged and raised as a
		// RuntimeException, so no query runs.
		if (parts.length == 4) {
			getSql = "SELECT " + parts[0] + " ItemId," + parts[1] + " ItemName FROM " + parts[2] + " WHERE 1=1 " + parts[3] + "";
		} else if (parts.length == 3) {
			getSql = "SELECT " + parts[0] + " ItemId," + parts[1] + " ItemName FROM " + parts[2] + "";
		} else {
			logger.debug("【自定义报表】【普通报表查询列表】解析SQL格式不正确，请找管理员查看报表配置数据格式是否正确，SQL：" + sql + "");
			throw new RuntimeException("解析SQL格式不正确，请找管理员查看报表配置数据格式是否正确，SQL：" + sql + "");
		}

		logger.debug("【自定义报表】【普通报表查询列表】SQL：" + getSql);
		List<Map<String, Object>> queryForList = jdbcTemplateDynamic.queryForList(getSql);
		for (int i = 0; i < queryForList.size(); i++) {
			if (queryForList == null) {
				break;
			} else {
				kv = queryForList.get(i).get("ItemId") + ":" + queryForList.get(i).get("ItemName") + " ";
				result += kv;
			}
		}
		// Removes the trailing space that the loop leaves after the last pair.
		if (!"".equals(result)) {
			result = result.substring(0, result.length() - 1);
		} else {
			result = "-1";
		}
		return result;
	}

	/**
	 * Returns true when a row with the submitted key values already exists in the configured
	 * table, meaning an add would duplicate it. valid_column is either one column or two joined by
	 * '#', and param must carry at least as many '#'-separated values in the same order, or the
	 * array index throws.
	 */
	public boolean isAddOperatorCustomReportById(int dataSource, String param, AdminReportOperatorUpdate reportOperatorUpdate) throws Exception {

		// 1. 根据需要验证唯一
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);

		// 2. 创建连接和SQL
		String getSql = "SELECT COUNT(1) FROM " + reportOperatorUpdate.getTable_name() + " WHERE 1=1 AND ";
		// For example, valid_column "a#b" with param "1#x" builds "... WHERE 1=1 AND ( a=? AND b=?
		// )" with the two converted values bound in that order.
		String[] valid_column = reportOperatorUpdate.getValid_column().split("#");
		List<Object> paramVals = new ArrayList<Object>();
		String[] param_arr = param.split("#");
		if (valid_column.length == 2) {
			// where (c1=a and c2=b)
			getSql = getSql + " ( " + valid_column[0] + "=? AND " + valid_column[1] + "=?  )";
			paramVals.add(ObjectUtil.to_param(param_arr[0]));
			paramVals.add(ObjectUtil.to_param(param_arr[1]));
		} else {
			getSql = getSql + valid_column[0] + "=?  ";
			paramVals.add(ObjectUtil.to_param(param_arr[0]));
		}

		logger.debug("【自定义报表】【普通报表增加操作验证】SQL：" + getSql);

		// 3. 执行并返回结果
		int rst = 0;
		// COUNT(1) always returns one row, so queryForObject yields a number and the method
		// reports whether it is above zero.
		rst = jdbcTemplateDynamic.queryForObject(getSql, Integer.class, paramVals.toArray());
		return rst > 0;
	}

	/**
	 * Update-time duplicate check for a single key column: it counts rows whose operator column
	 * differs from id but whose valid column equals param. true therefore means another record
	 * already holds the value. param is bound whole, so a '#' in it stays part of the value.
	 */
	public boolean isUpdOperatorCustomReportById(int dataSource, String id, String param, AdminReportOperatorUpdate reportOperatorUpdate) throws Exception {

		// 1. 根据需要验证唯一
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);

		// 2. 创建连接和SQL
		String getSql = "SELECT COUNT(1) FROM " + reportOperatorUpdate.getTable_name() + " WHERE 1=1 AND ";
		getSql += reportOperatorUpdate.getOperator_column() + "<>? AND " + reportOperatorUpdate.getValid_column() + "=?";

		logger.debug("【自定义报表】【普通报表修改操作验证】SQL：" + getSql);

		// 3. 执行并返回结果
		int rst = 0;
		rst = jdbcTemplateDynamic.queryForObject(getSql, new Object[] { id, param }, Integer.class);

		return rst > 0;
	}

	/**
	 * Composite form of the update duplicate check. For example, operator_column "a#b", id "5",
	 * id2 "7", valid_column "x" and param "foo" build "( a<>? AND b<>? ) AND x=?" with 5, 7 and
	 * "foo" bound. A row is counted only when both a differs from id and b differs from id2, and
	 * its valid columns match the param parts.
	 */
	public boolean isUpdOperatorCustomReportById_new(int dataSource, String id, String id2, String param, AdminReportOperatorUpdate reportOperatorUpdate) throws Exception {

		// 1. 根据需要验证唯一
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);

		// 2. 创建连接和SQL
		String getSql = "SELECT COUNT(1) FROM " + reportOperatorUpdate.getTable_name() + " WHERE 1=1 AND ";
		String[] operator_column = reportOperatorUpdate.getOperator_column().split("#");
		List<Object> paramVals = new ArrayList<Object>();
		String[] param_arr = param.split("#");
		if (operator_column.length == 2) {
			// where (c1<>a and c2<>b)
			getSql += " ( " + operator_column[0] + "<>? AND " + operator_column[1] + "<>? ) AND ";
			// to_param binds numeric ids as Long, so they compare against numeric columns without
			// a string conversion. In the single-column branch id is bound as the raw string.
			paramVals.add(to_param(id));
			paramVals.add(to_param(id2));
		} else {
			getSql += operator_column[0] + "<>? AND ";
			paramVals.add(id);
		}
		String[] valid_column = reportOperatorUpdate.getValid_column().split("#");
		if (valid_column.length == 2) {
			// (c1=a and c2=b)
			getSql += " ( " + valid_column[0] + " = ? AND " + valid_column[1] + " = ? ) ";
			paramVals.add(to_param(param_arr[0]));
			paramVals.add(to_param(param_arr[1]));
		} else {
			getSql += valid_column[0] + "=?";
			paramVals.add(to_param(param_arr[0]));
		}

		logger.debug("【自定义报表】【普通报表修改操作验证】SQL：" + getSql);

		// 3. 执行并返回结果
		int rst = 0;
		rst = jdbcTemplateDynamic.queryForObject(getSql, paramVals.toArray(), Integer.class);

		return rst > 0;
	}

	/**
	 * Returns a Long when the whole text parses as one, otherwise the original value. For example,
	 * "12" gives 12L, "12a" gives "12a", and null gives null, because parseLong rejects null and
	 * the catch hands the input back.
	 */
	public Object to_param(String value) {
		try {
			return Long.parseLong(value);

		} catch (Exception e) {
			return value;
		}
	}

	/**
	 * Loads the current values of the editable columns for one record and returns the first
	 * matching row as a column-to-value map, or null when none matches. The column list must not
	 * be empty: the trailing-comma trim would otherwise cut into "SELECT". operator_column holds
	 * one key column or two joined by '#', and id and id2 bind to them in order.
	 */
	public Map<String, Object> getOperatorCustomReportById(int dataSource, String id, String id2, AdminReportOperatorUpdate reportOperatorUpdateUpd, List<AdminReportColumnUpdate> reportColumnUpdateUpds) throws Exception {

		// 1. 创建连接和SQL
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		String getSql = "SELECT ";
		for (int i = 0; i < reportColumnUpdateUpds.size(); i++) {
			getSql = getSql + reportColumnUpdateUpds.get(i).getColumn_value();
			getSql = getSql + ",";
		}
		getSql = getSql.substring(0, getSql.length() - 1);
		String[] operator_column = reportOperatorUpdateUpd.getOperator_column().split("#");
		List<Object> whereParams = new ArrayList<Object>();

		if (operator_column.length == 2) {
			getSql = getSql + " FROM " + reportOperatorUpdateUpd.getTable_name() + " ";
			// Any '&' inside the first key part is replaced verbatim with " AND " before "=?" is
			// appended. An operator_column with more than two parts matches neither branch, so no
			// WHERE clause or parameters are added.
			getSql = getSql + " WHERE " + operator_column[0].replace("&", " AND ") + "=? AND " + operator_column[1] + "=?";
			whereParams.add(id);
			whereParams.add(id2);
		} else if (operator_column.length == 1) {
			getSql = getSql + " FROM " + reportOperatorUpdateUpd.getTable_name() + " WHERE " + operator_column[0].replace("&", " AND ") + "=?";
			whereParams.add(id);
		}
		logger.debug("【自定义报表】【普通报表获取操作】SQL：" + getSql);

		// 2. 执行并返回结果
		Map<String, Object> mapObj = null;
		List<Map<String, Object>> queryForList = jdbcTemplateDynamic.queryForList(getSql, whereParams.toArray());
		if (null != queryForList && queryForList.size() > 0) {
			mapObj = queryForList.get(0);
		}
		return mapObj;
	}

	/**
	 * Deletes one record by its one or two key columns. The before hook receives the report id,
	 * operation code 2, the key columns and both ids, and it runs before the delete so it can see
	 * the row that is about to disappear. The post hook and a true result happen only when the
	 * delete removed at least one row.
	 */
	@Transactional
	public boolean delOperatorCustomReportById(int dataSource, String id, String id2, AdminReportOperatorUpdate reportOperatorUpdateDel) throws Exception {
		// 1. 创建连接和SQL
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		String delSql = "";
		String[] operator_column = reportOperatorUpdateDel.getOperator_column().split("#");
		List<Object> whereParams = new ArrayList<Object>();
		if (operator_column.length == 2) {
			delSql += "DELETE FROM " + reportOperatorUpdateDel.getTable_name() + " ";
			delSql += "WHERE " + operator_column[0].replace("&", " AND ") + "=? AND " + operator_column[1] + "=?";
			whereParams.add(id);
			whereParams.add(id2);
		} else if (operator_column.length == 1) {
			delSql += "DELETE FROM " + reportOperatorUpdateDel.getTable_name() + " WHERE " + operator_column[0].replace("&", " AND ") + "=?";
			whereParams.add(id);
		}
		logger.debug("【自定义报表】【普通报表删除操作】SQL：" + delSql);

		// 挂载-s
		String[] id_arr = { id, id2 };
		Map<String, Object> beforeParam = reprotHandleService.getBeforeParam(reportOperatorUpdateDel.getReport_id(), 2, operator_column, id_arr);
		// 挂载-e

		// 2. 执行并返回结果
		int result = jdbcTemplateDynamic.update(delSql, whereParams.toArray());
		if (result > 0) {
			// 挂载
			reprotHandleService.reportPostHandle(reportOperatorUpdateDel.getReport_id(), beforeParam);
			return true;
		}
		return false;
	}
	
	/**
	 * Deletes several records with one DELETE per position in id. With two key columns, id2 is
	 * read at the same index and must be at least as long as id. Affected counts are summed, and
	 * true means at least one row went. No before or after hooks are called here.
	 */
	@Transactional
	public boolean delBatchOperatorCustomReportById(int dataSource, String[] id, String[] id2, AdminReportOperatorUpdate reportOperatorUpdateDel) throws Exception {
		// 1. 创建连接和SQL
		int result = 0;
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		String delSql = "";
		String[] operator_column = reportOperatorUpdateDel.getOperator_column().split("#");
		for (int i = 0; i < id.length; i++) {
			int result1=0;
			delSql = "";
			List<Object> whereParams = new ArrayList<Object>();
			if (operator_column.length == 2) {
				delSql += "DELETE FROM " + reportOperatorUpdateDel.getTable_name() + " ";
				delSql += "WHERE " + operator_column[0].replace("&", " AND ") + "=? AND " + operator_column[1] + "=?";
				whereParams.add(id[i]);
				whereParams.add(id2[i]);
			} else if (operator_column.length == 1) {
				delSql += "DELETE FROM " + reportOperatorUpdateDel.getTable_name() + " WHERE " + operator_column[0].replace("&", " AND ") + "=?";
				whereParams.add(id[i]);
			}
			logger.debug("【自定义报表】【普通报表删除操作】SQL：" + delSql);

			// 2. 执行并返回结果（批量）
			result1 = jdbcTemplateDynamic.update(delSql, whereParams.toArray());
			result+=result1;
		}
		
		
		return result > 0;
	}

	/**
	 * Inserts one record. Column handling by column_type: 8 writes now(), 11 writes
	 * unix_timestamp(now()), 9 binds sysuser, 10 binds the configured column_type_value, and any
	 * other type binds the JSON string under the column's name, with JSONException if that key is
	 * missing. params is sized by the JSON key count, so the JSON must hold at least as many keys
	 * as there are bound placeholders.
	 */
	@Transactional
	public boolean addOperatorCustomReport(int dataSource, JSONObject jsonObj, AdminReportOperatorUpdate reportOperatorUpdateAdd,
			List<AdminReportColumnUpdate> reportColumnUpdateAdds, String sysuser) throws Exception {
		int i = 0;
		int len = jsonObj.length();
		Object[] params = new Object[len];
		StringBuffer keys = new StringBuffer();
		StringBuffer values = new StringBuffer();
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		String addSql = "INSERT INTO " + reportOperatorUpdateAdd.getTable_name() + " (";
		// For example, columns name (type 1), note (type 1) and created (type 8) with JSON
		// {name:"x", note:"y"} build "INSERT INTO t (name,note,created) VALUES (?,?,now())" and
		// bind "x" and "y".
		for (AdminReportColumnUpdate reportColumnUpdate : reportColumnUpdateAdds) {
			keys.append((reportColumnUpdate.getColumn_value() + ","));
			if (reportColumnUpdate.getColumn_type() == 8) {
				values.append("now(),");
			} else if (reportColumnUpdate.getColumn_type() == 11) {
				values.append("unix_timestamp(now()),");
			} else if(reportColumnUpdate.getColumn_type() == 9){
				values.append("?,");
				params[i] = sysuser;
				i++;
			}else if(reportColumnUpdate.getColumn_type() == 10){
				values.append("?,");
				params[i] = reportColumnUpdate.getColumn_type_value();
				i++;
			}else {
				values.append("?,");
				params[i] = jsonObj.getString(reportColumnUpdate.getColumn_value());
				i++;
			}
		}
		// Only the first i slots were filled, so the array is cut to i to give exactly one value
		// per placeholder.
		Object[] actualParams = Arrays.copyOfRange(params, 0, i);
		addSql = addSql + keys.substring(0, keys.length() - 1);
		addSql = addSql + ") VALUES (";
		addSql = addSql + values.substring(0, values.length() - 1);
		addSql = addSql + ")";
		logger.debug("【自定义报表】【普通报表添加操作】SQL：" + addSql);
		// 挂载-s
		Map<String, Object> beforeParam = reprotHandleService.getBeforeParam(reportOperatorUpdateAdd.getReport_id(), 0, null, null);
		// 挂载-e
		int result = jdbcTemplateDynamic.update(addSql, actualParams);
		if (result > 0) {
			// 挂载
			reprotHandleService.reportPostHandle(reportOperatorUpdateAdd.getReport_id(), beforeParam);
			return true;
		}
		return false;
	}
	
	/**
	 * Inserts file rows one statement at a time, inside a single transaction. Each String[]
	 * supplies values in placeholder order, and the cell index is the placeholder counter, so
	 * sysuser and constant slots also consume an index. The params buffer is reused across rows
	 * and copied per statement by copyOfRange.
	 */
	@Transactional
	public void addBatchOperatorCustomReport(int dataSource,List<String[]> list,
			AdminReportOperatorUpdate reportOperatorUpdateAdd, List<AdminReportColumnUpdate> reportColumnUpdateAdds,String sysuser) throws Exception {
		int i =0;
		int columnNum = reportColumnUpdateAdds.size();
		Object[] params = new Object[columnNum];
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		while(i<list.size()){
			int paramIndex=0;
			StringBuffer keys = new StringBuffer();
			StringBuffer values = new StringBuffer();
			String []datas = list.get(i);
			String addSql = "INSERT INTO " + reportOperatorUpdateAdd.getTable_name() + " (";
			for(int j=0;j<columnNum;j++){
				keys.append((reportColumnUpdateAdds.get(j).getColumn_value() + ","));
				if (reportColumnUpdateAdds.get(j).getColumn_type() == 8) {
					values.append("now(),");
				} else if (reportColumnUpdateAdds.get(j).getColumn_type() == 11) {
					values.append("unix_timestamp(now()),");
				} else if(reportColumnUpdateAdds.get(j).getColumn_type() == 9){
					values.append("?,");
					params[paramIndex] = sysuser;
					paramIndex++;
				}else if(reportColumnUpdateAdds.get(j).getColumn_type() == 10){
					values.append("?,");
					params[paramIndex] = reportColumnUpdateAdds.get(j).getColumn_type_value();
					paramIndex++;
				}else {
					values.append("?,");
					params[paramIndex] = datas[paramIndex];
					paramIndex++;
				}
			}
			// Each row must supply exactly as many cells as there are placeholders. For example,
			// columns a, b (type 1) and created (type 8) have two placeholders, so a row of three
			// cells is rejected with the count 3 in the message.
			if(datas.length!=paramIndex){
				throw new RuntimeException("文件导入过程中出现错误，截取文件内容列数有误！"+datas.length);
			}
			Object[] actualParams = Arrays.copyOfRange(params, 0, paramIndex);
			addSql = addSql + keys.substring(0, keys.length() - 1);
			addSql = addSql + ") VALUES (";
			addSql = addSql + values.substring(0, values.length() - 1);
			addSql = addSql + ")";
			logger.debug("【自定义报表】【普通报表批量添加操作】SQL：" + addSql);
			// i advances only after a successful insert. On failure the error is logged and
			// rethrown as a RuntimeException carrying the zero-based row index, which stops the
			// import at that row.
			try {
				jdbcTemplateDynamic.update(addSql, actualParams);
				i++;
			} catch (Exception e) {
				logger.error("文件导入过程执行中，第"+i+"行出现错误，请检查数据格式或联系系统管理员处理！异常："+e.getMessage());
				throw new RuntimeException("执行时第"+i+"行错误！");
			}
		}
	}
	

	/**
	 * Updates one record located by its one or two key columns. SET entries follow the same
	 * column_type rules as the add path. For types 4 and 5, a blank JSON value is bound as null
	 * instead of an empty string. For example, columns name (type 1) and updated (type 8) with key
	 * "id" build "UPDATE t SET name=?,updated=now() WHERE id=?". params is sized by the JSON key
	 * count, as in the add path.
	 */
	@Transactional
	public boolean updOperatorCustomReportById(int dataSource, String id, String id2, JSONObject jsonObj, AdminReportOperatorUpdate reportOperatorUpdateUpd,
			List<AdminReportColumnUpdate> reportColumnUpdateUpds, String sysuser) throws Exception {
		int i = 0;
		int len = jsonObj.length();
		Object[] params = new Object[len];
		StringBuffer keys = new StringBuffer();
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		// 2. 更新创建连接和SQL
		String updSql = "UPDATE " + reportOperatorUpdateUpd.getTable_name() + " SET ";
		for (AdminReportColumnUpdate reportColumnUpdate : reportColumnUpdateUpds) {
			if (reportColumnUpdate.getColumn_type() == 8) {
				keys.append((reportColumnUpdate.getColumn_value() + "=now(),"));
			} else if (reportColumnUpdate.getColumn_type() == 11) {
				keys.append((reportColumnUpdate.getColumn_value() + "=unix_timestamp(now()),"));
			} else if(reportColumnUpdate.getColumn_type() == 9){
				keys.append((reportColumnUpdate.getColumn_value() + "=?,"));
				params[i] = sysuser;
				i++;
			}else if(reportColumnUpdate.getColumn_type() == 10){
				keys.append((reportColumnUpdate.getColumn_value() + "=?,"));
				params[i] = reportColumnUpdate.getColumn_type_value();
				i++;
			}else {
				keys.append((reportColumnUpdate.getColumn_value() + "=?,"));
				//如果是日期类型为空，在更新的时候传入NULL而不是空字符串
				if(reportColumnUpdate.getColumn_type() == 4 && StringUtils.isBlank(jsonObj.getString(reportColumnUpdate.getColumn_value()))){
					params[i] =   null;
				}else if(reportColumnUpdate.getColumn_type() == 5 && StringUtils.isBlank(jsonObj.getString(reportColumnUpdate.getColumn_value()))){
					params[i] =   null;
				}else{
					params[i] =   jsonObj.getString(reportColumnUpdate.getColumn_value());
				}
				i++;
			}
		}
		Object[] actualParams = Arrays.copyOfRange(params, 0, i);
		// The key values are appended after the SET values because their placeholders come last in
		// the statement.
		List<Object> updParams = new ArrayList<Object>(Arrays.asList(actualParams));
		updSql = updSql + keys.substring(0, keys.length() - 1);
		String[] operator_column = reportOperatorUpdateUpd.getOperator_column().split("#");
		if (operator_column.length == 2) {
			updSql = updSql + " WHERE " + operator_column[0].replace("&", " AND ") + "=? AND " + operator_column[1] + "=?";
			updParams.add(id);
			updParams.add(id2);
		} else if (operator_column.length == 1) {
			updSql = updSql + " WHERE " + operator_column[0].replace("&", " AND ") + "=?";
			updParams.add(id);
		}
		
		logger.debug("【自定义报表】【普通报表修改操作】SQL：" + updSql);
		// 挂载-s
		String[] id_arr = { id, id2 };
		// Operation code 1 and the key data go to the before hook ahead of the update, so the
		// captured state reflects the row before the change.
		Map<String, Object> beforeParam = reprotHandleService.getBeforeParam(reportOperatorUpdateUpd.getReport_id(), 1, operator_column, id_arr);
		// 挂载-e
		int result = jdbcTemplateDynamic.update(updSql, updParams.toArray());

		if (result > 0) {
			// 挂载
			reprotHandleService.reportPostHandle(reportOperatorUpdateUpd.getReport_id(), beforeParam);
			return true;
		}
		return false;
	}

	/**
	 * Applies one SET clause to many records through a JDBC batch. ids is comma-separated. With
	 * two key columns each entry is "id@id2": for example, "1@a,2@b" makes two argument arrays
	 * ending in "1","a" and "2","b". Type 4 or 5 columns with a blank value get a literal NULL
	 * instead of a placeholder, so setParams only holds the bound values. Type 8 writes getDate().
	 */
	@Transactional
	public boolean updBatchOperatorCustomReportById(int dataSource, String ids, JSONObject jsonObj, AdminReportOperatorUpdate reportOperatorUpdateUpd,
			List<AdminReportColumnUpdate> reportColumnUpdateUpds, String sysuser) throws Exception {
		StringBuffer keys = new StringBuffer();
		List<Object> setParams = new ArrayList<Object>();
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		// 2. 更新创建连接和SQL
		String updSql = "UPDATE " + reportOperatorUpdateUpd.getTable_name() + " SET ";
		for (AdminReportColumnUpdate reportColumnUpdate : reportColumnUpdateUpds) {
			if (reportColumnUpdate.getColumn_type() == 8) {
				keys.append((reportColumnUpdate.getColumn_value() + "=getDate(),"));
			}else if(reportColumnUpdate.getColumn_type() == 9){
				keys.append((reportColumnUpdate.getColumn_value() + "=?,"));
				setParams.add(sysuser);
			}else if(reportColumnUpdate.getColumn_type() == 10){
				keys.append((reportColumnUpdate.getColumn_value() + "=?,"));
				setParams.add(reportColumnUpdate.getColumn_type_value());
			}else {
				//如果是日期类型为空，在更新的时候传入NULL而不是空字符串
				if(reportColumnUpdate.getColumn_type() == 4 && StringUtils.isBlank(jsonObj.getString(reportColumnUpdate.getColumn_value()))){
					keys.append((reportColumnUpdate.getColumn_value() + "=NULL,"));
				}else if(reportColumnUpdate.getColumn_type() == 5 && StringUtils.isBlank(jsonObj.getString(reportColumnUpdate.getColumn_value()))){
					keys.append((reportColumnUpdate.getColumn_value() + "=NULL,"));
				}else{
					keys.append((reportColumnUpdate.getColumn_value() + "=?,"));
					setParams.add(jsonObj.getString(reportColumnUpdate.getColumn_value()));
				}
			}
		}
		updSql = updSql + keys.substring(0, keys.length() - 1);
		String[] operator_column = reportOperatorUpdateUpd.getOperator_column().split("#");
		String[] values = ids.split(",");
		int valuesLen = values.length;
		String batchUpdateSql = updSql;
		List<Object[]> batchArgs = new ArrayList<Object[]>();
		if (operator_column.length == 2) {
			batchUpdateSql = updSql + " WHERE " + operator_column[0].replace("&", " AND ") + "=? AND " + operator_column[1] + "=?";
			for (int index = 0; index < valuesLen; index++) {
				String id = values[index].split("@")[0];
				String id2 = values[index].split("@")[1];
				// Each row gets its own copy of the shared SET values followed by its key values,
				// so the positional placeholders line up for every batch entry.
				List<Object> rowArgs = new ArrayList<Object>(setParams);
				rowArgs.add(id);
				rowArgs.add(id2);
				batchArgs.add(rowArgs.toArray());
			}
		} else if (operator_column.length == 1) {
			batchUpdateSql = updSql + " WHERE " + operator_column[0].replace("&", " AND ") + "=?";
			for (int index = 0; index < valuesLen; index++) {
				String id = values[index];
				List<Object> rowArgs = new ArrayList<Object>(setParams);
				rowArgs.add(id);
				batchArgs.add(rowArgs.toArray());
			}
		}
		logger.debug("【自定义报表】【普通报表批量修改操作】SQL：" + batchUpdateSql);
		// batchUpdate returns one count per argument array. The result is true whenever at least
		// one id was supplied, whatever rows the statements actually changed.
		int[] result = jdbcTemplateDynamic.batchUpdate(batchUpdateSql, batchArgs);
		return result.length > 0;
	}

	/**
	 * Builds export rows aligned one-to-one with reportColumns. cellTypeArr records per column
	 * whether cells are written as text (1) or as numbers (0). A column turns to 1 if any value is
	 * a String, fails DBUtil.getDBDouble, or is 12 or more characters long, and it never turns
	 * back to 0. Formula columns keep the default 0.
	 */
	public ReportExportEntity processExcelGeneralReport(String sql, int dataSource, List<AdminReportColumn> reportColumns) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		List<String[]> dataList = new ArrayList<String[]>();
		int[] cellTypeArr = new int[reportColumns.size()];
		for (int j = 0; j < retList.size(); j++) {
			Map<String, Object> entityMap = retList.get(j);
			Set keys = entityMap.keySet();
			String[] rowData = new String[reportColumns.size()];
			for (int i = 0; i < reportColumns.size(); i++) {
				// column_param_type 2 marks a formula column. Each [name] in the formula is
				// replaced with this row's value of the column whose column_name is name, then the
				// text is evaluated as JavaScript. For example, "[A]/[B]" with A mapped to a=10
				// and B to b=4 evaluates "10/4" and gives "2.5".
				if (2 == reportColumns.get(i).getColumn_param_type()) {
					List<String> formulaNames = processFormula(reportColumns.get(i).getColumn_param());
					String formulaStr = reportColumns.get(i).getColumn_param();
					for (String formulaName : formulaNames) {
						for (AdminReportColumn reportColumn : reportColumns) {
							if (reportColumn.getColumn_name().equals(formulaName)) {
								formulaStr = formulaStr.replace("[" + formulaName + "]", String.valueOf(entityMap.get(reportColumn.getColumn_param())));
							}
						}
					}
					// If evaluation throws ScriptException, the printed error leaves the cell at
					// "0".
					String formulaResult = "0";
					ScriptEngineManager sem = new ScriptEngineManager();
					ScriptEngine se = sem.getEngineByName("js");
					try {
						formulaResult = String.valueOf(se.eval(formulaStr));
					} catch (ScriptException e) {
						e.printStackTrace();
					}
					rowData[i] = formulaResult;
				} else {
					for (Object key : keys) {
						if (key.equals(reportColumns.get(i).getColumn_param())) {
							rowData[i] = String.valueOf(entityMap.get(key));
							try {
								if(entityMap.get(key) instanceof String){
									cellTypeArr[i]=1;
								}else{
									DBUtil.getDBDouble(String.valueOf(entityMap.get(key)));
									if(cellTypeArr[i]!=1){
										cellTypeArr[i]=0;
									}
									// Twelve or more characters, such as a 12-digit id, forces
									// text even when the value is numeric.
									if (String.valueOf(entityMap.get(key)).length() >= 12) {
										cellTypeArr[i]=1;
									}
								}
							} catch (Exception e) {
								cellTypeArr[i]=1;
							}
						}
					}
				}
			}
			dataList.add(rowData);
		}
		ReportExportEntity returnEntity = new ReportExportEntity();
		returnEntity.setDataList(dataList);
		returnEntity.setCellTypeArr(cellTypeArr);
		// The totals row uses the same column order. The "&nbsp;" marker for untotalled columns
		// becomes an empty text cell, and every totalled value is flagged numeric.
		Map<String, Object> totalMap = calculateTotalColumnMap(reportColumns, retList);
		if (!totalMap.isEmpty()) {
			Set keys = totalMap.keySet();
			String[] totalData = new String[reportColumns.size()];
			int[] rowCellTypeArr = new int[reportColumns.size()];
			for (int i = 0; i < reportColumns.size(); i++) {
				for (Object key : keys) {
					if (key.equals(reportColumns.get(i).getColumn_param())) {
						String totalValue = String.valueOf(totalMap.get(key));
						if ("&nbsp;".equals(totalValue)) {
							totalData[i] = "";
							rowCellTypeArr[i]=1;
						} else {
							totalData[i] = totalValue;
							rowCellTypeArr[i]=0;
						}
					}
				}
			}
			returnEntity.setTotalData(totalData);
			returnEntity.setRowCellTypeArr(rowCellTypeArr);
		}
		return returnEntity;
	}
	
	/**
	 * Export variant for grouped reports. Each row has one cell per group (the group's name field)
	 * followed by one cell per report column, and columnSize is their sum. Group cells get the
	 * same text-or-number typing as general export. Formula cells are evaluated the same way. When
	 * a formula contains "/", the result is formatted to two decimals, and NaN or Infinity becomes
	 * "0".
	 */
	public ReportExportEntity processExcelGroupReport(String sql, int dataSource, List<AdminReportColumn> reportColumns, List<AdminReportGroup> reportGroups) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		List<String[]> dataList = new ArrayList<String[]>();
		int columnSize = reportColumns.size() + reportGroups.size();
		int[] cellTypeArr = new int[columnSize];
		for (int j = 0; j < retList.size(); j++) {
			Map<String, Object> entityMap = retList.get(j);
			Set keys = entityMap.keySet();
			String[] rowData = new String[columnSize];
			int dataNum = 0;
			for (int i = 0; i < reportGroups.size(); i++) {
				for (Object key : keys) {
					if (key.equals(reportGroups.get(i).getGroup_field_name())) {
						rowData[dataNum] = String.valueOf(entityMap.get(key));
						try {
							DBUtil.getDBDouble(String.valueOf(entityMap.get(key)));
							// While group cells are filled, i and dataNum are equal, so the
							// group's cell type is stored at its own position.
							if(cellTypeArr[i]!=1){
								cellTypeArr[i]=0;
							}
							if (String.valueOf(entityMap.get(key)).length() >= 12) {
								cellTypeArr[i]=1;
							}
						} catch (Exception e) {
							cellTypeArr[i]=1;
						}
					}
				}
				dataNum++;
			}
			for (int i = 0; i < reportColumns.size(); i++) {
				if (2 == reportColumns.get(i).getColumn_param_type()) {
					List<String> formulaNames = processFormula(reportColumns.get(i).getColumn_param());
					String formulaStr = reportColumns.get(i).getColumn_param();
					for (String formulaName : formulaNames) {
						for (AdminReportColumn reportColumn : reportColumns) {
							if (reportColumn.getColumn_name().equals(formulaName)) {
								formulaStr = formulaStr.replace("[" + formulaName + "]", String.valueOf(entityMap.get(reportColumn.getColumn_param())));
							}
						}
					}
					String formulaResult = "0";
					ScriptEngineManager sem = new ScriptEngineManager();
					ScriptEngine se = sem.getEngineByName("js");
					try {
						formulaResult = String.valueOf(se.eval(formulaStr));
						// For example, "10/4" gives "2.50", "5/0" gives Infinity, and "0/0" gives
						// NaN. Both of the last two become "0".
						if(formulaStr.indexOf("/")!=-1){
							formulaResult = String.format("%.2f", Double.parseDouble(formulaResult));
							if(formulaResult.indexOf("NaN")!=-1||formulaResult.indexOf("Infinity")!=-1){
								formulaResult="0";
							}
						}
					} catch (ScriptException e) {
						e.printStackTrace();
					}
					rowData[dataNum] = formulaResult;
				} else {
					for (Object key : keys) {
						if (key.equals(reportColumns.get(i).getColumn_param())) {
							rowData[dataNum] = String.valueOf(entityMap.get(key));
							if(j==0){
								cellTypeArr[dataNum]=0;
							}
						}
					}
				}
				dataNum++;
			}
			dataList.add(rowData);
		}
		ReportExportEntity returnEntity = new ReportExportEntity();
		returnEntity.setDataList(dataList);
		returnEntity.setCellTypeArr(cellTypeArr);
		Map<String, Object> totalMap = calculateTotalColumnMap(reportColumns, retList);
		if (!totalMap.isEmpty()) {
			Set keys = totalMap.keySet();
			String[] totalData = new String[columnSize];
			int[] rowCellTypeArr = new int[columnSize];
			int num=0;
			// Group positions in the totals row are always blank text cells, and the totalled
			// report columns follow in their own order.
			for (int i = 0; i < reportGroups.size(); i++) {
				totalData[num] = "";
				rowCellTypeArr[num] = 1;
				num++;
			}
			for (int i = 0; i < reportColumns.size(); i++) {
				for (Object key : keys) {
					if (key.equals(reportColumns.get(i).getColumn_param())) {
						String totalValue = String.valueOf(totalMap.get(key));
						if ("&nbsp;".equals(totalValue)) {
							totalData[num] = "";
							rowCellTypeArr[num] = 1;
						} else {
							totalData[num] = totalValue;
							rowCellTypeArr[num] = 0;
						}
					}
				}
				num++;
			}
			returnEntity.setTotalData(totalData);
			returnEntity.setRowCellTypeArr(rowCellTypeArr);
		}
		return returnEntity;
	}
	
	/**
	 * Returns the names inside square brackets in the order they first appear. Each name is listed
	 * once, because every occurrence of it is removed before the next search. For example,
	 * "[A]*100/[B]" gives A and B, and "[A]+[A]" gives A only. Each ']' must follow its '['. A ']'
	 * before the first '[' makes substring throw.
	 */
	public List<String> processFormula(String formulaStr) {
		List<String> formulaName = new ArrayList<String>();
		while (formulaStr.indexOf("[") != -1 && formulaStr.indexOf("]") != -1) {
			String replaceStr = formulaStr.substring(formulaStr.indexOf("[") + 1, formulaStr.indexOf("]"));
			formulaStr = formulaStr.replace("[" + replaceStr + "]", "");
			formulaName.add(replaceStr);
		}
		return formulaName;
	}

	/**
	 * Pages the report with LIMIT offset,count. For example, pageNo 2 and pageSize 50 append "
	 * LIMIT 50,50", so the report SQL itself must not end in a LIMIT or a semicolon. The total
	 * count wraps the unpaged SQL as a derived table. Unlike processGeneralReport, values here are
	 * neutralised by URL-style codes instead of backslashes, and no totals row is appended.
	 */
	public ReportReturnEntity processGeneralReportPage(String sql, int pageNo, int pageSize, int dataSource, List<AdminReportColumn> reportColumns,String lang) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		// 1. 计算分页参数
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = (pageNo) * pageSize;
		String selectPageSql = sql + " LIMIT " + pageBegin + "," + pageSize + "";

		// 2. 生成统计sql
		String countSql = "SELECT COUNT(1) FROM (" + sql + ") pageReport ";
		logger.debug("【自定义报表】【普通报表分页】SQL：" + selectPageSql);

		// 3. 计算总记录数
		logger.debug("【自定义报表】【普通报表分页】执行查询SQL时间1：" + df.format(new Date())+"");
		int pageCount = jdbcTemplateDynamic.queryForObject(countSql, Integer.class);
		logger.debug("【自定义报表】【普通报表分页】执行查询SQL时间2：" + df.format(new Date())+"");

		// 4. 获取数据
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(selectPageSql);
		logger.debug("【自定义报表】【普通报表分页】执行查询SQL时间3：" + df.format(new Date())+"");
		// 5. 转换字符串
		List<String> returnList = new ArrayList<String>();
		if (null != retList && !retList.isEmpty()) {
			for (Map<String, Object> entityMap : retList) {
				Map<String, String> newEntityMap = new HashMap<String, String>();
				Set<?> keys = entityMap.keySet();
				for (Object key : keys) {
					// Double quotes become %22 and single quotes become %27, and CRLF pairs are
					// dropped, before the values are JSON-encoded. Only the columns named name,
					// pay_type_name and bol_fixed are passed through setValueLang with the
					// requested language.
					String replace = String.valueOf(entityMap.get(key)).replace("\"", "%22").replace("'", "%27").replace("\r\n", ""); 
					if("name".equals(key)||"pay_type_name".equals(key)||"bol_fixed".equals(key)){
						replace = commonResponseService.setValueLang(replace, lang);
					}
					newEntityMap.put(String.valueOf(key),replace);
				}
				returnList.add(JsonCodingUtil.encode(newEntityMap));
			}
		}
		jdbcTemplateDynamic.queryForList(selectPageSql);
		logger.debug("【自定义报表】【普通报表分页】执行遍历结果集时间4：" + df.format(new Date())+"");
		ReportReturnEntity returnEntity = new ReportReturnEntity();
		returnEntity.setReportResult(returnList);
		returnEntity.setPageCount(pageCount);
		return returnEntity;
	}

	/**
	 * Turns flat query rows into a tree of up to four group levels. It then lets the entities
	 * aggregate their children, optionally bubble-sorts the upper levels by one report column, and
	 * flattens the tree depth-first into escaped JSON strings with the totals object last. Each
	 * level is built by scanning every row once per parent, so the work grows with rows times
	 * nodes. Group levels beyond the fourth are ignored.
	 */
	public ReportReturnEntity processGroupReport(String sql, int dataSource, List<AdminReportColumn> reportColumns, List<AdminReportGroup> reportGroups,String sort_value,int sort_num) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		List<ReportGroupEntity> reportList = new ArrayList<ReportGroupEntity>();
		// 扫描所有，按照要求分组
		for (int i = 0; i < reportGroups.size(); i++) { // 循环处理分组
			// Each group configuration names the column holding the group key and the column
			// holding its display name, and both are read from every row.
			String groupIdParam = reportGroups.get(i).getGroup_field_id();
			String groupNameParam = reportGroups.get(i).getGroup_field_name();

			// Top level: distinct key values in the order they first appear, compared with
			// List.contains on the raw objects. Each node keeps the first row of its group as its
			// column map and has an empty parent id.
			if (i == 0) { // 第一次循环
				// 无父级分类，每条记录都属于不同的id，唯一标识
				List<Object> firstGroupList = new ArrayList<Object>(); // 临时对象，防止重复第一级
				for (Map<String, Object> entityMap : retList) {
					Object groupIdValue = entityMap.get(groupIdParam); // 第一级分组，ID
					Object groupNameValue = entityMap.get(groupNameParam); // 第一级分组，NAME
					// 第一级分组处理
					if (!firstGroupList.contains(groupIdValue)) {
						firstGroupList.add(groupIdValue);
						ReportGroupEntity firstGroup = new ReportGroupEntity();
						firstGroup.setGroupName(DBUtil.getDBString(groupNameValue));
						firstGroup.setGroupField(groupIdParam);
						firstGroup.setGroupFieldValue(groupIdValue);
						firstGroup.setGroupColumnMap(entityMap);
						firstGroup.setGroupParentId("");
						firstGroup.setGroupShowValue(reportGroups.get(i).getGroup_show_value());
						reportList.add(firstGroup);
					}
				}
			}

			// Second level: for every top node, rows whose top key matches as text
			// (DBUtil.getDBString on both sides) contribute distinct second keys, and the parent
			// id is stored as the top key's text.
			if (i == 1) { // 第二次循环
				// 循环第一级分组对象
				for (ReportGroupEntity firstGroup : reportList) {
					// 循环当前分组对象对应每条数据
					List<Object> secondGroupList = new ArrayList<Object>(); // 临时变量，不能重复第二级分组ID
					List<ReportGroupEntity> firstChildren = new ArrayList<ReportGroupEntity>(); // 二级分组对象
					for (Map<String, Object> entityMap : retList) {
						Object groupIdValue = entityMap.get(groupIdParam); // 第二级分组，ID
						Object groupNameValue = entityMap.get(groupNameParam); // 第二级分组，NAME
						if (DBUtil.getDBString(firstGroup.getGroupFieldValue()).equals(DBUtil.getDBString(entityMap.get(firstGroup.getGroupField())))) { // 根据ID比较
							if (!secondGroupList.contains(groupIdValue)) { // 已保存二级分类，不保存
								secondGroupList.add(groupIdValue);
								ReportGroupEntity secondGroup = new ReportGroupEntity();
								secondGroup.setGroupName(DBUtil.getDBString(groupNameValue));
								secondGroup.setGroupField(groupIdParam);
								secondGroup.setGroupFieldValue(groupIdValue);
								secondGroup.setGroupColumnMap(entityMap);
								secondGroup.setGroupParentId(DBUtil.getDBString(entityMap.get(firstGroup.getGroupField())));
								secondGroup.setGroupShowValue(reportGroups.get(i).getGroup_show_value());
								firstChildren.add(secondGroup);
							}
						}
					}
					firstGroup.setChildren(firstChildren); // 设置二级分组对象列表
					firstGroup.setChildrenCount(firstChildren.size()); // 设置二级分组对象数量
				}
			}
			// 第三次循环
			if (i == 2) {
				// 循环第一级分组对象
				for (ReportGroupEntity firstGroup : reportList) {
					// Third level matches on both ancestor keys before deduplicating the third
					// key, so equal third keys under different parents stay separate nodes.
					for (ReportGroupEntity secondGroup : firstGroup.getChildren()) {
						// 循环当前分组对象对应每条数据
						List<Object> thirdGroupList = new ArrayList<Object>(); // 临时变量，不能重复第三级分组ID
						List<ReportGroupEntity> secondChildren = new ArrayList<ReportGroupEntity>(); // 三级分组对象
						for (Map<String, Object> entityMap : retList) {
							Object groupIdValue = entityMap.get(groupIdParam); // 第三级分组，ID
							Object groupNameValue = entityMap.get(groupNameParam); // 第三级分组，NAME
							// 寻找第一级ID匹配，寻找第二级ID匹配，第三级ID及NAME存入第二级对象集合
							if (DBUtil.getDBString(firstGroup.getGroupFieldValue()).equals(DBUtil.getDBString(entityMap.get(firstGroup.getGroupField())))) { // 根据ID比较
								if (DBUtil.getDBString(secondGroup.getGroupFieldValue()).equals(DBUtil.getDBString(entityMap.get(secondGroup.getGroupField())))) { // 根据ID比较
									if (!thirdGroupList.contains(groupIdValue)) { // 已保存三级分类，不保存
										thirdGroupList.add(groupIdValue);
										ReportGroupEntity thirdGroup = new ReportGroupEntity();
										thirdGroup.setGroupName(DBUtil.getDBString(groupNameValue));
										thirdGroup.setGroupField(groupIdParam);
										thirdGroup.setGroupFieldValue(groupIdValue);
										thirdGroup.setGroupColumnMap(entityMap);
										thirdGroup.setGroupParentId(DBUtil.getDBString(entityMap.get(secondGroup.getGroupField())));
										thirdGroup.setGroupShowValue(reportGroups.get(i).getGroup_show_value());
										secondChildren.add(thirdGroup);
									}
								}
							}
						}
						secondGroup.setChildren(secondChildren); // 设置三级分组对象列表
						secondGroup.setChildrenCount(secondChildren.size()); // 设置三级分组对象数量
					}
				}
			}
			// 第四次循环
			if (i == 3) {
				// 循环第一级分组对象
				for (ReportGroupEntity firstGroup : reportList) {
					// The fourth level is not deduplicated: every row matching all three ancestors
					// becomes its own leaf, with that row as its column map.
					for (ReportGroupEntity secondGroup : firstGroup.getChildren()) {
						// 循环当前分组对象对应每条数据
						for (ReportGroupEntity thirdGroup : secondGroup.getChildren()) {
							// 循环当前分组对象对应每条数据
							List<ReportGroupEntity> thirdChildren = new ArrayList<ReportGroupEntity>(); // 四级分组对象
							// There is no list of seen keys at this level, which is why every
							// matching row yields a leaf.
							for (Map<String, Object> entityMap : retList) {
								Object groupIdValue = entityMap.get(groupIdParam); // 第四级分组，ID
								Object groupNameValue = entityMap.get(groupNameParam); // 第四级分组，NAME
								// 寻找第一级ID匹配，寻找第二级ID匹配，寻找第三级ID匹配，第四级ID及NAME存入第三级对象集合
								if (DBUtil.getDBString(firstGroup.getGroupFieldValue()).equals(DBUtil.getDBString(entityMap.get(firstGroup.getGroupField())))) { // 根据ID比较
									if (DBUtil.getDBString(secondGroup.getGroupFieldValue()).equals(DBUtil.getDBString(entityMap.get(secondGroup.getGroupField())))) { // 根据ID比较
										if (DBUtil.getDBString(thirdGroup.getGroupFieldValue()).equals(DBUtil.getDBString(entityMap.get(thirdGroup.getGroupField())))) { // 根据ID比较
											ReportGroupEntity fourthGroup = new ReportGroupEntity();
											fourthGroup.setGroupName(DBUtil.getDBString(groupNameValue));
											fourthGroup.setGroupField(groupIdParam);
											fourthGroup.setGroupFieldValue(groupIdValue);
											fourthGroup.setGroupColumnMap(entityMap);
											fourthGroup.setGroupParentId(DBUtil.getDBString(entityMap.get(thirdGroup.getGroupField())));
											fourthGroup.setGroupShowValue(reportGroups.get(i).getGroup_show_value());
											thirdChildren.add(fourthGroup);
										}
									}
								}
							}
							thirdGroup.setChildren(thirdChildren); // 设置四级分组对象列表
							thirdGroup.setChildrenCount(thirdChildren.size()); // 设置四级分组对象数量
						}
					}
				}
			}
		}

		// With one group, no aggregation or sorting happens and the top nodes keep their first-row
		// maps. With two to four groups, addColumnMap is called deepest level first, so each
		// parent works with children that were already processed.
		int groupNum = reportGroups.size();
		// 匹配map，如有总数，在这里处理
		switch (groupNum) {
		case 2:
			for (ReportGroupEntity report : reportList) {
				report.addColumnMap(reportColumns, report.getChildren());
			}
			// sort_num is a 1-based index into reportColumns, and 0 means no sorting. Order is
			// descending unless sort_value contains the upper-case text "ASC". Values come from
			// each entity's column map via DBUtil.getDBDouble.
			if(sort_num!=0){
				String sortParam = reportColumns.get(sort_num - 1).getColumn_param();
				boolean sort=true;
				if(sort_value.indexOf("ASC")!=-1){
					sort=false;
				}
				try {
					// Bubble sort over the top level. Entities are exchanged through
					// setReportGroupEntity with a temporary holder instead of swapping list slots.
					// Any exception is printed and leaves the order as far as it got.
					for (int i = 0; i < reportList.size()-1; i++){
						for (int j = 0; j < reportList.size()-1-i; j++){
							double douValue1 = DBUtil.getDBDouble(reportList.get(j).getGroupColumnMap().get(sortParam));
							double douValue2 = DBUtil.getDBDouble(reportList.get(j+1).getGroupColumnMap().get(sortParam));
							if((sort&&douValue1<douValue2)||(!sort&&douValue1>douValue2)){
								ReportGroupEntity temp = new ReportGroupEntity();
								temp.setReportGroupEntity(reportList.get(j));
								reportList.get(j).setReportGroupEntity(reportList.get(j+1));
								reportList.get(j+1).setReportGroupEntity(temp);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		// Three groups: aggregate the second level, then the top level, then sort the top level
		// and each node's children with the same key and direction.
		case 3:
			for (ReportGroupEntity report : reportList) {
				for (ReportGroupEntity report2 : report.getChildren()) {
					report2.addColumnMap(reportColumns, report2.getChildren());
				}
				report.addColumnMap(reportColumns, report.getChildren());
			}
			if(sort_num!=0){
				String sortParam = reportColumns.get(sort_num - 1).getColumn_param();
				boolean sort=true;
				if(sort_value.indexOf("ASC")!=-1){
					sort=false;
				}
				try {
					for (int i = 0; i < reportList.size()-1; i++){
						for (int j = 0; j < reportList.size()-1-i; j++){
							double douValue1 = DBUtil.getDBDouble(reportList.get(j).getGroupColumnMap().get(sortParam));
							double douValue2 = DBUtil.getDBDouble(reportList.get(j+1).getGroupColumnMap().get(sortParam));
							if((sort&&douValue1<douValue2)||(!sort&&douValue1>douValue2)){
								ReportGroupEntity temp = new ReportGroupEntity();
								temp.setReportGroupEntity(reportList.get(j));
								reportList.get(j).setReportGroupEntity(reportList.get(j+1));
								reportList.get(j+1).setReportGroupEntity(temp);
							}
						}
					}
					for (ReportGroupEntity report : reportList) {
						List<ReportGroupEntity> childReport = report.getChildren();
						for (int m = 0; m < childReport.size()-1; m++){
							for (int n = 0; n < childReport.size()-1-m; n++){
								double douValue1 = DBUtil.getDBDouble(childReport.get(n).getGroupColumnMap().get(sortParam));
								double douValue2 = DBUtil.getDBDouble(childReport.get(n+1).getGroupColumnMap().get(sortParam));
								if((sort&&douValue1<douValue2)||(!sort&&douValue1>douValue2)){
									ReportGroupEntity temp = new ReportGroupEntity();
									temp.setReportGroupEntity(childReport.get(n));
									childReport.get(n).setReportGroupEntity(childReport.get(n+1));
									childReport.get(n+1).setReportGroupEntity(temp);
								}
							}
						}
						report.setChildren(childReport);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		// Four groups: aggregation runs from the third level up to the top. Sorting covers the
		// top, second and third levels, and the fourth-level leaves keep row order.
		case 4:
			for (ReportGroupEntity report : reportList) {
				for (ReportGroupEntity report2 : report.getChildren()) {
					for (ReportGroupEntity report3 : report2.getChildren()) {
						report3.addColumnMap(reportColumns, report3.getChildren());
					}
					report2.addColumnMap(reportColumns, report2.getChildren());
				}
				report.addColumnMap(reportColumns, report.getChildren());
			}
			if(sort_num!=0){
				String sortParam = reportColumns.get(sort_num - 1).getColumn_param();
				boolean sort=true;
				if(sort_value.indexOf("ASC")!=-1){
					sort=false;
				}
				try {
					for (int i = 0; i < reportList.size()-1; i++){
						for (int j = 0; j < reportList.size()-1-i; j++){
							double douValue1 = DBUtil.getDBDouble(reportList.get(j).getGroupColumnMap().get(sortParam));
							double douValue2 = DBUtil.getDBDouble(reportList.get(j+1).getGroupColumnMap().get(sortParam));
							if((sort&&douValue1<douValue2)||(!sort&&douValue1>douValue2)){
								ReportGroupEntity temp = new ReportGroupEntity();
								temp.setReportGroupEntity(reportList.get(j));
								reportList.get(j).setReportGroupEntity(reportList.get(j+1));
								reportList.get(j+1).setReportGroupEntity(temp);
							}
						}
					}
					for (ReportGroupEntity report : reportList) {
						List<ReportGroupEntity> childReport = report.getChildren();
						for (int m = 0; m < childReport.size()-1; m++){
							for (int n = 0; n < childReport.size()-1-m; n++){
								double douValue1 = DBUtil.getDBDouble(childReport.get(n).getGroupColumnMap().get(sortParam));
								double douValue2 = DBUtil.getDBDouble(childReport.get(n+1).getGroupColumnMap().get(sortParam));
								if((sort&&douValue1<douValue2)||(!sort&&douValue1>douValue2)){
									ReportGroupEntity temp = new ReportGroupEntity();
									temp.setReportGroupEntity(childReport.get(n));
									childReport.get(n).setReportGroupEntity(childReport.get(n+1));
									childReport.get(n+1).setReportGroupEntity(temp);
								}
							}
						}
						report.setChildren(childReport);
					}
					// Third-level lists are sorted inside every second-level node, so each
					// parent's children are ordered independently.
					for (ReportGroupEntity report : reportList) {
						List<ReportGroupEntity> childReport = report.getChildren();
						for (ReportGroupEntity report2 : childReport) {
							List<ReportGroupEntity> childReport2 = report2.getChildren();
							for (int m = 0; m < childReport2.size()-1; m++){
								for (int n = 0; n < childReport2.size()-1-m; n++){
									double douValue1 = DBUtil.getDBDouble(childReport2.get(n).getGroupColumnMap().get(sortParam));
									double douValue2 = DBUtil.getDBDouble(childReport2.get(n+1).getGroupColumnMap().get(sortParam));
									if((sort&&douValue1<douValue2)||(!sort&&douValue1>douValue2)){
										ReportGroupEntity temp = new ReportGroupEntity();
										temp.setReportGroupEntity(childReport2.get(n));
										childReport2.get(n).setReportGroupEntity(childReport2.get(n+1));
										childReport2.get(n+1).setReportGroupEntity(temp);
									}
								}
							}
							report2.setChildren(childReport2);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;

		}

		// 返回字符串
		List<String> jsonList = new ArrayList<String>();
		// 开始逐个处理，根据格式要求
		for (ReportGroupEntity report : reportList) {
			// BeanUtils copies matching properties into the JSON view object. Parents are emitted
			// before their children, so the list reads as a depth-first outline of the tree.
			ReportJsonEntity reportJson = new ReportJsonEntity();
			BeanUtils.copyProperties(report, reportJson);
			jsonList.add(JsonCodingUtil.encode(reportJson).replace("\"", "\\\""));
			for (ReportGroupEntity report2 : report.getChildren()) {
				ReportJsonEntity reportJson2 = new ReportJsonEntity();
				BeanUtils.copyProperties(report2, reportJson2);
				jsonList.add(JsonCodingUtil.encode(reportJson2).replace("\"", "\\\""));
				for (ReportGroupEntity report3 : report2.getChildren()) {
					ReportJsonEntity reportJson3 = new ReportJsonEntity();
					BeanUtils.copyProperties(report3, reportJson3);
					jsonList.add(JsonCodingUtil.encode(reportJson3).replace("\"", "\\\""));
					for (ReportGroupEntity report4 : report3.getChildren()) {
						ReportJsonEntity reportJson4 = new ReportJsonEntity();
						BeanUtils.copyProperties(report4, reportJson4);
						jsonList.add(JsonCodingUtil.encode(reportJson4).replace("\"", "\\\""));
					}
				}
			}
		}
		// Totals are computed from the raw rows, not from group aggregates, and are appended
		// unescaped after all group lines.
		Map<String, Object> totalMap = calculateTotalColumnMap(reportColumns, retList);
		if (!totalMap.isEmpty()) {
			jsonList.add(JsonCodingUtil.encode(totalMap));
		}

		ReportReturnEntity returnEntity = new ReportReturnEntity();
		returnEntity.setReportResult(jsonList);
		return returnEntity;
	}

	/**
	 * Stores the report header, then each child list. Empty lists are skipped, so no insert is
	 * issued for them. All writes share one transaction.
	 */
	@Transactional
	public void addAdminReport(CustomReportPropertyModel customProperty) {
		customReportWriteDao.addAdminReport(customProperty.getAdminReport());
		if (!customProperty.getReportColumns().isEmpty())
			customReportWriteDao.addAdminReportColumn(customProperty.getReportColumns());
		if (!customProperty.getReportColumnUpdates().isEmpty())
			customReportWriteDao.addAdminReportColumnUpdate(customProperty.getReportColumnUpdates());
		if (!customProperty.getReportSearchs().isEmpty())
			customReportWriteDao.addAdminReportSearch(customProperty.getReportSearchs());
		if (!customProperty.getReportOperators().isEmpty())
			customReportWriteDao.addAdminReportOperator(customProperty.getReportOperators());
		if (!customProperty.getReportOperatorUpdates().isEmpty())
			customReportWriteDao.addAdminReportOperatorUpdate(customProperty.getReportOperatorUpdates());
		if (!customProperty.getReportRoles().isEmpty())
			customReportWriteDao.addAdminReportRole(customProperty.getReportRoles());
		if (!customProperty.getReportGroups().isEmpty())
			customReportWriteDao.addAdminReportGroup(customProperty.getReportGroups());
		if (!customProperty.getReportStatiss().isEmpty())
			customReportWriteDao.addAdminReportStatis(customProperty.getReportStatiss());
	}

	/**
	 * Replaces a report's configuration. The header is updated, then each child table is cleared
	 * for this report_id and refilled from the model. A child list that arrives empty leaves that
	 * table with no rows for the report.
	 */
	@Transactional
	public void editAdminReport(CustomReportPropertyModel customProperty) {
		customReportWriteDao.editAdminReport(customProperty.getAdminReport());
		int report_id = customProperty.getAdminReport().getReport_id();
		customReportWriteDao.deleteAdminReportColumn2(report_id);
		if (!customProperty.getReportColumns().isEmpty())
			customReportWriteDao.addAdminReportColumn(customProperty.getReportColumns());

		customReportWriteDao.deleteAdminReportColumnUpdate2(report_id);
		if (!customProperty.getReportColumnUpdates().isEmpty())
			customReportWriteDao.addAdminReportColumnUpdate(customProperty.getReportColumnUpdates());

		customReportWriteDao.deleteAdminReportSearch2(report_id);
		if (!customProperty.getReportSearchs().isEmpty())
			customReportWriteDao.addAdminReportSearch(customProperty.getReportSearchs());

		customReportWriteDao.deleteAdminReportOperator2(report_id);
		if (!customProperty.getReportOperators().isEmpty())
			customReportWriteDao.addAdminReportOperator(customProperty.getReportOperators());

		customReportWriteDao.deleteAdminReportOperatorUpdate2(report_id);
		if (!customProperty.getReportOperatorUpdates().isEmpty())
			customReportWriteDao.addAdminReportOperatorUpdate(customProperty.getReportOperatorUpdates());

		customReportWriteDao.deleteAdminReportRole2(report_id);
		if (!customProperty.getReportRoles().isEmpty())
			customReportWriteDao.addAdminReportRole(customProperty.getReportRoles());

		customReportWriteDao.deleteAdminReportGroup2(report_id);
		if (!customProperty.getReportGroups().isEmpty())
			customReportWriteDao.addAdminReportGroup(customProperty.getReportGroups());

		customReportWriteDao.deleteAdminReportStatis2(report_id);
		if (!customProperty.getReportStatiss().isEmpty())
			customReportWriteDao.addAdminReportStatis(customProperty.getReportStatiss());
	}

	/**
	 * Header-only update. Child configuration rows are not touched.
	 */
	public void editAdminReport(AdminReport adminReport) {
		customReportWriteDao.editAdminReport(adminReport);
	}

	/**
	 * Removes reports together with the admin functions registered under their URLs and all their
	 * child configuration rows, in one transaction. Every id must exist: a missing report gives a
	 * null adminReport before its URL is read.
	 */
	@Transactional
	public void deleteAdminReport(List<Integer> reportIdList) {
		// 先获取有没有相应的功能
		List<Integer> funcIds = new ArrayList<Integer>();
		for (Integer report_id : reportIdList) {
			AdminReport adminReport = customReportReadDao.getAdminReportById(report_id);
			AdminFunction adminFunction = adminFunctionService.getAdminFunctionByFuncUrl(adminReport.getReport_url());
			if (adminFunction != null)
				funcIds.add(adminFunction.getFunc_id());
		}
		// 同步删除功能，需要查询到功能的ID
		if (funcIds.size() > 0) {
			adminFunctionService.deleteAdminFunction(funcIds);
		}
		customReportWriteDao.deleteAdminReport(reportIdList);
		customReportWriteDao.deleteAdminReportColumn3(reportIdList);
		customReportWriteDao.deleteAdminReportColumnUpdate3(reportIdList);
		customReportWriteDao.deleteAdminReportGroup3(reportIdList);
		customReportWriteDao.deleteAdminReportOperator3(reportIdList);
		customReportWriteDao.deleteAdminReportOperatorUpdate3(reportIdList);
		customReportWriteDao.deleteAdminReportRole3(reportIdList);
		customReportWriteDao.deleteAdminReportSearch3(reportIdList);
		customReportWriteDao.deleteAdminReportStatis3(reportIdList);
	}

	/**
	 * Fills a general report's SQL in a fixed order: search conditions, role restriction, then
	 * sort. A sort value that matches SORTING_PATTERN, such as "total desc, id asc", replaces the
	 * [排序标签] placeholder. Anything else, for example "sum(total) desc" with its parentheses,
	 * clears the placeholder instead.
	 */
	public String wrapSearchGeneralSql(User user, String report_sql, List<AdminReportSearch> reportSearchs, List<AdminReportRole> reportRoles, String[] search_value,
			String sort_value) {
		report_sql = wrapSearchWhere(report_sql, reportSearchs, search_value);
		report_sql = wrapSearchRole(user, report_sql, reportRoles);
		if (!StringUtils.isBlank(sort_value) && sort_value.matches(SORTING_PATTERN))
			report_sql = report_sql.replace("[排序标签]", sort_value);
		else
			report_sql = report_sql.replace("[排序标签]", "");

		String replaceTeamSql = "";

		boolean teamTagCondition;
		boolean teamTagWhichOneCondition;

		// The team segment runs from the first "[**" through the first "**]" after it, and "**]"
		// must be present or the substring bounds throw.
		teamTagCondition = report_sql.contains("[**");
		teamTagWhichOneCondition = report_sql.contains("left join config_plat_admin.promotion_which_one w");

		// The segment is replaced only when the SQL contains [团队标记], the user's team_tag is 0 and
		// the promotion_which_one join appears. Otherwise the marked text is left as it is.
		if (teamTagCondition)
			replaceTeamSql = report_sql.substring(report_sql.indexOf("[**"), report_sql.indexOf("**]") + 3);
		// 团队标记
		if (report_sql.contains("[团队标记]") && user.getTeam_tag() == 0 && teamTagWhichOneCondition)
			report_sql = report_sql.replace(replaceTeamSql, " and IFNULL(w.channel_lianyun_flag,0)<>1");

		return report_sql;
	}

	/**
	 * Fills a grouped report's SQL. Searches and roles are filled as in the general form. [分组标签]
	 * becomes a GROUP BY over each group's key and name fields. A valid sort value replaces
	 * [排序标签], or is appended at the end when that placeholder is absent.
	 */
	public String wrapSearchGroupSql(User user, String report_sql, List<AdminReportSearch> reportSearchs, List<AdminReportRole> reportRoles, List<AdminReportGroup> reportGroups,
			List<Integer> sortGroupList, String[] search_value, String sort_value) {
		report_sql = wrapSearchWhere(report_sql, reportSearchs, search_value);
		report_sql = wrapSearchRole(user, report_sql, reportRoles);
		if (report_sql.indexOf("[分组标签]") != -1) {
			String groupSql = " GROUP BY ";
			// With a sort list, GROUP BY follows its order, matching entries to groups by id. For
			// example, groups 5 (a_id,a_name) and 6 (b_id,b_name) with list [6,5] give " GROUP BY
			// b_id,b_name,a_id,a_name". Without a list, configuration order is used.
			if (sortGroupList != null && !sortGroupList.isEmpty()) {
				for (int j = 0; j < sortGroupList.size(); j++) {
					for (int i = 0; i < reportGroups.size(); i++) {
						if (sortGroupList.get(j).intValue() == reportGroups.get(i).getId()) {
							groupSql += reportGroups.get(i).getGroup_field_id() + "," + reportGroups.get(i).getGroup_field_name();
							if (j < sortGroupList.size() - 1) {
								groupSql += ",";
							}
						}
					}
				}
			} else {
				for (int i = 0; i < reportGroups.size(); i++) {
					groupSql += reportGroups.get(i).getGroup_field_id() + "," + reportGroups.get(i).getGroup_field_name();
					if (i < reportGroups.size() - 1) {
						groupSql += ",";
					}
				}
			}
			report_sql = report_sql.replace("[分组标签]", groupSql);

		}
		if (!StringUtils.isBlank(sort_value) && sort_value.matches(SORTING_PATTERN)) {
			if (report_sql.indexOf("[排序标签]") != -1) {
				report_sql = report_sql.replace("[排序标签]", sort_value);
			} else {
				report_sql = report_sql + " " + sort_value;
			}
		} else {
			report_sql = report_sql.replace("[排序标签]", "");
		}
		return report_sql;
	}

	public List<AdminReport> listAdminReportByIds(List<Integer> list) {
		return customReportReadDao.listAdminReportByIds(list);
	}

	/**
	 * Imports report configurations in one transaction. For each non-empty list, the matching
	 * stored rows are deleted through the DAO and the given rows inserted. Empty lists leave their
	 * tables as they are. Report headers are deleted by reportIds, the other tables by the
	 * entities themselves.
	 */
	@Transactional
	public void importAdminReport(List<Integer> reportIds, List<AdminReport> adminReports, List<AdminReportColumn> reportColumns, List<AdminReportColumnUpdate> reportColumnUpdates,
			List<AdminReportGroup> reportGroups, List<AdminReportOperator> reportOperators, List<AdminReportOperatorUpdate> reportOperatorUpdates, List<AdminReportRole> reportRoles,
			List<AdminReportSearch> reportSearchs, List<AdminReportStatis> reportStatiss) {
		if (!adminReports.isEmpty()) {
			customReportWriteDao.deleteAdminReport(reportIds);
			customReportWriteDao.addAdminReportList(adminReports);
		}
		if (!reportColumns.isEmpty()) {
			customReportWriteDao.deleteAdminReportColumn(reportColumns);
			customReportWriteDao.addAdminReportColumn(reportColumns);
		}
		if (!reportColumnUpdates.isEmpty()) {
			customReportWriteDao.deleteAdminReportColumnUpdate(reportColumnUpdates);
			customReportWriteDao.addAdminReportColumnUpdate(reportColumnUpdates);
		}
		if (!reportGroups.isEmpty()) {
			customReportWriteDao.deleteAdminReportGroup(reportGroups);
			customReportWriteDao.addAdminReportGroup(reportGroups);
		}
		if (!reportOperators.isEmpty()) {
			customReportWriteDao.deleteAdminReportOperator(reportOperators);
			customReportWriteDao.addAdminReportOperator(reportOperators);
		}
		if (!reportOperatorUpdates.isEmpty()) {
			customReportWriteDao.deleteAdminReportOperatorUpdate(reportOperatorUpdates);
			customReportWriteDao.addAdminReportOperatorUpdate(reportOperatorUpdates);
		}
		if (!reportRoles.isEmpty()) {
			customReportWriteDao.deleteAdminReportRole(reportRoles);
			customReportWriteDao.addAdminReportRole(reportRoles);
		}
		if (!reportSearchs.isEmpty()) {
			customReportWriteDao.deleteAdminReportSearch(reportSearchs);
			customReportWriteDao.addAdminReportSearch(reportSearchs);
		}
		if (!reportStatiss.isEmpty()) {
			customReportWriteDao.deleteAdminReportStatis(reportStatiss);
			customReportWriteDao.addAdminReportStatis(reportStatiss);
		}
	}

	/**
	 * Runs each statistic query with the report's current search values and role restriction but
	 * no sort, then appends the role limit. It reads the statis_value column of the first row, so
	 * each statistic SQL must alias its result to that name. With no rows the value is "0".
	 */
	public List<CustomReportStatisModel> listCustomReportGeneralStatisModel(int dataSource, List<AdminReportStatis> reportStatiss, User user,
			List<AdminReportSearch> reportSearchs, List<AdminReportRole> reportRoles, String[] search_value) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		List<CustomReportStatisModel> statisModels = new ArrayList<CustomReportStatisModel>();
		for (AdminReportStatis reportStatis : reportStatiss) {
			// An empty sort value never matches the non-blank check, so any [排序标签] in a statistic
			// query is simply removed.
			String sql = wrapSearchGeneralSql(user, reportStatis.getStatis_sql(), reportSearchs, reportRoles, search_value, "");
			// 根据角色多商户限制查询
			sql = sysReportConditionService.addRoleLimitSql(sql, user);
			List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
			CustomReportStatisModel statisModel = new CustomReportStatisModel();
			statisModel.setStatis_title(reportStatis.getStatis_name());
			if (retList != null && !retList.isEmpty()) {
				statisModel.setStatis_value(DBUtil.getDBString(retList.get(0).get("statis_value")));
			} else {
				statisModel.setStatis_value("0");
			}
			statisModels.add(statisModel);
		}
		return statisModels;
	}

	public List<CustomReportStatisModel> listCustomReportGroupStatisModel(int dataSource, List<AdminReportStatis> reportStatiss, User user,
			List<AdminReportSearch> reportSearchs, List<AdminReportRole> reportRoles, List<AdminReportGroup> reportGroups, String[] search_value) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		List<CustomReportStatisModel> statisModels = new ArrayList<CustomReportStatisModel>();
		for (AdminReportStatis reportStatis : reportStatiss) {
			// A null sort list makes the GROUP BY follow configuration order.
			String sql = wrapSearchGroupSql(user, reportStatis.getStatis_sql(), reportSearchs, reportRoles, reportGroups, null, search_value, "");
			sql = sysReportConditionService.addRoleLimitSql(sql, user);
			List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
			CustomReportStatisModel statisModel = new CustomReportStatisModel();
			statisModel.setStatis_title(reportStatis.getStatis_name());
			if (retList != null && !retList.isEmpty()) {
				statisModel.setStatis_value(DBUtil.getDBString(retList.get(0).get("statis_value")));
			} else {
				statisModel.setStatis_value("0");
			}
			statisModels.add(statisModel);
		}
		return statisModels;
	}

	/**
	 * Replaces search placeholders using values aligned by index with reportSearchs. A missing,
	 * blank or "*" value produces no condition. Each search fills its own [search_name]
	 * placeholder, and all conditions also accumulate into [搜索条件]. Values of the variable kind
	 * (search_data 3) go to [变量] instead. The column is the part of search_param before
	 * "_search_": "amount_search_1" gives amount, and a param without that marker makes substring
	 * throw.
	 */
	public String wrapSearchWhere(String report_sql, List<AdminReportSearch> reportSearchs, String[] search_value) {
		String s_value;// 字符
		String b_value;// 变量
		String sql_where = " ";
		String sql_where2 = "";
		int index = 0;
		for (int i = 0; i < reportSearchs.size(); i++) {
			AdminReportSearch reportSearch = reportSearchs.get(i);
			s_value = "";
			b_value = "";
			if (i < search_value.length && !StringUtils.isBlank(search_value[i]) && !search_value[i].equals("*")) {// 有值输入且不是全部查询
				String serach_param = reportSearch.getSearch_param().substring(0, reportSearch.getSearch_param().indexOf("_search_"));
				String value = escapeSqlLiteral(search_value[i]);
				// search_type is checked before the match string, so type-specific date and time
				// handling wins over "!=" and "like". Types and data kinds outside these branches
				// add no condition.
				if (5 == reportSearch.getSearch_type()) {// 多选类型
					// Type 5 splits the raw value on ConstUtil.SPLIT_XHX, then escapes and quotes
					// each piece separately, giving an IN list such as 'a','b'.
					String[] mulitPopValue = search_value[i].split(ConstUtil.SPLIT_XHX);
					for (int k = 0; k < mulitPopValue.length; k++) {
						mulitPopValue[k] = "'" + escapeSqlLiteral(mulitPopValue[k]) + "'";
					}
					s_value = " AND " + serach_param + " IN (" + getStr(mulitPopValue) + ") ";
				} else if (3 == reportSearch.getSearch_type()) {// 日期等于、小于等于搜索
					// For a date value D, "<=" becomes "< DATE_ADD('D',INTERVAL 1 DAY)" so that
					// the whole day D is included. "=" becomes the half-open range from D up to
					// the next day.
					if ("<=".equals(reportSearch.getSearchMatchStr())) {
						s_value = " AND " + serach_param + "<" + " DATE_ADD('" + value + "',INTERVAL 1 DAY)";
					} else if ("=".equals(reportSearch.getSearchMatchStr())) {// 等号按整天范围处理
						s_value = " AND " + serach_param + " >= '" + value + "' AND " + serach_param + " < DATE_ADD('" + value + "',INTERVAL 1 DAY)";
					} else {
						s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + "'" + value + "'";
					}
				} else if (6 == reportSearch.getSearch_type()) {// 时间等于、小于等于搜索
					// Type 6 compares the value as given, and "<=" is written as a strict "<".
					if ("<=".equals(reportSearch.getSearchMatchStr())) {
						s_value = " AND " + serach_param + "<" + "'" + value + "'";
					} else if ("=".equals(reportSearch.getSearchMatchStr())) {
						s_value = " AND " + serach_param + " = '" + value + "'";
					} else {
						s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + "'" + value + "'";
					}
				} else if (7 == reportSearch.getSearch_type()) {// 日期等于、小于等于搜索
					// Types 7 and 8 mirror types 3 and 6 for columns stored as epoch seconds,
					// wrapping each bound in UNIX_TIMESTAMP.
					if ("<=".equals(reportSearch.getSearchMatchStr())) {
						s_value = " AND " + serach_param + "<" + " UNIX_TIMESTAMP(DATE_ADD('" + value + "',INTERVAL 1 DAY))";
					} else if ("=".equals(reportSearch.getSearchMatchStr())) {// 等号按整天范围处理
						s_value = " AND " + serach_param + " >= UNIX_TIMESTAMP('" + value + "') AND " + serach_param + " < UNIX_TIMESTAMP(DATE_ADD('" + value
								+ "',INTERVAL 1 DAY))";
					} else {
						s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + "UNIX_TIMESTAMP('" + value + "')";
					}
				} else if (8 == reportSearch.getSearch_type()) {// 时间等于、小于等于搜索
					if ("<=".equals(reportSearch.getSearchMatchStr())) {
						s_value = " AND " + serach_param + "<" + "UNIX_TIMESTAMP('" + value + "')";
					} else if ("=".equals(reportSearch.getSearchMatchStr())) {
						s_value = " AND " + serach_param + " = UNIX_TIMESTAMP('" + value + "')";
					} else {
						s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + "UNIX_TIMESTAMP('" + value + "')";
					}
				} else if ("!=".equals(reportSearch.getSearchMatchStr())) {// 不等于
					s_value = " AND " + serach_param + " != '" + value + "'";
				} else if ("like".equals(reportSearch.getSearchMatchStr())) {// like模糊匹配
					s_value = " AND " + serach_param + " LIKE '%" + value + "%'";
				} else if (1 == reportSearch.getSearch_data()) { // 整形
					s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + "'" + value + "'";
				} else if (2 == reportSearch.getSearch_data()) { // 字符
					s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + "'" + value + "'";
				} else if (3 == reportSearch.getSearch_data()) { // 变量
					b_value = "'" + value + "'";
					index = 3;
				}
				sql_where += s_value;
				sql_where2 += b_value;
			}
			// A skipped search still replaces its placeholder with an empty string, so no
			// bracketed tag is left in the SQL.
			report_sql = report_sql.replace("[" + reportSearch.getSearch_name() + "]", s_value);
		}
		if (3 == index) {
			report_sql = report_sql.replace("[变量]", sql_where2);
			index = 0;
		}
		report_sql = report_sql.replace("[搜索条件]", sql_where);
		return report_sql;
	}

	/**
	 * Makes a value fit inside a single-quoted SQL literal by doubling backslashes and single
	 * quotes. For example, O'Brien becomes O''Brien and a\b becomes a\\b. null becomes an empty
	 * string.
	 */
	private String escapeSqlLiteral(String value) {
		if (value == null) {
			return "";
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Concatenates the role_sql of every entry whose role_id equals the user's, turning "^" into
	 * "," and substituting the role and operator ids. For example, "AND owner IN (1^2)" becomes
	 * "AND owner IN (1,2)". With no match, or a null list, [角色权限] becomes a single space.
	 */
	public String wrapSearchRole(User user, String report_sql, List<AdminReportRole> reportRoles) {
		String sql_where_role = " ";
		for (int i = 0; reportRoles != null && i < reportRoles.size(); i++) {
			AdminReportRole reportRole = reportRoles.get(i);
			if (reportRole.getRole_id() == user.getRole_id()) {
				sql_where_role += reportRole.getRole_sql().replace("^", ",").replace("[角色ID]", DBUtil.getDBString(user.getRole_id())).replace("[操作员ID]",
						DBUtil.getDBString(user.getUser_id()));
			}
		}
		report_sql = report_sql.replace("[角色权限]", sql_where_role);
		return report_sql;
	}

	/**
	 * Builds the totals row keyed by column_param. column_total 1 sums, 2 averages, 3 counts rows,
	 * and any other value gives the "&nbsp;" marker. Sums and averages are rounded half-up to two
	 * decimals. For example, 10, 20 and 25 sum to 55.00 and average 18.33. If no column is
	 * totalled, an empty map is returned, which callers take as "no totals row". Otherwise a
	 * totalCount entry holds the number of totalled columns.
	 */
	public Map<String, Object> calculateTotalColumnMap(List<AdminReportColumn> reportColumns, List<Map<String, Object>> reportList) {
		Map<String, Object> totalColumnMap = new HashMap<String, Object>();
		int totalCount = 0;
		for (int i = 0; i < reportColumns.size(); i++) {
			AdminReportColumn reportColumn = reportColumns.get(i);
			double columnValue = 0;
			if (1 == reportColumn.getColumn_total()) {
				for (Map<String, Object> mapEntity : reportList) {
					Object value;
					// Formula columns are evaluated per row exactly as in the export path, and the
					// resulting text is then added like any other value.
					if (2 == reportColumn.getColumn_param_type()) {
						List<String> formulaNames = processFormula(reportColumn.getColumn_param());
						String formulaStr = reportColumn.getColumn_param();
						for (String formulaName : formulaNames) {
							for (AdminReportColumn reportColumn2 : reportColumns) {
								if (reportColumn2.getColumn_name().equals(formulaName)) {
									formulaStr = formulaStr.replace("[" + formulaName + "]", String.valueOf(mapEntity.get(reportColumn2.getColumn_param())));
								}
							}
						}
						String formulaResult = "0";
						ScriptEngineManager sem = new ScriptEngineManager();
						ScriptEngine se = sem.getEngineByName("js");
						try {
							formulaResult = String.valueOf(se.eval(formulaStr));
						} catch (ScriptException e) {
							e.printStackTrace();
						}
						value = formulaResult;
					} else {
						value = mapEntity.get(reportColumn.getColumn_param());
					}
					// A value that DBUtil.getDBDouble rejects is printed and left out of the sum,
					// but the average still divides by the full row count.
					try {
						columnValue += DBUtil.getDBDouble(value);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				totalColumnMap.put(reportColumn.getColumn_param(), (new BigDecimal(columnValue)).setScale(2, BigDecimal.ROUND_HALF_UP));
				totalCount++;
			} else if (2 == reportColumn.getColumn_total()) {
				for (Map<String, Object> mapEntity : reportList) {
					Object value;
					if (2 == reportColumn.getColumn_param_type()) {
						List<String> formulaNames = processFormula(reportColumn.getColumn_param());
						String formulaStr = reportColumn.getColumn_param();
						for (String formulaName : formulaNames) {
							for (AdminReportColumn reportColumn2 : reportColumns) {
								if (reportColumn2.getColumn_name().equals(formulaName)) {
									formulaStr = formulaStr.replace("[" + formulaName + "]", String.valueOf(mapEntity.get(reportColumn2.getColumn_param())));
								}
							}
						}
						String formulaResult = "0";
						ScriptEngineManager sem = new ScriptEngineManager();
						ScriptEngine se = sem.getEngineByName("js");
						try {
							formulaResult = String.valueOf(se.eval(formulaStr));
						} catch (ScriptException e) {
							e.printStackTrace();
						}
						value = formulaResult;
					} else {
						value = mapEntity.get(reportColumn.getColumn_param());
					}
					try {
						columnValue += DBUtil.getDBDouble(value);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// With an empty result the average stays 0 instead of dividing by zero.
				if (reportList.size() > 0) {
					columnValue = columnValue / reportList.size();
				}
				totalColumnMap.put(reportColumn.getColumn_param(), (new BigDecimal(columnValue)).setScale(2, BigDecimal.ROUND_HALF_UP));
				totalCount++;
			} else if (3 == reportColumn.getColumn_total()) {
				totalColumnMap.put(reportColumn.getColumn_param(), reportList.size());
				totalCount++;
			} else {
				totalColumnMap.put(reportColumn.getColumn_param(), "&nbsp;");
			}
		}
		if (totalCount == 0) {
			return new HashMap<String, Object>();
		}
		totalColumnMap.put("totalCount", totalCount);
		return totalColumnMap;
	}

	/**
	 * Produces the initial search values as a JSON array aligned with reportSearchs, or "" when
	 * there are no searches. A non-zero search_flag means the stored value is split on
	 * ConstUtil.SPLIT_DH and returned as-is. Otherwise defaults are generated: for date types 3
	 * and 7, the first '@' part of search_content selects today (1), start of week (2), start of
	 * month (3) or empty. Types 6 and 8 get the current full date-time, and the rest are empty.
	 */
	public String processSearchValue(List<AdminReportSearch> reportSearchs, String report_search_value, int search_flag) {
		String returnStr = "";
		if (!reportSearchs.isEmpty()) {
			// 用户是否存参
			if (search_flag != 0) {
				String[] search_value = report_search_value.split(ConstUtil.SPLIT_DH);
				returnStr = JsonCodingUtil.encode(search_value);
			} else {
				List<String> search_value = new ArrayList<String>();
				for (AdminReportSearch reportSearch : reportSearchs) {
					if (3 == reportSearch.getSearch_type() || 7 == reportSearch.getSearch_type()) {
						String[] date_values = reportSearch.getSearch_content().split("@");
						if ("1".equals(date_values[0])) { // 1今日：默认今天,2本周：默认本周,3本月：默认本月
							search_value.add(DateExtendUtil.getNowSmallDate());

						} else if ("2".equals(date_values[0])) {
							search_value.add(DateExtendUtil.getFirstDayOfWeek());
						} else if ("3".equals(date_values[0])) {
							search_value.add(DateExtendUtil.getFirstDayOfMonth());
						} else {
							search_value.add("");
						}
					} else if (6 == reportSearch.getSearch_type() || 8 == reportSearch.getSearch_type()) {
						search_value.add(DateExtendUtil.getNowFullDate());
					} else {
						search_value.add("");
					}
				}
				returnStr = JsonCodingUtil.encode(search_value);
			}
		}
		return returnStr;
	}

	/**
	 * Joins with commas and no trailing separator. For example, 'a' and 'b' give "'a','b'", and an
	 * empty array gives "".
	 */
	public String getStr(String[] args) {
		String result = "";
		for (int i = 0; i < args.length; i++) {
			result += args[i];
			if (i == args.length - 1) {
				continue;
			}
			result += ",";
		}

		return result;
	}

	/**
	 * Parses a property string into a map. Pairs are split on ConstUtil.SPLIT_DH, and each pair
	 * only at its first ConstUtil.SPLIT_EQUAL, so values may contain that separator. A pair
	 * without it makes the [1] index throw. A blank input returns null, and for repeated keys the
	 * last value wins. Both separators are used as regular expressions by String.split.
	 */
	public Map<String, String> parsingPorpertyA(String chartPorperty) {
		if (StringUtils.isBlank(chartPorperty)) {
			return null;
		}
		Map<String, String> map = new HashMap<String, String>();
		String[] str_arr = chartPorperty.split(ConstUtil.SPLIT_DH);
		String str_temp[] = new String[] {};
		for (int i = 0; i < str_arr.length; i++) {
			str_temp = str_arr[i].split(ConstUtil.SPLIT_EQUAL, 2);
			map.put(str_temp[0], str_temp[1]);
		}
		return map;
	}

	/**
	 * Same parsing as parsingPorpertyA, except that pairs are separated by ConstUtil.SPLIT_FH.
	 */
	public Map<String, String> parsingPorpertyB(String chartPorperty) {
		if (StringUtils.isBlank(chartPorperty)) {
			return null;
		}
		Map<String, String> map = new HashMap<String, String>();
		String[] str_arr = chartPorperty.split(ConstUtil.SPLIT_FH);
		String str_temp[] = new String[] {};
		for (int i = 0; i < str_arr.length; i++) {
			str_temp = str_arr[i].split(ConstUtil.SPLIT_EQUAL, 2);
			map.put(str_temp[0], str_temp[1]);
		}
		return map;
	}

	/**
	 * 调用单参数存储过程
	 * 
	 * @return 执行成功返回true，出现异常返回false
	 */
	public boolean execProcedure(int dataSource, String procudeName, final int mainId) throws Exception {
		// Calls a one-argument procedure using JDBC call escape syntax, with mainId bound as an
		// int. Any exception raised while executing is printed and reported as false, while a
		// failure to obtain the data source still propagates.
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(dataSource);
		try {
			// 执行存储过程
			jdbcTemplateDynamic.execute(new CallableStatementCreator() {
				@Override
				public CallableStatement createCallableStatement(Connection con) throws SQLException {
					String sql = "{call " + procudeName + "(?)}";
					CallableStatement cs = con.prepareCall(sql);
					cs.setInt(1, mainId);
					return cs;
				}
			}, new CallableStatementCallback() {
				@Override
				public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
					cs.execute();
					return 1;
				}
			});
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 对选中的记录调用报表存储过程操作（operator_content 为过程名）：过程名(IN 参数JSON, IN 条件JSON, OUT retCode, OUT retMsg)
	 * 
	 * @return 存储过程返回的 retCode 与 retMsg
	 */
	public Map<String, Object> execProcedure(int reportId, String params, String whereSqls) throws Exception {
		// The procedure name comes from operator_content of the report's procedure-type operator,
		// and the data source from the report itself. Both lookups must find a row, or a getter is
		// called on null. Parameters 1 and 2 carry the params and condition JSON. After execution,
		// the integer and text out parameters are read back as retCode and retMsg. Unlike the
		// other overload, exceptions propagate to the caller.
		AdminReport adminReport = getAdminReportById(reportId);
		String procudeName = getReportOperatorByReportIdAndOperatorType(reportId, AdminReportOperator.REPORT_OPERATOR_PROCEDURE).getOperator_content();
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(adminReport.getReport_dataSource());
		return jdbcTemplateDynamic.execute(new CallableStatementCreator() {
			@Override
			public CallableStatement createCallableStatement(Connection con) throws SQLException {
				CallableStatement cs = con.prepareCall("{call " + procudeName + "(?,?,?,?)}");
				cs.setString(1, params);
				cs.setString(2, whereSqls);
				cs.registerOutParameter(3, Types.INTEGER);
				cs.registerOutParameter(4, Types.VARCHAR);
				return cs;
			}
		}, new CallableStatementCallback<Map<String, Object>>() {
			@Override
			public Map<String, Object> doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
				cs.execute();
				Map<String, Object> retMap = new HashMap<String, Object>();
				retMap.put("retCode", cs.getInt(3));
				retMap.put("retMsg", cs.getString(4));
				return retMap;
			}
		});
	}
	
	/**
	 * 测试过程
	 * @param args
	 */
	public static void main(String[] args) {
		String text = "[$$ *** $$]";
		if (text.contains("[$$")) {
			System.out.println(text);
		}
		
		String ss= "asdasdsadasdas";
		ss = ss.replace("", "");
		
		System.out.println(ss);
	}

}
