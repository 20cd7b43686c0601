/*
 * Manages portals (skins), the panels nested inside them, and the plugins placed on panels,
 * through separate read and write DAOs. Read methods assemble panel trees or flat JSON tree nodes
 * from these tables. Write methods that touch several tables, such as cascading deletes, portal id
 * changes and imports, are @Transactional, so all their DAO calls commit or roll back together.
 * Sort methods store each id's list position as its sort value.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IPortalReadDao;
import com.ellelio.admin.dao.main.readwrite.IPortalWriteDao;
import com.ellelio.admin.entity.sys.AdminPanel;
import com.ellelio.admin.entity.sys.AdminPanelPlugin;
import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.entity.sys.PortalJsonInfo;
import com.ellelio.admin.support.util.JsonCodingUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PortalService {

	@Autowired
	private IPortalReadDao portalReadDao;

	@Autowired
	private IPortalWriteDao portalWriteDao;

	public List<AdminPortal> listAdminPortal() {
		return portalReadDao.listAdminPortal();
	}

	public AdminPortal getAdminPortalById(int portal_id) {
		return portalReadDao.getAdminPortalById(portal_id);
	}
	
	public List<AdminPortal> listAdminPortalByRoleId(int role_id){
		return portalReadDao.listAdminPortalByRoleId(role_id);
	}

	/**
	 * 管理皮肤时,返回树格式json
	 * 
	 * @return
	 */
	public List<String> listAdminPortalTree() {
		List<String> portalTree = new ArrayList<String>();
		List<AdminPortal> allAdminPortal = portalReadDao.listAdminPortal();
		List<AdminPanel> allAdminPanel = portalReadDao.listAdminPanel();
		for (AdminPortal adminPortal : allAdminPortal) {
			PortalJsonInfo jsonInfo = new PortalJsonInfo();
			// Portal nodes get id 10000 + portal_id and parent 0, so portal 3 becomes node 10003.
			// This keeps portal node ids apart from panel node ids as long as panel ids stay below
			// 10000.
			jsonInfo.setId(10000 + adminPortal.getPortal_id());
			jsonInfo.setpId(0);
			jsonInfo.setName(adminPortal.getPortal_name());
			jsonInfo.setType(1);
			jsonInfo.setOpen(false);
			jsonInfo.setSort(adminPortal.getPortal_sort());
			jsonInfo.setIconSkin("pIcon01");
			jsonInfo.setPortal_id(adminPortal.getPortal_id());
			jsonInfo.setPortal_type(adminPortal.getPortal_type());
			jsonInfo.setPortal_batch(adminPortal.getPortal_batch());
			jsonInfo.setRemark(adminPortal.getRemark());
			portalTree.add(JsonCodingUtil.encode(jsonInfo));
		}
		for (AdminPanel adminPanel : allAdminPanel) {
			List<AdminPanelPlugin> adminPlugins = portalReadDao.listAdminPanelPluginsByPanelId(adminPanel.getPanel_id());
			PortalJsonInfo jsonInfo = new PortalJsonInfo();
			// A nested panel points at its parent panel's id. A top-level panel (parent 0) points
			// at its portal's offset node id, for example 10003, which links it under the matching
			// portal node.
			if (adminPanel.getPanel_parent() != 0) {
				jsonInfo.setpId(adminPanel.getPanel_parent());
			} else {
				jsonInfo.setpId(10000 + adminPanel.getPortal_id());
			}
			jsonInfo.setId(adminPanel.getPanel_id());
			jsonInfo.setName(adminPanel.getPanel_name());
			jsonInfo.setType(2);
			jsonInfo.setOpen(false);
			jsonInfo.setSort(adminPanel.getPanel_sort());
			jsonInfo.setIconSkin("pIcon02");
			jsonInfo.setPortal_id(adminPanel.getPortal_id());
			jsonInfo.setPanel_state(adminPanel.getPanel_state());
			jsonInfo.setPanel_width(adminPanel.getPanel_width());
			jsonInfo.setCreate_time(adminPanel.getCreate_time());
			jsonInfo.setUpdate_time(adminPanel.getUpdate_time());
			jsonInfo.setPanel_remark(adminPanel.getPanel_remark());
			jsonInfo.setAdminPlugins(adminPlugins);
			portalTree.add(JsonCodingUtil.encode(jsonInfo));
		}
		return portalTree;
	}

	/**
	 * Saves each id's index in the list as its sort value, so the first id gets 0. Each update is
	 * a separate DAO call with no surrounding transaction.
	 */
	public void sortAdminPortal(List<Integer> portal_ids) throws Exception {
		for (int i = 0; i < portal_ids.size(); i++) {
			portalWriteDao.sortAdminPortal(portal_ids.get(i), i);
		}
	}

	public void sortAdminPanel(List<Integer> panel_ids) throws Exception {
		for (int i = 0; i < panel_ids.size(); i++) {
			portalWriteDao.sortAdminPanel(panel_ids.get(i), i);
		}
	}

	public void addAdminPanel(AdminPanel adminPanel) throws Exception {
		portalWriteDao.addAdminPanel(adminPanel);
	}

	public void editAdminPanel(AdminPanel adminPanel) throws Exception {
		portalWriteDao.editAdminPanel(adminPanel);
	}

	/**
	 * Deletes the panel and then its descendants one level at a time. Each round collects the ids
	 * of the children just found, deletes them, and looks up their children, stopping when a level
	 * is empty. The first child lookup runs before the root is deleted. The transaction rolls back
	 * every level if any delete fails.
	 */
	@Transactional
	public void deleteAdminPanel(int panel_id) throws Exception {
		List<Integer> panel_ids = new ArrayList<Integer>();
		panel_ids.add(panel_id);
		List<AdminPanel> adminPanels = portalReadDao.listAdminPanelByParentIds(panel_ids);
		portalWriteDao.deleteAdminPanels(panel_ids);
		while (!adminPanels.isEmpty()) {
			panel_ids = new ArrayList<Integer>();
			for (AdminPanel adminPanel : adminPanels) {
				panel_ids.add(adminPanel.getPanel_id());
			}
			portalWriteDao.deleteAdminPanels(panel_ids);
			adminPanels = portalReadDao.listAdminPanelByParentIds(panel_ids);
		}
	}

	/**
	 * 以树状结构返回portal_id下的所有panel
	 * 
	 * @param portal_id
	 * @return
	 */
	public List<AdminPanel> getPortalPanelByPortalId(int portal_id) {
		// Fills only two levels below each returned panel. Child panels get their own child panels
		// and plugins. Those grandchildren get neither children nor plugins here. The method runs
		// one query per panel and per child.
		List<AdminPanel> adminPanels = portalReadDao.listAdminPanelByPortalId(portal_id);
		for (int i = 0; i < adminPanels.size(); i++) {
			AdminPanel adminPanel = adminPanels.get(i);
			List<AdminPanel> childAdminPanels = portalReadDao.listAdminPanelByParentId(adminPanel
					.getPanel_id());
			List<AdminPanelPlugin> childAdminPlugins = portalReadDao
					.listAdminPanelPluginsByPanelId(adminPanel.getPanel_id());
			adminPanel.setChildAdminPlugins(childAdminPlugins);
			for (int j = 0; j < childAdminPanels.size(); j++) {
				AdminPanel childAdminPanel = childAdminPanels.get(j);
				List<AdminPanel> childAdminPanels2 = portalReadDao
						.listAdminPanelByParentId(childAdminPanel.getPanel_id());
				childAdminPanel.setChildAdminPanel(childAdminPanels2);
				// 查找当前面板下面的插件信息
				List<AdminPanelPlugin> childAdminPlugins2 = portalReadDao
						.listAdminPanelPluginsByPanelId(childAdminPanel.getPanel_id());
				childAdminPanel.setChildAdminPlugins(childAdminPlugins2);
			}
			adminPanel.setChildAdminPanel(childAdminPanels);
		}
		return adminPanels;
	}

	/***************************** 插件相关操作 ***************************************/

	public void addAdminPanelPlugin(AdminPanelPlugin adminPanelPlugin) throws Exception {
		portalWriteDao.addAdminPanelPlugin(adminPanelPlugin);
	}

	/***************************** 皮肤相关操作 ***************************************/

	public void addAdminPortal(AdminPortal adminPortal) throws Exception {
		portalWriteDao.addAdminPortal(adminPortal);
	}

	public int getMaxAdminPortalId() {
		return portalReadDao.getMaxAdminPortalId();
	}

	/**
	 * When the portal id is changed, the panels that still carry the old id are moved to the new
	 * id in the same transaction. This keeps them attached to the portal.
	 */
	@Transactional
	public void editAdminPortal(AdminPortal adminPortal) throws Exception {
		portalWriteDao.editAdminPortal(adminPortal);
		if (adminPortal.getPortal_id() != adminPortal.getOld_portal_id()) {
			portalWriteDao.editAdminPortalPanelId(adminPortal.getPortal_id(),
					adminPortal.getOld_portal_id());
		}
	}

	/**
	 * Removes role links, the portal row, its plugin portal references and its panels together, in
	 * this order, within one transaction.
	 */
	@Transactional
	public void deleteAdminPortal(int portal_id) throws Exception {
		portalWriteDao.deleteRolePortal(portal_id);
		portalWriteDao.deleteAdminPortal(portal_id);
		portalWriteDao.deleteAdminPluginsPortalId(portal_id);
		portalWriteDao.deleteAdminPanelsByPortalId(portal_id);
	}

	/**
	 * 拖拽插件
	 */
	public void dragPortalPlugin(int portal_id, int panel_id, int panel_plugin_id, int plugin_sort)
			throws Exception {
		portalWriteDao.dragPortalPlugin(portal_id, panel_id, panel_plugin_id, plugin_sort);
	}

	/**
	 * 删除面板下的插件
	 * 
	 * @param panel_id
	 */
	public void deletePanelPluginByPanelId(int panel_id) throws Exception {
		portalWriteDao.deletePanelPluginByPanelId(panel_id);
	}

	public void editAdminPanelPlugin(AdminPanelPlugin adminPanelPlugin) throws Exception {
		portalWriteDao.editAdminPanelPlugins(adminPanelPlugin);
	}

	/**
	 * 删除面板插件
	 * 
	 * @param id
	 */
	public void deleteAdminPanelPluginById(int id) throws Exception {
		portalWriteDao.deleteAdminPanelPluginById(id);
	}

	/***************************** 导入导出插件相关操作 ***************************************/

	public List<AdminPortal> listAdminPortalByIds(List<Integer> ids) {
		return portalReadDao.listAdminPortalByIds(ids);
	}

	public List<AdminPanelPlugin> listAdminPanelPluginsByPanelId(int panel_id) {
		return portalReadDao.listAdminPanelPluginsByPanelId(panel_id);
	}

	/**
	 * Replaces the listed portals. The old panels are looked up by portal id after the portal rows
	 * are deleted, because the panel rows are still present at that point. Their plugins are then
	 * removed by panel id before the new portals and panels are inserted.
	 */
	@Transactional
	public void importAdminPlugin(List<Integer> portalIds, List<AdminPortal> adminPortals, List<AdminPanel> adminPanels) {
		// 删除皮肤
		portalWriteDao.deleteAdminPortalList(portalIds);
		// 查询原有面板
		List<AdminPanel> oldAdminPanels = portalReadDao.listAdminPanelByPortalIds(portalIds);
		List<Integer> panelIds = new ArrayList<Integer>();
		for (AdminPanel adminPanel : oldAdminPanels) {
			panelIds.add(adminPanel.getPanel_id());
		}
		// 删除面板
		portalWriteDao.deleteAdminPanels(panelIds);
		// 删除插件
		portalWriteDao.deletePanelPluginByPanelIds(panelIds);
		// 导入皮肤
		portalWriteDao.addAdminPortalList(adminPortals);
		// 导入面板及插件
		for (AdminPanel adminPanel : adminPanels) {
			portalWriteDao.addAdminPanel(adminPanel);
			// Every imported panel must have a non-null plugin list, because an empty one is
			// skipped and a null one throws NullPointerException.
			if (!adminPanel.getChildAdminPlugins().isEmpty()) {
				List<AdminPanelPlugin> adminPanelPlugins = adminPanel.getChildAdminPlugins();
				for (AdminPanelPlugin adminPanelPlugin : adminPanelPlugins) {
					// Points each plugin at the panel's id as it stands after addAdminPanel
					// returns, before the plugins are inserted in one batch.
					adminPanelPlugin.setPanel_id(adminPanel.getPanel_id());
				}
				portalWriteDao.addAdminPanelPluginList(adminPanelPlugins);
			}
		}
	}

	public List<AdminPortal> listAdminPortalByPluginId(int plugin_id) {
		return portalReadDao.listAdminPortalByPluginId(plugin_id);
	}

	public AdminPanelPlugin getAdminPanelPluginById(int id) {
		return portalReadDao.getAdminPanelPluginById(id);
	}

	/**
	 * True when the portal count is at least one.
	 */
	public boolean adminPortalHasRecord() {
		return portalReadDao.getAdminPortalCount() > 0;
	}

	public List<AdminPortal> listAdminPortalByParentRole(int role_id) {
		return portalReadDao.listAdminPortalByParentRole(role_id);
	}
}
