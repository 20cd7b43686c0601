/*
 * Holds the queue names that messages for SMS, WeChat and query records are sent to.
 */
package com.ellelio.common.util;

public final class DestinationCollectionUtil {
	
	/** 短信队列名称 */
	public static String SEND_MOBILE_QUEUE = "sendMobileQueue";
	
	/** 微信公众号队列  */
	public static String SEND_WEIXIN_QUEUE = "sendWeixinQueue";
	
	/** 记录Apixq查询记录队列名称 */
	public static String ADD_APIX_QUERY_RECORD_QUEUE = "addApixQueryRecordQueue";

}
