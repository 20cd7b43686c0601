/*
 * Collects shared codes as static constants grouped under section headers, with no behaviour of
 * its own. Several constants share one value, for example the three borrower constants in the
 * first block are all "0", so a stored code cannot be traced back to a single constant; compare
 * against the intended constant by name.
 */
package com.ellelio.admin.entity.sys;

public class PublicConstant {
	
	public static final int ADDVALUE_CHECK_TYPE_01 = 0;
	
	
	/*--------------------流标------------------*/
	public static final String B_SITE_LIUBIAO    =    "0"; //借款人站内
	public static final String B_MOBILE_LIUBIAO  =    "0"; //借款人手机
	public static final String B_EMAIL_LIUBIAO   =    "0"; //借款人邮件
	public static final String L_SITE_LIUBIAO    =    "1";  //投资人站内
	public static final String L_MOBILE_LIUBIAO  =    "1";  //投资人手机
	public static final String L_EMAIL_LIUBIAO   =    "1";  //投资人邮件	
	public static final String OPERATE_MOBILE_LIUBIAO =    "2"; //运营手机
	public static final String EMAIL_BORROWER_HUANKUAN = "2"; //借款人邮件 
	public static final String SITE_BORROWER_HUANKUAN  = "2"; //借款人站内信	

	/*-------------------优惠券回款-------------*/
	public static final String L_SITE_COUPON_REBATE   =    "3";  //返利券投资人站内
	/**
	 * Its value is the negative "-3", while the site and email constants of this block are "3".
	 */
	public static final String L_MOBILE_COUPON_REBATE  =    "-3";  //返利券投资人手机
	public static final String L_EMAIL_COUPON_REBATE   =    "3";  //返利券投资人邮件	
	
	/*-------------------返现券使用提醒--------------*/
	public static final String L_SITE_INVEST_REBATE   =    "4"; //返现券投资人收款提醒
	
	/*-------------------借款回款信息--------------*/
	public static final String MOBILE_BORROWER_HUANKUAN = "3"; //借款人回款手机 
	public static final String OPERATE_MOBILE_HUANKUAN =  "4"; //运营人回款手机
	public static final String OPERATE_EMAIL_HUANKUAN = "5"; //运营人回款邮件
	
	public static final String[] MOBILE_OPERATE = {"13800000000", "13900000000"};
	public static final String[] EMAIL_OPERATE  = {"operator@mail.example"};
	public static final String BORROW_STATUS           = "5";
	/************************************************************************************************
	 * 定时器发送短信状态
	 ***********************************************************************************************/
	public static final String HUYI_MOBILE = "0"; // 短信发送成功状态
	public static final String SANTONG_MOBILE = "1"; // 短信发送失败状态
	
	/**
	 * START_TIME and END_TIME use the fixed HH:mm:ss form, so two values in that form order
	 * correctly even when compared as plain strings.
	 */
	public static final String START_TIME = "10:00:00";// 定时器执行时间段开始时间
	public static final String END_TIME = "11:00:00";// 定时器执行时间段结束时间
	
}
