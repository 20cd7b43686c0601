package com.ellelio.admin.web.sys;

import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.ellelio.admin.web.AdminTestBase;

public class LoginTest extends AdminTestBase {

	@Test
	public void loginShowsTheMainPage() throws Exception {
		MockHttpSession session = login();
		assertNotNull(session.getAttribute("loginUser"));
		mvc.perform(get("/sys/index/index.do").session(session)).andExpect(view().name("sys/index/index"));
	}
}
