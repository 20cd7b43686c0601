/*
 * Admin pages for listing, adding, editing and deleting lobby system bulletins, with storage
 * handled by LobbySystemBulletinService. The list handler limits the query to the channel scope of
 * the session user and pages the results. The add, update and delete handlers redirect back to the
 * list through QUERY_VIEW. Add and update leave a success or failure prompt through PagePrompts,
 * and the list handler's outPagePrompts call follows that redirect. Only a successful add also
 * calls LobbyConfigService.updateAllVersionConfig.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.LobbySystemBulletin;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.LobbyConfigService;
import com.ellelio.admin.service.sys.LobbySystemBulletinService;
import com.ellelio.admin.service.sys.RedisUpdateService;
import com.ellelio.admin.support.util.PagePrompts;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/sysLobbySystemBulletin")
public class LobbySystemBulletinController {

    @Resource
    private LobbySystemBulletinService lobbySystemBulletinService;

    @Resource
    private RedisUpdateService redisUpdateService;
    
    @Autowired
    private LobbyConfigService lobbyConfigService;
    
    /**
     * Redirect target shared by every write handler, so after a change the browser reloads the
     * list instead of resubmitting the form.
     */
    public static String QUERY_VIEW = "redirect:/sys/sysLobbySystemBulletin/queryLobbySystemBulletin.do";
    
    @RequestMapping(value = "/queryLobbySystemBulletin.do")
    public ModelAndView queryLobbySystemBulletin(HttpServletRequest request,LobbySystemBulletin lobbySystemBulletin) {    	
    	ModelAndView model = new ModelAndView();
        User user = (User)WebUtils.getSessionAttribute(request, "loginUser"); 
        // Restricts the query object to what the logged-in user may see before any paging values
        // are read from it; the helper returns a general type, hence the cast.
        lobbySystemBulletin = (LobbySystemBulletin) ChannelCondition.getChannelListAndOperator(user, lobbySystemBulletin);
        
        // Page numbers below 1 are raised to 1, so a missing or zero pageNo gives the first page;
        // pageSize is passed on unchecked.
        int pageNo = Math.max(lobbySystemBulletin.getPageNo(), 1);
        int pageSize = lobbySystemBulletin.getPageSize();
        BasePageEntity<LobbySystemBulletin> pageInfo = lobbySystemBulletinService.queryLobbySystemBulletin(pageNo, pageSize, lobbySystemBulletin);
        model.addObject("lobbySystemBulletin", lobbySystemBulletin);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request); // 追回信息
        return model;
    }
    
    @RequestMapping(value = "/addLobbySystemBulletin.do")
    public ModelAndView addLobbySystemBulletin(HttpServletRequest request) {
        ModelAndView model = new ModelAndView();
        return model;
    }
    
    @RequestMapping(value = "/addLobbySystemBulletinAction.do")
    public ModelAndView addNoticeAction(HttpServletRequest request, LobbySystemBulletin lobbySystemBulletin,
    	@RequestParam(value = "allChannel", defaultValue = "0") int allChannel) {
        // The same redirect is returned whatever the outcome; only the prompt differs.
        ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
        try {
            User user = (User)WebUtils.getSessionAttribute(request, "loginUser"); 
            // Add records a fixed operator name, while the update handler records the login name
            // of the session user.
            lobbySystemBulletin.setOperator("运营团队");
            // With allChannel=1 the submitted channel is replaced by the all-channel id and name;
            // any other value, including the default 0, keeps the channel from the form.
            if (allChannel == 1) {
            	lobbySystemBulletin.setChannel_id("1000000000000000");
            	lobbySystemBulletin.setChannel_name("全渠道");
            }
            int ret = lobbySystemBulletinService.addLobbySystemBulletin(lobbySystemBulletin);
            // A row count above 0 counts as success, and only then is the version config
            // refreshed, so a failed insert leaves it unchanged.
            if (ret > 0) {
            	lobbyConfigService.updateAllVersionConfig();
            	PagePrompts.inPagePromptsSuccess(request, "新增成功！"); // 追加信息
            } else {
            	PagePrompts.inPagePromptsError(request, "新增失败！"); // 追加信息
            }
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "新增失败！"); // 追加信息
        }
        return outmodel;
    }
    
    @RequestMapping(value = "/updateLobbySystemBulletin.do")
    public ModelAndView updateNotice(HttpServletRequest request, LobbySystemBulletin lobbySystemBulletin) {
        ModelAndView model = new ModelAndView();
        // The edit form is filled from the stored record looked up by key_id, not from the other
        // request values.
        LobbySystemBulletin manager = lobbySystemBulletinService.selectById(lobbySystemBulletin.getKey_id());
        model.addObject("lobbySystemBulletin", manager);
        PagePrompts.outPagePrompts(model, request); // 追回信息
        return model;
    }
    
    @RequestMapping(value = "/updateLobbySystemBulletinAction.do")
    public ModelAndView updateNoticeAction(HttpServletRequest request, LobbySystemBulletin lobbySystemBulletin,
    	@RequestParam(value = "allChannel", defaultValue = "0") int allChannel) throws Exception{
        ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
        try {
        	User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
            // This read sits inside the try, so a missing session user ends in the failure prompt
            // rather than an error page.
            lobbySystemBulletin.setOperator(user.getLogin_name()); 
            if (allChannel == 1) {
            	lobbySystemBulletin.setChannel_id("1000000000000000");
            	lobbySystemBulletin.setChannel_name("全渠道");
            }
            int ret = lobbySystemBulletinService.updateLobbySystemBulletin(lobbySystemBulletin);
            if (ret > 0) {
            	PagePrompts.inPagePromptsSuccess(request, "修改成功！"); // 追加信息
            } else {
            	PagePrompts.inPagePromptsError(request, "修改失败！"); // 追加信息
            }
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "修改失败！"); // 追加信息
        }
        return outmodel;
    }
    
    @RequestMapping(value = "/delLobbySystemBulletin.do")
    public ModelAndView delLobbySystemBulletin(HttpServletRequest request,LobbySystemBulletin lobbySystemBulletin) throws Exception{
        ModelAndView outModel = new ModelAndView(QUERY_VIEW);
        // Delete sets no prompt and has no try block, so an exception leaves the handler instead
        // of redirecting.
        lobbySystemBulletinService.delLobbySystemBulletin(lobbySystemBulletin.getKey_id());
        return outModel;
    }

}
