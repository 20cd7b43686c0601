/*
 * Turns the SMS service interface into plain SOAP calls over HttpURLConnection. A dynamic proxy
 * catches each interface call, uses the method name as the SOAP operation and the first argument
 * as the XML payload. call() then posts the envelope and pulls out the text of the first return
 * element. Object's own methods on the proxy are answered by the handler itself. I/O and XML
 * parsing errors come back as RemoteException.
 */
package com.ellelio.sms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.NodeList;

/**
 * Client of the SMS web service: each ISmsService4XML call is sent as a SOAP 1.1 request
 * (operation element in NAMESPACE, the XML text in arg0) to the port address, and the text of
 * the reply's return element is the result.
 */
public class SmsService4XMLImplServiceLocator {

	public static final String NAMESPACE = "http://impl.service.sms/";

	public ISmsService4XML getSmsService4XMLImplPort(URL portAddress) {
		return port(ISmsService4XML.class, portAddress);
	}

	/**
	 * A proxy of an SMS service interface whose calls go to portAddress as SOAP requests.
	 */
	public static <T> T port(Class<T> type, final URL portAddress) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				// toString, equals and hashCode run on the handler object, so they never cause a
				// network call.
				if (method.getDeclaringClass() == Object.class) {
					return method.invoke(this, args);
				}
				// Interface methods must take a String as their first argument. It becomes the
				// payload, and any further arguments are ignored.
				return call(portAddress, method.getName(), (String) args[0]);
			}
		}));
	}

	private static String call(URL portAddress, String operation, String xml) throws RemoteException {
		// The payload is XML-escaped, so it travels as the text of arg0 and not as child elements.
		// For example, "<a/>" is sent as "&lt;a/&gt;".
		String envelope = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<ns:" + operation + " xmlns:ns=\"" + NAMESPACE + "\"><arg0>" + StringEscapeUtils.escapeXml(xml)
				+ "</arg0></ns:" + operation + "></soap:Body></soap:Envelope>";
		try {
			HttpURLConnection conn = (HttpURLConnection) portAddress.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");
			// An empty quoted SOAPAction is sent. The operation is named only by the element
			// inside the body.
			conn.setRequestProperty("SOAPAction", "\"\"");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(envelope.getBytes("UTF-8"));
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			// getInputStream throws IOException on an HTTP error status, so a SOAP fault reply
			// surfaces as RemoteException rather than as a parsed result.
			try (InputStream in = conn.getInputStream()) {
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					body.write(buffer, 0, n);
				}
			}
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness is needed for getElementsByTagNameNS. With "*", the return
			// element matches whatever namespace the reply gives it.
			factory.setNamespaceAware(true);
			NodeList result = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body.toByteArray()))
					.getElementsByTagNameNS("*", "return");
			// A reply without a return element gives null. When there are several, only the first
			// is used.
			return result.getLength() == 0 ? null : result.item(0).getTextContent();
		} catch (IOException | javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
			throw new RemoteException("SMS web service call failed", e);
		}
	}

}
