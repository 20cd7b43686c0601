/*
 * Extends BaseModel to gather drilling targets, drilling models, drilling items, admin portals and
 * role plugin entries into one output object. Each list is assigned by the caller and returned as
 * the same reference. Nothing here builds, filters or copies the lists, and any list never set
 * stays null.
 */
package com.ellelio.admin.web.safe.model;

import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;
import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

public class RoleDragChartOutModel extends BaseModel{
	private List<DrillingTargetModel> drillingTargets;
	/**
	 * Each RoleDrillingModelModel carries its own target and item lists, so targets and items can
	 * appear both in the top-level lists and inside each model.
	 */
	private List<RoleDrillingModelModel> drillingModels;
	private List<DrillingItemModel> drillingItems;
	
	/**
	 * Kept separate from the drilling lists above; this class does not relate portals or plugins
	 * to any drilling entry.
	 */
	private List<AdminPortal> adminPortals;
	private List<RolePluginModel> roleAdminPlugins;
	
	
	public List<DrillingTargetModel> getDrillingTargets() {
		return drillingTargets;
	}
	public void setDrillingTargets(List<DrillingTargetModel> drillingTargets) {
		this.drillingTargets = drillingTargets;
	}
	public List<RoleDrillingModelModel> getDrillingModels() {
		return drillingModels;
	}
	public void setDrillingModels(List<RoleDrillingModelModel> drillingModels) {
		this.drillingModels = drillingModels;
	}
	public List<DrillingItemModel> getDrillingItems() {
		return drillingItems;
	}
	public void setDrillingItems(List<DrillingItemModel> drillingItems) {
		this.drillingItems = drillingItems;
	}
	public List<AdminPortal> getAdminPortals() {
		return adminPortals;
	}
	public void setAdminPortals(List<AdminPortal> adminPortals) {
		this.adminPortals = adminPortals;
	}
	public List<RolePluginModel> getRoleAdminPlugins() {
		return roleAdminPlugins;
	}
	public void setRoleAdminPlugins(List<RolePluginModel> roleAdminPlugins) {
		this.roleAdminPlugins = roleAdminPlugins;
	}
}
