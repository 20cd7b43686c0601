/*
 * Writes admin plugins and their child rows. Children are batch-inserted as lists and deleted
 * either all at once for one old_plugin_id or by lists of ids; plugin records are added and edited
 * singly.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminPluginGroup;
import com.ellelio.admin.entity.sys.AdminPluginMap;
import com.ellelio.admin.entity.sys.AdminPluginRecord;
import com.ellelio.admin.entity.sys.AdminPluginRole;
import com.ellelio.admin.entity.sys.AdminPluginSearch;
import com.ellelio.admin.entity.sys.AdminPluginStatis;
import com.ellelio.admin.entity.sys.AdminPluginTable;
import com.ellelio.admin.entity.sys.AdminPluginTime;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IAdminPluginWriteDao {

    public void addAdminPlugin(AdminPlugin adminPlugin);

    /**
     * Batch inserts take an unannotated List, which MyBatis exposes to the mapped statement as
     * list.
     */
    public void addAdminPluginTable(List<AdminPluginTable> pluginTables);

    public void addAdminPluginMap(List<AdminPluginMap> pluginMaps);

    public void addAdminPluginStatis(List<AdminPluginStatis> pluginStatiss);

    public void addAdminPluginGroup(List<AdminPluginGroup> pluginGroups);

    public void addAdminPluginSearch(List<AdminPluginSearch> pluginSearchs);

    public void addAdminPluginTime(List<AdminPluginTime> pluginTimes);

    public void addAdminPluginRole(List<AdminPluginRole> pluginRoles);

    public void editAdminPlugin(AdminPlugin adminPlugin);

    /**
     * Re-points panel references from old_plugin_id to plugin_id.
     */
    public void editAdminPanelPluginID(@Param("plugin_id") int plugin_id, @Param("old_plugin_id") int old_plugin_id);

    /**
     * Each single-id deletePlugin method clears every child row of one kind for old_plugin_id; the
     * List variants below delete by id lists instead.
     */
    public void deletePluginTable(@Param("old_plugin_id") int old_plugin_id);

    public void deletePluginMap(@Param("old_plugin_id") int old_plugin_id);

    public void deletePluginStatis(@Param("old_plugin_id") int old_plugin_id);

    public void deletePluginGroup(@Param("old_plugin_id") int old_plugin_id);

    public void deletePluginSearch(@Param("old_plugin_id") int old_plugin_id);

    public void deletePluginTime(@Param("old_plugin_id") int old_plugin_id);

    public void deletePluginRole(@Param("old_plugin_id") int old_plugin_id);

    public void delAdminPlugin(List<Integer> list);

    public void deletePluginTableList(List<Integer> list);

    public void deletePluginGroupList(List<Integer> list);

    public void deletePluginSearchList(List<Integer> list);

    public void deletePluginStatisList(List<Integer> list);

    public void deletePluginTimeList(List<Integer> list);

    public void deletePluginRoleList(List<Integer> list);

    /**
     * Batch counterpart of addAdminPlugin, inserting several plugins in one call.
     */
    public void addAdminPlugins(List<AdminPlugin> adminPluins);

    public void addAdminPluginRecord(AdminPluginRecord pluginRecord);

    public void editAdminPluginRecord(AdminPluginRecord pluginRecord);
}
