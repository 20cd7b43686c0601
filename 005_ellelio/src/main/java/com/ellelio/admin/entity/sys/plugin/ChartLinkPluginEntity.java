/*
 * Both builders below write the same plugin_link field, so whichever runs last decides the link
 * that subclasses expose.
 */
package com.ellelio.admin.entity.sys.plugin;

import com.ellelio.admin.support.util.DBUtil;
import java.util.List;
import java.util.Map;

/**
 * Shared link part of the chart points that can be clicked: plugin_link is either the drilling
 * page of the row's drilling_target_id or the plugin's own link with each [param] replaced by the
 * row's value.
 */
public class ChartLinkPluginEntity {

	private String plugin_link;

	/**
	 * When flagDrilling is false the method returns without touching plugin_link, so any earlier
	 * value stays.
	 */
	public void wrapDrillingUrl(boolean flagDrilling, Map<String, Object> entityMap) {
		if (flagDrilling) {
			this.plugin_link = "data/drilling/drillingManager.do?search_btn_flag=1&select_target_ids="
					+ DBUtil.getDBString(entityMap.get("drilling_target_id"));
		}
	}

	/**
	 * String.replace swaps every literal match, not a pattern. For example, with link
	 * a.do?id=[gid] and params [gid], the [gid] becomes the DBUtil.getDBString text of the map's
	 * gid value. A name absent from the link changes nothing, and an empty param list keeps
	 * plugin_link as given.
	 */
	public void wrapPluginLink(String plugin_link, List<String> linkParams, Map<String, Object> entityMap) {
		String link = plugin_link;
		for (String param : linkParams) {
			link = link.replace("[" + param + "]", DBUtil.getDBString(entityMap.get(param)));
		}
		this.plugin_link = link;
	}

	public String getPlugin_link() {
		return plugin_link;
	}

	public void setPlugin_link(String plugin_link) {
		this.plugin_link = plugin_link;
	}
}
