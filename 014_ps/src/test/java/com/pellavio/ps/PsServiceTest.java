/*
 * Starts three CXF SOAP endpoints on one free local port, one per service interface and each
 * backed by its own Ps, then calls each one through a generated client proxy and reads each WSDL.
 * The calls check that the JAXB entities travel in both directions. The WSDL checks pin the
 * operation names and target namespaces that the interfaces declare. All endpoints are destroyed
 * in finally so the port is freed even if an assertion fails.
 */
package com.pellavio.ps;

import static org.junit.Assert.*;

import com.pellavio.ps.entity.idcard.IdCardInfo;
import com.pellavio.ps.entity.mail.EmailInfo;
import com.pellavio.ps.entity.mail.EmailRecordLog;
import com.pellavio.ps.entity.sms.MobileInfo;
import com.pellavio.ps.entity.sms.RecordLog;
import com.pellavio.ps.ws.IEmailService;
import com.pellavio.ps.ws.IIdCardService;
import com.pellavio.ps.ws.IMobileService;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.*;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.junit.Test;

public class PsServiceTest {
	static {
		// CXF 2.7's Spring class helper calls an AopUtils method that Spring 4 no longer has
		System.setProperty("org.apache.cxf.useSpringClassHelpers", "false");
	}

	/**
	 * One class implements all three contracts so any endpoint can take a fresh instance; each
	 * endpoint exposes only the methods of the interface it was created with.
	 */
	public static class Ps implements IMobileService, IEmailService, IIdCardService {
		public int sendMobileServer(MobileInfo info, RecordLog log) {
			// Message length plus operator length: "code 1234" (9) plus "op" (2) gives the 11 the
			// test expects.
			return info.getMsgText().length() + log.getOperator().length();
		}

		public boolean sendEmailServer(EmailInfo info, EmailRecordLog log) {
			// True only when the address contains "@" and the source system is exactly "admin".
			return info.getToAddress().contains("@") && "admin".equals(log.getSourceSys());
		}

		public IdCardInfo sendIdCardCheck(String idCardNo, String name) {
			IdCardInfo info = new IdCardInfo();
			info.setIdCardNo(idCardNo);
			info.setName(name);
			info.setResult("match");
			return info;
		}
	}

	/**
	 * Builds a JAX-WS client proxy for the interface at url, with a new factory and proxy on every
	 * call.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T client(String url, Class<T> type) {
		JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
		factory.setAddress(url);
		return factory.create(type);
	}

	@Test
	public void servicesAnswerOverSoap() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		String base = "http://localhost:" + socket.getLocalPort();
		socket.close();
		List<Server> servers = new ArrayList<Server>();
		for (Class<?> type : new Class<?>[] { IMobileService.class, IEmailService.class, IIdCardService.class }) {
			JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
			factory.setServiceClass(type);
			// Each endpoint gets its own path under the shared port, named after the interface's
			// simple name, and the client URLs below must match it.
			factory.setAddress(base + "/" + type.getSimpleName());
			factory.setServiceBean(new Ps());
			servers.add(factory.create());
		}
		try {
			MobileInfo sms = new MobileInfo();
			sms.setMsgText("code 1234");
			RecordLog smsLog = new RecordLog();
			smsLog.setOperator("op");
			assertEquals(11, client(base + "/IMobileService", IMobileService.class).sendMobileServer(sms, smsLog));
			EmailInfo mail = new EmailInfo();
			mail.setToAddress("a@localhost");
			EmailRecordLog mailLog = new EmailRecordLog();
			mailLog.setSourceSys("admin");
			assertTrue(client(base + "/IEmailService", IEmailService.class).sendEmailServer(mail, mailLog));
			IdCardInfo card = client(base + "/IIdCardService", IIdCardService.class).sendIdCardCheck("110", "Li");
			assertEquals("110 Li match", card.getIdCardNo() + " " + card.getName() + " " + card.getResult());
			// operation names and namespaces as the contracts declare them
			assertTrue(wsdl(base + "/IIdCardService").contains("targetNamespace=\"org.pellavio.service.idcard\""));
			String mobile = wsdl(base + "/IMobileService");
			assertTrue(mobile.contains("targetNamespace=\"http://ws.ps.pellavio.com/\"") && mobile.contains("name=\"sendSMS\""));
			assertTrue(wsdl(base + "/IEmailService").contains("name=\"sendEmail\""));
		} finally {
			for (Server server : servers)
				server.destroy();
		}
	}

	private static String wsdl(String url) throws Exception {
		InputStream in = new URL(url + "?wsdl").openStream();
		// The \A delimiter matches only at the start of input, so next() returns the whole stream
		// as one token.
		String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		return text;
	}
}
