/*
 * Creates, deletes and renames departments through DepartmentService, answering each request with
 * a DepartmentModel written as the response body. Success is signalled by retCode 1, and creation
 * also returns the new department id.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.sys.Department;
import com.ellelio.admin.service.sys.DepartmentService;
import com.ellelio.admin.service.sys.UserService;
import com.ellelio.admin.web.sys.model.DepartmentModel;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 部门管理
 */
@Controller
@RequestMapping(value="/sys/depart/")
public class DepartmentController{
	
	@Autowired
	private DepartmentService departmentService;
	@Autowired
	private UserService userService;
	
	/**
	 * 新建部门
	 * @param request
	 * @param deptName
	 * @param deptIndex
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value="addDepartment.do")
	public DepartmentModel addDepartment(HttpServletRequest request, 
			@RequestParam("deptName") String deptName,
			@RequestParam("deptIndex") int deptIndex,
			@RequestParam("deptType") int deptType) {
		DepartmentModel outModel = new DepartmentModel();
		
		String parentIdStr = request.getParameter("parentId");
		
		// A parentId that is missing or not a plain digit string (null, "", "-5", "abc") becomes 0
		// and is rejected below, so every created department has a nonzero parent id.
		Long parentId = NumberUtils.isDigits(parentIdStr) ? Long.valueOf(parentIdStr) : 0L;
		// The rejection sets only a message; retCode is not set to 1 as it is on success.
		if (parentId.equals(0L)) {
			outModel.setRetMsg("不允许添加根节点部门");
			return outModel;
		}
		
		// Leading and trailing whitespace is removed before the name is stored.
		deptName = StringUtils.trim(deptName.trim());
		Long deptId = departmentService.createDepartment(deptName, parentId, deptIndex, deptType);
		outModel.setDeptId(deptId);
		outModel.setRetCode(1);
		
		return outModel;
	}
	
	
	
	/**
	 * 删除部门
	 * @param request
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value="delDepartment.do")
	public DepartmentModel delDepartment(HttpServletRequest request)
	{
		String deptIdArr = request.getParameter("deptIdArr");
		// deptIdArr must be present and hold comma-separated numbers such as "4,9". An entry with
		// spaces or an empty entry, as in "4, 9" or "4,,9", makes Long.parseLong throw before
		// anything is deleted.
		String []deptIds = deptIdArr.split(",");
		List<Long> deptIdList = new ArrayList<Long>();
		for(String deptId : deptIds)
		{
			deptIdList.add(Long.parseLong(deptId));
		}
		// All ids go to the service in one call, and retCode 1 is set once that call returns.
		departmentService.deleteDepartment(deptIdList);

		DepartmentModel outModel = new DepartmentModel();
		outModel.setRetCode(1);
		return outModel;
	}
	
	/**
	 * 重命名部门
	 * @param request
	 * @param deptId
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value="renameDepartment.do")
	public DepartmentModel renameDepartment(HttpServletRequest request, @RequestParam("deptId") Long deptId) {
		// Unlike at creation, the new name is stored untrimmed and is null when the parameter is
		// absent.
		String deptName = request.getParameter("deptName");
		
		DepartmentModel outModel = new DepartmentModel();
		// deptId must name an existing department. Only its name changes, and the other fields are
		// written back as loaded.
		Department curDepart = departmentService.getDepartmentById(deptId);
		curDepart.setDept_name(deptName);
		departmentService.updateDepartment(curDepart);
		outModel.setRetCode(1);
		return outModel;
	}
}
