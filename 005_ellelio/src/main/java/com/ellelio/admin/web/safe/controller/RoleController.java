/*
 * Spring MVC controller for admin roles: listing and paging roles, creating, editing and deleting
 * them, setting each role's menu functions and portals, and returning chart data as JSON. What a
 * request may see or change depends on the session's "loginUser". A user whose role id is 2 gets
 * every role; other users get only the roles that listRoleByParentsId returns for their role id
 * and team tag, and isSubRole applies the same filter before each write. After role changes, the
 * per-role sensitive-info and phone display maps are reread from RoleService and written to
 * PayAmountListConfigRedis, which roleManager reads back to set its display flags. Write actions
 * redirect to the role list or config page, passing the outcome through PagePrompts.
 */
package com.ellelio.admin.web.safe.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;
import com.ellelio.admin.entity.safe.AdminRolePortal;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.redis.PayAmountListConfigRedis;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.service.sys.AdminFunctionService;
import com.ellelio.admin.service.sys.PortalService;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.JReflectionUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.support.util.StringUtil;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.safe.form.RoleForm;
import com.ellelio.admin.web.safe.form.RoleQueryForm;
import com.ellelio.admin.web.safe.model.RoleDragChartOutModel;
import com.ellelio.admin.web.safe.model.RoleDrillingModelModel;
import com.ellelio.admin.web.safe.model.RoleFunctionModel;
import com.ellelio.admin.web.safe.model.RoleManagerModel;
import com.ellelio.admin.web.safe.model.RolePluginModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
import org.springframework.web.util.WebUtils;

/**
 * 角色管理
 * 
 */
@Controller
@RequestMapping("/safe/role/")
public class RoleController {
	Logger logger = LoggerFactory.getLogger(RoleController.class);
	
	@Autowired
	private RoleService roleService;
	
	@Autowired
	private AdminFunctionService adminFunctionService;
	
	@Autowired
	private PortalService portalService;


	@Autowired
	private PayAmountListConfigRedis payAmountListConfigRedis;

	/**
	 * The "redirect:" prefix makes Spring send a client redirect, so refreshing the browser
	 * reloads the list instead of repeating the action. roleManager.do, the redirect target, calls
	 * outPagePrompts on each load.
	 */
	public static String ROLE_MANAGER_VIEW = "redirect:/safe/role/roleManager.do";
	
	public static String ROLECONFIGMANAGER_VIEW = "redirect:/safe/role/roleConfigManager.do";
	
	
	/**
	 * Builds the paged role list, the roles and portals the user may pick from, and two display
	 * flags for the current role. It assumes a loginUser is in the session; without one,
	 * user.getRole_id() throws NullPointerException.
	 */
	@RequestMapping("roleManager.do")
	public ModelAndView roleManager(RoleQueryForm roleQueryForm, 
			HttpServletRequest  request){
		ModelAndView model = new ModelAndView();
		// 页面提示信息获取
		PagePrompts.outPagePrompts(model, request);
		
		RoleManagerModel roleManagerModel = new RoleManagerModel();

		// A missing role_id filter becomes 0 before it is passed to the service.
		int role_id = roleQueryForm.getRole_id()==null?0:roleQueryForm.getRole_id();
		String role_name = StringUtil.formatString(roleQueryForm.getRole_name());

		// Page numbers below 1 (0 or -3, say) are clamped to 1. The page size is fixed at 20.
		int pageNo = Math.max(roleQueryForm.getPageNo(), 1);
		int pageSize = 20;
		
		// The unrestricted page is always queried first. Users whose role id is not 2 then have it
		// replaced by the parent-scoped query, which costs them two queries.
		BasePageEntity<Role> pageInfo = roleService.listRoleAllsPageInfo(
				role_id, role_name, pageNo, pageSize);
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		
		if(user.getRole_id()!=2){
			//role_id 不为 2 时只查询当前角色下级的角色
			pageInfo  = roleService.listRoleAllsPageInfoByParentRole(
					role_id, role_name, pageNo, pageSize,user.getRole_id(),user.getTeam_tag());

		}
		
		roleManagerModel.setPageInfo(pageInfo);
		
		/**
		 * 取当前用户下级所有角色
		 */
		List<Role> allRoles = roleService.listRoleAlls();
		
		// This check uses team tag -1, not role id 2, so a user with team tag -1 gets every role
		// here even if the page list above was scoped.
		List<Role> allAbleRoles = user.getTeam_tag()==-1?allRoles:
			roleService.listRoleByParentsId(allRoles,user.getRole_id(),user.getTeam_tag());
		
		
		/**
		 * 所有门户信息
		 */
		List<AdminPortal> allPortal = portalService.listAdminPortal();
		
		if(user.getRole_id()!=2){
			//role_id 不为 2 时按上级角色查询门户
			allPortal = portalService.listAdminPortalByParentRole(user.getRole_id());
		}		
		/**
		 * 是否显示/展示敏感信息
		 */

		int is_show_sensitive = 0;
		// The map is keyed by role id as a string and holds numeric strings. For example,
		// {"5":"1"} gives role 5 a flag of 1. A null map or an absent key leaves 0, and a
		// non-numeric value throws NumberFormatException.
		Map<String, String> resultMap = payAmountListConfigRedis.getUserShowInfoRole();
		if(resultMap!=null&&resultMap.containsKey(String.valueOf(user.getRole_id()))){
			is_show_sensitive = Integer.parseInt(resultMap.get(String.valueOf(user.getRole_id())));
		}


		/**
		 * 是否显示/展示电话字段
		 */

		int is_show_phone=0;
		Map<String,String> result2Map = payAmountListConfigRedis.getUserShowPhoneRole();
		if(result2Map!=null&&result2Map.containsKey(String.valueOf(user.getRole_id()))){
			is_show_phone = Integer.parseInt(result2Map.get(String.valueOf(user.getRole_id())));
		}

		model.addObject("is_show_phone",is_show_phone);
		model.addObject("is_show_sensitive",is_show_sensitive);
		model.addObject("roleQueryForm", roleQueryForm);
		model.addObject("roleManagerModel", roleManagerModel);
		model.addObject("allPortal", allPortal);
		model.addObject("allAbleRoles", allAbleRoles);
		return model;
	}
	
	/**
	 * Returns an empty ModelAndView, so Spring derives the view name from the request path.
	 */
	@RequestMapping("addRole.do")
	public ModelAndView addRole(){
		ModelAndView model = new ModelAndView();
		
		return model;
	}
	
	@RequestMapping("addRoleAction.do")
	public ModelAndView addRoleAction(RoleForm form,HttpServletRequest request){
		ModelAndView model = new ModelAndView(ROLE_MANAGER_VIEW);
		
		Role role = new Role();
		try {
			// Copies the matching form properties onto the new role. The parent role and team tag
			// are then overwritten from the session user, so form values for those fields never
			// take effect.
			BeanUtils.copyProperties(form, role);
			User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
			role.setParent_role_id(user.getRole_id());
			role.setTeam_tag(user.getTeam_tag());
			int copy_role_id = form.getCopy_role_id();
			// A copy_role_id of 0 or less means nothing is copied. A positive id must be the
			// user's own role or one that isSubRole accepts, or the add is refused before anything
			// is saved.
			if(copy_role_id > 0 && copy_role_id != user.getRole_id() && !isSubRole(user, copy_role_id)) {
				PagePrompts.inPagePromptsError(request, "新增角色失败");
				return model;
			}
			roleService.addRole(role);
			// Functions are copied only when addRole has left a positive role_id on the role
			// object, because the copy needs the new id as its target.
			if(role.getRole_id() > 0 && form.getCopy_role_id() > 0) {
				roleService.copyRoleFunctions(form.getCopy_role_id(), role.getRole_id());
			}
			// Both display maps are rebuilt in full from the service and overwrite the Redis
			// copies, so roleManager's flag lookup also covers the new role.
			Map<String, String> roleShowMap = roleService.getRoleShow();
			Map<String, String> rolePhoneShowMap = roleService.getRolePhoneShow();
			
			payAmountListConfigRedis.updateRoleShowSensitive(roleShowMap);
			payAmountListConfigRedis.updateRoleShowPhone(rolePhoneShowMap);
			
			role.setTeam_tag(user.getTeam_tag());
		} catch (Exception e) {
			logger.error("新增角色Action异常：",e.getMessage());
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增角色失败");
			return model;
		}
		
		PagePrompts.inPagePromptsSuccess(request, "新增角色成功");
		
		return model;
	}
	
	/**
	 * role_ids is split on ConstUtil.SPLIT_DH. A blank value gives an empty list. A non-numeric id
	 * throws NumberFormatException before the try block, so no prompt is set.
	 */
	@RequestMapping("delRoleAction")
	public ModelAndView delRoleAction( 
			@RequestParam(value = "role_ids", defaultValue = "") String role_ids, 
			HttpServletRequest  request){
		ModelAndView model = new ModelAndView(ROLE_MANAGER_VIEW);
		
		List<Integer> role_id_list = new ArrayList<Integer>();
		if(!StringUtils.isBlank(role_ids)){
			String[] ids = role_ids.split(ConstUtil.SPLIT_DH);
			for(String id:ids){
				role_id_list.add(Integer.parseInt(id));
			}
		}
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		// Every id is checked before anything is deleted, so one id outside the user's sub roles
		// rejects the whole batch.
		for(int del_role_id : role_id_list){
			if(!isSubRole(user, del_role_id)){
				PagePrompts.inPagePromptsError(request, "删除角色失败");
				return model;
			}
		}
		
		try {
			roleService.deleteRoles(role_id_list);
			Map<String, String> roleShowMap = roleService.getRoleShow();
			payAmountListConfigRedis.updateRoleShowSensitive(roleShowMap);

			Map<String, String> rolePhoneShowMap = roleService.getRolePhoneShow();
			payAmountListConfigRedis.updateRoleShowPhone(rolePhoneShowMap);
		} catch (Exception e) {
			logger.error("删除角色Action异常：",e.getMessage());
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除角色失败");
			return model;
		}
		
		PagePrompts.inPagePromptsSuccess(request, "删除角色成功");
		
		return model;
		
	}
	
	/**
	 * Checks the form's role_id against the user's sub roles before converting or saving anything.
	 */
	@RequestMapping("editRoleAction.do")
	public ModelAndView editRoleAction(RoleForm form,HttpServletRequest request){
		ModelAndView model = new ModelAndView(ROLE_MANAGER_VIEW);
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		if(!isSubRole(user, form.getRole_id())){
			PagePrompts.inPagePromptsError(request, "修改角色失败");
			return model;
		}
		
		Role role = new Role();
		try {
			role = JReflectionUtil.formObjectFromObject(form,Role.class);
			roleService.updateRole(role);
			Map<String, String> resultMap = payAmountListConfigRedis.getUserShowInfoRole();
			// The cached sensitive map is refreshed only when the submitted flag differs from the
			// cached string. For example, form 1 against cached "0" triggers a refresh. An absent
			// key returns null, which never equals, so it also refreshes. A null cached map throws
			// NullPointerException here, which is caught and reported as failure.
			if(!String.valueOf(form.getIs_show_sensitive()).equals(resultMap.get(String.valueOf(role.getRole_id())))){
				Map<String, String> roleShowMap = roleService.getRoleShow();
				payAmountListConfigRedis.updateRoleShowSensitive(roleShowMap);
			}
			//更新是否显示电话信息

			Map<String,String> result2Map = payAmountListConfigRedis.getUserShowPhoneRole();
			if(!String.valueOf(form.getIs_show_phone()).equals(result2Map.get(String.valueOf(role.getRole_id())))){
				Map<String, String> rolePhoneShowMap = roleService.getRolePhoneShow();
				payAmountListConfigRedis.updateRoleShowPhone(rolePhoneShowMap);
			}
		} catch (Exception e) {
			logger.error("修改角色Action异常：",e.getMessage());
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改角色失败");
			return model;
		}
		// With a redirect view, simple model attributes like this id are by default added to the
		// redirect URL as query parameters.
		model.addObject("role_id", role.getRole_id());
		PagePrompts.inPagePromptsSuccess(request, "修改角色成功");
		return model;
		
	}
	
	/**
	 * retCode 0 means the name already exists (checkAdminRoleName returned true); retCode 1 means
	 * it is free. A missing name is checked as "".
	 */
	@ResponseBody
	@RequestMapping("ajaxCheckRoleName.do")
	public BaseModel ajaxCheckRoleName(
			@RequestParam(value = "role_name", defaultValue = "") String role_name
			){
		BaseModel baseModel = new BaseModel();
		
		boolean checkResult = roleService.checkAdminRoleName(role_name);
		if(checkResult){
			baseModel.setRetCode(0);
			baseModel.setRetMsg("角色名已经存在");
		} else {
			baseModel.setRetCode(1);
			baseModel.setRetMsg("成功通过");
		}
		
		return baseModel;
	}
	
	/**
	 * Renders the menu-permission editor for one role. Without a role_id parameter it edits the
	 * user's own role.
	 */
	@RequestMapping("roleConfigManager.do")
	public ModelAndView roleConfigManager(HttpServletRequest request){
		
		ModelAndView outModel = new ModelAndView();
		PagePrompts.outPagePrompts(outModel, request);
		
		int role_id ;
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

		String roleIdStr = request.getParameter("role_id");
		if(roleIdStr == null || roleIdStr.equals("")){
			role_id = user.getRole_id();
		} else {
			role_id = Integer.parseInt(roleIdStr);
		}
		
		int curr_role_id = user.getRole_id();//当前用户的角色库id
		Role role = roleService.getRoleByID(role_id);
		
		List<AdminFunction> allFirstMenu = adminFunctionService.getFirstAdminFunction();
		List<AdminFunction> showFirstMenu = adminFunctionService.getShowFunction(allFirstMenu,
				user.getShowList());
		
		int func_id;
		// Without func_id, the first visible top-level menu is selected. If the user can see no
		// top-level menu, get(0) throws IndexOutOfBoundsException.
		if(StringUtils.isBlank(request.getParameter("func_id"))){
			func_id = showFirstMenu.get(0).getFunc_id();
		}else{
			func_id = Integer.parseInt(request.getParameter("func_id"));
		}
		
		// The menu tree depends on three things: the selected menu, the role being edited, and the
		// current user's own role.
		List<RoleFunctionModel> menuList = adminFunctionService.wrapMenuInfo(func_id,role_id,curr_role_id);
		
		List<Role> roleList = roleService.listRoleAlls();
		
		List<Role> roleShow = null;
		
		// Limits the role selector in the same way as roleManager: role id 2 sees every role,
		// others see only their child roles.
		if(user.getRole_id() !=2){
			//role_id 不为 2 时只显示当前角色下级的角色
			List<Role> childRoleList = new ArrayList<Role>();
			childRoleList =  roleService.listRoleByParentsId(roleList,user.getRole_id(),user.getTeam_tag());
			roleShow = childRoleList;
		} else{
			roleShow = roleList;
		}
		
		outModel.addObject("allFirstMenu", showFirstMenu);
		outModel.addObject("menuList", menuList);
		outModel.addObject("role", role);
		outModel.addObject("roleList", roleShow);
		outModel.addObject("func_id", func_id);
		
		return outModel;
	}
	
	@RequestMapping("editRoleConfigAction.do")
	public ModelAndView editRoleConfigAction(HttpServletRequest request){
		
		ModelAndView outModel = new ModelAndView(ROLECONFIGMANAGER_VIEW);
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		int role_id = Integer.parseInt(request.getParameter("role_id"));
		
		// Users with role id 2 may edit any role, their own included. Other users may not edit
		// their own role and may edit only roles isSubRole accepts.
		if(user.getRole_id() != 2){
			if(user.getRole_id() == role_id){
				PagePrompts.inPagePromptsError(request, "无权修改本身权限，请联系管理员");
				return outModel;
			}
			if(!isSubRole(user, role_id)){
				PagePrompts.inPagePromptsError(request, "角色权限配置失败");
				return outModel;
			}
		}
		
		int func_id = Integer.parseInt(request.getParameter("func_id"));
		
		// funcIds must be present. getParameter returns null when it is absent, and trim() then
		// throws NullPointerException.
		String funcIds = request.getParameter("funcIds").trim();// 经过判断，勾选的二级节点和子节点的id
		String[] func_Ids = funcIds.split(",");//勾选的二级节点和子节点被转化为名为"func_Ids"的数组
		
		List<Integer> roleFuncIdList = new ArrayList<Integer>();
		// The guard matters because splitting "" gives [""], which parseInt would reject. With
		// funcIds "7,9" and func_id 3 the list is [3,7,9]. A blank value gives an empty list, so
		// func_id itself is not added either.
		if(StringUtils.isNotBlank(funcIds)){
			roleFuncIdList.add(func_id);//本身的二级节点也默认被勾选上，并放入"roleFuncIdList"中
			
			for(int i = 0;i<func_Ids.length;i++){
				roleFuncIdList.add(Integer.parseInt(func_Ids[i]));//"func_Ids"数组中的元素被加入"roleFuncIdList"中
			}
		}
		// These attributes travel with the redirect so the config page reopens on the same role
		// and menu.
		outModel.addObject("role_id", role_id);
		outModel.addObject("func_id", func_id);
		outModel.addObject("alertMsg", "1");
		try {
			// Both service calls receive the same role, menu and id list, one after the other. An
			// exception from either is reported as failure.
			adminFunctionService.updateRoleFunc(role_id, func_id, roleFuncIdList);
			adminFunctionService.updateRoleFunction(role_id, func_id, roleFuncIdList);
		}catch(Exception e){
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "角色权限配置失败");
			return outModel;
		}
		PagePrompts.inPagePromptsSuccess(request, "角色权限配置成功");
		return outModel;
	}
	
	/**
	 * Returns the role's portals as a JSON response body. A missing or non-numeric role_id is
	 * rejected by Spring before this method runs.
	 */
	@ResponseBody
	@RequestMapping("rolePortalConfig.do")
	public RoleManagerModel rolePortalConfig(
			@RequestParam(value = "role_id", required = true) int role_id
			){
		RoleManagerModel model = new RoleManagerModel();
		
		List<AdminPortal> rolePortal = portalService.listAdminPortalByRoleId(role_id);
		
		model.setRolePortal(rolePortal);
		
		return model;
	}
	
	/**
	 * Builds one AdminRolePortal per id parsed from rolePortalIds. Only the id equal to
	 * default_portal_id gets default_flag 1. For example, ids "3,5" with default 5 give (3,0) and
	 * (5,1). With the default of 0, no entry is flagged unless a portal id is 0, and duplicate ids
	 * produce duplicate entries.
	 */
	@RequestMapping("rolePortalConfigAction.do")
	public ModelAndView rolePortalConfigAction(
			@RequestParam(value = "role_id", required = true) int role_id,
			@RequestParam(value = "rolePortalIds", required = true, defaultValue = "") String rolePortalIds,
			@RequestParam(value = "default_portal_id", required = true, defaultValue = "0") int default_portal_id,
			HttpServletRequest request){
		ModelAndView model = new ModelAndView(ROLE_MANAGER_VIEW);
		
		try {
			List<Integer> portal_ids = DBUtil.getParamIntList(rolePortalIds);
			List<AdminRolePortal> rolePortals = new ArrayList<AdminRolePortal>();
			for(int portal_id : portal_ids){
				AdminRolePortal rolePortal = new AdminRolePortal();
				rolePortal.setRole_id(role_id);
				rolePortal.setPortal_id(portal_id);
				if(default_portal_id == portal_id){
					rolePortal.setDefault_flag(1);
				} else {
					rolePortal.setDefault_flag(0);
				}
				rolePortals.add(rolePortal);
			}
			
			roleService.doSaveRolePortalConfig(role_id, rolePortals);
		} catch (Exception e) {
			logger.error("角色门户配置Action异常：",e.getMessage());
			PagePrompts.inPagePromptsError(request, "角色门户配置失败");
			e.printStackTrace();
			return model;
		}
		
		PagePrompts.inPagePromptsSuccess(request, "角色门户配置成功");
		
		return model;
	}
	
	/**
	 * Loads a single role by id for the detail view.
	 */
	@RequestMapping("roleInfo.do")
	public ModelAndView roleInfo(
			@RequestParam(value = "role_id", required = true) int role_id
			) {
		
		ModelAndView model = new ModelAndView();
		
		Role role = roleService.getRoleByID(role_id);
		
		model.addObject("role", role);
		
		return model;
		
	}
	
	/**
	 * active 2 fills the drilling targets, models and items. active 3 fills the role's portals
	 * plus each plugin with its own portals, using one portal query per plugin. Any other value
	 * returns an empty model.
	 */
	@ResponseBody
	@RequestMapping("getRoleDragChart.do")
	public RoleDragChartOutModel getRoleDragChart(
			@RequestParam(value = "role_id", required = true) int role_id,
			@RequestParam(value = "active", required = true) int active) {
		
		RoleDragChartOutModel model = new RoleDragChartOutModel();
		
		if(active == 2) {
			List<DrillingTargetModel> drillingTargets = roleService.listDrillingTargetByRoleId(role_id);
			model.setDrillingTargets(drillingTargets);
			
			List<RoleDrillingModelModel> drillingModels = roleService.listDrillingModelByRoleId(role_id);
			model.setDrillingModels(drillingModels);
			
			List<DrillingItemModel> drillingItems = roleService.listDrillingItemByRoleId(role_id);
			model.setDrillingItems(drillingItems);
		} else if(active == 3) {
			List<AdminPortal> adminPortals = portalService.listAdminPortalByRoleId(role_id);
			model.setAdminPortals(adminPortals);
			
			List<AdminPlugin> adminPlugins = roleService.listAdminPluginByRoleId(role_id);
			List<RolePluginModel> roleAdminPlugins = new ArrayList<RolePluginModel>();
			for(AdminPlugin adminPlugin : adminPlugins) {
				RolePluginModel rolePluginModel = new RolePluginModel();
				rolePluginModel.setPlugin_id(adminPlugin.getPlugin_id());
				rolePluginModel.setPlugin_name(adminPlugin.getPlugin_name());
				List<AdminPortal> pluginPortals = portalService.listAdminPortalByPluginId(adminPlugin.getPlugin_id());
				rolePluginModel.setAdminPortals(pluginPortals);
				roleAdminPlugins.add(rolePluginModel);
			}
			model.setRoleAdminPlugins(roleAdminPlugins);
		}
		
		return model;
	}

	/**
	 * Returns true at once for role id 2. Otherwise it reloads every role, filters them by the
	 * user's role id and team tag, and searches that list linearly. Because each call reloads
	 * everything, delRoleAction repeats that work once per id.
	 */
	private boolean isSubRole(User user, int role_id) {
		if(user.getRole_id() == 2) {
			return true;
		}
		List<Role> childRoles = roleService.listRoleByParentsId(roleService.listRoleAlls(), user.getRole_id(), user.getTeam_tag());
		for(Role r : childRoles) {
			if(r.getRole_id() == role_id) {
				return true;
			}
		}
		return false;
	}

}
