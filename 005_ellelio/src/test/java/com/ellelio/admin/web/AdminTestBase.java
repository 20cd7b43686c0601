/*
 * Shared setup of the web-layer integration tests. Spring's JUnit runner builds the two-level
 * context hierarchy, root and then the MVC child, against the web app folder, and injects the
 * context and the main read-write JdbcTemplate. A fresh MockMvc is built before each test.
 * Subclasses call login() for an authenticated session, standIns() to have the outside services
 * answering, multipart() for upload requests and code() for authenticator codes.
 */
package com.ellelio.admin.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base32;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Base of the admin's MockMvc tests: the real root and MVC contexts of web.xml over the MariaDB and
 * Redis that scripts/test.sh starts and loads, and a login through the real login handler.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextHierarchy({ @ContextConfiguration("classpath:spring/applicationContext.xml"),
		@ContextConfiguration("classpath:spring/spring-mvc.xml") })
public abstract class AdminTestBase {

	// The Base32 secret that login() writes to the admin row, so code() can produce a code the
	// server accepts.
	protected static final String SECRET = "JBFHX9CSUMMI2IFV";

	@Autowired
	protected WebApplicationContext wac;

	@Autowired
	protected JdbcTemplate jdbcTemplateMainReadWrite;

	protected MockMvc mvc;

	@Before
	public void setUpMvc() {
		// MockMvc is new for each test, while the Spring test runner caches and reuses the context
		// itself.
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	/** The seeded operator admin/admin123 logged in with a bound authenticator. */
	protected MockHttpSession login() throws Exception {
		// Resets the admin row before each login: it binds SECRET, enables the user and clears the
		// error counter, so failed logins or a lockout left by other tests cannot block this one.
		jdbcTemplateMainReadWrite.update("update config_plat_admin.admin_login_user set googleAuther = ?,"
				+ " user_status = 1, login_error_times = 0 where login_name = 'admin'", SECRET);
		MockHttpSession session = new MockHttpSession();
		// The password is sent as its MD5 hex digest. The response is not checked; the login state
		// travels in the returned session.
		mvc.perform(post("/sys/login/loginCheck.do").session(session).param("login_user_name", "admin")
				.param("login_user_pwd", DigestUtils.md5Hex("admin123")).param("login_google_psw", code(SECRET)));
		return session;
	}

	/**
	 * The outside hosts' stand-in (stubs.admin.AdminStandIn: HTTP localhost:8099, WebSocket
	 * localhost:8097), started in this JVM unless one already listens there.
	 */
	protected static void standIns() throws Exception {
		// A successful connect means something already listens, so nothing is started. The probe
		// socket is closed by try-with-resources.
		try (java.net.Socket s = new java.net.Socket("localhost", 8099)) {
			return;
		} catch (java.io.IOException notRunning) {
			new stubs.admin.AdminStandIn("src/main/resources/admin.properties").start(8099, 8097);
		}
	}

	/**
	 * A real multipart/form-data POST (one file, then name/value pairs), parsed by the app's Commons multipart
	 * resolver, so handlers that take CommonsMultipartFile get one.
	 */
	protected static MockHttpServletRequestBuilder multipart(String url, String field, String fileName, byte[] data, String... params)
			throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// Each part starts with "--" plus this marker, and the body ends with the marker plus
		// "--".
		String b = "----formboundary";
		// Parameter parts come before the file part. A trailing name without a value is skipped by
		// the i + 1 bound.
		for (int i = 0; i + 1 < params.length; i += 2)
			body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + params[i] + "\"\r\n\r\n" + params[i + 1] + "\r\n").getBytes("UTF-8"));
		// The file part always claims application/octet-stream, whatever fileName is.
		body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		body.write(data);
		// The CRLF before the closing delimiter belongs to the delimiter, so the parsed file keeps
		// exactly the bytes of data.
		body.write(("\r\n--" + b + "--\r\n").getBytes("UTF-8"));
		return post(url).contentType("multipart/form-data; boundary=" + b).content(body.toByteArray());
	}

	/** The authenticator's current 6-digit code for a Base32 secret. */
	protected static String code(String secret) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(new Base32().decode(secret), "HmacSHA1"));
		// The HMAC input is the current 30-second step as an 8-byte counter, the same input the
		// login check must compute to accept the code.
		byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000L).array());
		// The low 4 bits of the last hash byte choose where to read 4 bytes; for example, a last
		// byte 0x3A gives offset 10.
		int o = h[h.length - 1] & 0xF;
		return String.format("%06d", (ByteBuffer.wrap(h, o, 4).getInt() & 0x7FFFFFFF) % 1000000);
	}
}
