/*
 * Read queries for admin functions: paged listing with a count, lookups by id, name, type, parent,
 * role, url and class, and batch lookups from id lists. Role-to-function links come back either as
 * function rows or as bare id lists.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.entity.sys.AdminFunctionClass;
import com.ellelio.admin.entity.sys.AdminRoleFunction;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IAdminFunctionReadDao {

    /**
     * Takes the same func_id, func_name and func_type filters as listAdminFunction, so totals
     * match pages.
     */
    public int getAdminFunctionListCount(@Param("func_id") int func_id, @Param("func_name") String func_name, @Param("func_type") int func_type);

    public List<AdminFunction> listAdminFunction(@Param("func_id") int func_id, @Param("func_name") String func_name, @Param("func_type") int func_type, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd);

    public List<AdminFunction> allListAdminFunction();

    public List<AdminFunctionClass> allListAdminFunctionClass();

    public AdminFunction getAdminFunctionByFuncID(@Param("func_id") int func_id);

    public AdminFunction detailAdminFunction(@Param("func_id") int func_id);

    public List<AdminFunction> getAdminFunctionByClass(@Param("func_class_id") int func_class_id);

    public List<AdminFunction> getFirstAdminFunction();

    /**
     * Returns an int for a name match; getAdminFunctionForUpdate does the same while also taking
     * func_id.
     */
    public int getAdminFunctionByFunc_name(@Param("func_name") String func_name);

    public int getAdminFunctionForUpdate(@Param("func_id") int func_id, @Param("func_name") String func_name);

    public List<AdminFunction> getAdminFunctionByFunc_type(@Param("func_type") int func_type);

    public List<AdminFunction> getAdminFunctionByParentID(@Param("parent_id") int parent_id);

    public List<AdminFunction> getAdminFunctionByRoleID(@Param("role_id") int role_id);

    /**
     * Returns only the function ids for a role, not full rows; the result has the shape
     * listAdminFunctionByList takes.
     */
    public List<Integer> getFunctionIDByRoleID(@Param("role_id") int role_id);

    public AdminFunction getAdminFunctionByFuncUrl(@Param("func_url") String func_url);

    /**
     * Unannotated List parameters here reach the mapped statement under MyBatis's default name,
     * list.
     */
    public List<AdminFunction> listAdminFunctionByList(List<Integer> roleFuncList);

    public AdminFunction getParentFunctionByFuncId(@Param("func_id") int funcId);

    public List<AdminFunction> getAdminFunctionByRelateID(List<Integer> relateIds);

    public List<AdminRoleFunction> listAdminRoleFunctionByFuncId(@Param("relate_func_id") int relate_func_id);

    public List<AdminFunction> listAdminFunctionByParentID(List<Integer> list);

    /**
     * Takes function urls as strings rather than ids.
     */
    public List<AdminFunction> listForDataPermissionDoChecked(List<String> data_func_urls);
}
