/*
 * Sends an SMS through one of two gateways and reports success as a boolean. true only means no
 * exception was thrown, not that the gateway accepted the message.
 */
package com.ellelio.admin.support.util;

import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 手机发送工具类
 */
public class MobileSendUtil {
	
	private static final Log logger = LogFactory.getLog(MobileSendUtil.class);
	public static boolean sendMobileServerBy3Tong(String wsdlUrl,String account,String pwd,String mobile,String context) {
		boolean flag=true;
		SmsService4XMLImplServiceLocator smsservice = new SmsService4XMLImplServiceLocator();
		try {
			logger.info("始发送短信:手机号码="+mobile);
			// The port is bound to the given WSDL URL rather than to a default address.
			ISmsService4XML sms = smsservice.getSmsService4XMLImplPort(new URL(wsdlUrl));
			WebServiceXmlUtil docxml = new WebServiceXmlUtil();//实例化
			logger.info("***********开始解析返回的xml文件****************");
			// The XML message carries the account, the password after Encrypt.md5, the mobile
			// number and the text, with empty strings in the remaining arguments.
			String message = docxml.DocXml(account, Encrypt.md5(pwd), "", mobile, context, "", "", "");
			logger.info("***********解析返回的xml文件完毕****************");
			// The gateway's reply string is discarded.
			sms.submit(message);
			logger.info("短信内容="+context);
			logger.info("发送短信成功");
		} catch (Exception e) {
			flag=false;
			logger.info("发送短信失败!错误信息："+e.getMessage());
		}
		return flag;
	}
	
	public static boolean sendMobileServerByHuiYi(String wsdlUrl,String account,String pwd,String mobile,String context) {
		boolean flag=true;
		try {
			logger.info("始发送短信:手机号码="+mobile);
			// This gateway gets the password as passed, without Encrypt.md5.
			Sendsms.sendMobile(wsdlUrl, account, pwd, mobile, context);
			logger.info("短信内容="+context);
			logger.info("发送短信成功");
		} catch (Exception e) {
			flag=false;
			logger.info("发送短信失败!错误信息："+e.getMessage());
		}
		
		return flag;
	}
}
