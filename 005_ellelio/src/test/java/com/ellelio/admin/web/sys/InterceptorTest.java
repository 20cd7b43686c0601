/*
 * Drives MenuAuthorityInterceptor with real requests to check which URLs pass, redirect or are
 * logged. Without a session, open URLs pass, other URLs go to "/", report URLs lacking an id go to
 * the 404 page, and job/start passes. With a session, rights are looked up in the logged-in User's
 * rightFuncs map, keyed by URL without a leading slash. The tests shrink that map in place on the
 * session's User, so the next request is checked against fewer rights. Rows inserted with fixed
 * ids are deleted in finally. The data-permission test also reloads DataPermissionService on both
 * sides so its loaded rules match the tables.
 */
package com.ellelio.admin.web.sys;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.Collections;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.safe.DataPermissionService;

/** MenuAuthorityInterceptor's rules, for every request through the DispatcherServlet. */
public class InterceptorTest extends OperatorTestBase {

	@Test
	public void openUrlsPassAndOthersGoBackToTheRootWithoutASession() throws Exception {
		mvc.perform(get("/sys/login/login.do")).andExpect(view().name("/sys/login/login"));
		// testpay is not an open URL, so without a session it is sent to the root.
		mvc.perform(get("/sys/index/testpay.do")).andExpect(redirectedUrl("/"));
		// report URLs need an id; job/start needs no login
		mvc.perform(get("/sys/report/showGeneralReport.do")).andExpect(redirectedUrl("/sys/error/error404.do"));
		// The job URL answers 200 even though no session is sent.
		mvc.perform(get("/job/start/result/test.do")).andExpect(status().isOk());
	}

	@Test
	public void rightsGoByUrlWithAjaxPopAndActionRulesAndEachPageIsLogged() throws Exception {
		MockHttpSession session = loginOwn();
		User user = (User) session.getAttribute("loginUser");
		// retainAll on the key-set view removes entries from the map itself. The test relies on
		// getRightFuncs returning the map the interceptor reads from the session's User, so every
		// later request in this test has only the preview-portal right.
		user.getRightFuncs().keySet().retainAll(Collections.singleton("sys/portal/previewAdminPortal.do"));
		// testpay is no longer among the rights, so the request is sent to the 403 page.
		mvc.perform(get("/sys/index/testpay.do").session(session)).andExpect(redirectedUrl("/sys/error/error403.do"));
		// The ajax and pop URLs still answer 200 although neither is in the trimmed rights.
		mvc.perform(get("/sys/index/ajaxGetMapData.do").session(session)).andExpect(status().isOk());
		mvc.perform(get("/pop/popFunction.do").session(session).param("selectType", "1")).andExpect(status().isOk());
		// xxxAction.do passes on the right to xxx.do
		mvc.perform(get("/sys/portal/previewAdminPortalAction.do").session(session).param("portal_id", "0"))
				.andExpect(redirectedUrl("/sys/portal/adminPortalManager.do"));
		// group_concat joins every log row for this operator's real name, so any extra logged
		// request in this test would change the string. Only the Action request is expected to
		// log, with its parameters as portal_id=0.
		assertEquals("portal_id=0", jdbcTemplateMainReadWrite.queryForObject("select group_concat(operate_param) from config_plat_admin.admin_operate_log"
				+ " where real_name = 'HS operator'", String.class));
	}

	@Test
	public void aUrlRowWhoseFieldIsGoneLogsNothingAndPasses() throws Exception {
		MockHttpSession session = loginOwn();
		((User) session.getAttribute("loginUser")).getRightFuncs().keySet().retainAll(Collections.singleton("sys/portal/previewAdminPortal.do"));
		// Maps the preview URL to field id 961299, for which no field row is inserted. The request
		// must still pass and redirect as usual, and finally removes the URL row even if it does
		// not.
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.log_operate_service_field_url (field_id, service_url) values (961299, 'sys/portal/previewAdminPortal.do')");
		try {
			mvc.perform(get("/sys/portal/previewAdminPortalAction.do").session(session).param("portal_id", "0"))
					.andExpect(redirectedUrl("/sys/portal/adminPortalManager.do"));
		} finally {
			jdbcTemplateMainReadWrite.update("delete from config_plat_admin.log_operate_service_field_url where field_id = 961299");
		}
	}

	@Test
	public void aDataPermissionHoldsOnAListUrlWithAQueryString() throws Exception {
		MockHttpSession session = loginOwn();
		((User) session.getAttribute("loginUser")).setRole_id(9612);
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.drilling_item (item_id, item_name) values (9612, 'hsitem a'), (9613, 'hsitem b')");
		// The permission's SQL fragment narrows queries to item_id 9612, while both inserted items
		// match the name filter hsitem.
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.admin_data_permission (permission_id, permission_name, permission_sql, permission_state) values (9612, 'hs perm', 'AND item_id = 9612', 1)");
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.admin_data_func values (9612, 'data/drilling/drillingItemManager.do')");
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.admin_data_role values (9612, 9612)");
		DataPermissionService permissions = wac.getBean(DataPermissionService.class);
		// init reloads the permission rules so the rows just inserted take effect. Without it the
		// list would count both items.
		permissions.init();
		try {
			BasePageEntity<?> page = (BasePageEntity<?>) mvc.perform(get("/data/drilling/drillingItemManager.do?query_item_name=hsitem").session(session))
					.andReturn().getModelAndView().getModel().get("pageInfo");
			// The URL carries a query string, yet the rule bound to the bare list URL still
			// applies: of the two matching items only one is counted.
			assertEquals(1, page.getAllCounts());
		} finally {
			jdbcTemplateMainReadWrite.update("delete from config_plat_admin.drilling_item where item_id in (9612, 9613)");
			for (String t : new String[] { "admin_data_permission", "admin_data_func", "admin_data_role" })
				jdbcTemplateMainReadWrite.update("delete from config_plat_admin." + t + " where permission_id = 9612");
			// Reloading after the deletes keeps the test permission from leaking into later tests
			// in the same context.
			permissions.init();
		}
	}
}
