/*
 * Converts message objects to and from JSON with fastjson and XML with XStream, and reads raw
 * request bodies. Outgoing XML serializes a head and a body separately and wraps them in a
 * ReqMessage or RspMessage root. Incoming XML is parsed into a dom4j document by parseXml, and the
 * Head or Body element is selected by path. Each selected fragment goes to an XStream whose
 * aliases map element names to the expected classes and whose permitted types come from
 * allowMessageTypes. Each XML method builds its own XStream. Most methods print failures and
 * return an empty string, null or a partly filled message rather than throwing.
 */
package com.meltara.proxyfees.common.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.thoughtworks.xstream.XStream;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.dom4j.Document;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * 
 * 	IP报文数据处理类
 *
 */
public class MessageUtil {
	
	/**
	 * 获取原报文请求内容
	 * 
	 * @param HttpServletRequest request
	 * @return
	 */
	public static String getOrgMessageStr(HttpServletRequest request) {
    	// Decodes with the platform default charset. readLine drops line terminators, so a
    	// two-line body "a" and "b" comes back as "ab". If reading fails, the lines read so far
    	// are returned.
    	String message="";
        try {  
            BufferedReader br = new BufferedReader(  
                    new InputStreamReader(request.getInputStream()));  
            String tempStr="";  
            while ((tempStr = br.readLine()) != null) {  
                message += tempStr;
            }  
            return message;
        } catch (Exception ex) {  
        	ex.printStackTrace();
        }
        
        return message;
    }
	
	/**
	 * 组装请求或响应报文
	 * 
	 * @param Object messageBody				报文体对象
	 * @param String[] excludesProperties		格式化json字符串时过滤该字段
	 * @return
	 */
	public static String createBodyMessageJsonStrFromObject(
			Object messageBody, 
			String[] excludesProperties,
			String[] includesProperties) {
		// Returns "" when serialization throws. Include and exclude names are added to the filter
		// only when their arrays are non-null and non-empty.
		String jsonStr = "";
		try {
			FastjsonFilter filter = new FastjsonFilter();
			if(excludesProperties != null && excludesProperties.length > 0){
				filter.getExcludes().addAll(Arrays.asList(excludesProperties));
			}
			if(includesProperties != null && includesProperties.length > 0){
				filter.getIncludes().addAll(Arrays.asList(includesProperties));
			} 
			
			// WriteDateUseDateFormat writes dates as formatted strings rather than millisecond
			// numbers. DisableCircularReferenceDetect writes a repeated object in full rather than
			// as a "$ref" reference.
			jsonStr = JSON.toJSONString(messageBody, 
					filter, 
					SerializerFeature.WriteDateUseDateFormat, 
					SerializerFeature.DisableCircularReferenceDetect);	
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return jsonStr;
	}
	
	public static Object parseMessageBodyObjFromJsonStr(String jsonStr, Class<?> messageBody){
      
		try {
			// Returns null when jsonStr cannot be parsed into the given class.
			return JSON.parseObject(jsonStr, messageBody);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return null;
	}
	/**
	 * 组装请求或响应报文
	 * 
	 * @param ReqMessageHead messageHead 		报文头对象
	 * @param Object messageBody				报文体对象
	 * @param String[] excludesProperties		格式化json字符串时过滤该字段
	 * @return
	 */
	public static String createReqMessageJsonStr(ReqMessageHead messageHead, 
			Object messageBody, 
			String[] excludesProperties,
			String[] includesProperties) {
		String jsonStr = "";
		try {
			FastjsonFilter filter = new FastjsonFilter();
			if(excludesProperties != null && excludesProperties.length > 0){
				filter.getExcludes().addAll(Arrays.asList(excludesProperties));
			}
			if(includesProperties != null && includesProperties.length > 0){
				filter.getIncludes().addAll(Arrays.asList(includesProperties));
			} 
			
			// Head and body are wrapped in one ReqMessage, so the JSON carries both as properties
			// of a single object.
			ReqMessage reqMessage  = new ReqMessage(); 
			reqMessage.setReqMessageHead(messageHead);
			reqMessage.setReqMessageBody(messageBody);
			
			jsonStr = JSON.toJSONString(reqMessage, 
					filter, 
					SerializerFeature.WriteDateUseDateFormat, 
					SerializerFeature.DisableCircularReferenceDetect);	
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return jsonStr;
	}
	
	/**
	 * 获取原报文请求内容utf-8
	 * 
	 * @param HttpServletRequest request
	 * @return
	 */
	public static String getOrgMessageStrUtf8(HttpServletRequest request) {
    	// Same as getOrgMessageStr, except the bytes are decoded as UTF-8, so non-ASCII text does
    	// not depend on the server's default charset.
    	String message="";
        try {  
            BufferedReader br = new BufferedReader(  
                    new InputStreamReader(request.getInputStream(),"utf-8"));  
            String tempStr="";  
            while ((tempStr = br.readLine()) != null) {  
                message += tempStr;
            }  
            return message;
        } catch (Exception ex) {  
        	ex.printStackTrace();
        }
        
        return message;
    }
	
	public static String createReqMessageXml(Map<String, Class> xmlAliasMap,
			ReqMessageHead messageHead, 
			Object messageBody) {
		// messageBody must be non-null: its getClass() supplies the "Body" alias, and nothing here
		// catches the resulting exception.
		String xmlStr = "";
		
		XStream xStream = new XStream();
		
		if(xmlAliasMap != null){
			for (String keyStr : xmlAliasMap.keySet()) {
				// Caller aliases are registered before the fixed Head and Body aliases.
				xStream.alias(keyStr, xmlAliasMap.get(keyStr));
			}
		}
		
		xStream.alias("Head", ReqMessageHead.class);  
		xStream.alias("Body", messageBody.getClass());
		
		xStream.autodetectAnnotations(true);//自动检测注解 

		// Head and body are serialized as two separate fragments and joined by hand, each followed
		// by CRLF, under a ReqMessage root with an XML declaration on top.
		xmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\n";
		xmlStr += "<ReqMessage>\r\n";
		xmlStr += (xStream.toXML(messageHead) + "\r\n");
		xmlStr += (xStream.toXML(messageBody) + "\r\n");
		xmlStr += "</ReqMessage>\r\n";
		
		return xmlStr;
	}
	
	public static String createRspMessageXml(RspMessageHead messageHead, 
			Object messageBody) {
		// Delegates with no extra aliases.
		return createRspMessageXml(null, messageHead, messageBody);

	}
	
	public static String createRspMessageXml(Map<String, Class> xmlAliasMap, 
			RspMessageHead messageHead, 
			Object messageBody) {
		String xmlStr = "";
		
		XStream xStream = new XStream();
		
		if(xmlAliasMap != null){
			for (String keyStr : xmlAliasMap.keySet()) {
				xStream.alias(keyStr, xmlAliasMap.get(keyStr));
			}
		}
		
		xStream.alias("Head", RspMessageHead.class);  
		xStream.alias("Body", messageBody.getClass());
		
		xStream.autodetectAnnotations(true);//自动检测注解 

		xmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\n";
		xmlStr += "<RspMessage>\r\n";
		xmlStr += (xStream.toXML(messageHead) + "\r\n");
		xmlStr += (xStream.toXML(messageBody) + "\r\n");
		xmlStr += "</RspMessage>\r\n";
		
		return xmlStr;
	}
	
	public static String createBodyMessageXml(Map<String, Class> xmlAliasMap, 
			Object messageBody) {
		String xmlStr = "";
		
		XStream xStream = new XStream();
		
		if(xmlAliasMap != null){
			for (String keyStr : xmlAliasMap.keySet()) {
				xStream.alias(keyStr, xmlAliasMap.get(keyStr));
			}
		}

		xStream.alias("Body", messageBody.getClass());
		
		xStream.autodetectAnnotations(true);//自动检测注解 

		// Emits only the body element, followed by CRLF, with no declaration and no wrapper root.
		xmlStr += (xStream.toXML(messageBody) + "\r\n");
		
		return xmlStr;
	}
	
	/**
	 * 解析xml字符串, 不加载外部实体和外部DTD
	 */
	private static Document parseXml(String xmlStr) throws Exception {
		// External general entities, external parameter entities and external DTD loading are all
		// turned off, so the reader resolves nothing outside the given string.
		SAXReader reader = new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return reader.read(new StringReader(xmlStr));
	}
	
	/**
	 * 限定XStream可反序列化的类型: 基础类型、本系统报文类及别名类
	 */
	private static void allowMessageTypes(XStream xStream, Map<String, Class> xmlAliasMap, Class... types) {
		// setupDefaultSecurity makes XStream reject any type not permitted. The wildcard, the
		// alias classes and the passed types therefore define what fromXML may build, so this must
		// run before fromXML.
		XStream.setupDefaultSecurity(xStream);
		// "**" also matches subpackages, so any class under com.meltara.proxyfees may be created from
		// XML.
		xStream.allowTypesByWildcard(new String[] { "com.meltara.proxyfees.**" });
		if (xmlAliasMap != null) {
			xStream.allowTypes(xmlAliasMap.values().toArray(new Class[0]));
		}
		xStream.allowTypes(types);
	}
	
	/**
	 * 从xml请求包中解析出ReqMessageHead对象
	 * 
	 * @param xmlStr  xml报文字符串
	 * @return ReqMessageHead对象
	 */
	public static ReqMessageHead parseReqMessageHeadObj(String xmlStr) {
		ReqMessageHead rmh = null;
		
		try {
			Document document = parseXml(xmlStr);
			
			// The path is relative to the document, so the root element must be ReqMessage. If no
			// Head is found, headNode is null, asXML throws, and the method returns null.
			Node headNode = document.selectSingleNode("ReqMessage/Head"); 
			
			XStream xStream = new XStream();
			xStream.autodetectAnnotations(true);//自动检测注解 
			xStream.alias("Head", ReqMessageHead.class);  

			allowMessageTypes(xStream, null, ReqMessageHead.class);
			rmh = (ReqMessageHead) xStream.fromXML(headNode.asXML());
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		return rmh;
	}
	
	/**
	 * 从xml响应包中解析出RspMessageHead对象
	 * 
	 * @param xmlStr  xml报文字符串
	 * @return RspMessageHead对象
	 */
	public static RspMessageHead parseRspMessageHeadObj(String xmlStr) {
		RspMessageHead rmh = null;
		
		try {
			Document document = parseXml(xmlStr);
			
			Node headNode = document.selectSingleNode("RspMessage/Head"); 
			
			XStream xStream = new XStream();
			xStream.autodetectAnnotations(true);//自动检测注解 
			xStream.alias("Head", RspMessageHead.class);  

			allowMessageTypes(xStream, null, RspMessageHead.class);
			rmh = (RspMessageHead) xStream.fromXML(headNode.asXML());
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		return rmh;
	}
	
	/**
	 * 从xml请求包中解析出xml报文体转换成相应对象
	 * 
	 * @param xmlStr  xml请求报文字符串
	 * @return ReqMessageBody对象
	 */
	public static Object parseReqMessageBodyObj(String xmlStr, Class messageBody) {
		Object obj = null;
		
		try {
			Document document = parseXml(xmlStr);
			
			// Uses the same lookup rule as the head parser: a missing ReqMessage/Body gives a null
			// result once the exception is printed.
			Node bodyNode = document.selectSingleNode("ReqMessage/Body"); 
			
			XStream xStream = new XStream();
			String bodyXmlStr = bodyNode.asXML();
			xStream.autodetectAnnotations(true);//自动检测注解 
			xStream.alias("Body", messageBody);  

			allowMessageTypes(xStream, null, messageBody);
			obj = xStream.fromXML(bodyXmlStr);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		return obj;
	}
	
	/**
	 * 从xml响应包中解析出xml报文体转换成相应对象
	 * 
	 * @param xmlStr  xml报文字符串
	 * @return RspMessageBody对象
	 */
	public static Object parseRspMessageBodyObj(String xmlStr, Class messageBody) {
		Object obj = null;
		
		try {
			Document document = parseXml(xmlStr);
			
			Node bodyNode = document.selectSingleNode("RspMessage/Body"); 
			
			XStream xStream = new XStream();
			xStream.autodetectAnnotations(true);//自动检测注解 
			xStream.alias("Body", messageBody);  

			allowMessageTypes(xStream, null, messageBody);
			obj = xStream.fromXML(bodyNode.asXML());
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		return obj;
	}
	
	/**
	 * 从xml响应包中解析出xml报文体转换成相应对象
	 * 
	 * @param xmlStr  xml字符串
	 * @return RspMessage对象
	 */
	public static RspMessage parseRspMessageObj(String xmlStr, Map<String, Class> xmlAliasMap, Class messageBody) {
		// The returned RspMessage is never null. A missing head or body leaves that part null, and
		// a parse failure returns it without either setter having been called.
		RspMessage rspMessage = new RspMessage();
		
		try {
			Document document = parseXml(xmlStr);
			
			XStream xStream = new XStream();
			if(xmlAliasMap != null){
				for (String keyStr : xmlAliasMap.keySet()) {
					xStream.alias(keyStr, xmlAliasMap.get(keyStr));
				}
			}
			xStream.autodetectAnnotations(true);//自动检测注解 
			xStream.alias("Head", RspMessageHead.class);  
			xStream.alias("Body", messageBody);
			xStream.autodetectAnnotations(true);//自动检测注解 

			// Classes from the alias map are permitted too, so nested elements aliased through
			// xmlAliasMap can be built.
			allowMessageTypes(xStream, xmlAliasMap, RspMessageHead.class, messageBody);
			Node headNode = document.selectSingleNode("RspMessage/Head");
			RspMessageHead rspMH = null;
			if(headNode!=null){ 
				rspMH = (RspMessageHead) xStream.fromXML(headNode.asXML());
			}
			Node bodyNode = document.selectSingleNode("RspMessage/Body");
			Object obj = null;
			if(bodyNode!=null){
				obj = xStream.fromXML(bodyNode.asXML());
			}
			 
			rspMessage.setRspMessageHead(rspMH);
			rspMessage.setRspMessageBody(obj);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		return rspMessage;
	}
	
	/**
	 * 从xml请求包中解析出xml报文体转换成相应对象
	 * 
	 * @param xmlStr  xml字符串
	 * @return ReqMessage对象
	 */
	public static ReqMessage parseReqMessageObj(String xmlStr, Map<String, Class> xmlAliasMap, Class messageBody) {
		// Mirrors parseRspMessageObj for requests: one XStream reads both fragments, and a missing
		// part stays null.
		ReqMessage reqMessage = new ReqMessage();
		
		try {
			Document document = parseXml(xmlStr);
			
			XStream xStream = new XStream();
			if(xmlAliasMap != null){
				for (String keyStr : xmlAliasMap.keySet()) {
					xStream.alias(keyStr, xmlAliasMap.get(keyStr));
				}
			}
			xStream.autodetectAnnotations(true);//自动检测注解 
			xStream.alias("Head", ReqMessageHead.class);  
			xStream.alias("Body", messageBody);
			xStream.autodetectAnnotations(true);//自动检测注解 

			allowMessageTypes(xStream, xmlAliasMap, ReqMessageHead.class, messageBody);
			Node headNode = document.selectSingleNode("ReqMessage/Head");
			ReqMessageHead reqMH = null;
			if(headNode!=null){
				reqMH = (ReqMessageHead) xStream.fromXML(headNode.asXML());
			}
			Node bodyNode = document.selectSingleNode("ReqMessage/Body");
			Object obj = null;
			if(bodyNode!=null){
				obj = xStream.fromXML(bodyNode.asXML());
			}
	
			reqMessage.setReqMessageHead(reqMH);
			reqMessage.setReqMessageBody(obj);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		return reqMessage;
	}
}
