/*
 * Static helpers for page templates turn objects into JSON with json-lib, turn escaped line-break
 * sequences into real breaks or a replacement text, and URL-encode or URL-decode strings as UTF-8.
 * Every helper catches any exception, prints its stack trace and returns null or the input string
 * instead of throwing.
 */
package com.ellelio.admin.support.tag;

import java.net.URLDecoder;
import java.net.URLEncoder;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomizeJSTL {
	private Logger logger = LoggerFactory.getLogger(CustomizeJSTL.class);
	/**
	 * A null object gives null. JSONObject.fromObject maps the bean or map to a JSON object, and a
	 * conversion error also gives null.
	 */
	public static String toJsonString(Object obj) {
		try{
			if (obj == null) {
				return null;
			} else {
				JSONObject json = JSONObject.fromObject(obj);
				return json.toString();
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static JSONObject toJson(Object obj) {
		try{
			if (obj == null) {
				return null;
			} else {
				return JSONObject.fromObject(obj);
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * A blank input returns a single space. Otherwise each two-character sequence backslash-n or
	 * backslash-r becomes a real break, or becomes repleStr when that is not blank. For example,
	 * "a\nb" with "<br/>" gives "a<br/>b".
	 */
	public static String replaceEW(String str, String repleStr) {
		try{
			if(StringUtils.isBlank(str)){
				return " ";
			}
			if (StringUtils.isBlank(repleStr)) {
				str = str.replace("\\n", "\n").replace("\\r", "\r");
			} else {
				str = str.replace("\\n", repleStr).replace("\\r", repleStr);
			}
			return str;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static String URLEncoderStr(String str){
		try{
			if(!StringUtils.isNotBlank(str)) return str;
			// Encodes twice, so "a b" becomes "a+b" and then "a%2Bb". URLDecoderStr decodes only
			// one of these layers.
			return URLEncoder.encode(URLEncoder.encode(str, "UTF-8"),"UTF-8");
		}catch(Exception e){
			e.printStackTrace();
			e.printStackTrace();
			return str;
		}
	}
	
	public static String URLDecoderStr(String str){
		try{
			if(!StringUtils.isNotBlank(str)) return str;
			return URLDecoder.decode(str, "UTF-8");
		}catch(Exception e){
			e.printStackTrace();
			e.printStackTrace();
			return str;
		}
	}
}
