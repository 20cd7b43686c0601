/*
 * Holds a map chart's entries, a list of MapGroupTypeEntity groups and a mapChartGroupType number.
 */
package com.ellelio.admin.entity.sys.plugin;

import java.util.List;

public class MapChartPluginListEntity {

	private List<MapChartPluginEntity> mapChartPluginList;
	private List<MapGroupTypeEntity> pluginGroupList;
	/**
	 * Primitive int with no checking; it reads 0 when not set.
	 */
	private int mapChartGroupType;

	public List<MapChartPluginEntity> getMapChartPluginList() {
		return mapChartPluginList;
	}

	public void setMapChartPluginList(List<MapChartPluginEntity> mapChartPluginList) {
		this.mapChartPluginList = mapChartPluginList;
	}

	public List<MapGroupTypeEntity> getPluginGroupList() {
		return pluginGroupList;
	}

	public void setPluginGroupList(List<MapGroupTypeEntity> pluginGroupList) {
		this.pluginGroupList = pluginGroupList;
	}

	public int getMapChartGroupType() {
		return mapChartGroupType;
	}

	public void setMapChartGroupType(int mapChartGroupType) {
		this.mapChartGroupType = mapChartGroupType;
	}
}
