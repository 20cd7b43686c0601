/*
 * Gives login tests their own operator account: user 9601, named hs_op, in role 2. It is inserted
 * before each test and deleted afterwards together with its password records, verify codes and
 * logs. The row starts active, with no forced password change, no second factor and SECRET as its
 * bound authenticator secret, so loginOwn() succeeds with PWD and the code from SECRET. Tests
 * change the row through set() and post the login form through check().
 */
package com.ellelio.admin.web.sys;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.After;
import org.junit.Before;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.ResultActions;

import com.ellelio.admin.web.AdminTestBase;

/** A second operator of the tests' own (user 9601, role 2), so the seeded admin stays usable. */
public abstract class OperatorTestBase extends AdminTestBase {

	protected static final long ID = 9601;
	/**
	 * PWD is the MD5 hex of hs-pass1, the hashed form the login form posts.
	 */
	protected static final String NAME = "hs_op", PWD = DigestUtils.md5Hex("hs-pass1");

	@Before
	public void addOperator() {
		// Removing first clears rows an aborted run left on the fixed id before inserting.
		removeOperator();
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.admin_login_user (user_id, login_name, login_pwd, real_name,"
				+ " user_status, first_updatepwd_flag, dynamic_type, dept_id, team_tag, googleAuther) values (?,?,?,'HS operator',1,0,0,1,0,?)",
				ID, NAME, PWD, SECRET);
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.admin_role_user (user_id, role_id) values (?, 2)", ID);
	}

	@After
	public void removeOperator() {
		// Password records and verify codes are written by the login flows, so they are cleared
		// along with the account.
		for (String table : new String[] { "admin_login_user", "admin_role_user", "admin_user_pwd_record", "admin_user_verify" }) {
			jdbcTemplateMainReadWrite.update("delete from config_plat_admin." + table + " where user_id = ?", ID);
		}
		// These log tables are cleared by login name and by real name rather than by user id.
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.admin_login_log where login_name = ?", NAME);
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.admin_operate_log where real_name = 'HS operator'");
	}

	/** Sets columns of the operator's row, e.g. set("dynamic_type = ?", 1). */
	protected void set(String columns, Object... values) {
		// Grows the argument array by one slot and puts ID last, to match the trailing where
		// placeholder. For example, set("dynamic_type = ?", 1) runs with [1, 9601].
		Object[] args = java.util.Arrays.copyOf(values, values.length + 1);
		args[values.length] = ID;
		jdbcTemplateMainReadWrite.update("update config_plat_admin.admin_login_user set " + columns + " where user_id = ?", args);
	}

	/** Posts the login form: name, MD5 password, authenticator code, then extra name/value pairs. */
	protected ResultActions check(MockHttpSession session, String pwd, String code, String... extra) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder r = post("/sys/login/loginCheck.do").session(session)
				.param("login_user_name", NAME).param("login_user_pwd", pwd).param("login_google_psw", code);
		// extra is read as name and value pairs. An odd count throws
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < extra.length; i += 2) {
			r.param(extra[i], extra[i + 1]);
		}
		return mvc.perform(r);
	}

	/** The operator logged in (authenticator bound, no forced change, no second factor). */
	protected MockHttpSession loginOwn() throws Exception {
		MockHttpSession session = new MockHttpSession();
		// The response is not checked; the session is returned with whatever the login put into
		// it.
		check(session, PWD, code(SECRET));
		return session;
	}
}
