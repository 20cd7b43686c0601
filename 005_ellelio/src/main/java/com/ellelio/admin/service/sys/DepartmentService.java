/*
 * Department operations that delegate to separate read and write DAOs. getDepartmentTree loads
 * every department and maps each one onto a BaseTreeEntity. It then JSON-encodes each entity,
 * giving one JSON string per tree node. createDepartment builds a Department entity, inserts it
 * and returns the id that the insert left on it. The single-id delete reuses the list delete.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IDepartmentReadDao;
import com.ellelio.admin.dao.main.readwrite.IDepartmentWriteDao;
import com.ellelio.admin.entity.base.BaseTreeEntity;
import com.ellelio.admin.entity.sys.Department;
import com.ellelio.admin.support.util.JsonCodingUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DepartmentService
{
	@Autowired
	private IDepartmentReadDao departmentReadDao;

	@Autowired
	private IDepartmentWriteDao departmentWriteDao;

	public List<String> getDepartmentTree()
    {
        // Uses listAllDepartment, the same DAO call as the public listAllDepartment below;
        // getAllDepartment is a different DAO query.
        List<Department> allDepartment = departmentReadDao.listAllDepartment();
        List<String> deparmentJsonList = new ArrayList<String>();
        for (Department department : allDepartment)
        {
        	BaseTreeEntity jsonInfo = new BaseTreeEntity();
            // Ids pass through toString and parseInt, so a null id throws NullPointerException and
            // a value outside int range throws NumberFormatException.
            jsonInfo.setId(Integer.parseInt(department.getDept_id().toString()));	// ID
            jsonInfo.setpId(Integer.parseInt(department.getParent_id().toString()));// 父ID
            jsonInfo.setType(department.getDept_type());		// NodeTree类型
            jsonInfo.setName(department.getDept_name());	// NodeTree节点名称
            jsonInfo.setSort(department.getDept_pos());	// NodeTree的排序号
            // Every node starts collapsed and uses the folder1 icon style, whatever its type.
            jsonInfo.setOpen(false);	// 是否展开显示
            jsonInfo.setIconSkin("folder1");	// 指定树节点的图标样式
            String jsonValue = JsonCodingUtil.encode(jsonInfo);
            deparmentJsonList.add(jsonValue);
        }
        return deparmentJsonList;
    }

	public List<Department> getAllDepartment()
    {
        return departmentReadDao.getAllDepartment();
    }

	public long createDepartment(String dept_name, Long parent_id, int index, int dept_type)
    {
        Department department = new Department();
        department.setDept_name(dept_name);
        department.setParent_id(parent_id);
        department.setDept_pos(index);
        department.setDept_type(dept_type);
        departmentWriteDao.insertDepartment(department);
        // The returned id is whatever insertDepartment left in dept_id; if it stays null, unboxing
        // to long throws.
        return department.getDept_id();
    }

    public List<Department> listAllDepartment()
    {
    	return departmentReadDao.listAllDepartment();
    }

	public void updateDepartment(Department department)
    {
        // layerList2db runs on the caller's own entity before the write, so the caller sees that
        // change too.
        department.layerList2db();
		departmentWriteDao.updateDepartment(department);
    }

    public void updateDepartmentIndex(Long curDeptId, Long parentId, int startIndex, int delta)
    {
    	// The arguments go unchanged to the write DAO, which alone decides how positions from
    	// startIndex shift by delta.
    	departmentWriteDao.updateDepartmentIndex(curDeptId, parentId, startIndex, delta);
    }

    public void deleteDepartment(Long deptId)
    {
        List<Long> deptIds = new ArrayList<Long>();
        // Wrapping the single id lets both overloads share one DAO delete.
        deptIds.add(deptId);
    	deleteDepartment(deptIds);
    }

    public void deleteDepartment(List<Long> deptIds)
    {
    	departmentWriteDao.deleteDepartment(deptIds);
    }

    public Department getDepartmentById(Long deptId)
    {
    	return departmentReadDao.getDepartmentById(deptId);
    }
}
