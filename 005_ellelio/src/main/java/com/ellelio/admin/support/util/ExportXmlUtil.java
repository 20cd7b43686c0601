/*
 * Moves JDOM documents in and out of the web layer. exportXml pretty-prints a document into the
 * response as a named UTF-8 attachment. parserXml builds a document from an uploaded file after
 * rejecting an empty one.
 */
package com.ellelio.admin.support.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

/**
 * XML导出导入工具类 (portal, plugin and report definitions).
 */
public class ExportXmlUtil {

	/**
	 * Sends the document as a UTF-8 XML download named fileName.
	 */
	public static void exportXml(Document doc, HttpServletRequest request, HttpServletResponse response, String fileName)
			throws Exception {
		response.setContentType("application/xml;charset=UTF-8");
		response.setHeader("Content-Disposition",
				"attachment; filename=" + URLEncoder.encode(fileName, "UTF-8").replace("+", "%20"));
		try (OutputStream out = response.getOutputStream()) {
			new XMLOutputter(Format.getPrettyFormat().setEncoding("UTF-8")).output(doc, out);
		}
	}

	/**
	 * Reads an uploaded XML file; an empty upload throws.
	 */
	public static Document parserXml(ServletContext servletContext, CommonsMultipartFile file, HttpServletRequest request)
			throws Exception {
		if (file == null || file.isEmpty()) {
			// Gives the page a readable message instead of letting the parser fail on an empty
			// input.
			throw new Exception("导入失败，导入文件为空");
		}
		// try-with-resources closes the upload stream even when parsing throws.
		try (InputStream in = file.getInputStream()) {
			SAXBuilder builder = new SAXBuilder();
			// With external entities and external DTD loading off, the parser does not fetch files
			// or URLs named inside the uploaded XML; a document that declares a DTD still parses,
			// without its definitions.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return builder.build(in);
		}
	}

}
