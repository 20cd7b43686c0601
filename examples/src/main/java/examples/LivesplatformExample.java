/*
 * Signs and posts one bank-card request through ServeService.getParam and post against a local
 * livesplatform server on port 8080, reusing a server already bound there. It then serves
 * GeneralController through a Spring DispatcherServlet in Jetty on a free port and calls its
 * api/testBankCard URL. Key files are found by a path relative to the working directory, and only
 * a server this run started is stopped at the end.
 */
package examples;

import com.pellavio.livesplatformweb.GeneralController;
import com.pellavio.livesplatformweb.ServeService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

import stubs.livesplatform.LivesplatformServer;

/**
 * 003_com against the livesplatform stand-in at the address 003 names (localhost:8080): the
 * ServeService.getParam/post round trip, then GeneralController served by a DispatcherServlet in
 * Jetty answering an api/testBankCard request. Run from the repository root: the test keys are read
 * from stubs/src/main/resources/livesplatform/.
 */
public class LivesplatformExample {
	/**
	 * A relative path: the program only finds the .pfx and .cer files when it runs from the
	 * repository root.
	 */
	static final String KEYS = "stubs/src/main/resources/livesplatform/";

	public static void main(String[] args) throws Exception {
		HttpServer standIn = null;
		try {
			standIn = LivesplatformServer.start(8080);
		} catch (BindException e) {
			System.out.println("using the stand-in already running on port 8080");
		}
		// Takes the plain fields as a query string, the XML data content, the private .pfx key and
		// its password; the returned string is what post sends together with the public
		// certificate.
		String params = ServeService.getParam("version=4.0.0&member_id=M1&terminal_id=T1&txn_type=3001&txn_sub_type=01341&data_type=xml",
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?><data_content><acc_no>6200000000000000000</acc_no></data_content>",
				KEYS + "m_pri.pfx", "YOUR_KEY_PASSWORD");
		System.out.println("== ServeService reply: " + ServeService.post(ServeService.postUrl, params, KEYS + "pellavio_pub.cer"));

		// Static fields, so they must be set before the request below reaches the controller;
		// every GeneralController in this JVM shares them.
		GeneralController.keyPath = KEYS + "m_pri.pfx";
		GeneralController.cerPath = KEYS + "pellavio_pub.cer";
		AnnotationConfigWebApplicationContext ctx = new AnnotationConfigWebApplicationContext();
		ctx.register(GeneralController.class);
		// Port 0 makes the OS pick a free port, which is read from the connector after start.
		Server jetty = new Server(new InetSocketAddress("localhost", 0));
		ServletContextHandler handler = new ServletContextHandler();
		handler.addServlet(new ServletHolder(new DispatcherServlet(ctx)), "/");
		jetty.setHandler(handler);
		jetty.start();
		int port = ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
		URL url = new URL("http://localhost:" + port + "/api/testBankCard?version=4.0.0&member_id=M1&terminal_id=T1&txn_type=3001"
				+ "&txn_sub_type=01341&data_type=json&acc_no=6200000000000000000&mobile=13800000000&id_holder=" + URLEncoder.encode("张三", "UTF-8"));
		InputStream in = url.openStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		// Reads until read returns -1, the end of the stream, collecting the whole body before
		// decoding it.
		for (int n; (n = in.read(b)) != -1;) {
			buf.write(b, 0, n);
		}
		in.close();
		// ISO-8859-1 maps every byte to one character, so decoding never fails, but non-Latin text
		// in the reply prints as mixed-up characters.
		System.out.println("== api/testBankCard reply: " + buf.toString("ISO-8859-1"));
		jetty.stop();
		if (standIn != null) {
			standIn.stop(0);
		}
	}
}
