/*
 * Lists admin login log entries page by page: the request parameters bind into a LogAdminLogin
 * that serves both as the filter and as the paging holder, the service returns one page, and both
 * objects go into the model. No view name is set on the ModelAndView, so Spring derives the view
 * from the request path.
 */
package com.ellelio.admin.web.log.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.log.LogAdminLogin;
import com.ellelio.admin.service.log.LogAdminLoginService;
import com.ellelio.admin.support.util.PagePrompts;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>LogAdminLoginController class</p>
 *
 */
@Controller
@RequestMapping("/log/logAdminLogin")
public class LogAdminLoginController {

    final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private LogAdminLoginService logAdminLoginService;

    /**
     * 查询网站登陆日志
     *
     * @return 日志列表页面
     */
    @RequestMapping("/queryAdminLogin.do")
    public ModelAndView queryAdminLogin(HttpServletRequest request, LogAdminLogin logAdminLogin) {
        ModelAndView model = new ModelAndView();
        // Clamps the page number to at least 1, so a bound value of 0 or -3 becomes 1 before
        // reaching the service.
        int pageNo = Math.max(logAdminLogin.getPageNo(), 1);
        // Passed through unchanged, with no lower or upper bound applied here.
        int pageSize = logAdminLogin.getPageSize();
        BasePageEntity<LogAdminLogin> pageInfo = logAdminLoginService.queryAdminLogin(pageNo, pageSize, logAdminLogin);
        // Put back into the model so the page can redisplay the criteria the user searched with.
        model.addObject("logAdminLogin", logAdminLogin);
        model.addObject("pageInfo", pageInfo);
        // Runs after both model entries are added, on the same model and request.
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
}
