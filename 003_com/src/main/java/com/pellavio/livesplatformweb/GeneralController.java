/*
 * Handles api/testBankCard by reading the request parameters and packing the transaction fields as
 * XML or JSON, chosen by data_type. The packed content is base64-encoded, encrypted with the
 * private key from keyPath, and POSTed with the plain routing fields to postUrl. The response is
 * decrypted with the certificate at cerPath, base64-decoded and written back to the caller. The
 * public static key paths and URL are read on every request, so reassigning them changes all later
 * calls.
 */
package com.pellavio.livesplatformweb;

import com.pellavio.livesplatform.util.Base64Util;
import com.pellavio.livesplatform.util.RequestUtil;
import com.pellavio.livesplatform.util.RsaCodingUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping(value = "api")
public class GeneralController {
	Log logger = LogFactory.getLog(getClass());

	/**
	 * These fields are static and non-final, so a change made from anywhere affects every request
	 * that follows.
	 */
	public static String keyPath = "E:/data/pellavio4/fi/livesplatform-key/m_pri.pfx";
	public static String keyPwd = "YOUR_KEY_PASSWORD";
	public static String cerPath = "E:/data/pellavio4/fi/livesplatform-key/pellavio_pub.cer";
	 public static String postUrl = "http://localhost:8080/livesplatform/api/backTransRequest";
	

	@RequestMapping(value = "testBankCard")
	public void getAllInfo(HttpServletRequest request, Writer writer) throws IOException {
		// This must run before the first parameter is read, otherwise the container decodes
		// parameters with its default charset.
		request.setCharacterEncoding("utf-8");

		String version = RequestUtil.getRequestIgnoreCaseParameter(request, "version");
		String terminalId = RequestUtil.getRequestIgnoreCaseParameter(request, "terminal_id");
		String txnType = RequestUtil.getRequestIgnoreCaseParameter(request, "txn_type");
		String txnSubType = RequestUtil.getRequestIgnoreCaseParameter(request, "txn_sub_type");
		String memberId = RequestUtil.getRequestIgnoreCaseParameter(request, "member_id");
		String dataType = RequestUtil.getRequestIgnoreCaseParameter(request, "data_type");

		String bizType = RequestUtil.getRequestIgnoreCaseParameter(request, "biz_type");
		String trans_serial_no = RequestUtil.getRequestIgnoreCaseParameter(request, "trans_serial_no");
		String trans_id = RequestUtil.getRequestIgnoreCaseParameter(request, "trans_id");
		String acc_no = RequestUtil.getRequestIgnoreCaseParameter(request, "acc_no");
		String id_card_type = RequestUtil.getRequestIgnoreCaseParameter(request, "id_card_type");
		String id_holder = RequestUtil.getRequestIgnoreCaseParameter(request, "id_holder");
		// Only the holder name is percent-encoded, so "a b" is sent as "a+b". URLEncoder throws
		// NullPointerException if the parameter is absent.
		id_holder = URLEncoder.encode(id_holder, "UTF-8");
		
		String mobile = RequestUtil.getRequestIgnoreCaseParameter(request, "mobile");
		String id_card = RequestUtil.getRequestIgnoreCaseParameter(request, "id_card");
		String card_type = RequestUtil.getRequestIgnoreCaseParameter(request, "card_type");
		String acc_pwd = RequestUtil.getRequestIgnoreCaseParameter(request, "acc_pwd");
		String valid_date = RequestUtil.getRequestIgnoreCaseParameter(request, "valid_date");
		String valid_no = RequestUtil.getRequestIgnoreCaseParameter(request, "valid_no");
		
		String pay_code = RequestUtil.getRequestIgnoreCaseParameter(request, "pay_code");
		String trade_date = RequestUtil.getRequestIgnoreCaseParameter(request, "trade_date");
		String clientIp = RequestUtil.getRequestIgnoreCaseParameter(request, "clientIp");

		// --构造接入内容xml/json--//
		StringBuilder sb = new StringBuilder();
		String data_content = null;
		// Any other data_type leaves sb empty, and the empty content is still encoded, encrypted
		// and posted.
		if ("xml".equals(dataType)) {
			sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			sb.append("<data_content>");
			// xmlText passes null through, and StringBuilder.append writes a null String as
			// "null", so a missing mobile gives <mobile>null</mobile>.
			sb.append("<txn_sub_type>").append(xmlText(txnSubType)).append("</txn_sub_type>");
			sb.append("<biz_type>").append(xmlText(bizType)).append("</biz_type>");
			sb.append("<terminal_id>").append(xmlText(terminalId)).append("</terminal_id>");
			sb.append("<member_id>").append(xmlText(memberId)).append("</member_id>");
			sb.append("<trans_serial_no>").append(xmlText(trans_serial_no)).append("</trans_serial_no>");
			sb.append("<trans_id>").append(xmlText(trans_id)).append("</trans_id>");
			sb.append("<acc_no>").append(xmlText(acc_no)).append("</acc_no>");
			sb.append("<id_card_type>").append(xmlText(id_card_type)).append("</id_card_type>");
			sb.append("<id_card>").append(xmlText(id_card)).append("</id_card>");
			sb.append("<id_holder>").append(xmlText(id_holder)).append("</id_holder>");
			sb.append("<mobile>").append(xmlText(mobile)).append("</mobile>");
			sb.append("<card_type>").append(xmlText(card_type)).append("</card_type>");
			sb.append("<acc_pwd>").append(xmlText(acc_pwd)).append("</acc_pwd>");
			sb.append("<valid_date>").append(xmlText(valid_date)).append("</valid_date>");
			sb.append("<valid_no>").append(xmlText(valid_no)).append("</valid_no>");
			sb.append("<pay_code>").append(xmlText(pay_code)).append("</pay_code>");
			sb.append("<trade_date>").append(xmlText(trade_date)).append("</trade_date>");
			sb.append("<clientIp>").append(xmlText(clientIp)).append("</clientIp>");
			sb.append("</data_content>");
		} else if ("json".equals(dataType)) {
			sb.append("{");
			// Each field after the first starts with a comma, which keeps the object valid in this
			// fixed order. A missing value is written as "null" inside the quotes.
			sb.append("\"txn_sub_type\":\"").append(jsonText(txnSubType)).append("\"");
			sb.append(",\"biz_type\":\"").append(jsonText(bizType)).append("\"");
			sb.append(",\"terminal_id\":\"").append(jsonText(terminalId)).append("\"");
			sb.append(",\"member_id\":\"").append(jsonText(memberId)).append("\"");
			sb.append(",\"trans_serial_no\":\"").append(jsonText(trans_serial_no)).append("\"");
			sb.append(",\"trans_id\":\"").append(jsonText(trans_id)).append("\"");
			sb.append(",\"acc_no\":\"").append(jsonText(acc_no)).append("\"");
			sb.append(",\"id_card_type\":\"").append(jsonText(id_card_type)).append("\"");
			sb.append(",\"id_card\":\"").append(jsonText(id_card)).append("\"");
			sb.append(",\"id_holder\":\"").append(jsonText(id_holder)).append("\"");
			sb.append(",\"mobile\":\"").append(jsonText(mobile)).append("\"");
			sb.append(",\"card_type\":\"").append(jsonText(card_type)).append("\"");
			sb.append(",\"acc_pwd\":\"").append(jsonText(acc_pwd)).append("\"");
			sb.append(",\"valid_date\":\"").append(jsonText(valid_date)).append("\"");
			sb.append(",\"valid_no\":\"").append(jsonText(valid_no)).append("\"");
			sb.append(",\"pay_code\":\"").append(jsonText(pay_code)).append("\"");
			sb.append(",\"trade_date\":\"").append(jsonText(trade_date)).append("\"");
			sb.append(",\"clientIp\":\"").append(jsonText(clientIp)).append("\"");
			sb.append("}");
		}
		data_content = sb.toString();

		// --data_content需要base64编码--//
		// --私钥加密--//
		data_content = RsaCodingUtil.encryptByPriPfxFile(Base64Util.encode(data_content), keyPath, keyPwd);

		String params = "version=%s&member_id=%s&terminal_id=%s&txn_type=%s&txn_sub_type=%s&data_type=%s&data_content=%s";
		// Values are inserted exactly as given, and String.format renders any null argument as the
		// text "null".
		params = String.format(params, version, memberId, terminalId, txnType, txnSubType, dataType, data_content);
		System.out.println("加密后的所有字符串:" + params);
		// --后台post方式调用--//
		URL url = new URL(postUrl);
		HttpURLConnection urlconn = (HttpURLConnection) url.openConnection();
		urlconn.setRequestMethod("POST");
		urlconn.setDoOutput(true);
		// getBytes() with no argument uses the platform default charset, not UTF-8.
		urlconn.getOutputStream().write(params.getBytes());
		// Closing the output stream ends the request body before the response is requested.
		urlconn.getOutputStream().close();

		urlconn.getInputStream();
		BufferedReader rd = new BufferedReader(new InputStreamReader(urlconn.getInputStream()));
		StringBuffer sbf = new StringBuffer();
		String line;
		// readLine drops line terminators, so a multi-line response is joined without separators
		// before it is decrypted.
		while ((line = rd.readLine()) != null) {
			sbf.append(line);
		}
		System.out.println("sbflength====" + sbf.toString().length());
		System.out.println(sbf.toString());
		System.out.println(sbf.length());

		String returnContent = "";
		if (sbf != null) {
			returnContent = sbf.toString();
			// --公钥解密--//
			returnContent = RsaCodingUtil.decryptByPubCerFile(returnContent, cerPath);
		}
		// If decoding fails, Base64Util.decode returns null, and Writer.write then throws
		// NullPointerException.
		writer.write(Base64Util.decode(returnContent));
	}		

	/**
	 * Escapes the five XML special characters so field values cannot break the element structure,
	 * for example "a<b" becomes "a&lt;b". Null is returned unchanged.
	 */
	private static String xmlText(String value) {
		if (value == null)
			return null;
		StringBuilder out = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&apos;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}

	private static String jsonText(String value) {
		if (value == null)
			return null;
		StringBuilder out = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < 0x20) {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

}
