/*
 * Gathers what one plugin view needs: the AdminPlugin itself, one result slot per chart or table
 * kind, the plugin's group, search and time settings, and a time range and search text. Every
 * field is a private reference reached only through its getter and setter pair, so unset slots
 * stay null and callers must null-check whichever slot they read. No setter clears or checks
 * another, so several result slots can be filled at once. Getters hand back the stored objects
 * themselves, not copies.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminPluginGroup;
import com.ellelio.admin.entity.sys.AdminPluginSearch;
import com.ellelio.admin.entity.sys.AdminPluginTime;
import com.ellelio.admin.entity.sys.plugin.BarChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.ColumnStackedListEntity;
import com.ellelio.admin.entity.sys.plugin.CommonTablePluginEntity;
import com.ellelio.admin.entity.sys.plugin.LineChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.MapChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.PieChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.PyramidChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.RadarChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.SmallChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.StatisPluginEntity;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

/**
 * @description: 插件信息
 */
public class PluginsInfoModel extends BaseModel{

    /**
     * Nothing here ties the result slots to this plugin's settings.
     */
    private AdminPlugin adminPlugin;

    /**
     * Bar, line, column-stacked, radar and map results are single list-entity wrappers, while the
     * pie and pyramid results are plain Lists of entities.
     */
    private BarChartPluginListEntity barChartResult;

    private LineChartPluginListEntity lineChartResult;

    /**
     * Stored as given, so a null List and an empty List stay distinct for readers.
     */
    private List<PieChartPluginEntity> pieChartResult;

    private CommonTablePluginEntity commonTableResult;

    private SmallChartPluginEntity smallChartResult;

    private ColumnStackedListEntity columnStackedResult;

    private RadarChartPluginListEntity radarChartResult;

    private List<PyramidChartPluginEntity> pyramidChartResult;

    private MapChartPluginListEntity mapChartResult;

    /**
     * The statis, group, search and time lists are kept by reference, so changes made to a list
     * after it is set show up through the getter.
     */
    private List<StatisPluginEntity> statisList;

    private List<AdminPluginGroup> groupList;

    private List<AdminPluginSearch> searchList;

    private List<AdminPluginTime> timeList;

    /**
     * chartPorperty is a free string, and nothing here checks it against the result slot that is
     * filled.
     */
    private String chartPorperty;

    /**
     * begin_time and end_time are raw strings that are never parsed or compared here, so an end
     * before the begin is accepted.
     */
    private String begin_time;

    private String end_time;

    /**
     * search_json is held as text only; it is not parsed, and it is not checked against
     * searchList.
     */
    private String search_json;

    public RadarChartPluginListEntity getRadarChartResult() {
        return radarChartResult;
    }

    public void setRadarChartResult(RadarChartPluginListEntity radarChartResult) {
        this.radarChartResult = radarChartResult;
    }

    public BarChartPluginListEntity getBarChartResult() {
        return barChartResult;
    }

    public AdminPlugin getAdminPlugin() {
        return adminPlugin;
    }

    public void setAdminPlugin(AdminPlugin adminPlugin) {
        this.adminPlugin = adminPlugin;
    }

    public void setBarChartResult(BarChartPluginListEntity barChartResult) {
        this.barChartResult = barChartResult;
    }

    public LineChartPluginListEntity getLineChartResult() {
        return lineChartResult;
    }

    public void setLineChartResult(LineChartPluginListEntity lineChartResult) {
        this.lineChartResult = lineChartResult;
    }

    public List<PieChartPluginEntity> getPieChartResult() {
        return pieChartResult;
    }

    public void setPieChartResult(List<PieChartPluginEntity> pieChartResult) {
        this.pieChartResult = pieChartResult;
    }

    public CommonTablePluginEntity getCommonTableResult() {
        return commonTableResult;
    }

    public void setCommonTableResult(CommonTablePluginEntity commonTableResult) {
        this.commonTableResult = commonTableResult;
    }


    public String getChartPorperty() {
        return chartPorperty;
    }

    public void setChartPorperty(String chartPorperty) {
        this.chartPorperty = chartPorperty;
    }

    public SmallChartPluginEntity getSmallChartResult() {
        return smallChartResult;
    }

    public void setSmallChartResult(SmallChartPluginEntity smallChartResult) {
        this.smallChartResult = smallChartResult;
    }

    public ColumnStackedListEntity getColumnStackedResult() {
        return columnStackedResult;
    }

    public void setColumnStackedResult(ColumnStackedListEntity columnStackedResult) {
        this.columnStackedResult = columnStackedResult;
    }

    public List<PyramidChartPluginEntity> getPyramidChartResult() {
        return pyramidChartResult;
    }

    public void setPyramidChartResult(List<PyramidChartPluginEntity> pyramidChartResult) {
        this.pyramidChartResult = pyramidChartResult;
    }

    public MapChartPluginListEntity getMapChartResult() {
        return mapChartResult;
    }

    public void setMapChartResult(MapChartPluginListEntity mapChartResult) {
        this.mapChartResult = mapChartResult;
    }

    public List<StatisPluginEntity> getStatisList() {
        return statisList;
    }

    public void setStatisList(List<StatisPluginEntity> statisList) {
        this.statisList = statisList;
    }

    public List<AdminPluginGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<AdminPluginGroup> groupList) {
        this.groupList = groupList;
    }

    public List<AdminPluginSearch> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<AdminPluginSearch> searchList) {
        this.searchList = searchList;
    }

    public List<AdminPluginTime> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<AdminPluginTime> timeList) {
        this.timeList = timeList;
    }

    public String getBegin_time() {
        return begin_time;
    }

    /**
     * Stored as given, so an empty string is kept rather than turned into null.
     */
    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getSearch_json() {
        return search_json;
    }

    public void setSearch_json(String search_json) {
        this.search_json = search_json;
    }
}
