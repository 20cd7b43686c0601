/*
 * Read-only MyBatis mapper for departments, with two whole-table list queries and a lookup of one
 * department by its id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.Department;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDepartmentReadDao {

    public List<Department> listAllDepartment();

    public List<Department> getAllDepartment();

    public Department getDepartmentById(@Param("dept_id") Long deptId);
}
