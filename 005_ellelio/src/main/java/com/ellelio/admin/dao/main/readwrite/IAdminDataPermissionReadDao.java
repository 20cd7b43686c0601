/*
 * Read queries for data permissions and their links to functions and roles. Permissions are paged
 * with a count that takes the same filter set, and each permission_id maps to lists of
 * AdminDataFunction and AdminDataRole rows.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.safe.AdminDataFunction;
import com.ellelio.admin.entity.safe.AdminDataPermission;
import com.ellelio.admin.entity.safe.AdminDataRole;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IAdminDataPermissionReadDao {

    public List<AdminDataPermission> listAdminDataPermission();

    public List<AdminDataPermission> listAdminDataPermissionForFunc();

    public List<AdminDataPermission> listAdminDataPermissionForRole();

    /**
     * The count and page queries take identical filters, including permission_sql, so totals match
     * pages only when both get the same values.
     */
    public int pageAdminDataPermissionCount(@Param("permission_sql") String permission_sql, @Param("permission_id") int permission_id, @Param("permission_name") String permission_name, @Param("permission_state") int permission_state, @Param("begin_time") String begin_time, @Param("end_time") String end_time);

    public List<AdminDataPermission> pageAdminDataPermission(@Param("permission_sql") String permission_sql, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("permission_id") int permission_id, @Param("permission_name") String permission_name, @Param("permission_state") int permission_state, @Param("begin_time") String begin_time, @Param("end_time") String end_time);

    public AdminDataPermission getAdminDataPermissionById(@Param("permission_id") int permission_id);

    /**
     * Fetches a single link by permission_id plus func_url; getAdminDataRole does the same by
     * role_id.
     */
    public AdminDataFunction getAdminDataFunction(@Param("permission_id") int permission_id, @Param("func_url") String func_url);

    public AdminDataRole getAdminDataRole(@Param("permission_id") int permission_id, @Param("role_id") int role_id);

    public List<AdminDataFunction> getAdminDataFunctionById(@Param("permission_id") int permission_id);

    public List<AdminDataRole> getAdminDataRoleById(@Param("permission_id") int permission_id);
}
