/*
 * Returns the current request's HTTP session, creating one if absent, through Spring's
 * thread-bound request attributes. Call it only while a request is bound to the thread.
 */
package com.ellelio.admin.util;

import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class SessionUtil {


    public static HttpSession getHttpSession(){
        return ((ServletRequestAttributes)RequestContextHolder.getRequestAttributes()).getRequest().getSession();
    }

}
