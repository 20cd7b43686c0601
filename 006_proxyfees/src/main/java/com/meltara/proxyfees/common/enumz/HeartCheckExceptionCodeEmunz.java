/*
 * Marks a fixed set of response codes as exceptions for heartbeat checks. Each enum constant's
 * name is stored in a map with the value true, and codeExplain reports whether a given string is
 * one of those names.
 */
package com.meltara.proxyfees.common.enumz;

import java.util.HashMap;

/**
 * 
* <p>Title: HeartCheckExceptionCodeEmunz</p>
* <p>Description: 心跳检测异常码</p>
 */
public enum HeartCheckExceptionCodeEmunz {
	BF0031,GT60,CE98,CE99,MP10,BF0055;
	static HashMap<String,Boolean> exceptionCodeHashMap = new HashMap<String,Boolean>();
	static{
		
		exceptionCodeHashMap.put(BF0031.name(), true);
		exceptionCodeHashMap.put(GT60.name(), true);
		
		exceptionCodeHashMap.put(CE98.name(), true);
		exceptionCodeHashMap.put(CE99.name(), true);
		exceptionCodeHashMap.put(MP10.name(), true);
		exceptionCodeHashMap.put(BF0055.name(), true);
	}
	public static
	boolean codeExplain(String code){
		// Matches the constant name exactly and case-sensitively; unknown codes and null give
		// false.
		if(exceptionCodeHashMap.get(code)!=null)
			return exceptionCodeHashMap.get(code);
		else 
			return false;
	}
}
