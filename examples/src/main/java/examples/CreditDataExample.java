/*
 * Starts a local credit-data HTTPS server on port 18443, or reuses one already bound there, then
 * runs the TestClient and HttsPosterLoginAndQuery programs and two direct requests against it. A
 * login through MerchantServer yields the tokenid that both the das query and the raw post carry.
 * Only a server this run started is stopped at the end.
 */
package examples;

import com.br.landerix.DasBean;
import com.sun.net.httpserver.HttpsServer;
import com.tortanix.facade.MerchantServer;
import com.tortanix.util.HttpsPoster;
import com.tortanix.util.HttsPosterLoginAndQuery;
import com.tortanix.util.PropertiesUtil;
import com.tortanix.util.TestClient;

import java.net.BindException;

import net.sf.json.JSONObject;

import stubs.creditdata.CreditDataServer;

/**
 * 002_com against the credit-data stand-in: the part's own programs TestClient (shared client, "ter")
 * and HttsPosterLoginAndQuery (login, "ter" query, indented print), a "das" query, and a request with
 * a wrong check code, which the server refuses.
 */
public class CreditDataExample {

	public static void main(String[] args) throws Exception {
		HttpsServer standIn = null;
		try {
			standIn = CreditDataServer.start(18443);
		} catch (BindException e) {
			System.out.println("using the stand-in already running on port 18443");
		}
		System.out.println("== TestClient");
		TestClient.main(args);
		System.out.println("== HttsPosterLoginAndQuery");
		HttsPosterLoginAndQuery.main(args);

		MerchantServer ms = new MerchantServer();
		// login returns a JSON string, and getString throws when it has no tokenid key, so a
		// failed login ends the run here.
		String tokenid = JSONObject.fromObject(ms.login("demo", "demo")).getString("tokenid");
		DasBean das = new DasBean();
		das.setApiType("das");
		das.setTokenid(tokenid);
		das.setId("000000199001010000");
		das.setName("王小明");
		das.setCard("6200000000000000000");
		das.setIndex("score");
		System.out.println("== das: " + ms.getApiData(das));

		// The form body is assembled by hand, and %7B%7D is the URL-encoded empty object {}, so
		// checkCode=0 is the only odd field in the request.
		String body = "tokenid=" + tokenid + "&apiCode=" + PropertiesUtil.getStringValue("apiCode") + "&jsonData=%7B%7D&checkCode=0";
		System.out.println("== wrong check code: " + HttpsPoster.post(PropertiesUtil.getStringValue("httpsDasDataUrl"), body));
		if (standIn != null) {
			standIn.stop(0);
		}
	}
}
