/*
 * Maintains drilling types under /data/drilling/ with the same flow as the target pages:
 * drillingTypeManager builds a paged list filtered by type ID and name. The add, edit and delete
 * actions call DrillingTypeService, hand a prompt to PagePrompts with the current request, and
 * forward back to drillingTypeManager.do, so the list is rebuilt within that same request.
 * ajaxCheckDrillingTypeID returns its BaseModel as the response body and reports whether a type ID
 * is already in use.
 */
package com.ellelio.admin.web.data.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingType;
import com.ellelio.admin.service.data.DrillingTypeService;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.data.form.TypeInfoForm;
import com.ellelio.admin.web.data.form.TypeQueryForm;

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

@Controller
@RequestMapping("/data/drilling/")
public class TypeManagerController {
	final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Each action here ends on this forward, so the list handler runs again within the same
	 * request and can pick up the prompt stored there.
	 */
	public static String DRILLINGTYPE_MANAGER_VIEW = "forward:/data/drilling/drillingTypeManager.do";

	@Autowired
	private DrillingTypeService drillingTypeService;
	@Autowired
	private RoleService roleService;

	@RequestMapping("drillingTypeManager.do")
	public ModelAndView drillingTypeManager(HttpServletRequest request, TypeQueryForm form) {
		ModelAndView model = new ModelAndView();
		// The prompt is handled before the query, so it still reaches the model when the page
		// query fails.
		PagePrompts.outPagePrompts(model, request);
		
		try {
			int target_type_id = DBUtil.getParamInt(form.getQuery_target_type_id());
			String target_type_name = DBUtil.getDBString(form.getQuery_target_type_name());

			// A zero or negative page number becomes 1, and each page holds a fixed 20 rows.
			int pageNo = Math.max(form.getPageNo(), 1);
			int pageSize = 20;

			BasePageEntity<DrillingType> pageInfo = drillingTypeService.pageDrillingTypeInfo(
							pageNo, pageSize, target_type_id, target_type_name);
			 model.addObject("pageInfo", pageInfo);
			
		} catch (Exception e) {
			// A failed query is only printed, and the view then has no pageInfo attribute.
			e.printStackTrace();
		}

		// This sits outside the try, so the filter form returns to the view even after a failure.
		model.addObject("queryForm", form);
		return model;
	}

	/**
	 * @Title: ajaxCheckDrillingTypeID @Description: 检查模型ID
	 * @param target_type_id
	 * @return
	 */
	@ResponseBody
	@RequestMapping("ajaxCheckDrillingTypeID.do")
	public BaseModel ajaxCheckDrillingTypeID(@RequestParam("target_type_id") int target_type_id) {
		BaseModel model = new BaseModel();

		// The ID counts as taken only when the service returns a type for it.
		DrillingType drillingType = drillingTypeService.getDrillingTypeById(target_type_id);
		if (drillingType == null) {
			// 该id没有被占用
			model.setRetCode(1);
		} else {
			// 该id被占用
			model.setRetCode(0);
		}
		return model;
	}

	/**
	 * @Title: addDrillingTypeAction 
	 * @Description:新增模型信息
	 * @param request
	 * @param form
	 * @return
	 */
	@RequestMapping("addDrillingTypeAction.do")
	public ModelAndView addDrillingTypeAction(HttpServletRequest request, TypeInfoForm form, TypeQueryForm querForm) {
		// 业务操作
		DrillingType drillingType = new DrillingType();
		try {
			// Properties are copied by matching name from the form into a new entity, and fields
			// the form lacks keep their defaults.
			BeanUtils.copyProperties(form, drillingType);
			drillingTypeService.addDrillingType(drillingType);
		} catch (Exception e) {
			e.printStackTrace();
			// 执行失败，返回错误信息
			ModelAndView model = new ModelAndView(DRILLINGTYPE_MANAGER_VIEW);
			PagePrompts.inPagePromptsError(request, "新增模型失败");
			return model;
		}

		// 结果输出
		ModelAndView model = new ModelAndView(DRILLINGTYPE_MANAGER_VIEW);
		PagePrompts.inPagePromptsSuccess(request, "新增模型成功");
		// The filters are attached only on success; the error path above returns without them.
		querForm.addtypeQueryFormToModel(model);
		return model;
	}

	/**
	 * @Title: delDrillingTypeAction 
	 * @Description:删除类型
	 * @param request
	 * @param select_target_type_ids
	 * @return
	 */
	@RequestMapping("delDrillingTypeAction.do")
	public ModelAndView delDrillingTypeAction(HttpServletRequest request,
			@RequestParam(value = "select_target_type_ids", defaultValue = "") String select_target_type_ids,
			TypeQueryForm queryForm) {
		// 参数检查
		ModelAndView model;
		// A blank selection ends here with a block prompt, before any parsing or delete.
		if (StringUtils.isBlank(select_target_type_ids)) {
			model = new ModelAndView(DRILLINGTYPE_MANAGER_VIEW);
			PagePrompts.inPagePromptsBlock(request, "没有可删除的类型数据");
			return model;
		}
		try {
			// DBUtil parses the selection into integer IDs. A parse error skips the delete and
			// shows the failure prompt.
			List<Integer> idList = DBUtil.getParamIntList(select_target_type_ids);

			// 业务操作
			drillingTypeService.delDrillingType(idList);
		} catch (Exception e) {
			e.printStackTrace();
			model = new ModelAndView(DRILLINGTYPE_MANAGER_VIEW);
			PagePrompts.inPagePromptsError(request, "删除类型失败");
			return model;
		}

		model = new ModelAndView(DRILLINGTYPE_MANAGER_VIEW);
		PagePrompts.inPagePromptsSuccess(request, "删除类型成功");
		queryForm.addtypeQueryFormToModel(model);
		return model;
	}
	
	/**
	 * @Title: editDrillingTypeAction 
	 * @Description:更新类型信息
	 * @param request
	 * @param form
	 * @return
	 */
	@RequestMapping("editDrillingTypeAction.do")
	public ModelAndView editDrillingTypeAction(HttpServletRequest request,
			TypeInfoForm form, TypeQueryForm queryForm) {
		// 业务操作
		DrillingType drillingType = new DrillingType();
		try {
			// This is the same name-based copy as in the add action, so editDrillingType receives
			// only the values the form carried.
			BeanUtils.copyProperties(form, drillingType);
			drillingTypeService.editDrillingType(drillingType);
		} catch (Exception e) {
			e.printStackTrace();
			ModelAndView model = new ModelAndView(DRILLINGTYPE_MANAGER_VIEW);
			PagePrompts.inPagePromptsError(request, "修改项目失败");
			return model;
		}

		ModelAndView model = new ModelAndView(DRILLINGTYPE_MANAGER_VIEW);
		PagePrompts.inPagePromptsSuccess(request, "修改项目成功");
		queryForm.addtypeQueryFormToModel(model);
		return model;
	}
}
