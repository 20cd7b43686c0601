/*
 * Serves the data-drilling screens under /data/drilling/: one page render, two JSON searches (a
 * result table and a trend line), an Excel export, and add, delete and edit of per-user quick
 * reports. Every handler reads the logged-in User from the session attribute "loginUser" and turns
 * request strings into id and condition lists through DBUtil. The three search paths share one
 * chain of service calls. Selected target ids become target models, then usable target ids, then
 * drilling models, then item models, and finally a service search whose result goes into the view
 * model or the JSON output. Each handler catches its own failures and reports them as retCode 0
 * with an HTML-escaped message, except the export, which only logs. The injected service is the
 * only shared state.
 */
package com.ellelio.admin.web.data.controller;

import com.pellavio.util.json.JsonCodingUtil;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingQuickReport;
import com.ellelio.admin.entity.data.drilling.DrillingTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTargetType;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.data.DrillingManagerService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.DateExtendUtil;
import com.ellelio.admin.support.util.ExportExcelUtil;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.data.form.QuickReportInfoFrom;
import com.ellelio.admin.web.data.model.DrillingColumn;
import com.ellelio.admin.web.data.model.DrillingDataModel;
import com.ellelio.admin.web.data.model.DrillingItemModel;
import com.ellelio.admin.web.data.model.DrillingLineDataModel;
import com.ellelio.admin.web.data.model.DrillingManagerOutModel;
import com.ellelio.admin.web.data.model.DrillingSearchModel;
import com.ellelio.admin.web.data.model.DrillingTargetModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/data/drilling/")
public class DrillingManagerController {

	/**
	 * Used by every catch block to record the exception message before a user-facing error is
	 * built.
	 */
	final Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * Performs all queries and writes, so this controller keeps no per-request state of its own in
	 * fields.
	 */
	@Autowired
	private DrillingManagerService drillingManagerService;
	
	
	/**
	 * 数据挖掘页面
	 */
	@RequestMapping("drillingManager.do")
	public ModelAndView drillingManager(
			@RequestParam(value = "select_target_ids", defaultValue = "") String select_target_ids,
			@RequestParam(value = "sameTimeThan_type", defaultValue = "0") int sameTimeThan_type,
			@RequestParam(value = "begin_date", defaultValue = "") String begin_date,
			@RequestParam(value = "end_date", defaultValue = "") String end_date,
			@RequestParam(value = "search_btn_flag", defaultValue = "0") int search_btn_flag,
			@RequestParam(value = "select_item_id", defaultValue = "0") int select_item_id,
			@RequestParam(value = "quick_report_id", defaultValue = "0") int quick_report_id,
			HttpServletRequest request, HttpServletResponse response) {
		ModelAndView model = new ModelAndView();
		// The handler assumes a logged-in user: user is dereferenced just below, outside any try
		// block.
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		// Target types and quick reports are loaded on every call, whether or not a search runs.
		List<DrillingTargetType> targetTypes = drillingManagerService.listDrillingTargetType();		
		model.addObject("targetTypes", targetTypes);
		// The third argument is passed as 0. The check flags on these models are set in both
		// branches below before the list reaches the view.
		List<DrillingTargetModel> targetModels = drillingManagerService.listDrillingTargetModel(user.getRole_id(), user.getUser_id(), 0);
		
		List<DrillingQuickReport> quickReports = drillingManagerService.listDrillingQuickReportByUser(user.getUser_id());
		model.addObject("quickReports", quickReports);
		
		// The default 0 renders the page without querying. Any value of 1 or more runs the full
		// search, but only exactly 1 also saves the chosen targets.
		if(search_btn_flag >= 1) {
			List<Integer> targetIds = new ArrayList<Integer>();

			try {
				// A parse failure jumps to the catch, which returns early without the common
				// attributes added at the end.
				targetIds = DBUtil.getParamIntList(select_target_ids);

				// Marks each available target as checked when its id is among the submitted ids.
				// For example, ids [3,7] check targets 3 and 7 and leave all others unchecked.
				for(DrillingTargetModel targetModel : targetModels) {
					boolean check = false;
					for(int targetId : targetIds) {
						if(targetId == targetModel.getTarget_id()) {
							check = true;
						}
					}
					targetModel.setCheck(check);
				}
				
				// The submitted ids also reach the view as JSON, e.g. [3,7].
				model.addObject("targetIds", JsonCodingUtil.encode(targetIds));
				
				List<DrillingTargetModel> selectTargets = drillingManagerService.listDrillingTargetModelByTarget(targetIds);
				// Keyed by target id; if the service returned two models with the same id, the
				// later one wins.
				Map<Integer,DrillingTargetModel> targetModelMap = new HashMap<Integer, DrillingTargetModel>();
				for(DrillingTargetModel targetModel : selectTargets) {
					targetModelMap.put(targetModel.getTarget_id(), targetModel);
				}
				// The service derives useTargetIds from the selected models, and this list may
				// differ from targetIds. Drilling models are looked up by the derived list, while
				// the raw list is still passed to the search.
				List<Integer> useTargetIds = drillingManagerService.getUseTargetIds(selectTargets);
				List<DrillingModel> drillingModels = drillingManagerService.listDrillingModelByTarget(useTargetIds);
				model.addObject("drillingModels", drillingModels);		

				//先全查询一遍，便于可以按照条件进行过滤。第二遍再有权限过滤。
				List<DrillingItemModel> itemModels = drillingManagerService.listDrillingItemByModel(drillingModels, user.getRole_id());
				// Replaces itemModels with the output of the three-argument overload, so the view
				// only sees the list after both passes.
				itemModels = drillingManagerService.listDrillingItemByModel(itemModels, user.getRole_id(), user.getUser_id());
				
				model.addObject("itemModels", itemModels);
				// Dates are passed as received and may be empty strings, since that is their
				// request default.
				DrillingSearchModel searchModel = drillingManagerService.doSearchAllItemForTarget(drillingModels
						, targetModelMap, targetIds, useTargetIds, user, begin_date, end_date, sameTimeThan_type);
				model.addObject("searchModel", searchModel);
				
				if(search_btn_flag == 1) {
					// Writes record type 1. The no-search branch reads the same type back, so the
					// next plain visit pre-checks these targets.
					drillingManagerService.updateDrillingUserRecord(user.getUser_id(), 1, targetIds);
				}				
			} catch (Exception e) {
				// A message is HTML-escaped and its newlines become <br/> for display. An
				// exception without a message gets a fixed text and a printed stack trace instead.
				if(e.getMessage() != null) {
					logger.error("执行页面初始化查询异常：" + e.getMessage());
					model.addObject("error", "执行页面初始化查询异常："+StringEscapeUtils.escapeHtml(e.getMessage()).replace("\n", "<br/>"));
				}
				else {
					logger.error("执行页面初始化查询异常：内部代码处理异常，请找管理员下载项目运行日志查看");
					model.addObject("error", "执行页面初始化查询异常：内部代码处理异常，请找管理员下载项目运行日志查看");
					e.printStackTrace();
				}
				// This early return skips the attributes set after the if/else. The view then
				// holds only what was added before the failure, plus error.
				return model;
			}
			// An empty error string tells the view the search succeeded.
			model.addObject("error", "");
			model.addObject("sameTimeThan_type", sameTimeThan_type);
		}
		else {
			//默认不查询，直接取上次选择的指标
			begin_date = DateExtendUtil.formatDate2SmallDateString(new Date());
			end_date = DateExtendUtil.formatDate2SmallDateString(new Date());
			
			// Type 1 matches the record written by a flag-1 search above.
			List<DrillingTarget> targetUserRecord = drillingManagerService.listDrillingTargetByUserRecord(user.getUser_id(), 1);
			model.addObject("targetUserRecord", targetUserRecord);
			for(DrillingTargetModel targetModel : targetModels) {
				boolean check = false;
				// A null record list leaves every target unchecked.
				if(targetUserRecord != null) {
					for(DrillingTarget targetRecord : targetUserRecord) {
						if(targetRecord.getTarget_id() == targetModel.getTarget_id()) {
							check = true;
						}
					}
				}
				targetModel.setCheck(check);
			}	
		}
		// These attributes are shared by both branches and are reached only when no exception
		// returned early.
		model.addObject("begin_date", begin_date);
		model.addObject("end_date", end_date);
		model.addObject("search_btn_flag", search_btn_flag);
		model.addObject("targetModels", targetModels);
		model.addObject("today", DateExtendUtil.formatDate2SmallDateString(new Date()));
		model.addObject("select_item_id", select_item_id);
		model.addObject("quick_report_id", quick_report_id);
		
		return model;
	}

	
	/**
	 * 执行搜索（返回数据）
	 */
	@ResponseBody
	@RequestMapping("ajaxDoSearchDrilling.do")
	public DrillingManagerOutModel ajaxDoSearchDrilling(
			@RequestParam(value = "select_target_ids", defaultValue = "") String select_target_ids,
			@RequestParam(value = "select_item_ids", defaultValue = "") String select_item_ids,
			@RequestParam(value = "no_select_item_ids", defaultValue = "") String no_select_item_ids,
			@RequestParam(value = "this_item_ids", defaultValue = "") String this_item_ids,
			@RequestParam(value = "item_conditions", defaultValue = "") String item_conditions,
			@RequestParam(value = "item_conditions_id", defaultValue = "") String item_conditions_id,
			@RequestParam(value = "begin_date", defaultValue = "") String begin_date,
			@RequestParam(value = "end_date", defaultValue = "") String end_date,
			@RequestParam(value = "sameTimeThan_type", defaultValue = "0") int sameTimeThan_type,
			@RequestParam(value = "forMoreNum", defaultValue = "1") int forMoreNum,
			@RequestParam(value = "sortSql", defaultValue = "") String sortSql,
			HttpServletRequest request) {
		// Serialized as the JSON response. retCode is set to 1 only when the whole try block
		// completes.
		DrillingManagerOutModel model = new DrillingManagerOutModel();
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		try {
			List<Integer> itemIds = DBUtil.getParamIntList(select_item_ids);
			List<Integer> noSelectItemIds = DBUtil.getParamIntList(no_select_item_ids);
			List<Integer> thisItemIds = DBUtil.getParamIntList(this_item_ids);
			List<Integer> targetIds = DBUtil.getParamIntList(select_target_ids);	
			// Conditions pair with ids by position: id i takes condition i. A repeated id keeps
			// its last condition, so ids [5,5] with conditions [a,b] give {5=b}. Fewer conditions
			// than ids makes get(i) throw into the catch.
			Map<Integer, String> itemConditionMap = new HashMap<Integer, String>();
			List<Integer> itemCondIds = DBUtil.getParamIntList(item_conditions_id);
			List<String> itemConditions = DBUtil.getParamStringList(item_conditions);
			for(int i=0; i<itemCondIds.size(); i++) {
				itemConditionMap.put(itemCondIds.get(i), itemConditions.get(i));
			}
			List<DrillingTargetModel> selectTargetModels = drillingManagerService.listDrillingTargetModelByTarget(targetIds);
			Map<Integer,DrillingTargetModel> selectTargetModelMap = new HashMap<Integer, DrillingTargetModel>();
			// Lets the search look up each selected target model by its id.
			for(DrillingTargetModel targetModel : selectTargetModels) {
				selectTargetModelMap.put(targetModel.getTarget_id(), targetModel);
			}
			List<Integer> useTargetIds = drillingManagerService.getUseTargetIds(selectTargetModels);
			List<DrillingModel> drillingModels = drillingManagerService.listDrillingModelByTarget(useTargetIds);
			// With no matching drilling model the search is skipped and the client gets retCode 0
			// with this message.
			if(drillingModels.isEmpty()) {
				model.setRetCode(0);
				model.setRetMsg("未找到跟选择的[指标]匹配的[模型配置]");
				return model;
			}
			// The selected items and the "this" items are resolved against the same drilling
			// models. The second list is then indexed by item id for the search.
			List<DrillingItemModel> drillingItemModels = 
					drillingManagerService.listDrillingItemByModel2(drillingModels, itemIds);			
			List<DrillingItemModel> thisDrillingItemModels = 
					drillingManagerService.listDrillingItemByModel2(drillingModels, thisItemIds);			
			Map<Integer,DrillingItemModel> thisItemModelMap = new HashMap<Integer, DrillingItemModel>();
			for(DrillingItemModel itemModel : thisDrillingItemModels) {
				thisItemModelMap.put(itemModel.getItem_id(), itemModel);
			}
			// forMoreNum and sortSql are passed to the service unchanged.
			DrillingDataModel dataModel = 
					drillingManagerService.searchDataDrilling(drillingModels, useTargetIds
					, selectTargetModelMap, targetIds, itemIds, drillingItemModels
					, thisItemModelMap, thisItemIds, user
					, itemConditionMap, begin_date, end_date, sameTimeThan_type, forMoreNum, sortSql);		
			model.setDataModel(dataModel);
			
			// Unselected items are loaded only when some were sent. They pass the same role and
			// user filter the page applies, so the client only sees the filtered list.
			if(!noSelectItemIds.isEmpty()) {
				List<DrillingItemModel> noSelectItemModels = drillingManagerService.listDrillingItemByItemId(noSelectItemIds);
				noSelectItemModels = drillingManagerService.listDrillingItemByModel(noSelectItemModels, user.getRole_id(), user.getUser_id());
				model.setNoSelectItemModels(noSelectItemModels);
			}
			
			// Only a call with forMoreNum 1 (the default) saves thisItemIds as record type 2.
			if(forMoreNum == 1) {
				drillingManagerService.updateDrillingUserRecord(user.getUser_id(), 2, thisItemIds);				
			}
		} catch (Exception e) {
			// retCode 0 is set for every failure, whichever message branch follows.
			model.setRetCode(0);
			if(e.getMessage() != null) {
				logger.error("处理搜索异常："+e.getMessage());
				model.setRetMsg("处理搜索异常："+StringEscapeUtils.escapeHtml(e.getMessage()).replace("\n", "<br/>"));
			}
			else {
				logger.error("处理搜索异常：内部代码处理异常，请找管理员下载项目运行日志查看");
				model.setRetMsg("处理搜索异常：内部代码处理异常，请找管理员下载项目运行日志查看");
				e.printStackTrace();
			}
			return model;
		}
		model.setRetCode(1);
		return model;
	}
	
	
	/**
	 * 趋势图查询
	 */
	@ResponseBody
	@RequestMapping("ajaxDrillingLineChart.do")
	public DrillingManagerOutModel ajaxDrillingLineChart(
			HttpServletRequest request,
			@RequestParam(value = "timeType", defaultValue = "7") int timeType,
			@RequestParam(value = "lookType", defaultValue = "1") int lookType,
			@RequestParam(value = "begin_date", defaultValue = "") String begin_date,
			@RequestParam(value = "end_date", defaultValue = "") String end_date,
			@RequestParam(value = "item_conditions", defaultValue = "") String item_conditions,
			@RequestParam(value = "item_conditions_id", defaultValue = "") String item_conditions_id,
			@RequestParam(value = "this_item_conditions", defaultValue = "") String this_item_conditions,
			@RequestParam(value = "this_item_conditions_id", defaultValue = "") String this_item_conditions_id,
			@RequestParam(value = "select_target_ids", defaultValue = "") String select_target_ids,
			@RequestParam(value = "select_item_ids", defaultValue = "") String select_item_ids,
			@RequestParam(value = "this_item_ids", defaultValue = "") String this_item_ids) {
		// Same JSON envelope as the table search, but the payload goes into lineDataModel.
		DrillingManagerOutModel model = new DrillingManagerOutModel();
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		try {
			List<Integer> itemIds = DBUtil.getParamIntList(select_item_ids);
			List<Integer> thisItemIds = DBUtil.getParamIntList(this_item_ids);
			List<Integer> targetIds = DBUtil.getParamIntList(select_target_ids);	
			Map<Integer, String> itemConditionMap = new HashMap<Integer, String>();
			// Plain conditions map one value per id, with the last value winning. "This"
			// conditions are instead grouped into one quoted list per id below.
			Map<Integer, String> thisItemConditionMap = new HashMap<Integer, String>();
			List<Integer> itemCondIds = DBUtil.getParamIntList(item_conditions_id);
			List<Integer> thisItemCondIds = DBUtil.getParamIntList(this_item_conditions_id);
			List<String> itemConditions = DBUtil.getParamStringList(item_conditions);
			List<String> thisItemConditions = DBUtil.getParamStringList(this_item_conditions);
			for(int i=0; i<itemCondIds.size(); i++) {
				itemConditionMap.put(itemCondIds.get(i), itemConditions.get(i));
			}
			
			//按条目ID分组，把同一条目的条件拼接成带引号、逗号分隔的串
			if(!thisItemCondIds.isEmpty()) {
				// Grouping follows runs of equal consecutive ids, so a repeat that is not adjacent
				// starts a new run and overwrites the earlier entry. Trace: ids [4,4,9] with
				// conditions [x, y, o'k] builds "'x'," then "'x','y',". The id change stores 4 →
				// 'x','y' and restarts with "'o''k',", and the last index stores 9 → 'o''k'.
				int thisItemId=thisItemCondIds.get(0);
				String thisItemCondition = "";
				for(int i=0; i<thisItemCondIds.size(); i++) {
					if(thisItemId == thisItemCondIds.get(i)) {
						// Each value has its backslashes doubled and single quotes doubled, then
						// is wrapped in single quotes with a trailing comma.
						thisItemCondition += "'"+thisItemConditions.get(i).replace("\\", "\\\\").replace("'", "''")+"',";
					}
					else {
						// The substring drops the trailing comma before the finished run is
						// stored.
						thisItemConditionMap.put(thisItemId, thisItemCondition.toString().substring(0, thisItemCondition.length()-1).toString());
						thisItemId = thisItemCondIds.get(i);
						thisItemCondition = "'"+thisItemConditions.get(i).replace("\\", "\\\\").replace("'", "''")+"',";
					}
					// Flushes the final run, which no id change will ever close. Without this the
					// last id would be missing from the map.
					if(i == thisItemCondIds.size()-1) {
						thisItemConditionMap.put(thisItemId, thisItemCondition.toString().substring(0, thisItemCondition.length()-1));
					}
				}
			}
			
			// Unlike the other searches, no id map is built here; the target model list is passed
			// to the service directly.
			List<DrillingTargetModel> targetModels = drillingManagerService.listDrillingTargetModelByTarget(targetIds);		
			List<Integer> useTargetIds = drillingManagerService.getUseTargetIds(targetModels);
			List<DrillingModel> drillingModels = drillingManagerService.listDrillingModelByTarget(useTargetIds);
			if(drillingModels.isEmpty()) {
				model.setRetCode(0);
				model.setRetMsg("未找到跟选择的[指标]匹配的[模型配置]");
				return model;
			}
			List<DrillingItemModel> drillingItemModels = 
					drillingManagerService.listDrillingItemByModel2(drillingModels, itemIds);			
			List<DrillingItemModel> thisDrillingItemModels = 
					drillingManagerService.listDrillingItemByModel2(drillingModels, thisItemIds);
			// timeType (default 7) and lookType (default 1) are passed through without being
			// checked here.
			List<DrillingLineDataModel> lineDataModel = 
					drillingManagerService.searchDataDrilling2(drillingModels, useTargetIds
					, targetModels, itemIds, thisItemIds, drillingItemModels
					, thisDrillingItemModels, user
					, itemConditionMap, thisItemConditionMap, begin_date, end_date, timeType, lookType);		
			model.setLineDataModel(lineDataModel);
		} catch (Exception e) {
			model.setRetCode(0);
			if(e.getMessage() != null) {
				logger.error("处理[趋势图查询]异常："+e.getMessage());
				model.setRetMsg("处理[趋势图查询]异常："+StringEscapeUtils.escapeHtml(e.getMessage()).replace("\n", "<br/>"));
			}
			else {
				logger.error("处理[趋势图查询]异常：内部代码处理异常，请找管理员下载项目运行日志查看");
				model.setRetMsg("处理[趋势图查询]异常：内部代码处理异常，请找管理员下载项目运行日志查看");
				e.printStackTrace();
			}
			return model;
		}
		model.setRetCode(1);
		return model;
	}
	
	
	/**
	 * 执行导出（导出Excel）
	 */
	@RequestMapping("ajaxExportDrilling.do")
	public void ajaxExportDrilling(
			@RequestParam(value = "select_target_ids", defaultValue = "") String select_target_ids,
			@RequestParam(value = "select_item_ids", defaultValue = "") String select_item_ids,
			@RequestParam(value = "this_item_ids", defaultValue = "") String this_item_ids,
			@RequestParam(value = "item_conditions", defaultValue = "") String item_conditions,
			@RequestParam(value = "item_conditions_id", defaultValue = "") String item_conditions_id,
			@RequestParam(value = "begin_date", defaultValue = "") String begin_date,
			@RequestParam(value = "end_date", defaultValue = "") String end_date,
			@RequestParam(value = "sameTimeThan_type", defaultValue = "0") int sameTimeThan_type,
			@RequestParam(value = "sortSql", defaultValue = "") String sortSql,
			HttpServletRequest request,
			HttpServletResponse response) {
		// Writes nothing itself; the workbook goes to the response through ExportExcelUtil. On a
		// missing model configuration or an exception, the method returns and the response gets no
		// file.
		User user = (User) WebUtils.getSessionAttribute(request,"loginUser");
		try {
			List<Integer> itemIds = DBUtil.getParamIntList(select_item_ids);
			List<Integer> thisItemIds = DBUtil.getParamIntList(this_item_ids);
			List<Integer> targetIds = DBUtil.getParamIntList(select_target_ids);
			Map<Integer, String> itemConditionMap = new HashMap<Integer, String>();
			List<Integer> itemCondIds = DBUtil.getParamIntList(item_conditions_id);
			List<String> itemConditions = DBUtil.getParamStringList(item_conditions);
			for(int i=0; i<itemCondIds.size(); i++) {
				itemConditionMap.put(itemCondIds.get(i), itemConditions.get(i));
			}
			List<DrillingTargetModel> selectTargetModels = drillingManagerService.listDrillingTargetModelByTarget(targetIds);		
			Map<Integer,DrillingTargetModel> selectTargetModelMap = new HashMap<Integer, DrillingTargetModel>();
			for(DrillingTargetModel targetModel : selectTargetModels) {
				selectTargetModelMap.put(targetModel.getTarget_id(), targetModel);
			}
			List<Integer> useTargetIds = drillingManagerService.getUseTargetIds(selectTargetModels);
			List<DrillingModel> drillingModels = drillingManagerService.listDrillingModelByTarget(useTargetIds);
			// The client receives no message here, unlike the JSON handlers.
			if(drillingModels.isEmpty()) {
				//未找到跟选择的[指标]匹配的[模型配置]
				return;
			}
			List<DrillingItemModel> drillingItemModels = 
					drillingManagerService.listDrillingItemByModel2(drillingModels, itemIds);			
			List<DrillingItemModel> thisDrillingItemModels = 
					drillingManagerService.listDrillingItemByModel2(drillingModels, thisItemIds);		
			Map<Integer,DrillingItemModel> thisItemModelMap = new HashMap<Integer, DrillingItemModel>();
			for(DrillingItemModel itemModel : thisDrillingItemModels) {
				thisItemModelMap.put(itemModel.getItem_id(), itemModel);
			}
			// Fixed at 0 for the export, so the search runs with 0. No user record is saved, since
			// only ajaxDoSearchDrilling makes that call.
			int forMoreNum = 0;
			DrillingDataModel dataModel = 
					drillingManagerService.searchDataDrilling(drillingModels, useTargetIds
					, selectTargetModelMap, targetIds, itemIds, drillingItemModels
					, thisItemModelMap, thisItemIds, user
					, itemConditionMap, begin_date, end_date, sameTimeThan_type, forMoreNum, sortSql);		
			
			String excelTitle = "数据挖掘";
			// One header and one cell type per column. A column flagged "item" gets type 1 and
			// every other flag gets 0.
			int columnNum = dataModel.getDataColumns2().size();
			String[] cellNameArr = new String[columnNum];
			int[] cellTypeArr =  new int[columnNum];
			for(int i=0;i<columnNum;i++){
				DrillingColumn drillingColumn = dataModel.getDataColumns2().get(i);
				if("item".equals(drillingColumn.getColumnFlag())) {
					cellTypeArr[i] = 1;
				} else{
					cellTypeArr[i] = 0;
				}
				cellNameArr[i] = dataModel.getDataColumns2().get(i).getColumns();
			}
			List<String[]> dataList = new ArrayList<String[]>();
			// Each row map becomes a String array in column order. A cell takes the value under a
			// key built from the column's flag and id: item_name_<id>, target_<id> or
			// sameTime_<id>. For example, a "target" column with id 12 reads "target_12".
			for(Map<String, Object> entityMap : dataModel.getDataResults2()){
				String[] rowData = new String[columnNum];
				for(int i=0;i<columnNum;i++){
					DrillingColumn drillingColumn = dataModel.getDataColumns2().get(i);
					// Every key is scanned for every column. A column whose key is absent, or
					// whose flag is none of the three, leaves its cell null.
					Set keys = entityMap.keySet();
					for(Object key : keys) {
						if("item".equals(drillingColumn.getColumnFlag())) {
							if(key.equals("item_name_" + drillingColumn.getColumnId())){
								rowData[i] = DBUtil.getDBString(entityMap.get(key));
							}
						}
						else if("target".equals(drillingColumn.getColumnFlag())) {
							if(key.equals("target_" + drillingColumn.getColumnId())){
								rowData[i] = DBUtil.getDBString(entityMap.get(key));
							}
						}
						else if("sameTime".equals(drillingColumn.getColumnFlag())) {
							if(key.equals("sameTime_" + drillingColumn.getColumnId())){
								rowData[i] = DBUtil.getDBString(entityMap.get(key));
							}
						}
					}
				}
				dataList.add(rowData);
			}
			
			// Passes the title, headers, cell types and rows, with the remaining arguments given
			// as null, null and true.
			ExportExcelUtil.exportExcelData(excelTitle, cellNameArr, cellTypeArr, dataList, null, null, true, response);
		} catch (Exception e) {
			// Failures are only logged; the client gets no error content.
			if(e.getMessage() != null) {
				logger.error("处理搜索异常："+e.getMessage());
			}
			else {
				logger.error("处理搜索异常：内部代码处理异常，请找管理员下载项目运行日志查看");
				e.printStackTrace();
			}
			return;
		}
	}
	

	/**
	 * 执行新增快速报表
	 */
	@ResponseBody
	@RequestMapping("addQuickReportAction.do")
	public BaseModel addQuickReportAction(QuickReportInfoFrom requestForm, HttpServletRequest request) {
		BaseModel model = new BaseModel();
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		try {
			DrillingQuickReport quickReport = new DrillingQuickReport();
			//Bean之间的属性复制
			BeanUtils.copyProperties(requestForm, quickReport);
			quickReport.setUser_id(DBUtil.getDBInt(user.getUser_id()));
			drillingManagerService.addDrillingQuickReport(quickReport);
		} catch (Exception e) {
			// Any failure gets a fixed message with no detail from the exception.
			model.setRetCode(0);
			model.setRetMsg("新增快速报表异常");
			e.printStackTrace();
			return model;
		}
		model.setRetCode(1);
		return model;
	}
	
	
	
	/**
	 * 执行删除快速报表
	 */
	@ResponseBody
	@RequestMapping("deleteQuickReportAction.do")
	public BaseModel deleteQuickReportAction(
			@RequestParam(value = "quick_report_id", defaultValue = "0") int quick_report_id,
			HttpServletRequest request) {
		BaseModel model = new BaseModel();
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		try {
			// quick_report_id defaults to 0 when absent. When the lookup returns null, the client
			// is told to refresh.
			DrillingQuickReport quickReport = drillingManagerService.getDrillingQuickReportById(quick_report_id);
			if(quickReport == null) {
				model.setRetCode(0);
				model.setRetMsg("此快速报表已经不存在，请刷新页面");
				return model;
			}
			// Only the report's owner may delete it: the stored user_id is compared with the
			// session user's id before any delete call.
			if(quickReport.getUser_id()!= user.getUser_id()) {
				model.setRetCode(0);
				model.setRetMsg("您没有删除这个快速报表的权限");
				return model;
			}
			// Runs only after both the existence check and the owner check have passed.
			drillingManagerService.deleteDrillingQuickReport(quick_report_id);
		} catch (Exception e) {
			model.setRetCode(0);
			model.setRetMsg("删除快速报表异常");
			e.printStackTrace();
			return model;
		}
		model.setRetCode(1);
		return model;
	}
	
	
	
	/**
	 * 执行修改快速报表
	 */
	@ResponseBody
	@RequestMapping("editQuickReportAction.do")
	public BaseModel editQuickReportAction(
			@RequestParam(value = "quick_report_id", defaultValue = "0") int quick_report_id,
			@RequestParam(value = "quick_report_name", defaultValue = "") String quick_report_name,
			@RequestParam(value = "quick_report_type", defaultValue = "1") int quick_report_type,
			HttpServletRequest request) {
		BaseModel model = new BaseModel();
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		try {
			// Uses the same existence and owner checks as the delete handler before anything is
			// changed.
			DrillingQuickReport quickReport = drillingManagerService.getDrillingQuickReportById(quick_report_id);
			if(quickReport == null) {
				model.setRetCode(0);
				model.setRetMsg("此快速报表已经不存在，请刷新页面");
				return model;
			}
			if(quickReport.getUser_id()!= user.getUser_id()) {
				model.setRetCode(0);
				model.setRetMsg("您没有操作这个快速报表的权限");
				return model;
			}
			// Only the name and type are changed on the loaded report, so other stored fields are
			// written back as they were. Absent parameters give an empty name and type 1.
			quickReport.setBtn_name(quick_report_name);
			quickReport.setBtn_type(quick_report_type);
			// Saves the whole loaded report, including these two new values.
			drillingManagerService.editDrillingQuickReport(quickReport);
		} catch (Exception e) {
			model.setRetCode(0);
			model.setRetMsg("修改快速报表异常");
			e.printStackTrace();
			return model;
		}
		model.setRetCode(1);
		return model;
	}
}
