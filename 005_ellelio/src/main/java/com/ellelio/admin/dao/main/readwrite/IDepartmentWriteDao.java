/*
 * MyBatis mapper that inserts, updates and bulk-deletes departments, and adjusts a stored ordering
 * index under a parent by a delta.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.Department;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDepartmentWriteDao {

    public void insertDepartment(Department department);

    public void updateDepartment(Department department);

    public void updateDepartmentIndex(@Param("cur_dept_id") Long curDeptId, @Param("parent_id") Long parentId, @Param("start_index") int startIndex, @Param("delta") int delta);

    public void deleteDepartment(List<Long> deptIds);
}
