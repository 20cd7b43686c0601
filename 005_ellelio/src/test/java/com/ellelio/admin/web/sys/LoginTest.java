/*
 * Drives the admin login controller through MockMvc as the operator account from OperatorTestBase.
 * It first calls each endpoint once, then checks the rules of loginCheck.do: blank fields, the
 * captcha, lockout after five wrong passwords, authenticator binding, forced password changes and
 * the second factor chosen by dynamic_type. Each test starts from the fresh operator row that the
 * base inserts before it and removes after it, so changes made through set() or the endpoints do
 * not carry over. Outcomes are read from the model or the response body, and from admin_login_user
 * through row(). One test also writes Redis on localhost and a pay table, and puts back what it
 * changed.
 */
package com.ellelio.admin.web.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.hamcrest.CoreMatchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import cn.apiclub.captcha.Captcha;
import redis.clients.jedis.Jedis;

/** LoginController: its jobs, then the login rules. */
public class LoginTest extends OperatorTestBase {

	/**
	 * Returns the given column, or expression, of the operator's row as an Integer. When the
	 * argument is a comparison such as "dynamic_type = 1 and mobile = ..." the database yields 1
	 * or 0, so asserting 1 proves the condition holds. If the row is gone, Spring's queryForObject
	 * throws instead of returning null.
	 */
	private int row(String column) {
		return jdbcTemplateMainReadWrite.queryForObject("select " + column + " from config_plat_admin.admin_login_user where user_id = ?", Integer.class, ID);
	}

	/**
	 * The session from login() must hold loginUser, and reusing that same session object must
	 * reach the index view.
	 */
	@Test
	public void loginShowsTheMainPage() throws Exception {
		MockHttpSession session = login();
		assertNotNull(session.getAttribute("loginUser"));
		mvc.perform(get("/sys/index/index.do").session(session)).andExpect(view().name("sys/index/index"));
	}

	@Test
	public void loginPage() throws Exception {
		// The login page needs no session and must still put dpass into the model.
		mvc.perform(get("/sys/login/login.do")).andExpect(view().name("/sys/login/login")).andExpect(model().attributeExists("dpass"));
	}

	@Test
	public void logout() throws Exception {
		MockHttpSession session = loginOwn();
		// The request mutates the MockHttpSession in place, so the same object can be inspected
		// after the redirect to the root.
		mvc.perform(get("/sys/login/logout.do").session(session)).andExpect(redirectedUrl("/"));
		assertNull(session.getAttribute("loginUser"));
	}

	@Test
	public void changeOwnPassword() throws Exception {
		MockHttpSession session = loginOwn();
		// The field named new_password carries the current password here: "wrong" is refused with
		// the original-password error. The next request sends the real plain password hs-pass1,
		// whose MD5 is PWD.
		mvc.perform(post("/sys/login/ajaxchangeUserPasswordAction.do").session(session).param("new_password", "wrong").param("new_password1", "hs-pass2"))
				.andExpect(content().string(containsString("原始密码错误")));
		mvc.perform(post("/sys/login/ajaxchangeUserPasswordAction.do").session(session).param("new_password", "hs-pass1").param("new_password1", "hs-pass2"))
				.andExpect(content().string(containsString("\"retCode\":1")));
		// The stored hash must equal the database's md5 of the new plain password, so the change
		// writes an MD5 of new_password1.
		assertEquals(1, row("login_pwd = md5('hs-pass2')"));
	}

	@Test
	public void changeSecondFactorType() throws Exception {
		// Dynamictype and Mobile are written together; the row check below reads both columns in
		// one expression.
		mvc.perform(post("/sys/login/ajaxupdateDynamictype.do").session(loginOwn()).param("Dynamictype", "1").param("Mobile", "13900000001"))
				.andExpect(content().string(containsString("动态验证修改成功")));
		assertEquals(1, row("dynamic_type = 1 and mobile = '13900000001'"));
	}

	@Test
	public void smallJobs() throws Exception {
		MockHttpSession session = loginOwn();
		// loginError.do runs without a session, and its message is the literal text "null".
		mvc.perform(get("/sys/login/loginError.do")).andExpect(content().string(containsString("\"retMsg\":\"null\"")));
		mvc.perform(get("/sys/login/ajaxSendVeritfyCode.do")).andExpect(content().string(containsString("\"retCode\":0")));
		// Jedis opens a connection to localhost:6379; try-with-resources closes it even when an
		// assertion fails.
		try (Jedis jedis = new Jedis("localhost", 6379)) {
			// the notice is built from the pay list in Redis; the outside address fails and is caught
			String payKey = "ellelio:pay:amount:list:code:NEWALL", payOld = jedis.get(payKey);
			// The old value is read first so restore() can put it back. The key is then
			// overwritten with a single pay entry so the notice has data to build from.
			jedis.set(payKey, "[{\"payType\":1,\"amounts\":\"10000\",\"status\":\"1\"}]");
			mvc.perform(get("/sys/login/changePayInfo.do").session(session).param("type", "3")).andExpect(content().string("SUCCESS"));
			restore(jedis, payKey, payOld);
			String tbKey = "ellelio:tbpay:amount:list:code:STATICWZPAY", tbOld = jedis.get(tbKey);
			// Inserting pay type 9601 gives the rebuilt list a known entry: the assertion below
			// finds it in the Redis value the controller writes.
			jdbcTemplateMainReadWrite.update("insert into plat_pay_center_db.tb_static_pay_amount_list values (9601, '100,200', 100, 200, 1)");
			try {
				mvc.perform(get("/sys/login/tongBaochangePayInfo.do").session(session)).andExpect(content().string("SUCCESS"));
				assertTrue(jedis.get(tbKey).contains("\"payType\":9601"));
			} finally {
				jdbcTemplateMainReadWrite.update("delete from plat_pay_center_db.tb_static_pay_amount_list where payType = 9601");
				restore(jedis, tbKey, tbOld);
			}
		}
	}

	/**
	 * A null old value means the key did not exist before, so it is deleted rather than set.
	 * Otherwise the previous string is written back.
	 */
	private static void restore(Jedis jedis, String key, String old) {
		if (old == null) {
			jedis.del(key);
		} else {
			jedis.set(key, old);
		}
	}

	// --- rules

	@Test
	public void blankFieldsAndUnknownAccountAreRefused() throws Exception {
		// An empty account name is refused before any password is looked at.
		mvc.perform(post("/sys/login/loginCheck.do").param("login_user_name", "")).andExpect(model().attribute("error", "请输入正确的账号名"));
		// A known name with no password parameter at all is refused with the password-empty error.
		mvc.perform(post("/sys/login/loginCheck.do").param("login_user_name", NAME)).andExpect(model().attribute("error", containsString("用户密码不能为空")));
		// A well-formed password hash does not help an unknown account; it gets the
		// account-does-not-exist error.
		mvc.perform(post("/sys/login/loginCheck.do").param("login_user_name", "hs_nobody").param("login_user_pwd", PWD))
				.andExpect(model().attribute("error", "用户账号不存在"));
	}

	@Test
	public void captchaIsCheckedWhenShown() throws Exception {
		MockHttpSession session = new MockHttpSession();
		// With showCodeFlag=1 and no verifyCode, the empty-captcha error comes first, while the
		// session holds no captcha yet.
		check(session, PWD, code(SECRET), "showCodeFlag", "1").andExpect(model().attribute("error", "验证码不能为空"));
		// A 120 by 30 captcha with text is stored under simpleCaptcha, the attribute the
		// controller compares verifyCode against.
		Captcha captcha = new Captcha.Builder(120, 30).addText().build();
		session.setAttribute("simpleCaptcha", captcha);
		check(session, PWD, code(SECRET), "showCodeFlag", "1", "verifyCode", "x-wrong").andExpect(model().attribute("error", "验证码输入不正确，请重新输入"));
		// The upper-cased answer is still accepted, and the login then goes on to the index.
		check(session, PWD, code(SECRET), "showCodeFlag", "1", "verifyCode", captcha.getAnswer().toUpperCase())
				.andExpect(redirectedUrl("/sys/index/index.do"));
	}

	@Test
	public void fifthWrongPasswordStopsTheAccount() throws Exception {
		// The wrong password is a valid MD5 hex of some other text, so only the password
		// comparison fails.
		String wrong = DigestUtils.md5Hex("wrong");
		for (int i = 1; i < 5; i++) {
			// Every attempt uses a new session, so the failure count is kept outside the session.
			// For i = 1 to 4 the remaining tries shown are 5 - i: 4, 3, 2, 1.
			check(new MockHttpSession(), wrong, "").andExpect(model().attribute("error", "密码不正确，您还可以再输入" + (5 - i) + "次"));
		}
		check(new MockHttpSession(), wrong, "").andExpect(model().attribute("error", "您已连续输入5次密码，账号已被冻结"));
		// The fifth failure sets user_status to -1.
		assertEquals(-1, row("user_status"));
		// Once frozen, even the right password and code get the account-stopped error.
		check(new MockHttpSession(), PWD, code(SECRET)).andExpect(model().attribute("error", "对不起，您的账号已被停用"));
	}

	@Test
	public void authenticatorIsBoundOnFirstLoginThenItsCodeChecked() throws Exception {
		set("googleAuther = null");
		// With no secret bound, the right password alone leads to the binding page; an empty code
		// is accepted at this step.
		check(new MockHttpSession(), PWD, "").andExpect(view().name("/sys/login/loginGoogleAuth")).andExpect(model().attributeExists("googelLiu"));
		// The binding page stored a new secret on the row, and the codes below are computed from
		// that secret.
		String secret = jdbcTemplateMainReadWrite.queryForObject("select googleAuther from config_plat_admin.admin_login_user where user_id = ?", String.class, ID);
		// Once bound, an empty code is refused. A code with letters is refused as badly formatted,
		// as the next check shows.
		check(new MockHttpSession(), PWD, "").andExpect(model().attribute("error", containsString("谷歌验证码不能为空")));
		check(new MockHttpSession(), PWD, "12ab").andExpect(model().attribute("error", containsString("谷歌验证码格式不正确")));
		// Adds one to the current code, wraps it modulo 1000000 and pads it to six digits. For
		// example, 999999 becomes 000000, so the result is always a six-digit code different from
		// the current one.
		String bad = String.format("%06d", (Integer.parseInt(code(secret)) + 1) % 1000000);
		check(new MockHttpSession(), PWD, bad).andExpect(model().attribute("error", containsString("谷歌验证码不正确")));
		check(new MockHttpSession(), PWD, code(secret)).andExpect(redirectedUrl("/sys/index/index.do"));
	}

	@Test
	public void passwordChangeIsForcedOnFirstLoginAndAfterThreeMonths() throws Exception {
		set("first_updatepwd_flag = 1");
		// first_updatepwd_flag = 1 diverts a correct login to the change-password view, with the
		// first-login notice.
		check(new MockHttpSession(), PWD, code(SECRET)).andExpect(view().name("/sys/login/loginChangePassword"))
				.andExpect(model().attribute("operator_info", containsString("首次登录")));
		// The GET form echoes user_name back into the model.
		mvc.perform(get("/sys/login/loginChangePassword.do").param("user_name", NAME).param("user_pwd", PWD)).andExpect(model().attribute("user_name", NAME));
		// Two different new passwords are refused before anything is saved.
		mvc.perform(post("/sys/login/loginChangePasswordAction.do").param("user_name", NAME).param("user_pwd", PWD)
				.param("new_password1", "hs-pass2").param("new_password2", "other")).andExpect(model().attribute("error", "提交的密码错误，请重新输入"));
		MockHttpSession session = new MockHttpSession();
		// Matching passwords log the user in: the response redirects to the root and loginUser is
		// put into the session passed in.
		mvc.perform(post("/sys/login/loginChangePasswordAction.do").session(session).param("user_name", NAME).param("user_pwd", PWD)
				.param("new_password1", "hs-pass2").param("new_password2", "hs-pass2")).andExpect(redirectedUrl("/"));
		assertNotNull(session.getAttribute("loginUser"));
		assertEquals(0, row("first_updatepwd_flag"));
		// Backdating the password record by four months makes the next login hit the three-month
		// rule. This relies on the change above having written a record for this user.
		jdbcTemplateMainReadWrite.update("update config_plat_admin.admin_user_pwd_record set update_time = now() - interval 4 month where user_id = ?", ID);
		// The login now uses the MD5 of the new password, since the old PWD no longer matches.
		check(new MockHttpSession(), DigestUtils.md5Hex("hs-pass2"), code(SECRET)).andExpect(model().attribute("operator_info", containsString("3个月")));
	}

	@Test
	public void secondFactorFollowsDynamicType() throws Exception {
		set("dynamic_type = 1, mobile = '13900000001'");
		// dynamic_type 1 routes a correct login to the mobile-code page, with the stored mobile in
		// the model.
		check(new MockHttpSession(), PWD, code(SECRET)).andExpect(view().name("/sys/login/loginCheckByMobileCode")).andExpect(model().attribute("mobile", "13900000001"));
		// Adds two valid codes for this user: send type 1 with 4711 and send type 2 with 5813,
		// both expiring five minutes from now.
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.admin_user_verify (verify_send_type, verify_code, invalid_time, user_id)"
				+ " values (1, '4711', now() + interval 5 minute, ?), (2, '5813', now() + interval 5 minute, ?)", ID, ID);
		// A code not on record gets the verification-code error.
		mvc.perform(post("/sys/login/loginCheckByMobileCodeAction.do").param("user_id", "" + ID).param("user_name", NAME).param("user_pwd", PWD)
				.param("verifyCode", "1")).andExpect(model().attribute("error", "验证码错误"));
		MockHttpSession session = new MockHttpSession();
		// The type 1 code 4711 completes the mobile login, and the session passed in receives
		// loginUser.
		mvc.perform(post("/sys/login/loginCheckByMobileCodeAction.do").session(session).param("user_id", "" + ID).param("user_name", NAME)
				.param("user_pwd", PWD).param("verifyCode", "4711")).andExpect(redirectedUrl("/"));
		assertNotNull(session.getAttribute("loginUser"));
		set("dynamic_type = 2");
		check(new MockHttpSession(), PWD, code(SECRET)).andExpect(view().name("/sys/login/loginCheckByVerifyCode"));
		// Under dynamic_type 2 the type 2 code 5813 is the one accepted.
		mvc.perform(post("/sys/login/loginCheckByVerifyCodeAction.do").param("user_id", "" + ID).param("user_name", NAME).param("user_pwd", PWD)
				.param("verifyCode", "5813")).andExpect(redirectedUrl("/"));
		set("dynamic_type = 3");
		check(new MockHttpSession(), PWD, code(SECRET)).andExpect(view().name("/sys/login/loginCheckByTokenCode"));
		// Under dynamic_type 3 the row has no token serial, so any code gets the error about the
		// missing token serial.
		mvc.perform(post("/sys/login/loginCheckByTokenCodeAction.do").param("user_id", "" + ID).param("user_name", NAME).param("user_pwd", PWD)
				.param("verifyCode", "1")).andExpect(model().attribute("error", "该账户未设置令牌序列号，请与管理员联系"));
		// Each second-factor form page, opened by GET, echoes user_name into the model.
		for (String page : new String[] { "VerifyCode", "MobileCode", "TokenCode" }) {
			mvc.perform(get("/sys/login/loginCheckBy" + page + ".do").param("user_name", NAME).param("user_pwd", PWD)).andExpect(model().attribute("user_name", NAME));
		}
	}
}
