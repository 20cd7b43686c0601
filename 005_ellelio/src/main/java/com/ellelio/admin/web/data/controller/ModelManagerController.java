/*
 * Serves the admin pages for drilling models and their target, item and role sub-configurations,
 * as Spring MVC handlers over DrillingModelService. Two handlers render pages:
 * drillingModelManager lists models a page at a time, and drillingModelInfo shows one model with
 * all of its sub-rows. Every write action copies a bound form into an entity, calls the service,
 * and stores a success, error or block prompt on the request through PagePrompts. It then forwards
 * to the list handler or redirects to the info handler, and both of those call outPagePrompts when
 * they build their view. The ajax handlers return a single row as a response body.
 */
package com.ellelio.admin.web.data.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingRoleModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.service.data.DrillingModelService;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.data.form.ItemModelInfoForm;
import com.ellelio.admin.web.data.form.ItemQueryForm;
import com.ellelio.admin.web.data.form.ModelInfoForm;
import com.ellelio.admin.web.data.form.ModelQueryForm;
import com.ellelio.admin.web.data.form.RoleModelInfoForm;
import com.ellelio.admin.web.data.form.TargetModelInfoForm;
import com.ellelio.admin.web.data.model.DrillingModelOutModel;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringEscapeUtils;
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
 * 钻探模型管理
 */
@Controller
@RequestMapping("/data/drilling/")
public class ModelManagerController {
	
	final Logger logger = LoggerFactory.getLogger(getClass());
	
	/** 钻探模型管理 **/
	public static String DRILLINGMODEL_MANAGER_VIEW = "forward:/data/drilling/drillingModelManager.do";
	/** 钻探模型信息 **/
	public static String DRILLINGMODEL_INFO_VIEW = "redirect:/data/drilling/drillingModelInfo.do";
	
	/**
	 * Every handler reads or writes through this service; the list page is the only one that also
	 * uses roleService.
	 */
	@Autowired
	private DrillingModelService drillingModelService;
	
	/**
	 * Used only by drillingModelManager, to load every role for the list view.
	 */
	@Autowired
	private RoleService roleService;
	
	/**
	 * 钻探模型管理
	 * @param form			查询条件：模型id、模型名称、页数
	 */
	@RequestMapping(value = "drillingModelManager.do")
	public ModelAndView drillingModelManager(HttpServletRequest request, ModelQueryForm form) {
		// No view name is set, so Spring derives the view from the request path. Prompts stored by
		// an action that forwarded here are read out by the next call.
		ModelAndView model = new ModelAndView();
		PagePrompts.outPagePrompts(model, request);
		
		try {
			// The query fields are passed through DBUtil before they reach the service, which
			// takes model_id as an int and the name as a String.
			int model_id = DBUtil.getParamInt(form.getQuery_model_id());
			String model_name = DBUtil.getDBString(form.getQuery_model_name());
			// Clamps the page number so that a missing, zero or negative value becomes page 1. For
			// example, pageNo -3 gives max(-3, 1) = 1.
			int pageNo = Math.max(form.getPageNo(), 1);
			// The page size is fixed here and is not taken from the form.
			int pageSize = 20;
			
			// The page number, page size and both filters go to the service in this order, and the
			// page entity it returns is handed to the view as "pageInfo".
			BasePageEntity<DrillingModel> pageInfo = drillingModelService.pageDrillingModelInfo(pageNo, pageSize, model_id, model_name);
			model.addObject("pageInfo", pageInfo);
			
			List<Role> allRole = roleService.listRoleAlls();
			model.addObject("allRole", allRole);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The form is added after the try block, so the query fields refill even when loading
		// failed.
		model.addObject("queryForm", form);
		return model;
	}
	
	/**
	 * 钻探模型信息页面查询
	 */
	@RequestMapping(value = "drillingModelInfo.do")
	public ModelAndView drillingModelInfo(HttpServletRequest request, @RequestParam(value="model_id", defaultValue="0") int model_id,
			@RequestParam(value="active", defaultValue="1") int active) {
		ModelAndView model = new ModelAndView();
		PagePrompts.outPagePrompts(model, request);
		// The value of "active" reaches the view unchanged, and 1 is its default. The target, item
		// and role actions redirect back with 2, 3 and 4.
		model.addObject("active", active);
		// A model_id of 0 comes from a missing parameter or from a redirect that added none, such
		// as a failed action. The view then gets only the prompts and "active".
		if(model_id == 0) {
			return model;
		}
		DrillingModel drillingModel = drillingModelService.getDrillingModelById(model_id);
		// An id that matches no model is handled the same way as 0: the view gets no model data
		// and none of the sub-lists.
		if(drillingModel == null) {
			return model;
		}
		// Escaping must run before the newline swap; reversed, the inserted <br/> tags would be
		// escaped into visible text. Example: "a<b\nc" becomes "a&lt;b<br/>c".
		if(drillingModel.getModel_template() != null) {
			drillingModel.setModel_template(StringEscapeUtils.escapeHtml(drillingModel.getModel_template()).replace("\n", "<br/>"));
		}
		model.addObject("drillingModel", drillingModel);
		
		// Each of the five lists below is loaded by the same model_id. All of them are added even
		// when they are empty.
		List<DrillingTargetModel> targetModels = drillingModelService.listDrillingTargetModel(model_id);
		model.addObject("targetModels", targetModels);
		
		List<DrillingItemModel> itemModels = drillingModelService.listDrillingItemModel(model_id);
		model.addObject("itemModels", itemModels);
		
		// These "copy" lists come from separate service calls. Their rows are the ones the copy
		// actions look up by id through select_copy_ids.
		List<DrillingItemModel> copyItemModels = drillingModelService.listDrillingItemModelCopy(model_id);
		model.addObject("copyItemModels", copyItemModels);
		
		List<DrillingRoleModel> roleModels = drillingModelService.listDrillingRoleModel(model_id);
		model.addObject("roleModels", roleModels);
		
		List<DrillingRoleModel> copyRoleModels = drillingModelService.listDrillingRoleModelCopy(model_id);
		model.addObject("copyRoleModels", copyRoleModels);
		
		return model;
	}
	
	/**
	 * 钻探模型管理添加检查ID
	 */
	@ResponseBody
	@RequestMapping(value = "ajaxCheckDrillingModelID.do")
	public BaseModel ajaxCheckDrillingModelID(@RequestParam("model_id") int model_id) {
		// The model_id parameter is required, so a request without it fails in Spring before this
		// code runs.
		BaseModel model = new BaseModel();
		DrillingModel drillingModel = drillingModelService.getDrillingModelById(model_id);
		// retCode 1 means no model has this id and 0 means one already does. For example, an id
		// already in use returns 0.
		if(drillingModel == null) {
			model.setRetCode(1);
		} else {
			model.setRetCode(0);
		}
		return model;
	}
	
	/**
	 * 钻探模型新增操作
	 */
	@RequestMapping(value = "addDrillingModelAction.do")
	public ModelAndView addDrillingModelAction(HttpServletRequest request, ModelInfoForm form, ModelQueryForm querForm) {
		// The forward reuses the same request, so drillingModelManager binds its query form again
		// from the same parameters and reruns the list query after the add.
		ModelAndView model = new ModelAndView(DRILLINGMODEL_MANAGER_VIEW);
		DrillingModel drillingModel = new DrillingModel();
		
		try {
			// Spring BeanUtils copies properties that match by name. Any entity property without a
			// counterpart in the form keeps its default.
			BeanUtils.copyProperties(form, drillingModel);
			drillingModelService.addDrillingModel(drillingModel);
		} catch (Exception e) {
			e.printStackTrace();
			// The error path returns before querForm is applied to the model, so only the success
			// path calls addModelQueryFormToModel.
			PagePrompts.inPagePromptsError(request, "新增模型失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "新增模型成功");
		querForm.addModelQueryFormToModel(model);
		return model;
	}
	
	/**
	 * 钻探模型信息页面编辑操作
	 */
	@RequestMapping(value = "editDrillingModelAction.do")
	public ModelAndView editDrillingModelAction(HttpServletRequest request, ModelInfoForm form) {
		// On a redirect, Spring appends simple model attributes to the URL as query parameters.
		// The info page therefore reads "model_id" and "active" from them.
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		DrillingModel drillingModel = new DrillingModel();
		
		try {
			BeanUtils.copyProperties(form, drillingModel);
			drillingModelService.editDrillingModel(drillingModel);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改模型失败");
			// This early return adds no model_id, so the redirected info page gets 0 and renders
			// without model data.
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "修改模型成功");
		// The id is read back from the entity, which holds whatever model_id the form supplied.
		model.addObject("model_id", drillingModel.getModel_id());
		return model;
	}
	
	/**
	 * 钻探模型删除操作
	 * @param select_model_ids 被选中的模型ID(1,2,3) 
	 * @param queryForm 模型查询条件
	 */
	@RequestMapping(value = "delDrillingModelAction.do")
	public ModelAndView delDrillingModelAction(HttpServletRequest request, @RequestParam(value="select_model_ids", defaultValue="") String select_model_ids, ItemQueryForm queryForm) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_MANAGER_VIEW);
		// The parameter defaults to "", so a missing, empty or whitespace-only value takes this
		// branch before any parsing.
		if(StringUtils.isBlank(select_model_ids)) {
			PagePrompts.inPagePromptsBlock(request, "没有可删除的模型数据");
			return model;
		}
		
		try {
			// The id string takes the comma-separated form the javadoc shows. A parse or service
			// failure falls to the catch block below.
			List<Integer> idList = DBUtil.getParamIntList(select_model_ids);
			drillingModelService.delDrillingModel(idList);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除模型失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "删除模型成功");
		// Only the success path fills the forwarded view's model from queryForm.
		queryForm.addItemQueryFormToModel(model);
		return model;
	}
	
	/**
	 * 指标配置新增操作
	 * @param form 指标配置信息
	 */
	@RequestMapping(value = "addTargetModelAction.do")
	public ModelAndView addTargetModelAction(HttpServletRequest request, TargetModelInfoForm form) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		DrillingTargetModel targetModel = new DrillingTargetModel();
		
		try {
			// The form's model_id is copied into targetModel here, and the redirect below reads it
			// back.
			BeanUtils.copyProperties(form, targetModel);
			drillingModelService.addDrillingTargetModel(targetModel);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增指标配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "新增指标配置成功");
		model.addObject("model_id", targetModel.getModel_id());
		// The value 2 is what the redirect sends back from every target action.
		model.addObject("active", 2);
		return model;
	}
	
	/**
	 * 指标配置删除
	 */
	@RequestMapping(value = "delTargetModelAction.do")
	public ModelAndView delTargetModelAction(HttpServletRequest request, @RequestParam(value="select_target_ids", defaultValue="") String select_target_ids,
			@RequestParam(value = "model_id", defaultValue="0") int model_id) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		// Both the selected ids and the owning model_id are required. If either is missing, the
		// redirect carries no model_id and the info page renders empty.
		if(StringUtils.isBlank(select_target_ids) || model_id == 0) {
			PagePrompts.inPagePromptsBlock(request, "没有可删除的指标配置数据");
			return model;
		}
		
		try {
			List<Integer> targetIds = DBUtil.getParamIntList(select_target_ids);
			// The owning model_id is passed together with the parsed target ids.
			drillingModelService.delDrillingTargetModel(model_id, targetIds);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除指标配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "删除指标配置成功");
		// The model_id here comes from the request parameter, because no entity is built on this
		// path.
		model.addObject("model_id", model_id);
		model.addObject("active", 2);
		return model;
	}
	
	/**
	 * 指标配置信息页面查询
	 */
	@ResponseBody
	@RequestMapping(value = "ajaxTargetModelInfo.do")
	public DrillingModelOutModel ajaxTargetModelInfo(@RequestParam(value="target_model_id", defaultValue="0") int target_model_id) {
		// A missing parameter defaults to 0, and the service is still called with it. Whatever it
		// returns, null included, is set on the response.
		DrillingModelOutModel model = new DrillingModelOutModel();
		DrillingTargetModel targetModel = drillingModelService.getDrillingTargetModelById(target_model_id);
		model.setTargetModel(targetModel);
		return model;
	}
	
	/**
	 * 钻探指标配置信息页面编辑操作
	 */
	@RequestMapping(value = "editTargetModelAction.do")
	public ModelAndView editTargetModelAction(HttpServletRequest request, TargetModelInfoForm form) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		DrillingTargetModel targetModel = new DrillingTargetModel();
		
		try {
			BeanUtils.copyProperties(form, targetModel);
			// The edit path works like the add path: the form is copied into a new entity, which
			// goes to the service, and success redirects with the entity's model_id.
			drillingModelService.editDrillingTargetModel(targetModel);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改指标配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "修改指标配置成功");
		model.addObject("model_id", targetModel.getModel_id());
		model.addObject("active", 2);
		return model;
	}
	
	/**
	 * 项目配置新增操作
	 * @param form 项目配置信息
	 */
	@RequestMapping(value = "addItemModelAction.do")
	public ModelAndView addItemModelAction(HttpServletRequest request, ItemModelInfoForm form) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		DrillingItemModel itemModel = new DrillingItemModel();
		
		try {
			BeanUtils.copyProperties(form, itemModel);
			drillingModelService.addDrillingItemModel(itemModel);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增项目配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "新增项目配置成功");
		model.addObject("model_id", itemModel.getModel_id());
		// The value 3 is what the redirect sends back from every item action.
		model.addObject("active", 3);
		return model;
	}
	
	/**
	 * 项目配置删除
	 */
	@RequestMapping(value = "delItemModelAction.do")
	public ModelAndView delItemModelAction(HttpServletRequest request, @RequestParam(value="select_item_ids", defaultValue="") String select_item_ids,
			@RequestParam(value = "model_id", defaultValue="0") int model_id) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		// The same guard as the target delete: a blank id list or a model_id of 0 skips the
		// service call.
		if(StringUtils.isBlank(select_item_ids) || model_id == 0) {
			PagePrompts.inPagePromptsBlock(request, "没有可删除的项目配置数据");
			return model;
		}
		
		try {
			List<Integer> itemIds = DBUtil.getParamIntList(select_item_ids);
			drillingModelService.delDrillingItemModel(model_id, itemIds);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除项目配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "删除项目配置成功");
		model.addObject("model_id", model_id);
		model.addObject("active", 3);
		return model;
	}
	
	/**
	 * 项目配置信息页面查询
	 */
	@ResponseBody
	@RequestMapping(value = "ajaxItemModelInfo.do")
	public DrillingModelOutModel ajaxItemModelInfo(@RequestParam(value="item_model_id", defaultValue="0") int item_model_id) {
		DrillingModelOutModel model = new DrillingModelOutModel();
		// Like the target lookup, a missing id reaches the service as 0.
		DrillingItemModel itemModel = drillingModelService.getDrillingItemModelById(item_model_id);
		model.setItemModel(itemModel);
		return model;
	}
	
	/**
	 * 钻探项目配置信息页面编辑操作
	 */
	@RequestMapping(value = "editItemModelAction.do")
	public ModelAndView editItemModelAction(HttpServletRequest request, ItemModelInfoForm form) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		DrillingItemModel itemModel = new DrillingItemModel();
		
		try {
			BeanUtils.copyProperties(form, itemModel);
			// On failure the redirect has no model_id, so the info page renders empty.
			drillingModelService.editDrillingItemModel(itemModel);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改项目配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "修改项目配置成功");
		model.addObject("model_id", itemModel.getModel_id());
		model.addObject("active", 3);
		return model;
	}
	
	/**
	 * 项目配置复制
	 * @param select_copy_ids 被选中的项目ID(1,2,3) 
	 * @param model_id 复制到的目标模型ID
	 */
	@RequestMapping(value = "copyItemModelAction.do")
	public ModelAndView copyItemModelAction(HttpServletRequest request, @RequestParam(value="select_copy_ids", defaultValue="") String select_copy_ids,
			@RequestParam(value="model_id", defaultValue="0") int model_id) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		// Here model_id is the destination model and is not the owner of the selected rows. Both
		// it and the ids are required.
		if(StringUtils.isBlank(select_copy_ids) || model_id == 0) {
			PagePrompts.inPagePromptsBlock(request, "没有可复制的项目配置数据");
			return model;
		}
		
		try {
			List<Integer> copyIds = DBUtil.getParamIntList(select_copy_ids);
			List<Integer> itemIds = new ArrayList<Integer>();
			// Source rows are loaded by the selected copy ids, and each is then retargeted in
			// place. For example, "4,7" loads two rows; both get model_id 9, and their two
			// item_ids are gathered in the same order.
			List<DrillingItemModel> copyItemModels = drillingModelService.listDrillingItemModelCopyById(copyIds);
			for (DrillingItemModel itemModel : copyItemModels) {
				itemModel.setModel_id(model_id);
				itemIds.add(itemModel.getItem_id());
			}
			// The service receives the destination id, the gathered item ids and the retargeted
			// rows together. When nothing matched, both lists are empty.
			drillingModelService.addDrillingItemModelList(model_id, itemIds, copyItemModels);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "复制项目配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "复制项目配置成功");
		model.addObject("model_id", model_id);
		model.addObject("active", 3);
		return model;
	}
	
	/**
	 * 角色配置复制
	 * @param select_copy_ids 被选中的角色ID(1,2,3) 
	 * @param model_id 复制到的目标模型ID
	 */
	@RequestMapping(value = "copyRoleModelAction.do")
	public ModelAndView copyRoleModelAction(HttpServletRequest request, @RequestParam(value="select_copy_ids", defaultValue="") String select_copy_ids,
			@RequestParam(value="model_id", defaultValue="0") int model_id) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		// The same guard as the item copy, applied to role rows.
		if(StringUtils.isBlank(select_copy_ids) || model_id == 0) {
			PagePrompts.inPagePromptsBlock(request, "没有可复制的角色配置数据");
			return model;
		}
		
		try {
			List<Integer> copyIds = DBUtil.getParamIntList(select_copy_ids);
			List<Integer> roleIds = new ArrayList<Integer>();
			// The role copy mirrors the item copy: each loaded row gets the destination model_id,
			// and its role_id is collected in the same order.
			List<DrillingRoleModel> copyRoleModels = drillingModelService.listDrillingRoleModelCopyById(copyIds);
			for (DrillingRoleModel roleModel : copyRoleModels) {
				roleModel.setModel_id(model_id);
				roleIds.add(roleModel.getRole_id());
			}
			// The retargeted rows go to the service together with the destination id and the
			// collected role ids.
			drillingModelService.addDrillingRoleModelList(model_id, roleIds, copyRoleModels);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "复制角色配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "复制角色配置成功");
		model.addObject("model_id", model_id);
		model.addObject("active", 4);
		return model;
	}
	
	/**
	 * 角色配置新增操作
	 * @param form 角色配置信息
	 */
	@RequestMapping(value = "addRoleModelAction.do")
	public ModelAndView addRoleModelAction(HttpServletRequest request, RoleModelInfoForm form) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		DrillingRoleModel roleModel = new DrillingRoleModel();
		
		try {
			BeanUtils.copyProperties(form, roleModel);
			drillingModelService.addDrillingRoleModel(roleModel);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增角色配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "新增角色配置成功");
		model.addObject("model_id", roleModel.getModel_id());
		// The value 4 is what the redirect sends back from every role action.
		model.addObject("active", 4);
		return model;
	}
	
	/**
	 * 角色配置删除
	 */
	@RequestMapping(value = "delRoleModelAction.do")
	public ModelAndView delRoleModelAction(HttpServletRequest request, @RequestParam(value="select_role_ids", defaultValue="") String select_role_ids,
			@RequestParam(value = "model_id", defaultValue="0") int model_id) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		// A blank selection or a missing model_id skips the delete and redirects with no model_id.
		if(StringUtils.isBlank(select_role_ids) || model_id == 0) {
			PagePrompts.inPagePromptsBlock(request, "没有可删除的角色配置数据");
			return model;
		}
		
		try {
			List<Integer> roleIds = DBUtil.getParamIntList(select_role_ids);
			// The owning model_id is passed together with the parsed role ids.
			drillingModelService.delDrillingRoleModel(model_id, roleIds);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "删除角色配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "删除角色配置成功");
		model.addObject("model_id", model_id);
		model.addObject("active", 4);
		return model;
	}
	
	/**
	 * 角色配置信息页面查询
	 */
	@ResponseBody
	@RequestMapping(value = "ajaxRoleModelInfo.do")
	public DrillingModelOutModel ajaxRoleModelInfo(@RequestParam(value="role_model_id", defaultValue="0") int role_model_id) {
		DrillingModelOutModel model = new DrillingModelOutModel();
		// A missing id reaches the service as 0. The result is set on the response as is, null
		// included.
		DrillingRoleModel roleModel = drillingModelService.getDrillingRoleModelById(role_model_id);
		model.setRoleModel(roleModel);
		return model;
	}
	
	/**
	 * 钻探角色配置信息页面编辑操作
	 */
	@RequestMapping(value = "editRoleModelAction.do")
	public ModelAndView editRoleModelAction(HttpServletRequest request, RoleModelInfoForm form) {
		ModelAndView model = new ModelAndView(DRILLINGMODEL_INFO_VIEW);
		DrillingRoleModel roleModel = new DrillingRoleModel();
		
		try {
			BeanUtils.copyProperties(form, roleModel);
			drillingModelService.editDrillingRoleModel(roleModel);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改角色配置失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "修改角色配置成功");
		model.addObject("model_id", roleModel.getModel_id());
		// The model_id and the role tab value 4 are added only after a successful edit.
		model.addObject("active", 4);
		return model;
	}
	
}
