/*
 * Write-side MyBatis mapper for portals, their panels and panel-plugin placements, covering
 * inserts, edits, sort updates, drag moves and deletes by single id or id list. Many methods
 * declare throws Exception, so callers must catch or rethrow it, while the list-based ones declare
 * nothing. Removing a portal's data is split across separate calls for panels, panel plugins, role
 * links and the portal itself. No method here groups those calls, so the caller chooses their
 * order and any transaction.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AdminPanel;
import com.ellelio.admin.entity.sys.AdminPanelPlugin;
import com.ellelio.admin.entity.sys.AdminPortal;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IPortalWriteDao {

    public void sortAdminPortal(@Param("portal_id") int portalId, @Param("portal_sort") int portalSort) throws Exception;

    public void sortAdminPanel(@Param("panel_id") int panelId, @Param("panel_sort") int panelSort) throws Exception;

    public void addAdminPanel(AdminPanel panel);

    public void editAdminPanel(AdminPanel panel) throws Exception;

    public void deleteAdminPanels (List<Integer> ids);

    public void addAdminPanelPlugin(AdminPanelPlugin adminPanelPlugin) throws Exception;

    /**
     * Inserts a whole list in one mapper call, and an empty list goes to the statement unchanged,
     * so whether that is valid SQL depends on the mapping.
     */
    public void addAdminPanelPluginList(List<AdminPanelPlugin> adminPanelPluginList);

    public void addAdminPortal(AdminPortal adminPortal) throws Exception;

    public void addAdminPortalList(List<AdminPortal> adminPortalList);

    public void editAdminPortal(AdminPortal adminPortal);

    /**
     * The first argument, newPanelId, binds as portal_id and the second binds as old_portal_id, so
     * the SQL sees portal-named keys for panel-named arguments.
     */
    public void editAdminPortalPanelId(@Param("portal_id") int newPanelId, @Param("old_portal_id") int oldPanelId);

    /**
     * ancestorId reaches the SQL under the name panel_id.
     */
    public void deleteAdminPlugins(@Param("plugin_id") int pluginId, @Param("panel_id") int ancestorId)
            throws Exception;

    public void deleteAdminPortal(@Param("portal_id") int portalId) throws Exception;

    public void deleteAdminPortalList(List<Integer> ids);
    public void deleteRolePortal(@Param("portal_id") int portalId) throws Exception;

    public void deleteAdminPanelsByPortalId(@Param("portal_id") int portalId) throws Exception;
    public void deleteAdminPanelPluginById(@Param("id") int id) throws Exception;

    public void deleteAdminPluginsPortalId(@Param("portal_id") int portalId) throws Exception;

    public void dragPortalPlugin(@Param("portal_id")int portal_id,@Param("panel_id") int panel_id,@Param("panel_plugin_id") int panel_plugin_id,@Param("plugin_sort") int plugin_sort)throws Exception;

    public void deletePanelPluginByPanelId(@Param("panel_id") int panelId) throws Exception;

    public void deletePanelPluginByPanelIds(List<Integer> ids);

    public void editAdminPanelPlugins(AdminPanelPlugin adminPanelPlugin)throws Exception;

    public void delAdminPanelPlugins(List<Integer> ids)throws Exception;
}
