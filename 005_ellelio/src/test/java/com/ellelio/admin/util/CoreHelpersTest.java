/*
 * Unit checks of small admin helpers with no Spring context: request-parameter parsing in DBUtil,
 * the paging bean, time-based one-time codes, and JSON rendering to a servlet response. The
 * one-time-code test computes the expected code itself with HmacSHA1, so it does not depend on the
 * helper's own calculation.
 */
package com.ellelio.admin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.sf.json.JSONObject;

import org.apache.commons.codec.binary.Base32;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.support.util.DBUtil;

public class CoreHelpersTest {

	@Test
	public void dbUtilParsesRequestParameters() {
		// Items are trimmed and empty items are dropped, so "1, 2,,3" gives [1, 2, 3]. null gives
		// an empty list rather than null.
		assertEquals(Arrays.asList(1, 2, 3), DBUtil.getParamIntList("1, 2,,3"));
		assertTrue(DBUtil.getParamIntList(null).isEmpty());
		assertEquals(Arrays.asList("a", "b"), DBUtil.getParamStringList(" a,b, "));
		// A blank number becomes 0 instead of throwing.
		assertEquals(0, DBUtil.getParamInt(" "));
		assertEquals(7, DBUtil.getParamInt("7"));
		assertTrue(DBUtil.getDBBoolean("on") && DBUtil.getDBBoolean("1") && DBUtil.getDBBoolean("true"));
		assertFalse(DBUtil.getDBBoolean(null) || DBUtil.getDBBoolean("0"));
		assertEquals("", DBUtil.getDBString(null));
		assertEquals(12, DBUtil.getDBInt(12L));
	}

	@Test
	public void pageEntityHoldsOnePage() {
		BasePageEntity<String> page = new BasePageEntity<String>();
		page.setPageEnity(2, 10, 25, Collections.singletonList("row 11"));
		assertEquals(2, page.getCurrentPage());
		assertEquals(10, page.getPageSize());
		assertEquals(25, page.getAllCounts());
		assertEquals("row 11", page.getResultList().get(0));
	}

	@Test
	public void googleAuthenticatorChecksCurrentCode() throws Exception {
		String secret = GoogleAuthenticator.generateSecretKey();
		// A new secret is the Base32 text of 10 bytes, that is 80 bits.
		assertEquals(10, new Base32().decode(secret).length);
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(new Base32().decode(secret), "HmacSHA1"));
		// The HMAC input is the Unix time in 30-second steps, written as an 8-byte big-endian
		// counter.
		byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000L).array());
		// SHA-1 gives 20 bytes, so h[19] is the last one. Its low 4 bits pick an offset from 0 to
		// 15. The 4 bytes there lose their sign bit, are reduced mod 1000000, and are zero-padded
		// to six digits.
		int o = h[19] & 0xF;
		int code = (ByteBuffer.wrap(h, o, 4).getInt() & 0x7FFFFFFF) % 1000000;
		assertTrue(GoogleAuthenticator.authcode(String.format("%06d", code), secret));
		// The next value in the code space and a non-digit input are both rejected.
		assertFalse(GoogleAuthenticator.authcode(String.format("%06d", (code + 1) % 1000000), secret));
		assertFalse(GoogleAuthenticator.authcode("abc", secret));
		// The account label op@host is URL-encoded, so @ appears as %40.
		assertTrue(GoogleAuthenticator.getQRBarcodeString("op", "host", secret).startsWith("otpauth://totp/op%40host?secret="));
	}

	@Test
	public void renderJsonWritesJsonText() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		JSONObject json = new JSONObject();
		json.put("code", 1);
		// Objects, lists and plain numbers are all written as their JSON text with a JSON content
		// type.
		WebAdminUtils.renderJson(response, json);
		assertEquals("{\"code\":1}", response.getContentAsString());
		assertTrue(response.getContentType().startsWith("application/json"));
		response = new MockHttpServletResponse();
		WebAdminUtils.renderJson(response, Arrays.asList("a", "b"));
		assertEquals("[\"a\",\"b\"]", response.getContentAsString());
		response = new MockHttpServletResponse();
		WebAdminUtils.renderJson(response, 0);
		assertEquals("0", response.getContentAsString());
	}

}
