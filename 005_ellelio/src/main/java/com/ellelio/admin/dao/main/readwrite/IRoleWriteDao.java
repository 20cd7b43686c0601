/*
 * Write mapper for roles and their links to functions, portals and users. Role deletion is split
 * across deleteRoles, deleteAdminRoleFunc, deleteAdminRolePortal and deleteAdminRoleUser, each
 * taking a role_ids list. Nothing here runs them together, so the caller decides which links go
 * with a role.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.safe.AdminRoleFunc;
import com.ellelio.admin.entity.safe.AdminRolePortal;
import com.ellelio.admin.entity.safe.Role;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IRoleWriteDao {

    public void addRole(Role role)throws Exception ;

    /**
     * parentId binds as fromRole and rid as toRole, so swapping the arguments copies functions in
     * the opposite direction.
     */
    public void copyRoleFunctions(@Param("fromRole") long parentId ,
                                  @Param("toRole") long rid) throws Exception;

    public void deleteRoles(@Param("role_ids") List<Integer> roleIds) throws Exception ;

    public void updateRole(Role role) throws Exception ;

    public void delAdminRolePortal(@Param("role_id") int roleId);

    public void addAdminRolePortal(List<AdminRolePortal> adminRolePortalList);

    public void deleteAdminRoleFunc(@Param("role_ids") List<Integer> roleIds);

    public void deleteAdminRolePortal(@Param("role_ids") List<Integer> roleIds);

    public void deleteAdminRoleUser(@Param("role_ids") List<Integer> roleIds);

    public int editAdminRoleUserByUserId(@Param("user_id") long userId , @Param("role_id") int roleId);

    public void addAdminRoleUser(@Param("user_id") long userId,@Param("role_id") int roleId);

    public void delAdminRoleUserByUserId(List<Integer> userIds);

    public void deleteAdminRoleFuncByFuncId(@Param("func_id") int funcId);

    public void deleteAdminRoleFuncByFuncIds(List<Integer> roleIds);

    public void deleteAdminRoleFuncByFuncIdorRoleid(@Param("func_id") int funcId,@Param("list") List<Integer> roleIds);

    public void deleteNoAdminRoleFuncByFuncIdorRoleid( @Param("func_id") int funcId,@Param("list")List<Integer> roleIds);

    public void addAdminRoleFunc(AdminRoleFunc roleFunc);

    public void addAdminRoleFuncs(List<AdminRoleFunc> adminRoleFuncs);
}
