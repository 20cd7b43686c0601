/*
 * Writes admin functions, their urls and role-function links: add, update, sort order, type
 * changes, and bulk deletes by id list.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.entity.sys.AdminFunctionUrl;
import com.ellelio.admin.entity.sys.AdminRoleFunction;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IAdminFunctionWriteDao {

    /**
     * Returns an int; under MyBatis an insert reports the affected-row count.
     */
    public int addAdminFunction(AdminFunction adminFunction);

    public void addAdminFunctionUrl(AdminFunctionUrl adminFunctionUrl);

    public void updateAdminFunction(AdminFunction adminFunction);

    public void updateAdminFunctionUrl(AdminFunctionUrl adminFunctionUrl);

    public void deleteAdminFunction(List<Integer> list);

    public void deleteListAdminRoleFunction(List<Integer> list);

    public void deleteAdminFunctionUrl(List<Integer> list);

    /**
     * Deletes a role's links restricted to the given root_menus_id list.
     */
    public void deleteAdminRoleFunction2(@Param("role_id") int role_id, @Param("root_menus_id") List<Integer> rootMenusId);

    public void addListAdminRoleFunction(List<AdminRoleFunction> roleFunctionList);

    public void sortAdminFunction(@Param("func_id") int func_id, @Param("func_order_num") int func_order_num);

    public void addAdminRoleFunction(@Param("role_id") int role_id, @Param("func_id") int func_id);

    public void deleteAdminRoleFunction3(@Param("func_id") int func_id);

    /**
     * updateFunctionType2 binds the new type as new_func_type, while updateFunctionType1 binds it
     * as func_type.
     */
    public void updateFunctionType2(@Param("func_id") int func_id, @Param("new_func_type") int new_func_type);

    public void updateFunctionType1(@Param("func_id") int func_id, @Param("func_type") int func_type);
}
