/*
 * Sends GET requests to the pop-up picker endpoints under /pop/ as a logged-in operator and checks
 * substrings of the JSON they return. Every request gets a fresh login through the pop helper.
 * Only the plugin test writes data, and it removes that data itself.
 */
package com.ellelio.admin.web.pop;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

import com.ellelio.admin.web.AdminTestBase;

/** PopManagerController (/pop/): the JSON of the pop-up pickers. */
public class PopManagerTest extends AdminTestBase {

	/**
	 * Logs in again on every call, so no session state carries from one request to the next.
	 * params is read as name/value pairs.
	 */
	private ResultActions pop(String url, String... params) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder rq = get("/pop/" + url).session(login());
		for (int i = 0; i < params.length; i += 2)
			rq.param(params[i], params[i + 1]);
		return mvc.perform(rq);
	}

	@Test
	public void popFunctionGivesEveryMenu() throws Exception {
		// With no parameters the function list is unfiltered, so the menu with func_id 1 is among
		// the results.
		pop("popFunction.do").andExpect(content().string(containsString("\"func_id\":1,")));
	}

	@Test
	public void popFunctionWithATypeButNoMenuGivesNothing() throws Exception {
		// selectType 1 or 2 with func_id 0 makes no lookup: the list is empty rather than every menu
		pop("popFunction.do", "selectType", "1").andExpect(content().string(containsString("\"jsonModel\":[]")));
	}

	@Test
	public void popWeixinAnswers() throws Exception {
		// Only the presence of a retCode field is checked, not its value.
		pop("popWeixin.do").andExpect(content().string(containsString("\"retCode\"")));
	}

	@Test
	public void popOperatorInfoListsOperatorsWithoutPasswords() throws Exception {
		// The admin operator is listed while login_pwd is serialized as null.
		pop("popOperatorInfo.do").andExpect(content().string(containsString("\"login_name\":\"admin\""))).andExpect(content().string(containsString("\"login_pwd\":null")));
	}

	@Test
	public void popDirPluginListsPlugins() throws Exception {
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.admin_plugin (plugin_id, plugin_name) values (9811, 'test pop plugin')");
		// The finally block deletes the plugin row even when the assertion fails, because this
		// class has no @After cleanup.
		try {
			pop("popDirPlugin.do").andExpect(content().string(containsString("test pop plugin")));
		} finally {
			jdbcTemplateMainReadWrite.update("delete from config_plat_admin.admin_plugin where plugin_id = 9811");
		}
	}

	@Test
	public void popDepartmentListsDepartments() throws Exception {
		// The list must contain department 1 and must not be the empty jsonModel array.
		pop("popDepartment.do").andExpect(content().string(containsString("\"dept_id\":1,"))).andExpect(content().string(not(containsString("\"jsonModel\":[]"))));
	}
}
