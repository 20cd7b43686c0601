/*
 * Holds the current User per thread, so code on that thread can read it without a request or
 * session. Clear it with disposeLocal when done.
 */
package com.ellelio.admin.support.util;

import com.ellelio.admin.entity.sys.User;

/**
 * 解决不能在线程池中，不能获得request，session等
 * 防止内存溢出，Threadlocal最好是get，set一次
 */
public class GlobalThreadLocal {
	public final static ThreadLocal<User> httpSessionLocal = new ThreadLocal<User>();
	

	public static User getSerUserInfo() {
		if(httpSessionLocal != null){
			return httpSessionLocal.get();
		}else{
			return null;
		}
	}
	
	
	public static void setSerUserInfo(User user) {
		// A null user is ignored, which leaves any earlier value in place.
		if(user != null){
			httpSessionLocal.set(user);
		}
	}
	
	
	/**
	 * ThreadLocal调用完一定要清理
	 */
	public static void disposeLocal() {
		if(httpSessionLocal !=null){
			httpSessionLocal.remove();
		}
	}
	
}
