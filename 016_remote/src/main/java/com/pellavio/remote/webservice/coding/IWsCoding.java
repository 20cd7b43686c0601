package com.pellavio.remote.webservice.coding;

/**
 * 对于ws接口中传输 bean的统一接口
 * 
 *
 */
public interface IWsCoding {
	/**
	 * 将对象编码成String
	 * @return
	 */
	String wsEncode();
	
	/**
	 * 将String解码成对象
	 * @param wsObj
	 */
	void wsDecode(String wsObj);

}
