/*
 * Drives the data-drilling admin pages under /data/drilling/, covering target and item types,
 * targets, items, role grants, models with their target, item and role configs, and quick reports,
 * and then runs a model against inserted game log rows. Every id the tests create falls between
 * 9400 and 9499, and every name starts with drl, which is how clean() finds the rows to delete
 * before and after each test. act() posts name/value pairs under D and returns the ResultActions
 * for chaining. page() adds a view-name check and returns the model, and prompt() reads the
 * session prompt left by the last request.
 */
package com.ellelio.admin.web.data;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.AdminTestBase;
import com.ellelio.admin.web.data.model.DrillingSearchModel;

/** Data drilling: types, targets, items, models with their configs and grants, and a model run with its trend. */
public class DrillingTest extends AdminTestBase {

	/**
	 * Prefix for every drilling endpoint, and for the forward and redirect URLs the tests expect.
	 */
	private static final String D = "/data/drilling/";
	/**
	 * A model template with square-bracket placeholders that the run replaces. The game_num LIKE
	 * 'drl-%' condition limits every result to the three log rows inserted by the run test.
	 */
	private static final String TEMPLATE = "SELECT [项目列表], [指标列表] FROM qp_game_log_db.game_gambling_log g [项目关联]\n"
			+ "WHERE g.game_num LIKE 'drl-%' [模型权限] [项目条件] [开始时间条件] [结束时间条件] [分组列表]";
	private MockHttpSession s;

	@Before
	public void rows() throws Exception {
		s = login();
		// Clears leftovers from an interrupted run before ids in 9400 to 9499 are created again.
		clean();
	}

	@After
	public void clean() {
		// Each pair names a table and the id column whose 9400 to 9499 range marks test rows.
		// drilling_user_record is matched on record_id, which holds the target ids a search
		// records.
		String[][] t = { { "drilling_target_type", "target_type_id" }, { "drilling_target", "target_id" }, { "drilling_role_target", "target_id" },
				{ "drilling_item_type", "item_type_id" }, { "drilling_item", "item_id" }, { "drilling_role_item", "item_id" }, { "drilling_model", "model_id" },
				{ "drilling_target_model", "model_id" }, { "drilling_item_model", "model_id" }, { "drilling_role_model", "model_id" },
				{ "drilling_user_record", "record_id" } };
		for (String[] c : t)
			jdbcTemplateMainReadWrite.update("delete from config_plat_admin." + c[0] + " where " + c[1] + " between 9400 and 9499");
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.drilling_quick_report where btn_name like 'drl%'");
		// Quick reports and log rows are matched by their name prefixes, because their own ids are
		// not fixed.
		jdbcTemplateMainReadWrite.update("delete from qp_game_log_db.game_gambling_log where game_num like 'drl-%'");
	}

	/**
	 * params alternates names and values; an odd count fails on params[i + 1].
	 */
	private org.springframework.test.web.servlet.ResultActions act(String url, String... params) throws Exception {
		MockHttpServletRequestBuilder r = post(D + url).session(s);
		for (int i = 0; i < params.length; i += 2)
			r.param(params[i], params[i + 1]);
		return mvc.perform(r);
	}

	private String prompt() {
		return ((PagePrompts) s.getAttribute("pagePrompts")).getPromptsContent();
	}

	private int count(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class);
	}

	private Map<String, Object> page(String url, String view, String... params) throws Exception {
		// The view name is checked before the model is returned, so a wrong page fails here
		// instead of causing a null further on.
		return act(url, params).andExpect(view().name(view)).andReturn().getModelAndView().getModel();
	}

	@Test
	public void targetTypesAndItemTypes() throws Exception {
		// retCode 1 means the id is still free; after the add below, the same check gives 0.
		act("ajaxCheckDrillingTypeID.do", "target_type_id", "9401").andExpect(content().string(containsString("\"retCode\":1")));
		// The add forwards to the manager page instead of redirecting.
		act("addDrillingTypeAction.do", "target_type_id", "9401", "target_type_name", "drl").andExpect(forwardedUrl(D + "drillingTypeManager.do"));
		act("ajaxCheckDrillingTypeID.do", "target_type_id", "9401").andExpect(content().string(containsString("\"retCode\":0")));
		// old_target_type_id names the row and target_type_id is its new id, so this renames 9401
		// to 9402.
		act("editDrillingTypeAction.do", "old_target_type_id", "9401", "target_type_id", "9402", "target_type_name", "drlb");
		assertEquals(1, ((BasePageEntity<?>) page("drillingTypeManager.do", "data/drilling/drillingTypeManager", "query_target_type_name", "drlb").get("pageInfo")).getAllCounts());
		// a blank selection is answered with a block prompt
		act("delDrillingTypeAction.do", "select_target_type_ids", "");
		assertEquals("没有可删除的类型数据", prompt());
		act("delDrillingTypeAction.do", "select_target_type_ids", "9402");
		assertEquals(0, count("select count(*) from config_plat_admin.drilling_target_type where target_type_id=9402"));

		act("addDrillingItemTypeAction.do", "item_type_id", "9401", "item_type_name", "drl");
		act("ajaxCheckDrillingItemTypeID.do", "item_type_id", "9401").andExpect(content().string(containsString("\"retCode\":0")));
		// The id is unchanged and only the name changes, so old and new ids are equal.
		act("editDrillingItemTypeAction.do", "old_item_type_id", "9401", "item_type_id", "9401", "item_type_name", "drlb");
		assertEquals(1, ((BasePageEntity<?>) page("drillingItemTypeManager.do", "data/drilling/drillingItemTypeManager", "query_item_type_name", "drlb").get("pageInfo")).getAllCounts());
		act("delDrillingItemTypeAction.do", "select_item_type_ids", "9401");
		assertEquals(0, count("select count(*) from config_plat_admin.drilling_item_type where item_type_id=9401"));
	}

	@Test
	public void targetsItemsAndTheirRoleGrants() throws Exception {
		// Both targets are type 0 and are later granted to role 2.
		act("addDrillingTargetAction.do", "target_id", "9401", "target_name", "drla", "target_type", "0");
		act("addDrillingTargetAction.do", "target_id", "9402", "target_name", "drlb", "target_type", "0");
		act("ajaxCheckDrillingTargetID.do", "target_id", "9401").andExpect(content().string(containsString("\"retCode\":0")));
		// stored pairs are skipped; the cross product adds the rest
		act("addRoleTargetAction.do", "select_role_ids", "2", "select_target_id", "9401");
		// (2, 9401) is already stored by the line above, so only (2, 9402) is added, which gives
		// the count of 2.
		act("addAccreditTargetAction.do", "select_role_ids", "2", "select_target_ids", "9401,9402");
		assertEquals(2, count("select count(*) from config_plat_admin.drilling_role_target where target_id in (9401,9402)"));
		// The answer lists the roles granted the target as JSON.
		act("settingRoleTarget.do", "target_id", "9401").andExpect(content().string(containsString("\"role_id\":2")));
		// Both targets match the name drl and role 2.
		assertEquals(2, ((BasePageEntity<?>) page("drillingTargetManager.do", "data/drilling/drillingTargetManager", "query_target_name", "drl", "query_role_id", "2")
				.get("pageInfo")).getAllCounts());
		// a changed id moves the role links with it
		act("editDrillingTargetAction.do", "old_target_id", "9402", "target_id", "9403", "target_name", "drlc");
		assertEquals(1, count("select count(*) from config_plat_admin.drilling_role_target where target_id=9403"));
		act("delRoleTargetAction.do", "select_role_ids", "2", "select_target_id", "9403");
		// x is not an id, so the delete fails and sets the failure prompt.
		act("delDrillingTargetAction.do", "select_target_ids", "x");
		assertEquals("删除指标失败", prompt());
		act("delDrillingTargetAction.do", "select_target_ids", "9401,9403");
		// Deleting the targets also removed their role links, leaving none in the range.
		assertEquals(0, count("select count(*) from config_plat_admin.drilling_role_target where target_id between 9400 and 9499"));

		act("addDrillingItemAction.do", "item_id", "9401", "item_name", "drla");
		act("ajaxCheckDrillingItemID.do", "item_id", "9401").andExpect(content().string(containsString("\"retCode\":0")));
		act("addRoleItemAction.do", "select_role_ids", "2", "select_item_id", "9401");
		// resubmitting stored pairs adds nothing and still succeeds
		act("addRoleItemAction.do", "select_role_ids", "2", "select_item_id", "9401");
		assertEquals("新增项目角色配置成功", prompt());
		// The accredit path gets the same stored pair and, like the line above, adds no second
		// row.
		act("addAccreditItemAction.do", "select_role_ids", "2", "select_item_ids", "9401");
		act("settingRoleItem.do", "item_id", "9401").andExpect(content().string(containsString("\"role_id\":2")));
		assertEquals(1, count("select count(*) from config_plat_admin.drilling_role_item where item_id=9401"));
		// Renaming the item to 9402 moves its role link, so the role 2 query below still finds it.
		act("editDrillingItemAction.do", "old_item_id", "9401", "item_id", "9402", "item_name", "drlb");
		assertEquals(1, ((BasePageEntity<?>) page("drillingItemManager.do", "data/drilling/drillingItemManager", "query_item_name", "drlb", "query_role_id", "2")
				.get("pageInfo")).getAllCounts());
		act("delRoleItemAction.do", "select_role_ids", "2", "select_item_id", "9402");
		assertEquals(0, count("select count(*) from config_plat_admin.drilling_role_item where item_id=9402"));
		act("delDrillingItemAction.do", "select_item_ids", "9402");
		assertEquals(0, count("select count(*) from config_plat_admin.drilling_item where item_id=9402"));
	}

	@Test
	public void modelsWithTheirConfigsAndCopies() throws Exception {
		// The template holds a < and a newline, which show how the info page escapes it.
		act("addDrillingModelAction.do", "model_id", "9401", "model_name", "drl", "date_field", "g.game_begin", "model_template", "a<b\nc");
		act("addDrillingModelAction.do", "model_id", "9402", "model_name", "drlb", "date_field", "g.game_begin", "model_template", "x");
		act("ajaxCheckDrillingModelID.do", "model_id", "9401").andExpect(content().string(containsString("\"retCode\":0")));
		assertEquals(2, ((BasePageEntity<?>) page("drillingModelManager.do", "data/drilling/drillingModelManager", "query_model_name", "drl").get("pageInfo")).getAllCounts());
		// The redirect reopens the model page on tab 2; item and role configs are added the same
		// way.
		act("addTargetModelAction.do", "model_id", "9401", "target_id", "9401", "target_real_field", "SUM(1)", "target_associated", "")
				.andExpect(redirectedUrl(D + "drillingModelInfo.do?model_id=9401&active=2"));
		act("addItemModelAction.do", "model_id", "9401", "item_id", "9401", "item_id_field", "g.game_id", "item_name_field", "g.game_id", "item_associated", "");
		act("addRoleModelAction.do", "model_id", "9401", "role_id", "2", "where_sql", "");
		// escaping runs before the newline swap
		Map<String, Object> m = page("drillingModelInfo.do", "data/drilling/drillingModelInfo", "model_id", "9401", "active", "3");
		// a<b\nc first becomes a&lt;b\nc, and then the newline becomes <br/>. In the other order,
		// the <br/> would itself be escaped.
		assertEquals("a&lt;b<br/>c", ((DrillingModel) m.get("drillingModel")).getModel_template());
		// an unknown model id renders the page without a model
		org.junit.Assert.assertNull(page("drillingModelInfo.do", "data/drilling/drillingModelInfo", "model_id", "9499").get("drillingModel"));
		// Each lookup needs exactly one config row for the model.
		int tm = count("select id from config_plat_admin.drilling_target_model where model_id=9401");
		int im = count("select id from config_plat_admin.drilling_item_model where model_id=9401");
		int rm = count("select id from config_plat_admin.drilling_role_model where model_id=9401");
		act("ajaxTargetModelInfo.do", "target_model_id", "" + tm).andExpect(content().string(containsString("\"target_real_field\":\"SUM(1)\"")));
		act("ajaxItemModelInfo.do", "item_model_id", "" + im).andExpect(content().string(containsString("\"item_id_field\":\"g.game_id\"")));
		act("ajaxRoleModelInfo.do", "role_model_id", "" + rm).andExpect(content().string(containsString("\"role_id\":2")));
		// The edits change the fields that the copies below are checked on.
		act("editTargetModelAction.do", "id", "" + tm, "model_id", "9401", "target_id", "9401", "target_real_field", "SUM(2)", "target_associated", "");
		act("editItemModelAction.do", "id", "" + im, "model_id", "9401", "item_id", "9401", "item_id_field", "g.user_id", "item_name_field", "g.user_id", "item_associated", "");
		act("editRoleModelAction.do", "id", "" + rm, "model_id", "9401", "role_id", "2", "where_sql", "AND 1=1");
		// copies are added under the destination model, replacing its configs of the same item or role
		act("copyItemModelAction.do", "model_id", "9402", "select_copy_ids", "" + im);
		// Copying the same config a second time replaces the row instead of adding one, so the
		// count below is 1.
		act("copyItemModelAction.do", "model_id", "9402", "select_copy_ids", "" + im);
		act("copyRoleModelAction.do", "model_id", "9402", "select_copy_ids", "" + rm).andExpect(redirectedUrl(D + "drillingModelInfo.do?model_id=9402&active=4"));
		assertEquals(1, count("select count(*) from config_plat_admin.drilling_item_model where model_id=9402 and item_id_field='g.user_id'"));
		assertEquals(1, count("select count(*) from config_plat_admin.drilling_role_model where model_id=9402 and where_sql='AND 1=1'"));
		// Target configs are deleted by target id within the given model.
		act("delTargetModelAction.do", "model_id", "9401", "select_target_ids", "9401");
		act("delItemModelAction.do", "model_id", "9402", "select_item_ids", "9401");
		act("delRoleModelAction.do", "model_id", "9402", "select_role_ids", "2");
		// Both counts are added, so one assertion proves that both deletes emptied their model.
		assertEquals(0, count("select count(*) from config_plat_admin.drilling_target_model where model_id=9401")
				+ count("select count(*) from config_plat_admin.drilling_item_model where model_id=9402"));
		// a changed model id moves the configs; deleting a model deletes them
		act("editDrillingModelAction.do", "old_model_id", "9401", "model_id", "9403", "model_name", "drl", "date_field", "g.game_begin", "model_template", "y")
				.andExpect(redirectedUrl(D + "drillingModelInfo.do?model_id=9403"));
		// Deletes both models along with their configs.
		act("delDrillingModelAction.do", "select_model_ids", "9402,9403");
		assertEquals(0, count("select count(*) from config_plat_admin.drilling_item_model where model_id between 9400 and 9499")
				+ count("select count(*) from config_plat_admin.drilling_model where model_id between 9400 and 9499"));
	}

	@Test
	public void aModelRunsDrillsAndDrawsItsTrend() throws Exception {
		// Today and two days before, as yyyy-MM-dd, so the date range covers all three log rows.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String before = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 2 * 86400000L));
		// Game 9401 has 100 today and 300 yesterday; game 9402 has 50 yesterday.
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_gambling_log (user_id,game_id,game_num,win_money,game_begin) values"
				+ " (1,9401,'drl-1',100,now()),(1,9401,'drl-2',300,now() - interval 1 day),(1,9402,'drl-3',50,now() - interval 1 day)");
		act("addDrillingTargetAction.do", "target_id", "9401", "target_name", "drlwin", "target_type", "0");
		act("addDrillingTargetAction.do", "target_id", "9402", "target_name", "drln", "target_type", "0");
		// The formula names the targets in brackets: drlavg is drlwin divided by drln.
		act("addDrillingTargetAction.do", "target_id", "9403", "target_name", "drlavg", "target_type", "0", "target_formula", "[drlwin]/[drln]");
		act("addAccreditTargetAction.do", "select_role_ids", "2", "select_target_ids", "9401,9402,9403");
		act("addDrillingItemAction.do", "item_id", "9401", "item_name", "drlgame");
		act("addRoleItemAction.do", "select_role_ids", "2", "select_item_id", "9401");
		act("addDrillingModelAction.do", "model_id", "9401", "model_name", "drl", "date_field", "g.game_begin", "model_template", TEMPLATE);
		// Target 9401 sums win_money and target 9402 counts rows.
		act("addTargetModelAction.do", "model_id", "9401", "target_id", "9401", "target_real_field", "SUM(g.win_money)", "target_associated", "");
		act("addTargetModelAction.do", "model_id", "9401", "target_id", "9402", "target_real_field", "COUNT(*)", "target_associated", "");
		// id and name both read g.game_id, so each item's name equals its game id.
		act("addItemModelAction.do", "model_id", "9401", "item_id", "9401", "item_id_field", "g.game_id", "item_name_field", "g.game_id", "item_associated", "");

		// search_btn_flag 1 makes the manager page run the search, not only render the form.
		Map<String, Object> m = page("drillingManager.do", "data/drilling/drillingManager", "search_btn_flag", "1", "select_target_ids", "9401,9402,9403",
				"begin_date", before, "end_date", today);
		DrillingSearchModel sm = (DrillingSearchModel) m.get("searchModel");
		// The sum over all three rows: 100 + 300 + 50 = 450.
		assertEquals("450", String.valueOf(sm.getSearchResult().get(0).getTarget_value()));
		// The third target is 450 / 3 = 150, shown with four decimals.
		assertEquals("150.0000", String.valueOf(sm.getSearchResult().get(2).getTarget_value()));
		// the search records the targets used
		assertEquals(3, count("select count(*) from config_plat_admin.drilling_user_record where record_type=1 and record_id between 9401 and 9403"));
		// Grouped by game, 9401 sums 100 + 300 = 400 and comes first under the descending sort.
		act("ajaxDoSearchDrilling.do", "select_target_ids", "9401,9402", "this_item_ids", "9401", "begin_date", before, "end_date", today,
				"sortSql", " ORDER BY target_9401 DESC").andExpect(content().string(containsString("item_id_9401\":9401,\"item_name_9401\":9401,\"target_9401\":400")));
		// A sort string containing a semicolon gets retCode 0 instead of results.
		act("ajaxDoSearchDrilling.do", "select_target_ids", "9401", "this_item_ids", "9401", "sortSql", "ORDER BY x; drop")
				.andExpect(content().string(containsString("\"retCode\":0")));
		// The series arrives as JSON inside a JSON string, hence the escaped quotes; today's point
		// for 9401 is 100.
		act("ajaxDrillingLineChart.do", "select_target_ids", "9401", "timeType", "0", "lookType", "2", "begin_date", before, "end_date", today)
				.andExpect(content().string(containsString("\\\"search_date\\\":\\\"" + today + "\\\",\\\"target_9401\\\":100,")));
		// The export answers with a Content-Type containing excel.
		act("ajaxExportDrilling.do", "select_target_ids", "9401", "this_item_ids", "9401", "begin_date", before, "end_date", today)
				.andExpect(header().string("Content-Type", containsString("excel")));

		// item_ids may be empty: a quick report needs only targets.
		act("addQuickReportAction.do", "btn_name", "drlq", "btn_type", "1", "target_ids", "9401", "item_ids", "").andExpect(content().string(containsString("\"retCode\":1")));
		int q = count("select id from config_plat_admin.drilling_quick_report where btn_name='drlq'");
		// The edit takes quick_report_name and quick_report_type and stores them as btn_name and
		// btn_type.
		act("editQuickReportAction.do", "quick_report_id", "" + q, "quick_report_name", "drlq2", "quick_report_type", "2");
		assertEquals(1, count("select count(*) from config_plat_admin.drilling_quick_report where btn_name='drlq2' and btn_type=2"));
		// only the owner may change or delete a quick report
		jdbcTemplateMainReadWrite.update("update config_plat_admin.drilling_quick_report set user_id=999 where id=?", q);
		act("deleteQuickReportAction.do", "quick_report_id", "" + q).andExpect(content().string(containsString("\"retCode\":0")));
		// With user_id set back to 1 the delete succeeds, which shows the logged-in user counts as
		// owner under id 1.
		jdbcTemplateMainReadWrite.update("update config_plat_admin.drilling_quick_report set user_id=1 where id=?", q);
		act("deleteQuickReportAction.do", "quick_report_id", "" + q).andExpect(content().string(containsString("\"retCode\":1")));
	}
}
