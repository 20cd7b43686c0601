/*
 * Runs the client against LivesplatformServer on a free local port. ServeService signs and posts
 * directly, GeneralController is driven through MockMvc, and the last test takes the param string
 * apart. Key and certificate files are read by relative path from the stubs module's resources.
 */
package com.pellavio.livesplatformweb;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.pellavio.livesplatform.util.Base64Util;
import com.pellavio.livesplatform.util.RsaCodingUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import stubs.livesplatform.LivesplatformServer;

public class LivesplatformTest {
	// test keys of the stand-in (stubs/src/main/resources/livesplatform)
	static final String KEYS = "../stubs/src/main/resources/livesplatform/";
	static final String PWD = "YOUR_KEY_PASSWORD";
	static HttpServer server;
	static String url;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port; the URL is built from the port actually bound.
		server = LivesplatformServer.start(0);
		url = "http://localhost:" + server.getAddress().getPort() + "/livesplatform/api/backTransRequest";
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Test
	public void getParamThenPost() throws Exception {
		String params = ServeService.getParam("version=4.0.0&txn_type=3001&data_type=xml", "<a>中</a>", KEYS + "m_pri.pfx", PWD);
		assertEquals("{\"resp_code\":\"0000\",\"resp_msg\":\"ok\",\"txn_type\":\"3001\",\"data_content\":\"<a>中</a>\"}",
				ServeService.post(url, params, KEYS + "pellavio_pub.cer"));
	}

	@Test
	public void controllerTestBankCard() throws Exception {
		// These static settings are set before the controller is built and are left in place
		// afterwards.
		GeneralController.postUrl = url;
		GeneralController.keyPath = KEYS + "m_pri.pfx";
		GeneralController.cerPath = KEYS + "pellavio_pub.cer";
		MockMvc mvc = MockMvcBuilders.standaloneSetup(new GeneralController()).build();
		String reply = mvc.perform(post("/api/testBankCard").param("TXN_TYPE", "3001").param("data_type", "xml")
				.param("acc_no", "6200000000000000000").param("id_holder", "张三")).andReturn().getResponse().getContentAsString();
		assertTrue(reply, reply.startsWith("{\"resp_code\":\"0000\",\"resp_msg\":\"ok\",\"txn_type\":\"3001\""));
		// An id_card_type that is not sent is written into the XML as the text null.
		assertTrue(reply, reply.contains("<acc_no>6200000000000000000</acc_no><id_card_type>null</id_card_type>"));
		// id_holder is URL-encoded as UTF-8 before it goes into the XML.
		assertTrue(reply, reply.contains("<id_holder>%E5%BC%A0%E4%B8%89</id_holder>"));
	}

	@Test
	public void serveServiceRules() {
		String params = ServeService.getParam(null, "x=1", KEYS + "m_pri.pfx", PWD);
		// A null parameter string is concatenated as the text "null".
		assertTrue(params.startsWith("null&data_content="));
		String cipher = params.substring("null&data_content=".length());
		// Base64 first, then private-key encryption: the certificate gives back the Base64 text
		String b64 = RsaCodingUtil.decryptByPubCerFile(cipher, KEYS + "m_pub.cer");
		assertEquals(Base64Util.encode("x=1"), b64);
		assertEquals("x=1", Base64Util.decode(b64));
	}
}
