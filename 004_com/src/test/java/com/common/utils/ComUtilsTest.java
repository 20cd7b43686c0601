/*
 * Checks the shared utilities: error-code texts, RSA encryption and signing through RSAUtils,
 * properties loading, and Pagination's page numbers and HTML.
 */
package com.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.client.utils.AGSAdaptorRspCode;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.Test;

public class ComUtilsTest {

	@Test
	public void errorCodeText() {
		// codeExplain takes the code's name, so the enum constant's name() works as well as a
		// literal.
		assertEquals("验签不成功", AGSAdaptorRspCode.codeExplain("AGS0004"));
		assertEquals("验签不成功", AGSAdaptorRspCode.codeExplain(AGSAdaptorRspCode.AGS0004.name()));
		assertEquals("商户订单号重复", AGSAdaptorRspCode.codeExplain("GT36"));
		// declared but not mapped, unknown, null and lower case all get the fallback text
		for (String code : new String[] {"AGS0085", "AGS0089", "AGS0202", "AGS0204", "AGS9999", null, "ags0001"}) {
			assertEquals("没有找到错误码", AGSAdaptorRspCode.codeExplain(code));
		}
	}

	@Test
	public void rsaEncryptDecryptSignVerify() throws Exception {
		RSAEntityVO keys = RSAUtils.GenerateKeyPair();
		PublicKey pub = RSAUtils.getPublicKey(Base64.getEncoder().encodeToString(keys.getPublicKey().getEncoded()));
		PrivateKey pri = RSAUtils.getPrivateKey(Base64.getEncoder().encodeToString(keys.getPrivateKey().getEncoded()));
		StringBuilder text = new StringBuilder();
		// Each round adds 15 or 16 UTF-8 bytes, 470 bytes over 30 rounds.
		for (int i = 0; i < 30; i++) {
			text.append("代付 payout ").append(i); // longer than one 117-byte block
		}
		String secret = RSAUtils.encrypt(text.toString(), pub, true);
		// The MIME decoder tolerates any line breaks the Base64 cipher text may contain.
		String clear = RSAUtils.decrypt(Base64.getMimeDecoder().decode(secret), pri, true);
		assertEquals(text.toString(), RSAUtils.base64DecodeMsg(clear)); // decrypt returns Base64 of the text
		// The reverse direction, from private key to public key, also round-trips.
		secret = RSAUtils.encrypt("abc", pri, true);
		assertEquals("abc", RSAUtils.base64DecodeMsg(RSAUtils.decrypt(Base64.getMimeDecoder().decode(secret), pub, true)));
		byte[] sign = RSAUtils.sign("abc".getBytes("UTF-8"), pri);
		assertTrue(RSAUtils.verify("abc".getBytes("UTF-8"), pub, sign));
		// A changed message fails verification against the same signature.
		assertFalse(RSAUtils.verify("abd".getBytes("UTF-8"), pub, sign));
		assertEquals("YWJj", RSAUtils.base64EncodeMsg("abc"));
	}

	@Test
	public void propertiesReader() {
		assertEquals("pellavio", PropertiesUtil.readValue("test.properties", "name"));
		assertEquals("8443", PropertiesUtil.getProperties("test.properties").getProperty("port"));
		assertNull(PropertiesUtil.readValue("test.properties", "missing"));
		// A missing file gives null and an empty Properties rather than an exception.
		assertNull(PropertiesUtil.readValue("missing.properties", "name"));
		assertTrue(PropertiesUtil.getProperties("missing.properties").isEmpty());
	}

	@Test
	public void pager() {
		// 35 rows at 10 per page make 4 pages; on page 2 the previous link loads page 1 and the
		// next link loads page 3.
		Pagination<String> page = new Pagination<String>().setPageSize(10).setTotal(35).setPage(2)
				.setRows(Arrays.asList("a"));
		String html = page.getPageTool();
		assertTrue(html.contains("2/4") && html.contains("loadGrid(1);\">上一页") && html.contains("loadGrid(3);\">下一页"));
		assertEquals(Arrays.asList(1, 2, 3, 4), page.getPageNumList());
		// With no rows at all the HTML is empty, whatever total says.
		assertEquals("", page.setRows(Collections.<String>emptyList()).getPageTool());
		// The page count rounds up: 31 rows need 4 pages, and 30 rows need exactly 3.
		assertEquals(4, Pagination.getPageCount(31, 10));
		assertEquals(3, Pagination.getPageCount(30, 10));
		// more than 9 pages: a window of 9 around the current page
		page.setTotal(200).setPage(12);
		assertEquals(Arrays.asList(8, 9, 10, 11, 12, 13, 14, 15, 16), page.getPageNumList());
		// On the last of 20 pages the window cannot be centred, so its ninth entry is 20.
		assertEquals(Integer.valueOf(20), page.setPage(20).getPageNumList().get(8));
	}
}
