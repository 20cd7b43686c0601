/*
 * Read-only MyBatis mapper over portals, the panels inside them and the plugins placed on panels,
 * queried by single id, by id list, by role or by plugin.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AdminPanel;
import com.ellelio.admin.entity.sys.AdminPanelPlugin;
import com.ellelio.admin.entity.sys.AdminPortal;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IPortalReadDao {
    public List<AdminPortal> listAdminPortal();
    public List<AdminPortal> listAdminPortalByIds(List<Integer> ids);
    public AdminPortal getAdminPortalById(@Param("portal_id") int portalId);

    public List<AdminPortal> listAdminPortalByRoleId(@Param("role_id") int roleId);

    public List<AdminPanel> listAdminPanel();
    public List<AdminPanel> listAdminPanelByParentIds(List<Integer> parentIds);
    public List<AdminPanel> listAdminPanelByParentId(@Param("panel_parent") int panelId);
    public List<AdminPanel> listAdminPanelByPortalId(@Param("portal_id") int portalId);
    public List<AdminPanel> listAdminPanelByPortalIds(List<Integer> ids);

    public List<AdminPanelPlugin> listAdminPanelPluginsByPanelId(@Param("panel_id") int panelId);

    /**
     * Primitive int return: if the statement yields no row or NULL, MyBatis throws instead of
     * returning, so an empty table must be handled in the SQL.
     */
    public int getMaxAdminPortalId();


    public List<AdminPortal> listAdminPortalByPluginId(@Param("plugin_id") int pluginId);

    public AdminPanelPlugin getAdminPanelPluginById(@Param("id") int id);

    public int getAdminPortalCount();

    public List<AdminPortal> listAdminPortalByParentRole(@Param("roleId") int roleId);




}
