/*
 * Exercises the remoting helpers. HttpInvokerClientGroup and HttpInvokerProxyFactoryBean call a
 * Spring HTTP invoker exporter that runs on the JDK HttpServer, CommonWsClientWrapper is checked
 * for its outbound interceptors, and ServerAuthCallback is called directly with password
 * callbacks. The HTTP server is stopped in finally so its port is released.
 */
package com.pellavio.remote;

import static org.junit.Assert.*;

import com.pellavio.aop.IAspectInterceptor;
import com.pellavio.remote.httpinvoker.HttpInvokerClientGroup;
import com.pellavio.remote.httpinvoker.HttpInvokerProxyFactoryBean;
import com.pellavio.remote.webservice.auth.ServerAuthCallback;
import com.pellavio.remote.webservice.client.support.CommonWsClientWrapper;
import com.sun.net.httpserver.HttpServer;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.*;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import org.apache.cxf.binding.soap.saaj.SAAJOutInterceptor;
import org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor;
import org.apache.ws.security.WSPasswordCallback;
import org.aspectj.lang.JoinPoint;
import org.junit.Test;
import org.springframework.remoting.httpinvoker.SimpleHttpInvokerServiceExporter;

@SuppressWarnings("deprecation")
public class RemoteTest {

	/**
	 * Minimal contract that exporter and clients share, since both sides of the HTTP invoker must
	 * use the same interface.
	 */
	public interface Echo {
		String echo(String text);
	}

	@Test
	public void httpInvokerProxiesCallTheService() throws Exception {
		SimpleHttpInvokerServiceExporter exporter = new SimpleHttpInvokerServiceExporter();
		exporter.setService((Echo) text -> "echo " + text);
		exporter.setServiceInterface(Echo.class);
		exporter.afterPropertiesSet();
		// Port 0 lets the JDK pick a free port, which is read back below to build the URL; the
		// exporter serves as the handler for /echo.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/echo", exporter);
		server.start();
		final String url = "http://localhost:" + server.getAddress().getPort() + "/echo";
		try {
			// Every id maps to the same URL here, so the identity checks below test the group's
			// per-id caching rather than the routing.
			HttpInvokerClientGroup<Echo> group = new HttpInvokerClientGroup<Echo>() {
				protected String getServiceUrl(Serializable id) {
					return url;
				}
			};
			group.setInterfaceClazz(Echo.class);
			try {
				group.getObject(1);
				fail();
			} catch (NullPointerException e) {
				// reload() must run first
			}
			group.reload();
			assertEquals("echo a", group.getObject(1).echo("a"));
			// The same id returns the cached proxy, and a different id gets a separate proxy even
			// though the URL is the same.
			assertSame(group.getObject(1), group.getObject(1));
			assertNotSame(group.getObject(1), group.getObject(2));

			final List<String> log = new ArrayList<String>();
			HttpInvokerProxyFactoryBean factory = new HttpInvokerProxyFactoryBean();
			factory.setServiceUrl(url);
			factory.setServiceInterface(Echo.class);
			factory.setInterceptors(Collections.<IAspectInterceptor>singletonList(new IAspectInterceptor() {
				public void before(JoinPoint jp) {
					log.add("before " + jp.getSignature().getName());
				}

				public void afterReturning(JoinPoint jp) {
					log.add("after");
				}

				public void afterThrowing(JoinPoint jp, Exception e) {
					log.add("threw");
				}
			}));
			factory.afterPropertiesSet();
			assertEquals("echo b", ((Echo) factory.getObject()).echo("b"));
			// A successful call logs only before and afterReturning, in that order, and the join
			// point's signature names the interface method.
			assertEquals(Arrays.asList("before echo", "after"), log);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void wsClientWrapperAddsUsernameTokenOnlyWithUser() {
		// A username of one space counts as no user, so no interceptors are added; with a user,
		// SAAJOutInterceptor comes before WSS4JOutInterceptor.
		assertTrue(new CommonWsClientWrapper("http://localhost/ws", " ", "p").getJaxWsProxyFactoryBean()
				.getOutInterceptors().isEmpty());
		List<?> out = new CommonWsClientWrapper("http://localhost/ws", "u", "p").getJaxWsProxyFactoryBean()
				.getOutInterceptors();
		assertTrue(out.get(0) instanceof SAAJOutInterceptor && out.get(1) instanceof WSS4JOutInterceptor);
	}

	@Test
	public void serverAuthCallbackGivesKnownUsersTheirPassword() throws Exception {
		WSPasswordCallback known = new WSPasswordCallback("u", WSPasswordCallback.USERNAME_TOKEN);
		WSPasswordCallback unknown = new WSPasswordCallback("x", WSPasswordCallback.USERNAME_TOKEN);
		// Only a callback whose identifier is a known user gets a password; an unknown one keeps a
		// null password and does not fail.
		new ServerAuthCallback("u", "p").handle(new Callback[] { known, unknown });
		assertEquals("p", known.getPassword());
		assertNull(unknown.getPassword());
		try {
			new ServerAuthCallback(Collections.<String, String>emptyMap()).handle(new Callback[] { new NameCallback("n") });
			fail();
		} catch (ClassCastException e) {
			// every callback must be a WSPasswordCallback
		}
	}
}
