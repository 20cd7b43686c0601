/*
 * Exercises the operator, role and data-permission screens of the admin's safe section through
 * ScreenTestBase helpers such as go, view, m, body, prompt and count. Every test starts from the
 * fixture built in rows: role 9770 under parent role 2 with three function grants, operator scr_op
 * in that role, and data permission 9771 linked to the role-manager URL and to role 9770, followed
 * by a fresh login on the shared session s. clean runs before and after each test, deleting by the
 * scr name prefix and the 9770-9779 id range, then calls DataPermissionService.init once the
 * permission rows are gone. The rule tests at the end log in again as a fixture user, passing a
 * one-time code computed from SECRET, to check granted rights, role scope, team scope and when a
 * permission edit takes effect.
 */
package com.ellelio.admin.web.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.safe.OperatorInfo;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.safe.DataPermissionService;
import com.ellelio.admin.web.ScreenTestBase;
import com.ellelio.admin.web.safe.model.OperatorInfoModel;

import redis.clients.jedis.Jedis;

/** Operators, roles and data permissions: one test a job, then the rules. Own ids 9770-9779, names scr. */
public class SafeScreensTest extends ScreenTestBase {

	@Before
	public void rows() throws Exception {
		// Cleaning first removes rows left by an aborted run, which would otherwise collide with
		// the fixed ids inserted next.
		clean();
		sql("insert into " + DB + "admin_role (role_id, role_name, parent_role_id) values (9770, 'scr role', 2)");
		// roleRightsSave depends on these three grants: 44 is the top menu it edits under and 267
		// is the grant it expects to disappear.
		sql("insert into " + DB + "admin_role_function (role_id, func_id) values (9770, 44), (9770, 46), (9770, 267)");
		// The password is stored as md5 of 'p'; the rule tests log in by posting md5Hex("p"), so
		// the login form sends the hash, not the plain text.
		sql("insert into " + DB + "admin_login_user (user_id, login_name, login_pwd, real_name, user_status, dept_id) values (9770, 'scr_op', md5('p'), 'SCR op', 1, 1)");
		sql("insert into " + DB + "admin_role_user (user_id, role_id) values (9770, 9770)");
		// The two link inserts after this one have no column list, so they rely on the column
		// order of admin_data_func and admin_data_role.
		sql("insert into " + DB + "admin_data_permission (permission_id, permission_name, permission_sql, permission_state) values (9771, 'scr perm', 'AND 1=1', 1)");
		sql("insert into " + DB + "admin_data_func values (9771, 'safe/role/roleManager.do')");
		sql("insert into " + DB + "admin_data_role values (9771, 9770)");
		// go sends every request on s, which is why the rule tests replace s with a new session
		// before logging in as another user.
		s = login();
	}

	@After
	public void clean() {
		// Role links are found through the user's login name, so they must go before the user
		// rows, or nothing would match them afterwards.
		sql("delete ru from " + DB + "admin_role_user ru join " + DB + "admin_login_user u on u.user_id = ru.user_id where u.login_name like 'scr%'");
		sql("delete from " + DB + "admin_login_log where login_name like 'scr%'");
		sql("delete from " + DB + "admin_operate_log where real_name like 'SCR%'");
		sql("delete from " + DB + "admin_login_user where login_name like 'scr%'");
		// The role's child rows are matched through the role name and must go before admin_role
		// itself for the same reason.
		for (String t : new String[] { "admin_role_function", "admin_portal_role", "admin_role_user" }) {
			sql("delete x from " + DB + t + " x join " + DB + "admin_role r on r.role_id = x.role_id where r.role_name like 'scr%'");
		}
		sql("delete from " + DB + "admin_role where role_name like 'scr%'");
		for (String t : new String[] { "admin_data_permission", "admin_data_func", "admin_data_role" }) {
			// The id range covers every permission the tests create, 9771 to 9774, across all
			// three permission tables.
			sql("delete from " + DB + t + " where permission_id between 9770 and 9779");
		}
		// Runs after the permission rows are deleted so the service is reinitialised from tables
		// without the test permissions.
		wac.getBean(DataPermissionService.class).init();
	}

	/**
	 * Reads the total count from a paged model attribute; the cast fails if the attribute under
	 * that name is not a BasePageEntity.
	 */
	private int total(MvcResult r, String name) {
		return ((BasePageEntity<?>) m(r, name)).getAllCounts();
	}

	// operators

	@Test
	public void operatorList() throws Exception {
		// Filtering by the fixture login name and state 1 leaves exactly the one operator inserted
		// in rows.
		MvcResult r = go("/safe/operator/operatorManager.do", "login_name", "scr_op", "state", "1");
		assertEquals("safe/operator/operatorManager", view(r));
		assertEquals(1, total(r, "pageInfo"));
	}

	@Test
	public void operatorAddForm() throws Exception {
		assertEquals("safe/operator/addOperator", view(go("/safe/operator/addOperator.do")));
	}

	@Test
	public void operatorAdd() throws Exception {
		// With role_id 0 no user may be created: the lookup of scr_new below uses queryForObject,
		// which fails if two rows exist.
		go("/safe/operator/addOperatorAction.do", "login_name", "scr_new", "login_pwd", "x", "role_id", "0");
		assertEquals("没有角色,请先去角色管理配置角色", prompt());
		MvcResult r = go("/safe/operator/addOperatorAction.do", "login_name", "scr_new", "login_pwd", "pw7", "real_name", "SCR new",
				"user_status", "1", "dept_id", "1", "role_id", "9770");
		int id = jdbcTemplateMainReadWrite.queryForObject("select user_id from " + DB + "admin_login_user where login_name = 'scr_new'", Integer.class);
		assertEquals("/safe/operator/operatorInfo.do?userId=" + id, r.getResponse().getRedirectedUrl());
		// The new user's parent_role_id of 2 is not posted; it has to come from role 9770's parent
		// set in rows.
		assertEquals(1, count("admin_login_user u join " + DB + "admin_role_user ru on ru.user_id = u.user_id where u.user_id = ? and ru.role_id = 9770"
				+ " and u.login_pwd = md5('pw7') and u.parent_role_id = 2", id));
	}

	@Test
	public void operatorEditForm() throws Exception {
		MvcResult r = go("/safe/operator/editOperator.do", "userId", "9770");
		assertEquals("safe/operator/editOperator", view(r));
		assertEquals("scr_op", ((OperatorInfo) m(r, "operatorInfo")).getLogin_name());
	}

	@Test
	public void operatorEdit() throws Exception {
		// An empty login_pwd must keep the stored hash, which the md5('p') condition below
		// confirms.
		go("/safe/operator/editOperatorAction.do", "user_id", "9770", "login_name", "scr_op", "login_pwd", "", "real_name", "SCR op2", "user_status", "1",
				"role_id", "2");
		assertEquals("修改操作员成功", prompt());
		assertEquals(1, count("admin_login_user where user_id = 9770 and real_name = 'SCR op2' and login_pwd = md5('p')"));
		// Moving the operator to role 2 replaces its membership, so only this row remains for user
		// 9770.
		assertEquals(1, count("admin_role_user where user_id = 9770 and role_id = 2"));
	}

	@Test
	public void operatorInfo() throws Exception {
		MvcResult r = go("/safe/operator/operatorInfo.do", "userId", "9770");
		assertEquals("safe/operator/operatorInfo", view(r));
		assertEquals("SCR op", ((OperatorInfoModel) m(r, "operatorInfoModel")).getOperatorInfo().getReal_name());
	}

	@Test
	public void operatorLoginLog() throws Exception {
		sql("insert into " + DB + "admin_login_log (user_id, login_name, login_status) values (9770, 'scr_op', 1)");
		// The model key is spelled loginLogmodel with a lower-case m; a different spelling returns
		// null and the cast chain fails.
		assertEquals(1, ((com.ellelio.admin.web.sys.model.LoginLogModel) m(go("/safe/operator/ajaxLoginLogInfo.do", "user_id", "9770", "pageNo", "1"),
				"loginLogmodel")).getPageInfo().getAllCounts());
	}

	@Test
	public void operatorOperateLog() throws Exception {
		// The log row carries only a real name, so the lookup by user_id 9770 finds it through the
		// operator's real name, SCR op.
		sql("insert into " + DB + "admin_operate_log (real_name, operate_url) values ('SCR op', 'x.do')");
		assertEquals(1, ((com.ellelio.admin.web.sys.model.OperateLogModel) m(go("/safe/operator/ajaxOperateLogInfo.do", "user_id", "9770", "pageNo", "1"),
				"operateLogmodel")).getPageInfo().getAllCounts());
	}

	@Test
	public void operatorDelete() throws Exception {
		// userIdArr names the operators; the user row and its role link must both disappear.
		go("/safe/operator/delOperatorAction.do", "userIdArr", "9770");
		assertEquals(0, count("admin_login_user where user_id = 9770") + count("admin_role_user where user_id = 9770"));
	}

	@Test
	public void operatorDisable() throws Exception {
		go("/safe/operator/disableOperatorAction.do", "userIdArr", "9770");
		// Disabling keeps the row and sets user_status to -1 rather than deleting it.
		assertEquals(1, count("admin_login_user where user_id = 9770 and user_status = -1"));
	}

	@Test
	public void operatorMoveDepartment() throws Exception {
		go("/safe/operator/editMoveToTheDepartmentAction.do", "userIdArr", "9770", "deptId", "77");
		assertEquals(1, count("admin_login_user where user_id = 9770 and dept_id = 77"));
	}

	@Test
	public void operatorLoginNameCheck() throws Exception {
		// retCode 0 is the reply for a login name that already exists.
		assertTrue(body(go("/safe/operator/ajaxCheckLoginName.do", "login_name", "scr_op")).contains("\"retCode\":0"));
	}

	@Test
	public void operatorTokenCheck() throws Exception {
		// The token check passes with retCode 1, yet binding returns the fixed message asserted in
		// the next test instead of binding.
		assertTrue(body(go("/safe/operator/ajaxCheckAddToken.do", "token_sn", "scr", "token_user", "scr")).contains("\"retCode\":1"));
	}

	@Test
	public void operatorTokenBind() throws Exception {
		assertTrue(body(go("/safe/operator/addAdminTokenAction.do", "token_sn", "scr", "token_user", "scr")).contains("认证服务暂时未开启"));
	}

	// roles

	@Test
	public void roleList() throws Exception {
		MvcResult r = go("/safe/role/roleManager.do", "role_name", "scr");
		assertEquals("safe/role/roleManager", view(r));
		assertEquals(1, ((com.ellelio.admin.web.safe.model.RoleManagerModel) m(r, "roleManagerModel")).getPageInfo().getAllCounts());
	}

	@Test
	public void roleAddForm() throws Exception {
		assertEquals("safe/role/addRole", view(go("/safe/role/addRole.do")));
	}

	@Test
	public void roleAdd() throws Exception {
		// copy_role_id 9770 copies that role's three grants to the new role, and is_show_phone is
		// stored in a Redis hash keyed by role id.
		go("/safe/role/addRoleAction.do", "role_name", "scr copy", "copy_role_id", "9770", "is_show_phone", "1");
		// The new role's parent_role_id of 2 is not posted; the query finds the role only if the
		// handler assigns it.
		int id = jdbcTemplateMainReadWrite.queryForObject("select role_id from " + DB + "admin_role where role_name = 'scr copy' and parent_role_id = 2", Integer.class);
		assertEquals(3, count("admin_role_function where role_id = ?", id));
		// This check needs a Redis server on localhost, the same one the application writes to.
		try (Jedis j = new Jedis("localhost")) {
			assertEquals("1", j.hget("ellelio:role:show:phone", String.valueOf(id)));
		}
	}

	@Test
	public void roleEdit() throws Exception {
		try (Jedis j = new Jedis("localhost")) {
			// Both hash fields are removed first, so the value read afterwards can only come from
			// this edit.
			j.hdel("ellelio:role:show:sensitive", "9770");
			j.hdel("ellelio:role:show:phone", "9770");
			go("/safe/role/editRoleAction.do", "role_id", "9770", "role_name", "scr role2", "is_show_sensitive", "1");
			assertEquals("修改角色成功", prompt());
			assertEquals("1", j.hget("ellelio:role:show:sensitive", "9770"));
		}
		assertEquals(1, count("admin_role where role_id = 9770 and role_name = 'scr role2'"));
	}

	@Test
	public void roleDelete() throws Exception {
		go("/safe/role/delRoleAction.do", "role_ids", "9770");
		// Deleting a role must also remove its function grants and user links, so the three counts
		// must sum to zero.
		assertEquals(0, count("admin_role where role_id = 9770") + count("admin_role_function where role_id = 9770") + count("admin_role_user where role_id = 9770"));
	}

	@Test
	public void roleNameCheck() throws Exception {
		assertTrue(body(go("/safe/role/ajaxCheckRoleName.do", "role_name", "scr role")).contains("\"retCode\":0"));
	}

	@Test
	public void roleRightsPage() throws Exception {
		MvcResult r = go("/safe/role/roleConfigManager.do", "role_id", "9770", "func_id", "44");
		assertEquals("safe/role/roleConfigManager", view(r));
		// The list's string form must hold more than an empty pair of brackets, so at least one
		// menu entry came back.
		assertTrue(String.valueOf(m(r, "menuList")).length() > 2);
	}

	@Test
	public void roleRightsSave() throws Exception {
		MvcResult r = go("/safe/role/editRoleConfigAction.do", "role_id", "9770", "func_id", "44", "funcIds", "266");
		// Success is signalled by alertMsg=1 in the redirect URL, not by a prompt.
		assertTrue(r.getResponse().getRedirectedUrl().contains("alertMsg=1"));
		// the role's grants under the top menu are rewritten: the ticked one, its parent and the menu
		assertEquals(3, count("admin_role_function where role_id = 9770 and func_id in (44, 46, 266)"));
		// 267 sat under menu 44 but was not ticked, so the rewrite drops it.
		assertEquals(0, count("admin_role_function where role_id = 9770 and func_id = 267"));
	}

	@Test
	public void rolePortals() throws Exception {
		// Relies on portal 1 already being configured for role 2 in the shared database.
		assertTrue(body(go("/safe/role/rolePortalConfig.do", "role_id", "2")).contains("\"portal_id\":1"));
	}

	@Test
	public void rolePortalsSave() throws Exception {
		go("/safe/role/rolePortalConfigAction.do", "role_id", "9770", "rolePortalIds", "1", "default_portal_id", "1");
		assertEquals(1, count("admin_portal_role where role_id = 9770 and portal_id = 1 and default_flag = 1"));
	}

	@Test
	public void roleInfo() throws Exception {
		assertEquals("safe/role/roleInfo", view(go("/safe/role/roleInfo.do", "role_id", "9770")));
	}

	@Test
	public void roleChart() throws Exception {
		assertTrue(body(go("/safe/role/getRoleDragChart.do", "role_id", "2", "active", "3")).contains("\"adminPortals\":[{\"portal_id\":1"));
	}

	@Test
	public void roleIsDeletedOnlyBelowTheUsersOwnRole() throws Exception {
		// Role 9772 gets the same parent as 9770, making it a sibling of the user's role.
		sql("insert into " + DB + "admin_role (role_id, role_name, parent_role_id) values (9772, 'scr other', 2)");
		// Grant 271 is added to role 9770 here only, before the login below reads the role's
		// rights.
		sql("insert into " + DB + "admin_role_function (role_id, func_id) values (9770, 271)");
		// googleAuther is set to SECRET so the one-time code from code(SECRET) passes the login
		// check.
		sql("update " + DB + "admin_login_user set googleAuther = ? where user_id = 9770", SECRET);
		// A new session drops the admin login made in rows, so the following requests run as
		// scr_op.
		s = new MockHttpSession();
		go("/sys/login/loginCheck.do", "login_user_name", "scr_op", "login_user_pwd", org.apache.commons.codec.digest.DigestUtils.md5Hex("p"),
				"login_google_psw", code(SECRET));
		// role 9772 sits beside the user's role 9770, not below it
		go("/safe/role/delRoleAction.do", "role_ids", "9772");
		// The sibling role must survive the delete request.
		assertEquals(1, count("admin_role where role_id = 9772"));
	}

	// data permissions

	@Test
	public void dataPermissionList() throws Exception {
		MvcResult r = go("/safe/data/dataPermissionManager.do", "permission_name", "scr");
		assertEquals("safe/data/dataPermissionManager", view(r));
		assertEquals(1, total(r, "pageInfo"));
	}

	@Test
	public void dataPermissionAddForm() throws Exception {
		assertEquals("safe/data/addDataPermission", view(go("/safe/data/addDataPermission.do")));
	}

	@Test
	public void dataPermissionAdd() throws Exception {
		// Creates permission 9772 inside the cleaned id range, with its SQL fragment stored as
		// posted.
		go("/safe/data/addDataPermissionAction.do", "permission_id", "9772", "permission_name", "scr 2", "permission_sql", "AND 2=2", "permission_state", "1");
		assertEquals(1, count("admin_data_permission where permission_id = 9772 and permission_sql = 'AND 2=2'"));
	}

	@Test
	public void dataPermissionEditForm() throws Exception {
		assertEquals("safe/data/editDataPermission", view(go("/safe/data/editDataPermission.do", "permission_id", "9771")));
	}

	@Test
	public void dataPermissionEdit() throws Exception {
		MvcResult r = go("/safe/data/editDataPermissionAction.do", "old_permission_id", "9771", "permission_id", "9773", "permission_name", "scr",
				"permission_sql", "AND 3=3", "permission_state", "1", "active", "2");
		// The redirect uses the new id 9773 and keeps the active value that was posted.
		assertEquals("/safe/data/dataPermissionInfo.do?permission_id=9773&active=2", r.getResponse().getRedirectedUrl());
		// a new id takes the menu and role links along
		assertEquals(2, count("admin_data_func where permission_id = 9773") + count("admin_data_role where permission_id = 9773"));
	}

	@Test
	public void dataPermissionDelete() throws Exception {
		// With no ids posted the handler stops with the bad-request prompt and deletes nothing.
		go("/safe/data/delDataPermissionAction.do");
		assertEquals("请求参数有误", prompt());
		go("/safe/data/delDataPermissionAction.do", "select_permission_ids", "9771");
		assertEquals(0, count("admin_data_permission where permission_id = 9771"));
	}

	@Test
	public void dataPermissionIdCheck() throws Exception {
		assertTrue(body(go("/safe/data/ajaxCheckPermissionID.do", "permission_id", "9771")).contains("\"retCode\":0"));
	}

	@Test
	public void dataPermissionInfo() throws Exception {
		MvcResult r = go("/safe/data/dataPermissionInfo.do", "permission_id", "9771");
		assertEquals("safe/data/dataPermissionInfo", view(r));
		assertTrue(String.valueOf(m(r, "checkFunction")).length() > 2);
	}

	@Test
	public void dataPermissionAddUrl() throws Exception {
		go("/safe/data/addDataFuncAction.do", "old_permission_id", "9771", "select_func_urls", "safe/role/roleManager.do");
		// Adding a URL the permission already has is refused with the duplicate prompt.
		assertEquals("菜单已经存在，不可以重复", prompt());
		go("/safe/data/addDataFuncAction.do", "old_permission_id", "9771", "select_func_urls", "safe/role/roleManager.do,safe/role/roleInfo.do");
		// The second call lists both URLs comma-separated; the total is 2, so the existing URL is
		// not stored twice.
		assertEquals(2, count("admin_data_func where permission_id = 9771"));
	}

	@Test
	public void dataPermissionRemoveUrl() throws Exception {
		go("/safe/data/delDataFuncAction.do", "old_permission_id", "9771", "select_func_urls", "safe/role/roleManager.do");
		assertEquals(0, count("admin_data_func where permission_id = 9771"));
	}

	@Test
	public void dataPermissionAddRole() throws Exception {
		// select_role_ids takes a comma-separated list, here roles 2 and 9770.
		go("/safe/data/addDataRoleAction.do", "old_permission_id", "9771", "select_role_ids", "2,9770");
		assertEquals(2, count("admin_data_role where permission_id = 9771"));
	}

	@Test
	public void dataPermissionRemoveRole() throws Exception {
		go("/safe/data/delDataRoleAction.do", "old_permission_id", "9771", "select_role_ids", "9770");
		assertEquals(0, count("admin_data_role where permission_id = 9771"));
	}

	// rules

	@Test
	public void newOperatorHasItsRolesRights() throws Exception {
		// The new operator is placed in role 9770, whose grants decide what the login below can
		// reach.
		go("/safe/operator/addOperatorAction.do", "login_name", "scr_new", "login_pwd", "pw7", "real_name", "SCR new", "user_status", "1", "role_id", "9770");
		sql("update " + DB + "admin_login_user set googleAuther = ? where login_name = 'scr_new'", SECRET);
		s = new MockHttpSession();
		go("/sys/login/loginCheck.do", "login_user_name", "scr_new", "login_user_pwd", org.apache.commons.codec.digest.DigestUtils.md5Hex("pw7"),
				"login_google_psw", code(SECRET));
		// rightFuncs is keyed by URL without a leading slash, matching the form of the keys
		// checked below.
		Map<String, ?> rights = ((User) s.getAttribute("loginUser")).getRightFuncs();
		assertTrue(rights.containsKey("safe/operator/operatorManager.do"));
		assertFalse(rights.containsKey("safe/role/roleManager.do"));
		assertEquals("safe/operator/operatorManager", view(go("/safe/operator/operatorManager.do")));
		// A screen outside the user's rights redirects to the 403 page instead of rendering.
		assertEquals("/sys/error/error403.do", go("/safe/role/roleManager.do").getResponse().getRedirectedUrl());
	}

	@Test
	public void teamAdminDeletesOnlyOperatorsOfItsTeam() throws Exception {
		// Grant 261 is added to role 9770 before scr_team logs in and its rights are read.
		sql("insert into " + DB + "admin_role_function (role_id, func_id) values (9770, 261)");
		// scr_team is created with team_tag 7 and the SECRET authenticator so it can log in.
		sql("insert into " + DB + "admin_login_user (user_id, login_name, login_pwd, real_name, user_status, dept_id, team_tag, googleAuther)"
				+ " values (9771, 'scr_team', md5('p'), 'SCR team', 1, 1, 7, ?)", SECRET);
		sql("insert into " + DB + "admin_role_user (user_id, role_id) values (9771, 9770)");
		s = new MockHttpSession();
		go("/sys/login/loginCheck.do", "login_user_name", "scr_team", "login_user_pwd", org.apache.commons.codec.digest.DigestUtils.md5Hex("p"),
				"login_google_psw", code(SECRET));
		// The login copies team_tag 7 into the session user, which scopes its operator actions.
		assertEquals(7, ((User) s.getAttribute("loginUser")).getTeam_tag());
		// operator 9770 belongs to no team: a team's admin may not delete it
		go("/safe/operator/delOperatorAction.do", "userIdArr", "9770");
		// Operator 9770 still exists, so the delete was refused.
		assertEquals(1, count("admin_login_user where user_id = 9770"));
	}

	@Test
	public void dataPermissionTakesEffectOnTheNextRequest() throws Exception {
		// linked to the list's URL and the role, the fragment filters the list; an edit applies at once, placeholders filled
		go("/safe/data/addDataPermissionAction.do", "permission_id", "9774", "permission_name", "scr 4", "permission_sql", "AND permission_id = 9774",
				"permission_state", "1");
		// The permission filters only the list whose URL it is linked to.
		go("/safe/data/addDataFuncAction.do", "old_permission_id", "9774", "select_func_urls", "safe/data/dataPermissionManager.do");
		// Linking role 2 makes the fragment reach the current session, whose user holds that role.
		go("/safe/data/addDataRoleAction.do", "old_permission_id", "9774", "select_role_ids", "2");
		// With the fragment applied, the list shows only permission 9774 out of all rows.
		assertEquals(1, total(go("/safe/data/dataPermissionManager.do"), "pageInfo"));
		// The bracketed placeholder is filled with the role id: 2 + 9772 = 9774, so IN (9771,
		// 9774) matches two rows.
		go("/safe/data/editDataPermissionAction.do", "old_permission_id", "9774", "permission_id", "9774", "permission_name", "scr 4",
				"permission_sql", "AND permission_id IN (9771, [角色ID] + 9772)", "permission_state", "1");
		assertEquals(2, total(go("/safe/data/dataPermissionManager.do"), "pageInfo"));
	}
}
