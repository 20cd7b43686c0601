/*
 * Turns the message fields into a flat XML string with dom4j, one child element per field in a
 * fixed order, ready to send as the SMS request.
 */
package com.ellelio.admin.support.util;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Builds the request XML of the 大汉三通 SMS web service.
 */
public class WebServiceXmlUtil {

	/**
	 * &lt;message&gt; with account, password (already MD5), msgid, phones (comma list), content,
	 * sign, subcode and sendtime; empty strings give empty elements.
	 */
	public String DocXml(String account, String password, String msgid, String phones, String content, String sign,
			String subcode, String sendtime) {
		Document doc = DocumentHelper.createDocument();
		// Declares UTF-8 in the XML header; the result is a Java string, so it has to be sent
		// encoded as UTF-8 to match.
		doc.setXMLEncoding("UTF-8");
		Element message = doc.addElement("message");
		message.addElement("account").setText(account);
		message.addElement("password").setText(password);
		message.addElement("msgid").setText(msgid);
		message.addElement("phones").setText(phones);
		message.addElement("content").setText(content);
		message.addElement("sign").setText(sign);
		message.addElement("subcode").setText(subcode);
		// dom4j escapes characters such as & and < in element text, so content needs no escaping
		// beforehand.
		message.addElement("sendtime").setText(sendtime);
		return doc.asXML();
	}

}
