/*
 * Walks the admin create, query, edit and delete flows for channel notices, promotion notices,
 * no-notice channels, system notices, lobby bulletins, banners, quick chat, phone call-backs and
 * the editor image upload. Every test row carries the T910 marker or a fixed id, so clean can
 * delete them by pattern. clean runs before each test, to clear leftovers of a failed run, and
 * again after it. Results are read from the message the controller leaves in the session's
 * pagePrompts, the model's pageInfo, direct SQL and a local Redis hash. Uploads are hand-built
 * multipart bodies, so the application's own multipart parsing runs.
 */
package com.ellelio.admin.web.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.AdminTestBase;

import redis.clients.jedis.Jedis;

/** Notices, lobby bulletins, banners, quick chat, phone call-backs and the editor upload. */
public class LobbyContentTest extends AdminTestBase {

	/**
	 * The same eight bytes are uploaded under different file names. Rejection follows the name
	 * given (txt and exe fail, png and PNG pass), and the array's length, 8, shows up in the
	 * stored banner name.
	 */
	static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 };

	/**
	 * Set anew by each test's setup, and used by go and upload for every request.
	 */
	MockHttpSession s;
	/**
	 * JUnit builds a new instance for each test method, so each test gets its own connection.
	 */
	Jedis redis = new Jedis("localhost", 6379);

	@Before
	public void in() throws Exception {
		s = login();
		clean();
	}

	@After
	public void clean() {
		// Each entry is the tail of a delete statement, matching the T910 text or the fixed ids
		// 9910 and T910NO/T910CH that these tests insert.
		String[] del = { "config_plat_db.config_notice where bull_content like 'T910%'",
				"config_plat_db.config_no_channel_info where channel_id = 'T910NO'",
				"config_plat_db.config_new_notice where bull_title like 'T910%'",
				"config_plat_db.config_lobby_system_bulletin where bulletin_content like 'T910%'",
				"config_plat_db.config_banner where title like 'T910%'", "config_plat_db.config_light_chat where chat_content like 'T910%'",
				"config_plat_db.config_game_version where channel_id = 'T910CH'", "config_plat_admin.phone_maintenance where id = 9910",
				"config_plat_admin.phone_maintenance_static where lian_yun = 'T910'" };
		for (String d : del)
			jdbcTemplateMainReadWrite.update("delete from " + d);
	}

	/**
	 * kv holds name and value pairs in turn. An odd count throws ArrayIndexOutOfBoundsException on
	 * the last kv[i + 1]. Every call is a POST in session s.
	 */
	MvcResult go(String url, String... kv) throws Exception {
		MockHttpServletRequestBuilder r = post(url).session(s);
		for (int i = 0; i < kv.length; i += 2)
			r.param(kv[i], kv[i + 1]);
		return mvc.perform(r).andReturn();
	}

	/** A browser's multipart form, parsed by the real Commons multipart resolver. */
	MvcResult upload(String url, String field, String name, byte[] data, String... kv) throws Exception {
		// The body uses boundary B: plain fields first, then one file part with no Content-Type
		// header, then the closing delimiter. An empty name with no bytes acts like a form where
		// no file was chosen.
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		for (int i = 0; i < kv.length; i += 2)
			o.write(("--B\r\nContent-Disposition: form-data; name=\"" + kv[i] + "\"\r\n\r\n" + kv[i + 1] + "\r\n").getBytes("UTF-8"));
		o.write(("--B\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"" + name + "\"\r\n\r\n").getBytes("UTF-8"));
		o.write(data);
		o.write("\r\n--B--\r\n".getBytes("UTF-8"));
		return mvc.perform(post(url).session(s).contentType("multipart/form-data; boundary=B").content(o.toByteArray())).andReturn();
	}

	String prompt() {
		// Returns the controller's last stored prompt; it throws NullPointerException if no
		// pagePrompts attribute was ever set.
		return ((PagePrompts) s.getAttribute("pagePrompts")).getPromptsContent();
	}

	Object model(MvcResult r, String name) {
		return r.getModelAndView().getModel().get(name);
	}

	List<?> rows(MvcResult r) {
		return ((BasePageEntity<?>) model(r, "pageInfo")).getResultList();
	}

	Map<String, Object> row(String sql) {
		return jdbcTemplateMainReadWrite.queryForMap(sql);
	}

	@Test
	public void channelNotices() throws Exception {
		jdbcTemplateMainReadWrite.update("insert into config_plat_db.config_game_version (game_id, channel_id, current_version_id) values (9910, 'T910CH', '1.0.0')");
		// Removing the T910CH field first means the later hexists can only pass if the add action
		// wrote it back.
		redis.hdel("allgame:conf:version", "T910CH");
		assertEquals("sys/sysNotice/addNotice", go("/sys/sysNotice/addNotice.do").getModelAndView().getViewName());
		go("/sys/sysNotice/addNoticeAction.do", "channel_id", "T910CH", "bull_type", "1", "bull_content", "T910 a", "begin_date", "2026-01-01 00:00:00");
		assertEquals("新增成功！", prompt());
		assertTrue("an added notice refreshes the lobby's version config", redis.hexists("allgame:conf:version", "T910CH"));
		Map<String, Object> n = row("select * from config_plat_db.config_notice where bull_content = 'T910 a'");
		assertEquals("admin", n.get("op_admin"));
		assertEquals(1, rows(go("/sys/sysNotice/queryNotice.do", "channel_id", "T910CH")).size());
		// The update page loads the notice by bull_id, so its content must match the row found by
		// SQL.
		assertEquals("T910 a", ((com.ellelio.admin.entity.sys.Notice) model(go("/sys/sysNotice/updateNotice.do", "bull_id", n.get("bull_id") + ""), "notice")).getBull_content());
		go("/sys/sysNotice/updateNoticeAction.do", "bull_id", n.get("bull_id") + "", "channel_id", "T910CH", "bull_type", "1", "bull_content", "T910 b");
		assertEquals("修改成功！", prompt());
		go("/sys/sysNotice/delNotice.do", "bull_id", n.get("bull_id") + "");
		assertEquals(0, rows(go("/sys/sysNotice/queryNotice.do", "channel_id", "T910CH")).size());
	}

	@Test
	public void tgNotices() throws Exception {
		assertEquals("sys/sysNotice/addTgNotice", go("/sys/sysNotice/addTgNotice.do").getModelAndView().getViewName());
		// With allChannel 1, the posted channel_id is replaced by the all-channels id, which is
		// why the query below filters on that id.
		go("/sys/sysNotice/addTgNoticeAction.do", "allChannel", "1", "channel_id", "T910CH", "bull_type", "1", "bull_content", "T910 tg");
		Map<String, Object> n = row("select * from config_plat_db.config_notice where bull_content = 'T910 tg'");
		assertEquals("allChannel 1 stands for every channel", "1000000000000000", n.get("channel_id"));
		assertEquals(1, rows(go("/sys/sysNotice/queryTgNotice.do", "channel_id", "1000000000000000")).size());
		assertEquals("sys/sysNotice/updateTgNotice", go("/sys/sysNotice/updateTgNotice.do", "bull_id", n.get("bull_id") + "").getModelAndView().getViewName());
		go("/sys/sysNotice/updateTgNoticeAction.do", "bull_id", n.get("bull_id") + "", "bull_type", "2", "bull_content", "T910 tg2");
		// assertEquals(Object, Object) compares Integer 2 with the column value, so this only
		// passes while the driver maps bull_type to Integer; a Long would fail.
		assertEquals(2, row("select bull_type from config_plat_db.config_notice where bull_content = 'T910 tg2'").get("bull_type"));
	}

	@Test
	public void noNoticeChannels() throws Exception {
		assertEquals("sys/sysNotice/addNoChannelInfo", go("/sys/sysNotice/addNoChannelInfo.do").getModelAndView().getViewName());
		go("/sys/sysNotice/addNoChannelInfoAction.do", "channel_id", "T910NO");
		assertEquals(1, rows(go("/sys/sysNotice/queryNoChannelList.do", "channel_id", "T910NO")).size());
		// Adding T910NO a second time must fail, since the channel is already listed.
		go("/sys/sysNotice/addNoChannelInfoAction.do", "channel_id", "T910NO");
		assertEquals("a channel is listed once", "新增失败！", prompt());
		go("/sys/sysNotice/delNoChannelInfo.do", "channel_id", "T910NO");
		assertEquals(0, rows(go("/sys/sysNotice/queryNoChannelList.do", "channel_id", "T910NO")).size());
	}

	@Test
	public void systemNotices() throws Exception {
		assertEquals("sys/sysNotice/addNewNotice", go("/sys/sysNotice/addNewNotice.do").getModelAndView().getViewName());
		// The bytes are the same as the accepted upload below, so the only difference is the .txt
		// name.
		upload("/sys/sysNotice/addNewNoticeAction.do", "file", "T910.txt", PNG, "bull_title", "T910 bad", "bull_type", "2");
		assertEquals("活动图片非图片格式，添加失败", prompt());
		upload("/sys/sysNotice/addNewNoticeAction.do", "file", "T910.png", PNG, "bull_title", "T910 img", "bull_type", "2");
		Map<String, Object> n = row("select * from config_plat_db.config_new_notice where bull_title = 'T910 img'");
		// bull_content holds the stored file's name, relative to /tmp/ellelio/oss.
		File stored = new File("/tmp/ellelio/oss", (String) n.get("bull_content"));
		assertTrue("the image goes to object storage under a timestamped name", stored.isFile() && stored.getName().startsWith("T910_"));
		assertEquals(1, rows(go("/sys/sysNotice/queryNewNotice.do", "bull_title", "T910")).size());
		assertEquals("sys/sysNotice/updateNewNotice", go("/sys/sysNotice/updateNewNotice.do", "bull_id", n.get("bull_id") + "").getModelAndView().getViewName());
		// An empty file part stands for an edit with no new image chosen.
		upload("/sys/sysNotice/updateNewNoticeAction.do", "file", "", new byte[0], "bull_id", n.get("bull_id") + "", "bull_title", "T910 img2", "bull_type", "2");
		assertEquals("an edit without a new file keeps the image", n.get("bull_content"),
				row("select bull_content from config_plat_db.config_new_notice where bull_title = 'T910 img2'").get("bull_content"));
		go("/sys/sysNotice/delNewNotice.do", "bull_id", n.get("bull_id") + "");
		assertEquals(0, rows(go("/sys/sysNotice/queryNewNotice.do", "bull_title", "T910")).size());
		stored.delete();
	}

	@Test
	public void lobbyBulletins() throws Exception {
		assertEquals("sys/sysLobbySystemBulletin/addLobbySystemBulletin", go("/sys/sysLobbySystemBulletin/addLobbySystemBulletin.do").getModelAndView().getViewName());
		go("/sys/sysLobbySystemBulletin/addLobbySystemBulletinAction.do", "allChannel", "1", "channel_id", "T910CH", "bulletin_content", "T910 bul", "if_play", "1");
		Map<String, Object> b = row("select * from config_plat_db.config_lobby_system_bulletin where bulletin_content = 'T910 bul'");
		assertEquals("1000000000000000", b.get("channel_id"));
		assertEquals("new bulletins carry the fixed operator label", "运营团队", b.get("operator"));
		assertEquals(1, rows(go("/sys/sysLobbySystemBulletin/queryLobbySystemBulletin.do", "channel_id", "1000000000000000")).size());
		assertEquals("T910 bul", row("select bulletin_content from config_plat_db.config_lobby_system_bulletin where key_id = " + b.get("key_id")).get("bulletin_content"));
		assertEquals("sys/sysLobbySystemBulletin/updateLobbySystemBulletin", go("/sys/sysLobbySystemBulletin/updateLobbySystemBulletin.do", "key_id", b.get("key_id") + "").getModelAndView().getViewName());
		go("/sys/sysLobbySystemBulletin/updateLobbySystemBulletinAction.do", "key_id", b.get("key_id") + "", "channel_id", "T910CH", "bulletin_content", "T910 bul2");
		assertEquals("updates record the session user", "admin", row("select operator from config_plat_db.config_lobby_system_bulletin where key_id = " + b.get("key_id")).get("operator"));
		go("/sys/sysLobbySystemBulletin/delLobbySystemBulletin.do", "key_id", b.get("key_id") + "");
		assertEquals(0, rows(go("/sys/sysLobbySystemBulletin/queryLobbySystemBulletin.do", "channel_id", "T910CH")).size());
	}

	@Test
	public void banners() throws Exception {
		assertEquals("sys/sysBanner/addSysBanner", go("/sys/sysBanner/addSysBanner.do").getModelAndView().getViewName());
		upload("/sys/sysBanner/addSysBannerAction.do", "url", "T910.exe", PNG, "title", "T910 x", "sort", "1");
		assertEquals("只允许上传jpg,jpeg,gif,png格式的图片,js文件", prompt());
		// An upper-case .PNG is accepted, and herf_url is posted under that spelling.
		upload("/sys/sysBanner/addSysBannerAction.do", "url", "T910.PNG", PNG, "title", "T910 ban", "sort", "3", "herf_url", "http://x.invalid");
		Map<String, Object> b = row("select * from config_plat_db.config_banner where title = 'T910 ban'");
		// The url column holds a path relative to the webapp root.
		File img = new File(s.getServletContext().getRealPath(""), (String) b.get("url"));
		// Here the name ends in "8.PNG": 8 is the upload's byte count, followed by the extension
		// exactly as it was sent.
		assertTrue("yyMMddss + size + extension", img.isFile() && img.getName().endsWith("8.PNG"));
		assertEquals(1, rows(go("/sys/sysBanner/querySysBanner.do", "title", "T910")).size());
		assertEquals("sys/sysBanner/updateSysBanner", go("/sys/sysBanner/updateSysBanner.do", "id", b.get("id") + "").getModelAndView().getViewName());
		// A non-numeric sort makes the update report failure; the next update, with sort 4, must
		// then succeed.
		go("/sys/sysBanner/updateSysBannerAction.do", "id", b.get("id") + "", "url", (String) b.get("url"), "sort", "x", "title", "T910 ban");
		assertEquals("修改失败！", prompt());
		go("/sys/sysBanner/updateSysBannerAction.do", "id", b.get("id") + "", "url", (String) b.get("url"), "sort", "4", "title", "T910 ban2");
		assertEquals(4, row("select sort from config_plat_db.config_banner where id = " + b.get("id")).get("sort"));
		go("/sys/sysBanner/delSysBanner.do", "id", b.get("id") + "");
		assertFalse("the row and its image go", img.exists());
		// File.delete removes the directory only if it is empty, so other files there are
		// untouched.
		img.getParentFile().delete();
	}

	@Test
	public void quickChat() throws Exception {
		go("/sys/light_chat/addLightChatConfigAction.do", "chat_content", "T910 hi");
		Object id = row("select id from config_plat_db.config_light_chat where chat_content = 'T910 hi'").get("id");
		// Adding a chat writes a field of the Redis hash named by the new row's id, so the hash
		// and the table share keys.
		assertEquals("the Redis field is keyed by the new row's id", "T910 hi", redis.hget("ellelio:conf:lightchat", id + ""));
		assertTrue(rows(go("/sys/light_chat/queryLightChatConfig.do")).size() > 0);
		go("/sys/light_chat/updateLightChatConfigAction.do", "id", id + "", "chat_content", "T910 bye");
		assertEquals("T910 bye", redis.hget("ellelio:conf:lightchat", id + ""));
		// Deleting id -9910, which has no row, answers "0". Deleting the real id answers "1" and
		// removes its Redis field as well.
		assertEquals("0", go("/sys/light_chat/delLightChatConfig.do", "list", "-9910").getResponse().getContentAsString());
		assertEquals("1", go("/sys/light_chat/delLightChatConfig.do", "list", id + "").getResponse().getContentAsString());
		assertFalse(redis.hexists("ellelio:conf:lightchat", id + ""));
	}

	@Test
	public void phoneCallBacks() throws Exception {
		// Adds one call-back record with id 9910 and a statistics row for today under lian_yun
		// T910. clean deletes both.
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.phone_maintenance (id, tel_user_id, user_id) values (9910, 1, 880001)");
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.phone_maintenance_static (pt_date, lian_yun, call_numb) values (curdate(), 'T910', 4)");
		MvcResult r = go("/sys/phoneMaintenance/queryPhoneMaintenance.do");
		// Without a begin_time parameter, the controller fills in today's date as yyyy-MM-dd.
		assertEquals("today's records by default", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
				((com.ellelio.admin.entity.sys.PhoneMaintenanceDto) model(r, "phoneMaintenanceDto")).getBegin_time());
		assertTrue(rows(r).size() > 0);
		go("/sys/phoneMaintenance/updatePhoneMaintenance.do", "id", "9910");
		assertEquals("记录成功！", prompt());
		// id -1 has no row, so the same action reports failure instead.
		go("/sys/phoneMaintenance/updatePhoneMaintenance.do", "id", "-1");
		assertEquals("记录失败！", prompt());
		// The statistics page, with its default range, is expected to show exactly one row.
		assertEquals(1, rows(go("/sys/phoneMaintenance/phoneMaintenanceStatic.do")).size());
	}

	@Test
	public void editorImageUpload() throws Exception {
		// The controller writes into uploadfile/newsimage under the webapp root, so the directory
		// is created before uploading.
		new File(s.getServletContext().getRealPath(""), "uploadfile/newsimage").mkdirs();
		// Without CKEditorFuncNum, the rejection answer still lists the allowed extensions.
		assertTrue(upload("/ajaxUpload.do", "upload", "T910.txt", PNG).getResponse().getContentAsString().contains("jpg,jpeg,gif,png"));
		MvcResult r = upload("/ajaxUpload.do?CKEditorFuncNum=7", "upload", "T910.png", PNG);
		// The first line of the answer is the stored URL, and the callback must pass it to
		// function number 7 from the query string.
		String url = r.getResponse().getContentAsString().split("\n")[0].trim();
		assertTrue("the editor callback gets the URL", r.getResponse().getContentAsString().contains("callFunction(7,'" + url + "','')"));
		// The stored file is named by the URL's last path segment.
		File f = new File(s.getServletContext().getRealPath("/uploadfile/newsimage"), url.substring(url.lastIndexOf('/') + 1));
		assertTrue(f.isFile());
		f.delete();
		f.getParentFile().delete();
	}
}
