/*
 * Exercises the credit data client end to end against CreditDataServer on port 18443. A login
 * yields a token, then ter and das queries go through MerchantServer, the shared HttpsPosterClient
 * and a hand-built post. Other tests pin down how TerApi and DasApi turn beans into JSON, and how
 * TerBean's long constructor fills inherited fields.
 */
package com.tortanix.facade;

import static org.junit.Assert.*;

import com.br.landerix.DasBean;
import com.br.landerix.TerBean;
import com.tortanix.util.HttpsPoster;
import com.tortanix.util.HttpsPosterClient;
import com.tortanix.util.MD5Utils;
import com.tortanix.util.PropertiesUtil;

import java.net.BindException;
import java.net.URLEncoder;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.creditdata.CreditDataServer;

public class CreditDataTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		try {
			CreditDataServer.start(18443);
		} catch (BindException e) {
			// a stand-in is running already
		}
	}

	/**
	 * Logs in with fixed credentials; a reply code of "00" means success, and the reply carries
	 * the token used by later requests.
	 */
	private static String token(MerchantServer ms) throws Exception {
		JSONObject login = JSONObject.fromObject(ms.login("u1", "p1"));
		assertEquals("00", login.getString("code"));
		return login.getString("tokenid");
	}

	@Test
	public void loginThenTerAndDasQueries() throws Exception {
		MerchantServer ms = new MerchantServer();
		TerBean ter = new TerBean();
		ter.setApiType("ter");
		ter.setTokenid(token(ms));
		ter.setName("王小明");
		ter.setMarriage(Marriage.Married);
		JSONObject r = JSONObject.fromObject(ms.getApiData(ter));
		assertEquals("00", r.getString("code"));
		assertEquals("王小明", r.getJSONObject("data").getString("name"));
		assertEquals("Married", r.getJSONObject("data").getString("marriage"));

		DasBean das = new DasBean();
		das.setApiType("das");
		das.setTokenid(ter.getTokenid());
		das.setCard("6200000000000000000");
		r = JSONObject.fromObject(ms.getApiData(das));
		assertEquals("das", r.getString("apiType"));
		assertEquals("6200000000000000000", r.getJSONObject("data").getString("card"));
	}

	@Test
	public void sharedClientLogsInOnce() throws Exception {
		TerBean a = new TerBean();
		a.setApiType("ter");
		TerBean b = new TerBean();
		b.setApiType("ter");
		assertEquals("00", JSONObject.fromObject(HttpsPosterClient.getInstance().getResult(a)).getString("code"));
		HttpsPosterClient.getInstance().getResult(b);
		assertEquals(a.getTokenid(), b.getTokenid());
	}

	@Test
	public void brApiCheckCodeAndStores() throws Exception {
		MerchantServer ms = new MerchantServer();
		String tokenid = token(ms);
		String apiCode = PropertiesUtil.getStringValue("apiCode");
		String json = "{\"name\":\"张三\"}";
		// The form fields are tokenid, apiCode, URL-encoded jsonData, then checkCode, which is
		// appended below as md5(json + md5(apiCode + tokenid)).
		String body = "tokenid=" + tokenid + "&apiCode=" + apiCode + "&jsonData=" + URLEncoder.encode(json, "utf-8") + "&checkCode=";
		String url = PropertiesUtil.getStringValue("httpsDataUrl");
		// taken over the unencoded JSON: a code over the encoded text is refused
		assertEquals("00", JSONObject.fromObject(HttpsPoster.post(url, body + MD5Utils.genMd5(json + MD5Utils.genMd5(apiCode + tokenid)))).getString("code"));
		// "100005" is the reply code for a check code that does not match.
		assertEquals("100005", JSONObject.fromObject(HttpsPoster.post(url, body + MD5Utils.genMd5(URLEncoder.encode(json, "utf-8") + MD5Utils.genMd5(apiCode + tokenid)))).getString("code"));
		// stores are set up again before each post
		HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
		TerBean ter = new TerBean();
		ter.setApiType("ter");
		ter.setTokenid(tokenid);
		assertEquals("00", JSONObject.fromObject(ms.getApiData(ter)).getString("code"));
		// an apiType with no entry in MAP
		ter.setApiType("xyz");
		try {
			ms.getApiData(ter);
			fail();
		} catch (NullPointerException e) {
		}
	}

	@Test
	public void terJsonRules() {
		TerBean bean = new TerBean();
		bean.setAge(30);
		bean.setIncome(1500.0);
		bean.setName("n");
		// A fresh String instance, so the test shows an empty gid is dropped by its content rather
		// than by identity with the literal.
		bean.setGid(new String(""));
		HashMap<String, String> ext = new HashMap<String, String>();
		ext.put("name", "x");
		bean.setExtData(ext);
		JSONObject json = JSONObject.fromObject(new TerApi().getJson(bean));
		// Numbers come out as strings: int 30 as "30" and double 1500.0 as "1500.0".
		assertEquals("30", json.get("age"));
		assertEquals("1500.0", json.get("income"));
		assertEquals("n", json.get("name"));
		assertEquals("x", json.getJSONObject("ExtData").get("name"));
		assertFalse(json.has("gid"));
		json = JSONObject.fromObject(new TerApi().getJson(new TerBean()));
		// Unset numeric fields stay at 0 and are omitted, while ExtData is always present, even
		// when empty.
		assertFalse(json.has("age") || json.has("income") || json.has("refund_periods") || json.has("edu_att_num"));
		assertTrue(json.getJSONObject("ExtData").isEmpty());
		try {
			// TerApi accepts only a TerBean: a DasBean ends in ClassCastException.
			new TerApi().getJson(new DasBean());
			fail();
		} catch (ClassCastException e) {
		}
	}

	@Test
	public void dasJsonRules() {
		DasBean bean = new DasBean();
		bean.setIndex("i1");
		assertEquals("{\"index\":\"i1\"}", new DasApi().getJson(bean));
		try {
			new DasApi().getJson(new TerBean());
			fail();
		} catch (ClassCastException e) {
		}
	}

	@Test
	public void terBeanRules() {
		// Argument 4 becomes tokenid, argument 10 name and argument 37 marriage, as the checks
		// below confirm.
		TerBean bean = new TerBean("s", "a", "e", "t", "i", "c", null, null, null, "n", null, null, null, null, null, null, null, null, null, null,
				30, 0, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, 0, Marriage.Married, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		// Seen through the facade base type, setTokenid changes the same field TerBean reads, so
		// tokenid is inherited, not redeclared.
		MerchantBean asBase = bean;
		assertEquals("t", asBase.getTokenid());
		asBase.setTokenid("t2");
		assertEquals("t2", bean.getTokenid());
		assertEquals("n", bean.getName());
		assertEquals(Marriage.Married, bean.getMarriage());
		assertNull(bean.getMeal());
	}
}
