/*
 * Serves the admin list page and the JSON endpoints for configurable popup windows, each holding a
 * SQL query, display columns, a type, an optional data source and per-role SQL fragments. The add,
 * edit and delete actions validate input and write through AdminPopService. They record a success
 * or error prompt with PagePrompts and redirect to the list page, which reads those prompts back.
 * The popup endpoints take the logged-in user from the session and merge the stored SQL with that
 * user's role fragment and the report role limits. They pass the result to the service method
 * chosen by popup type and data-source type, answering retCode 1 on success or 0 with a message.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.entity.sys.AdminPop;
import com.ellelio.admin.entity.sys.AdminPopRole;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.data.AdminDataSource;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.service.sys.AdminPopService;
import com.ellelio.admin.service.sys.data.DynamicDataSourceService;
import com.ellelio.admin.service.sys.util.SysReportConditionService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.sys.form.AdminPopFrom;
import com.ellelio.admin.web.sys.model.AdminPopModel;
import com.ellelio.admin.web.sys.model.CustomPopOutModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 自定义窗口管理
 */
@Controller
@RequestMapping("/sys/adminpop/")
public class AdminPopManagerController {

	@Autowired
	private AdminPopService adminPopService;
	/**
	 * Two injected fields share the DynamicDataSourceService type; the list page reads data
	 * sources through this one, while the popup endpoints look sources up through
	 * dynamicDataSourceService.
	 */
	@Autowired
	private DynamicDataSourceService dynamicdatasourceservice;
	@Autowired
	private RoleService roleservice;
	@Autowired
	private DynamicDataSourceService				dynamicDataSourceService;
	/**
	 * Adds the role limit conditions to popup SQL; every popup endpoint calls it last, after the
	 * role fragment has been wrapped in.
	 */
	@Autowired
	private SysReportConditionService				sysReportConditionService;

	/**
	 * 不变的，主界面
	 */
	private final String								MAIN_VIEW	=	"redirect:/sys/adminpop/adminPopManager.do";

	/**
	 * 自定义窗口管理
	 * 
	 * @param myform
	 *            条件 参数
	 * @param request
	 * @return ModelAndView
	 */
	@RequestMapping("adminPopManager.do")
	public ModelAndView adminPopManager(AdminPopFrom myform, HttpServletRequest request) {
		ModelAndView result = new ModelAndView();
		AdminPopModel model = new AdminPopModel();
		String begin_time = myform.getBegin_time();
		String end_time = myform.getEnd_time();
		// 页码
		int pageNo = Math.max(myform.getPageNo(), 1);
		// 每页行数
		int pageRow = myform.getPageSize();
		// pageNo is clamped so 0 or a negative page becomes 1, while pageSize goes through
		// unchanged. If listing throws, the trace is printed and pageInfo stays null, so the page
		// still renders, just without rows.
		BasePageEntity<AdminPop> pageInfo = null;
		try {
			pageInfo = adminPopService.listAdminPop(getEntityByForm(myform), begin_time, end_time, pageNo, pageRow);
		} catch (Exception e) {
			e.printStackTrace();
		}
		model.setPageInfo(pageInfo);
		List<AdminDataSource> listDS = dynamicdatasourceservice.listAdminDataSource();

		result.addObject("myQueryModel", model);
		result.addObject("myQueryForm", myform);
		result.addObject("listDS", listDS);
		// Reads back the prompt that the add, edit and delete actions stored with
		// inPagePromptsSuccess or inPagePromptsError before redirecting here.
		PagePrompts.outPagePrompts(result, request);
		// The full role list feeds the role selector whose ids and SQL fragments return as role_id
		// and role_sql on add and edit.
		List<Role> listRole = this.roleservice.listRoleAlls();
		result.addObject("listRole", listRole);
		return result;
	}

	/**
	 * 添加窗口信息
	 * 
	 * @param request
	 * @param myform
	 * @return
	 */
	@RequestMapping("addAdminPopAction")
	public ModelAndView addAdminPopAction(HttpServletRequest request, AdminPopFrom myform) {
		// Every outcome redirects to the list page; success or the exception message travels as a
		// page prompt rather than an error view.
		ModelAndView outModel = new ModelAndView(MAIN_VIEW);

		try {

			// checkSql runs before any write, so a rejected query leaves both the popup row and
			// its role rows untouched.
			checkSql(myform);

			// The id returned for the new popup keys its role rows, which are cleared first so the
			// popup ends up with exactly the submitted roles.
			int popid = this.adminPopService.addAdminPop(getEntityByForm(myform));

			// 权限设置
			this.adminPopService.delPopRoleByPopid(popid);
			// role_id arrives as one comma-separated string. role_sql comes from the repeated
			// request parameter when there is one value per role, otherwise from splitting the
			// form field on commas. Example: role_id "3,5" with two role_sql parameters pairs 3
			// with the first and 5 with the second. Fewer fragments than roles makes role_sql[i]
			// throw, which ends in the error prompt.
			if (null != myform.getRole_id()) {
				String[] role_id = myform.getRole_id().split(",");
				String[] role_sql = request.getParameterValues("role_sql");
				if (role_sql == null || role_sql.length != role_id.length) role_sql = myform.getRole_sql().split(",");
				List<AdminPopRole> addPR = new ArrayList<AdminPopRole>();
				for (int i = 0; i < role_id.length; i++) {
					AdminPopRole apr = new AdminPopRole();
					apr.setPop_id(popid);
					// A non-numeric role id throws NumberFormatException here and also ends in the
					// error prompt.
					apr.setRole_id(Integer.parseInt(role_id[i]));
					apr.setRole_sql(role_sql[i]);
					addPR.add(apr);
				}
				// The batch goes to the service in one call; a null role_id skips this whole
				// block, leaving the popup with no role rows.
				if (addPR.size() > 0) this.adminPopService.addPopRole(addPR);
			}

			PagePrompts.inPagePromptsSuccess(request, "新增成功。");
		} catch (Exception e) {
			PagePrompts.inPagePromptsError(request, "新增失败:" + e.getMessage());
		}
		return outModel;
	}

	/**
	 * 修改窗口信息
	 * 
	 * @param request
	 * @param myform
	 * @return
	 */
	@RequestMapping("editAdminPopAction")
	public ModelAndView editAdminPop(HttpServletRequest request, AdminPopFrom myform) {
		ModelAndView outModel = new ModelAndView(MAIN_VIEW);
		try {

			checkSql(myform);

			// The popup id comes from the form and must be numeric; it is parsed only after
			// updateAdminPop, so role rows are replaced only once the popup row is written.
			this.adminPopService.updateAdminPop(getEntityByForm(myform));
			// 权限设置
			int pop_id = Integer.parseInt(myform.getPop_id());
			// Role rows are replaced wholesale, pairing role_id with role_sql exactly as the add
			// action does.
			this.adminPopService.delPopRoleByPopid(pop_id);
			if (null != myform.getRole_id()) {
				String[] role_id = myform.getRole_id().split(",");
				String[] role_sql = request.getParameterValues("role_sql");
				if (role_sql == null || role_sql.length != role_id.length) role_sql = myform.getRole_sql().split(",");
				List<AdminPopRole> addPR = new ArrayList<AdminPopRole>();
				for (int i = 0; i < role_id.length; i++) {
					AdminPopRole apr = new AdminPopRole();
					apr.setPop_id(pop_id);
					apr.setRole_id(Integer.parseInt(role_id[i]));
					apr.setRole_sql(role_sql[i]);
					addPR.add(apr);
				}
				if (addPR.size() > 0) this.adminPopService.addPopRole(addPR);
			}
			PagePrompts.inPagePromptsSuccess(request, "修改成功。");
		} catch (Exception e) {
			PagePrompts.inPagePromptsError(request, "修改失败:" + e.getMessage());
		}
		return outModel;
	}

	/**
	 * Upper-cases the popup SQL and rejects it when any listed keyword is directly followed by
	 * whitespace anywhere; (?s) lets .* cross newlines, so multi-line queries are scanned whole.
	 * Example: "select a into t from b" contains "INTO " and is rejected, while "select * from
	 * dual" passes. A null pop_sql throws before any check, and either exception reaches the
	 * caller's error prompt.
	 */
	private void checkSql(AdminPopFrom myform) throws Exception {

		String[] ck = { "UPDATE", "DELETE", "CREATE", "DROP", "TRUNCATE", "ALTER", "LOCK", "INTO" };
		String sql = myform.getPop_sql().toUpperCase();

		for (int i = 0; i < ck.length; i++) {
			if (sql.matches("(?s).*" + ck[i] + "\\s.*")) throw new Exception("请不要在 sql 代码里加入 Update,Delete,Create,Drop...等 风险字符。 ");
		}

	}

	/**
	 * 删除窗口信息
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping("delAdminPopAction")
	public ModelAndView addPayMain(HttpServletRequest request) {
		ModelAndView outModel = new ModelAndView(MAIN_VIEW);
		try {
			// popids is a comma-separated id list handed to the service as strings; a missing
			// parameter makes split throw and yields the delete-failed prompt.
			List<String> listids = Arrays.asList(request.getParameter("popids").split(","));
			this.adminPopService.deleteAdminPop(listids);
			PagePrompts.inPagePromptsSuccess(request, "删除成功。");
		} catch (Exception e) {
			PagePrompts.inPagePromptsError(request, "删除失败:" + e.getMessage());
		}
		return outModel;
	}

	@ResponseBody
	@RequestMapping("ajaxlistRoleSql")
	public BaseModel ajaxlistRoleSql(HttpServletRequest request) {
		BaseModel result = new BaseModel();
		try {
			// A missing or non-numeric pop_id throws here and returns retCode 0 with the exception
			// message. On success obj holds the role rows and retMsg their count as text, e.g. "2"
			// for two roles.
			Integer pop_id = Integer.parseInt(request.getParameter("pop_id"));
			List<AdminPopRole> listPopRole = this.adminPopService.ListPopRole(pop_id);
			result.setRetCode(1);
			result.setObj(listPopRole);
			result.setRetMsg(listPopRole.size() + "");
		} catch (Exception e) {
			result.setRetCode(0);
			result.setRetMsg(e.getMessage());
		}
		return result;
	}

	private AdminPop getEntityByForm(AdminPopFrom myform) throws Exception {
		// Text fields pass through DBUtil.getDBString and numeric fields through toInt, so a blank
		// or malformed number becomes 0 rather than an error.
		AdminPop ap = new AdminPop();
		ap.setPop_column(DBUtil.getDBString(myform.getPop_column()));
		ap.setPop_id(toInt(myform.getPop_id()));
		ap.setPop_id_old(toInt(myform.getPop_id_old()));
		ap.setPop_name(DBUtil.getDBString(myform.getPop_name()));
		ap.setPop_type(toInt(myform.getPop_type()));
		ap.setPop_sql(DBUtil.getDBString(myform.getPop_sql()));
		ap.setPop_param_id(DBUtil.getDBString(myform.getPop_param_id()));
		ap.setPop_param_name(DBUtil.getDBString(myform.getPop_param_name()));
		ap.setPop_param_pinyin(DBUtil.getDBString(myform.getPop_param_pinyin()));
		ap.setData_source_id(toInt(myform.getData_source_id()));
		return ap;
	}

	/**
	 * String.valueOf turns null into "null", which fails to parse, so null, "" and "abc" all give
	 * 0, while "12" gives 12.
	 */
	private int toInt(Object str) {
		try {
			return Integer.parseInt(String.valueOf(str));
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Accepts one or more letters, digits, underscores or dots and nothing else: "t.city_id"
	 * passes, while "city_id=1", "a b", an empty string and null fail. The endpoints check it
	 * before splicing a column name into SQL.
	 */
	private static boolean isColumnName(String name) {
		return name != null && name.matches("[\\p{L}\\p{N}_.]+");
	}

	/**
	 * Integers or decimals such as "12" or "-3.5" pass through bare after trimming; anything else,
	 * including "1e5", is quoted. One pair of outer single quotes is stripped first so "'abc'"
	 * stays 'abc', then backslashes and inner quotes are doubled, so "O'Neil" becomes 'O''Neil'.
	 * Null or blank gives ''.
	 */
	private static String toSqlLiteral(String value) {
		String v = value == null ? "" : value.trim();
		if (v.matches("-?\\d+(\\.\\d+)?")) return v;
		if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) v = v.substring(1, v.length() - 1);
		return "'" + v.replace("\\", "\\\\").replace("'", "''") + "'";
	}

	/**
	 * 弹出框内容
	 * 
	 * @param param
	 *            弹出框参数
	 * @param request
	 * @return
	 */
	@ResponseBody
	@RequestMapping("popCustom.do")
	public CustomPopOutModel popCustom(
			// 弹出框ID
			@RequestParam(value = "id", defaultValue = "0") int pop_id,
			// 传过来的 param参数
			@RequestParam(value = "param", defaultValue = "") String param,

			HttpServletRequest request) {

		// param is trimmed once and is only passed on for type-2 popups; type-1 queries ignore it.
		param = param.trim();

		// 返回的 类
		CustomPopOutModel model = new CustomPopOutModel();
		// The session must hold loginUser, since its role id is read unconditionally below.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

		AdminPop adminPop = adminPopService.getAdminPopById(pop_id);
		if (adminPop == null) {
			model.setRetCode(0);
			model.setRetMsg("错误信息：弹出框配置信息不存在，ID=" + pop_id);
			return model;
		}

		// 根据当前角色 处理传过来的参数，例如权限sql
		AdminPopRole adminPopRole = adminPopService.getAdminPopRoleById(pop_id, user.getRole_id());
		// The user's role row for this popup is merged into the stored SQL before the report role
		// limits are added. Both steps run outside the try, so their exceptions leave the handler
		// instead of becoming retCode 0.
		String sql = adminPopService.wrapAdminPopRoleSql(adminPop.getPop_sql(), adminPopRole, user);

		sql = sysReportConditionService.addRoleLimitSql(sql, user);

		List<String> popResult = new ArrayList<String>();
		try {

			// 根据 窗口类型，获取弹出框 内容
			if (1 == adminPop.getPop_type()) {
				// 获取
				popResult = adminPopService.processPopTypeOne(sql, adminPop);
			}
			// Type 2 picks the query method by the configured data source's source_type, 1 or 2.
			// Any other popup type or source type leaves popResult as the empty list and still
			// returns retCode 1.
			if (2 == adminPop.getPop_type()) {
				AdminDataSource dataSource = this.dynamicDataSourceService.getAdminDataSourceById(adminPop.getData_source_id());

				if (1 == dataSource.getSource_type()) {
					popResult = adminPopService.processPopTypeTwo(sql, adminPop, param);

				}

				if (2 == dataSource.getSource_type()) {
					popResult = adminPopService.processPopTypeTwo2(sql, adminPop, param);
				}
			}
			model.setColumnPorperty(adminPop);

		} catch (Exception e) {
			model.setRetCode(0);
			// Only exceptions without a message print a stack trace; those with one are reported
			// to the client as text alone.
			if (e.getMessage() != null) model.setRetMsg("错误信息：" + e.getMessage());
			else {
				model.setRetMsg("错误信息：获取数据异常");
				e.printStackTrace();
			}
			return model;
		}
		model.setPopResult(popResult);
		model.setRetCode(1);
		return model;
	}

	/**
	 * 弹出框内容
	 * 
	 * @param param
	 *            弹出框参数
	 * @param request
	 * @return
	 */
	@ResponseBody
	@RequestMapping("popCustomP.do")
	public CustomPopOutModel popCustomP(
			// 弹出框ID
			@RequestParam(value = "id", defaultValue = "0") int pop_id,
			// 传过来的 param参数
			@RequestParam(value = "param", defaultValue = "") String param,

			@RequestParam(value = "parent_id", defaultValue = "") String parent_id,

			@RequestParam(value = "parent_value", defaultValue = "") String parent_value,

			HttpServletRequest request) {

		param = param.trim();

		// 返回的 类
		CustomPopOutModel model = new CustomPopOutModel();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

		AdminPop adminPop = adminPopService.getAdminPopById(pop_id);
		if (adminPop == null) {
			model.setRetCode(0);
			model.setRetMsg("错误信息：弹出框配置信息不存在，ID=" + pop_id);
			return model;
		}

		// 根据当前角色 处理传过来的参数，例如权限sql
		AdminPopRole adminPopRole = adminPopService.getAdminPopRoleById(pop_id, user.getRole_id());
		String sql = adminPopService.wrapAdminPopRoleSql(adminPop.getPop_sql(), adminPopRole, user);

		// A given parent_id replaces the SQL above with one rebuilt from the raw pop_sql plus an
		// equality filter. Example: "... where 1=1" with city_id and 12 gives "... where 1=1 AND
		// city_id=12", and with "bj" gives city_id='bj'. The bare AND needs the stored query to
		// end inside a WHERE clause.
		if (!"".equals(parent_id)) {
			// parent_id is spliced as is, so it must pass isColumnName, or the request ends with
			// retCode 0 before any query runs.
			if (!isColumnName(parent_id)) {
				model.setRetCode(0);
				model.setRetMsg("错误信息：参数 parent_id 无效");
				return model;
			}
			sql = adminPopService.wrapAdminPopRoleSql(adminPop.getPop_sql() + " AND " + parent_id + "=" + toSqlLiteral(parent_value), adminPopRole, user);
		}

		sql = sysReportConditionService.addRoleLimitSql(sql, user);
		List<String> popResult = new ArrayList<String>();
		try {

			// 根据 窗口类型，获取弹出框 内容
			if (1 == adminPop.getPop_type()) {
				// 获取
				popResult = adminPopService.processPopTypeOne(sql, adminPop);
			}
			if (2 == adminPop.getPop_type()) {
				AdminDataSource dataSource = this.dynamicDataSourceService.getAdminDataSourceById(adminPop.getData_source_id());

				if (1 == dataSource.getSource_type()) {
					popResult = adminPopService.processPopTypeTwo(sql, adminPop, param);

				}

				if (2 == dataSource.getSource_type()) {
					popResult = adminPopService.processPopTypeTwo2(sql, adminPop, param);
				}
			}
			model.setColumnPorperty(adminPop);

		} catch (Exception e) {
			model.setRetCode(0);
			if (e.getMessage() != null) model.setRetMsg("错误信息：" + e.getMessage());
			else {
				model.setRetMsg("错误信息：获取数据异常");
				e.printStackTrace();
			}
			return model;
		}
		model.setPopResult(popResult);
		model.setRetCode(1);
		return model;
	}

	/**
	 * 弹出框内容
	 * 
	 * @param param
	 *            弹出框参数
	 * @param request
	 * @return
	 */
	@ResponseBody
	@RequestMapping("popCustomP2.do")
	public CustomPopOutModel popCustomP2(
			// 弹出框ID
			@RequestParam(value = "id", defaultValue = "0") int pop_id,
			// 传过来的 param参数
			@RequestParam(value = "param", defaultValue = "") String param,

			@RequestParam(value = "parent_id", defaultValue = "") String parent_id,

			@RequestParam(value = "parent_value", defaultValue = "") String parent_value,

			@RequestParam(value = "parent_id2", defaultValue = "") String parent_id2,

			@RequestParam(value = "parent_value2", defaultValue = "") String parent_value2,

			HttpServletRequest request) {

		param = param.trim();

		// 返回的 类
		CustomPopOutModel model = new CustomPopOutModel();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

		AdminPop adminPop = adminPopService.getAdminPopById(pop_id);
		if (adminPop == null) {
			model.setRetCode(0);
			model.setRetMsg("错误信息：弹出框配置信息不存在，ID=" + pop_id);
			return model;
		}

		// 根据当前角色 处理传过来的参数，例如权限sql
		AdminPopRole adminPopRole = adminPopService.getAdminPopRoleById(pop_id, user.getRole_id());
		String sql = adminPopService.wrapAdminPopRoleSql(adminPop.getPop_sql(), adminPopRole, user);

		if (!"".equals(parent_id)) {
			// parent_id2 is validated only when given and used only together with parent_id; a
			// parent_id2 sent with an empty parent_id is ignored.
			if (!isColumnName(parent_id) || (!"".equals(parent_id2) && !isColumnName(parent_id2))) {
				model.setRetCode(0);
				model.setRetMsg("错误信息：参数 parent_id 无效");
				return model;
			}
			sql = adminPopService.wrapAdminPopRoleSql(adminPop.getPop_sql() + " AND " + parent_id + "=" + toSqlLiteral(parent_value), adminPopRole, user);
			if (!"".equals(parent_id2)) {
				// Both filters are rebuilt from the raw pop_sql, e.g. " AND city_id=12 AND
				// area_id='x'", and this result replaces the single-filter SQL built just above.
				sql = adminPopService.wrapAdminPopRoleSql(adminPop.getPop_sql() + " AND " + parent_id + "=" + toSqlLiteral(parent_value) + " AND " + parent_id2 + "="
						+ toSqlLiteral(parent_value2), adminPopRole, user);
			}
		}

		sql = sysReportConditionService.addRoleLimitSql(sql, user);
		List<String> popResult = new ArrayList<String>();
		try {

			// 根据 窗口类型，获取弹出框 内容
			if (1 == adminPop.getPop_type()) {
				// 获取
				popResult = adminPopService.processPopTypeOne(sql, adminPop);
			}
			if (2 == adminPop.getPop_type()) {
				AdminDataSource dataSource = this.dynamicDataSourceService.getAdminDataSourceById(adminPop.getData_source_id());

				if (1 == dataSource.getSource_type()) {
					popResult = adminPopService.processPopTypeTwo(sql, adminPop, param);

				}

				if (2 == dataSource.getSource_type()) {
					popResult = adminPopService.processPopTypeTwo2(sql, adminPop, param);
				}
			}
			model.setColumnPorperty(adminPop);

		} catch (Exception e) {
			model.setRetCode(0);
			if (e.getMessage() != null) model.setRetMsg("错误信息：" + e.getMessage());
			else {
				model.setRetMsg("错误信息：获取数据异常");
				e.printStackTrace();
			}
			return model;
		}
		model.setPopResult(popResult);
		model.setRetCode(1);
		return model;
	}

	/**
	 * 获取弹出框选中值（根据主键）
	 * 
	 * @param id
	 *            主键
	 * @param request
	 * @return
	 */
	@ResponseBody
	@RequestMapping("popCustomById.do")
	public CustomPopOutModel popCustomById(
			// 弹出框ID
			@RequestParam(value = "id", defaultValue = "0") int pop_id,
			// 传过来的指定数据id
			@RequestParam(value = "searchId", defaultValue = "") String id,

			HttpServletRequest request) {

		// 返回的 類
		CustomPopOutModel model = new CustomPopOutModel();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

		AdminPop adminPop = adminPopService.getAdminPopById(pop_id);

		// 根据当前角色 处理传过来的参数，例如权限sql
		AdminPopRole adminPopRole = adminPopService.getAdminPopRoleById(pop_id, user.getRole_id());
		String sql = adminPopService.wrapAdminPopRoleSql(adminPop.getPop_sql(), adminPopRole, user);

		sql = sysReportConditionService.addRoleLimitSql(sql, user);
		// There is no branching on pop_type: the restricted SQL and searchId go straight to
		// getPopValueById, and a failure returns retCode 0 with popResult left unset.
		List<String> popResult = null;
		try {
			// 获取
			popResult = adminPopService.getPopValueById(sql, adminPop, id);
		} catch (Exception e) {
			model.setRetCode(0);
			if (e.getMessage() != null) model.setRetMsg("错误信息：" + e.getMessage());
			else {
				model.setRetMsg("错误信息：获取数据异常");
				e.printStackTrace();
			}
			return model;
		}
		model.setPopResult(popResult);
		model.setRetCode(1);
		return model;
	}

	/**
	 * 获取弹出框选中值（根据名称）
	 * 
	 * @param name
	 *            名称
	 * @param request
	 * @return
	 */
	@ResponseBody
	@RequestMapping("popCustomByName.do")
	public CustomPopOutModel popCustomByName(
			// 弹出框ID
			@RequestParam(value = "id", defaultValue = "0") int pop_id,
			// 传过来的指定名称
			@RequestParam(value = "searchName", defaultValue = "") String name,

			HttpServletRequest request) {

		// 返回的 类
		CustomPopOutModel model = new CustomPopOutModel();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

		AdminPop adminPop = adminPopService.getAdminPopById(pop_id);

		// 根据当前角色 处理传过来的参数，例如权限sql
		AdminPopRole adminPopRole = adminPopService.getAdminPopRoleById(pop_id, user.getRole_id());
		String sql = adminPopService.wrapAdminPopRoleSql(adminPop.getPop_sql(), adminPopRole, user);

		sql = sysReportConditionService.addRoleLimitSql(sql, user);
		// Same flow as the lookup by id, with searchName passed to getPopValueByName instead.
		List<String> popResult;
		try {
			// 获取
			popResult = adminPopService.getPopValueByName(sql, adminPop, name);
		} catch (Exception e) {
			model.setRetCode(0);
			if (e.getMessage() != null) model.setRetMsg("错误信息：" + e.getMessage());
			else {
				model.setRetMsg("错误信息：获取数据异常");
				e.printStackTrace();
			}
			return model;
		}
		model.setPopResult(popResult);
		model.setRetCode(1);
		return model;
	}
}
