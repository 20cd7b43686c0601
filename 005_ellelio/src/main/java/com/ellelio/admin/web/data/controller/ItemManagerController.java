/*
 * Spring MVC handlers that administer drilling items and the links between items and roles. The
 * list page queries one page of items through DrillingItemService, together with all roles from
 * RoleService. Each add, edit or delete action calls the service, stores a success, error or block
 * prompt on the request, and then forwards to the list handler, so the page is rebuilt after every
 * change. The role-link actions parse the submitted id strings with DBUtil, and the add actions
 * skip any role and item pair the service already returns.
 */
package com.ellelio.admin.web.data.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingItem;
import com.ellelio.admin.entity.data.drilling.DrillingRoleItem;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.service.data.DrillingItemService;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.data.form.ItemInfoForm;
import com.ellelio.admin.web.data.form.ItemQueryForm;
import com.ellelio.admin.web.data.model.DrillingItemOutModel;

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
 * 项目类目管理控制
 * 
 * 
 */
@Controller
@RequestMapping("/data/drilling/")
public class ItemManagerController {

	final Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * The "forward:" prefix makes Spring do a server-side forward to the list handler, so every
	 * action ends by rendering the refreshed list within the same request.
	 */
	public static String DRILLINGITEM_MANAGER_VIEW = "forward:/data/drilling/drillingItemManager.do";
	
	@Autowired
	private DrillingItemService drillingItemService;
	
	@Autowired
	private RoleService roleService;
	
	/**
	 * Lists items that match the optional id, name and role filters, twenty per page.
	 */
	@RequestMapping("drillingItemManager.do")
	public ModelAndView drillingItemManager(HttpServletRequest request, ItemQueryForm form) {
		// No view name is set, so Spring's default request-to-view-name translation chooses the
		// view for this mapping.
		ModelAndView model = new ModelAndView();

		// Runs before the query, so a prompt that an action stored on the request before
		// forwarding here is handed to this model.
		PagePrompts.outPagePrompts(model, request);

		try {
			
			int item_id = DBUtil.getParamInt(form.getQuery_item_id());
			String item_name = DBUtil.getDBString(form.getQuery_item_name());
			int role_id = DBUtil.getParamInt(form.getQuery_role_id());
			
			// Clamps the page number to at least 1, so a missing, 0 or -3 page number asks for
			// page 1.
			int pageNo = Math.max(form.getPageNo(), 1);
			int pageSize = 20;
			BasePageEntity<DrillingItem> pageInfo = drillingItemService.pageDrillingItemInfo(pageNo, pageSize, item_id, item_name, role_id);
			model.addObject("pageInfo", pageInfo);
			
			List<Role> allRole = roleService.listRoleAlls();
			model.addObject("allRole", allRole);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The submitted filters are returned so the view can show them again.
		model.addObject("queryForm", form);
		
		return model;
	}
	
	/**
	 * Returns retCode 1 when no item has the id and 0 when one exists, so a client gets 0 for an
	 * id that is already taken.
	 */
	@ResponseBody
	@RequestMapping("ajaxCheckDrillingItemID.do")
	public BaseModel ajaxCheckDrillingItemID(@RequestParam("item_id") int item_id) {
		BaseModel model = new BaseModel();
		
		DrillingItem dirllingItem = drillingItemService.getDrillingItemById(item_id);
		if(dirllingItem == null) {
			model.setRetCode(1);
		} else {
			model.setRetCode(0);
		}
		
		return model;
	}
	
	@RequestMapping("addDrillingItemAction.do")
	public ModelAndView addDrillingItemAction(HttpServletRequest request, ItemInfoForm form, ItemQueryForm queryForm) {
		// On every path, success or failure, the result forwards to the list page.
		ModelAndView model = new ModelAndView(DRILLINGITEM_MANAGER_VIEW);
		
		DrillingItem drillingItem = new DrillingItem();
		try {
			// Copies the properties of the form that match by name onto a new entity, which then
			// goes to the service.
			BeanUtils.copyProperties(form, drillingItem);
			drillingItemService.addDrillingItem(drillingItem);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增项目失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "新增项目成功");
		// Keeps the caller's filters in the model, so the forwarded list page shows the same
		// query.
		queryForm.addItemQueryFormToModel(model);
		
		return model;
	}
	
	@RequestMapping("editDrillingItemAction.do")
	public ModelAndView editDrillingItemAction(HttpServletRequest request, ItemInfoForm form, ItemQueryForm queryForm) {
		ModelAndView model = new ModelAndView(DRILLINGITEM_MANAGER_VIEW);
		
		DrillingItem drillingItem = new DrillingItem();
		try {
			BeanUtils.copyProperties(form, drillingItem);
			drillingItemService.editDrillingItem(drillingItem);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改项目失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "修改项目成功");
		queryForm.addItemQueryFormToModel(model);
		
		return model;
	}
	
	@RequestMapping("delDrillingItemAction.do")
	public ModelAndView delDrillingItemAction(HttpServletRequest request, @RequestParam(value = "select_item_ids", defaultValue = "") String select_item_ids, ItemQueryForm queryForm) {
		ModelAndView model = new ModelAndView(DRILLINGITEM_MANAGER_VIEW);
		
		// With a blank selection nothing is parsed or deleted, and a block prompt is shown in
		// place of success or error.
		if(!StringUtils.isBlank(select_item_ids)) {
			try {
				List<Integer> idList = DBUtil.getParamIntList(select_item_ids);
				drillingItemService.delDrillingItem(idList);
			} catch (Exception e) {
				e.printStackTrace();
				PagePrompts.inPagePromptsError(request, "删除项目失败");
				return model;
			}
			
			PagePrompts.inPagePromptsSuccess(request, "删除项目成功");
			queryForm.addItemQueryFormToModel(model);
			
			return model;
		}
		
		PagePrompts.inPagePromptsBlock(request, "没有可删除的项目数据");
		
		return model;
	}
	
	/**
	 * Returns the role links of one item as the response body. A missing item_id defaults to 0.
	 */
	@ResponseBody
	@RequestMapping("settingRoleItem.do")
	public DrillingItemOutModel settingRoleItem(@RequestParam(value = "item_id", defaultValue = "0") int item_id) {
		DrillingItemOutModel model = new DrillingItemOutModel();
		
		List<DrillingRoleItem> roleItems = drillingItemService.listDrillingRoleItem(item_id);
		
		model.setRoleItems(roleItems);
		
		return model;
	}
	
	@RequestMapping("addRoleItemAction.do")
	public ModelAndView addRoleItemAction(HttpServletRequest request, @RequestParam(value = "select_role_ids", defaultValue = "") String role_ids, @RequestParam(value = "select_item_id", defaultValue = "0") int item_id, ItemQueryForm queryForm) {
		ModelAndView model = new ModelAndView(DRILLINGITEM_MANAGER_VIEW);

		// Both a non-blank role selection and a non-zero item id are required, or only the block
		// prompt is set.
		if (!StringUtils.isBlank(role_ids) && item_id != 0) {
			List<Integer> roleIdList = null;
			try {
				roleIdList = DBUtil.getParamIntList(role_ids);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			List<DrillingRoleItem> roleItems = new ArrayList<DrillingRoleItem>();
			// Checks each selected role against the item and queues only pairs with no existing
			// link. If role 1 is already linked to item 5 and roles 1 and 2 are chosen, only (2,
			// 5) is queued.
			for (int role_id : roleIdList) {
				DrillingRoleItem getRoleItem = drillingItemService.getDrillingRoleItem(role_id, item_id);
				if (getRoleItem == null) {
					DrillingRoleItem roleItem = new DrillingRoleItem();
					roleItem.setRole_id(role_id);
					roleItem.setItem_id(item_id);
					roleItems.add(roleItem);
				}
			}

			try {
				// If every pair already exists, the list is empty, it still goes to the service,
				// and the success prompt is shown.
				drillingItemService.addDrillingRoleItem(roleItems);
			} catch (Exception e) {
				e.printStackTrace();
				PagePrompts.inPagePromptsError(request, "新增项目角色配置失败");
				return model;
			}

			PagePrompts.inPagePromptsSuccess(request, "新增项目角色配置成功");
			queryForm.addItemQueryFormToModel(model);

			return model;
		}

		PagePrompts.inPagePromptsBlock(request, "没有可新增的角色项目配置数据");

		return model;
	}
	
	@RequestMapping("addAccreditItemAction.do")
	public ModelAndView addAccreditItemAction(HttpServletRequest request, @RequestParam(value = "select_role_ids", defaultValue = "") String role_ids, @RequestParam(value = "select_item_ids", defaultValue = "") String item_ids, ItemQueryForm queryForm) {
		ModelAndView model = new ModelAndView(DRILLINGITEM_MANAGER_VIEW);

		if (!StringUtils.isBlank(role_ids) && !StringUtils.isBlank(item_ids)) {
			List<Integer> roleIdList = null;
			List<Integer> itemIdList = null;
			try {
				roleIdList = DBUtil.getParamIntList(role_ids);
				itemIdList = DBUtil.getParamIntList(item_ids);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			List<DrillingRoleItem> roleItems = new ArrayList<DrillingRoleItem>();
			// Builds every role and item combination, so 2 roles and 3 items need 6 lookups and
			// queue at most 6 new links. Existing pairs are skipped.
			for (int role_id : roleIdList) {
				for (int item_id : itemIdList) {
					DrillingRoleItem getRoleItem = drillingItemService.getDrillingRoleItem(role_id, item_id);
					if (getRoleItem == null) {
						DrillingRoleItem roleItem = new DrillingRoleItem();
						roleItem.setRole_id(role_id);
						roleItem.setItem_id(item_id);
						roleItems.add(roleItem);
					}
				}
			}

			try {
				drillingItemService.addDrillingRoleItem(roleItems);
			} catch (Exception e) {
				e.printStackTrace();
				PagePrompts.inPagePromptsError(request, "新增项目角色授权失败");
				return model;
			}

			PagePrompts.inPagePromptsSuccess(request, "新增项目角色授权成功");
			queryForm.addItemQueryFormToModel(model);

			return model;
		}

		PagePrompts.inPagePromptsBlock(request, "没有可新增的角色项目授权数据");

		return model;
	}
	
	@RequestMapping("delRoleItemAction.do")
	public ModelAndView delRoleItemAction(HttpServletRequest request, @RequestParam(value = "select_role_ids", defaultValue = "") String role_ids, @RequestParam(value = "select_item_id", defaultValue = "0") int item_id, ItemQueryForm queryForm) {
		ModelAndView model = new ModelAndView(DRILLINGITEM_MANAGER_VIEW);

		// Removes the links between the listed roles and this single item through the service, and
		// requires both a role selection and a non-zero item id.
		if (!StringUtils.isBlank(role_ids) && item_id != 0) {
			try {
				List<Integer> roleIdList = DBUtil.getParamIntList(role_ids);
				drillingItemService.delDrillingRoleItemByRole(roleIdList, item_id);
			} catch (Exception e) {
				e.printStackTrace();
				PagePrompts.inPagePromptsError(request, "删除角色项目配置失败");
				return model;
			}

			PagePrompts.inPagePromptsSuccess(request, "删除角色项目配置成功");
			queryForm.addItemQueryFormToModel(model);

			return model;
		}

		PagePrompts.inPagePromptsBlock(request, "没有可删除的角色项目配置数据");

		return model;
	}
}
