/*
 * Exercises the two customer-service message boxes. The plain box (customer_question) and the
 * promotion box (customer_tg_question) share endpoint names and each has its own quick-answer
 * table. A test logs in, inserts player messages with key(), then lists them, reads history as
 * JSON, replies, sends a message, and adds and edits a quick answer. There is no @Before; clean()
 * runs after each test and removes rows by player 980101, by the answer text t-none, and by
 * quick-answer content starting with t-.
 */
package com.ellelio.admin.web.customer;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.ellelio.admin.web.AdminTestBase;

/** The customer-service message boxes, plain (/sys/sysCustomer) and promotion (/sys/sysTgCustomer). */
public class CustomerMessagesTest extends AdminTestBase {

	@After
	public void clean() {
		// The answer text match also removes the rows that messageWithoutPlayer stores under
		// player 0.
		for (String t : new String[] { "customer_question", "customer_tg_question" })
			jdbcTemplateMainReadWrite.update("delete from qp_web_operating_db." + t + " where user_id = 980101 or answer_conetent = 't-none'");
		for (String t : new String[] { "customer_quick_answer", "customer_tg_quick_answer" })
			jdbcTemplateMainReadWrite.update("delete from qp_web_operating_db." + t + " where content like 't-%'");
	}

	/**
	 * Returns the newest key_id right after the insert, so keys from successive calls increase;
	 * plainBox relies on that to tell the older message from the newer one.
	 */
	private int key(String table, String text) {
		jdbcTemplateMainReadWrite.update("insert into qp_web_operating_db." + table + "(user_id,ask_question_content,machine_serial) values (980101,?,'t-m')", text);
		return jdbcTemplateMainReadWrite.queryForObject("select max(key_id) from qp_web_operating_db." + table, Integer.class);
	}

	/**
	 * Parses the whole response body as JSON, whether it holds an object or an array.
	 */
	private com.fasterxml.jackson.databind.JsonNode json(org.springframework.test.web.servlet.RequestBuilder b) throws Exception {
		return new com.fasterxml.jackson.databind.ObjectMapper().readTree(mvc.perform(b).andReturn().getResponse().getContentAsString());
	}

	private int count(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class);
	}

	@Test
	public void plainBox() throws Exception {
		MockHttpSession s = login();
		// older is inserted first, so its key is lower than k; the reply to k should mark older as
		// answered too.
		int older = key("customer_question", "t-older"), k = key("customer_question", "t-ask");
		mvc.perform(post("/sys/sysCustomer/queryCustomer.do").session(s).param("user_id", "980101"))
				.andExpect(view().name("sys/sysCustomer/queryCustomer")).andExpect(model().attributeExists("quickAnswer", "josnq", "teamTag"));
		// The history for the player is a JSON array holding both inserted messages.
		assertEquals(2, json(post("/sys/sysCustomer/queryHistory.do").session(s).param("user_id", "980101")).size());
		assertEquals("t-ask", json(post("/sys/sysCustomer/queryHistoryById.do").session(s).param("key_id", "" + k)).get("ask_question_content").asText());
		// the reply is stored with the operator, and the player's older messages count as answered
		com.fasterxml.jackson.databind.JsonNode r = json(post("/sys/sysCustomer/updateCustomerAction.do").session(s).param("key_id", "" + k)
				.param("answer_conetent", "t-reply"));
		// Both fields are checked in one string: the operator name admin, followed by reply_status
		// 1.
		assertEquals("admin 1", r.get("op_custom_name").asText() + " " + r.get("reply_status").asInt());
		assertEquals(1, count("select reply_status from qp_web_operating_db.customer_question where key_id=" + older));
		mvc.perform(post("/sys/sysCustomer/sendCustomerMessage.do").session(s).param("user_id", "980101").param("answer_conetent", "t-hi"))
				.andExpect(content().string("1"));
		// edit 1 adds a quick answer and edit 2 updates the one named by id; both answer with the
		// body 1.
		mvc.perform(post("/sys/sysCustomer/editQuickAnswer.do").session(s).param("edit", "1").param("content", "t-qa")).andExpect(content().string("1"));
		// max(id) picks the quick answer just added, assuming nothing else inserted one in
		// between.
		int qa = count("select max(id) from qp_web_operating_db.customer_quick_answer");
		mvc.perform(post("/sys/sysCustomer/editQuickAnswer.do").session(s).param("edit", "2").param("id", "" + qa).param("content", "t-qa2"))
				.andExpect(content().string("1"));
		// a missing row on re-read fails the reply: empty body
		mvc.perform(post("/sys/sysCustomer/updateCustomerAction.do").session(s).param("key_id", "-1")).andExpect(content().string(""));
	}

	@Test
	public void messageWithoutPlayer() throws Exception {
		// a message sent with no player id is stored for player 0, and the unfiltered lists still open
		MockHttpSession s = login();
		for (String box : new String[] { "sysCustomer/queryCustomer", "sysTgCustomer/queryTgCustomer" }) {
			// Takes the part before the first slash, so sysCustomer/queryCustomer gives
			// /sys/sysCustomer.
			String base = "/sys/" + box.substring(0, box.indexOf('/'));
			mvc.perform(post(base + "/sendCustomerMessage.do").session(s).param("answer_conetent", "t-none")).andExpect(content().string("1"));
			mvc.perform(post("/sys/" + box + ".do").session(s)).andExpect(view().name("sys/" + box));
		}
		// Only the plain table is counted. Exactly one row proves that the missing user_id was
		// stored as 0.
		assertEquals(1, count("select count(*) from qp_web_operating_db.customer_question where answer_conetent = 't-none' and user_id = 0"));
	}

	@Test
	public void promotionBox() throws Exception {
		MockHttpSession s = login();
		// Inserted into the promotion table, so it appears only in the sysTgCustomer history.
		int k = key("customer_tg_question", "t-tg");
		mvc.perform(post("/sys/sysTgCustomer/queryTgCustomer.do").session(s).param("user_id", "980101"))
				.andExpect(view().name("sys/sysTgCustomer/queryTgCustomer")).andExpect(model().attributeExists("quickAnswer"));
		assertEquals(1, json(post("/sys/sysTgCustomer/queryHistory.do").session(s).param("user_id", "980101")).size());
		// history only for a positive user id
		mvc.perform(post("/sys/sysTgCustomer/queryHistory.do").session(s).param("user_id", "0")).andExpect(content().string(""));
		// The JSON answer carries back the key_id it was asked for.
		assertEquals(k, json(post("/sys/sysTgCustomer/queryHistoryById.do").session(s).param("key_id", "" + k)).get("key_id").asInt());
		assertEquals("t-r", json(post("/sys/sysTgCustomer/updateCustomerAction.do").session(s).param("key_id", "" + k).param("answer_conetent", "t-r"))
				.get("answer_conetent").asText());
		mvc.perform(post("/sys/sysTgCustomer/sendCustomerMessage.do").session(s).param("user_id", "980101").param("answer_conetent", "t-x"))
				.andExpect(content().string("1"));
		mvc.perform(post("/sys/sysTgCustomer/editQuickAnswer.do").session(s).param("edit", "1").param("content", "t-q")).andExpect(content().string("1"));
		int qa = count("select max(id) from qp_web_operating_db.customer_tg_quick_answer");
		mvc.perform(post("/sys/sysTgCustomer/editQuickAnswer.do").session(s).param("edit", "2").param("id", "" + qa).param("content", "t-q2"))
				.andExpect(content().string("1"));
	}
}
