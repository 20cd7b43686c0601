/*
 * Short helpers for screen tests on the admin's own schema. sql runs updates, count prefixes the
 * schema to a count query, and go posts form pairs in the stored session. The remaining helpers
 * read the model, view, body and page prompt from a result. Subclasses must assign s, usually from
 * login(), before calling go or prompt.
 */
package com.ellelio.admin.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.ellelio.admin.support.util.PagePrompts;

/** Requests and row helpers of the screen tests that work on the admin's own tables (config_plat_admin). */
public abstract class ScreenTestBase extends AdminTestBase {

	protected static final String DB = "config_plat_admin.";
	protected MockHttpSession s;

	protected void sql(String sql, Object... args) {
		jdbcTemplateMainReadWrite.update(sql, args);
	}

	protected int count(String sql, Object... args) {
		// The argument is the rest after FROM; count("role where team_tag=?", 5) queries
		// config_plat_admin.role.
		return jdbcTemplateMainReadWrite.queryForObject("select count(*) from " + DB + sql, Integer.class, args);
	}

	protected MvcResult go(String url, String... kv) throws Exception {
		MockHttpServletRequestBuilder r = post(url).session(s);
		// Arguments are name/value pairs; an odd count fails on kv[i + 1].
		for (int i = 0; i < kv.length; i += 2) {
			r.param(kv[i], kv[i + 1]);
		}
		return mvc.perform(r).andReturn();
	}

	protected Object m(MvcResult r, String name) {
		// Throws NullPointerException when the handler wrote the response directly and left no
		// ModelAndView.
		return r.getModelAndView().getModel().get(name);
	}

	protected String view(MvcResult r) {
		return r.getModelAndView().getViewName();
	}

	protected String body(MvcResult r) throws Exception {
		return r.getResponse().getContentAsString();
	}

	protected String prompt() {
		// Fails with NullPointerException when no pagePrompts attribute was put in the session.
		return ((PagePrompts) s.getAttribute("pagePrompts")).getPromptsContent();
	}
}
