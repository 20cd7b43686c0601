/*
 * Spring MVC handlers that administer drilling item types through DrillingItemTypeService. The
 * list page queries one page of types, filtered by id and name. The add, edit and delete actions
 * each store a success, error or block prompt on the request and forward to the list handler,
 * which shows the prompt and the refreshed page.
 */
package com.ellelio.admin.web.data.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingItemType;
import com.ellelio.admin.service.data.DrillingItemTypeService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.data.form.ItemTypeInfoForm;
import com.ellelio.admin.web.data.form.ItemTypeQueryForm;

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
public class ItemTypeManagerController {

	final Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * The forward makes every action re-run the list handler inside the same request.
	 */
	public static String DRILLINGITEMTYPE_MANAGER_VIEW = "forward:/data/drilling/drillingItemTypeManager.do";
	
	@Autowired
	private DrillingItemTypeService drillingItemTypeService;
	
	@RequestMapping("drillingItemTypeManager.do")
	public ModelAndView drillingItemTypeManager(HttpServletRequest request, ItemTypeQueryForm form) {
		ModelAndView model = new ModelAndView();

		// Runs first, so a prompt that an action stored on the request before forwarding is
		// carried into this model.
		PagePrompts.outPagePrompts(model, request);

		try {
			
			int item_type_id = DBUtil.getParamInt(form.getQuery_item_type_id());
			String item_type_name = DBUtil.getDBString(form.getQuery_item_type_name());
			
			// Page numbers below 1 are raised to 1. The page size is fixed at 20.
			int pageNo = Math.max(form.getPageNo(), 1);
			int pageSize = 20;
			BasePageEntity<DrillingItemType> pageInfo = drillingItemTypeService.pageDrillingItemTypeInfo(pageNo, pageSize, item_type_id, item_type_name);
			model.addObject("pageInfo", pageInfo);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		model.addObject("queryForm", form);
		
		return model;
	}
	
	/**
	 * Returns retCode 1 when the id is unused and 0 when a type already has it.
	 */
	@ResponseBody
	@RequestMapping("ajaxCheckDrillingItemTypeID.do")
	public BaseModel ajaxCheckDrillingItemTypeID(@RequestParam("item_type_id") int item_type_id) {
		BaseModel model = new BaseModel();
		
		DrillingItemType drillingItemType = drillingItemTypeService.getDrillingItemTypeById(item_type_id);
		if(drillingItemType == null) {
			model.setRetCode(1);
		} else {
			model.setRetCode(0);
		}
		
		return model;
	}
	
	@RequestMapping("addDrillingItemTypeAction.do")
	public ModelAndView addItemTypeAction(HttpServletRequest request, ItemTypeInfoForm form, ItemTypeQueryForm querForm) {
		ModelAndView model = new ModelAndView(DRILLINGITEMTYPE_MANAGER_VIEW);
		
		DrillingItemType drillingItemTypeInfo = new DrillingItemType();
		try {
			// Copies the properties of the form that match by name onto a new entity before it is
			// saved.
			BeanUtils.copyProperties(form, drillingItemTypeInfo);
			drillingItemTypeService.addDrillingItemType(drillingItemTypeInfo);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增模型失败");
			return model;
		}
		
		PagePrompts.inPagePromptsSuccess(request, "新增模型成功");
		querForm.addItemTypeQueryFormToModel(model);
		
		return model;
	}
	
	@RequestMapping("delDrillingItemTypeAction.do")
	public ModelAndView delItemTypeAction(HttpServletRequest request, @RequestParam(value = "select_item_type_ids", defaultValue = "") String select_item_type_ids, ItemTypeQueryForm queryForm) {
		ModelAndView model = new ModelAndView(DRILLINGITEMTYPE_MANAGER_VIEW);

		// A blank selection skips parsing and deletion and sets a block prompt.
		if (!StringUtils.isBlank(select_item_type_ids)) {
			try {
				List<Integer> idList = DBUtil.getParamIntList(select_item_type_ids);
				drillingItemTypeService.delDrillingItemType(idList);
			} catch (Exception e) {
				e.printStackTrace();
				PagePrompts.inPagePromptsError(request, "删除类型失败");
				return model;
			}

			PagePrompts.inPagePromptsSuccess(request, "删除类型成功");
			queryForm.addItemTypeQueryFormToModel(model);

			return model;
		}

		PagePrompts.inPagePromptsBlock(request, "没有可删除的类型数据");

		return model;
	}
	
	@RequestMapping("editDrillingItemTypeAction.do")
	public ModelAndView editItemTypeAction(HttpServletRequest request, ItemTypeInfoForm form, ItemTypeQueryForm queryForm) {
		ModelAndView model = new ModelAndView(DRILLINGITEMTYPE_MANAGER_VIEW);
		
		DrillingItemType drillingItemType = new DrillingItemType();
		try {
			// The copied entity is passed to the service, which does the update.
			BeanUtils.copyProperties(form, drillingItemType);
			drillingItemTypeService.editDrillingItemType(drillingItemType);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改项目失败");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "修改项目成功");
		queryForm.addItemTypeQueryFormToModel(model);
		
		return model;
	}
}
