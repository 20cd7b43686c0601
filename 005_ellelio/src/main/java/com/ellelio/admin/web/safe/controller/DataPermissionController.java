/*
 * Serves the admin pages for data permissions: it pages and searches them, creates and edits them,
 * deletes them in batches, and links URLs and roles to a single permission. Each write action runs
 * a DataPermissionService call inside a try, records a success or error prompt through PagePrompts
 * on the request, and redirects to either the manager list or the info page for one permission.
 * The info page is selected by the permission_id and active values placed on the model. The
 * service's init or initDataPermission* methods run only after a write that did not throw. Id and
 * URL lists arrive as one string split on ConstUtil.SPLIT_DH.
 */
package com.ellelio.admin.web.safe.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.safe.AdminDataFunction;
import com.ellelio.admin.entity.safe.AdminDataPermission;
import com.ellelio.admin.entity.safe.AdminDataRole;
import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.service.safe.DataPermissionService;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.service.sys.AdminFunctionService;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.safe.form.DataPermissionInfoForm;
import com.ellelio.admin.web.safe.form.DataPermissionQueryForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * All paths sit under /safe/data/. Handlers that return a ModelAndView with no view name leave the
 * choice of view to Spring's default translation of the request path.
 */
@Controller
@RequestMapping("/safe/data/")
public class DataPermissionController {
	
	Logger logger = LoggerFactory.getLogger(DataPermissionController.class);
	
	/**
	 * These are the redirect targets shared by the write actions. The info view needs
	 * permission_id on the model to know which permission to show.
	 */
	public static String DATAPERMISSION_MANAGER_VIEW = "redirect:/safe/data/dataPermissionManager.do";
	public static String DATAPERMISSION_INFO_VIEW = "redirect:/safe/data/dataPermissionInfo.do";
	
	@Autowired
	private DataPermissionService dataPermissionService;
	
	@Autowired
	private AdminFunctionService functionService;
	
	@Autowired
	private RoleService roleService;
		
	@RequestMapping("dataPermissionManager.do")
	public ModelAndView dataPermissionManager(HttpServletRequest request,DataPermissionQueryForm form){
		ModelAndView model = new ModelAndView();
		PagePrompts.outPagePrompts(model, request);
		
		try{
			int permission_id = DBUtil.getParamInt(form.getPermission_id());
			String permission_name = DBUtil.getDBString(form.getPermission_name());
			int permission_state = DBUtil.getParamInt(form.getPermission_state());
			String begin_time = DBUtil.getDBString(form.getBegin_time());
			String end_time = DBUtil.getDBString(form.getEnd_time());
			
			// The page number is clamped to at least 1, so a missing or zero pageNo queries page
			// 1; pageSize is passed through as given.
			int pageNo = Math.max(form.getPageNo(), 1);
			int pageSize = form.getPageSize();

			BasePageEntity<AdminDataPermission> pageInfo =  dataPermissionService.pageDataPermissionInfo(pageNo, pageSize, permission_id, permission_name, permission_state, begin_time, end_time);
			model.addObject("pageInfo", pageInfo);
		}catch(Exception e){
			e.printStackTrace();
		}
		// This runs outside the try, so the search fields are shown again even when the query
		// fails.
		model.addObject("queryForm", form);
		

		return model; 
	}
	
	/**
	 * Renders the empty create form and puts nothing on the model.
	 */
	@RequestMapping("addDataPermission.do")
	public ModelAndView addDataPermission(){
		ModelAndView model = new ModelAndView();
		
		return model; 
	}
	
	/**
	 * Copies form fields onto a new entity by matching property names and inserts it. A failure
	 * sets an error prompt and still redirects to the list.
	 */
	@RequestMapping("addDataPermissionAction.do")
	public ModelAndView addDataPermissionAction(DataPermissionInfoForm form,HttpServletRequest request){
		ModelAndView model = new ModelAndView(DATAPERMISSION_MANAGER_VIEW);
		AdminDataPermission adminDataPermission = new AdminDataPermission();
		try{
			BeanUtils.copyProperties(form, adminDataPermission);
			adminDataPermission.setPermission_sql(adminDataPermission.getPermission_sql().replace('"', '"').replace("'", "'"));
			dataPermissionService.addAdminDataPermission(adminDataPermission);
		}catch(Exception e){
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增数据权限失败");
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "新增数据权限成功");
		// Reached only after a successful insert and its success prompt.
		dataPermissionService.init();
		return model;
	}
	
	/**
	 * Loads the permission for the edit form. permission_id defaults to 0 and active to 1 when
	 * absent, and active goes back to the view unchanged.
	 */
	@RequestMapping("editDataPermission.do")
	public ModelAndView editDataPermission(@RequestParam(value="permission_id",defaultValue="0")int permission_id,
			@RequestParam(value="active",defaultValue="1")int active){
		ModelAndView model = new ModelAndView();
		
		AdminDataPermission dataPermission = dataPermissionService.getAdminDataPermissionById(permission_id);
		model.addObject("dataPermission", dataPermission);
		model.addObject("active", active);
		
		return model; 
	}
	
	@RequestMapping("editDataPermissionAction.do")
	public ModelAndView editDataPermissionAction(DataPermissionInfoForm form,HttpServletRequest request){
		// permission_id and active are added only on success. After a failure the redirect carries
		// neither, and the info page falls back to its defaults.
		ModelAndView model = new ModelAndView(DATAPERMISSION_INFO_VIEW);
		AdminDataPermission adminDataPermission = new AdminDataPermission();
		try{
			BeanUtils.copyProperties(form, adminDataPermission);
			adminDataPermission.setPermission_sql(adminDataPermission.getPermission_sql().replace('"', '"').replace("'", "'"));
			dataPermissionService.editAdminDataPermission(adminDataPermission);
		}catch(Exception e){
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改数据权限失败");
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "修改数据权限成功");
		dataPermissionService.init();
		model.addObject("permission_id", form.getPermission_id());
		model.addObject("active", form.getActive());
		return model;
	}
	
	/**
	 * Deletes every permission whose id is in the list, then refreshes the function and role data
	 * rather than calling init.
	 */
	@RequestMapping("delDataPermissionAction.do")
	public ModelAndView delDataPermissionAction(@RequestParam(value="select_permission_ids",defaultValue="")String select_permission_ids,
			HttpServletRequest request){
		ModelAndView model = new ModelAndView(DATAPERMISSION_MANAGER_VIEW);
		// A blank list stops here with a prompt and makes no service call.
		if(StringUtils.isBlank(select_permission_ids)){
			PagePrompts.inPagePromptsBlock(request, "请求参数有误");
			return model;
		}
		List<Integer> permission_ids = new ArrayList<Integer>();
		String[] ids = select_permission_ids.split(ConstUtil.SPLIT_DH);
		for(String id : ids){
			// Parsing happens before the try, so a non-numeric id such as "3,x" throws
			// NumberFormatException out of the handler instead of producing the error prompt.
			permission_ids.add(Integer.parseInt(id));
		}
		try{
			dataPermissionService.delAdminDataPermission(permission_ids);
		}catch(Exception e){
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除数据权限失败");
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "删除数据权限成功");
		
		//更新当前数据权限信息
		dataPermissionService.initDataPermissionFunction();
		dataPermissionService.initDataPermissionRole();
		
		return model;
	}
	
	/**
	 * Returns JSON for an id check: retCode 1 when no permission has that id, and 0 when one does.
	 * A missing id is looked up as 0.
	 */
	@ResponseBody
	@RequestMapping("ajaxCheckPermissionID.do")
	public BaseModel ajaxCheckPermissionID(@RequestParam(value="permission_id",defaultValue="0")int permission_id){
		BaseModel model = new BaseModel();
		AdminDataPermission dataPermission = dataPermissionService.getAdminDataPermissionById(permission_id);
		if(dataPermission == null){
			model.setRetCode(1);
		}else{
			model.setRetCode(0);
		}
		return model;
	}
	
	/**
	 * Builds the detail page from the permission, its URL links, the function entries matching
	 * those URLs, and its role links.
	 */
	@RequestMapping("dataPermissionInfo.do")
	public ModelAndView dataPermissionInfo(@RequestParam(value="permission_id",defaultValue="0")int permission_id,@RequestParam(value="active",defaultValue="1")int active,
			HttpServletRequest request){
		ModelAndView model = new ModelAndView();
		PagePrompts.outPagePrompts(model, request);
		
		AdminDataPermission dataPermission = dataPermissionService.getAdminDataPermissionById(permission_id);
		List<AdminDataFunction> dataFunctions = dataPermissionService.getAdminDataFunctionById(permission_id);
		// Gathers each linked func_url so the function service can look them all up in one call.
		List<String> data_func_urls = new ArrayList<String>();
		for(AdminDataFunction dataFunction : dataFunctions){
			data_func_urls.add(dataFunction.getFunc_url());
		}
		List<AdminFunction> checkFunction = functionService.getAdminFunctionForDataPermission(data_func_urls);
		List<AdminDataRole> dataRoles = dataPermissionService.getAdminDataRoleById(permission_id);
		
		model.addObject("dataPermission", dataPermission);
		model.addObject("dataFunction", dataFunctions);
		model.addObject("checkFunction", checkFunction);
		model.addObject("dataRole", dataRoles);
		model.addObject("active", active);
		return model;
	}

	/**
	 * Links each selected URL to the permission sent as old_permission_id, skipping pairs that
	 * already exist. For example, with "a,b" where a is already linked, only b is inserted. If
	 * every URL is already linked, nothing is written and an error prompt is set. The check looks
	 * only at stored rows, so a URL repeated in the input, as in "b,b", appears twice in the
	 * insert list.
	 */
	@RequestMapping("addDataFuncAction.do")
	public ModelAndView addDataFuncAction(@RequestParam(value="select_func_urls",defaultValue="")String select_func_urls,
			@RequestParam(value="old_permission_id",defaultValue="0")int permission_id,@RequestParam(value="active",defaultValue="1")int active,
			HttpServletRequest request){
		ModelAndView model = new ModelAndView(DATAPERMISSION_INFO_VIEW);
		// Both values go on the model first, so every exit, the error ones included, redirects
		// back to the same info page.
		model.addObject("permission_id", permission_id);
		model.addObject("active", active);
		// Requires a non-blank list and a positive id; otherwise only a prompt is set.
		if(!StringUtils.isBlank(select_func_urls) && permission_id > 0){
			List<AdminDataFunction> dataFunctions = new ArrayList<AdminDataFunction>();
			String[] urls = select_func_urls.split(ConstUtil.SPLIT_DH);
			for(String url : urls){
				AdminDataFunction checkDataFunction = dataPermissionService.getAdminDataFunction(permission_id, url);
				if(checkDataFunction == null){
					//如果不存在，则执行新增操作
					AdminDataFunction dataFunction = new AdminDataFunction();
					dataFunction.setPermission_id(permission_id);
					dataFunction.setFunc_url(url);
					dataFunctions.add(dataFunction);
				}
			}
			// An empty batch here means every requested URL was already linked.
			if(dataFunctions.isEmpty()){
				PagePrompts.inPagePromptsError(request, "菜单已经存在，不可以重复");
				return model;
			}
			try{
				if(!dataFunctions.isEmpty()){
					dataPermissionService.addAdminDataFunction(dataFunctions);
				}
			}catch(Exception e){
				e.printStackTrace();
				PagePrompts.inPagePromptsError(request, "新增菜单配置失败");
				return model;
			}
			PagePrompts.inPagePromptsSuccess(request, "新增菜单配置成功");
			model.addObject("permission_id", permission_id);
			model.addObject("active", active);
			//更新当前数据权限信息
			dataPermissionService.initDataPermissionFunction();
		}else{
			PagePrompts.inPagePromptsBlock(request, "请求参数有误");
		}
		return model;
		
	}
	
	/**
	 * Removes the selected URL links of one permission in a single service call, then refreshes
	 * the function data.
	 */
	@RequestMapping("delDataFuncAction.do")
	public ModelAndView delDataFuncAction(@RequestParam(value="select_func_urls",defaultValue="")String select_func_urls,
			@RequestParam(value="old_permission_id",defaultValue="0")int permission_id,@RequestParam(value="active",defaultValue="1")int active,
			HttpServletRequest request){
		ModelAndView model = new ModelAndView(DATAPERMISSION_INFO_VIEW);
		// The invalid-input path still adds the id and active values, so the redirect returns to
		// the same info page.
		if(StringUtils.isBlank(select_func_urls) || permission_id <= 0){
			PagePrompts.inPagePromptsBlock(request, "请求参数有误");
			model.addObject("permission_id", permission_id);
			model.addObject("active", active);
			return model;
		}
		List<String> select_urls = new ArrayList<String>();
		String[] urls = select_func_urls.split(ConstUtil.SPLIT_DH);
		for(String url : urls){
			select_urls.add(url);
		}
		
		try{
			dataPermissionService.delAdminDataFunction(permission_id, select_urls);
		}catch(Exception e){
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除菜单配置失败");
			// Unlike the invalid-input path, this failure return has not yet added permission_id
			// or active.
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "删除菜单配置成功");
		model.addObject("permission_id", permission_id);
		model.addObject("active", active);
		//更新当前数据权限信息
		dataPermissionService.initDataPermissionFunction();
		
		return model;
		
	}
	
	/**
	 * Works like addDataFuncAction but for role ids. Each id is parsed and checked against
	 * existing links, new pairs are batched into one insert, and role data is refreshed
	 * afterwards. A non-numeric id throws from parseInt before the try is reached.
	 */
	@RequestMapping("addDataRoleAction.do")
	public ModelAndView addDataRoleAction(@RequestParam(value="select_role_ids",defaultValue="")String select_role_ids,
			@RequestParam(value="old_permission_id",defaultValue="0")int permission_id,@RequestParam(value="active",defaultValue="1")int active,
			HttpServletRequest request){
		ModelAndView model = new ModelAndView(DATAPERMISSION_INFO_VIEW);
		model.addObject("permission_id", permission_id);
		model.addObject("active", active);
		if(!StringUtils.isBlank(select_role_ids) && permission_id > 0){
			List<AdminDataRole> dataRoles = new ArrayList<AdminDataRole>();
			String[] roles = select_role_ids.split(ConstUtil.SPLIT_DH);
			for(String role : roles){
				AdminDataRole checkDataRole = dataPermissionService.getAdminDataRole(permission_id, Integer.parseInt(role));
				if(checkDataRole == null){
					//如果不存在，则执行新增操作
					AdminDataRole adminDataRole = new AdminDataRole();
					adminDataRole.setPermission_id(permission_id);
					adminDataRole.setRole_id(Integer.parseInt(role));
					dataRoles.add(adminDataRole);
				}
			}
			// Every selected role was already linked, so nothing is inserted.
			if(dataRoles.isEmpty()){
				PagePrompts.inPagePromptsError(request, "角色已经存在，不可以重复");
				return model;
			}
			
			try{
				dataPermissionService.addAdminDataRole(dataRoles);
			}catch(Exception e){
				e.printStackTrace();
				PagePrompts.inPagePromptsError(request, "新增角色配置失败");
				return model;
			}
			PagePrompts.inPagePromptsSuccess(request, "新增角色配置成功");
			model.addObject("permission_id", permission_id);
			model.addObject("active", active);
			//更新当前数据权限信息
			dataPermissionService.initDataPermissionRole();
		}else{
			PagePrompts.inPagePromptsBlock(request, "请求参数有误");
		}
		return model;
	}
	

	/**
	 * Parses all role ids before the service call, then deletes this permission's links to them.
	 * Role data is refreshed only if the delete succeeds.
	 */
	@RequestMapping("delDataRoleAction.do")
	public ModelAndView delDataRoleAction(@RequestParam(value="select_role_ids",defaultValue="")String select_role_ids,
			@RequestParam(value="old_permission_id",defaultValue="0")int permission_id,@RequestParam(value="active",defaultValue="1")int active,
			HttpServletRequest request){
		ModelAndView model = new ModelAndView(DATAPERMISSION_INFO_VIEW);
		if(StringUtils.isBlank(select_role_ids) || permission_id <= 0){
			PagePrompts.inPagePromptsBlock(request, "请求参数有误");
			model.addObject("permission_id", permission_id);
			model.addObject("active", active);
			return model;
		}
		List<Integer> select_roles = new ArrayList<Integer>();
		String[] roles = select_role_ids.split(ConstUtil.SPLIT_DH);
		for(String role : roles){
			// A non-numeric entry throws here, outside the try, so no prompt is set for it.
			select_roles.add(Integer.parseInt(role));
		}
		
		try{
			dataPermissionService.delAdminDataRole(permission_id, select_roles);
		}catch(Exception e){
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除角色配置失败");
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "删除角色配置成功");
		model.addObject("permission_id", permission_id);
		model.addObject("active", active);
		//更新当前数据权限信息
		dataPermissionService.initDataPermissionRole();
		
		return model;
		
	}
	
	
}
