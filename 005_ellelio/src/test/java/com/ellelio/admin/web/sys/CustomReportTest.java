/*
 * Tests the custom-report screens by seeding complete report definitions, their menu functions and
 * two sample rows, then calling each handler through MockMvc. Row operations are checked by
 * reading back the affected table. setUp calls cleanUp first, inserts in dependency order, and
 * logs in last; cleanUp runs again after each test and removes every id from 9801 to 9899, the
 * stored upload files and the test procedure. Most tests go through one of four helpers. show
 * asserts the view and returns the model; form builds a full one-column definition post; operate
 * asserts the redirect back to the report page. news folds the sample rows into one ordered
 * string, so a whole table state is compared in a single assertion.
 */
package com.ellelio.admin.web.sys;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AdminReportColumn;
import com.ellelio.admin.entity.sys.AdminReportUploadFilePath;
import com.ellelio.admin.web.AdminTestBase;

import redis.clients.jedis.Jedis;

/**
 * CustomReportManagerController and CustomReportManagerController2 (/sys/report/): report 9801 lists and edits
 * rows 9801-9899 of config_plat_admin.news through data source 1; report 9804 groups them. The report's own URLs are
 * granted to role 2 as functions 9801-9811, as the menu screens would. Both report SQLs carry a channel-list marker
 * that every screen and the export resolve for the operator.
 */
public class CustomReportTest extends AdminTestBase {

	/**
	 * Schema prefix for every fixture table, so the statements work from any default schema.
	 */
	private static final String T = "config_plat_admin.";
	/**
	 * Base report page; operate expects redirects to it, and the translation test appends a lang
	 * parameter.
	 */
	private static final String SHOW = "/sys/report/showGeneralReport.do?id=9801";
	private MockHttpSession s;

	@Before
	public void setUp() throws Exception {
		cleanUp();
		// The bracketed markers in both SQLs are placeholders the handlers replace before running
		// the query. The LEFT JOIN adds a constant channel_lianyun_flag column of 0 to every row.
		db("insert into " + T + "admin_report (report_id, report_name, report_dataSource, report_type, report_sql, page_flag, page_size, report_url,"
				+ " export_flag) values (9801, 'test report', 1, 1, 'SELECT news_id, title, order_num "
				+ "FROM news n LEFT JOIN (SELECT 0 AS channel_lianyun_flag) w ON 1=1 WHERE news_id BETWEEN 9801 AND 9899 [$$ AND n.column_id [渠道列表] $$] [搜索条件] ORDER BY news_id', 1, 20, 'sys/report/showGeneralReport.do?id=9801', 0), (9804, 'test group', 1, 2, 'SELECT top_flag,"
				+ " COUNT(*) AS cnt FROM news n LEFT JOIN (SELECT 0 AS channel_lianyun_flag) w ON 1=1 WHERE news_id BETWEEN 9801 AND 9899 [$$ AND n.column_id [渠道列表] $$] [搜索条件] [分组标签]', 0, 0, 'sys/report/showGroupReport.do?id=9804', 0)");
		// Report 9801 gets three columns, which is why a reimported copy must also have three.
		db("insert into " + T + "admin_report_column (report_id, column_name, column_param, column_param_type) values (9801, 'id', 'news_id', 1),"
				+ " (9801, 'title', 'title', 1), (9801, 'order', 'order_num', 1), (9804, 'count', 'cnt', 1)");
		db("insert into " + T + "admin_report_group (report_id, group_name, group_field_id, group_field_name, group_show_value) values (9804, 'top', 'top_flag', 'top_flag', 1)");
		// order_num carries the range 0#100 in both of its rows, which yields the "0#100,0#100"
		// the reimport test expects.
		db("insert into " + T + "admin_report_column_update (report_id, column_name, column_value, column_type, column_type_value, valid_type, operator_type,"
				+ " range_values) values (9801, 'id', 'news_id', 1, '', 2, 1, ''), (9801, 'title', 'title', 1, '', 1, 1, ''), (9801, 'order', 'order_num', 1, '', 2, 1, '0#100'),"
				+ " (9801, 'title', 'title', 1, '', 1, 2, ''), (9801, 'order', 'order_num', 1, '', 2, 2, '0#100')");
		db("insert into " + T + "admin_report_operator_update (report_id, report_dataSource, operator_type, table_name, valid_column, operator_column)"
				+ " values (9801, 1, 1, 'news', 'news_id', 'news_id'), (9801, 1, 2, 'news', 'title', 'news_id'), (9801, 1, 0, 'news', 'news_id', 'news_id')");
		// Operator type 7 with content 'order' limits the batch update to the order column.
		db("insert into " + T + "admin_report_operator (report_id, operator_name, operator_type, operator_content) values (9801, 'batch', 7, 'order')");
		// Match type 7 on title makes search_value "tw" select only the row titled 'two'.
		db("insert into " + T + "admin_report_search (report_id, search_name, search_param, search_match, search_data, search_type, search_content)"
				+ " values (9801, 'title', 'title_search_1', 7, 2, 1, '')");
		db("insert into " + T + "admin_report_statis (report_id, statis_name, statis_sql) values (9801, 'rows', 'SELECT COUNT(*) statis_value FROM news"
				+ " WHERE news_id BETWEEN 9801 AND 9899 [搜索条件]')");
		// The two sample rows, 9801 'one' 1 and 9802 'two' 2, are what every row-operation test
		// changes.
		db("insert into " + T + "news (news_id, title, order_num) values (9801, 'one', 1), (9802, 'two', 2)");
		String[] urls = { "showGeneralReport", "addOperatorCustomReport", "updOperatorCustomReport", "delOperatorCustomReport", "uploadFileCustomReport",
				"addBatchOperatorCustomReport", "execProcedure", "updBatchOperatorCustomReport", "execProcedure2", "showGeneralReport2" };
		// Function ids follow array order: i = 0 gives 9801 for showGeneralReport, up to 9810 for
		// showGeneralReport2.
		for (int i = 0; i < urls.length; i++)
			db("insert into " + T + "admin_function (func_id, func_name, func_url, func_type) values (?, 'test', ?, 3)", 9801 + i, "sys/report/" + urls[i] + ".do?id=9801");
		db("insert into " + T + "admin_function (func_id, func_name, func_url, func_type) values (9811, 'test', 'sys/report/showGroupReport.do?id=9804', 3)");
		// Grants role 2 every function from 9801 to 9811 in one statement.
		db("insert into " + T + "admin_role_function (role_id, func_id) select 2, func_id from " + T + "admin_function where func_id between 9801 and 9811");
		// Login runs after the grants, so whatever the session loads at login already includes
		// them.
		s = login();
	}

	@After
	public void cleanUp() throws Exception {
		// Each word is a table suffix after admin_, all cleared by the same report_id range.
		for (String t : "report report_column report_column_update report_operator report_operator_update report_search report_statis report_group report_role".split(" "))
			db("delete from " + T + "admin_" + t + " where report_id between 9801 and 9899");
		for (String f : jdbcTemplateMainReadWrite.queryForList("select file_url from " + T + "admin_report_upload_file_path where report_id = 9801", String.class))
			upload(f.substring(f.lastIndexOf('/') + 1)).delete();
		upload("test-dl.txt").delete();
		db("delete from " + T + "admin_report_upload_file_path where report_id = 9801");
		db("delete from " + T + "admin_role_function where func_id between 9801 and 9899");
		db("delete from " + T + "admin_function where func_id between 9801 and 9899");
		db("delete from " + T + "news where news_id between 9801 and 9899");
		db("drop procedure if exists " + T + "test_report_proc");
	}

	/** where the handlers keep report uploads: the upload folder of the session's servlet context */
	private static File upload(String name) {
		return new File(new MockHttpSession().getServletContext().getRealPath(AdminReportUploadFilePath.REPORT_UPLOAD_FILE), name);
	}

	/**
	 * args are JDBC bind values, as used for the function inserts.
	 */
	private void db(String sql, Object... args) {
		jdbcTemplateMainReadWrite.update(sql, args);
	}

	private String one(String sql) {
		// Callers pass the text after "select", and the single value comes back as a String; a
		// count of 3 reads as "3".
		return jdbcTemplateMainReadWrite.queryForObject("select " + sql, String.class);
	}

	private Map<String, Object> show(MockHttpServletRequestBuilder rq, String view) throws Exception {
		// The expected view is asserted before the model is returned, so a wrong view fails here
		// rather than as a later null.
		return mvc.perform(rq.session(s)).andExpect(view().name(view)).andReturn().getModelAndView().getModel();
	}

	@Test
	public void managerListsAndFiltersReports() throws Exception {
		// "test rep" matches 'test report' but not 'test group', hence exactly one report.
		BasePageEntity<?> page = (BasePageEntity<?>) show(get("/sys/report/customReportManager.do").param("report_name", "test rep"),
				"sys/report/customReportManager").get("pageInfo");
		assertEquals(1, page.getAllCounts());
	}

	@Test
	public void addPageListsDataSources() throws Exception {
		mvc.perform(get("/sys/report/addCustomReport.do").session(s)).andExpect(view().name("sys/report/addCustomReport")).andExpect(model().attributeExists("adminDataSources"));
	}

	private MockHttpServletRequestBuilder form(String url, String id, String name) {
		// Describes a one-column report, which is why the edit test later counts a single column.
		MockHttpServletRequestBuilder rq = post(url).session(s).param("report_id", id).param("old_report_id", id).param("report_name", name)
				.param("report_dataSource", "1").param("report_type", "1").param("report_sql", "SELECT news_id FROM news").param("export_flag", "0")
				.param("page_flag", "0").param("page_size", "20").param("column_name", "id").param("column_param", "news_id");
		for (String f : "column_param_type column_total column_site column_type column_chart_type column_issort".split(" "))
			rq.param(f, "1");
		rq.param("column_width", "80").param("column_hyperlink", "@");
		// Empty update_* fields give the report no editable columns.
		for (String f : "update_column_name update_column_value update_column_type update_column_type_value update_valid_type update_max_length update_operator_type update_range_values".split(" "))
			rq.param(f, "");
		return rq;
	}

	@Test
	public void addStoresTheReportWithItsUrl() throws Exception {
		// The stored report_url is built from the new id.
		mvc.perform(form("/sys/report/addCustomReportAction.do", "9803", "added")).andExpect(redirectedUrl("/sys/report/customReportManager.do?report_id=9803"));
		assertEquals("sys/report/showGeneralReport.do?id=9803", one("report_url from " + T + "admin_report where report_id = 9803"));
	}

	@Test
	public void checkIdTellsAUsedId() throws Exception {
		// retCode 0 marks an id that is already used.
		mvc.perform(get("/sys/report/ajaxCheckReportID.do").session(s).param("report_id", "9801")).andExpect(content().string(containsString("\"retCode\":0")));
	}

	@Test
	public void generalReportRunsTheSearchAndTheStatistics() throws Exception {
		Map<String, Object> m = show(get("/sys/report/showGeneralReport.do").param("id", "9801").param("search_flag", "1").param("search_value", "tw"),
				"sys/report/showGeneralReport");
		assertEquals(1, ((List<?>) m.get("report_result")).size());
		// A statistics list longer than two characters is more than an empty "[]".
		assertEquals(true, m.get("statisModels").toString().length() > 2);
	}

	@Test
	public void blankSearchFieldAddsNoCondition() throws Exception {
		// Match type 1 on both fields; with ",2" the first field is blank and adds no condition,
		// so only order_num 2 matches, and an empty value matches both rows.
		db("update " + T + "admin_report_search set search_match = 1 where report_id = 9801");
		db("insert into " + T + "admin_report_search (report_id, search_name, search_param, search_match, search_data, search_type, search_content)"
				+ " values (9801, 'order', 'order_num_search_2', 1, 1, 1, '')");
		assertEquals(1, ((List<?>) show(get("/sys/report/showGeneralReport.do").param("id", "9801").param("search_flag", "1").param("search_value", ",2"),
				"sys/report/showGeneralReport").get("report_result")).size());
		assertEquals(2, ((List<?>) show(get("/sys/report/showGeneralReport.do").param("id", "9801").param("search_flag", "1").param("search_value", ""),
				"sys/report/showGeneralReport").get("report_result")).size());
	}

	@Test
	public void exportGivesAnExcelFile() throws Exception {
		mvc.perform(get("/sys/report/ajaxExportReport.do").session(s).param("id", "9801")).andExpect(header().string("Content-Disposition", containsString(".xls")));
	}

	@Test
	public void groupReportGroupsTheRows() throws Exception {
		assertEquals(false, ((List<?>) show(get("/sys/report/showGroupReport.do").param("id", "9804"), "sys/report/showGroupReport").get("report_result")).isEmpty());
	}

	@Test
	public void editPageShowsTheSearchField() throws Exception {
		// The stored param is title_search_1, but the edit page lists it as title.
		assertEquals("title", ((List<com.ellelio.admin.entity.sys.AdminReportSearch>) show(get("/sys/report/editCustomReport.do").param("report_id", "9801"),
				"sys/report/editCustomReport").get("reportSearchs")).get(0).getSearch_param());
	}

	@Test
	public void editReplacesTheDefinition() throws Exception {
		mvc.perform(form("/sys/report/editCustomReportAction.do", "9801", "renamed")).andExpect(redirectedUrl("/sys/report/customReportManager.do?report_id=9801"));
		// "renamed1" shows the name was replaced and the three columns were replaced by the form's
		// single one.
		assertEquals("renamed1", one("concat(report_name, count(*)) from " + T + "admin_report_column c join " + T + "admin_report r using (report_id) where report_id = 9801"));
	}

	@Test
	public void deleteRemovesTheReportAndItsMenu() throws Exception {
		mvc.perform(post("/sys/report/deleteReportAction.do").session(s).param("report_ids", "9801")).andExpect(redirectedUrl("/sys/report/customReportManager.do"));
		// "00" means both the report row and its menu function 9801 are gone.
		assertEquals("00", one("concat((select count(*) from " + T + "admin_report where report_id = 9801), (select count(*) from " + T + "admin_function where func_id = 9801))"));
	}

	private String exportXml() throws Exception {
		// The export writes the definitions as XML, which the import tests reuse.
		return mvc.perform(get("/sys/report/exportAdminReport.do").session(s).param("report_ids", "9801")).andReturn().getResponse().getContentAsString();
	}

	@Test
	public void exportWritesTheDefinitions() throws Exception {
		assertEquals(true, exportXml().contains("<report_id>9801</report_id>"));
	}

	@Test
	public void importAddsTheDefinitionsOfTheFile() throws Exception {
		// Replacing every 9801 with 9805 turns the export into a copy under a new id, so the
		// original stays in place.
		mvc.perform(multipart("/sys/report/importAdminReport.do", "fileUpload", "r.xml", exportXml().replace("9801", "9805").getBytes("UTF-8")).session(s))
				.andExpect(redirectedUrl("/sys/report/customReportManager.do"));
		assertEquals("3", one("count(*) from " + T + "admin_report_column where report_id = 9805"));
	}

	@Test
	public void reimportKeepsTheRowOperationsDataSourceAndRanges() throws Exception {
		mvc.perform(multipart("/sys/report/importAdminReport.do", "fileUpload", "r.xml", exportXml().replace("9801", "9805").getBytes("UTF-8")).session(s));
		// Operator updates keep data source 1, and both range values survive the import.
		assertEquals("1 0#100,0#100", one("concat((select group_concat(distinct report_dataSource) from " + T + "admin_report_operator_update where report_id = 9805), ' ',"
				+ " (select group_concat(range_values) from " + T + "admin_report_column_update where report_id = 9805 and range_values <> ''))"));
	}

	@Test
	public void isOperatorFindsAnExistingRow() throws Exception {
		// retCode 0 means row 9801 already has news_id 9801 in the valid column.
		mvc.perform(get("/sys/report/ajaxIsOperatorCustomReport.do").session(s).param("report_id", "9801").param("operator_type", "1").param("operator_id", "9801")
				.param("valid_param", "9801")).andExpect(content().string(containsString("\"retCode\":0")));
	}

	@Test
	public void getOperatorLoadsOneRow() throws Exception {
		mvc.perform(get("/sys/report/ajaxGetOperatorCustomReport.do").session(s).param("report_id", "9801").param("operator_id", "9802"))
				.andExpect(content().string(containsString("two")));
	}

	private void operate(MockHttpServletRequestBuilder rq) throws Exception {
		// Every row operation redirects to the report page with empty search, sort and paging
		// state; the id appears twice because SHOW already carries it.
		mvc.perform(rq.session(s).param("id", "9801")).andExpect(redirectedUrl(SHOW + "&id=9801&search_value=&pageNo=0&search_flag=0&sort_value=&sort_num=0"));
	}

	private String news(String cols) {
		// Returns null when no sample rows remain, which the batch-delete test asserts.
		return one("group_concat(" + cols + " order by news_id) from " + T + "news where news_id between 9801 and 9899");
	}

	@Test
	public void deleteOneRow() throws Exception {
		operate(post("/sys/report/delOperatorCustomReport.do").param("operator_id", "9802"));
		assertEquals("9801", news("news_id"));
	}

	@Test
	public void deleteSelectedRows() throws Exception {
		operate(post("/sys/report/delBatchOperatorCustomReport.do").param("ids", "9801", "9802"));
		assertEquals(null, news("news_id"));
	}

	@Test
	public void addOneRow() throws Exception {
		// Keys of the JSON are table column names and values are strings.
		operate(post("/sys/report/addOperatorCustomReport.do").param("add_operator_json", "{\"news_id\":\"9803\",\"title\":\"three\",\"order_num\":\"3\"}"));
		assertEquals("one,two,three", news("title"));
	}

	@Test
	public void addRowsFromATextFile() throws Exception {
		// One row per line with space-separated fields in column order: id, title, order.
		operate(multipart("/sys/report/addBatchOperatorCustomReport.do", "mFile", "rows.txt", "9803 three 3\n9804 four 4\n".getBytes("UTF-8")));
		assertEquals("one,two,three,four", news("title"));
	}

	@Test
	public void addRowsFromAnXlsxFile() throws Exception {
		XSSFWorkbook book = new XSSFWorkbook();
		Sheet sheet = book.createSheet();
		// Row 0 is a header; only the data row below it is added.
		sheet.createRow(0).createCell(0).setCellValue("id");
		Row row = sheet.createRow(1);
		row.createCell(0).setCellValue(9803);
		row.createCell(1).setCellValue("three");
		row.createCell(2).setCellValue(3);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		book.write(out);
		operate(multipart("/sys/report/addBatchOperatorCustomReport.do", "mFile", "rows.xlsx", out.toByteArray()));
		assertEquals("one,two,three", news("title"));
	}

	@Test
	public void updateOneRow() throws Exception {
		operate(post("/sys/report/updOperatorCustomReport.do").param("operator_id", "9801").param("upd_operator_json", "{\"title\":\"uno\",\"order_num\":\"5\"}"));
		// Only row 9801 changed, to title 'uno' and order 5.
		assertEquals("uno5,two2", news("concat(title, order_num)"));
	}

	@Test
	public void updateSelectedRowsInTheBatchColumnsOnly() throws Exception {
		operate(post("/sys/report/updBatchOperatorCustomReport.do").param("operator_check_ids", "9801,9802").param("upd_operator_json", "{\"order_num\":\"9\"}"));
		assertEquals("9,9", news("order_num"));
	}

	@Test
	public void uploadedFilesAreListed() throws Exception {
		db("insert into " + T + "admin_report_upload_file_path (report_id, file_url, file_path) values (9801, 'http://x/a.txt', 'p')");
		mvc.perform(get("/sys/report/ajaxUploadFilePathReport.do").session(s).param("report_id", "9801")).andExpect(content().string(containsString("a.txt")));
	}

	@Test
	public void uploadStoresTheFileAndItsPath() throws Exception {
		// The extra id part names the report the file belongs to.
		operate(multipart("/sys/report/uploadFileCustomReport.do", "uploadFile", "att.txt", "attached".getBytes("UTF-8"), "id", "9801"));
		String url = one("file_url from " + T + "admin_report_upload_file_path where report_id = 9801");
		// The stored file name is taken from the recorded file_url, just as cleanUp does.
		assertEquals("attached", new String(Files.readAllBytes(upload(url.substring(url.lastIndexOf('/') + 1)).toPath()), "UTF-8"));
	}

	@Test
	public void downloadSendsTheStoredFile() throws Exception {
		// The file is placed directly in the upload folder; storeName picks it and realName
		// becomes the download name.
		Files.write(upload("test-dl.txt").toPath(), "stored".getBytes("UTF-8"));
		mvc.perform(get("/sys/report/ajaxDownloadFile.do").session(s).param("storeName", "test-dl.txt").param("realName", "r.txt"))
				.andExpect(content().string("stored")).andExpect(header().string("Content-Disposition", containsString("r.txt")));
	}

	@Test
	public void procedureRunsForTheRecord() throws Exception {
		// The procedure takes the record id and sets top_flag on that row.
		db("create procedure " + T + "test_report_proc(IN p INT) UPDATE " + T + "news SET top_flag = 1 WHERE news_id = p");
		mvc.perform(post("/sys/report/execProcedure.do").session(s).param("id", "9801").param("recordId", "9802").param("procudeName", "test_report_proc"))
				.andExpect(content().string("{\"retCode\":1}"));
		// "0,1" shows only row 9802 was touched.
		assertEquals("0,1", news("top_flag"));
	}

	@Test
	public void procedureForSelectedRowsRunsTheReportProcedure() throws Exception {
		// The procedure writes its two inputs into row 9802's title so the test can see exactly
		// what was passed.
		db("create procedure " + T + "test_report_proc(IN p TEXT, IN w TEXT, OUT c INT, OUT m VARCHAR(64)) BEGIN UPDATE " + T
				+ "news SET title = concat(p, w) WHERE news_id = 9802; SET c = 1; SET m = 'ok'; END");
		// Operator type 6 names the procedure to run for checked rows.
		db("insert into " + T + "admin_report_operator (report_id, operator_name, operator_type, operator_content) values (9801, 'proc', 6, 'test_report_proc')");
		operate(post("/sys/report/execProcedure2.do").param("operator_check_ids", "9801").param("add_operator_json", "{}"));
		// p is the posted "{}" and w the JSON built from the checked id,
		// {"key0":"news_id='9801'"}, giving the second title.
		assertEquals("one,{}{\"key0\":\"news_id='9801'\"}", news("title"));
	}

	/** the second variant resolves no channel markers: its tests run report 9801 without one */
	private void withoutMarker() {
		db("update " + T + "admin_report set report_sql = 'SELECT news_id, title, order_num FROM news WHERE news_id BETWEEN 9801 AND 9899' where report_id = 9801");
	}

	@Test
	public void generalReport2PagesTheRows() throws Exception {
		withoutMarker();
		// With one row per page, pageCount is 2 and page 2 holds one row.
		db("update " + T + "admin_report set page_size = 1 where report_id = 9801");
		Map<String, Object> m = show(get("/sys/report/showGeneralReport2.do").param("id", "9801").param("search_flag", "1").param("pageNo", "2"), "sys/report/showGeneralReport2");
		assertEquals("2 rows, 1 shown", m.get("pageCount") + " rows, " + ((List<?>) m.get("report_result")).size() + " shown");
	}

	@Test
	public void generalReport2ListsTheRows() throws Exception {
		withoutMarker();
		assertEquals(2, ((List<?>) show(get("/sys/report/showGeneralReport2.do").param("id", "9801").param("search_flag", "1"), "sys/report/showGeneralReport2")
				.get("report_result")).size());
	}

	@Test
	public void generalReport2SkipsABlankSearchField() throws Exception {
		// The search marker stays but the channel marker is removed.
		db("update " + T + "admin_report set report_sql = 'SELECT news_id, title, order_num FROM news WHERE news_id BETWEEN 9801 AND 9899 [搜索条件]' where report_id = 9801");
		db("update " + T + "admin_report_search set search_match = 1 where report_id = 9801");
		db("insert into " + T + "admin_report_search (report_id, search_name, search_param, search_match, search_data, search_type, search_content)"
				+ " values (9801, 'order', 'order_num_search_2', 1, 1, 1, '')");
		assertEquals(1, ((List<?>) show(get("/sys/report/showGeneralReport2.do").param("id", "9801").param("search_flag", "1").param("search_value", ",2"),
				"sys/report/showGeneralReport2").get("report_result")).size());
		assertEquals(2, ((List<?>) show(get("/sys/report/showGeneralReport2.do").param("id", "9801").param("search_flag", "1").param("search_value", ""),
				"sys/report/showGeneralReport2").get("report_result")).size());
	}

	@Test
	public void export2GivesAnExcelFile() throws Exception {
		withoutMarker();
		mvc.perform(get("/sys/report/ajaxExportReport2.do").session(s).param("id", "9801")).andExpect(header().string("Content-Disposition", containsString(".xls")));
	}

	@Test
	public void groupReport2GroupsTheRows() throws Exception {
		// The group SQL keeps its search and group markers but drops the channel marker.
		db("update " + T + "admin_report set report_sql = 'SELECT top_flag, COUNT(*) AS cnt FROM news WHERE news_id BETWEEN 9801 AND 9899 [搜索条件] [分组标签]' where report_id = 9804");
		assertEquals(false, ((List<?>) show(get("/sys/report/showGroupReport2.do").param("id", "9804"), "sys/report/showGroupReport2").get("report_result")).isEmpty());
	}

	@Test
	public void fragmentsWithChineseLabelsDeclareTheirEncoding() throws Exception {
		// Each fragment must begin with the page directive, checked exactly on its first
		// characters.
		for (String f : "report/reportForm report/reportTable plugin/pluginForm".split(" "))
			assertEquals(f, true, new String(Files.readAllBytes(new File("src/main/webapp/WEB-INF/views/sys/" + f + ".jspf").toPath()), "UTF-8")
					.startsWith("<%@ page pageEncoding=\"UTF-8\" %>"));
	}

	@Test
	public void columnNamesAreTranslatedThroughTheRedisCache() throws Exception {
		// zh_CN leaves the names as they are; another language reads the hash message_<lang> by the MD5 of the Chinese text,
		// and a blank cached value counts as a miss that the translation fills in again
		String field = DigestUtils.md5Hex("title"), field2 = DigestUtils.md5Hex("order");
		// try-with-resources closes this client, separate from any other connection.
		try (Jedis j = new Jedis("localhost", 6379)) {
			j.hset("message_xx", field, "titre");
			// A single space is the blank value that must count as a miss.
			j.hset("message_xx", field2, " ");
			// Without lang, column 1 keeps its name 'title'.
			assertEquals("title", com.alibaba.fastjson.JSON.parseArray((String) show(get(SHOW), "sys/report/showGeneralReport")
					.get("report_columns"), AdminReportColumn.class).get(1).getColumn_name());
			// With lang=xx, names are looked up in message_xx.
			List<AdminReportColumn> cols = com.alibaba.fastjson.JSON.parseArray((String) show(get(SHOW + "&lang=xx"), "sys/report/showGeneralReport")
					.get("report_columns"), AdminReportColumn.class);
			assertEquals("titre", cols.get(1).getColumn_name());
			// The blank entry for 'order' was replaced when that miss was filled.
			assertEquals(false, " ".equals(j.hget("message_xx", field2)));
			// Removes the test hash so no translations remain for later runs.
			j.del("message_xx");
		}
	}
}
