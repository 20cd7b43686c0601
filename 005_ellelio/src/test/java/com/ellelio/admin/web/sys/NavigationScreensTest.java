/*
 * Exercises the admin's department, menu function and portal screens through MockMvc, one test per
 * endpoint, followed by a rule about moving a menu. Before each test rows() wipes and then seeds
 * its own rows: department 9775, menu 9770 with submenu 9771 under parent 46, a URL row, role
 * links for roles 2 and 9779, portal 9770 with a top panel and a child panel, and plugin 9770
 * placed on the top panel. It then stores a login session in s. clean() runs both before and after
 * each test and matches rows by the scr name prefix or the fixed ids, so leftovers from an aborted
 * run cannot collide with the fixed ids. Results are checked through row counts, model attributes,
 * response bodies and the prompt text.
 */
package com.ellelio.admin.web.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.MvcResult;

import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.web.ScreenTestBase;

/** Departments, menu functions and portals: one test a job, then the rules. Own ids 9770-9779, names scr. */
public class NavigationScreensTest extends ScreenTestBase {

	@Before
	public void rows() throws Exception {
		// Cleaning first removes rows a failed earlier run left behind, so the inserts below do
		// not clash on their fixed ids.
		clean();
		sql("insert into " + DB + "admin_department (dept_id, dept_name, parent_id) values (9775, 'scr dept', 1)");
		// Menu 9770 is type 3 under parent 46, and submenu 9771 is type 4 under it. The delete,
		// sort and parent-change tests depend on this pair.
		sql("insert into " + DB + "admin_function (func_id, func_name, func_type, parent_id, func_url) values (9770, 'scr menu', 3, 46, 'safe/operator/scr.do'),"
				+ " (9771, 'scr sub', 4, 9770, 'safe/operator/scr2.do')");
		sql("insert into " + DB + "admin_function_url (func_id, func_name, func_url, func_url_type) values (9770, 'scr menu', 'safe/operator/scr.do', 1)");
		// Both roles hold menu 9770. functionAdd expects both to receive a new function related to
		// it, and functionRolesSave expects the link for role 9779 to be dropped.
		sql("insert into " + DB + "admin_role_function (role_id, func_id) values (2, 9770), (9779, 9770)");
		sql("insert into " + DB + "admin_portal (portal_id, portal_name) values (9770, 'scr portal')");
		// Panel 9771 is a child of panel 9770, and both sit in portal 9770. panelDelete and
		// portalEdit count on having two panels.
		sql("insert into " + DB + "admin_panel (panel_id, panel_name, panel_parent, portal_id) values (9770, 'scr panel', 0, 9770), (9771, 'scr child', 9770, 9770)");
		sql("insert into " + DB + "admin_plugin (plugin_id, plugin_name) values (9770, 'scr plugin')");
		// The placement row has id 9770 and puts plugin 9770 on the top panel. The layout, edit
		// and delete tests address it by that id.
		sql("insert into " + DB + "admin_panel_plugins (id, panel_id, plugin_id) values (9770, 9770, 9770)");
		s = login();
	}

	@After
	public void clean() {
		sql("delete from " + DB + "admin_department where dept_name like 'scr%'");
		// Role links are found through the scr function names, so they must be removed before
		// those functions are deleted; in the other order the subquery would match nothing and the
		// links would stay.
		sql("delete from " + DB + "admin_role_function where func_id in (select func_id from " + DB + "admin_function where func_name like 'scr%')");
		sql("delete from " + DB + "admin_function_url where func_name like 'scr%'");
		sql("delete from " + DB + "admin_function where func_name like 'scr%'");
		// Placement rows carry no scr name, so they are matched by plugin or row id.
		sql("delete from " + DB + "admin_panel_plugins where plugin_id = 9770 or id = 9770");
		sql("delete from " + DB + "admin_panel where panel_name like 'scr%'");
		sql("delete from " + DB + "admin_portal where portal_name like 'scr%'");
		sql("delete from " + DB + "admin_plugin where plugin_id = 9770");
	}

	// departments

	@Test
	public void departmentAdd() throws Exception {
		// Parent 0 is refused because a root department cannot be added.
		assertTrue(body(go("/sys/depart/addDepartment.do", "parentId", "0", "deptName", "scr x", "deptIndex", "0", "deptType", "1")).contains("不允许添加根节点部门"));
		// The padded name is stored trimmed, and deptIndex ends up in dept_pos, as the count below
		// checks.
		assertTrue(body(go("/sys/depart/addDepartment.do", "parentId", "9775", "deptName", " scr new ", "deptIndex", "2", "deptType", "1")).contains("\"retCode\":1"));
		assertEquals(1, count("admin_department where dept_name = 'scr new' and parent_id = 9775 and dept_pos = 2"));
	}

	@Test
	public void departmentDelete() throws Exception {
		go("/sys/depart/delDepartment.do", "deptIdArr", "9775");
		assertEquals(0, count("admin_department where dept_id = 9775"));
	}

	@Test
	public void departmentRename() throws Exception {
		go("/sys/depart/renameDepartment.do", "deptId", "9775", "deptName", "scr renamed");
		assertEquals(1, count("admin_department where dept_id = 9775 and dept_name = 'scr renamed'"));
	}

	// menu functions

	@Test
	public void functionPage() throws Exception {
		MvcResult r = go("/sys/function/adminFunctionManager.do", "func_id", "9770");
		assertEquals("sys/function/adminFunctionManager", view(r));
		// The parent of menu 9770 is 46, and the model's AdminFunction reports its name as
		// Operator.
		assertEquals("Operator", ((AdminFunction) m(r, "adminFunction")).getParent_name());
	}

	@Test
	public void functionAddForm() throws Exception {
		// assertEquals(long, Object) boxes 9770 as an Integer, so the model value must be an
		// Integer 9770.
		assertEquals(9770, m(go("/sys/function/addAdminFunction.do", "func_id", "9770"), "func_id"));
	}

	@Test
	public void functionAdd() throws Exception {
		// The padded func_url must be stored trimmed, and relate_func_id ties the new menu to
		// 9770.
		MvcResult r = go("/sys/function/addAdminFunctionAction.do", "func_name", "scr added", "func_type", "4", "parent_id", "9770", "func_url", " safe/operator/scr3.do ",
				"func_class", "0", "relate_func_id", "9770");
		// The new id is generated, so it is read back by its unique scr name.
		int id = jdbcTemplateMainReadWrite.queryForObject("select func_id from " + DB + "admin_function where func_name = 'scr added'", Integer.class);
		assertEquals("/sys/function/adminFunctionManager.do?func_id=" + id, r.getResponse().getRedirectedUrl());
		assertEquals(1, count("admin_function_url where func_id = ? and func_url = 'safe/operator/scr3.do'", id));
		// the roles holding the related function get the new one too
		assertEquals(2, count("admin_role_function where func_id = ? and role_id in (2, 9779)", id));
	}

	@Test
	public void functionAddWithoutAUrlAddsNoUrlRow() throws Exception {
		try {
			// Without func_url the add fails with the add-menu error prompt.
			go("/sys/function/addAdminFunctionAction.do", "func_name", "scr no url", "func_type", "4", "parent_id", "9770");
			assertTrue(prompt().startsWith("添加菜单异常"));
			assertEquals(0, count("admin_function_url where func_id = 0 and func_url is null"));
		} finally {
			// Removes any URL row with func_id 0 and a null URL, even when an assertion fails.
			sql("delete from " + DB + "admin_function_url where func_id = 0 and func_url is null");
		}
	}

	@Test
	public void functionEditForm() throws Exception {
		assertEquals("sys/function/editAdminFunction", view(go("/sys/function/editAdminFunction.do", "func_id", "9770")));
	}

	@Test
	public void functionEdit() throws Exception {
		// parent_id equals old_parent_id, so no parent move happens. The new name must also reach
		// the matching URL row.
		go("/sys/function/editAdminFunctionAction.do", "func_id", "9770", "func_name", "scr menu2", "parent_id", "46", "old_parent_id", "46",
				"func_url", "safe/operator/scr.do");
		assertEquals("更新菜单成功", prompt());
		assertEquals(1, count("admin_function_url where func_id = 9770 and func_name = 'scr menu2'"));
	}

	@Test
	public void functionSort() throws Exception {
		// Ids and order numbers are dash-separated and paired by position: 9770 gets 7 and 9771
		// gets 8.
		assertTrue(body(go("/sys/function/ajaxMoveMenuAction.do", "move_func_ids", "9770-9771", "move_order_nums", "7-8")).contains("\"retCode\":1"));
		assertEquals(2, count("admin_function where (func_id, func_order_num) in ((9770, 7), (9771, 8))"));
	}

	@Test
	public void functionDelete() throws Exception {
		// Ids are comma-separated under userIdArr. The redirect goes back to the parent given in
		// menu_parentId.
		MvcResult r = go("/sys/function/deleteAdminFunctionAction.do", "userIdArr", "9770,9771", "menu_parentId", "46");
		assertEquals("/sys/function/adminFunctionManager.do?func_id=46", r.getResponse().getRedirectedUrl());
		// The sum of three counts is zero only if the functions, their role links and their URL
		// rows are all gone.
		assertEquals(0, count("admin_function where func_id in (9770, 9771)") + count("admin_role_function where func_id = 9770")
				+ count("admin_function_url where func_id = 9770"));
	}

	@Test
	public void functionNameCheck() throws Exception {
		// A name already in use yields retCode 0.
		assertTrue(body(go("/sys/function/ajaxCheckAdminFuncName.do", "func_name", "scr menu")).contains("\"retCode\":0"));
	}

	@Test
	public void functionNameCheckOnEdit() throws Exception {
		// The same name checked against its own id is accepted with retCode 1, so a menu can keep
		// its name when edited.
		assertTrue(body(go("/sys/function/checkUpdateAdminFunc_name.do", "func_id", "9770", "func_name", "scr menu")).contains("\"retCode\":1"));
	}

	@Test
	public void functionRelated() throws Exception {
		// Making 9771 related to 9770 lets the lookup for 9770 return 9771.
		sql("update " + DB + "admin_function set relate_func_id = 9770 where func_id = 9771");
		assertTrue(body(go("/sys/function/ajaxGetRelateFunction.do", "func_id", "9770")).contains("\"func_id\":9771"));
	}

	@Test
	public void functionRolesPage() throws Exception {
		assertEquals(1, ((List<?>) m(go("/sys/function/editRoleEmpower.do", "func_id", "9770"), "roleList")).size());
	}

	@Test
	public void functionRolesSave() throws Exception {
		// Saving only role 2 replaces the links, so the seeded link for role 9779 is removed and
		// one link remains.
		go("/sys/function/editRoleEmpowerAction.do", "func_id", "9770", "roleIdArr", "2");
		assertEquals(1, count("admin_role_function where func_id = 9770"));
	}

	// portals

	@Test
	public void portalPage() throws Exception {
		MvcResult r = go("/sys/portal/adminPortalManager.do");
		assertEquals("sys/portal/adminPortalManager", view(r));
		// The tree's string form must include the child panel's name.
		assertTrue(String.valueOf(m(r, "portalTree")).contains("scr child"));
	}

	@Test
	public void portalSort() throws Exception {
		// With id_type 2 the ids are panels, and each panel's position in move_ids becomes its
		// panel_sort: 9771 gets 0 and 9770 gets 1.
		go("/sys/portal/ajaxSortPortalAction.do", "id_type", "2", "move_ids", "9771,9770");
		assertEquals(2, count("admin_panel where (panel_id, panel_sort) in ((9771, 0), (9770, 1))"));
	}

	@Test
	public void panelAdd() throws Exception {
		MvcResult r = go("/sys/portal/addAdminPanelAction.do", "portal_id", "9770", "panel_name", "scr new", "panel_width", "span6");
		// The panel id is generated, so it is read back by name to check the redirect target.
		int id = jdbcTemplateMainReadWrite.queryForObject("select panel_id from " + DB + "admin_panel where panel_name = 'scr new'", Integer.class);
		assertEquals("/sys/portal/adminPortalManager.do?select_id=" + id, r.getResponse().getRedirectedUrl());
	}

	@Test
	public void panelEdit() throws Exception {
		go("/sys/portal/editAdminPanelAction.do", "panel_id", "9770", "portal_id", "9770", "panel_name", "scr panel2");
		assertEquals(1, count("admin_panel where panel_id = 9770 and panel_name = 'scr panel2'"));
	}

	@Test
	public void panelDelete() throws Exception {
		go("/sys/portal/deleteAdminPanelAction.do", "panel_id", "9770");
		assertEquals(0, count("admin_panel where panel_id in (9770, 9771)"));
	}

	@Test
	public void panelPluginAdd() throws Exception {
		go("/sys/portal/addPanelPluginAction.do", "panel_panel_id", "9771", "panel_plugin_id", "9770");
		// A new placement gets the icons_style stats-up even though the request gives none.
		assertEquals(1, count("admin_panel_plugins where panel_id = 9771 and plugin_id = 9770 and icons_style = 'stats-up'"));
	}

	@Test
	public void panelPluginEdit() throws Exception {
		// panel_sql is stored exactly as sent.
		go("/sys/portal/editPanelPluginAction.do", "id", "9770", "plugin_height", "240", "panel_sql", "AND 1=1");
		assertEquals(1, count("admin_panel_plugins where id = 9770 and plugin_height = 240 and panel_sql = 'AND 1=1'"));
	}

	@Test
	public void panelPluginDelete() throws Exception {
		go("/sys/portal/deletePanelPluginAction.do", "id", "9770");
		assertEquals(0, count("admin_panel_plugins where id = 9770"));
	}

	@Test
	public void portalAdd() throws Exception {
		// The expected id is taken before the request, as one more than the largest portal id.
		int next = jdbcTemplateMainReadWrite.queryForObject("select max(portal_id) + 1 from " + DB + "admin_portal", Integer.class);
		MvcResult r = go("/sys/portal/addAdminPortalAction.do", "portal_name", "scr new");
		// the new portal takes the id after the largest
		assertEquals("/sys/portal/adminPortalManager.do?select_id=" + (10000 + next), r.getResponse().getRedirectedUrl());
		assertEquals(1, count("admin_portal where portal_id = ? and portal_name = 'scr new'", next));
	}

	@Test
	public void portalEdit() throws Exception {
		// Changing the portal id from 9770 to 9779 moves both of its panels along with it.
		go("/sys/portal/editAdminPortalAction.do", "old_portal_id", "9770", "portal_id", "9779", "portal_name", "scr portal2");
		assertEquals(2, count("admin_panel where portal_id = 9779"));
		// Changing it to id 1 must fail with the portal-update error prompt.
		go("/sys/portal/editAdminPortalAction.do", "old_portal_id", "9779", "portal_id", "1", "portal_name", "scr portal3");
		assertEquals("修改门户信息异常", prompt());
	}

	@Test
	public void portalDelete() throws Exception {
		go("/sys/portal/deleteAdminPortalAction.do", "portal_id", "9770");
		// Deleting the portal also removes its panels and the plugin placement on them.
		assertEquals(0, count("admin_portal where portal_id = 9770") + count("admin_panel where portal_id = 9770") + count("admin_panel_plugins where id = 9770"));
	}

	@Test
	public void portalPreview() throws Exception {
		go("/sys/portal/previewAdminPortal.do", "portal_id", "9770");
		// The preview puts adminPanels into the session, and it holds one entry although the
		// portal has two panels.
		assertEquals(1, ((List<?>) s.getAttribute("adminPanels")).size());
	}

	@Test
	public void portalLayoutSave() throws Exception {
		// The layout string names panel 9771 and placement 9770 joined by a tilde, and saving it
		// moves that placement onto panel 9771.
		go("/sys/portal/previewAdminPortalAction.do", "portal_id", "9770", "previewValue", "panel_9771~panel_plugin_9770");
		assertEquals(1, count("admin_panel_plugins where id = 9770 and panel_id = 9771"));
	}

	@Test
	public void portalExport() throws Exception {
		assertTrue(body(go("/sys/portal/exportAdminPortal.do", "portal_ids", "9770")).contains("<portal_name>scr portal</portal_name>"));
	}

	@Test
	public void portalImport() throws Exception {
		byte[] xml = go("/sys/portal/exportAdminPortal.do", "portal_ids", "9770").getResponse().getContentAsByteArray();
		// Renaming the portal after export lets the import prove it restored the exported name.
		sql("update " + DB + "admin_portal set portal_name = 'scr changed' where portal_id = 9770");
		// The multipart body is built by hand with boundary b7. The part header ends with a blank
		// CRLF line, and the closing delimiter is the boundary followed by two dashes.
		String head = "--b7\r\nContent-Disposition: form-data; name=\"fileUpload\"; filename=\"p.xml\"\r\nContent-Type: text/xml\r\n\r\n";
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		out.write(head.getBytes("UTF-8"));
		out.write(xml);
		out.write("\r\n--b7--\r\n".getBytes("UTF-8"));
		mvc.perform(post("/sys/portal/importAdminPortal.do").session(s).contentType("multipart/form-data; boundary=b7").content(out.toByteArray()));
		assertEquals("导入成功", prompt());
		// the same id is replaced: its name comes back and its old panels give way to the imported top panel
		assertEquals(1, count("admin_portal where portal_id = 9770 and portal_name = 'scr portal'"));
		assertEquals(1, count("admin_panel where portal_id = 9770"));
	}

	// rules

	@Test
	public void parentChangeRefusedWhenASubmenuIsRelatedOutside() throws Exception {
		// Menu 267 lies outside the 9770 subtree, so submenu 9771 is now related outside the tree.
		sql("update " + DB + "admin_function set relate_func_id = 267 where func_id = 9771");
		go("/sys/function/editAdminFunctionAction.do", "func_id", "9770", "func_name", "scr moved", "parent_id", "48", "old_parent_id", "46",
				"func_url", "safe/operator/scr.do");
		assertEquals("更改父级菜单失败，此菜单的子集菜单已关联到其他菜单", prompt());
		// The menu keeps parent 46 and its old name, so the refused edit saved nothing.
		assertEquals(1, count("admin_function where func_id = 9770 and parent_id = 46 and func_name = 'scr menu'"));
	}
}
