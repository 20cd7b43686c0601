/*
 * Builds the login view at LOGIN_PATH. Each time it generates a new six-character code, saves it
 * in the session under LOGIN_DPASS and also exposes it to the page as "dpass", together with the
 * message and a safeLoginFlag value taken from the request cookie.
 */
package com.ellelio.admin.web.common.core;

import com.ellelio.admin.support.util.StringUtil;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 登录页面，定向到View
 * 
 */
public class LoginModelAndView extends ModelAndView {
	/**
	 * 登录界面路径
	 */
	public static String LOGIN_PATH = "/sys/login/login";

	/**
	 * 保存登录动态码到session中的键名
	 */
	public static String LOGIN_DPASS = "logindpass";
	public LoginModelAndView(HttpServletRequest request) {
		this(request,"");
	}
	public LoginModelAndView(HttpServletRequest request,Object msg) {
		super(LOGIN_PATH);
		Cookie cookie = WebUtils.getCookie(request, "safeLoginFlag");
		String cookieValue = "";
		// A missing cookie yields "1", an empty one yields "0", and any other value is passed
		// through unchanged.
		if (cookie!=null){
			if ("".equals(cookie.getValue())){
				cookieValue="0";
			}else{
				cookieValue=cookie.getValue();
			}
		}else{
			cookieValue="1";
		}
		
		
		String dpass = StringUtil.randomString(6);
		WebUtils.setSessionAttribute(request, LOGIN_DPASS,dpass);
		this.addObject("dpass",dpass);
		this.addObject("error", msg);
		this.addObject("safeLoginFlag", cookieValue);	
	}

}
