/*
 * Runs the injected cleaner after each request completes.
 */
package com.pellavio.web.springmvc.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * 请求处理完成后，调用清理器清理请求范围内的参数
 */
public class RequestScopeParamsInterceptor extends HandlerInterceptorAdapter
{
    private IRequestParamsCleaner cleaner;

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception
    {
        // afterCompletion also runs when the handler threw, so cleanup still happens on error. A
        // cleaner must be set before the first request.
        cleaner.clean();
    }

    public void setCleaner(IRequestParamsCleaner cleaner)
    {
        this.cleaner = cleaner;
    }
}
