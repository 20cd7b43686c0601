/*
 * Stand-in for the livesplatform API that 003_com (ServeService, GeneralController) posts to at
 * http://localhost:8080/livesplatform/api/backTransRequest; that server cannot be had here.
 * Plain JDK HttpServer. It turns the hex data_content back into text (RSA with the merchant's public
 * certificate livesplatform/m_pub.cer, then Base64) and answers, the same way round, with a reply
 * encrypted by its own private key livesplatform/pellavio_pri.pfx (password "changeit"), which the
 * client opens with livesplatform/pellavio_pub.cer. The reply is
 *   {"resp_code":"0000","resp_msg":"ok","txn_type":..,"data_content":<request text>}
 * A data_content it cannot decrypt gets HTTP 400.
 * Run: java stubs.livesplatform.LivesplatformServer [port]   (default 8080)
 */
package stubs.livesplatform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class LivesplatformServer implements HttpHandler {
	private final Key merchantPublic;
	private final Key platformPrivate;

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		start(port);
		System.out.println("livesplatform stand-in listening on http://localhost:" + port + "/livesplatform/api/backTransRequest");
	}

	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/livesplatform/api/backTransRequest", new LivesplatformServer());
		server.start();
		return server;
	}

	LivesplatformServer() throws Exception {
		ClassLoader cl = getClass().getClassLoader();
		try (InputStream in = cl.getResourceAsStream("livesplatform/m_pub.cer")) {
			merchantPublic = CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
		}
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = cl.getResourceAsStream("livesplatform/pellavio_pri.pfx")) {
			ks.load(in, "changeit".toCharArray());
		}
		platformPrivate = ks.getKey(ks.aliases().nextElement(), "changeit".toCharArray());
	}

	@Override
	public void handle(HttpExchange ex) {
		try {
			Map<String, String> p = new HashMap<String, String>();
			for (String pair : new String(read(ex.getRequestBody()), "UTF-8").split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					p.put(pair.substring(0, i), pair.substring(i + 1));
				}
			}
			String hex = p.get("data_content");
			int status = 200;
			byte[] out;
			try {
				byte[] data = new byte[hex.length() / 2];
				for (int i = 0; i < data.length; i++) {
					data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
				}
				String text = new String(Base64.getMimeDecoder().decode(crypt(Cipher.DECRYPT_MODE, merchantPublic, data)), "UTF-8");
				String reply = "{\"resp_code\":\"0000\",\"resp_msg\":\"ok\",\"txn_type\":\"" + p.get("txn_type")
						+ "\",\"data_content\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
				StringBuilder sb = new StringBuilder();
				for (byte b : crypt(Cipher.ENCRYPT_MODE, platformPrivate, Base64.getEncoder().encode(reply.getBytes("UTF-8")))) {
					sb.append(String.format("%02x", b & 0xFF));
				}
				out = sb.toString().getBytes("UTF-8");
			} catch (Exception e) {
				status = 400;
				out = ("data_content cannot be decrypted: " + e).getBytes("UTF-8");
			}
			ex.sendResponseHeaders(status, out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			ex.close();
		}
	}

	private static byte[] read(InputStream in) throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) != -1;) {
			buf.write(b, 0, n);
		}
		return buf.toByteArray();
	}

	private static byte[] crypt(int mode, Key key, byte[] data) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(mode, key);
		int size = ((RSAKey) key).getModulus().bitLength() / 8;
		int block = mode == Cipher.ENCRYPT_MODE ? size - 11 : size;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i += block) {
			out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
		}
		return out.toByteArray();
	}
}
