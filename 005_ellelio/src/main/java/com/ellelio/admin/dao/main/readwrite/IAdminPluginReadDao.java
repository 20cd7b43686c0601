/*
 * Read queries for admin plugins and their child rows: tables, statistics, groups, searches,
 * times, roles and maps, each listed by plugin_id. Plugins are paged with a count on the same
 * plugin_id and plugin_name filters, and single children can be fetched by their own ids.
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

public interface IAdminPluginReadDao {

    /**
     * Shares the plugin_id and plugin_name filters with pageAdminPlugin, so totals match pages.
     */
    public int getAdminPluginCount(@Param("plugin_id") int plugin_id, @Param("plugin_name") String plugin_name);

    public List<AdminPlugin> pageAdminPlugin(@Param("plugin_id") int plugin_id, @Param("plugin_name") String plugin_name, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd);

    public List<AdminPlugin> listAdminPlugin();

    public List<AdminPlugin> listAdminPluginPop();

    public AdminPlugin getAdminPluginById(@Param("plugin_id") int plugin_id);

    public List<AdminPluginTable> listPluginTableByPluginId(@Param("plugin_id") int plugin_id);

    public List<AdminPluginStatis> listAdminPluginStatisByPluginId(@Param("plugin_id") int plugin_id);

    /**
     * Each ForCopy variant takes the same plugin_id and returns the same type as its ByPluginId
     * counterpart, but runs its own mapped statement.
     */
    public List<AdminPluginStatis> listAdminPluginStatisForCopy(@Param("plugin_id") int plugin_id);

    public List<AdminPluginGroup> listAdminPluginGroupByPluginId(@Param("plugin_id") int plugin_id);

    public List<AdminPluginSearch> listAdminPluginSearchByPluginId(@Param("plugin_id") int plugin_id);

    public List<AdminPluginGroup> listAdminPluginGroupForCopy(@Param("plugin_id") int plugin_id);

    public List<AdminPluginSearch> listAdminPluginSearchForCopy(@Param("plugin_id") int plugin_id);

    public List<AdminPluginTime> listAdminPluginTimeByPluginId(@Param("plugin_id") int plugin_id);

    public List<AdminPluginTime> listAdminPluginTimeForCopy(@Param("plugin_id") int plugin_id);

    public List<AdminPluginRole> listAdminPluginRoleByPluginId(@Param("plugin_id") int plugin_id);

    public List<AdminPluginRole> listAdminPluginRoleForCopy(@Param("plugin_id") int plugin_id);

    /**
     * A record is keyed by user_id, plugin_id and record_type together.
     */
    public AdminPluginRecord getAdminPluginRecordById(@Param("user_id") int user_id, @Param("plugin_id") int plugin_id, @Param("record_type") int record_type);

    /**
     * Takes an unannotated id list, seen by the mapped statement under MyBatis's default name,
     * list.
     */
    public List<AdminPlugin> listAdminPluginByIds(List<Integer> list);

    public List<AdminPluginMap> listMapGroupTypeEntityByPluginId(@Param("plugin_id") int plugin_id);

    public AdminPluginGroup getAdminPluginGroupById(@Param("group_id") int group_id);

    public AdminPluginSearch getAdminPluginSearchById(@Param("search_id") int search_id);

    public AdminPluginTime getAdminPluginTimeById(@Param("time_id") int time_id);
}
