/*
 * Groups one plugin's id and name with the list of AdminPortal entries that use it, so a role's
 * plugins can be shown each with its portals.
 */
package com.ellelio.admin.web.safe.model;

import com.ellelio.admin.entity.sys.AdminPortal;

import java.util.List;

/**
 * 角色的一个插件及使用该插件的门户
 */
public class RolePluginModel {
	private int plugin_id;
	private String plugin_name;
	/**
	 * Left null until setAdminPortals is called; the setter stores the given list reference rather
	 * than a copy.
	 */
	private List<AdminPortal> adminPortals;

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public String getPlugin_name() {
		return plugin_name;
	}

	public void setPlugin_name(String plugin_name) {
		this.plugin_name = plugin_name;
	}

	public List<AdminPortal> getAdminPortals() {
		return adminPortals;
	}

	public void setAdminPortals(List<AdminPortal> adminPortals) {
		this.adminPortals = adminPortals;
	}
}
