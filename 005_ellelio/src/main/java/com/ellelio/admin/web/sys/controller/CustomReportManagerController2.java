/*
 * Shows and exports reports whose SQL, columns, search fields, logical operators and role limits
 * are stored as report definitions. Each handler loads the definition by id through
 * customReportService and has customReportService2 wrap the stored SQL with the session user, the
 * search values, the role limits and the sort order. It then runs that SQL on the report's own
 * data source through customReportService. The two show handlers put the result and JSON-encoded
 * metadata into the model for the view, and the export handler writes the rows to the response as
 * an Excel workbook. Group reports also accept a client-chosen order of group items.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.sys.AdminReport;
import com.ellelio.admin.entity.sys.AdminReportColumn;
import com.ellelio.admin.entity.sys.AdminReportGroup;
import com.ellelio.admin.entity.sys.AdminReportOperator;
import com.ellelio.admin.entity.sys.AdminReportRole;
import com.ellelio.admin.entity.sys.AdminReportSearch;
import com.ellelio.admin.entity.sys.Function;
import com.ellelio.admin.entity.sys.ReportExportEntity;
import com.ellelio.admin.entity.sys.ReportReturnEntity;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.service.sys.CustomReportService;
import com.ellelio.admin.service.sys.CustomReportService2;
import com.ellelio.admin.service.sys.data.DynamicDataSourceService;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.ExportExcelUtil;
import com.ellelio.admin.support.util.JsonCodingUtil;
import com.ellelio.admin.support.util.PagePrompts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping(value="sys/report/")
public class CustomReportManagerController2 {
	
	final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * customReportService holds the report definitions and runs the queries, while
	 * customReportService2 only builds the wrapped SQL in the handlers below.
	 */
	@Autowired
	private CustomReportService2 customReportService2;
	@Autowired
	private CustomReportService customReportService;
	@Autowired
	private RoleService roleService;
	@Autowired
	private DynamicDataSourceService dynamicDataSourceService;
	

	
	/**
	 * 展示自定义普通报表
	 * @param report_id
	 * @return
	 */
	@RequestMapping(value="showGeneralReport2.do")
	public ModelAndView showGeneralReport(@RequestParam(value = "id", defaultValue = "0") int report_id,
			@RequestParam(value = "search_value", defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo", defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value", defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num", defaultValue = "0") int sort_num,
			HttpServletRequest request) {
		
		ModelAndView model = new ModelAndView();
		
		//获取报表信息
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		// An unknown id, including the default 0, returns the empty model, so none of the
		// attributes below are set.
		if(adminReport==null)
			return model;
		
		//获取报表字段信息列表
		List<AdminReportColumn> reportColumns = customReportService.listReportColumnByReportId(report_id);
		//获取搜索信息列表
		List<AdminReportSearch> reportSearchs = customReportService.listReportSearchByReportId(report_id);
		//获取搜索逻辑运算符列表
		List<AdminReportOperator> reportOperators = customReportService.listReportOperatorByReportId(report_id);
		//获取搜索权限列表
		List<AdminReportRole> reportRoles = customReportService.listReportRoleByReportId(report_id);
		
		//获取登陆用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser"); 
		
		//处理搜索内容
		String processSearchValue = customReportService.processSearchValue(reportSearchs,report_search_value,search_flag);
		// The search input is used in two forms: processSearchValue gets the raw string for
		// redisplay, and the SQL wrapper gets it split on ConstUtil.SPLIT_DH. An empty
		// search_value still splits into a one-element array holding "".
		String[] search_value  = report_search_value.split(ConstUtil.SPLIT_DH);
		
		// Stays 0 unless the paged branch runs.
		int pageCount = 0;
		// Starts as an empty entity so the getReportResult call below still has an object when the
		// query is skipped or throws.
		ReportReturnEntity resultEntity = new ReportReturnEntity();
		// The query runs when the report has no search fields or the form was submitted
		// (search_flag not 0). A report with search fields opened for the first time runs nothing
		// and only shows its search form.
		if(reportSearchs.isEmpty()||search_flag!=0){
			//报表没有条件或已提交查询，直接执行报表
			int source_id = adminReport.getReport_dataSource();
			// The wrapping call sits outside the try, so an exception from it is not turned into a
			// page prompt and leaves the handler.
			String sql = customReportService2.wrapSearchGeneralSql(user,adminReport.getReport_sql(), reportSearchs, reportRoles, search_value, sort_value);
			try {
				// page_flag 1 selects paging. pageNo is first raised to at least 1, so the default
				// 0 asks for page 1, and that adjusted value is what the model reports as pageNo.
				if(adminReport.getPage_flag()==1){
					//分页
					pageNo = Math.max(pageNo, 1);
					// The page size comes from the report definition, not the request, and the
					// locale passed is always "zh_CN".
					resultEntity= customReportService.processGeneralReportPage(sql, pageNo, adminReport.getPage_size(), source_id, reportColumns, "zh_CN");
					pageCount = resultEntity.getPageCount();
				}else{
					// Unpaged reports return every row in one result and leave pageCount at 0.
					resultEntity= customReportService.processGeneralReport(sql, source_id,reportColumns);
				}
			} catch (Exception e) {
				// The exception message, when present, is appended to the prompt, and the model is
				// still filled below with the empty result so the page renders with the error.
				String errorMessage = "读取报表异常";
				if(e.getMessage()!=null)
					errorMessage  = "读取报表异常："+e.getMessage();
				PagePrompts.outPagePrompts(model, "error", errorMessage);
			}
		}else{
			// Forcing the flag to 1 tells the view to show the search form. For example, a first
			// visit with search_flag=0 to a report with search fields yields search_flag=1 and no
			// result.
			search_flag=1;
		}
		
		model.addObject("id", report_id);
		model.addObject("search_flag", search_flag);  //是否显示条件查询框
		model.addObject("pageNo", pageNo);  //当前页数
		model.addObject("pageSize", adminReport.getPage_size());
		model.addObject("pageFlag", adminReport.getPage_flag());
		model.addObject("exportFlag", adminReport.getExport_flag());
		model.addObject("pageCount", pageCount);  //总页数
		model.addObject("report_type", adminReport.getReport_type());
		model.addObject("report_result", resultEntity.getReportResult());  //报表结果
		// The metadata lists reach the view as JSON strings from JsonCodingUtil rather than as
		// objects.
		model.addObject("report_columns", JsonCodingUtil.encode(reportColumns));  //报表字段信息列表
		model.addObject("report_searchs", JsonCodingUtil.encode(reportSearchs));  //查询信息列表
		model.addObject("report_operators", JsonCodingUtil.encode(reportOperators));  //逻辑运算符列表
		// The processed value, not the raw request string, goes back so the form can be refilled.
		model.addObject("search_value", processSearchValue);  //查询条件值
		model.addObject("sort_value", sort_value);  //按列排序信息
		// sort_num is only echoed back here; the general query itself uses sort_value alone.
		model.addObject("sort_num", sort_num);  //按列排序信息
		
		return model;
	}
	
	/**
	 * Exports a general or group report as Excel straight into the response. It returns without
	 * writing anything when the permission check or the report lookup fails.
	 */
	@RequestMapping(value="ajaxExportReport2.do")
	public void ajaxExportReport(@RequestParam(value = "id", defaultValue = "0") int report_id,
			@RequestParam(value = "search_value", defaultValue = "") String report_search_value,
			@RequestParam(value = "sort_value", defaultValue = "") String sort_value,
			@RequestParam(value = "sort_group_list", defaultValue = "") String sort_group_list,
			HttpServletRequest request, HttpServletResponse response){

		//获取登陆用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser"); 
		//获取权限信息
		Map<String, Function> userFunctionMap = user.getRightFuncs();
		// Permission is read from the session user's function map, keyed by the show URL plus the
		// id; for example, id 12 gives "sys/report/showGeneralReport.do?id=12". Holding either the
		// general or the group entry allows export of either report type, and a loginUser session
		// attribute must exist.
		Function curFunction1 = userFunctionMap.get("sys/report/showGeneralReport.do?id="+report_id);
		Function curFunction2 = userFunctionMap.get("sys/report/showGroupReport.do?id="+report_id);
		if(curFunction1 == null && curFunction2 == null){
			return ;
		}
		//获取数据库报表信息
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		// An unknown id ends the request with an empty response.
		if(adminReport==null)
			return ;
		
		//处理搜索内容
		String[] search_value  = report_search_value.split(ConstUtil.SPLIT_DH);
		
		//获取报表字段信息列表
		List<AdminReportColumn> reportColumns = customReportService.listReportColumnByReportId(report_id);
		//获取搜索信息列表
		List<AdminReportSearch> reportSearchs = customReportService.listReportSearchByReportId(report_id);
		//获取搜索权限列表
		List<AdminReportRole> reportRoles = customReportService.listReportRoleByReportId(report_id);
		
		//组合项目信息
		List<AdminReportGroup> reportGroups = customReportService.listReportGroupByReportId(report_id);
		List<Integer> sortGroupList = null;
		try {
			// Reorders the stored groups to the id order given in sort_group_list: each listed id
			// pulls in its matching groups in turn. Stored groups A(id 3), B(id 5) and C(id 7)
			// with the list 7,3 become C, A, and unlisted groups and unknown ids drop out. An
			// empty or null list keeps the stored order. A parse failure is printed, keeps that
			// order too and leaves sortGroupList null.
			sortGroupList = DBUtil.getParamIntList(sort_group_list);
			if(sortGroupList != null &&!sortGroupList.isEmpty()){
				List<AdminReportGroup> reportGroups2 = new ArrayList<AdminReportGroup>();
				for (int groupId : sortGroupList) {
					for (AdminReportGroup adminReportGroup : reportGroups) {
						if(groupId == adminReportGroup.getId()){
							reportGroups2.add(adminReportGroup);
						}
					}
				}
				reportGroups = reportGroups2;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		
		String sql="";
		ReportExportEntity resultEntity = null;
		int source_id = adminReport.getReport_dataSource();
		try {
			// Only REPORT_TYPE_GENERAL takes the general path; every other type is exported as a
			// group report using the reordered groups.
			if(adminReport.getReport_type()==AdminReport.REPORT_TYPE_GENERAL){  //普通报表
				sql = customReportService2.wrapSearchGeneralSql(user,adminReport.getReport_sql(), reportSearchs, reportRoles, search_value, sort_value);
				resultEntity = customReportService.processExcelGeneralReport(sql, source_id, reportColumns);
			}else{ //组合报表
				sql = customReportService2.wrapSearchGroupSql(user,adminReport.getReport_sql(), reportSearchs, reportRoles, reportGroups, sortGroupList, search_value, sort_value);
				resultEntity = customReportService.processExcelGroupReport(sql, source_id, reportColumns, reportGroups);
			}
		} catch (Exception e) {
			// On failure resultEntity stays null, so the export step below throws inside its own
			// try and no workbook is written.
			e.printStackTrace();
		}
		
		try {
            //声明表的名称
            String excelTitle = adminReport.getReport_name();
            //每列的名称
            int columnNum = reportColumns.size()+reportGroups.size();
            String[] cellNameArr = new String[columnNum];
            int num = 0;
            for (int i=0; i<reportGroups.size(); i++){
            	cellNameArr[num] = "项目"+ (i+1);
            	num++;
            }
            for (int i=0; i<reportColumns.size(); i++){
            	cellNameArr[num] = reportColumns.get(i).getColumn_name();
            	num++;
            }
            //声明表的数据内容
            ExportExcelUtil.exportExcelData(excelTitle, cellNameArr, resultEntity.getCellTypeArr(),
            		resultEntity.getDataList(), resultEntity.getTotalData(),resultEntity.getRowCellTypeArr(), true, response);
        } catch (Exception e) {
			e.printStackTrace();
		}
		
		return ;
		
	}
	
	
	/**
	 * 展示自定义组合报表
	 * @param report_id
	 * @param report_search_value
	 * @param search_flag
	 * @param request
	 * @return
	 */
	@RequestMapping(value="showGroupReport2.do")
	public ModelAndView showGroupReport(@RequestParam(value = "id", defaultValue = "0") int report_id,
			@RequestParam(value = "search_value", defaultValue = "") String report_search_value,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value", defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num", defaultValue = "0") int sort_num,
			@RequestParam(value = "sort_group_list", defaultValue = "") String sort_group_list,
			HttpServletRequest request) {
		// Handles a group report. Unlike the general handler it never pages, and it also passes
		// sort_value and sort_num to the processing step.
		ModelAndView model = new ModelAndView();
		
		//获取报表信息
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		// An unknown id returns the empty model with no attributes.
		if(adminReport==null)
			return model;
		
		//获取报表字段信息列表
		List<AdminReportColumn> reportColumns = customReportService.listReportColumnByReportId(report_id);
		//获取搜索信息列表
		List<AdminReportSearch> reportSearchs = customReportService.listReportSearchByReportId(report_id);
		//获取搜索逻辑运算符列表
		List<AdminReportOperator> reportOperators = customReportService.listReportOperatorByReportId(report_id);
		//获取搜索权限列表
		List<AdminReportRole> reportRoles = customReportService.listReportRoleByReportId(report_id);
		//获取组合项目信息列表
		List<AdminReportGroup> reportGroups = customReportService.listReportGroupByReportId(report_id);
	
		//获取登陆用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser"); 
		
		//处理搜索内容
		String processSearchValue = customReportService.processSearchValue(reportSearchs,report_search_value,search_flag);
		// Same split as in the general handler, so empty input gives one "" element.
		String[] search_value  = report_search_value.split(ConstUtil.SPLIT_DH);
		
		//组合项目信息
		List<Integer> sortGroupList = null;
		try {
			// Same reordering as in the export: groups follow the id order in sort_group_list,
			// unlisted ones are dropped, and an empty, null or unparsable list keeps the stored
			// order.
			sortGroupList = DBUtil.getParamIntList(sort_group_list);
			if(sortGroupList != null &&!sortGroupList.isEmpty()){
				List<AdminReportGroup> reportGroups2 = new ArrayList<AdminReportGroup>();
				for (int groupId : sortGroupList) {
					for (AdminReportGroup adminReportGroup : reportGroups) {
						if(groupId == adminReportGroup.getId()){
							reportGroups2.add(adminReportGroup);
						}
					}
				}
				reportGroups = reportGroups2;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		ReportReturnEntity resultEntity = new ReportReturnEntity();
		// Same rule as the general report: the query runs only when there are no search fields or
		// after a submitted search.
		if(reportSearchs.isEmpty()||search_flag!=0){
			//报表没有条件或已提交查询，生成查询语句
			
			int source_id = adminReport.getReport_dataSource();
			// Built outside the try, so a failure here is not reported as a page prompt.
			String sql = customReportService2.wrapSearchGroupSql(user,adminReport.getReport_sql(), reportSearchs, reportRoles, reportGroups,sortGroupList,search_value, sort_value);
			try {
				// The reordered groups and the sort settings go to processGroupReport together
				// with the column list.
				resultEntity = customReportService.processGroupReport(sql, source_id, reportColumns, reportGroups, sort_value, sort_num);
			} catch (Exception e) {
				String errorMessage = "读取报表异常";
				if(e.getMessage()!=null)
					errorMessage  = "读取报表异常："+e.getMessage();
				PagePrompts.outPagePrompts(model, "error", errorMessage);
			}
		}else{
			// No query runs; the flag makes the view show the search form.
			search_flag=1;
		}
		
		model.addObject("id", report_id);
		model.addObject("search_flag", search_flag);  //是否显示条件查询框
		model.addObject("exportFlag", adminReport.getExport_flag());
		model.addObject("report_type", adminReport.getReport_type());
		model.addObject("report_result", resultEntity.getReportResult());  //报表结果
		model.addObject("report_columns", JsonCodingUtil.encode(reportColumns));  //报表字段信息列表
		model.addObject("report_searchs", JsonCodingUtil.encode(reportSearchs));  //查询信息列表
		model.addObject("report_operators", JsonCodingUtil.encode(reportOperators));  //逻辑运算符列表
		model.addObject("report_roles", JsonCodingUtil.encode(reportRoles));
		// The view receives the reordered groups, so its items appear in the same order the query
		// used.
		model.addObject("report_groups", JsonCodingUtil.encode(reportGroups));
		model.addObject("search_value", processSearchValue);  //查询条件值
		return model;
	}
	
}
