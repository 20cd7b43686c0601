/*
 * Serves the Spring MVC endpoints under sys/report/ that define configurable SQL reports, run
 * them, export them and edit the rows they show. A report definition is an AdminReport plus its
 * columns, editable columns, searches, operators, roles, groups and statistics, all read and
 * written through CustomReportService. Display and Excel export build a query from the stored
 * report SQL, the search values and the sort. They switch to CustomReportService2's builder when
 * the data source has source_type 2, and always finish with
 * SysReportConditionService.addRoleLimitSql. Row actions redirect back to showGeneralReport.do
 * with the page, search and sort values, and pass their messages through PagePrompts on the
 * request.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.safe.Role;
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
import com.ellelio.admin.entity.sys.Function;
import com.ellelio.admin.entity.sys.ReportExportEntity;
import com.ellelio.admin.entity.sys.ReportReturnEntity;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.data.AdminDataSource;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.service.sys.CommonResponseService;
import com.ellelio.admin.service.sys.CustomReportService;
import com.ellelio.admin.service.sys.CustomReportService2;
import com.ellelio.admin.service.sys.data.DynamicDataSourceService;
import com.ellelio.admin.service.sys.util.SysReportConditionService;
import com.ellelio.admin.service.unlimitAgent.UnlimitAgentService;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.DateUtil;
import com.ellelio.admin.support.util.ExportExcelUtil;
import com.ellelio.admin.support.util.ExportXmlUtil;
import com.ellelio.admin.support.util.ImportExcelUtil;
import com.ellelio.admin.support.util.JsonCodingUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.FileOperateUtil;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.sys.form.CustomReportForm;
import com.ellelio.admin.web.sys.form.CustomReportQueryForm;
import com.ellelio.admin.web.sys.model.CustomReportPropertyModel;
import com.ellelio.admin.web.sys.model.CustomReportStatisModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.jdom.Document;
import org.jdom.Element;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.ServletContextAware;
import org.springframework.web.multipart.commons.CommonsMultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * Implementing ServletContextAware makes the container call setServletContext, which supplies the
 * context that the XML import and the Excel batch import pass on to their helpers.
 */
@Controller
@RequestMapping(value = "sys/report/")
public class CustomReportManagerController implements ServletContextAware {
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Autowired
	private CustomReportService customReportService;
	/**
	 * Alternative SQL builder with the same wrapSearchGeneralSql and wrapSearchGroupSql calls. It
	 * is used only when the report's data source has source_type 2, and its SQL is still run
	 * through customReportService.
	 */
	@Autowired
	private CustomReportService2 customReportService2;
	@Autowired
	private RoleService roleService;
	/**
	 * Looks up the data source rows: their source_type picks the SQL builder, and the full list
	 * fills the data source picker on the add and edit pages.
	 */
	@Autowired
	private DynamicDataSourceService dynamicDataSourceService;
	/**
	 * Every query this controller builds, including the SQL behind list boxes, goes through
	 * addRoleLimitSql with the session user as the last step before it runs.
	 */
	@Autowired
	private SysReportConditionService sysReportConditionService;
	/**
	 * Used only by updOperatorCustomReport, which routes the update for report id 1402 here
	 * instead of through the generic update path.
	 */
	@Autowired
	private UnlimitAgentService unlimitAgentService;
	/**
	 * Language lookups for captions and option values. Each call expects setSwitch_lang and
	 * setMessageZh to be called on the entity first, because those two values are the input the
	 * service reads.
	 */
	@Autowired
	private CommonResponseService commonResponseService;
	
	/**
	 * Formats the timestamps written into the debug log lines of showGeneralReport; it takes no
	 * part in building queries or exports.
	 */
	private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Filled once by the container through setServletContext and passed to ExportXmlUtil.parserXml
	 * and ImportExcelUtil.getSheet when uploaded files are read.
	 */
	private javax.servlet.ServletContext servletContext;

	/**
	 * Container callback from ServletContextAware. It runs before requests are handled, so
	 * servletContext is set by the time an upload method reads it.
	 */
	@Override
	public void setServletContext(javax.servlet.ServletContext servletContext) {
		this.servletContext = servletContext;
	}
	
	/**
	 * Redirect used after report definitions are added, edited, deleted or imported, so the
	 * browser reloads the manager list with a GET request.
	 */
	public static String REPORTMANAGER_REDIRECT_VIEW = "redirect:/sys/report/customReportManager.do";
	/**
	 * Redirect used by every row operation. Callers append ?id= themselves and add the search,
	 * page and sort values as model attributes. Spring's redirect view exposes these as query
	 * parameters by default, so the report reopens on the same page and filter.
	 */
	public static String SHOWGENERALREPORT_VIEW = "redirect:/sys/report/showGeneralReport.do";

	/**
	 * 自定义报表管理
	 **/
	@RequestMapping(value = "customReportManager.do")
	public ModelAndView customReportManager(HttpServletRequest request,
			CustomReportQueryForm form) {
		// Lists report definitions one page at a time, filtered by id, name and type from the
		// query form.
		ModelAndView model = new ModelAndView();
		// Copies into the model any prompt that an earlier action stored on the request with
		// PagePrompts.inPagePrompts*, for example the success text set before a redirect here.
		PagePrompts.outPagePrompts(model, request);
		try {
			// 解析参数
			int report_id = DBUtil.getParamInt(form.getReport_id());
			// The id and type filters go through DBUtil.getParamInt and the name through
			// DBUtil.getDBString before they reach pageAdminReport.
			int report_type = DBUtil.getParamInt(form.getReport_type());
			String report_name = DBUtil.getDBString(form.getReport_name());
			// Page numbers start at 1, so a missing or zero pageNo from the form becomes 1.
			// pageSize is passed through unchanged.
			int pageNo = Math.max(form.getPageNo(), 1);
			int pageSize = form.getPageSize();
			// 分页获取报表列表
			BasePageEntity<AdminReport> pageInfo = customReportService
					.pageAdminReport(pageNo, pageSize, report_id, report_name,
							report_type);
			model.addObject("pageInfo", pageInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Added outside the try block so the filter fields are shown again even when the page
		// query failed.
		model.addObject("queryForm", form);
		return model;
	}

	/**
	 * 跳转新增自定义报表页面
	 **/
	@RequestMapping(value = "addCustomReport.do")
	public ModelAndView addCustomReport() {
		// Prepares the empty add form; the data sources are the only thing it needs from the
		// database.
		ModelAndView model = new ModelAndView();
		List<AdminDataSource> adminDataSources = dynamicDataSourceService.listAdminDataSource();
		model.addObject("adminDataSources",adminDataSources);
		return model;
	}

	/**
	 * 新增自定义报表
	 **/
	@RequestMapping(value = "addCustomReportAction.do")
	public ModelAndView addCustomReportAction(CustomReportForm form,
			HttpServletRequest request) {
		// The redirect view is built first so that the failure branch and the success branch both
		// return to the manager list; only the prompt differs.
		ModelAndView model = new ModelAndView(REPORTMANAGER_REDIRECT_VIEW);
		try {
			// 获取自定义报表各项属性实体对象
			CustomReportPropertyModel customProperty= new CustomReportPropertyModel();
			// Converts the flat form into one property object holding the report and all its child
			// settings, which addAdminReport then stores.
			customProperty.wrapCustomReportProperty(form);
			// 新增数据到数据库中
			customReportService.addAdminReport(customProperty);
			// On redirect this becomes a report_id query parameter, so the list can point at the
			// new report. It is set only when the insert did not throw.
			model.addObject("report_id", form.getReport_id());
		} catch (Exception e) {
			logger.error("新增报表异常： ");
			// The failure text goes onto the request and survives the redirect through
			// PagePrompts; the exception message is appended as it is.
			PagePrompts.inPagePromptsError(request, "新增报表失败，失败信息:"
					+ e.getMessage());
			e.printStackTrace();
			// 信息提示
			return model;
		}
		// 信息提示
		PagePrompts.inPagePromptsSuccess(request, "新增报表成功");
		return model;
	}

	/**
	 * ajax校验报表编号
	 **/
	@ResponseBody
	@RequestMapping("ajaxCheckReportID.do")
	public BaseModel ajaxCheckReportID(@RequestParam(value = "report_id",defaultValue = "0") int report_id) {
		// Checks whether a report id is still free before the add form is submitted.
		BaseModel model = new BaseModel();
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			// The return codes are inverted relative to a usual "found" flag: 1 means no report
			// has this id, so it can be used, and 0 means the id is taken. A missing parameter
			// defaults to 0, so id 0 is the one looked up.
			model.setRetCode(1);
		} else {
			model.setRetCode(0);
		}
		return model;
	}

	/**
	 * 显示自定义普通报表
	 **/
	@RequestMapping("showGeneralReport.do")
	public ModelAndView showGeneralReport(
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo",defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam(value = "lang",defaultValue = "zh_CN") String lang,
			HttpServletRequest request) {
		// Renders a general (non-grouped) report. It loads the configuration, fills list boxes for
		// the add and update dialogs, and runs the report query only when no search form is needed
		// or the user has searched. The results and all settings are then passed to the page as
		// JSON.
		ModelAndView model = new ModelAndView();
		// The session user is needed by addRoleLimitSql and by the SQL builders, which add that
		// user's role limits to every query below.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// 信息提示
		PagePrompts.outPagePrompts(model, request);
		
		// Debug timestamps at the start, at two checkpoints and at the end make it possible to see
		// which stage of a slow report takes the time.
		logger.debug("【自定义报表】【报表ID="+report_id+"】开始执行时间:"+df.format(new Date())+"");
		// 报表属性
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		// An unknown id returns the bare view with only the prompts, before any column or query
		// work starts.
		if (adminReport == null) {
			return model;
		}

		// 报表列
		List<AdminReportColumn> reportColumns = customReportService.listReportColumnByReportId(report_id);
		// Translates each column caption. The Chinese name is handed in as the lookup key and lang
		// picks the target language, which defaults to zh_CN.
		for(AdminReportColumn reportColumn:reportColumns){
			reportColumn.setSwitch_lang(lang);
			reportColumn.setMessageZh(reportColumn.getColumn_name());
			commonResponseService.setAdminReportColumnLang(reportColumn);
		}
		// 新增
		List<AdminReportColumnUpdate> reportColumnUpdateAdds = customReportService.listReportColumnUpdateByReportIdAndOperatorType(report_id,1);
		for(AdminReportColumnUpdate reportColumnUpdateAdd:reportColumnUpdateAdds){
			reportColumnUpdateAdd.setSwitch_lang(lang);
			reportColumnUpdateAdd.setMessageZh(reportColumnUpdateAdd.getColumn_name());
			commonResponseService.setAdminReportColumnUpdateLang(reportColumnUpdateAdd);
			// A column_type_value that does not start with "SQL" is a fixed option list: its
			// spaces become semicolons and the result is translated as option text. SQL-backed
			// lists are skipped here and filled in the next loop.
			if(!reportColumnUpdateAdd.getColumn_type_value().startsWith("SQL")){
				reportColumnUpdateAdd.setMessageZh(reportColumnUpdateAdd.getColumn_type_value().replace(" ", ";").replace(" ", ""));
				commonResponseService.setAdminReportColumnUpdateValueLang(reportColumnUpdateAdd);
			}
		}
		// Second pass over the add columns: it turns list boxes whose option text holds "SQL:"
		// (matched in any letter case) into real option lists by running that SQL against the
		// report's data source.
		for(int i=0;i<reportColumnUpdateAdds.size();i++){
			if(reportColumnUpdateAdds.get(i).getOperator_type()==1){
				String column_type_value = "";
				if(reportColumnUpdateAdds.get(i).getColumn_type_value().toUpperCase().indexOf("SQL:") > -1){
					// Only columns of type REPORT_COLUMN_TYPE_LIST may carry SQL. Any other type
					// with "SQL:" leaves its value unchanged and sets add_error for the page
					// instead.
					if(reportColumnUpdateAdds.get(i).getColumn_type() == AdminReportColumnUpdate.REPORT_COLUMN_TYPE_LIST){
						String content = reportColumnUpdateAdds.get(i).getColumn_type_value();
						// The prefix is removed in upper and lower case before role limits are
						// added. For example "SQL:select name from t" becomes "select name from
						// t".
						String sql = content.replace("SQL:", "");
						sql = sql.replace("sql:", "");
						sql = sysReportConditionService.addRoleLimitSql(sql, user);
						try{
							column_type_value = customReportService.findListCustomReport(adminReport.getReport_dataSource(), sql);
							// The query result is a single string whose spaces become semicolons,
							// the same separator the fixed option lists use after the first loop.
							column_type_value = column_type_value.replace(" ", ";");
						}catch (Exception e) {
							e.printStackTrace();
							column_type_value = "";
							logger.error("加载新增下拉框数据异常："+e.getMessage());
							model.addObject("add_error","加载新增下拉框数据异常："+StringEscapeUtils.escapeHtml(e.getMessage()).replace("\n", "<br/>")+"");
						}
					}else{
						//数据类型不为文本
						model.addObject("add_error","加载新增下拉框文本类型错误，请管理员查看报表配置类型格式是否正确</br>");
					}
				}
				//组装新增下拉框value
				if(!"".equals(column_type_value)){
					// Only a non-empty query result replaces the column's configured text and is
					// then translated as option text.
					reportColumnUpdateAdds.get(i).setColumn_type_value(column_type_value);
					reportColumnUpdateAdds.get(i).setSwitch_lang(lang);
					reportColumnUpdateAdds.get(i).setMessageZh(column_type_value);
					commonResponseService.setAdminReportColumnUpdateValueLang(reportColumnUpdateAdds.get(i));
				}
			}
		}
		// 修改
		List<AdminReportColumnUpdate> reportColumnUpdateUpds = customReportService.listReportColumnUpdateByReportIdAndOperatorType(report_id,2);
		// Same translation pass as for the add columns, applied to the columns of the update
		// dialog.
		for(AdminReportColumnUpdate reportColumnUpdateUpd:reportColumnUpdateUpds){
			reportColumnUpdateUpd.setSwitch_lang(lang);
			reportColumnUpdateUpd.setMessageZh(reportColumnUpdateUpd.getColumn_name());
			commonResponseService.setAdminReportColumnUpdateLang(reportColumnUpdateUpd);
			if(!reportColumnUpdateUpd.getColumn_type_value().startsWith("SQL")){
				reportColumnUpdateUpd.setMessageZh(reportColumnUpdateUpd.getColumn_type_value().replace(" ", ";").replace(" ", ""));
				commonResponseService.setAdminReportColumnUpdateValueLang(reportColumnUpdateUpd);
			}
		}
		// Same SQL list loading as for the add columns; errors go to upd_error so the page can
		// tell which dialog failed.
		for(int i=0;i<reportColumnUpdateUpds.size();i++){
			if(reportColumnUpdateUpds.get(i).getOperator_type()==2){
				String column_type_value = "";
				if(reportColumnUpdateUpds.get(i).getColumn_type_value().toUpperCase().indexOf("SQL:") > -1){
					if(reportColumnUpdateUpds.get(i).getColumn_type() == AdminReportColumnUpdate.REPORT_COLUMN_TYPE_LIST){
						String content = reportColumnUpdateUpds.get(i).getColumn_type_value();
						String sql = content.replace("SQL:", "");
						sql = sql.replace("sql:", "");
						sql = sysReportConditionService.addRoleLimitSql(sql, user);
						try{
							column_type_value = customReportService.findListCustomReport(adminReport.getReport_dataSource(), sql);
							column_type_value = column_type_value.replace(" ", ";");
						}catch (Exception e) {
							e.printStackTrace();
							column_type_value = "";
							logger.error("加载修改下拉框数据异常："+e.getMessage());
							model.addObject("upd_error","加载修改下拉框数据异常："+StringEscapeUtils.escapeHtml(e.getMessage()).replace("\n", "<br/>")+"");
						}
					}else{
						//数据类型不为文本
						model.addObject("upd_error","加载修改下拉框文本类型错误，请管理员查看报表配置类型格式是否正确</br>");
					}
				}
				//组装修改下拉框value
				if(!"".equals(column_type_value)){
					reportColumnUpdateUpds.get(i).setColumn_type_value(column_type_value);
					reportColumnUpdateUpds.get(i).setSwitch_lang(lang);
					reportColumnUpdateUpds.get(i).setMessageZh(column_type_value);
					commonResponseService.setAdminReportColumnUpdateValueLang(reportColumnUpdateUpds.get(i));
				}
			}
		}

		// Checkpoint after the editable columns, whose list queries are the only database work
		// done before this point beyond reading the configuration.
		logger.debug("【自定义报表】【报表ID="+report_id+"】执行时间1:"+df.format(new Date())+"");
		// 普通报表查询条件set
		List<AdminReportSearch> reportSearchs = customReportService.listReportSearchByReportId(report_id);
		// Custom operations are only loaded and JSON-encoded for the page; this method never runs
		// them.
		List<AdminReportOperator> reportOperators = customReportService.listReportOperatorByReportId(report_id);
		//获取普通报表相关配置的操作--新增
		AdminReportOperatorUpdate reportOperatorUpdateAdd = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id,AdminReportOperatorUpdate.REPORT_ADD_OPERATOR);
		//获取普通报表相关配置的操作--修改
		AdminReportOperatorUpdate reportOperatorUpdateUpd = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id,AdminReportOperatorUpdate.REPORT_UPDATE_OPERATOR);
		//获取普通报表相关配置的操作--删除
		AdminReportOperatorUpdate reportOperatorUpdateDel = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id,AdminReportOperatorUpdate.REPORT_DELETE_OPERATOR);

		// Checkpoint after the operator settings for add, update and delete have been read; any of
		// them may be absent and is encoded for the page as it is.
		logger.debug("【自定义报表】【报表ID="+report_id+"】执行时间2:"+df.format(new Date())+"");
		// 普通报表权限控制set
		List<AdminReportRole> reportRoles = customReportService.listReportRoleByReportId(report_id);
		// Statistics rows are run only when this list is non-empty and the main query was
		// attempted.
		List<AdminReportStatis> reportStatiss = customReportService.listReportStatisByReportId(report_id);
		// 处理查询条件回显参数
		String processSearchValue = customReportService.processSearchValue(reportSearchs,report_search_value, search_flag);
		// Search values arrive as one string split by ConstUtil.SPLIT_DH and are matched to the
		// search fields by position. An empty string still splits into an array holding one empty
		// value.
		String[] search_value = report_search_value.split(ConstUtil.SPLIT_DH);

		// Stays 0 when the report is not paged or when the query was not run.
		int pageCount = 0;
		// Starts as an empty result so report_result is always set on the page, even when the
		// query is skipped.
		ReportReturnEntity resultEntity = new ReportReturnEntity();
		List<CustomReportStatisModel> statisModels = new ArrayList<CustomReportStatisModel>();
		// 是否有设置查询条件
		if (reportSearchs.isEmpty() || search_flag != 0) {
			// The query runs only when the report has no search fields or when search_flag is
			// non-zero, meaning the user submitted the search form; otherwise the page opens with
			// an empty table.
			int source_id = adminReport.getReport_dataSource();
			AdminDataSource adminDataSource = dynamicDataSourceService.getAdminDataSourceById(source_id);
			// 拼接查询条件
			String sql = customReportService.wrapSearchGeneralSql(user, adminReport.getReport_sql(),reportSearchs, reportRoles,search_value, sort_value);
			// Both builders take the same arguments. For data sources of source_type 2 the first
			// SQL is thrown away and CustomReportService2's version is used instead.
			if(adminDataSource.getSource_type()==2){
				sql = customReportService2.wrapSearchGeneralSql(user, adminReport.getReport_sql(),reportSearchs, reportRoles,search_value, sort_value);
			}
			// Role limits are applied last, after the search conditions and the sort are already
			// in the SQL.
			sql =sysReportConditionService.addRoleLimitSql(sql, user);
			logger.debug("【自定义报表】【报表ID="+report_id+"】普通报表查询SQL："+ sql);
			try {
				// 查读报表并返回报表内容、列表名称、对应类型
				if (adminReport.getPage_flag() == 1) {
					// 分页显示
					pageNo = Math.max(pageNo, 1);
					// page_flag 1 shows the rows in pages using the report's own page_size, and
					// pageNo is raised to at least 1 first. Only this call receives lang.
					resultEntity = customReportService.processGeneralReportPage(sql, pageNo, adminReport.getPage_size(), source_id, reportColumns, lang);
					pageCount = resultEntity.getPageCount();
				} else {
					// 不分页显示
					resultEntity = customReportService.processGeneralReport(sql, source_id, reportColumns);
				}
				// 根据SQl读取统计内容
				if (!reportStatiss.isEmpty()) {
					// Statistics use the same search values, roles and user as the main query, so
					// their totals follow the same filter.
					statisModels = customReportService.listCustomReportGeneralStatisModel(adminReport.getReport_dataSource(), reportStatiss,user, reportSearchs, reportRoles, search_value);
				}
			} catch (Exception e) {
				// A query error ends the request here. The model gets the escaped message and none
				// of the report attributes below, so the page shows only the error text.
				if(e.getMessage()!=null){
					logger.error("读取报表异常："+e.getMessage());
					model.addObject("error","读取报表异常："+StringEscapeUtils.escapeHtml(e.getMessage()).replace("\n", "<br/>"));
				}else{
					logger.error("读取报表异常：内部代码处理异常，请找管理员下载项目运行日志查看");
					model.addObject("error","读取报表异常：内部代码处理异常，请找管理员下载项目运行日志查看");
				}
				return model;
			}
		} else {
			// No query was run, but the flag is set to 1 for the page so its next submit counts as
			// a search.
			search_flag = 1;
		}

		// The chart area is enabled as soon as any column has a non-zero chart type; the loop
		// stops at the first one found.
		boolean showChartFlag = false;
		for (AdminReportColumn reportColumn : reportColumns) {
			if (reportColumn.getColumn_chart_type() != 0) {
				showChartFlag = true;
				break;
			}
		}

		logger.debug("【自定义报表】【报表ID="+report_id+"】结束执行时间:"+df.format(new Date())+"");
		// 赋值到页面中
		model.addObject("id", report_id);
		// This may be 1 because of the else branch above rather than the request, which the page
		// reads as "a search has been made".
		model.addObject("search_flag", search_flag);
		model.addObject("pageNo", pageNo);
		// Page size and the paging, export and type flags come from the stored report, not the
		// request, so the page follows the configuration.
		model.addObject("pageSize", adminReport.getPage_size());
		model.addObject("pageFlag", adminReport.getPage_flag());
		model.addObject("exportFlag", adminReport.getExport_flag());
		model.addObject("pageCount", pageCount);
		model.addObject("report_type", adminReport.getReport_type());

		model.addObject("report_result", resultEntity.getReportResult());
		// Configuration lists are sent as JSON strings for the page script, while report_result is
		// passed through as the service returned it.
		model.addObject("report_columns", JsonCodingUtil.encode(reportColumns));
		model.addObject("report_searchs", JsonCodingUtil.encode(reportSearchs));
		model.addObject("report_operators", JsonCodingUtil.encode(reportOperators));
		//普通报表相关配置的操作--新增
		model.addObject("report_column_udpate_adds", JsonCodingUtil.encode(reportColumnUpdateAdds));
		//普通报表相关配置的操作--修改
		model.addObject("report_column_udpate_upds", JsonCodingUtil.encode(reportColumnUpdateUpds));
		//普通报表相关配置的操作--新增
		model.addObject("report_operator_update_add", JsonCodingUtil.encode(reportOperatorUpdateAdd));
		//普通报表相关配置的操作--修改
		model.addObject("report_operator_update_upd", JsonCodingUtil.encode(reportOperatorUpdateUpd));
		//普通报表相关配置的操作--删除
		model.addObject("report_operator_update_del", JsonCodingUtil.encode(reportOperatorUpdateDel));
		// The processed search text is sent back, not the raw request value, so the search form is
		// filled with values matching each field.
		model.addObject("search_value", processSearchValue);
		model.addObject("sort_value", sort_value);
		model.addObject("sort_num", sort_num);
		// Tells the page whether to draw the chart area worked out above.
		model.addObject("showChartFlag", showChartFlag);
		model.addObject("statisModels", statisModels);
		return model;
	}

	/**
	 * 导出自定义报表数据
	 **/
	@RequestMapping("ajaxExportReport.do")
	public void ajaxExportReport(
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_group_list",defaultValue = "") String sort_group_list,
			HttpServletRequest request, HttpServletResponse response) {
		// Writes an Excel file of the full report result straight into the response. Nothing is
		// written when the user lacks the function or the report is unknown.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// 判断是否有该导出权限
		Map<String, Function> userFunctionMap = user.getRightFuncs();
		// Permission is an exact map key lookup. For id 12 the user needs the function
		// "sys/report/showGeneralReport.do?id=12" or "sys/report/showGroupReport.do?id=12".
		Function curFunction1 = userFunctionMap.get("sys/report/showGeneralReport.do?id="+ report_id);
		Function curFunction2 = userFunctionMap.get("sys/report/showGroupReport.do?id="+ report_id);
		if (curFunction1 == null && curFunction2 == null) {
			return;
		}
		// 报表属性
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		// An unknown report id also ends the request with an empty response.
		if (adminReport == null) {
			return;
		}
		// Split the same way as in showGeneralReport, so an export uses the same positional search
		// values the page showed.
		String[] search_value = report_search_value.split(ConstUtil.SPLIT_DH);
		// 报表列属性
		List<AdminReportColumn> reportColumns = customReportService.listReportColumnByReportId(report_id);
		// 报表查询条件配置
		List<AdminReportSearch> reportSearchs = customReportService.listReportSearchByReportId(report_id);
		// 报表权限控制配置
		List<AdminReportRole> reportRoles = customReportService.listReportRoleByReportId(report_id);
		// 报表分组信息配置
		List<AdminReportGroup> reportGroups = customReportService.listReportGroupByReportId(report_id);
		// 按分组顺序排序集合
		List<Integer> sortGroupList = null;
		try {
			// When sort_group_list holds ids, the groups are rebuilt in that order. Groups not
			// listed are left out, unknown ids are ignored, and a repeated id adds its group
			// twice. With groups A (id 3) and B (id 5), a list holding only 5 gives [B].
			sortGroupList = DBUtil.getParamIntList(sort_group_list);
			if (sortGroupList != null && !sortGroupList.isEmpty()) {
				// 是否按分组排序的
				List<AdminReportGroup> reportGroups2 = new ArrayList<AdminReportGroup>();
				for (int groupId : sortGroupList) {
					for (AdminReportGroup adminReportGroup : reportGroups) {
						if (groupId == adminReportGroup.getId()) {
							reportGroups2.add(adminReportGroup);
						}
					}
				}
				// 分组重组
				reportGroups = reportGroups2;
			}
		} catch (Exception e1) {
			// A parse failure keeps the configured group order, and sortGroupList is then passed
			// on as null.
			e1.printStackTrace();
		}
		// 结果集
		String sql = "";
		// Stays null if building or running the query throws. The export step below then fails
		// inside its own try block and nothing is written to the response.
		ReportExportEntity resultEntity = null;

		int source_id = adminReport.getReport_dataSource();
		// The data source is read only for its source_type, which decides which service builds the
		// SQL.
		AdminDataSource adminDataSource = dynamicDataSourceService.getAdminDataSourceById(source_id);
		// 判断是否普通报表
		try {
			// REPORT_TYPE_GENERAL uses the plain builder; every other type is exported as a
			// grouped report with the group list worked out above.
			if (adminReport.getReport_type() == AdminReport.REPORT_TYPE_GENERAL) {
				sql = customReportService.wrapSearchGeneralSql(user,adminReport.getReport_sql(), reportSearchs,reportRoles, search_value, sort_value);
				if(adminDataSource.getSource_type()==2){
					sql = customReportService2.wrapSearchGeneralSql(user,adminReport.getReport_sql(), reportSearchs,reportRoles, search_value, sort_value);
				}
				sql =sysReportConditionService.addRoleLimitSql(sql, user);
				// Returns cell types, data rows, a totals row and per-row cell types, which are
				// all passed on to ExportExcelUtil.
				resultEntity = customReportService.processExcelGeneralReport(sql, source_id,reportColumns);
			} else {
				// 分组报表拼接查询条件
				sql = customReportService.wrapSearchGroupSql(user,adminReport.getReport_sql(), reportSearchs,reportRoles, reportGroups, sortGroupList,search_value, sort_value);
				if(adminDataSource.getSource_type()==2){
					sql = customReportService2.wrapSearchGroupSql(user,adminReport.getReport_sql(), reportSearchs,reportRoles, reportGroups, sortGroupList,search_value, sort_value);
				}
				sql =sysReportConditionService.addRoleLimitSql(sql, user);
				// The grouped variant also receives the reordered groups, because each group
				// becomes one leading column in the sheet.
				resultEntity = customReportService.processExcelGroupReport(sql, source_id,reportColumns, reportGroups);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			String excelTitle = adminReport.getReport_name();
			// 动态导出
			int columnNum = reportColumns.size() + reportGroups.size();
			String[] cellNameArr = new String[columnNum];
			int num = 0;
			for (int i = 0; i < reportGroups.size(); i++) {
				cellNameArr[num] = "项目" + (i + 1);
				num++;
			}
			for (int i = 0; i < reportColumns.size(); i++) {
				cellNameArr[num] = reportColumns.get(i).getColumn_name();
				num++;
			}
			// 导出excel文件
			ExportExcelUtil.exportExcelData(excelTitle, cellNameArr,resultEntity.getCellTypeArr(), resultEntity.getDataList(),resultEntity.getTotalData(),resultEntity.getRowCellTypeArr(),true, response);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示自定义分组报表
	 **/
	@RequestMapping("showGroupReport.do")
	public ModelAndView showGroupReport(
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam(value = "sort_group_list",defaultValue = "") String sort_group_list,
			HttpServletRequest request) {
		// Renders a grouped report. It loads the configuration, optionally reorders the groups,
		// and runs the group query only when a search is not required or has been made.
		ModelAndView model = new ModelAndView();
		// 报表属性
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		// An unknown id returns the bare view. Unlike showGeneralReport, this method does not copy
		// earlier prompts into the model.
		if (adminReport == null) {
			return model;
		}
		// 报表列
		List<AdminReportColumn> reportColumns = customReportService.listReportColumnByReportId(report_id);
		// 报表查询条件配置
		List<AdminReportSearch> reportSearchs = customReportService.listReportSearchByReportId(report_id);
		// 分组报表自定义操作
		List<AdminReportOperator> reportOperators = customReportService.listReportOperatorByReportId(report_id);
		// 报表权限控制set
		List<AdminReportRole> reportRoles = customReportService.listReportRoleByReportId(report_id);
		// 报表分组信息配置
		List<AdminReportGroup> reportGroups = customReportService.listReportGroupByReportId(report_id);
		// 分组报表统计set
		List<AdminReportStatis> reportStatiss = customReportService.listReportStatisByReportId(report_id);

		// The session user is read after the configuration lists because it is first needed by the
		// SQL builders.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

		// Search text is processed for the form and split for the query the same way as in the
		// general report.
		String processSearchValue = customReportService.processSearchValue(reportSearchs,report_search_value, search_flag);
		String[] search_value = report_search_value.split(ConstUtil.SPLIT_DH);

		// 按分组顺序排序集合
		List<Integer> sortGroupList = null;
		try {
			// Same reordering as in the export: a non-empty sort_group_list decides which groups
			// are used and in which order.
			sortGroupList = DBUtil.getParamIntList(sort_group_list);
			if (sortGroupList != null && !sortGroupList.isEmpty()) {
				// 是否按分组排序的
				List<AdminReportGroup> reportGroups2 = new ArrayList<AdminReportGroup>();
				for (int groupId : sortGroupList) {
					for (AdminReportGroup adminReportGroup : reportGroups) {
						if (groupId == adminReportGroup.getId()) {
							reportGroups2.add(adminReportGroup);
						}
					}
				}
				// 分组重组
				reportGroups = reportGroups2;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// 结果集
		ReportReturnEntity resultEntity = new ReportReturnEntity();
		// Stays empty unless statistics are configured and the query ran.
		List<CustomReportStatisModel> statisModels = new ArrayList<CustomReportStatisModel>();
		// Same rule as for the general report: query at once only without search fields or after a
		// search.
		if (reportSearchs.isEmpty() || search_flag != 0) {
			int source_id = adminReport.getReport_dataSource();
			AdminDataSource adminDataSource = dynamicDataSourceService.getAdminDataSourceById(source_id);
			String sql = customReportService.wrapSearchGroupSql(user,adminReport.getReport_sql(), reportSearchs,reportRoles,reportGroups, sortGroupList,search_value, sort_value);
			// source_type 2 replaces the SQL with CustomReportService2's version, built from
			// identical arguments.
			if(adminDataSource.getSource_type()==2){
				sql = customReportService2.wrapSearchGroupSql(user,adminReport.getReport_sql(), reportSearchs,reportRoles,reportGroups, sortGroupList,search_value, sort_value);
			}
			// Role limits are added last, as in every other query path.
			sql =sysReportConditionService.addRoleLimitSql(sql, user);
			try {
				// 查读报表并返回报表内容、列表名称、对应类型
				resultEntity = customReportService.processGroupReport(sql,adminReport.getReport_dataSource(), reportColumns,reportGroups, sort_value, sort_num);
				// 根据SQl读取统计内容
				if (!reportStatiss.isEmpty()) {
					statisModels = customReportService.listCustomReportGroupStatisModel(adminReport.getReport_dataSource(),reportStatiss, user,
							reportSearchs, reportRoles, reportGroups, search_value);
				}
			} catch (Exception e) {
				// Unlike the general report, a failure does not return early. The unescaped
				// message is put into the model under "error" and the page still renders its
				// settings with an empty result.
				String errorMessage = "读取报表异常";
				if (e.getMessage() != null) {
					errorMessage = "读取报表异常：" + e.getMessage();
				}
				PagePrompts.outPagePrompts(model, "error", errorMessage);
				e.printStackTrace();
			}
			// Logged after the query has run or failed, so the SQL is in the log either way.
			logger.debug("【自定义报表】【报表ID="+report_id+"】分组报表查询SQL："+ sql);
		} else {
			search_flag = 1;
		}

		// True only when the stored report SQL contains the literal marker [分组标签]; the flag is
		// passed to the page unchanged.
		boolean sortGroup = false;
		if (adminReport.getReport_sql().indexOf("[分组标签]") != -1) {
			sortGroup = true;
		}

		// 赋值到页面中
		model.addObject("id", report_id);
		model.addObject("search_flag", search_flag);
		model.addObject("exportFlag", adminReport.getExport_flag());
		model.addObject("report_type", adminReport.getReport_type());

		model.addObject("report_result", resultEntity.getReportResult());
		model.addObject("report_columns", JsonCodingUtil.encode(reportColumns));
		model.addObject("report_searchs", JsonCodingUtil.encode(reportSearchs));
		model.addObject("report_operators",JsonCodingUtil.encode(reportOperators));
		// Roles are sent to the grouped page as JSON; the general page does not receive them.
		model.addObject("report_roles", JsonCodingUtil.encode(reportRoles));
		model.addObject("report_groups", JsonCodingUtil.encode(reportGroups));
		model.addObject("search_value", processSearchValue);
		model.addObject("sort_value", sort_value);
		model.addObject("sort_num", sort_num);
		model.addObject("sortGroup", sortGroup);
		// Encoded even when it is null, which happens when no order was given or the parse failed.
		model.addObject("sortGroupList", JsonCodingUtil.encode(sortGroupList));
		model.addObject("statisModels", statisModels);
		return model;
	}

	/**
	 * 跳转修改自定义报表页面
	 **/
	@RequestMapping(value = "editCustomReport.do")
	public ModelAndView editCustomReport(
			@RequestParam(value = "report_id",required=true) int report_id) {
		// Loads every part of a report definition for the edit form and adjusts some stored
		// formats into the form's input format.
		ModelAndView model = new ModelAndView();
		// 报表属性
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		// An unknown id returns an empty view with no form data.
		if (adminReport == null) {
			return model;
		}
		model.addObject("adminReport", adminReport);

		// 报表列
		List<AdminReportColumn> reportColumns = customReportService.listReportColumnByReportId(report_id);
		model.addObject("reportColumns", reportColumns);
		//普通报表相关配置的操作
		List<AdminReportColumnUpdate> reportColumnUpdateAdds = customReportService.listReportColumnUpdateByReportIdAndOperatorType(report_id,1);
		// Add columns (type 1) and update columns (type 2) are kept in separate lists for the
		// form, as in showGeneralReport.
		List<AdminReportColumnUpdate> reportColumnUpdateUpds = customReportService.listReportColumnUpdateByReportIdAndOperatorType(report_id,2);
		model.addObject("reportColumnUpdateAdds", reportColumnUpdateAdds);
		model.addObject("reportColumnUpdateUpds", reportColumnUpdateUpds);

		List<AdminReportSearch> reportSearchs = customReportService.listReportSearchByReportId(report_id);
		// Stored search_param values carry a "_search_" suffix that the form does not show; for
		// example "name_search_1" becomes "name". Every stored value must contain "_search_",
		// otherwise indexOf gives -1 and substring throws.
		for (AdminReportSearch reportSearch : reportSearchs) {
			String param = reportSearch.getSearch_param();
			reportSearch.setSearch_param(param.substring(0,param.indexOf("_search_")));
			// Stored separators are turned into the form's ones: "^" becomes a comma and "#" a
			// line break. For example "a^b#c" becomes "a,b" with "c" on the next line.
			reportSearch.setSearch_content(reportSearch.getSearch_content().replace("^", ",").replace("#","\r\n"));
		}
		model.addObject("reportSearchs", reportSearchs);

		List<AdminReportOperator> reportOperators = customReportService.listReportOperatorByReportId(report_id);
		model.addObject("reportOperators", reportOperators);
		
		//获取普通报表相关配置的操作--新增
		AdminReportOperatorUpdate reportOperatorUpdateAdd = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id,AdminReportOperatorUpdate.REPORT_ADD_OPERATOR);
		//获取普通报表相关配置的操作--修改
		AdminReportOperatorUpdate reportOperatorUpdateUpd = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id,AdminReportOperatorUpdate.REPORT_UPDATE_OPERATOR);
		//获取普通报表相关配置的操作--删除
		AdminReportOperatorUpdate reportOperatorUpdateDel = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id,AdminReportOperatorUpdate.REPORT_DELETE_OPERATOR);
		// Each of the three operator settings may be null when that operation is not configured;
		// the form receives them as they are.
		model.addObject("reportOperatorUpdateAdd", reportOperatorUpdateAdd);
		model.addObject("reportOperatorUpdateUpd", reportOperatorUpdateUpd);
		model.addObject("reportOperatorUpdateDel", reportOperatorUpdateDel);

		List<AdminReportRole> reportRoles = customReportService.listReportRoleByReportId(report_id);
		// Role names are looked up one by one for display, one RoleService call per role. Every
		// role id stored for the report must still resolve, because getRole_name is called on the
		// result.
		for (AdminReportRole reportRole : reportRoles) {
			Role role = roleService.getRoleByID(reportRole.getRole_id());
			reportRole.setRole_name(role.getRole_name());
		}
		model.addObject("reportRoles", reportRoles);

		List<AdminReportGroup> reportGroups = customReportService.listReportGroupByReportId(report_id);
		model.addObject("reportGroups", reportGroups);

		List<AdminReportStatis> reportStatiss = customReportService.listReportStatisByReportId(report_id);
		model.addObject("reportStatiss", reportStatiss);
		
		//跳转页面数据源set
		List<AdminDataSource> adminDataSources = dynamicDataSourceService.listAdminDataSource();
		// The data source list fills the picker with the report's current source.
		model.addObject("adminDataSources",adminDataSources);
		return model;
	}

	/**
	 * 修改自定义报表
	 **/
	@RequestMapping(value = "editCustomReportAction.do")
	public ModelAndView editCustomReportAction(CustomReportForm form,
			HttpServletRequest request) {
		// Saves an edited definition and returns to the manager list whether or not it succeeded.
		ModelAndView model = new ModelAndView(REPORTMANAGER_REDIRECT_VIEW);
		// Built outside the try block; both the conversion and the save can fail and are handled
		// by the same catch.
		CustomReportPropertyModel customProperty= new CustomReportPropertyModel();
		try {
			customProperty.wrapCustomReportProperty(form);
			// 修改数据到数据库中
			customReportService.editAdminReport(customProperty);
		} catch (Exception e) {
			logger.error("修改报表异常： ");
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改报表失败，失败信息:"
					+ e.getMessage());
			// On failure report_id is not added, so the redirect carries only the prompt.
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "修改报表成功");
		// Here report_id is added after the success prompt, unlike the add action, where it is set
		// inside the try block.
		model.addObject("report_id", form.getReport_id());
		return model;
	}

	/**
	 * 删除自定义报表
	 **/
	@RequestMapping(value = "deleteReportAction.do")
	public ModelAndView deleteReportAction(
			@RequestParam(value = "report_ids",defaultValue = "") String report_ids,
			HttpServletRequest request) {
		// Deletes the reports whose ids are given as one string separated by ConstUtil.SPLIT_DH.
		ModelAndView model = new ModelAndView(REPORTMANAGER_REDIRECT_VIEW);
		// 删除字符串转换
		List<Integer> reportIdList = new ArrayList<Integer>();
		// A blank parameter leaves the list empty, and the empty list is still passed to
		// deleteAdminReport.
		if (!StringUtils.isBlank(report_ids)) {
			String[] ids = report_ids.split(ConstUtil.SPLIT_DH);
			for (String id : ids) {
				// Every part must be an integer. Parsing happens before the try block, so a bad
				// value is not turned into a page prompt.
				reportIdList.add(Integer.parseInt(id));
			}
		}
		try {
			customReportService.deleteAdminReport(reportIdList);
		} catch (Exception e) {
			logger.error("删除报表异常： ");
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除报表失败，失败信息:"
					+ e.getMessage());
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "删除报表成功");
		return model;
	}

	/**
	 * 导出自定义报表
	 **/
	@RequestMapping("exportAdminReport.do")
	public void exportAdminReport(
			@RequestParam(value = "report_ids",defaultValue = "") String report_ids,
			HttpServletResponse response, HttpServletRequest request) {
		// 导出的报表
		List<Integer> reportIds = null;
		// Writes the chosen report definitions as one XML file. The element names here must match
		// those read back by importAdminReport.
		try {
			// A parse failure leaves reportIds null, and that null is passed to
			// listAdminReportByIds.
			reportIds = DBUtil.getParamIntList(report_ids);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<AdminReport> adminReports = customReportService.listAdminReportByIds(reportIds);

		// 设置根节点
		Element rootNode = new Element("reports");
		// 创建文档
		Document doc = new Document(rootNode);
		for (AdminReport adminReport : adminReports) {
			// Each report's child settings are looked up by this id in the section loops below.
			int report_id = adminReport.getReport_id();
			Element reportNode = new Element("report");
			// Every value is written as text through DBUtil.getDBString, including the numbers,
			// which import turns back into ints with DBUtil.getDBInt.
			reportNode.addContent(new Element("report_id").setText(DBUtil.getDBString(adminReport.getReport_id())));
			reportNode.addContent(new Element("report_name").setText(DBUtil.getDBString(adminReport.getReport_name())));
			reportNode.addContent(new Element("report_dataSource").setText(DBUtil.getDBString(adminReport.getReport_dataSource())));
			reportNode.addContent(new Element("report_type").setText(DBUtil.getDBString(adminReport.getReport_type())));
			reportNode.addContent(new Element("report_sql").setText(DBUtil.getDBString(adminReport.getReport_sql())));
			reportNode.addContent(new Element("page_flag").setText(DBUtil.getDBString(adminReport.getPage_flag())));
			reportNode.addContent(new Element("page_size").setText(DBUtil.getDBString(adminReport.getPage_size())));
			reportNode.addContent(new Element("report_url").setText(DBUtil.getDBString(adminReport.getReport_url())));
			reportNode.addContent(new Element("export_flag").setText(DBUtil.getDBString(adminReport.getExport_flag())));

			//正常列属性
			List<AdminReportColumn> reportColumns = customReportService.listReportColumnByReportId(report_id);
			// Each section element is written only when the service returned a list. An empty list
			// still produces an empty section, which import requires to be present.
			if (reportColumns != null) {
				Element columnRoot = new Element("columns");
				for (AdminReportColumn reportColumn : reportColumns) {
					Element columnNode = new Element("column");
					columnNode.addContent(new Element("column_name").setText(DBUtil.getDBString(reportColumn.getColumn_name())));
					columnNode.addContent(new Element("column_param_type").setText(DBUtil.getDBString(reportColumn.getColumn_param_type())));
					columnNode.addContent(new Element("column_param").setText(DBUtil.getDBString(reportColumn.getColumn_param())));
					columnNode.addContent(new Element("column_width").setText(DBUtil.getDBString(reportColumn.getColumn_width())));
					columnNode.addContent(new Element("column_total").setText(DBUtil.getDBString(reportColumn.getColumn_total())));
					columnNode.addContent(new Element("column_site").setText(DBUtil.getDBString(reportColumn.getColumn_site())));
					columnNode.addContent(new Element("column_type").setText(DBUtil.getDBString(reportColumn.getColumn_type())));
					columnNode.addContent(new Element("column_chart_type").setText(DBUtil.getDBString(reportColumn.getColumn_chart_type())));
					columnNode.addContent(new Element("column_hyperlink").setText(DBUtil.getDBString(reportColumn.getColumn_hyperlink())));
					columnNode.addContent(new Element("column_issort").setText(DBUtil.getDBString(reportColumn.getColumn_issort())));
					columnRoot.addContent(columnNode);
				}
				reportNode.addContent(columnRoot);
			}
			
			//新增修改列属性
			List<AdminReportColumnUpdate> reportColumnUpdates = customReportService.listReportColumnUpdateByReportId(report_id);
			if (reportColumns != null) {
				Element columnUpdateRoot = new Element("columnUpdates");
				for (AdminReportColumnUpdate reportColumnUpdate : reportColumnUpdates) {
					Element columnUpdateNode = new Element("columnUpdate");
					// Editable column elements carry an update_ prefix, except range_values;
					// import reads exactly these names.
					columnUpdateNode.addContent(new Element("update_column_name").setText(DBUtil.getDBString(reportColumnUpdate.getColumn_name())));
					columnUpdateNode.addContent(new Element("update_column_value").setText(DBUtil.getDBString(reportColumnUpdate.getColumn_value())));
					columnUpdateNode.addContent(new Element("update_column_type").setText(DBUtil.getDBString(reportColumnUpdate.getColumn_type())));
					columnUpdateNode.addContent(new Element("update_column_type_value").setText(DBUtil.getDBString(reportColumnUpdate.getColumn_type_value())));
					columnUpdateNode.addContent(new Element("update_valid_type").setText(DBUtil.getDBString(reportColumnUpdate.getValid_type())));
					columnUpdateNode.addContent(new Element("update_max_length").setText(DBUtil.getDBString(reportColumnUpdate.getMax_length())));
					columnUpdateNode.addContent(new Element("update_operator_type").setText(DBUtil.getDBString(reportColumnUpdate.getOperator_type())));
					columnUpdateNode.addContent(new Element("range_values").setText(DBUtil.getDBString(reportColumnUpdate.getRange_values())));
					columnUpdateRoot.addContent(columnUpdateNode);
				}
				reportNode.addContent(columnUpdateRoot);
			}

			// 报表分组信息配置
			List<AdminReportGroup> reportGroups = customReportService.listReportGroupByReportId(report_id);
			if (reportGroups != null) {
				Element groupRoot = new Element("groups");
				for (AdminReportGroup reportGroup : reportGroups) {
					Element groupNode = new Element("group");
					// Groups are written without their ids. Import creates them anew under the
					// report id from the file.
					groupNode.addContent(new Element("group_name").setText(DBUtil.getDBString(reportGroup.getGroup_name())));
					groupNode.addContent(new Element("group_field_id").setText(DBUtil.getDBString(reportGroup.getGroup_field_id())));
					groupNode.addContent(new Element("group_field_name").setText(DBUtil.getDBString(reportGroup.getGroup_field_name())));
					groupRoot.addContent(groupNode);
				}
				reportNode.addContent(groupRoot);
			}

			// 分组报表操作
			List<AdminReportOperator> reportOperators = customReportService.listReportOperatorByReportId(report_id);
			if (reportOperators != null) {
				Element operatorRoot = new Element("operators");
				for (AdminReportOperator reportOperator : reportOperators) {
					Element operatorNode = new Element("operator");
					// Element names such as operator_type are reused inside different sections.
					// Import reads each one only from within its own section.
					operatorNode.addContent(new Element("operator_name").setText(DBUtil.getDBString(reportOperator.getOperator_name())));
					operatorNode.addContent(new Element("operator_type").setText(DBUtil.getDBString(reportOperator.getOperator_type())));
					operatorNode.addContent(new Element("operator_content").setText(DBUtil.getDBString(reportOperator.getOperator_content())));
					operatorRoot.addContent(operatorNode);
				}
				reportNode.addContent(operatorRoot);
			}
			
			// 普通报表操作
			List<AdminReportOperatorUpdate> reportOperatorUpdates = customReportService.listReportOperatorUpdateByReportId(report_id);
			if (reportOperators != null) {
				Element operatorUpdateRoot = new Element("operatorUpdates");
				for (AdminReportOperatorUpdate reportOperatorUpdate : reportOperatorUpdates) {
					Element operatorUpdateNode = new Element("operatorUpdate");
					// operator_type is written under the name update_operator_type_id, and import
					// reads that same name back.
					operatorUpdateNode.addContent(new Element("update_operator_type_id").setText(DBUtil.getDBString(reportOperatorUpdate.getOperator_type())));
					operatorUpdateNode.addContent(new Element("update_report_dataSource").setText(DBUtil.getDBString(reportOperatorUpdate.getReport_dataSource())));
					operatorUpdateNode.addContent(new Element("update_table_name").setText(DBUtil.getDBString(reportOperatorUpdate.getTable_name())));
					operatorUpdateNode.addContent(new Element("update_valid_column").setText(DBUtil.getDBString(reportOperatorUpdate.getValid_column())));
					operatorUpdateNode.addContent(new Element("update_operator_column").setText(DBUtil.getDBString(reportOperatorUpdate.getOperator_column())));
					operatorUpdateRoot.addContent(operatorUpdateNode);
				}
				reportNode.addContent(operatorUpdateRoot);
			}

			// 报表权限控制配置
			List<AdminReportRole> reportRoles = customReportService.listReportRoleByReportId(report_id);
			if (reportRoles != null) {
				Element roleRoot = new Element("roles");
				for (AdminReportRole reportRole : reportRoles) {
					Element roleNode = new Element("role");
					// Roles are exported by role id only. The ids in the file must exist on the
					// system that imports it.
					roleNode.addContent(new Element("role_id").setText(DBUtil.getDBString(reportRole.getRole_id())));
					roleNode.addContent(new Element("role_sql").setText(DBUtil.getDBString(reportRole.getRole_sql())));
					roleRoot.addContent(roleNode);
				}
				reportNode.addContent(roleRoot);
			}

			// 报表查询条件配置
			List<AdminReportSearch> reportSearchs = customReportService.listReportSearchByReportId(report_id);
			if (reportSearchs != null) {
				Element searchRoot = new Element("searchs");
				for (AdminReportSearch reportSearch : reportSearchs) {
					Element searchNode = new Element("search");
					searchNode.addContent(new Element("search_name").setText(DBUtil.getDBString(reportSearch.getSearch_name())));
					// search_param is exported with its "_search_" suffix intact, unlike the edit
					// form, which strips it.
					searchNode.addContent(new Element("search_param").setText(DBUtil.getDBString(reportSearch.getSearch_param())));
					searchNode.addContent(new Element("search_match").setText(DBUtil.getDBString(reportSearch.getSearch_match())));
					searchNode.addContent(new Element("search_data").setText(DBUtil.getDBString(reportSearch.getSearch_data())));
					searchNode.addContent(new Element("search_type").setText(DBUtil.getDBString(reportSearch.getSearch_type())));
					searchNode.addContent(new Element("search_content").setText(DBUtil.getDBString(reportSearch.getSearch_content())));
					searchNode.addContent(new Element("set_param_flag").setText(DBUtil.getDBString(reportSearch.getSet_param_flag())));
					searchRoot.addContent(searchNode);
				}
				reportNode.addContent(searchRoot);
			}

			// 分组报表统计set
			List<AdminReportStatis> reportStatiss = customReportService.listReportStatisByReportId(report_id);
			if (reportStatiss != null) {
				Element statisRoot = new Element("statiss");
				for (AdminReportStatis reportStatis : reportStatiss) {
					Element statisNode = new Element("statis");
					statisNode.addContent(new Element("statis_name").setText(DBUtil.getDBString(reportStatis.getStatis_name())));
					// Statistics keep their SQL text as written, so the exported file holds the
					// full queries.
					statisNode.addContent(new Element("statis_sql").setText(DBUtil.getDBString(reportStatis.getStatis_sql())));
					statisRoot.addContent(statisNode);
				}
				reportNode.addContent(statisRoot);
			}
			// The report element is added only after all of its sections are complete.
			rootNode.addContent(reportNode);
		}

		// Fixed download name for every export, whatever reports were chosen.
		String fileName = "系统报表"+ ".xml";
		try {
			// A failure while writing the file is only logged; no prompt is set because the
			// response is the file itself.
			ExportXmlUtil.exportXml(doc, request, response, fileName);
		} catch (Exception e) {
			logger.error("导出报表XML文件发送异常，异常信息：" + e.getMessage());
		}
	}

	/**
	 * 导入自定义报表
	 **/
	@RequestMapping(value = "importAdminReport.do")
	public ModelAndView importAdminReport(
			@RequestParam(value = "fileUpload")CommonsMultipartFile mFile,
			HttpServletRequest request, Writer writer) {
		// Reads an XML file in the export format and inserts all its reports and settings in one
		// service call. It stops before any insert if parsing fails or finds no reports.
		ModelAndView model = new ModelAndView(REPORTMANAGER_REDIRECT_VIEW);
		// 报表ID
		List<Integer> reportIds = new ArrayList<Integer>();
		// 报表
		List<AdminReport> adminReports = new ArrayList<AdminReport>();
		// 正常列
		List<AdminReportColumn> reportColumns = new ArrayList<AdminReportColumn>();
		// Each child list collects the entries of every report in the file. Entries are linked to
		// their report only by the report_id set on each one.
		List<AdminReportColumnUpdate> reportColumnUpdates = new ArrayList<AdminReportColumnUpdate>();
		
		// 分组报表
		List<AdminReportGroup> reportGroups = new ArrayList<AdminReportGroup>();
		// The operator lists are kept apart by section: plain operators from <operators>, and
		// update operators from <operatorUpdates>.
		List<AdminReportOperator> reportOperators = new ArrayList<AdminReportOperator>();
		List<AdminReportOperatorUpdate> reportOperatorUpdates = new ArrayList<AdminReportOperatorUpdate>();
		List<AdminReportRole> reportRoles = new ArrayList<AdminReportRole>();
		List<AdminReportSearch> reportSearchs = new ArrayList<AdminReportSearch>();
		List<AdminReportStatis> reportStatiss = new ArrayList<AdminReportStatis>();
		
		// 获取上传文件与类型
		try {
			// The upload is parsed by ExportXmlUtil with the servlet context; <reports> is the
			// expected root, and only its <report> children are read.
			Document document = ExportXmlUtil.parserXml(servletContext, mFile, request);
			Element root = document.getRootElement();
			List<?> reportList = root.getChildren("report");
			for (int i = 0; i < reportList.size(); i++) {
				Element report = (Element) reportList.get(i);
				AdminReport adminReport = new AdminReport();
				// The report id is taken from the file as it is, not generated, so the imported
				// report keeps the id it had when it was exported.
				adminReport.setReport_id(DBUtil.getDBInt(report.getChildText("report_id")));
				adminReport.setReport_name(report.getChildText("report_name"));
				adminReport.setReport_dataSource(DBUtil.getDBInt(report.getChildText("report_dataSource")));
				adminReport.setReport_type(DBUtil.getDBInt(report.getChildText("report_type")));
				adminReport.setReport_sql(report.getChildText("report_sql"));
				adminReport.setPage_flag(DBUtil.getDBInt(report.getChildText("page_flag")));
				adminReport.setPage_size(DBUtil.getDBInt(report.getChildText("page_size")));
				adminReport.setReport_url(report.getChildText("report_url"));
				adminReport.setExport_flag(DBUtil.getDBInt(report.getChildText("export_flag")));
				int report_id = adminReport.getReport_id();
				adminReports.add(adminReport);
				// This id list is what importAdminReport receives alongside the objects, and it is
				// also used for the empty-file check below.
				reportIds.add(report_id);

				// 正常列
				Element columns = report.getChild("columns");
				// Every report must contain all eight section elements. getChild returns null for
				// a missing one, and the call on it throws, which aborts the whole import in the
				// catch below.
				List<?> columnList = columns.getChildren("column");
				for (int j = 0; j < columnList.size(); j++) {
					Element column = (Element) columnList.get(j);
					AdminReportColumn reportColumn = new AdminReportColumn();
					reportColumn.setReport_id(report_id);
					reportColumn.setColumn_name(column.getChildText("column_name"));
					reportColumn.setColumn_param_type(DBUtil.getDBInt(column.getChildText("column_param_type")));
					reportColumn.setColumn_param(column.getChildText("column_param"));
					// Column width is kept as text, while the other column settings are converted
					// to ints.
					reportColumn.setColumn_width(column.getChildText("column_width"));
					reportColumn.setColumn_total(DBUtil.getDBInt(column.getChildText("column_total")));
					reportColumn.setColumn_site(DBUtil.getDBInt(column.getChildText("column_site")));
					reportColumn.setColumn_type(DBUtil.getDBInt(column.getChildText("column_type")));
					reportColumn.setColumn_chart_type(DBUtil.getDBInt(column.getChildText("column_chart_type")));
					reportColumn.setColumn_hyperlink(column.getChildText("column_hyperlink"));
					reportColumn.setColumn_issort(DBUtil.getDBInt(column.getChildText("column_issort")));
					reportColumns.add(reportColumn);
				}
				//增修改--列
				Element columnUpdates = report.getChild("columnUpdates");
				List<?> columnUpdateList = columnUpdates.getChildren("columnUpdate");
				for (int j = 0; j < columnUpdateList.size(); j++) {
					Element columnUpdate = (Element) columnUpdateList.get(j);
					AdminReportColumnUpdate reportColumnUpdate = new AdminReportColumnUpdate();
					reportColumnUpdate.setReport_id(report_id);
					reportColumnUpdate.setColumn_name(columnUpdate.getChildText("update_column_name"));
					reportColumnUpdate.setColumn_value(columnUpdate.getChildText("update_column_value"));
					reportColumnUpdate.setColumn_type(DBUtil.getDBInt(columnUpdate.getChildText("update_column_type")));
					reportColumnUpdate.setColumn_type_value(columnUpdate.getChildText("update_column_type_value"));
					reportColumnUpdate.setValid_type(DBUtil.getDBInt(columnUpdate.getChildText("update_valid_type")));
					reportColumnUpdate.setMax_length(DBUtil.getDBInt(columnUpdate.getChildText("update_max_length")));
					reportColumnUpdate.setOperator_type(DBUtil.getDBInt(columnUpdate.getChildText("update_operator_type")));
					// range_values is the only field with a default: a missing element becomes an
					// empty string instead of null.
					reportColumnUpdate.setRange_values(columnUpdate.getChildText("range_values")==null?"":columnUpdate.getChildText("range_values"));
					reportColumnUpdates.add(reportColumnUpdate);
				}

				// 报表分组信息
				Element groups = report.getChild("groups");
				List<?> groupList = groups.getChildren("group");
				for (int j = 0; j < groupList.size(); j++) {
					Element group = (Element) groupList.get(j);
					AdminReportGroup reportGroup = new AdminReportGroup();
					reportGroup.setReport_id(report_id);
					reportGroup.setGroup_name(group.getChildText("group_name"));
					reportGroup.setGroup_field_id(group.getChildText("group_field_id"));
					reportGroup.setGroup_field_name(group.getChildText("group_field_name"));
					reportGroups.add(reportGroup);
				}

				// 分组报表常规操作
				Element operators = report.getChild("operators");
				List<?> operatorList = operators.getChildren("operator");
				for (int j = 0; j < operatorList.size(); j++) {
					Element operator = (Element) operatorList.get(j);
					AdminReportOperator reportOperator = new AdminReportOperator();
					reportOperator.setReport_id(report_id);
					reportOperator.setOperator_name(operator.getChildText("operator_name"));
					reportOperator.setOperator_type(DBUtil.getDBInt(operator.getChildText("operator_type")));
					reportOperator.setOperator_content(operator.getChildText("operator_content"));
					reportOperators.add(reportOperator);
				}
				//修改--操作
				Element operatorUpdates = report.getChild("operatorUpdates");
				List<?> operatorUpdateList = operatorUpdates.getChildren("operatorUpdate");
				for (int j = 0; j < operatorUpdateList.size(); j++) {
					Element operatorUpdate = (Element) operatorUpdateList.get(j);
					AdminReportOperatorUpdate reportOperatorUpdate = new AdminReportOperatorUpdate();
					reportOperatorUpdate.setReport_id(report_id);
					// Read from update_operator_type_id, the name export writes operator_type
					// under.
					reportOperatorUpdate.setOperator_type(DBUtil.getDBInt(operatorUpdate.getChildText("update_operator_type_id")));
					reportOperatorUpdate.setReport_dataSource(DBUtil.getDBInt(operatorUpdate.getChildText("update_report_dataSource")));
					reportOperatorUpdate.setTable_name(operatorUpdate.getChildText("update_table_name"));
					reportOperatorUpdate.setValid_column(operatorUpdate.getChildText("update_valid_column"));
					reportOperatorUpdate.setOperator_column(operatorUpdate.getChildText("update_operator_column"));
					reportOperatorUpdates.add(reportOperatorUpdate);
				}

				// 报表权限控制
				Element roles = report.getChild("roles");
				List<?> roleList = roles.getChildren("role");
				for (int j = 0; j < roleList.size(); j++) {
					Element role = (Element) roleList.get(j);
					AdminReportRole reportRole = new AdminReportRole();
					reportRole.setReport_id(report_id);
					// Role ids are copied as numbers from the file without checking that the roles
					// exist.
					reportRole.setRole_id(DBUtil.getDBInt(role.getChildText("role_id")));
					reportRole.setRole_sql(role.getChildText("role_sql"));
					reportRoles.add(reportRole);
				}

				// 报表查询条件配置
				Element searchs = report.getChild("searchs");
				List<?> searchList = searchs.getChildren("search");
				for (int j = 0; j < searchList.size(); j++) {
					Element search = (Element) searchList.get(j);
					AdminReportSearch reportSearch = new AdminReportSearch();
					reportSearch.setReport_id(report_id);
					reportSearch.setSearch_name(search.getChildText("search_name"));
					reportSearch.setSearch_param(search.getChildText("search_param"));
					// Search settings keep search_param with its suffix, matching the stored
					// format that the edit form strips.
					reportSearch.setSearch_match(DBUtil.getDBInt(search.getChildText("search_match")));
					reportSearch.setSearch_data(DBUtil.getDBInt(search.getChildText("search_data")));
					reportSearch.setSearch_type(DBUtil.getDBInt(search.getChildText("search_type")));
					reportSearch.setSearch_content(search.getChildText("search_content"));
					reportSearch.setSet_param_flag(DBUtil.getDBInt(search.getChildText("set_param_flag")));
					reportSearchs.add(reportSearch);
				}

				// 分组图表统计配置
				Element statiss = report.getChild("statiss");
				List<?> statisList = statiss.getChildren("statis");
				for (int j = 0; j < statisList.size(); j++) {
					Element statis = (Element) statisList.get(j);
					AdminReportStatis reportStatis = new AdminReportStatis();
					reportStatis.setReport_id(report_id);
					reportStatis.setStatis_name(statis.getChildText("statis_name"));
					// Statistics SQL is stored exactly as it appears in the file.
					reportStatis.setStatis_sql(statis.getChildText("statis_sql"));
					reportStatiss.add(reportStatis);
				}
			}
		} catch (Exception e) {
			// Any parse error stops the import before the service call, so a broken file inserts
			// nothing. The error is logged at debug level only.
			logger.debug(" 上传文件过程中发生错误:" + e);
			PagePrompts.inPagePromptsError(request, "导入失败，发生异常："+ e.getMessage());
			return model;
		}
		// A valid file with no <report> elements is reported as empty and not sent to the service.
		if (reportIds.isEmpty()) {
			PagePrompts.inPagePromptsError(request, "导入失败，解析内容为空");
			return model;
		}
		try {
            // One call receives everything, so the whole file is inserted or not depending on the
            // service.
            customReportService.importAdminReport(reportIds,adminReports,reportColumns,reportColumnUpdates,reportGroups,reportOperators,reportOperatorUpdates,reportRoles,reportSearchs,reportStatiss);
		} catch (Exception e) {
			logger.error("将报表数据新增到数据库异常："+e.getMessage());
			PagePrompts.inPagePromptsError(request, "将插件数据新增到数据库异常");
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "导入成功");
		return model;
	}
	
	/**
	 * Ajax判断数据是否存在
	 */
	@ResponseBody
	@RequestMapping(value = "ajaxIsOperatorCustomReport.do")
	public BaseModel ajaxIsOperatorCustomReport(
			@RequestParam(value = "report_id",defaultValue = "0") int report_id,
			@RequestParam(value = "operator_type",defaultValue = "0") int type,
			@RequestParam(value = "operator_id",defaultValue = "") String id,
			@RequestParam(value = "operator_id2",defaultValue = "") String id2,
			@RequestParam(value = "valid_param",defaultValue = "") String param) {
		// Checks for the add and update dialogs whether the entered value already exists in the
		// target table.
		BaseModel outModel=new BaseModel();
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			// retCode 0 is used both for a missing report and for "data exists", and retMsg tells
			// them apart.
			outModel.setRetCode(0);
			outModel.setRetMsg("获取报表信息失败！");
			return outModel;
		}
		int dataSource =adminReport.getReport_dataSource();
		try {
			AdminReportOperatorUpdate reportOperatorUpdateAdd =null;
			AdminReportOperatorUpdate reportOperatorUpdateUpd =null;
			// Starts as true, so an operator_type other than 1 or 2 is answered as "data exists".
			boolean result = true;
			if(type==1){
				//新增
				reportOperatorUpdateAdd = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id,AdminReportOperatorUpdate.REPORT_ADD_OPERATOR);
				// The add check uses only the entered value and the add operator settings; id and
				// id2 are ignored.
				result =customReportService.isAddOperatorCustomReportById(dataSource,param,reportOperatorUpdateAdd);
			}else if(type==2){
				//修改
				reportOperatorUpdateUpd = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id,AdminReportOperatorUpdate.REPORT_UPDATE_OPERATOR);
				// The update check also receives id and id2 of the record being edited.
				result = customReportService.isUpdOperatorCustomReportById_new(dataSource,id,id2,param,reportOperatorUpdateUpd);
			}
			//true表示数据已存在
			if (!result) {
				// A false result from the service means no match, so the page may continue; this
				// is retCode 1.
				outModel.setRetCode(1);
			} else {
				outModel.setRetCode(0);
				outModel.setRetMsg("数据已经存在！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("获取信息时出现异常2:" + e);
			outModel.setRetCode(0);
			outModel.setRetMsg("获取信息时出现异常！请联系管理员查看日志");
		}
		return outModel;
	}

	/**
	 * Ajax单个获取数据
	 */
	@ResponseBody
	@RequestMapping(value = "ajaxGetOperatorCustomReport.do")
	public BaseModel ajaxGetOperatorCustomReport(
			@RequestParam(value = "report_id",defaultValue = "0") int report_id,
			@RequestParam(value = "operator_id",defaultValue = "") String id,
			@RequestParam(value = "operator_id2",defaultValue = "") String id2) {
		// Loads one row for the update dialog, using the update operator settings and the type 2
		// columns.
		BaseModel outModel=new BaseModel();
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			outModel.setRetCode(0);
			outModel.setRetMsg("获取报表信息失败！");
			return outModel;
		}
		int dataSource =adminReport.getReport_dataSource();
		try {
			AdminReportOperatorUpdate reportOperatorUpdate = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id,AdminReportOperatorUpdate.REPORT_UPDATE_OPERATOR);
			List<AdminReportColumnUpdate> reportColumnUpdates = customReportService.listReportColumnUpdateByReportIdAndOperatorType(report_id,2);
			Map<String,Object> mapObject = null;
			// A null map is treated as "not found" and answered with retCode 0.
			mapObject =customReportService.getOperatorCustomReportById(dataSource,id,id2,reportOperatorUpdate,reportColumnUpdates);
			if (null != mapObject) {
				// The row map is sent as a JSON string in obj, so the page has to parse it again.
				JSONObject jsonObject = new JSONObject(mapObject);
				outModel.setRetCode(1);
				outModel.setObj(jsonObject.toString());
			} else {
				outModel.setRetCode(0);
				outModel.setRetMsg("获取信息失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("获取信息时出现异常:" + e);
			outModel.setRetCode(0);
			outModel.setRetMsg("获取信息时出现异常！请联系管理员查看日志");
		}
		return outModel;
	}
	
	/**
	 * 自定义报表单个删除操作
	 */
	@RequestMapping(value = "delOperatorCustomReport.do")
	public ModelAndView delOperatorCustomReport(HttpServletRequest request,
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo",defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam(value = "operator_id",defaultValue = "") String id,
			@RequestParam(value = "operator_id2",defaultValue = "") String id2) {
		// Deletes one row through the delete operator settings, then redirects back to the report
		// with the page state.
		ModelAndView outModel =new ModelAndView(SHOWGENERALREPORT_VIEW+"?id="+report_id);
		//返回页面的值（查询和分页）
		outModel.addObject("id",report_id);
		outModel.addObject("search_value",report_search_value);
		outModel.addObject("pageNo",pageNo);
		outModel.addObject("search_flag",search_flag);
		outModel.addObject("sort_value",sort_value);
		outModel.addObject("sort_num",sort_num);
		
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			return outModel;
		}
		int dataSource =0;
		try {
			AdminReportOperatorUpdate reportOperatorUpdate = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(
						report_id,AdminReportOperatorUpdate.REPORT_DELETE_OPERATOR);
			// The data source comes from the delete operator settings, not from the report. If no
			// delete operation is configured this call throws and the generic error prompt is set.
			dataSource =reportOperatorUpdate.getReport_dataSource();
			// id and id2 identify the row; how they map to columns is decided by the operator
			// settings in the service.
			boolean result =customReportService.delOperatorCustomReportById(dataSource,id,id2,reportOperatorUpdate);
			if(result){
				PagePrompts.inPagePromptsSuccess(request, "删除操作成功");
			}else{
				PagePrompts.inPagePromptsBlock(request, "删除操作失败！");
			}
			// The request thread blocks for 1000 ms after the delete before the redirect is
			// returned.
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug(" 删除操作发现异常:" + e);
			PagePrompts.inPagePromptsError(request,"删除操作异常！请联系管理员查看日志");
		}
		return outModel;
	}
	
	/**
	 * 自定义报表批量删除操作
	 */
	@RequestMapping(value = "delBatchOperatorCustomReport.do")
	public ModelAndView delBatchOperatorCustomReport(HttpServletRequest request,
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo",defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam(value = "ids",defaultValue = "") String[] ids,
			@RequestParam(value = "ids2",defaultValue = "") String[] ids2) {
		// Batch version of the single delete: ids and ids2 are parallel arrays, one entry per
		// selected row.
		ModelAndView outModel =new ModelAndView(SHOWGENERALREPORT_VIEW+"?id="+report_id);
		//返回页面的值（查询和分页）
		outModel.addObject("id",report_id);
		outModel.addObject("search_value",report_search_value);
		outModel.addObject("pageNo",pageNo);
		outModel.addObject("search_flag",search_flag);
		outModel.addObject("sort_value",sort_value);
		outModel.addObject("sort_num",sort_num);
		
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			return outModel;
		}
		int dataSource =0;
		try {
			AdminReportOperatorUpdate reportOperatorUpdate = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(
				report_id,AdminReportOperatorUpdate.REPORT_DELETE_OPERATOR);
			// As with the single delete, the data source comes from the delete operator settings.
			dataSource =reportOperatorUpdate.getReport_dataSource();
			boolean result =customReportService.delBatchOperatorCustomReportById(dataSource,ids,ids2,reportOperatorUpdate);
			if(result){
				PagePrompts.inPagePromptsSuccess(request, "删除操作成功");
			}else{
				PagePrompts.inPagePromptsBlock(request, "删除操作失败！");
			}
			// Same 1000 ms pause as the single delete.
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug(" 删除操作发现异常:" + e);
			PagePrompts.inPagePromptsError(request,"删除操作异常！请联系管理员查看日志");
		}
		return outModel;
	}
	
	/**
	 * 自定义报表新增操作（注意：insert操作）
	 */
	@RequestMapping(value = "addOperatorCustomReport.do")
	public ModelAndView addOperatorCustomReport(HttpServletRequest request,
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo",defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam(value = "add_operator_json",defaultValue = "") String json) {
		// Inserts one row from the add dialog. The values arrive as a JSON object keyed by column,
		// and the insert is recorded with the user's login name.
		ModelAndView outModel =new ModelAndView(SHOWGENERALREPORT_VIEW+"?id="+report_id);
		//返回页面的值（查询和分页）
		outModel.addObject("id",report_id);
		outModel.addObject("search_value",report_search_value);
		outModel.addObject("pageNo",pageNo);
		outModel.addObject("search_flag",search_flag);
		outModel.addObject("sort_value",sort_value);
		outModel.addObject("sort_num",sort_num);
		
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			return outModel;
		}
		int dataSource =0;
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			// The login name is passed to the service as the user doing the insert.
			String sysuser =user.getLogin_name();
			AdminReportOperatorUpdate reportOperatorUpdate = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(
					report_id,AdminReportOperatorUpdate.REPORT_ADD_OPERATOR);
			// Inserts go to the data source of the add operator settings.
			dataSource =reportOperatorUpdate.getReport_dataSource();
			// Type 1 columns define the fields for both validation and the insert.
			List<AdminReportColumnUpdate> reportColumnUpdates = customReportService.listReportColumnUpdateByReportIdAndOperatorType(
					report_id,1);
			// URL-encoded quotes are turned into JSON escapes before parsing. For example "a%22b"
			// becomes a\"b, which parses to the value a"b, and %27 becomes \', which org.json
			// reads as a single quote.
			json=json.replace("%22", "\\\"").replace("%27", "\\'");
			JSONObject jsonObj = new JSONObject(json);
			//验证新增数据格式类型范围内容必填长度的验证
			String  errMsg =customReportService.verifyAdminReportColumnValus(reportColumnUpdates, jsonObj);
			if(StringUtils.isNotEmpty(errMsg)){
				PagePrompts.inPagePromptsError(request, errMsg);
				return outModel;
			}
			boolean result =customReportService.addOperatorCustomReport(dataSource,jsonObj,reportOperatorUpdate,reportColumnUpdates,sysuser);
			if(result){
				PagePrompts.inPagePromptsSuccess(request, "添加操作成功");
			}else{
				PagePrompts.inPagePromptsBlock(request, "添加操作失败！");
			}
			// Blocks for 1000 ms after the insert before redirecting.
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("添加操作发现异常:" + e);
			PagePrompts.inPagePromptsError(request,"添加操作失败，出现异常！请联系管理员查看日志");
		}
		return outModel;
	}
	
	/**
	 * 自定义报表批量新增操作（注意：insert操作）
	 * 数据文件规则设定：每行一条记录，各列值按从左到右排列，多个数据按空格隔开。
	 *               文件格式：*.txt、*.xls或*.xlsx
	 */
	@RequestMapping(value = "addBatchOperatorCustomReport.do")
	public ModelAndView addBatchOperatorCustomReport(HttpServletRequest request,
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo",defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam("mFile") CommonsMultipartFile mFile) {
		// Inserts many rows from an uploaded .txt, .xls or .xlsx file, checked against the add
		// dialog's columns. A .txt file with any malformed line is rejected before anything is
		// inserted.
		ModelAndView outModel = new ModelAndView(SHOWGENERALREPORT_VIEW + "?id="+ report_id);
		// 返回页面的值（查询和分页）
		outModel.addObject("id", report_id);
		outModel.addObject("search_value", report_search_value);
		outModel.addObject("pageNo", pageNo);
		outModel.addObject("search_flag", search_flag);
		outModel.addObject("sort_value", sort_value);
		outModel.addObject("sort_num", sort_num);

		// 判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			return outModel;
		}
		// 获取操作员
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The login name is read outside any try block, so it needs a logged-in session.
		String sysuser = user.getLogin_name();
		// 获取新增操作
		AdminReportOperatorUpdate reportOperatorUpdate = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(report_id, AdminReportOperatorUpdate.REPORT_ADD_OPERATOR);
		// 获取所有新增列信息
		List<AdminReportColumnUpdate> reportColumnUpdates = customReportService.listReportColumnUpdateByReportIdAndOperatorType(report_id, 1);
		// 获取对应列的数量
		int columns = 0;
		// 类型为8的列不存在于文本内容中
		for (int i = 0; i < reportColumnUpdates.size(); i++) {
			// Columns of type REPORT_COLUMN_TYPE_GETDATE are skipped in the count. For example, 5
			// add columns with one of that type means each record in the file must give 4 values.
			if (reportColumnUpdates.get(i).getColumn_type() != AdminReportColumnUpdate.REPORT_COLUMN_TYPE_GETDATE) {
				columns++;
			}
		}
		int dataSource = reportOperatorUpdate.getReport_dataSource();
		String line = null;
		InputStream input = null;
		BufferedReader reader = null;
		try {
			input = mFile.getInputStream();
			// The reader is built for every upload, but only the .txt branch reads from it; the
			// finally block closes it in all cases.
			reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
			// 文件名称
			String fileName = mFile.getOriginalFilename();
			// 判断文件名称是否*.txt结尾或者xlsx,xls
			if (fileName.endsWith(".txt")) {
				String[] dates = null;
				List<String[]> list = new ArrayList<String[]>();
				while ((line = reader.readLine()) != null) {
					// Values are split on a single space. "a b c" gives three values, while two
					// spaces in a row give an extra empty value and make the count fail.
					dates = line.split(" ");
					// 检查每行列数是否有误
					if (dates.length != columns) {
						// 文件导入过程中出现错误，截取文件内容列数有误
						PagePrompts.inPagePromptsError(request, "文件导入过程中出现错误，截取文件内容列数有误！");
						// The first line with the wrong number of values rejects the whole file
						// before anything is inserted.
						return outModel;
					}
					list.add(dates);
				}
				try {
					// All lines are inserted by one service call after the whole file has been
					// read and checked.
					customReportService.addBatchOperatorCustomReport(dataSource, list, reportOperatorUpdate, reportColumnUpdates, sysuser);
					PagePrompts.inPagePromptsSuccess(request, "批量导入成功");
					// Success waits 1000 ms before redirecting; an insert failure is logged and
					// prompted but does not pause.
					Thread.sleep(1000);
				} catch (Exception e) {
					logger.error("批量导入操作出现异常:" + e.getMessage());
					PagePrompts.inPagePromptsError(request,"批量导入操作失败，出现异常！请联系管理员查看日志");
				}
			} else if (fileName.endsWith(".xlsx") || fileName.endsWith(".xls")) {
				//执行操作
				try {
					// Only the first sheet is read. Row 0 is the header, and data starts at row 1.
					Sheet sheetAt = ImportExcelUtil.getSheet(request, mFile, servletContext,0);
					//第0行为表头，数据从第1行开始
					Row row = sheetAt.getRow(0);
					
					// 最后一行的行标
		            int lastRowNum = sheetAt.getLastRowNum();
					// lastRowNum is a zero-based index, so a header plus 3 data rows gives 3 and
					// the loop runs r = 1 to 3. Up to 20000 data rows are accepted.
					if(lastRowNum <= 20000){
						String[] column = null;
				        List<String[]> columnList=new ArrayList<String[]>();
				        //初始化字段信息
				        for(int r=1;r<=lastRowNum;r++){
				            // Every row up to lastRowNum must exist. POI returns null for a row
				            // that was never written, and reading its cells would throw.
				            row = sheetAt.getRow(r);
				            column = new String[columns];
				            //转换类型
				            for(int c=0;c<columns;c++){
				            	// Only the first columns cells are read, so extra cells to the
				            	// right are ignored. Values are converted to text by
				            	// ImportExcelUtil.getCellValue.
				            	column[c] = ImportExcelUtil.getCellValue(row.getCell(c));
							}
				            columnList.add(column);
				        }
					
				        //新增到数据库
						customReportService.addBatchOperatorCustomReport(dataSource, columnList, reportOperatorUpdate, reportColumnUpdates, sysuser);
						// Unlike the .txt branch, Excel rows are not checked for length: short
						// rows pass through the cell conversion as they are.
						PagePrompts.inPagePromptsSuccess(request, "批量导入成功");
					}else{
						PagePrompts.inPagePromptsBlock(request, "批量导入超过20000行！");
						return outModel;
					}
				} catch (Exception e) {
					// An Excel failure returns at once with the exception message in the prompt.
					logger.error("批量导入操作出现异常:" + e.getMessage());
					PagePrompts.inPagePromptsError(request,"批量导入操作失败，请联系管理员查看日志 异常："+e.getMessage());
					return outModel;
				}
			}else {
				//文件格式错误！
				PagePrompts.inPagePromptsBlock(request, "文件格式错误！");
			}
		} catch (IOException e) {
			// Covers failures while opening or reading the upload stream in the .txt branch.
			logger.error("批量导入失败，文件读取错误！");
			PagePrompts.inPagePromptsError(request, "批量导入失败，文件读取错误！");
		}finally{
    		try {
    			// The stream and then its reader are closed whichever branch ran.
    			input.close();
    			reader.close();
			} catch (IOException e) {
				logger.error("批量导入操作出现异常2:"+e.getMessage());
				PagePrompts.inPagePromptsError(request,"批量导入操作出现异常:"+e.getMessage()+"");
			}
    	}
		
		return outModel;
	}

	/**
	 * 自定义报表更新操作
	 */
	@RequestMapping(value = "updOperatorCustomReport.do")
	public ModelAndView updOperatorCustomReport(HttpServletRequest request,
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo",defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam(value = "operator_id",defaultValue = "") String id,
			@RequestParam(value = "operator_id2",defaultValue = "") String id2,
			@RequestParam(value = "upd_operator_json",defaultValue = "") String json) {
		// Updates one row from the update dialog with JSON values, after the same validation as
		// the add action.
		ModelAndView outModel =new ModelAndView(SHOWGENERALREPORT_VIEW+"?id="+report_id);
		//返回页面的值（查询和分页）
		outModel.addObject("id",report_id);
		outModel.addObject("search_value",report_search_value);
		outModel.addObject("pageNo",pageNo);
		outModel.addObject("search_flag",search_flag);
		outModel.addObject("sort_value",sort_value);
		outModel.addObject("sort_num",sort_num);
		
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			return outModel;
		}
		// Report id 1402 is handed to unlimitAgentService.updateDrawRecordStatus with the raw JSON
		// and id. An empty return message counts as success, and the generic update path below is
		// not used.
		if(report_id ==1402){
			String errMsg = unlimitAgentService.updateDrawRecordStatus(request,report_id,id,json);
			if(StringUtils.isNotEmpty(errMsg)){
				PagePrompts.inPagePromptsError(request, errMsg);
				return outModel;
			}else{
				PagePrompts.inPagePromptsSuccess(request, "修改操作成功");
				return outModel;
			}
		}
		int dataSource =0;
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			String sysuser =user.getLogin_name();
			AdminReportOperatorUpdate reportOperatorUpdate = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(
					report_id,AdminReportOperatorUpdate.REPORT_UPDATE_OPERATOR);
			// The data source comes from the update operator settings.
			dataSource =reportOperatorUpdate.getReport_dataSource();
			List<AdminReportColumnUpdate> reportColumnUpdates = customReportService.listReportColumnUpdateByReportIdAndOperatorType(
					report_id,2);
			// Same quote decoding as in the add action, done before parsing.
			json=json.replace("%22", "\\\"").replace("%27", "\\'");
			JSONObject jsonObj = new JSONObject(json);
			//验证修改数据格式类型范围内容必填长度的验证
			String  errMsg =customReportService.verifyAdminReportColumnValus(reportColumnUpdates, jsonObj);
			if(StringUtils.isNotEmpty(errMsg)){
				PagePrompts.inPagePromptsError(request, errMsg);
				return outModel;
			}
			// id and id2 select the row, and sysuser is recorded as the user doing the update.
			boolean result =customReportService.updOperatorCustomReportById(dataSource,id,id2,jsonObj,reportOperatorUpdate,reportColumnUpdates,sysuser);
			if(result){
				PagePrompts.inPagePromptsSuccess(request, "修改操作成功");
			}else{
				PagePrompts.inPagePromptsBlock(request, "修改操作失败！");
			}
			// Waits 500 ms here, half the pause of the add and delete actions.
			Thread.sleep(500);
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("修改操作发现异常:" + e);
			PagePrompts.inPagePromptsError(request,"修改操作失败，出现异常！请联系管理员查看日志");
		}
		return outModel;
	}
	
	 /**
	  * 自定义报表批量修改操作
	  */
	@RequestMapping(value = "updBatchOperatorCustomReport.do")
	public ModelAndView updBatchOperatorCustomReport(HttpServletRequest request,
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo",defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam(value = "operator_check_ids",defaultValue = "") String operator_check_ids,
			@RequestParam(value = "upd_operator_json",defaultValue = "") String json) {
		// Applies one set of JSON values to every selected row, limited to the columns named in
		// the batch update operator.
		ModelAndView outModel =new ModelAndView(SHOWGENERALREPORT_VIEW+"?id="+report_id);
		//返回页面的值（查询和分页）
		outModel.addObject("id",report_id);
		outModel.addObject("search_value",report_search_value);
		outModel.addObject("pageNo",pageNo);
		outModel.addObject("search_flag",search_flag);
		outModel.addObject("sort_value",sort_value);
		outModel.addObject("sort_num",sort_num);
		
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			return outModel;
		}
		int dataSource =0;
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			String sysuser =user.getLogin_name();
			
			// The batch operator's operator_content lists the columns that may be changed in a
			// batch, separated by "&".
			AdminReportOperator reportOperators = customReportService.getReportOperatorByReportIdAndOperatorType(
					report_id,AdminReportOperator.REPORT_OPERATOR_BATCH_UPDATE);
			AdminReportOperatorUpdate reportOperatorUpdates = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(
					report_id,AdminReportOperatorUpdate.REPORT_UPDATE_OPERATOR);
			// The data source comes from the single update operator settings, not from the batch
			// operator.
			dataSource =reportOperatorUpdates.getReport_dataSource();

			List<AdminReportColumnUpdate> reportColumnUpdates = customReportService.listReportColumnUpdateByReportIdAndOperatorType( report_id,2);
			List<AdminReportColumnUpdate> reportColumnUpdates2 = new ArrayList<AdminReportColumnUpdate>();
			//只保留批量操作配置中列出的可修改列
			String operatorColumn = reportOperators.getOperator_content()+"&";
			for(int i=0;i<reportColumnUpdates.size();i++){
				if(operatorColumn.indexOf(reportColumnUpdates.get(i).getColumn_name()+"&")!=-1){
					reportColumnUpdates2.add(reportColumnUpdates.get(i));
				}
			}
			// When no type 2 column is listed in the batch operator, the request stops without
			// touching the database.
			if(reportColumnUpdates2.size()==0){
				PagePrompts.inPagePromptsBlock(request, "批量更新操作失败,没有更新列");
				return outModel;
			}
			json=json.replace("%22", "\\\"").replace("%27", "\\'");
			JSONObject jsonObj = new JSONObject(json);
			// operator_check_ids is passed on as it came, and only the filtered columns are
			// written.
			boolean result =customReportService.updBatchOperatorCustomReportById(dataSource,operator_check_ids,jsonObj,reportOperatorUpdates,reportColumnUpdates2,sysuser);
			if(result){
				PagePrompts.inPagePromptsSuccess(request, "批量更新操作成功");
			}else{
				PagePrompts.inPagePromptsBlock(request, "批量更新操作失败！");
			}
			// Waits 500 ms after the batch update before redirecting.
			Thread.sleep(500);
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("批量更新操作发现异常:" + e);
			PagePrompts.inPagePromptsError(request,"批量更新操作失败，出现异常！请联系管理员查看日志");
		}
		return outModel;
	}

	/**
	 * Ajax获取文件上传操作数据
	 */
	@ResponseBody
	@RequestMapping(value = "ajaxUploadFilePathReport.do")
	public BaseModel ajaxUploadFilePathReport(
			@RequestParam(value = "report_id",defaultValue = "0") int report_id) {
		// Returns the stored upload paths of one report for the page to list.
		BaseModel outModel=new BaseModel();
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			outModel.setRetCode(0);
			outModel.setRetMsg("获取报表信息失败！");
			return outModel;
		}
		try {
			List<AdminReportUploadFilePath> lists = null;
			lists = customReportService.listReportUploadFilePathId(report_id);
			// Any non-null list, including an empty one, counts as success and is returned in obj.
			if (null != lists) {
				outModel.setRetCode(1);
				outModel.setObj(lists);
			} else {
				outModel.setRetCode(0);
				outModel.setRetMsg("获取信息失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("获取信息时出现异常:" + e);
			outModel.setRetCode(0);
			outModel.setRetMsg("获取信息时出现异常:"+e.getMessage());
		}
		return outModel;
	}
	
	/**
	 * 文件上传操作数据
	 */
	@RequestMapping(value = "uploadFileCustomReport.do")
	public ModelAndView uploadFileCustomReport(
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo",defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam("uploadFile") List<CommonsMultipartFile> files,HttpServletRequest request) {
		// Saves one or more uploaded files under the upload directory with generated names, then
		// records their URLs and paths for the report.
		ModelAndView outModel =new ModelAndView(SHOWGENERALREPORT_VIEW+"?id="+report_id);
		//返回页面的值（查询和分页）
		outModel.addObject("id",report_id);
		outModel.addObject("search_value",report_search_value);
		outModel.addObject("pageNo",pageNo);
		outModel.addObject("search_flag",search_flag);
		outModel.addObject("sort_value",sort_value);
		outModel.addObject("sort_num",sort_num);
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			return outModel;
		}
		String suffix = ""; //文件后缀名
		String fileName = ""; //生成文件名
		String fileUrl ="";
		AdminReportUploadFilePath reportUploadFilePath =null;
		List<AdminReportUploadFilePath> list = null;
		//定义上传文件的保存路径
		String filePath= request.getSession().getServletContext().getRealPath(AdminReportUploadFilePath.REPORT_UPLOAD_FILE);
		try {
			for(int i=0;i<files.size();i++){
				//请求是否为空
				if(files.get(i).isEmpty()){
					PagePrompts.inPagePromptsError(request, "文件上传失败！");
					return outModel;
				}
				//获取后缀名
				suffix=files.get(i).getOriginalFilename().indexOf(".") < 0 ? "" : (files.get(i).getOriginalFilename()).substring(files.get(i).getOriginalFilename().indexOf("."), files.get(i).getOriginalFilename().length());
				//不允许可在服务端执行或可作为网页内容的文件类型
				if(isExecutableSuffix(suffix)){
					PagePrompts.inPagePromptsError(request, "文件格式错误！");
					return outModel;
				}
				//给上传文件生成新的文件名(毫秒数+随机一个字母+'后缀名')
				fileName = DateUtil.dateToStrngMs(new Date())+""+(char) (97+(int) (Math.random()*26))+suffix;
				//目标文件不存在时先创建
				File targetFile = new File(filePath, fileName);
				if (!targetFile.exists()) {
					targetFile.mkdirs();
				}
				//将上传文件的数据写入生成的目标文件
				files.get(i).transferTo(targetFile);
				//访问地址：协议://主机:端口/项目名称/上传目录/文件名
				fileUrl = request.getScheme() + "://" + request.getServerName() + ":"+ request.getServerPort() + request.getContextPath() + "/"+ AdminReportUploadFilePath.REPORT_UPLOAD_FILE + "/" + fileName;
				reportUploadFilePath = new AdminReportUploadFilePath();
				reportUploadFilePath.setReport_id(report_id);
				reportUploadFilePath.setFile_url(fileUrl);
				reportUploadFilePath.setFile_path(filePath);
				// The list is created on the first file, so a request with no files at all passes
				// null to the service.
				if(list==null){
					list = new ArrayList<AdminReportUploadFilePath>();
				}
				list.add(reportUploadFilePath);
			}
			//新增到数据库
			customReportService.addAdminReportUploadFilePath(list);
			PagePrompts.inPagePromptsSuccess(request, "文件上传成功");
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("上传文件时出现异常:" + e);
			PagePrompts.inPagePromptsError(request,"上传文件时出现异常:"+e.getMessage());
		}
		return outModel;
	}
	
	 /**
     * 获取文件下载  storeName:存储文件名
     * realName:下载文件名  contentType:文件类型
     */
	@RequestMapping(value = "ajaxDownloadFile.do")
    public void downloadFile(HttpServletRequest request,HttpServletResponse response,
    		@RequestParam(value = "storeName",defaultValue = "") String storeName,
    		@RequestParam(value = "realName",defaultValue = "") String realName) throws Exception{
		 // Downloads a stored upload from the REPORT_UPLOAD_FILE folder. storeName selects the
		 // file on disk and realName is the name offered to the browser; the content type is
		 // always application/octet-stream.
		 String contentType = "application/octet-stream";
		 FileOperateUtil.downloadFile(request,response, AdminReportUploadFilePath.REPORT_UPLOAD_FILE,storeName, contentType, realName); 
    }
	
	/**
	 * 执行存储过程操作
	 * 
	 * @throws JSONException
	 * @throws IOException
	 */
	@RequestMapping(value = "execProcedure.do")
	public void execProcedure(
		@RequestParam(value = "id",defaultValue = "0") int report_id,
		@RequestParam(value = "recordId",defaultValue = "0") int recordId,
		@RequestParam(value = "procudeName",defaultValue = "") String procudeName,
		HttpServletRequest request,HttpServletResponse response,
		Writer writer) throws IOException, JSONException {
		// Runs a named stored procedure for one record and writes a small JSON reply to the
		// writer. retCode is 1 on success, 0 for an unknown report or a false result, and -1 on an
		// exception.
		JSONObject json = new JSONObject();
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			json.put("retCode", 0);
			writer.write(json.toString());
			return;
		}
		try {
			// The procedure runs on the report's own data source, with recordId as its input.
			boolean reuslt = customReportService.execProcedure(adminReport.getReport_dataSource(), procudeName, recordId);
			if (reuslt) {
				json.put("retCode", 1);
				writer.write(json.toString());
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			json.put("retCode", -1);
			writer.write(json.toString());
			return;
		}
		json.put("retCode", 0);
		writer.write(json.toString());
		return;
	}
	
	/**
	 * 对选中的记录执行存储过程操作
	 * 
	 * @throws JSONException
	 * @throws IOException
	 */
	@RequestMapping(value = "execProcedure2.do")
	public ModelAndView execProcedure2(HttpServletRequest request,
			@RequestParam(value = "id",defaultValue = "0") int report_id,
			@RequestParam(value = "search_value",defaultValue = "") String report_search_value,
			@RequestParam(value = "pageNo",defaultValue = "0") int pageNo,
			@RequestParam(value = "search_flag",defaultValue = "0") int search_flag,
			@RequestParam(value = "sort_value",defaultValue = "") String sort_value,
			@RequestParam(value = "sort_num",defaultValue = "0") int sort_num,
			@RequestParam(value = "operator_check_ids",defaultValue = "") String operator_check_ids,
			@RequestParam(value = "add_operator_json",defaultValue = "") String json)
			throws IOException, JSONException {
		// Runs the report's stored procedure for the selected rows. It sends the form JSON as
		// parameters and a JSON map of WHERE conditions, one per row.
		ModelAndView outModel =new ModelAndView(SHOWGENERALREPORT_VIEW+"?id="+report_id);
		//返回页面的值（查询和分页）
		outModel.addObject("id",report_id);
		outModel.addObject("search_value",report_search_value);
		outModel.addObject("pageNo",pageNo);
		outModel.addObject("search_flag",search_flag);
		outModel.addObject("sort_value",sort_value);
		outModel.addObject("sort_num",sort_num);
		
		//判断是否存在该编号的报表
		AdminReport adminReport = customReportService.getAdminReportById(report_id);
		if (adminReport == null) {
			return outModel;
		}
		try {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			// The update operator settings supply operator_column, the key column names separated
			// by "#".
			AdminReportOperatorUpdate reportOperatorUpdates = customReportService.getReportOperatorUpdateByReportIdAndOperatorType(
					report_id,AdminReportOperatorUpdate.REPORT_UPDATE_OPERATOR);
			json=json.replace("%22", "\\\"").replace("%27", "\\'");
			// The parameters are the decoded JSON text, sent on as a string without being parsed
			// here.
			String params =json;
			//将选中的记录(id或id@id2，逗号分隔)按操作列(列1#列2)拼成JSON形式的条件集合
			String whereSqls ="";
			// Conditions are built only when rows are selected and the key columns are configured;
			// otherwise whereSqls stays empty.
			if(!"".equals(operator_check_ids) && !"".equals(reportOperatorUpdates.getOperator_column())){
				whereSqls = "{";
				String[] values =operator_check_ids.split(",");
				String id,id2;
				String[] operator_column = reportOperatorUpdates.getOperator_column().split("#");
				// With two key columns each selection must be "id@id2". For example
				// operator_column "uid#day" and ids "7@3" give "key0":"uid='7' AND day='3'".
				if(operator_column.length==2){
					for(int a=0;a<values.length;a++){
						id = values[a].split("@")[0];
						// A selection without "@" throws here, and the catch below turns that into
						// the generic error prompt.
						id2 = values[a].split("@")[1];
						whereSqls+="\"key"+a+"\":"+JSONObject.quote(operator_column[0]+"="+toSqlLiteral(id)+" AND "+operator_column[1]+"="+toSqlLiteral(id2))+",";
					}
				}else if(operator_column.length==1){
					// With one key column each selection is a single id. For example "uid" with
					// "7,8" gives key0 uid='7' and key1 uid='8'.
					for(int a=0;a<values.length;a++){
						id = values[a];
						whereSqls+="\"key"+a+"\":"+JSONObject.quote(operator_column[0]+"="+toSqlLiteral(id))+",";
					}
				}
				// Removes the comma left after the last entry before the closing brace.
				whereSqls = whereSqls.substring(0,whereSqls.length()-1);
				whereSqls+="}";
			}
			logger.debug("===========report_id:"+report_id+",params:"+params+",whereSqls:"+whereSqls+"");
			//执行存储过程并且返回值 Map<>(retCode  retMsg)
			Map<String,Object> retMap=customReportService.execProcedure(report_id,params,whereSqls);
			if(null != retMap){
				// retCode 1 means success. Any other code shows the procedure's own retMsg as a
				// blocking prompt.
				if(DBUtil.getDBInt(retMap.get("retCode")) ==1){
					PagePrompts.inPagePromptsSuccess(request, "操作成功");
				}else{
					PagePrompts.inPagePromptsBlock(request, DBUtil.getDBString(retMap.get("retMsg")));
				}
			}else{
				PagePrompts.inPagePromptsBlock(request, "操作失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("存储过程执行异常:" + e);
			PagePrompts.inPagePromptsError(request,"操作失败，出现异常！请联系管理员查看日志");
		}
		return outModel;
	}

	/**
	 * 将记录值转为SQL字符串常量
	 */
	private static String toSqlLiteral(String value) {
		// Wraps a value in single quotes after doubling each backslash and each single quote. For
		// example O'Brien becomes 'O''Brien' and a\b becomes 'a\\b'.
		return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
	}

	/**
	 * 判断后缀名中是否含有可执行或网页类型
	 */
	private static boolean isExecutableSuffix(String suffix) {
		// Lowercases the suffix and splits it on runs of dots, spaces, colons, semicolons and
		// slashes of both kinds. For example ".JSP" gives an empty part and "jsp"; the empty part
		// matches nothing.
		String[] parts = suffix.toLowerCase().split("[.\\s:;/\\\\]+");
		for (String part : parts) {
			// Each part must match the whole pattern. The ".*" entries also cover longer forms, so
			// "php5", "jspx" and "aspx" return true while "txt" does not.
			if (part.matches("jsp.*|jsw|jsv|jtml|xsp|php.*|phtml|asp.*|ashx|asa|cer|cgi|pl|py|sh|war|html?|xhtml|shtml|svg|js|htaccess")) {
				return true;
			}
		}
		return false;
	}
}
