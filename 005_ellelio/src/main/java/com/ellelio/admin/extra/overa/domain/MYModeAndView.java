/*
 * A ModelAndView that fills itself in its constructors. One constructor sets a view name and puts
 * the search object into the redirect's flash attributes. The others pass the request and this
 * model to PagePrompts, and can also return the search object to the page.
 */
package com.ellelio.admin.extra.overa.domain;

import com.ellelio.admin.support.util.PagePrompts;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * 只针对跳转静态主页面自定义扩增操作
 */
public class MYModeAndView extends ModelAndView{

    /**
     * 返回带重定向对象参数跳转操作
     * @param url
     * @param redirectAttributes
     * @param search
     */
    public MYModeAndView(String url, RedirectAttributes redirectAttributes, Object search) {
        super(url);
        // Flash attributes outlive one redirect, so the search filters reach the page the redirect
        // lands on.
        redirectAttributes.addFlashAttribute("search",search);
    }

    /**
     * 用于跳转主页面操作，继承WEB页面提示操作
     * @param request
     */
    public MYModeAndView(HttpServletRequest request) {
        PagePrompts.aletrPrompts(request);
        PagePrompts.outPagePrompts(this,request);
    }

    /**
     * 用于跳转主页面操作，继承WEB页面提示操作并回填查询条件
     * @param request
     * @param search
     */
    public MYModeAndView(HttpServletRequest request, Object search) {
        PagePrompts.aletrPrompts(request);
        PagePrompts.outPagePrompts(this,request);
        this.addObject("search",search);
    }
}
