/*
 * Stand-in for the remote HTTPS credit-data API that 002_com (com.tortanix.facade.MerchantServer)
 * logs in to and queries; that server cannot be had here. Plain JDK HttpsServer, two-way TLS with
 * the test stores in creditdata/ (password "changeit").
 *   POST /api/login  userName, password, apiCode      -> {"code":"00","tokenid":"<userName>_<n>"}
 *   POST /api/ter | /api/das  tokenid, apiCode, jsonData, checkCode
 *        -> {"code":"00","apiType":..,"data":{the string fields of jsonData}} when checkCode = md5(jsonData + md5(apiCode + tokenid)),
 *           {"code":"100007",..} for an unknown tokenid, {"code":"100005",..} for a wrong check code.
 * Run: java stubs.creditdata.CreditDataServer [port]   (default 18443)
 */
package stubs.creditdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class CreditDataServer implements HttpHandler {
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();
	private final AtomicInteger seq = new AtomicInteger();

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 18443);
		System.out.println("credit-data stand-in listening on https://localhost:" + (args.length > 0 ? args[0] : "18443") + "/api/");
	}

	public static HttpsServer start(int port) throws Exception {
		char[] pwd = "changeit".toCharArray();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store("creditdata/server.jks", pwd), pwd);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(store("creditdata/server-trust.jks", pwd));
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ctx) {
			@Override
			public void configure(HttpsParameters params) {
				params.setNeedClientAuth(true);
			}
		});
		server.createContext("/api/", new CreditDataServer());
		server.start();
		return server;
	}

	private static KeyStore store(String name, char[] pwd) throws Exception {
		KeyStore ks = KeyStore.getInstance("JKS");
		try (InputStream in = CreditDataServer.class.getClassLoader().getResourceAsStream(name)) {
			ks.load(in, pwd);
		}
		return ks;
	}

	@Override
	public void handle(HttpExchange ex) {
		try {
			Map<String, String> p = form(ex.getRequestBody());
			String api = ex.getRequestURI().getPath().substring("/api/".length());
			String reply;
			if ("login".equals(api)) {
				String user = p.get("userName");
				if (user == null || user.isEmpty()) {
					reply = "{\"code\":\"100001\",\"message\":\"userName missing\"}";
				} else {
					String tokenid = user + "_" + seq.incrementAndGet();
					tokens.add(tokenid);
					reply = "{\"code\":\"00\",\"tokenid\":\"" + tokenid + "\"}";
				}
			} else if (!tokens.contains(p.get("tokenid"))) {
				reply = "{\"code\":\"100007\",\"message\":\"tokenid invalid\"}";
			} else if (!md5(p.get("jsonData") + md5(p.get("apiCode") + p.get("tokenid"))).equals(p.get("checkCode"))) {
				reply = "{\"code\":\"100005\",\"message\":\"checkCode error\"}";
			} else {
				// echoes each string field it was sent (first of a name wins; arrays are left out)
				Map<String, String> data = new LinkedHashMap<String, String>();
				Matcher m = Pattern.compile("\"(\\w+)\":(\"(?:[^\"\\\\]|\\\\.)*\")").matcher(p.get("jsonData"));
				while (m.find()) {
					if (!data.containsKey(m.group(1))) {
						data.put(m.group(1), m.group(2));
					}
				}
				StringBuilder sb = new StringBuilder();
				for (Map.Entry<String, String> e : data.entrySet()) {
					sb.append(sb.length() == 0 ? "" : ",").append('"').append(e.getKey()).append("\":").append(e.getValue());
				}
				reply = "{\"code\":\"00\",\"apiType\":\"" + api + "\",\"swift_number\":\"" + p.get("tokenid") + "_"
						+ seq.incrementAndGet() + "\",\"data\":{" + sb + "}}";
			}
			byte[] out = reply.getBytes("UTF-8");
			ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			ex.sendResponseHeaders(200, out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			ex.close();
		}
	}

	private static Map<String, String> form(InputStream in) throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) != -1;) {
			buf.write(b, 0, n);
		}
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : buf.toString("UTF-8").split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
			}
		}
		return map;
	}

	static String md5(String s) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
			sb.append(String.format("%02x", b & 0xFF));
		}
		return sb.toString();
	}
}
