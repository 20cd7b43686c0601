/*
 * Runs the banned-player pages: a channel-restricted paged list, an empty add form, an AJAX lookup
 * of a player's ban state, and three write actions that stamp the session user's login name as
 * operator before calling StopPlayersService. The list reads its filters from the bound
 * StopPlayers after ChannelCondition narrows it. The form-posting actions redirect to QUERY_VIEW
 * so the list reloads, while updateStopPlayers returns the service's count to an AJAX caller.
 * Outcomes are reported through PagePrompts. Updates count as successful only on a positive
 * service result, but the add action treats any call that does not throw as a success.
 */
package com.ellelio.admin.web.customer.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.StopPlayers;
import com.ellelio.admin.service.customer.StopPlayersService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * [后台-客服管理-封停玩家] Controller
 */
@Controller
@RequestMapping("/sys/stopPlayers")
public class StopPlayersController {

    @Resource
    private StopPlayersService stopPlayersService;


    /**
     * Both form-posting actions return this redirect even on failure, so the list is always shown
     * again.
     */
    public static String QUERY_VIEW = "redirect:/sys/stopPlayers/queryStopPlayers.do";

    /**
     * 多条件查询[封停玩家]数据
     * @param request
     * @param stopPlayers
     * @return
     */
    @RequestMapping("/queryStopPlayers.do")
    public ModelAndView queryStopPlayers(HttpServletRequest request, StopPlayers stopPlayers) {
        ModelAndView model = new ModelAndView();

        User user = (User) WebUtils.getSessionAttribute(request,"loginUser");
        stopPlayers = (StopPlayers) ChannelCondition.getChannelListAndOperator(user,stopPlayers);

        // 如果传入的页数小于1,则默认为1
        int pageNo = Math.max(stopPlayers.getPageNo(), 1);
        // pageNo of 0 or below becomes 1; pageSize is passed as bound.
        int pageSize = stopPlayers.getPageSize();

        BasePageEntity<StopPlayers> pageInfo = stopPlayersService.stopPlayers(pageNo, pageSize, stopPlayers);

        model.addObject("stopPlayers",stopPlayers);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);

        return model;
    }

    /**
     * 更新[封停玩家]数据
     * @param request
     * @param stopPlayers
     * @return
     */
    @ResponseBody
    @RequestMapping("/updateStopPlayers.do")
    public int updateStopPlayers(HttpServletRequest request, StopPlayers stopPlayers) {

        int result = 0;
        try {
            //操作人
            User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
            stopPlayers.setOperator(user.getLogin_name());

                result = stopPlayersService.updateStopPlayers(stopPlayers);

                // A return of 0 is treated as a failure with an error prompt even though nothing
                // threw, and that same 0 reaches the caller.
                if(result > 0) {
                    PagePrompts.inPagePromptsSuccess(request, "操作成功！");
                }else{
                    PagePrompts.inPagePromptsError(request, "操作失败！");
                }

        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "操作失败！");
        }
        return result;
    }

    /**
     * 新增[封停玩家]页面
     * @param request
     * @return
     */
    @RequestMapping("/addStopPlayers.do")
    public ModelAndView addStopPlayers(HttpServletRequest request) {
        // With no view name set, Spring derives the view from the request path, so the add form is
        // found by that convention.
        ModelAndView model = new ModelAndView();

        return model;
    }

    /**
     * 校验[封停玩家]状态
     * @param request
     * @param respons
     * @param stopPlayers
     */
    @RequestMapping("/ajaxCheckStopPlayers.do")
    public void ajaxStopPlayers(HttpServletRequest request,HttpServletResponse respons, StopPlayers stopPlayers) {
        String ip = stopPlayers.getRegister_ip();
        System.err.println(ip);
        // A check result above 0 is taken to mean a matching record exists; only then is its
        // status fetched and the reply replaced.
        int rtcode=stopPlayersService.checkStopPlayers(stopPlayers);
        String json="{'retCode':'0'}";
        if(rtcode>0){
            stopPlayers = stopPlayersService.getStopPlayersStatus(stopPlayers);
            // json-lib accepts this single-quoted, partly unquoted text; status and key_id are
            // spliced in without quotes, so for status 1 and key 7 the client gets
            // {"retCode":"1","status":1,"key_id":7}, and retCode "0" alone when nothing matched.
            json="{'retCode':'1','status':"+stopPlayers.getDisable_status()+",key_id:"+stopPlayers.getKey_id()+"}";
        }
        JSONObject jsonObj = JSONObject.fromObject(json);
        WebAdminUtils.renderJson(respons, jsonObj);
    }

    /**
     * 更新[封停玩家]数据
     * @param request
     * @param stopPlayers
     * @return
     */
    @RequestMapping("/ajaxUpdateStopPlayers.do")
    public ModelAndView ajaxUpdateStopPlayers(HttpServletRequest request,StopPlayers stopPlayers) {
        // The redirect is built first so that every outcome, including a caught exception, returns
        // to the list.
        ModelAndView outmodel = new ModelAndView(QUERY_VIEW);

        int result = 0;
        try {
            //操作人
            User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
            stopPlayers.setOperator(user.getLogin_name());

            result = stopPlayersService.updateStopPlayers(stopPlayers);

            if(result > 0) {
                PagePrompts.inPagePromptsSuccess(request, "封停成功！");
            }else{
                PagePrompts.inPagePromptsError(request, "封停失败！");
            }

        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "封停失败！");
        }
        return outmodel;
    }

    /**
     * 新增[封停玩家]数据
     * @param request
     * @param stopPlayers
     * @return
     */
    @RequestMapping("/addStopPlayersAction.do")
    public ModelAndView addStopPlayersAction(HttpServletRequest request, StopPlayers stopPlayers) {
        ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
        // This user is dereferenced outside the try, so a missing session user is not turned into
        // a failure prompt.
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

        //新增时封停状态默认为1
        stopPlayers.setDisable_status(1);
        stopPlayers.setOperator(user.getLogin_name());

        try {
            // The service's return value is ignored, so any call that does not throw is reported
            // as a success.
            stopPlayersService.addStopPlayers(stopPlayers);
            PagePrompts.inPagePromptsSuccess(request, "新增成功！");
        } catch (Exception e) {
            PagePrompts.inPagePromptsError(request, "新增失败！");
            e.printStackTrace();
        }

        return outmodel;
    }


}
