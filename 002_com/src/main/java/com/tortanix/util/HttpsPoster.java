/*
 * Two static steps. initHttpsURLConnection installs a JVM-wide default socket factory built from a
 * JKS key store and a trust store, and post then sends a form body through HttpsURLConnection,
 * which picks up that factory. The steps share no state beyond that process-wide default. The
 * setup must therefore run before posting, and it applies to every HttpsURLConnection opened
 * afterwards.
 */
package com.tortanix.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Posts form bodies over two-way TLS: the client key store proves who we are, the trust store holds
 * the server certificate.
 */
public class HttpsPoster {

	/**
	 * Sets the default SSL socket factory of HttpsURLConnection from the two stores, both opened with
	 * the same password. A path is read as a file, or else as a class path resource.
	 */
	public static void initHttpsURLConnection(String password, String keyStorePath, String trustStorePath) throws Exception {
		char[] pwd = password.toCharArray();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		// The store password doubles as the key entry password, so the private key must be
		// protected by that same password.
		kmf.init(getKeyStore(keyStorePath, pwd), pwd);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(getKeyStore(trustStorePath, pwd));
		SSLContext ctx = SSLContext.getInstance("TLS");
		// A null SecureRandom lets the provider use its default source.
		ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
	}

	private static KeyStore getKeyStore(String path, char[] pwd) throws Exception {
		// A real file wins over a class path resource of the same name.
		InputStream in = new File(path).isFile() ? new FileInputStream(path)
				: HttpsPoster.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			throw new IOException("key store not found: " + path);
		}
		try {
			KeyStore ks = KeyStore.getInstance("JKS");
			ks.load(in, pwd);
			return ks;
		} finally {
			in.close();
		}
	}

	/**
	 * Posts body (UTF-8, form encoded) to url and returns the reply text.
	 */
	public static String post(String url, String body) throws IOException {
		// A plain http URL yields a connection that is not HTTPS, and this cast fails.
		HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
		OutputStream out = conn.getOutputStream();
		out.write(body.getBytes("UTF-8"));
		out.close();
		// For an error status, getInputStream throws IOException instead of returning the body.
		InputStream in = conn.getInputStream();
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) != -1;) {
				buf.write(b, 0, n);
			}
			return buf.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
