/*
 * Writes data permissions and their function and role links: add, edit, bulk delete, and re-point
 * links from an old permission_id to a new one.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.safe.AdminDataFunction;
import com.ellelio.admin.entity.safe.AdminDataPermission;
import com.ellelio.admin.entity.safe.AdminDataRole;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IAdminDataPermissionWriteDao {

    public void addAdminDataPermission(AdminDataPermission adminDataPermission);

    public void editAdminDataPermission(AdminDataPermission adminDataPermission);

    /**
     * Moves function links from old_permission_id to permission_id; editAdminDataRole does the
     * same for role links.
     */
    public void editAdminDataFunction(@Param("permission_id") int permission_id, @Param("old_permission_id") int old_permission_id);

    public void editAdminDataRole(@Param("permission_id") int permission_id, @Param("old_permission_id") int old_permission_id);

    public void delAdminDataPermission(List<Integer> list);

    public void addAdminDataFunction(List<AdminDataFunction> list);

    /**
     * Deletes the given func_url values for one permission_id; delAdminDataRole does the same with
     * role ids.
     */
    public void delAdminDataFunction(@Param("permission_id") int permission_id, @Param("list") List<String> list);

    public void addAdminDataRole(List<AdminDataRole> list);

    public void delAdminDataRole(@Param("permission_id") int permission_id, @Param("list") List<Integer> list);
}
