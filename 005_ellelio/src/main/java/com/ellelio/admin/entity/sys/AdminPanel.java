/*
 * Describes a panel that can nest. Besides its own id, name, parent, portal, width, sort, state,
 * remark and time strings, it holds a list of child AdminPanel objects and a list of
 * AdminPanelPlugin entries. The only accessor with logic is setChildAdminPlugins, which writes
 * each plugin's own JSON into its pluginParam before keeping the list. The class implements
 * Serializable with a fixed serialVersionUID.
 */
package com.ellelio.admin.entity.sys;

import com.pellavio.util.json.JsonCodingUtil;
import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

import java.io.Serializable;
import java.util.List;

@AnnoEntity(table = "config_plat_admin.admin_panel")
public class AdminPanel implements Serializable {

	private static final long serialVersionUID = -7495879005260586244L;

	@AnnoId
	@AnnoColum(name = "面板ID")
	private int panel_id;

	private String panel_name;

	/**
	 * An int id, separate from childAdminPanel; nothing here keeps the parent id and the child
	 * list in agreement.
	 */
	private int panel_parent;

	// 所属门户ID
	private int portal_id;

	// 面板宽度
	private String panel_width;

	// 门户内排序
	private int panel_sort;

	// 面板状态
	private int panel_state;

	private String panel_remark;

	private String create_time;

	private String update_time;

	/**
	 * Stored by reference as handed in, so later changes to the caller's list show through here.
	 */
	private List<AdminPanel> childAdminPanel;

	private List<AdminPanelPlugin> childAdminPlugins;

	public int getPanel_id() {
		return panel_id;
	}

	public void setPanel_id(int panel_id) {
		this.panel_id = panel_id;
	}

	public String getPanel_name() {
		return panel_name;
	}

	public void setPanel_name(String panel_name) {
		this.panel_name = panel_name;
	}

	public int getPanel_parent() {
		return panel_parent;
	}

	public void setPanel_parent(int panel_parent) {
		this.panel_parent = panel_parent;
	}

	public int getPanel_state() {
		return panel_state;
	}

	public void setPanel_state(int panel_state) {
		this.panel_state = panel_state;
	}

	public String getPanel_remark() {
		return panel_remark;
	}

	public void setPanel_remark(String panel_remark) {
		this.panel_remark = panel_remark;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public int getPanel_sort() {
		return panel_sort;
	}

	public void setPanel_sort(int panel_sort) {
		this.panel_sort = panel_sort;
	}

	public int getPortal_id() {
		return portal_id;
	}

	public void setPortal_id(int portal_id) {
		this.portal_id = portal_id;
	}

	public String getPanel_width() {
		return panel_width;
	}

	public void setPanel_width(String panel_width) {
		this.panel_width = panel_width;
	}

	public List<AdminPanel> getChildAdminPanel() {
		return childAdminPanel;
	}

	public void setChildAdminPanel(List<AdminPanel> childAdminPanel) {
		this.childAdminPanel = childAdminPanel;
	}

	public List<AdminPanelPlugin> getChildAdminPlugins() {
		return childAdminPlugins;
	}

	// 每个插件的参数都存为它自身的JSON
	public void setChildAdminPlugins(List<AdminPanelPlugin> childAdminPlugins) {
		// Each plugin is changed in place, so the caller's own objects get their pluginParam
		// overwritten; a null list throws NullPointerException here before the field is assigned.
		for(AdminPanelPlugin panelPlugin : childAdminPlugins){
			// Encoding runs before setPluginParam, so the JSON shows the plugin as it stood,
			// including any pluginParam from an earlier call if the encoder writes that field;
			// calling the setter twice would then put the first JSON string inside the second.
			String jsonParam = JsonCodingUtil.encode(panelPlugin);
			panelPlugin.setPluginParam(jsonParam);
		}
		// Assigned only after every plugin has been given its JSON; an empty list loops zero times
		// and is stored as it is.
		this.childAdminPlugins = childAdminPlugins;
	}

}
