/*
 * Builds and runs aggregate SQL for a data-drilling screen. Each configured model supplies a SQL
 * template with bracketed placeholders, which are filled with per-model target fields, item
 * columns, joins, role filters and date conditions. The model SQL strings are joined with UNION
 * ALL and wrapped in an outer SELECT that sums or applies formulas per alias. Three entry points
 * share this pipeline: a one-row total, a grouped drill-down table with sort and paging, and a
 * trend series bucketed by hour, day or week. The remaining methods delegate lookups to the read
 * DAO, reorder targets and items by usage records, and store those records and quick reports.
 */
package com.ellelio.admin.service.data;

import com.ellelio.admin.dao.main.readwrite.IDrillingManagerReadDao;
import com.ellelio.admin.dao.main.readwrite.IDrillingManagerWriteDao;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingQuickReport;
import com.ellelio.admin.entity.data.drilling.DrillingRoleModel;
import com.ellelio.admin.entity.data.drilling.DrillingTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTargetType;
import com.ellelio.admin.entity.data.drilling.DrillingUserRecord;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.DateExtendUtil;
import com.ellelio.admin.support.util.JsonCodingUtil;
import com.ellelio.admin.web.data.model.DrillingColumn;
import com.ellelio.admin.web.data.model.DrillingDataModel;
import com.ellelio.admin.web.data.model.DrillingItemModel;
import com.ellelio.admin.web.data.model.DrillingLineDataModel;
import com.ellelio.admin.web.data.model.DrillingSearchModel;
import com.ellelio.admin.web.data.model.DrillingTargetModel;
import com.ellelio.admin.web.data.model.SearchTargetModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 类说明：数据挖掘
 *
 */
@Service
public class DrillingManagerService {
	/**
	 * Also used inside the comparators of sortListMap, which log a failed comparison at debug
	 * level before treating the two rows as equal.
	 */
	final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private IDrillingManagerReadDao	drillingManagerReadDao;	// 数据分析查询DAO
	
	@Autowired
	private IDrillingManagerWriteDao	drillingManagerWriteDao;	// 数据分析写入DAO
	
	/**
	 * Runs the assembled SQL strings directly through queryForList, so every query method here
	 * returns rows as maps from column alias to value.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;
	
	// 默认分页最大50条
	public static final int pageSize = 50;
	
	// 排序语句格式：ORDER BY 字段 [ASC|DESC]
	private static final Pattern SORT_SQL_PATTERN = Pattern.compile("^\\s*ORDER BY\\s+\\w+(\\s+(ASC|DESC))?\\s*$", Pattern.CASE_INSENSITIVE);
	
	/**
	 * 转义SQL字符串常量中的特殊字符
	 * @param value
	 * @return
	 */
	private static String escapeSqlLiteral(String value) {
		// A null value passes through unchanged. Callers get either null or the escaped text,
		// never an exception.
		if (value == null) {
			return null;
		}
		// Doubles every backslash and every single quote so the value can sit between single
		// quotes in a SQL literal; for example it's becomes it''s and a\b becomes a\\b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * 点击搜索按钮挖掘--列表
	 * @param drillingModels
	 * @param targetModelMap
	 * @param targetIds
	 * @param useTargetIds
	 * @param user
	 * @param begin_date
	 * @param end_date
	 * @param sameTimeThan_type
	 * @return 
	 * @throws Exception 
	 */
	public DrillingSearchModel doSearchAllItemForTarget(List<DrillingModel> drillingModels, Map<Integer, DrillingTargetModel> targetModelMap, List<Integer> targetIds, List<Integer> useTargetIds, User user, String begin_date, String end_date, int sameTimeThan_type) throws Exception{
		// Both dates are escaped once here and later embedded between single quotes in the date
		// conditions, the begin and end markers and the final [begin_date]/[end_date] replacement,
		// so nothing after this point escapes them again.
		begin_date = escapeSqlLiteral(begin_date);
		end_date = escapeSqlLiteral(end_date);
		List<DrillingColumn> searchColumn = new ArrayList<DrillingColumn> ();	// 选中的指标
		List<String> searchSqlList = new ArrayList<String> ();	// 保存所有挖掘模型生成SQL
		List<String> targetParamList2 = new ArrayList<String> ();	// 保存所有要查询的字段,仅查询返回需求字段
		// 生成所选指标的转化公式
		for (int targetId : targetIds) {
			DrillingTargetModel selectTarget = targetModelMap.get(targetId);
			if (!StringUtils.isBlank(selectTarget.getTarget_formula())) {
				List<DrillingTargetModel> formulaTargets = getTaragetFormula(selectTarget);	// 获取公式包含的指标列表
				String target_formula = selectTarget.getTarget_formula();
				String sameTime_formula = selectTarget.getTarget_formula();
				for (DrillingTargetModel targetFormula : formulaTargets) {
					// Example: a formula [A]/[B] where A has id 3 and B has id 7 becomes
					// target_3/target_7 AS target_<selected id>, and sameTime_3/sameTime_7 for the
					// comparison column. These aliases must match the ones each model emits below,
					// because the formula is evaluated over the outer derived table.
					target_formula = target_formula.replace("[" + targetFormula.getTarget_name() + "]", "target_" + targetFormula.getTarget_id());
					sameTime_formula = sameTime_formula.replace("[" + targetFormula.getTarget_name() + "]", "sameTime_" + targetFormula.getTarget_id());
				}
				target_formula = target_formula + " AS target_" + selectTarget.getTarget_id();
				sameTime_formula = sameTime_formula + " AS sameTime_" + selectTarget.getTarget_id();
				if (!targetParamList2.contains(target_formula)) {
					targetParamList2.add(target_formula);
				}
				if(sameTimeThan_type != 0 && !targetParamList2.contains(sameTime_formula)){
					targetParamList2.add(sameTime_formula);
				}
			} else {
				String targetStr = "SUM(target_" +  selectTarget.getTarget_id() + ") AS target_" + selectTarget.getTarget_id();
				String sameTimeStr = "SUM(sameTime_" +  selectTarget.getTarget_id() + ") AS sameTime_" + selectTarget.getTarget_id();
				if (!targetParamList2.contains(targetStr)) {
					targetParamList2.add(targetStr);
				}
				if(sameTimeThan_type != 0 && !targetParamList2.contains(sameTimeStr)){
					targetParamList2.add(sameTimeStr);
				}
			}
			
			// 要展示的列表
			DrillingColumn targetColumn = new DrillingColumn();
			targetColumn.setColumnFlag("target");
			targetColumn.setColumns(selectTarget.getTarget_name());
			targetColumn.setColumnId(String.valueOf(selectTarget.getTarget_id()));
			targetColumn.setColumnSort(String.valueOf(selectTarget.getTarget_sort_type()));
			searchColumn.add(targetColumn);
		
			if(sameTimeThan_type != 0){
				DrillingColumn sameTimeColumn = new DrillingColumn();
				sameTimeColumn.setColumnFlag("sameTime");
				sameTimeColumn.setColumnId(String.valueOf(selectTarget.getTarget_id()));
				sameTimeColumn.setColumns(getThanTypeName(sameTimeThan_type) + "_" + selectTarget.getTarget_name());
				sameTimeColumn.setColumnSort(String.valueOf(selectTarget.getTarget_sort_type()));
				searchColumn.add(sameTimeColumn);
			}
		}
		// Checked after the headers are built. With no model there is no SQL to run, so the call
		// fails with an exception instead of returning an empty result.
		if (drillingModels.isEmpty()) {
			throw new Exception("根据[指标配置]未找的对应的[模型]");
		}
		for (DrillingModel drillingModel : drillingModels) {	// 循环模型
			// The summary query has no item columns, so the item placeholder becomes an empty
			// string literal and grouping is on a constant. Each model branch therefore yields a
			// single row.
			String itemListSql = "''"; // 配置的模型SQL
			StringBuffer targetListSql = new StringBuffer(); // 选中的项目指标SQL
			StringBuffer thanTargetListSql = new StringBuffer(); // 选中的项目指标同环比SQL
			List<String> itemRelatedSql = new ArrayList<String> (); // 项目固定关联SQL
			String modelPermissionSql = "";	// 模型权限SQL
			String itemConditionSql = ""; // 项目筛选条件SQL
			String beginDateConditionSql = ""; // 开始时间筛选条件SQL
			String endDateConditionSql = ""; // 结束时间筛选条件SQL
			String thanBeginDateConditionSql = ""; // 同环比开始时间筛选条件SQL
			String thanEndDateConditionSql = ""; // 同环比结束时间筛选条件SQL
			// beginDate is a quoted literal. endDate is one day past end_date, so it is an
			// exclusive upper bound that still covers the whole end day. When end_date is blank,
			// endDate is later changed to tomorrow via CURDATE().
			String beginDate = "'" + begin_date  + "'";	// 开始时间标识
			String endDate = "DATE_ADD('" + end_date  + "',INTERVAL 1 DAY)"; // 结束时间标识
			String groupListSql = "GROUP BY ''"; // 分组SQL
			String searchSql = drillingModel.getModel_template(); // 默认模型SQL
			String thanSql = "";  // 默认同环比SQL
			
			// useTargetIds holds the base targets, with formula targets already expanded. Every
			// model must output an alias for each of them so that all UNION ALL branches have the
			// same columns in the same order.
			List<DrillingTargetModel> drillingTargetModels = listDrillingTargetByModel(drillingModel.getModel_id(), useTargetIds);	// 查询所有模型指标
			List<String> searchField = new ArrayList<String> ();
			List<String> thanSearchField = new ArrayList<String> ();
			// For each base target, the model's real field is used if the model defines it, and a
			// literal 0 otherwise. With comparison on, the current branch emits field AS
			// target_<id> and 0 AS sameTime_<id>, and the comparison branch does the reverse.
			// After UNION ALL, rows (120, 0) and (0, 100) then sum to target 120 and sameTime 100.
			for(int i = 0; i < useTargetIds.size(); i++){
				int target_id = useTargetIds.get(i);
				DrillingTargetModel isToModelTarget = null;
				// No break, so if the DAO returns the same target id twice for a model, the last
				// match wins.
				for(DrillingTargetModel targetModel : drillingTargetModels){
					if(target_id == targetModel.getTarget_id()){
						isToModelTarget = targetModel;
					}
				}
				if(isToModelTarget != null){	// 模型查到对应指标
					searchField.add(isToModelTarget.getTarget_real_field() + " AS target_" + target_id);
					if(sameTimeThan_type != 0){
						searchField.add(" 0 AS sameTime_" + target_id);
						
						thanSearchField.add(" 0 AS target_" + target_id);
						thanSearchField.add(isToModelTarget.getTarget_real_field() + " AS sameTime_" + target_id);
					}
					// Each target's join SQL is collected once per model, in first-seen order, and
					// later substituted as a block for [项目关联].
					if(!itemRelatedSql.contains(isToModelTarget.getTarget_associated())){
						itemRelatedSql.add(isToModelTarget.getTarget_associated());
					}
				}else{ // 未查到对应指标
					searchField.add(" 0 AS target_" + target_id);
					if(sameTimeThan_type != 0){
						searchField.add(" 0 AS sameTime_" + target_id);
						
						thanSearchField.add(" 0 AS target_" + target_id);
						thanSearchField.add(" 0 AS sameTime_" + target_id);
					}
				}
			}
			// List.toString gives [a, b], so stripping the brackets leaves the comma-separated
			// select list a, b. An empty list leaves an empty string.
			targetListSql.append(searchField.toString().replace("[", "").replace("]", ""));	// 当前时间区间
			thanTargetListSql.append(thanSearchField.toString().replace("[", "").replace("]", ""));	// 同环比时间区间
			if(sameTimeThan_type != 0){
				thanSql = drillingModel.getModel_template(); // 默认同环比SQL
			}
			
			// Always empty, so the appends to begin_date and end_date below leave both values as
			// they were.
			String thanTime_time = "";
			
			// When the user's role has a row for this model with a non-blank where_sql, that text
			// becomes [模型权限] after its user placeholders are replaced with the current user's id,
			// name, department and role values. Otherwise the placeholder is replaced with an
			// empty string.
			DrillingRoleModel roleModel = listDrillingRoleModelByModel(user.getRole_id(),drillingModel.getModel_id());
			if (roleModel != null && !StringUtils.isBlank(roleModel.getWhere_sql())) {
				modelPermissionSql = roleModel.getWhere_sql().replace("[操作员ID]", DBUtil.getDBString(user.getUser_id())).replace("[操作员名称]", user.getReal_name())
														.replace("[部门ID]", DBUtil.getDBString(user.getDept_id())).replace("[部门名称]", user.getDept_name())
														.replace("[角色ID]", DBUtil.getDBString(user.getRole_id())).replace("[角色名称]", user.getRole_name());
				// The role's join SQL is added only when it is non-blank and not already collected
				// from a target, so a shared join appears once.
				if (!StringUtils.isBlank(roleModel.getRole_associated()) && !itemRelatedSql.contains(roleModel.getRole_associated())) {
					itemRelatedSql.add(roleModel.getRole_associated());
				}
			}
			
			// 时间条件
			if (!StringUtils.isBlank(begin_date)) {
				// The comparison window starts one getThanType unit before begin_date. For type 2
				// the condition reads field >= DATE_ADD('begin', INTERVAL -1 WEEK).
				beginDateConditionSql = "AND " + drillingModel.getDate_field() + ">='" + begin_date + "'";
				if(sameTimeThan_type != 0){
					begin_date = begin_date + thanTime_time;
					thanBeginDateConditionSql = thanBeginDateConditionSql  + " AND " + drillingModel.getDate_field() + " >= DATE_ADD('" + begin_date + "',INTERVAL -1 " + getThanType(sameTimeThan_type) + ")";
				}
			}
			if (!StringUtils.isBlank(end_date)) {
				// The current end condition is exclusive at end_date plus one day. The comparison
				// end is shifted back one unit and then moved forward one day. A second bound
				// keeps the comparison rows below NOW() minus one unit, so a window ending today
				// compares only up to the same moment one unit earlier.
				endDateConditionSql = "AND " + drillingModel.getDate_field() + "<DATE_ADD('" + end_date + "',INTERVAL 1 DAY)";
				if(sameTimeThan_type != 0){
					end_date = end_date + thanTime_time;
					thanEndDateConditionSql = thanEndDateConditionSql + " AND " + drillingModel.getDate_field() + " < DATE_ADD(DATE_ADD('" + end_date + "',INTERVAL -1 " + getThanType(sameTimeThan_type) + "),INTERVAL 1 DAY) AND " + drillingModel.getDate_field() + " < DATE_ADD(NOW(), INTERVAL -1 " + getThanType(sameTimeThan_type) + ")";
				}
			}else{
				// With no end date, only the [结束时间] marker changes. No end condition is added, so
				// the current window is open-ended.
				endDate = "DATE_ADD(CURDATE(),INTERVAL 1 DAY)";
			}
			String itemRelatedSqlStr = "";
			for (String relateSql : itemRelatedSql) {
				itemRelatedSqlStr = itemRelatedSqlStr + relateSql + " \n ";
			}
			// Target fields may contain the unbracketed tokens 开始时间条件, 结束时间条件, 开始时间 and 结束时间. The
			// longer condition tokens must be replaced first because 开始时间 is a prefix of 开始时间条件;
			// reversing the order would leave a quoted date followed by 条件.
			String targetSql = targetListSql.toString().replace("开始时间条件", beginDateConditionSql.toString())
																			.replace("结束时间条件", endDateConditionSql.toString())
																			.replace("开始时间", beginDate)
																			.replace("结束时间", endDate);
			// The comparison fields get the same replacements, using the current-period conditions
			// rather than the shifted comparison conditions.
			String thanTargetSql = thanTargetListSql.toString().replace("开始时间条件", beginDateConditionSql.toString())
																											.replace("结束时间条件", endDateConditionSql.toString())
																											.replace("开始时间", beginDate)
																											.replace("结束时间", endDate);
			// String.replace substitutes every occurrence, and a placeholder missing from the
			// template is simply left out, so a template may use any subset of these markers.
			searchSql = searchSql.replace("[项目列表]", itemListSql)
												.replace("[指标列表]", targetSql)
												.replace("[项目关联]", itemRelatedSqlStr)
												.replace("[模型权限]", modelPermissionSql)
												.replace("[项目条件]", itemConditionSql)
												.replace("[开始时间条件]", beginDateConditionSql.toString())
												.replace("[结束时间条件]", endDateConditionSql.toString())
												.replace("[开始时间]", beginDate)
												.replace("[结束时间]", endDate)
												.replace("[分组列表]", groupListSql);
			// The comparison copy of the template gets the shifted date conditions but the same
			// [开始时间]/[结束时间] markers and the same joins, permission filter and grouping as the
			// current copy.
			if (sameTimeThan_type != 0) {
				thanSql = thanSql
														.replace("[项目列表]", itemListSql)
														.replace("[指标列表]", thanTargetSql)
														.replace("[项目关联]", itemRelatedSqlStr)
														.replace("[模型权限]", modelPermissionSql)
														.replace("[项目条件]", itemConditionSql)
														.replace("[开始时间条件]", thanBeginDateConditionSql.toString())
														.replace("[结束时间条件]", thanEndDateConditionSql.toString())
														.replace("[开始时间]", beginDate)
														.replace("[结束时间]", endDate)
														.replace("[分组列表]", groupListSql);
				// Appending the comparison branch here keeps both periods of a model inside the
				// single derived table that the outer query aggregates.
				searchSql = searchSql + " \n UNION ALL \n " + thanSql;
			}
			searchSqlList.add(searchSql);
		}
		String searchSql = "";		// 保存所有挖掘模型生成SQL
		// Separators are added only between entries, so a single model's SQL is used unchanged and
		// n models produce n-1 UNION ALL joins.
		for(int i = 0; i < searchSqlList.size(); i++){
			searchSql += searchSqlList.get(i);
			if(i < searchSqlList.size() - 1){
				searchSql += " \n UNION ALL \n ";
			}
		}
		// [begin_date] and [end_date] are replaced once across the whole union, using the dates
		// already escaped at entry.
		searchSql = searchSql.replace("[begin_date]", "'" + begin_date + "'").replace("[end_date]", "'" + end_date + "'");
		// The outer query has no GROUP BY, so it aggregates every branch row into a single row
		// with one value per alias in targetParamList2.
		searchSql = "SELECT " + targetParamList2.toString().replace("[", "").replace("]", "") + " FROM (" + searchSql + ") drilling_table";
		
		logger.debug("【数据挖掘】点击搜索按钮挖掘SQL：" + searchSql);
		DrillingSearchModel resultModel = new DrillingSearchModel();
		resultModel.setSearchColumns(searchColumn);
		List<Map<String, Object>> retList = jdbcTemplateMainReadWrite.queryForList(searchSql);
		// With no row returned, the result carries only the column headers built above.
		if(retList.isEmpty()){
			return resultModel;
		}
		List<SearchTargetModel> searchResult = new ArrayList<SearchTargetModel> ();
		// Values are read from the first row in targetIds order. Each target gets one entry and,
		// with comparison on, a second entry immediately after it, in step with searchColumn.
		for (int target_id : targetIds) {
			Object entity = 0;
			Object entity_sameTime = 0;
			DrillingTargetModel selectTarget = targetModelMap.get(target_id);
			try {
				entity = retList.get(0).get("target_" + target_id);	// 数据
				SearchTargetModel searchTargetModel1 = new SearchTargetModel();
				searchTargetModel1.setTarget_value(entity);
				searchTargetModel1.setTarget_value_type(selectTarget.getTarget_value_type());
				searchTargetModel1.setTarget_font_color(selectTarget.getTarget_font_color());
				searchResult.add(searchTargetModel1);
				
				if(sameTimeThan_type != 0){
					entity_sameTime = retList.get(0).get("sameTime_" + target_id);	// 同比或环比数据
					SearchTargetModel searchTargetModel2 = new SearchTargetModel();
					// The comparison entry holds current minus comparison, formatted to two
					// decimals; 120 and 100.5 give 19.50. DecimalFormat rounds half-even by
					// default.
					searchTargetModel2.setTarget_value(new DecimalFormat("#0.00").format(DBUtil.getDBDouble(entity)-DBUtil.getDBDouble(entity_sameTime)));
					searchTargetModel2.setTarget_value_type(selectTarget.getTarget_value_type());
					searchTargetModel2.setTarget_font_color(selectTarget.getTarget_font_color());
					searchResult.add(searchTargetModel2);
				}
			} catch (Exception e) {
				// A failure on one target prints the stack trace and the loop moves on to the next
				// target.
				e.printStackTrace();
			} 
		}
		resultModel.setSearchResult(searchResult);
		return resultModel;
	}

	
	/**
	 * 数据钻取查询方法
	 * @param drillingModels
	 * @param useTargetIds
	 * @param selectTargetModelMap
	 * @param targetIds
	 * @param itemIds
	 * @param drillingItemModels 
	 * @param thisItemModelMap 
	 * @param thisItemIds
	 * @param user
	 * @param itemConditionMap
	 * @param begin_date
	 * @param end_date
	 * @param sameTimeThan_type
	 * @param forMoreNum
	 * @param sortSql
	 * @return
	 * @throws Exception 
	 */
	public DrillingDataModel searchDataDrilling(List<DrillingModel> drillingModels, List<Integer> useTargetIds, Map<Integer, DrillingTargetModel> selectTargetModelMap, List<Integer> targetIds, List<Integer> itemIds, List<DrillingItemModel> drillingItemModels, Map<Integer, DrillingItemModel> thisItemModelMap, List<Integer> thisItemIds, User user, Map<Integer, String> itemConditionMap, String begin_date, String end_date, int sameTimeThan_type, int forMoreNum, String sortSql) throws Exception{
		begin_date = escapeSqlLiteral(begin_date);
		end_date = escapeSqlLiteral(end_date);
		// sortSql must be blank or exactly ORDER BY, one word-character column and an optional ASC
		// or DESC, in any letter case. It is appended verbatim after the outer GROUP BY, so
		// anything else is rejected before any SQL is built.
		if (!StringUtils.isBlank(sortSql) && !SORT_SQL_PATTERN.matcher(sortSql).matches()) {
			throw new IllegalArgumentException("排序参数格式错误");
		}
		List<String> searchSqlList = new ArrayList<String> ();	// 保存所有挖掘模型生成SQL
		List<String> itemColumnIdList = new ArrayList<String> ();	// 保存所选择字段的ID
		List<String> targetColumnIdList = new ArrayList<String> ();	// 保存所选择字段的ID
		List<String> itemParamList = new ArrayList<String> ();	// 保存所选择字段的字段
		List<String> itemParamList2 = new ArrayList<String> ();	// 保存所有要查询的项目字段
		List<String> targetParamList = new ArrayList<String> ();	// 保存所有要查询的指标字段
		Map<String, String> itemCondParamMap = new HashMap<String, String>();	// 保存所选择字段的字段
		// Each drilled item becomes the outer columns item_id_<id> and item_name_<id>, which are
		// both selected and grouped on. itemColumnIdList keeps each item once for the headers.
		// itemCondParamMap maps the id alias to the item's real id field and is returned to the
		// page as JSON.
		for (int thisItemId : thisItemIds) {
			DrillingItemModel selectItemModel = thisItemModelMap.get(thisItemId);
			String itemIdStr = "item_id_" + selectItemModel.getItem_id();
			String itemNameStr = "item_name_" + selectItemModel.getItem_id();
			if (!itemParamList2.contains(itemIdStr)) {
				itemParamList2.add(itemIdStr);
			}
			if (!itemParamList2.contains(itemNameStr)) {
				itemParamList2.add(itemNameStr);
			}
			if (!itemParamList.contains(itemNameStr)) {
				itemColumnIdList.add(DBUtil.getDBString(selectItemModel.getItem_id()));	// 映射ID
				itemParamList.add(itemNameStr);
			}
			itemCondParamMap.put(itemIdStr, selectItemModel.getItem_id_field());
		}
		List<String> targetParamList2 = new ArrayList<String> ();	// 保存所有要查询的指标字段
		// Applies the same rules for the outer target expressions as the summary query.
		// targetParamList also records the bare aliases in display order, target_<id> then
		// sameTime_<id>, for building dataParams.
		for (int selectTargetId : targetIds) {
			DrillingTargetModel	selectTarget = selectTargetModelMap.get(selectTargetId);
			if (!StringUtils.isBlank(selectTarget.getTarget_formula())) {
				List<DrillingTargetModel> formulaTargets = getTaragetFormula(selectTarget);	// 获取公式包含的指标列表
				String target_formula = selectTarget.getTarget_formula();
				String sameTime_formula = selectTarget.getTarget_formula();
				for (DrillingTargetModel targetFormula : formulaTargets) {
					target_formula = target_formula.replace("[" + targetFormula.getTarget_name() + "]", "target_" + targetFormula.getTarget_id());
					sameTime_formula = sameTime_formula.replace("[" + targetFormula.getTarget_name() + "]", "sameTime_" + targetFormula.getTarget_id());
				}
				target_formula = target_formula + " AS target_" + selectTarget.getTarget_id();
				sameTime_formula = sameTime_formula + " AS sameTime_" + selectTarget.getTarget_id();
				if (!targetParamList2.contains(target_formula)) {
					targetParamList2.add(target_formula);
				}
				if(sameTimeThan_type != 0 && !targetParamList2.contains(sameTime_formula)){
					targetParamList2.add(sameTime_formula);
				}
			} else {
				String targetStr = "SUM(target_" +  selectTarget.getTarget_id() + ") AS target_" + selectTarget.getTarget_id();
				String sameTimeStr = "SUM(sameTime_" +  selectTarget.getTarget_id() + ") AS sameTime_" + selectTarget.getTarget_id();
				if (!targetParamList2.contains(targetStr)) {
					targetParamList2.add(targetStr);
				}
				if(sameTimeThan_type != 0 && !targetParamList2.contains(sameTimeStr)){
					targetParamList2.add(sameTimeStr);
				}
			}
			targetColumnIdList.add(DBUtil.getDBString(selectTarget.getTarget_id()));	// 映射ID
			targetParamList.add("target_" + selectTarget.getTarget_id());
			if(sameTimeThan_type != 0){
				targetParamList.add("sameTime_" + selectTarget.getTarget_id());
			}
		}
		for (DrillingModel drillingModel : drillingModels) {	// 循环模型
			String searchSql = drillingModel.getModel_template(); // 配置的模型SQL
			String thanSql = "";  // 配置的同环比SQL
			if(sameTimeThan_type != 0){
				thanSql = drillingModel.getModel_template(); // 默认同环比SQL
			}
			List<String> searchField = null;
			StringBuffer itemListSql = new StringBuffer(); 	// 选中的项目SQL列表
			String targetListSql = ""; // 选中的项目指标SQL
			String thanTargetListSql = ""; // 选中的同环比项目指标SQL
			List<String> itemRelatedSql = new ArrayList<String> (); // 项目固定关联SQL
			String modelPermissionSql = "";	// 模型权限SQL
			List<String> itemConditionSql = new ArrayList<String> (); // 项目筛选条件SQL
			StringBuffer groupListSql = new StringBuffer("GROUP BY ");	// 分组SQL
			// Same marker convention as the summary query: a quoted begin date and an exclusive
			// end one day after end_date.
			String beginDate = "'" + begin_date  + "'";	// 开始时间标识
			String endDate = "DATE_ADD('" + end_date  +"',INTERVAL 1 DAY)"; // 结束时间标识
			
			String beginDateConditionSql = ""; // 开始时间筛选条件SQL
			String thanBeginDateConditionSql = "";
			// The date conditions and the shifted comparison conditions follow the same rules as
			// in doSearchAllItemForTarget.
			if (!StringUtils.isBlank(begin_date)) {
				beginDateConditionSql =  "AND " + drillingModel.getDate_field() + ">='" + begin_date + "'";
				if(sameTimeThan_type != 0){
					thanBeginDateConditionSql = thanBeginDateConditionSql + "AND " + drillingModel.getDate_field() + " >= DATE_ADD('" + begin_date + "',INTERVAL -1 " + getThanType(sameTimeThan_type) + ")";
				}
			} 
			String endDateConditionSql = ""; // 结束时间筛选条件SQL
			String thanEndDateConditionSql = "";
			if (!StringUtils.isBlank(end_date)) {
				endDateConditionSql =  "AND " + drillingModel.getDate_field() + "<DATE_ADD('" + end_date + "',INTERVAL 1 DAY)";
				if(sameTimeThan_type != 0){
					thanEndDateConditionSql = thanEndDateConditionSql + "AND " + drillingModel.getDate_field() + " < DATE_ADD(DATE_ADD('" + end_date + "',INTERVAL -1 " + getThanType(sameTimeThan_type) + "),INTERVAL 1 DAY) AND " + drillingModel.getDate_field() + " < DATE_ADD(NOW(), INTERVAL -1 " + getThanType(sameTimeThan_type) + ")";
				}
			} else {
				endDate = "DATE_ADD(CURDATE(),INTERVAL 1 DAY)";
			}

			// Every model outputs both aliases for every drilled item. An item the model lacks
			// contributes '' for id and name, which keeps the branches column-compatible and
			// groups such rows together under an empty item.
			List<DrillingItemModel> drillingItem = listDrillingItemByModelById(drillingModel.getModel_id(), thisItemIds);
			searchField = new ArrayList<String> ();
			List<String> groupField = new ArrayList<String> ();
			for (int j = 0; j < thisItemIds.size(); j++) {
				int item_id = thisItemIds.get(j);
				String item_id_field = "";
				String item_name_field = "";
				String itemIdStr = "item_id_" + item_id;
				String itemNameStr = "item_name_" + item_id;
				DrillingItemModel isToModelItem = null;
				for (DrillingItemModel modelItem : drillingItem) {
					if (item_id == modelItem.getItem_id()) {
						isToModelItem = modelItem;
					}
				}
				if (isToModelItem != null) {	// 找到对应项目
					item_id_field = isToModelItem.getItem_id_field();
					item_name_field = isToModelItem.getItem_name_field();
				} else {	// 未找到
					item_id_field = "''";
					item_name_field = "''";
				}
				searchField.add(item_id_field + " AS " + itemIdStr);
				searchField.add(item_name_field + " AS " + itemNameStr);
				
				groupField.add(itemIdStr);
				groupField.add(itemNameStr);
			}
			// Every item configured for this model, not only the drilled ones, contributes its
			// join SQL, split on ConstUtil.SPLIT_FH and deduplicated. When itemConditionMap has a
			// value for the item, it also adds an equality filter on the item's id field.
			for (int i = 0; i < drillingItemModels.size(); i++) {
				DrillingItemModel itemModel = drillingItemModels.get(i);
				if (itemModel.getModel_id() == drillingModel.getModel_id()) {
					String[] itemAssociateds = itemModel.getItem_associated().split(ConstUtil.SPLIT_FH);
					for (String itemAssociated : itemAssociateds) {
						if (!itemRelatedSql.contains(itemAssociated)) {
							itemRelatedSql.add(itemAssociated);
						}
					}
					String item_condition_value = itemConditionMap.get(itemModel.getItem_id());
					// The value is escaped and quoted, so it's becomes field='it''s'. The string
					// is built even for a missing value, but the next check adds it only when the
					// value is non-blank and not already present.
					String item_condition = itemModel.getItem_id_field() + "='" + escapeSqlLiteral(item_condition_value) + "'";
					if (!StringUtils.isBlank(item_condition_value) && !itemConditionSql.contains(item_condition)) {
						itemConditionSql.add(item_condition);
					}
				}
			}
			itemListSql.append(searchField.toString().replace("[", "").replace("]", ""));	// 当前时间区间
			// The inner GROUP BY lists the item aliases, relying on the database accepting
			// select-list aliases in GROUP BY.
			groupListSql.append(groupField.toString().replace("[", "").replace("]", ""));	// 当前时间区间
			
			// Builds the target fields exactly as the summary query does, including the
			// zero-filled comparison columns that keep the two periods apart after UNION ALL.
			List<DrillingTargetModel> drillingTargetModels = listDrillingTargetByModel(drillingModel.getModel_id(), useTargetIds);	// 查询所有模型指标
			searchField = new ArrayList<String> ();
			List<String> thanSearchField = new ArrayList<String> ();
			for(int i = 0; i < useTargetIds.size(); i++){
				int target_id = useTargetIds.get(i);
				DrillingTargetModel isToModelTarget = null;
				for(DrillingTargetModel targetModel : drillingTargetModels){
					if(target_id == targetModel.getTarget_id()){
						isToModelTarget = targetModel;
					}
				}
				if(isToModelTarget != null){	// 模型查到对应指标
					searchField.add(isToModelTarget.getTarget_real_field() + " AS target_" + target_id);
					if(sameTimeThan_type != 0){
						searchField.add(" 0 AS sameTime_" + target_id);
						
						thanSearchField.add(" 0 AS target_" + target_id);
						thanSearchField.add(isToModelTarget.getTarget_real_field() + " AS sameTime_" + target_id);
					}
					if(!itemRelatedSql.contains(isToModelTarget.getTarget_associated())){
						itemRelatedSql.add(isToModelTarget.getTarget_associated());
					}
				}else{ // 未查到对应指标
					searchField.add(" 0 AS target_" + target_id);
					if(sameTimeThan_type != 0){
						searchField.add(" 0 AS sameTime_" + target_id);
						
						thanSearchField.add(" 0 AS target_" + target_id);
						thanSearchField.add(" 0 AS sameTime_" + target_id);
					}
				}
			}
			targetListSql = searchField.toString().replace("[", "").replace("]", "");	// 当前时间区间
			thanTargetListSql = thanSearchField.toString().replace("[", "").replace("]", "");	// 同环比时间区间
			
			DrillingRoleModel roleModel = listDrillingRoleModelByModel(user.getRole_id(), drillingModel.getModel_id());
			if (roleModel != null && !StringUtils.isBlank(roleModel.getWhere_sql())) {
				modelPermissionSql = roleModel.getWhere_sql().replace("[操作员ID]", DBUtil.getDBString(user.getUser_id())).replace("[操作员名称]", user.getReal_name())
														.replace("[部门ID]", DBUtil.getDBString(user.getDept_id())).replace("[部门名称]", user.getDept_name())
														.replace("[角色ID]", DBUtil.getDBString(user.getRole_id())).replace("[角色名称]", user.getRole_name());
				if (!StringUtils.isBlank(roleModel.getRole_associated()) && !itemRelatedSql.contains(roleModel.getRole_associated())) {
					itemRelatedSql.add(roleModel.getRole_associated());
				}
			}
			
			String itemRelatedSqlStr = "";
			for (String relateSql : itemRelatedSql) {
				// Joins are separated by newlines and substituted as one block for [项目关联].
				itemRelatedSqlStr = itemRelatedSqlStr + relateSql + "\n";
			}
			String itemItemConditionSqlStr = "";
			for (String conditionSql : itemConditionSql) {
				// Each condition is prefixed with AND, so [项目条件] expands to text like AND a='x'
				// AND b='y'. The template must place it where a leading AND is valid.
				itemItemConditionSqlStr = itemItemConditionSqlStr + " AND " + conditionSql;
			}
			// Condition tokens are replaced before date tokens for the same prefix reason as in
			// the summary query.
			String targetSql = targetListSql.toString().replace("开始时间条件", beginDateConditionSql.toString())
					.replace("结束时间条件", endDateConditionSql.toString())
					.replace("开始时间", beginDate)
					.replace("结束时间", endDate);
			String thanTargetSql = thanTargetListSql.toString().replace("开始时间条件", beginDateConditionSql.toString())
					.replace("结束时间条件", endDateConditionSql.toString())
					.replace("开始时间", beginDate)
					.replace("结束时间", endDate);
			// The grouped item list and GROUP BY are substituted into both the current and the
			// comparison copies, so both branches group identically.
			searchSql = searchSql.replace("[项目列表]", itemListSql.toString())
													 .replace("[指标列表]", targetSql)
													 .replace("[项目关联]", itemRelatedSqlStr)
													 .replace("[模型权限]", modelPermissionSql)
													 .replace("[项目条件]", itemItemConditionSqlStr)
													 .replace("[开始时间条件]", beginDateConditionSql.toString())
													 .replace("[结束时间条件]", endDateConditionSql.toString())
													 .replace("[开始时间]", beginDate)
													 .replace("[结束时间]", endDate)
													 .replace("[分组列表]", groupListSql.toString());
			if (sameTimeThan_type != 0) {
				thanSql = thanSql
													.replace("[项目列表]", itemListSql.toString())
													.replace("[指标列表]", thanTargetSql)
													.replace("[项目关联]", itemRelatedSqlStr)
													.replace("[模型权限]", modelPermissionSql)
													.replace("[项目条件]", itemItemConditionSqlStr)
													.replace("[开始时间条件]", thanBeginDateConditionSql.toString())
													.replace("[结束时间条件]", thanEndDateConditionSql.toString())
													.replace("[开始时间]", beginDate)
													.replace("[结束时间]", endDate)
													.replace("[分组列表]", groupListSql.toString());
				searchSql = searchSql + "\n UNION ALL \n" + thanSql;
			}
			searchSqlList.add(searchSql);
		}
		String searchSql = "";		// 保存所有挖掘模型生成SQL
		for(int i = 0; i < searchSqlList.size(); i++){
			searchSql += searchSqlList.get(i);
			if(i < searchSqlList.size() - 1){
				searchSql += "\n UNION ALL \n";
			}
		}
		searchSql = searchSql.replace("[begin_date]", "'" + begin_date + "'").replace("[end_date]", "'" + end_date + "'");
		// The LIMIT clause depends on forMoreNum. A value of 1 gives LIMIT 0,50. Above 1 with no
		// sort gives LIMIT 50,99999, every row after the first page. Above 1 with a sort gives
		// LIMIT 0,99999. Zero or less adds no LIMIT.
		String limitSql = sortSql;
		if(forMoreNum == 1){
			limitSql = limitSql + " LIMIT " + 0 * 1 * DrillingManagerService.pageSize  + "," + DrillingManagerService.pageSize;
		}else if (forMoreNum > 1) {
			if (StringUtils.isBlank(sortSql)) {
				limitSql = limitSql + " LIMIT " + (0 + 1)*DrillingManagerService.pageSize + "," + 99999;
			} else {
				limitSql = limitSql + " LIMIT " + 0 + "," + 99999;
			}
		}
		// Rows from different models with equal item values merge in the outer GROUP BY. sortSql
		// and any LIMIT follow that GROUP BY.
		searchSql = "SELECT " + itemParamList2.toString().replace("[", "").replace("]", "") + "," + targetParamList2.toString().replace("[", "").replace("]", "") + " FROM (" + searchSql + ") drilling_table GROUP BY " + itemParamList2.toString().replace("[", "").replace("]", "") +  limitSql;
		logger.debug("【数据挖掘】点击向下挖掘的SQL：" + searchSql);
		List<Map<String, Object>> retList = jdbcTemplateMainReadWrite.queryForList(searchSql);
		DrillingDataModel dataModel = new DrillingDataModel();
		// Derives the sort alias and direction. For example, " ORDER BY target_4 DESC" gives
		// target_4 and sort_id 2; ASC gives 1, and no direction keeps 0.
		String sort_target_id = sortSql.replace(" ORDER BY ", "").replace(" ASC", "").replace(" DESC", "");
		String sort_id = "0";	// 默认
		if (sortSql.indexOf("ASC") != -1) {
			sort_id = "1";	// 升序
		} else if(sortSql.indexOf("DESC") != -1) {
			sort_id = "2";	// 降序
		}
		// With comparison on, each row's sameTime_<id> is replaced by current minus comparison and
		// target_<id> by its two-decimal text, so both become strings. If a conversion fails, the
		// row keeps whatever was set before the failure.
		if(sameTimeThan_type != 0){
			List<Map<String, Object>> retList2 = new ArrayList<Map<String, Object>>();
			for(Map<String, Object> entityMap : retList){
				for(int target_id : targetIds){
					double entity_sameTime = 0;
					try {
						entity_sameTime = DBUtil.getDBDouble(entityMap.get("target_" + target_id)) - DBUtil.getDBDouble(entityMap.get("sameTime_" + target_id));
						entityMap.put("sameTime_" + target_id, new DecimalFormat("#0.00").format(entity_sameTime));
						entityMap.put("target_" + target_id, new DecimalFormat("#0.00").format(entityMap.get("target_" + target_id)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				retList2.add(entityMap);
			}
			// sortDesc is passed to sortListMap as isDeas, so true means ascending there.
			boolean sortDesc = true; // true为正序
			if(sortSql.indexOf("DESC") != -1){
				sortDesc =  false;	// false为反序
			}
			// The database ordered rows by the raw comparison sums, not by the differences, so
			// rows are sorted again in Java on the sort alias. Only the rows already fetched after
			// LIMIT are reordered.
			sortListMap(retList2, sort_target_id, sortDesc);	// 同比和环比值已重新计算，需要重新排序
			// The JSON text and the raw list are both set from the same rows.
			dataModel.setDataResults(JsonCodingUtil.encode(retList2));
			dataModel.setDataResults2(retList2);
		}else{
			dataModel.setDataResults(JsonCodingUtil.encode(retList));
			dataModel.setDataResults2(retList);
		}
		
		List<DrillingColumn> columnList = new ArrayList<DrillingColumn>();
		// Item headers come in first-selection order. An item matched by the sort alias takes
		// sort_id; otherwise it takes its id sort type, or its name sort type when the id sort
		// type is 0.
		for (int m = 0; m < itemColumnIdList.size(); m++) {	// 项目列
			DrillingItemModel itemModel = thisItemModelMap.get(DBUtil.getDBInt(itemColumnIdList.get(m)));
			DrillingColumn itemColumns = new DrillingColumn();
			itemColumns.setColumnFlag("item");
			itemColumns.setColumnId(DBUtil.getDBString(itemModel.getItem_id()));
			itemColumns.setColumns(itemModel.getItem_name());
			if (("item_id_" + DBUtil.getDBString(itemModel.getItem_id())).equals(sort_target_id)) {
				itemColumns.setColumnSort(sort_id);
			} else {
				if (itemModel.getId_sort_type() != 0) {
					itemColumns.setColumnSort(DBUtil.getDBString(itemModel.getId_sort_type()));
				} else {
					itemColumns.setColumnSort(DBUtil.getDBString(itemModel.getName_sort_type()));
				}
			}
			columnList.add(itemColumns);
		}

		// Target headers follow the item headers. With comparison on, each target header is
		// followed by its sameTime header, and each header is marked with sort_id when its alias
		// is the sort alias.
		for (int m = 0; m	< targetColumnIdList.size(); m++) {
			DrillingTargetModel targetModel = selectTargetModelMap.get(DBUtil.getDBInt(targetColumnIdList.get(m)));
			DrillingColumn targetColumns = new DrillingColumn();
			targetColumns.setColumnFlag("target");
			targetColumns.setColumnId(targetColumnIdList.get(m));
			targetColumns.setColumns(targetModel.getTarget_name());
			if (("target_" + targetColumnIdList.get(m)).equals(sort_target_id)) {
				targetColumns.setColumnSort(sort_id);
			} else {
				targetColumns.setColumnSort(DBUtil.getDBString(targetModel.getTarget_sort_type()));
			}
			columnList.add(targetColumns);
			
			if(sameTimeThan_type != 0){
				DrillingColumn sameTimeColumns = new DrillingColumn();
				sameTimeColumns.setColumnFlag("sameTime");
				sameTimeColumns.setColumnId(targetColumnIdList.get(m));
				sameTimeColumns.setColumns(getThanTypeName(sameTimeThan_type) + "_" + targetModel.getTarget_name());
				if (("sameTime_" + targetColumnIdList.get(m)).equals(sort_target_id)) {
					sameTimeColumns.setColumnSort(sort_id);
				} else {
					sameTimeColumns.setColumnSort(DBUtil.getDBString(targetModel.getTarget_sort_type()));
				}
				columnList.add(sameTimeColumns);
			}
		}
		List<SearchTargetModel> dataParams = new ArrayList<SearchTargetModel>();
		// dataParams lists one entry per visible column alias. Item name aliases get value type 0.
		// Target aliases get the owning target's value type and font colour.
		for(String itemParam : itemParamList){
			SearchTargetModel searchTargetModel = new SearchTargetModel();
			searchTargetModel.setTarget_value_type(0);
			searchTargetModel.setTarget_value(itemParam);
			dataParams.add(searchTargetModel);
		}
		for(String targetParam : targetParamList){
			SearchTargetModel searchTargetModel = new SearchTargetModel();
			// The target id is the text after the first underscore, so both target_12 and
			// sameTime_12 give 12.
			int target_id = Integer.parseInt(targetParam.substring(targetParam.indexOf("_") + 1, targetParam.length()));
			DrillingTargetModel targetModel = selectTargetModelMap.get(target_id);
			searchTargetModel.setTarget_value_type(targetModel.getTarget_value_type());
			searchTargetModel.setTarget_value(targetParam);
			searchTargetModel.setTarget_font_color(targetModel.getTarget_font_color());
			dataParams.add(searchTargetModel);
		}
		dataModel.setDataColumns(JsonCodingUtil.encode(columnList));
		dataModel.setDataColumns2(columnList);
		dataModel.setDataParams(JsonCodingUtil.encode(dataParams));
		// Sends the alias-to-field map back to the page, so a later drill step can turn a clicked
		// item value into a condition.
		dataModel.setDataItemConditions(JsonCodingUtil.encode(itemCondParamMap));
		return dataModel;
	}

	
	/*
	 * 数据钻取查询方法 -- 走势图
	 */
	public List<DrillingLineDataModel> searchDataDrilling2(List<DrillingModel> drillingModels, List<Integer> useTargetIds, List<DrillingTargetModel> selectTargetModels, List<Integer> itemIds, List<Integer> thisItemIds, List<DrillingItemModel> drillingItemModels, List<DrillingItemModel> thisDrillingItemModels, User user, Map<Integer, String> itemConditionMap, Map<Integer, String> thisItemConditionMap,String begin_date, String end_date, int dateType, int lookType) throws Exception{
		begin_date = escapeSqlLiteral(begin_date);
		end_date = escapeSqlLiteral(end_date);
		List<String> searchSqlList = new ArrayList<String> ();	// 保存所有挖掘模型生成SQL
		List<String> searchDateList = new ArrayList<String> ();	// 保存所有挖掘查询日期
		String beginDate = "";
		String endDate = "";
		// Picks the query range. Types 1, 2, 7 and 30 run from getPassByDate with the negated day
		// count to today. Any other type leaves both dates empty.
		switch (dateType) {
		case 0:	// 自定义
			if(StringUtils.isBlank(end_date)){
				endDate = DateExtendUtil.formatDate2SmallDateString(new Date());
			}else{
				endDate = end_date;
			}
			// For a custom range the bucket list starts one day before begin_date. The day is
			// added back before the SQL is built, so the SQL filter still starts at begin_date.
			beginDate = DateExtendUtil.dateAdd("day", -1, begin_date, "yyyy-MM-dd");
			break;
		case 1:
			beginDate = DateExtendUtil.getPassByDate(-1, "yyyy-MM-dd");
			endDate = DateExtendUtil.formatDate2SmallDateString(new Date());
			break;
		case 2:
			beginDate = DateExtendUtil.getPassByDate(-2, "yyyy-MM-dd");
			endDate = DateExtendUtil.formatDate2SmallDateString(new Date());
			break;
		case 7:	// 一周
			beginDate = DateExtendUtil.getPassByDate(-7, "yyyy-MM-dd");
			endDate = DateExtendUtil.formatDate2SmallDateString(new Date());
			break;
		case 30:	// 一月
			beginDate = DateExtendUtil.getPassByDate(-30, "yyyy-MM-dd");
			endDate = DateExtendUtil.formatDate2SmallDateString(new Date());
			break;
		default:
			break;
		}
		// Builds the bucket keys that result rows are matched against: hourly keys from
		// DateExtendUtil's day and hour lists, every date between the two dates for daily, and
		// otherwise week ranges from two calendars.
		if (lookType == 1) {	// 按小时
			searchDateList = DateExtendUtil.getBaseListByDay(DateExtendUtil.parseString2Date(beginDate), DateExtendUtil.parseString2Date(endDate), 5);
			searchDateList = DateExtendUtil.getBaseListByHour(searchDateList);
		} else if (lookType == 2) {	// 按天
			searchDateList = DateExtendUtil.getAllBetweenTwoDate(beginDate, endDate, "yyyy-MM-dd");
		} else {	// 按周
			Calendar c_begin = getCalendar(begin_date,dateType);
			// For the 30-day range the end calendar uses type 1, which is today, rather than 29
			// days back. dateType keeps this new value for the rest of the method.
			if(dateType==30){
				dateType = 1;
			}
			Calendar c_end = getCalendar(end_date, dateType);
			searchDateList = DateExtendUtil.getBaseListByWeek(c_begin, c_end);
		}
		List<String> itemParamList2 = new ArrayList<String> ();	// 保存所有要查询的项目字段
		// search_date comes first among the outer aliases and is grouped on, so each result row
		// carries its bucket key.
		itemParamList2.add("search_date");	// 增加日期字段
		for (DrillingItemModel selectItemModel : thisDrillingItemModels) {	// 左侧选择移动项目字段
			String itemIdStr = "item_id_" + selectItemModel.getItem_id();
			String itemNameStr = "item_name_" + selectItemModel.getItem_id();
			if (!itemParamList2.contains(itemIdStr)) {
				itemParamList2.add(itemIdStr);
			}
			if (!itemParamList2.contains(itemNameStr)) {
				itemParamList2.add(itemNameStr);
			}
		}
		List<String> targetParamList2 = new ArrayList<String> ();	// 保存所有要查询的指标字段
		// Same formula and SUM rules as the other queries. There is no comparison here, so only
		// target_ expressions are built.
		for (DrillingTargetModel	selectTarget : selectTargetModels) {
			if (!StringUtils.isBlank(selectTarget.getTarget_formula())) {
				List<DrillingTargetModel> formulaTargets = getTaragetFormula(selectTarget);	// 获取公式包含的指标列表
				String target_formula = selectTarget.getTarget_formula();
				for (DrillingTargetModel targetFormula : formulaTargets) {
					target_formula = target_formula.replace("[" + targetFormula.getTarget_name() + "]", "target_" + targetFormula.getTarget_id());
				}
				target_formula = target_formula + " AS target_" + selectTarget.getTarget_id();
				if (!targetParamList2.contains(target_formula)) {
					targetParamList2.add(target_formula);
				}
			} else {
				String targetStr = "SUM(target_" +  selectTarget.getTarget_id() + ") AS target_" + selectTarget.getTarget_id();
				if (!targetParamList2.contains(targetStr)) {
					targetParamList2.add(targetStr);
				}
			}
		}
		List<String> itemKeyList = new ArrayList<String> ();
		if(dateType==0){	// 自定义时间：还原生成日期列表时减去的一天
			beginDate = DateExtendUtil.dateAdd("day", 1, beginDate, "yyyy-MM-dd");
		}
		for (DrillingModel drillingModel : drillingModels) {	// 循环模型
			String searchSql = drillingModel.getModel_template();
			List<String> searchField = null;
			StringBuffer itemListSql = new StringBuffer();	// 字段SQL
			StringBuffer targetListSql = new StringBuffer();	// 字段SQL
			List<String> itemRelatedSql = new ArrayList<String> (); // 项目固定关联SQL
			String modelPermissionSql = "";	// 模型权限SQL
			List<String> itemConditionSql = new ArrayList<String> (); // 项目筛选条件SQL
			StringBuffer groupListSql = new StringBuffer("GROUP BY "); // 分组SQL
			String beginDateConditionSql = ""; // 开始时间筛选条件SQL
			// The bracketed [开始时间]/[结束时间] markers use the raw begin_date and end_date. The date
			// conditions and the unbracketed tokens in target fields use the computed beginDate
			// and endDate.
			String labelBeginDate = "'" + begin_date + "'";
			String labelEndDate = "DATE_ADD('" + end_date  +"',INTERVAL 1 DAY)";
			if (!StringUtils.isBlank(beginDate)) {
				beginDateConditionSql =  "AND " + drillingModel.getDate_field() + ">='" + beginDate + "'";
			} 
			String endDateConditionSql = ""; // 结束时间筛选条件SQL
			if (!StringUtils.isBlank(endDate)) {
				endDateConditionSql =  "AND " + drillingModel.getDate_field() + "<DATE_ADD('" + endDate + "',INTERVAL 1 DAY)";
			} else {
				labelEndDate = "DATE_ADD(CURDATE(),INTERVAL 1 DAY)";
			}
			searchField = new ArrayList<String> ();
			List<String> groupField = new ArrayList<String> ();
			// search_date is truncated to the hour or to the day. In the weekly case each date is
			// shifted by 1 minus WEEKDAY days, where WEEKDAY is 0 for Monday and 6 for Sunday. A
			// Monday moves forward one day and a Sunday back five, so every day of a
			// Monday-to-Sunday week gets the same key.
			switch (lookType) {
			case 1:	// 按小时 
				searchField.add("DATE_FORMAT(" + drillingModel.getDate_field() + ",'%Y-%m-%d %H') AS search_date");
				groupField.add("search_date");
				break;
			case 2:	// 按天
				searchField.add("DATE_FORMAT(" + drillingModel.getDate_field() + ",'%Y-%m-%d') AS search_date");
				groupField.add("search_date");
				break;
			case 3:	// 按周
				searchField.add("DATE_FORMAT(DATE_ADD(" + drillingModel.getDate_field() + ",INTERVAL (1-WEEKDAY(" + drillingModel.getDate_field() + ") ) DAY),'%Y-%m-%d') AS search_date");
				groupField.add("search_date");
				break;
			default:
				break;
			}
			
			List<DrillingItemModel> drillingItem = listDrillingItemByModelById(drillingModel.getModel_id(), thisItemIds);	// 查询模型对应的项目
			
			for (int j = 0; j < thisItemIds.size(); j++) {
				int item_id = thisItemIds.get(j);
				DrillingItemModel isToModelItem = null;
				for (DrillingItemModel itemModel : drillingItem) {
					if (item_id == itemModel.getItem_id()) {
						isToModelItem = itemModel;
					}
				}
				String item_id_field = "";
				String item_name_field = "";
				String itemId = "item_id_" + item_id;
				String itemName = "item_name_" + item_id;
				if (isToModelItem != null) {	// 找到对应项目
					item_id_field = isToModelItem.getItem_id_field();
					item_name_field = isToModelItem.getItem_name_field();
				} else {	// 未找到
					item_id_field = "''";
					item_name_field = "''";
				}
				searchField.add(item_id_field + " AS " + itemId);
				searchField.add(item_name_field + " AS " + itemName);
				
				groupField.add(itemId);
				groupField.add(itemName);
				
				// itemKeyList keeps each item name alias once across models. It is used later to
				// build the item label of each row.
				if (!itemKeyList.contains(itemName)) {
					itemKeyList.add(itemName);
				}
			}
			for (int i = 0; i < drillingItemModels.size(); i++) {
				DrillingItemModel itemModel = drillingItemModels.get(i);
				if (itemModel.getModel_id() == drillingModel.getModel_id()) {
					String[] itemAssociateds = itemModel.getItem_associated().split(ConstUtil.SPLIT_FH);
					for (String itemAssociated : itemAssociateds) {
						if (!itemRelatedSql.contains(itemAssociated)) {
							itemRelatedSql.add(itemAssociated);
						}
					}
					String item_condition_value = itemConditionMap.get(itemModel.getItem_id());
					String item_condition = itemModel.getItem_id_field() + "='" + escapeSqlLiteral(item_condition_value) + "'";
					if (!StringUtils.isBlank(item_condition_value) && !itemConditionSql.contains(item_condition)) {
						itemConditionSql.add(item_condition);
					}
					// Collects the drilled value for this item from thisItemConditionMap. Map keys
					// are unique, so at most one value is taken, and that value is placed inside
					// IN(...) as written.
					Set<Integer> key = thisItemConditionMap.keySet();
					String this_item_condition = "";
					for(Iterator it = key.iterator();it.hasNext();){
						int s=DBUtil.getDBInt(it.next());
						if(s==itemModel.getItem_id() &&!StringUtils.isBlank(thisItemConditionMap.get(s))){
							this_item_condition=this_item_condition+thisItemConditionMap.get(s)+",";
						}
					}
					if(!StringUtils.isBlank(this_item_condition)){
						// Example: a value 1,2 becomes 1,2, after the comma is appended, and the
						// trailing comma is trimmed to give field IN(1,2).
						itemConditionSql.add(itemModel.getItem_id_field() + " IN("+this_item_condition.substring(0, this_item_condition.length()-1)+")");
					}
				}
			}
			
			itemListSql.append(searchField.toString().replace("[", "").replace("]", ""));	// 当前时间区间
			groupListSql.append(groupField.toString().replace("[", "").replace("]", ""));	// 当前时间区间
			
			List<DrillingTargetModel> drillingTargetModels = listDrillingTargetByModel(drillingModel.getModel_id(), useTargetIds);	// 查询所有模型指标
			searchField = new ArrayList<String> ();
			for(int i = 0; i < useTargetIds.size(); i++){
				int target_id = useTargetIds.get(i);
				DrillingTargetModel isToModelTarget = null;
				for(DrillingTargetModel targetModel : drillingTargetModels){
					if(target_id == targetModel.getTarget_id()){
						isToModelTarget = targetModel;
					}
				}
				if(isToModelTarget != null){	// 模型查到对应指标
					searchField.add(isToModelTarget.getTarget_real_field() + " AS target_" + target_id);
					if(!itemRelatedSql.contains(isToModelTarget.getTarget_associated())){
						itemRelatedSql.add(isToModelTarget.getTarget_associated());
					}
				}else{ // 未查到对应指标
					searchField.add(" 0 AS target_" + target_id);
				}
			}
			targetListSql.append(searchField.toString().replace("[", "").replace("]", ""));	// 当前时间区间
			
			DrillingRoleModel roleModel = listDrillingRoleModelByModel(user.getRole_id(), drillingModel.getModel_id());
			if (roleModel != null && !StringUtils.isBlank(roleModel.getWhere_sql())) {
				modelPermissionSql = roleModel.getWhere_sql().replace("[操作员ID]", DBUtil.getDBString(user.getUser_id())).replace("[操作员名称]", user.getReal_name())
														.replace("[部门ID]", DBUtil.getDBString(user.getDept_id())).replace("[部门名称]", user.getDept_name())
														.replace("[角色ID]", DBUtil.getDBString(user.getRole_id())).replace("[角色名称]", user.getRole_name());
				if (!StringUtils.isBlank(roleModel.getRole_associated()) && !itemRelatedSql.contains(roleModel.getRole_associated())) {
					itemRelatedSql.add(roleModel.getRole_associated());
				}
			}
			
			String itemRelatedSqlStr = "";
			for (String relateSql : itemRelatedSql) {
				itemRelatedSqlStr = itemRelatedSqlStr + relateSql + " \n ";
			}
			String itemConditionSqlStr = "";
			for (String conditionSql : itemConditionSql) {
				itemConditionSqlStr = itemConditionSqlStr + " AND " + conditionSql;
			}
			// Here the unbracketed date tokens become the computed dates wrapped in quotes, again
			// replacing the longer condition tokens first.
			String targetSql = targetListSql.toString().replace("开始时间条件", beginDateConditionSql.toString())
																			.replace("结束时间条件", endDateConditionSql.toString())
																			.replace("开始时间", "'" + beginDate + "'")
																			.replace("结束时间", "'" + endDate + "'");
			searchSql = searchSql.replace("[项目列表]", itemListSql.toString())
													 .replace("[指标列表]", targetSql)
													 .replace("[项目关联]", itemRelatedSqlStr)
													 .replace("[模型权限]", modelPermissionSql)
													 .replace("[项目条件]", itemConditionSqlStr)
													 .replace("[开始时间条件]", beginDateConditionSql.toString())
													 .replace("[结束时间条件]", endDateConditionSql.toString())
													 .replace("[开始时间]", labelBeginDate)
													 .replace("[结束时间]", labelEndDate)
													 .replace("[分组列表]", groupListSql.toString());
			searchSqlList.add(searchSql);
		}
		String searchSql = "";		// 保存所有挖掘模型生成SQL
		for(int i = 0; i < searchSqlList.size(); i++){
			searchSql += searchSqlList.get(i);
			if(i < searchSqlList.size() - 1){
				searchSql += " \n UNION ALL \n ";
			}
		}
		searchSql = searchSql.replace("[begin_date]", "'" + begin_date + "'").replace("[end_date]", "'" + end_date + "'");
		// The outer query groups by search_date and the item aliases with no ORDER BY. Rows are
		// matched to buckets afterwards rather than relying on row order.
		searchSql = "SELECT " + itemParamList2.toString().replace("[", "").replace("]", "") + "," + targetParamList2.toString().replace("[", "").replace("]", "") + " FROM (" + searchSql + ") drilling_table GROUP BY " + itemParamList2.toString().replace("[", "").replace("]", "");
		logger.info("【数据挖掘】点击走势图SQL：" + searchSql);
		// 按日期封装数据
		List<DrillingLineDataModel> lineDataList = new ArrayList<DrillingLineDataModel> ();
		List<Map<String, Object>> retList = jdbcTemplateMainReadWrite.queryForList(searchSql);
		// Each bucket gets its matching rows plus a total row, even when no row matches; in that
		// case the entry holds only a total row of zeros.
		for (String searchDateStr : searchDateList) {
			DrillingLineDataModel dataModel = new DrillingLineDataModel();
			String searchDate = "";
			if (lookType == 1) {
				searchDate = searchDateStr;
				// For an hourly key ending in DD HH, the part after the last hyphen becomes the
				// label DD号 HH时.
				String dataStr = searchDateStr.substring(searchDateStr.lastIndexOf("-") + 1, searchDateStr.length()); 
				dataModel.setDateValue(dataStr.replace(" ", "号 ") + "时");
			} else if (lookType == 2) {
				searchDate = searchDateStr;
				// A daily key's label drops everything up to the first hyphen, for example leaving
				// MM-DD.
				dataModel.setDateValue(searchDateStr.substring(searchDateStr.indexOf("-") + 1, searchDateStr.length()));
			} else if (lookType == 3) {
				// A weekly key holds a range split by ~. Its first date is the match key, and the
				// label again starts after the first hyphen.
				searchDate = searchDateStr.substring(0, searchDateStr.indexOf("~"));
				dataModel.setDateValue(searchDateStr.substring(searchDateStr.indexOf("-") + 1, searchDateStr.length()));
			}
			List<Map<String, Object>> entityMapList = new ArrayList<Map<String, Object>>();
			List<Map<String, Object>> totalTargetList = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> entityMap	: retList) {
				// The match is an exact string comparison, so the SQL date format must produce
				// exactly the same text as the bucket keys.
				String dateStr = entityMap.get("search_date").toString();
				if (searchDate.equals(dateStr)) {
					String search_items = "";
					boolean checkItem = true;
					// A row's item label is its item names joined by commas. A row with any blank
					// item name gets an empty label and is left out of the total.
					for (String itemKey : itemKeyList) {
						if (StringUtils.isBlank(String.valueOf(entityMap.get(itemKey)))) {
							checkItem = false;
							break;
						} else {
							search_items += String.valueOf(entityMap.get(itemKey)) + ",";
						}
					}
					if (checkItem) {
						entityMap.put("search_item", search_items.substring(0, search_items.length() -1));
						Map<String, Object> targetMap = new HashMap<String, Object>();
						for (int targetId : useTargetIds) {
							targetMap.put("target_" + targetId, entityMap.get("target_" + targetId));
						}
						totalTargetList.add(targetMap);
					} else {
						entityMap.put("search_item", "");
					}
					entityMapList.add(entityMap);
				}
			}
			// The total row is labelled 总计 and sums every base target over the labelled rows of
			// this bucket, treating each value through DBUtil.getDBDouble.
			Map<String, Object> totalMap = new HashMap<String, Object>();
			totalMap.put("search_item", "总计");
			totalMap.put("search_date", searchDate);
			for (int targetId : useTargetIds) {
				double targetValue = 0;
				for (Map<String, Object> entityMap : totalTargetList) {
					targetValue += DBUtil.getDBDouble(entityMap.get("target_" + targetId));
				}
				totalMap.put("target_" + targetId, targetValue);
			}
			entityMapList.add(totalMap);
			// Each bucket stores its rows, total row last, as JSON text.
			dataModel.setEntityMapList(JsonCodingUtil.encode(entityMapList));
			lineDataList.add(dataModel);
		}
		
		return lineDataList;
	}
	
	/**
	 * 查询所有指标类型
	 * @return
	 */
	public List<DrillingTargetType> listDrillingTargetType(){
		return drillingManagerReadDao.listDrillingTargetType();
	}
	
	/**
	 * 根据角色查询所有指标
	 * @param role_id 
	 * @param user_id
	 * @param target_type
	 * @return
	 */
	public List<DrillingTargetModel> listDrillingTargetModel(int role_id, long user_id, int target_type){
		// 查询所有有权指标
		List<DrillingTargetModel> allTargetModels = drillingManagerReadDao.listDrillingTargetModel(role_id, target_type);
		
		// 查询用户使用记录
		List<DrillingUserRecord> userRecords = drillingManagerReadDao.listDrillingUserRecordByUser(user_id, 1);
		
		// With no usage records for targets (record type 1), the permitted targets come back in
		// DAO order.
		if (userRecords == null || userRecords.isEmpty()) {
			return allTargetModels;
		} else {
			Map<Integer, DrillingTargetModel> allTargetModelMap = new HashMap<Integer, DrillingTargetModel>();
			for (DrillingTargetModel targetModel : allTargetModels) {
				allTargetModelMap.put(targetModel.getTarget_id(), targetModel);
			}
			List<DrillingTargetModel> sortTargetModels = new ArrayList<DrillingTargetModel>();
			List<Integer> isSortIds = new ArrayList<Integer>();
			List<Integer> isNotSortIds = new ArrayList<Integer>();
			// Used targets come first, in the order the records are returned, followed by the
			// unused ones in their original order. A record for a target the role no longer
			// permits is dropped because its map lookup returns null.
			for (DrillingUserRecord userRecord : userRecords) {
				isSortIds.add(userRecord.getRecord_id());
			}
			for (DrillingTargetModel targetModel : allTargetModels) {
				if (!isSortIds.contains(targetModel.getTarget_id())) {
					isNotSortIds.add(targetModel.getTarget_id());
				}
			}
			for (int targetId : isSortIds) {
				DrillingTargetModel targetModel = allTargetModelMap.get(targetId);
				if (targetModel != null) {
					sortTargetModels.add(targetModel);
				}
			}
			
			for (int targetId : isNotSortIds) {
				DrillingTargetModel targetModel = allTargetModelMap.get(targetId);
				if (targetModel != null) {
					sortTargetModels.add(targetModel);
				}
			}
			return sortTargetModels;
		}
	}
	
	/**
	 * 根据指标ID查询指标
	 * @param targetIds
	 * @return
	 */
	public List<DrillingTargetModel> listDrillingTargetModelByTarget(List<Integer> targetIds){
		return drillingManagerReadDao.listDrillingTargetModelByTarget(targetIds);
	}
	
	/**
	 * 根据指标查询所有能用的模型
	 * @param targetIds
	 * @return
	 */
	public List<DrillingModel> listDrillingModelByTarget(List<Integer> targetIds){
		return drillingManagerReadDao.listDrillingModelByTarget(targetIds);
	}
	
	/**
	 * 根据模型以及指标来判断显示的项目列表
	 * @param drillingModels
	 * @param role_id 
	 * @return
	 */
	public List<DrillingItemModel> listDrillingItemByModel(List<DrillingModel> drillingModels, int role_id){
		return drillingManagerReadDao.listDrillingItemByModel(drillingModels, role_id);
	}
	
	/**
	 * 按用户使用记录对项目列表排序
	 * @param drillingItemModels
	 * @param role_id 
	 * @param user_id
	 * @return
	 */
	public List<DrillingItemModel> listDrillingItemByModel(List<DrillingItemModel> drillingItemModels, int role_id, long user_id){
		// 查询用户使用记录
		List<DrillingUserRecord> userRecords = drillingManagerReadDao.listDrillingUserRecordByUser(user_id, 2);
		
		// Same reordering as for targets, but over the given item list using record type 2. With
		// no records, the given list is returned as is.
		if (userRecords == null || userRecords.isEmpty()) {
			return drillingItemModels;
		} else {
			Map<Integer, DrillingItemModel> allItemModelMap = new HashMap<Integer, DrillingItemModel>();
			for (DrillingItemModel itemModel : drillingItemModels) {
				allItemModelMap.put(itemModel.getItem_id(), itemModel);
			}
			List<DrillingItemModel> sortItemModels = new ArrayList<DrillingItemModel>();
			List<Integer> isSortIds = new ArrayList<Integer>();
			List<Integer> isNotSortIds = new ArrayList<Integer>();
			for (DrillingUserRecord userRecord : userRecords) {
				isSortIds.add(userRecord.getRecord_id());
			}
			for (DrillingItemModel itemModel : drillingItemModels) {
				if (!isSortIds.contains(itemModel.getItem_id())) {
					isNotSortIds.add(itemModel.getItem_id());
				}
			}
			for (int itemId : isSortIds) {
				DrillingItemModel itemModel = allItemModelMap.get(itemId);
				if (itemModel != null) {
					sortItemModels.add(itemModel);
				}
			}
			for (int itemId : isNotSortIds) {
				DrillingItemModel itemModel = allItemModelMap.get(itemId);
				if (itemModel != null) {
					sortItemModels.add(itemModel);
				}
			}
			return sortItemModels;
		}
	}
	
	/**
	 * 根据模型以及项目ID来判断显示的项目列表
	 * @param drillingModels
	 * @param itemIds 
	 * @return
	 */
	public List<DrillingItemModel> listDrillingItemByModel2(List<DrillingModel> drillingModels, List<Integer> itemIds){
		// An empty list gets a single 0 so the DAO always receives a non-empty list. The caller's
		// list is modified in place.
		if(itemIds.isEmpty()){
			itemIds.add(0);
		}
		return drillingManagerReadDao.listDrillingItemByModel2(drillingModels, itemIds);
	}
	
	/**
	 * 根据模型以及指标来判断显示的指标列表
	 * @param model_id
	 * @param targetIds
	 * @return
	 */
	public List<DrillingTargetModel> listDrillingTargetByModel(int model_id, List<Integer> targetIds){
		// Called once per model by each query method to find which base targets that model can
		// supply.
		return drillingManagerReadDao.listDrillingTargetByModel(model_id, targetIds);
	}
	
	/**
	 * 根据选中项目列表以及模型，筛选项目
	 * @param model_id
	 * @param itemIds
	 * @return
	 */
	public List<DrillingItemModel> listDrillingItemByModelById(int model_id, List<Integer> itemIds){
		return drillingManagerReadDao.listDrillingItemByModelById(model_id, itemIds);
	}
	
	/**
	 * 根据项目ID查询项目集合
	 * @param itemIds
	 * @return
	 */
	public List<DrillingItemModel> listDrillingItemByItemId(List<Integer> itemIds){
		return drillingManagerReadDao.listDrillingItemByItemId(itemIds);
	}
	 
	/**
	 * 根据用户所属角色判断模型是否有权限
	 * @param role_id
	 * @param model_id
	 * @return
	 */
	public DrillingRoleModel listDrillingRoleModelByModel(int role_id, int model_id){
		return drillingManagerReadDao.listDrillingRoleModelByModel(role_id, model_id);
	}
	
	/**
	 * 计算指标所依赖的指标标识
	 * @param targetNameList
	 * @param model_id
	 */
	public List<DrillingTargetModel> listDrillingTargetModelForFormula(List<String> targetNameList, int model_id){
		return drillingManagerReadDao.listDrillingTargetModelForFormula(targetNameList, model_id);
	}
	
	public List<DrillingTargetModel> listDrillingTargetModelForFormula2(List<String> targetNameList){
		return drillingManagerReadDao.listDrillingTargetModelForFormula2(targetNameList);
	}
	
	/**
	 * 查询用户使用过数据挖掘指标
	 * @param user_id
	 * @param record_type
	 * @return
	 */
	public List<DrillingTarget> listDrillingTargetByUserRecord(long user_id, int record_type){
		return drillingManagerReadDao.listDrillingTargetByUserRecord(user_id, record_type);
	}
	
	/**
	 * 保存使用过的指标
	 * @param user_id
	 * @param record_type
	 * @param ids
	 */
	@Transactional
	public void updateDrillingUserRecord(long user_id, int record_type, List<Integer> ids) throws Exception{
		// Loads the existing records only for the clicked ids, then builds a fresh record for each
		// id stamped with the current time.
		List<DrillingUserRecord> drillingUserRecords = drillingManagerReadDao.listDrillingUserRecordByRecordId(user_id, record_type, ids);
		List<DrillingUserRecord> newUserRecords= new ArrayList<DrillingUserRecord>();
		for (int id : ids) {
			DrillingUserRecord userRecord = new DrillingUserRecord();
			userRecord.setUser_id(user_id);
			userRecord.setRecord_type(record_type);
			userRecord.setRecord_id(id);
			userRecord.setLast_click_time(DateExtendUtil.getNowFullDate());
			boolean isIn = false;
			for (DrillingUserRecord drillingUserRecord : drillingUserRecords) {
				if (id == drillingUserRecord.getRecord_id()) {
					// An existing record last clicked more than 7 days ago, according to
					// dateDayDiff, restarts its count at 0. Otherwise the count is incremented. An
					// id with no record starts at 1.
					if (!StringUtils.isBlank(drillingUserRecord.getLast_click_time()) && DateExtendUtil.dateDayDiff(drillingUserRecord.getLast_click_time(), DateExtendUtil.getNowFullDate()) > 7) {
						userRecord.setClick_count(0);
					} else {
						userRecord.setClick_count(drillingUserRecord.getClick_count() + 1);
					}
					isIn = true;
					break;
				}
			}
			if (!isIn) {
				userRecord.setClick_count(1);
			}
			newUserRecords.add(userRecord);
		}
		// The old records for these ids are deleted and the rebuilt ones inserted within the
		// method's transaction, so each id ends up with exactly one record.
		drillingManagerWriteDao.deleteDrillingUserRecordList(user_id, record_type, ids);
		drillingManagerWriteDao.addDrillingUserRecordList(newUserRecords);
		//批量全部更改历史点击状态
		List<DrillingUserRecord> allUserRecords = drillingManagerReadDao.listDrillingUserRecordByUser(user_id, record_type);
		List<Integer> udpateRecordIds = new ArrayList<Integer>();
		for(DrillingUserRecord userRecord : allUserRecords){
			if(DateExtendUtil.dateDayDiff(userRecord.getLast_click_time(), DateExtendUtil.getNowFullDate()) > 7){
				udpateRecordIds.add(userRecord.getId());
			}
		}
		if(udpateRecordIds.isEmpty()){
			// A single 0 keeps the id list non-empty when no record qualifies.
			udpateRecordIds.add(0);
		}
		drillingManagerWriteDao.updateDrillingUserRecordToClickTime(udpateRecordIds);
	}
	
	/**
	 * 增加一条快报
	 * @param drillingQuickReport
	 */
	public void addDrillingQuickReport(DrillingQuickReport drillingQuickReport){
		drillingManagerWriteDao.addDrillingQuickReport(drillingQuickReport);
	}
	
	/**
	 * 根据用户查询快报
	 * @param user_id
	 */
	public List<DrillingQuickReport> listDrillingQuickReportByUser(long user_id){
		return drillingManagerReadDao.listDrillingQuickReportByUser(user_id);
	}
	
	/**
	 * 根据编号查询快报
	 * @param id
	 */
	public DrillingQuickReport getDrillingQuickReportById(int id){
		return drillingManagerReadDao.getDrillingQuickReportById(id);
	}
	
	/**
	 * 根据编号删除快报
	 * @param id
	 */
	public void deleteDrillingQuickReport(int id){
		drillingManagerWriteDao.deleteDrillingQuickReport(id);
	}
	
	/**
	 * 根据ID更新快报
	 * @param quickReport
	 */
	public void editDrillingQuickReport(DrillingQuickReport quickReport){
		drillingManagerWriteDao.editDrillingQuickReport(quickReport);
	}
	
	/**
	 * 根据时间类型获取日期
	 * @param time
	 * @param dateType
	 * @return
	 * @throws ParseException
	 */
	public Calendar getCalendar(String time, int dateType) throws ParseException{
		// Types 1, 7 and 30 ignore time and return today, 6 days back and 29 days back, keeping
		// the current time of day. Any other type returns now for an empty string, or parses time
		// as yyyy-MM-dd, throwing ParseException on other text.
		Calendar calendar = Calendar.getInstance();
		if (dateType == 1) {
			calendar.add(Calendar.DATE, 0);
		} else if (dateType == 7) {
			calendar.add(Calendar.DATE, -6);
		} else if (dateType == 30) {
			calendar.add(Calendar.DATE, -29);
		} else if("".equals(time)){
			calendar.setTime(new Date());    //设置当前日期
		}else{
			SimpleDateFormat ss=new SimpleDateFormat("yyyy-MM-dd");
			calendar.setTime(ss.parse(time));    //设置指定日期
		}
		return calendar;
	}
	
	/**
	 * 获取同环比时间单位
	 * @param sameTimeThan_type
	 * @return
	 */
	public String getThanType(int sameTimeThan_type){
		// Maps 1, 2 and 3 to the SQL interval units DAY, WEEK and MONTH. Any other value gives an
		// empty string.
		String bRet = "";
		if(sameTimeThan_type == 1){
			bRet = "DAY";
		}else if(sameTimeThan_type == 2){
			bRet = "WEEK";
		}else if(sameTimeThan_type == 3){
			bRet = "MONTH";
		}
		return bRet;
	}
	
	/**
	 * 获取同环比名称
	 * @param sameTimeThan_type
	 * @return
	 */
	public String getThanTypeName(int sameTimeThan_type){
		// Gives the header prefix matching getThanType for 1, 2 and 3, and an empty string
		// otherwise.
		String bRet = "";
		if(sameTimeThan_type == 1){
			bRet = "日增";
		}else if(sameTimeThan_type == 2){
			bRet = "周增";
		}else if(sameTimeThan_type == 3){
			bRet = "月增";
		}
		return bRet;
	}
	
	/**
	 * 获取指标公式的字段集合
	 * @param targetModel
	 * @param model_id
	 * @return
	 */
	public List<DrillingTargetModel> getTaragetFormula(DrillingTargetModel targetModel, int model_id){
		// Same name extraction as the overload below, but the names are resolved within the given
		// model.
		String target_formula = targetModel.getTarget_formula();
		List<String> targetNameList = new ArrayList<String> ();
		// Repeatedly takes the text between the first [ and the first ], then removes every copy
		// of that bracketed name. For [A]/[B]+[A] this gives A, then B, and the loop ends when no
		// brackets remain, so each name is listed once.
		while (target_formula.indexOf("[") != -1 && target_formula.indexOf("]") != -1) {
			String targetStr = target_formula.substring(target_formula.indexOf("[") + 1, target_formula.indexOf("]"));
			target_formula = target_formula.replace("[" + targetStr + "]", "");
			targetNameList.add(targetStr);
		}
		return listDrillingTargetModelForFormula(targetNameList, model_id);
	}
	
	/**
	 * 获取指标公式的字段集合
	 * @param targetModel
	 * @return
	 */
	public List<DrillingTargetModel> getTaragetFormula(DrillingTargetModel targetModel){
		String target_formula = targetModel.getTarget_formula();
		List<String> targetNameList = new ArrayList<String> ();
		while (target_formula.indexOf("[") != -1 && target_formula.indexOf("]") != -1) {
			String targetStr = target_formula.substring(target_formula.indexOf("[") + 1, target_formula.indexOf("]"));
			target_formula = target_formula.replace("[" + targetStr + "]", "");
			targetNameList.add(targetStr);
		}
		// Resolves the names without a model restriction. These are the targets whose aliases
		// replace [name] in the formula.
		return listDrillingTargetModelForFormula2(targetNameList);
	}
	
	
	/**
	 * 根据公式分析得出所有字段
	 * @param selectTargetModels
	 * @return
	 */
	public List<Integer> getUseTargetIds(List<DrillingTargetModel> selectTargetModels){
		// Expands formula targets into the base targets they name and keeps plain targets as they
		// are, deduplicated in first-seen order. For plain target 5 and formula [A]+[B], where A
		// is 3 and B is 5, the result is [5, 3].
		List<Integer> useTargetIds = new ArrayList<Integer> ();
		for (DrillingTargetModel selectTarget : selectTargetModels) {
			if (!StringUtils.isBlank(selectTarget.getTarget_formula())) {
				List<DrillingTargetModel> formulaTargets = getTaragetFormula(selectTarget);	// 获取公式包含的指标列表
				for (DrillingTargetModel targetFormula : formulaTargets) {
					if (!useTargetIds.contains(targetFormula.getTarget_id())) {
						useTargetIds.add(targetFormula.getTarget_id());
					}
				}
			} else {
				if (!useTargetIds.contains(selectTarget.getTarget_id())) {
					useTargetIds.add(selectTarget.getTarget_id());
				}
			}
		}
		return useTargetIds;
	}
	
	
	/**
	 * 数组排序
	 * @param list 要排序数组
	 * @param sortKey 键
	 * @param isDeas true 升序  false 降序
	 */
	public void sortListMap(List<Map<String, Object>> list, String sortKey, boolean isDeas){
		// Copies the sort value into a temporary sortKey entry so the comparators read one fixed
		// key. The entry is removed after sorting.
		for (Map<String, Object> entityMap : list) {
			entityMap.put("sortKey", entityMap.get(sortKey));
		}
		if (isDeas) {
			// Ascending order by BigDecimal value. Collections.sort is stable, so equal values and
			// rows whose comparison fails keep their relative order.
			Collections.sort(list, new Comparator<Map<String, Object>>() {
				@Override
				public int compare(Map<String, Object> o1, Map<String, Object> o2) {  
					try {
						return (DBUtil.getDBBigDecimal(o1.get("sortKey")).compareTo(DBUtil.getDBBigDecimal(o2.get("sortKey"))));
					} catch (Exception e) {
						logger.debug("【数据挖掘】数组排序出错！");
						e.printStackTrace();
						return 0;
					}
				}
			});
		} else {
			// Descending order is produced by inverting compareTo: a larger value gives -1 and so
			// sorts first, and equal values give 0.
			Collections.sort(list, new Comparator<Map<String, Object>>() {
				@Override
				public int compare(Map<String, Object> o1, Map<String, Object> o2) {  
					try {
						if (DBUtil.getDBBigDecimal(o1.get("sortKey")).compareTo(DBUtil.getDBBigDecimal(o2.get("sortKey"))) == 1) {
							return -1;
						} else {
							if (DBUtil.getDBBigDecimal(o1.get("sortKey")).compareTo(DBUtil.getDBBigDecimal(o2.get("sortKey"))) == 0) {
								return 0;
							}
							return 1;
						}
					} catch (Exception e) {
						logger.debug("【数据挖掘】数组排序出错！");
						e.printStackTrace();
						return 0;
					}
				}
			});
		}
		for (Map<String, Object> entityMap : list) {
			entityMap.remove("sortKey");
		}
	}
}
