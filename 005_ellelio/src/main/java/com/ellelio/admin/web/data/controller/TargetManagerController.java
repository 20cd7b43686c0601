/*
 * Serves the admin pages that maintain drilling targets and the links between roles and targets,
 * all under /data/drilling/. drillingTargetManager builds the paged, filtered target list together
 * with the target types and all roles. The add, edit and delete actions change data through
 * DrillingTargetService and hand a success, error or block prompt to PagePrompts with the current
 * request. They then forward to drillingTargetManager.do, so the list handler runs again inside
 * the same request and passes that request to outPagePrompts. The two @ResponseBody handlers
 * return their model object as the response body instead of a view: an ID availability check, and
 * the role links of one target.
 */
package com.ellelio.admin.web.data.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingRoleTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTargetType;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.service.data.DrillingTargetService;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.data.form.TargetInfoForm;
import com.ellelio.admin.web.data.form.TargetQueryForm;
import com.ellelio.admin.web.data.model.DrillingTargetOutModel;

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
 * Besides the logger and the view constant, its only fields are the two injected services, so no
 * per-request state is kept on the instance.
 */
@Controller
@RequestMapping("/data/drilling/")
public class TargetManagerController {
	final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Every action below ends on this view, on success and on failure. The forward: prefix makes
	 * Spring dispatch to the list handler within the same request, so the request given to
	 * PagePrompts there is the one drillingTargetManager reads again.
	 */
	public static String DRILLINGTARGET_MANAGER_VIEW = "forward:/data/drilling/drillingTargetManager.do";
	
	@Autowired
	private DrillingTargetService drillingTargetService;
	@Autowired
	private RoleService roleService;

	@RequestMapping("drillingTargetManager.do")
	public ModelAndView drillingTargetManager(HttpServletRequest request,
			TargetQueryForm form) {
		ModelAndView model = new ModelAndView();
		// The request is handed to PagePrompts before the queries, so this step still happens when
		// one of them fails.
		PagePrompts.outPagePrompts(model, request);
		
		try {
			String target_name = DBUtil.getDBString(form.getQuery_target_name());
			int target_type = DBUtil.getParamInt(form.getQuery_target_type());
			int role_id = DBUtil.getParamInt(form.getQuery_role_id());
			// A zero or negative page number becomes the first page; for example, pageNo 0 gives
			// Math.max(0, 1) = 1. The page size is fixed at 20 rows.
			int pageNo = Math.max(form.getPageNo(), 1);
			int pageSize = 20;

			BasePageEntity<DrillingTarget> pageInfo = drillingTargetService.pageDrillingTargetInfo(
					pageNo, pageSize, target_name, target_type, role_id);
			model.addObject("pageInfo", pageInfo);
			
			List<DrillingTargetType> targetTypes = drillingTargetService.listDrillingTargetType();
			model.addObject("targetTypes", targetTypes);
			
			List<Role> allRole = roleService.listRoleAlls();
			model.addObject("allRole", allRole);
			
		} catch (Exception e) {
			// A failure is only printed. Attributes added before the failing call stay in the
			// model and later ones are missing; for example, if the page query throws, neither
			// targetTypes nor allRole is added.
			e.printStackTrace();
		}

		// This sits outside the try, so the view gets the submitted filter form even when the
		// queries failed.
		model.addObject("queryForm", form);
		return model;
	}
	
	/**
	 * @Title: ajaxCheckDrillingTargetID 
	 * @Description: 检查指标ID
	 * @param target_id
	 * @return
	 */
	@ResponseBody
	@RequestMapping("ajaxCheckDrillingTargetID.do")
	public BaseModel ajaxCheckDrillingTargetID(@RequestParam("target_id") int target_id) {
		BaseModel model = new BaseModel();

		// Availability depends only on whether the service returns an entity for this ID.
		DrillingTarget dirllingTarget = drillingTargetService.getDrillingTargetById(target_id);
		if(dirllingTarget == null) {
			// 该id没有被占用
			model.setRetCode(1);
		} else {
			// 该id被占用
			model.setRetCode(0);
		}

		return model;
	}
	
	/**
	 * @Title: addDrillingTargetAction 
	 * @Description:增加指标信息
	 * @param request
	 * @param form
	 * @return
	 */
	@RequestMapping("addDrillingTargetAction.do")
	public ModelAndView addDrillingTargetAction(HttpServletRequest request,
			TargetInfoForm form, TargetQueryForm queryForm) {
		// 业务操作
		DrillingTarget drillingTarget = new DrillingTarget();
		try {
			// Spring copies each property with a matching name and a compatible type from the form
			// into the new entity. Entity properties that the form lacks keep their default
			// values.
			BeanUtils.copyProperties(form, drillingTarget);
			drillingTargetService.addDrillingTarget(drillingTarget);
		} catch (Exception e) {
			e.printStackTrace();
			// 执行失败，返回错误信息
			ModelAndView model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			// On this path the query form is not attached to the model; only the error prompt and
			// the forward are set.
			PagePrompts.inPagePromptsError(request, "新增指标失败");
			return model;
		}

		// 结果输出
		ModelAndView model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
		PagePrompts.inPagePromptsSuccess(request, "新增指标成功");
		// This step runs only on success, where the current filters are attached to the forward's
		// model through the query form.
		queryForm.addTargetQueryFormToModel(model);
		return model;
	}
	
	/**
	 * @Title: editDrillingTargetAction 
	 * @Description:更新指标信息
	 * @param request
	 * @param form
	 * @return
	 */
	@RequestMapping("editDrillingTargetAction.do")
	public ModelAndView editDrillingTargetAction(HttpServletRequest request,
			TargetInfoForm form, TargetQueryForm queryForm) {
		// 业务操作
		DrillingTarget drillingTarget = new DrillingTarget();
		try {
			// This is the same name-based copy as in the add action, so the entity sent to
			// editDrillingTarget holds only what the form carried.
			BeanUtils.copyProperties(form, drillingTarget);
			drillingTargetService.editDrillingTarget(drillingTarget);
		} catch (Exception e) {
			e.printStackTrace();
			ModelAndView model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			PagePrompts.inPagePromptsError(request, "修改指标失败");
			return model;
		}

		ModelAndView model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
		PagePrompts.inPagePromptsSuccess(request, "修改指标成功");
		queryForm.addTargetQueryFormToModel(model);
		return model;
	}
	
	/**
	 * @Title: delDrillingTargetAction 
	 * @Description:删除指标
	 * @param request
	 * @param select_target_ids
	 * @return
	 */
	@RequestMapping("delDrillingTargetAction.do")
	public ModelAndView delDrillingTargetAction(HttpServletRequest request,
			@RequestParam(value = "select_target_ids", defaultValue = "") String select_target_ids,
			TargetQueryForm queryForm) {
		// 参数检查
		ModelAndView model;
		// A blank or whitespace-only selection stops here with a block prompt, before any parsing
		// or service call.
		if(StringUtils.isBlank(select_target_ids)) {
			model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			PagePrompts.inPagePromptsBlock(request, "没有可删除的指标数据");
			return model;
		}
		try {
			// DBUtil turns the selection string into integer IDs. If parsing throws, the delete
			// call is never reached and the catch shows the delete-failed prompt.
			List<Integer> idList = DBUtil.getParamIntList(select_target_ids);

			// 业务操作
			drillingTargetService.delDrillingTarget(idList);
		} catch (Exception e) {
			e.printStackTrace();
			model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			PagePrompts.inPagePromptsError(request, "删除指标失败");
			return model;
		}

		model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
		PagePrompts.inPagePromptsSuccess(request, "删除指标成功");
		queryForm.addTargetQueryFormToModel(model);
		return model;
	}
	
	/**
	 * @Title: settingRoleTarget 
	 * @Description:设置角色指标权限
	 * @param target_id
	 * @return
	 */
	@ResponseBody
	@RequestMapping("settingRoleTarget.do")
	public DrillingTargetOutModel settingRoleTarget(
			@RequestParam(value = "target_id", defaultValue = "0") int target_id) {
		DrillingTargetOutModel model = new DrillingTargetOutModel();
		// target_id is 0 when the parameter is absent. The service's list is returned unchanged
		// inside the out model.
		List<DrillingRoleTarget> roleTargets = drillingTargetService.listDrillingRoleTarget(target_id);
		model.setRoleTargets(roleTargets);
		return model;
	}
	
	/**
	 * @Title: addRoleTargetAction 
	 * @Description:新增角色指标配置
	 * @param request
	 * @return
	 */
	@RequestMapping("addRoleTargetAction.do")
	public ModelAndView addRoleTargetAction(HttpServletRequest request,
			@RequestParam(value = "select_role_ids", defaultValue = "") String role_ids,
			@RequestParam(value = "select_target_id", defaultValue = "0") int target_id,
			TargetQueryForm queryForm) {
		// 参数检查
		ModelAndView model;
		// The handler needs a non-blank role list and a target ID other than 0, which is the
		// default when select_target_id is missing.
		if(StringUtils.isBlank(role_ids) || target_id == 0) {
			model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			PagePrompts.inPagePromptsBlock(request, "没有可新增的角色指标配置数据");
			return model;
		}
		
		List<Integer> roleIdList = null;
		try {
			roleIdList = DBUtil.getParamIntList(role_ids);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		List<DrillingRoleTarget> roleTargets = new ArrayList<DrillingRoleTarget>();
		// Each role is checked against the stored pairs for this one target, and only roles
		// without a pair get a new DrillingRoleTarget. For example, roles 2 and 5, where (2,
		// target) already exists, yield the single new pair (5, target). If every pair already
		// exists, the list passed on is empty.
		for(int role_id : roleIdList) {
			DrillingRoleTarget getRoleTarget = drillingTargetService.getDrillingRoleTarget(role_id, target_id);
			if(getRoleTarget == null) {
				DrillingRoleTarget roleTarget = new DrillingRoleTarget();
				roleTarget.setRole_id(role_id);
				roleTarget.setTarget_id(target_id);
				roleTargets.add(roleTarget);
			}
		}
		try {
			// All new pairs go to the service in a single call, and a failure there shows the
			// error prompt.
			drillingTargetService.addDrillingRoleTarget(roleTargets);
		} catch (Exception e) {
			e.printStackTrace();
			model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			PagePrompts.inPagePromptsError(request, "新增指标角色配置失败");
			return model;
		}

		// 输出结果
		model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
		PagePrompts.inPagePromptsSuccess(request, "新增指标角色配置成功");
		queryForm.addTargetQueryFormToModel(model);
		return model;
	}
	
	/**
	 * @Title: addAccreditTargetAction 
	 * @Description:新增角色指标授权
	 * @param request
	 * @param role_ids
	 * @param target_ids
	 * @return
	 */
	@RequestMapping("addAccreditTargetAction.do")
	public ModelAndView addAccreditTargetAction(HttpServletRequest request,
			@RequestParam(value = "select_role_ids", defaultValue = "") String role_ids,
			@RequestParam(value = "select_target_ids", defaultValue = "") String target_ids,
			TargetQueryForm queryForm) {
		// 参数检查
		ModelAndView model;
		// Both selections must be non-blank. Unlike addRoleTargetAction, this handler takes
		// several targets at once.
		if(StringUtils.isBlank(role_ids) || StringUtils.isBlank(target_ids)) {
			model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			PagePrompts.inPagePromptsBlock(request, "没有可新增的角色指标授权数据");
			return model;
		}
		
		List<Integer> roleIdList = null;
		List<Integer> targetIdList = null;
		try {
			roleIdList = DBUtil.getParamIntList(role_ids);
			targetIdList = DBUtil.getParamIntList(target_ids);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		List<DrillingRoleTarget> roleTargets = new ArrayList<DrillingRoleTarget>();
		// The loops build the cross product of roles and targets with one lookup per pair. For
		// example, roles 2 and 5 with targets 7 and 9 check (2,7), (2,9), (5,7) and (5,9), and
		// keep only the pairs that are not stored yet.
		for(int role_id : roleIdList) {
			for(int target_id : targetIdList) {
				DrillingRoleTarget getRoleTarget = drillingTargetService.getDrillingRoleTarget(role_id, target_id);
				if(getRoleTarget == null) {
					DrillingRoleTarget roleTarget = new DrillingRoleTarget();
					roleTarget.setRole_id(role_id);
					roleTarget.setTarget_id(target_id);
					roleTargets.add(roleTarget);
				}
			}
		}
		try {
			// The pairs collected from every combination are sent to the service in one call.
			drillingTargetService.addDrillingRoleTarget(roleTargets);
		} catch (Exception e) {
			e.printStackTrace();
			model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			PagePrompts.inPagePromptsError(request, "新增指标角色授权失败");
			return model;
		}

		// 输出结果
		model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
		PagePrompts.inPagePromptsSuccess(request, "新增指标角色授权成功");
		queryForm.addTargetQueryFormToModel(model);
		return model;
	}

	/**
	 * @Title: delRoleTargetAction 
	 * @Description:删除角色指标配置
	 * @param request
	 * @param role_ids
	 * @param target_id
	 * @return
	 */
	@RequestMapping("delRoleTargetAction.do")
	public ModelAndView delRoleTargetAction(HttpServletRequest request,
			@RequestParam(value = "select_role_ids", defaultValue = "") String role_ids,
			@RequestParam(value = "select_target_id", defaultValue = "0") int target_id,
			TargetQueryForm queryForm) {
		// 参数检查
		ModelAndView model;
		// This is the same guard as in addRoleTargetAction: blank roles or a target_id of 0 gives
		// a block prompt and no delete.
		if(StringUtils.isBlank(role_ids) || target_id == 0) {
			model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			PagePrompts.inPagePromptsBlock(request, "没有可删除的角色指标配置数据");
			return model;
		}
		
		// 业务操作
		try {
			List<Integer> roleIdList = DBUtil.getParamIntList(role_ids);
			// The parsed role IDs and the single target ID go to the service together in one
			// delete call. A parse error skips that call and lands in the catch.
			drillingTargetService.delDrillingRoleTargetByRole(roleIdList, target_id);
		} catch (Exception e) {
			e.printStackTrace();
			model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
			PagePrompts.inPagePromptsError(request, "删除角色指标配置失败");
			return model;
		}

		// 输出结果
		model = new ModelAndView(DRILLINGTARGET_MANAGER_VIEW);
		PagePrompts.inPagePromptsSuccess(request, "删除角色指标配置成功");
		queryForm.addTargetQueryFormToModel(model);
		return model;
	}
}
