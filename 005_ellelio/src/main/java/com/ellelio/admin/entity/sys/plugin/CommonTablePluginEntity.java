/*
 * Holds a table plugin's result: a list of AdminPluginTable entries, the result rows as Strings
 * and a sort flag.
 */
package com.ellelio.admin.entity.sys.plugin;

import com.ellelio.admin.entity.sys.AdminPluginTable;
import java.util.List;

public class CommonTablePluginEntity {

	private List<AdminPluginTable> pluginTables;
	private List<String> tableResult;
	/**
	 * Primitive boolean, so it reads false unless set to true.
	 */
	private boolean tableSortFlag;

	public List<AdminPluginTable> getPluginTables() {
		return pluginTables;
	}

	public void setPluginTables(List<AdminPluginTable> pluginTables) {
		this.pluginTables = pluginTables;
	}

	public List<String> getTableResult() {
		return tableResult;
	}

	public void setTableResult(List<String> tableResult) {
		this.tableResult = tableResult;
	}

	public boolean isTableSortFlag() {
		return tableSortFlag;
	}

	public void setTableSortFlag(boolean tableSortFlag) {
		this.tableSortFlag = tableSortFlag;
	}
}
