/*
 * Spring MVC controller under /sys/permission for agent team configuration: it lists teams, checks
 * whether a user belongs to a team, and creates, deletes and edits teams. Page actions redirect to
 * queryAgentTeam.do after storing a PagePrompts message, and that list handler calls
 * outPagePrompts to show it. The check and delete endpoints write their service result straight to
 * the response as JSON.
 */
package com.ellelio.admin.web.promotion.controller;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.PromotionAgentListService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;
import com.ellelio.admin.web.promotion.entity.AgentTeam;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/permission")
public class AgentTeamController {
    final Logger logger = LoggerFactory.getLogger(getClass());
    
    @Resource
    private PromotionAgentListService promotionAgentListService;
    
    /**
     * Redirect target for the create and edit actions, which reloads the team list.
     */
    public static String  QUERY_VIEW = "redirect:/sys/permission/queryAgentTeam.do";
    
    /**
     * 查询团队配置列表
     * @param request
     * @return
     */
    @RequestMapping("queryAgentTeam.do")
    public ModelAndView queryActivityConfig(HttpServletRequest request,AgentTeam agentTeam) {
        ModelAndView modelAndView = new ModelAndView();
        // Moves any prompt stored by a prior redirecting action into this model before the list is
        // queried.
        PagePrompts.outPagePrompts(modelAndView, request);
        List<AgentTeam> agentTeamList = this.promotionAgentListService.queryTeamConfig(agentTeam);
        modelAndView.addObject("agentTeam",agentTeam);
        modelAndView.addObject("agentTeamList", agentTeamList);
        return modelAndView;
    }
    
    
    /**
     * 验证是否是团队成员
     */
    @RequestMapping("checkAgentTeamUser.do")
    public void checkAgentTeamUser(HttpServletResponse respon, int user_id){
    	// user_id is bound from the request parameter, and the service's integer status is
    	// rendered as JSON unchanged.
    	int ret = this.promotionAgentListService.getAgentTeamUserStatus(user_id);
        WebAdminUtils.renderJson(respon, ret);
    }
    
    
    @RequestMapping("addAgentTeam.do")
    public ModelAndView addPermissionMoney(HttpServletRequest request,AgentTeam agentTeam) {
    	ModelAndView modelAndView = new ModelAndView(QUERY_VIEW);
    	User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
    	// The team is stamped with the creating operator's login name before it is saved.
    	agentTeam.setCreate_opt(user.getLogin_name());
    	// The service's boolean decides whether the success or failure prompt is stored.
    	if(this.promotionAgentListService.addAgentTeam(agentTeam)){
    		PagePrompts.inPagePromptsSuccess(request, "团队创建成功！");
    	}else{
    		PagePrompts.inPagePromptsError(request, "团队创建失败！");
    	}
    	return modelAndView;   
    }
    
    @RequestMapping("delAgentTeam.do")
    public void delAgentTeam(HttpServletResponse respon, int id){
    	// The delete result is passed straight to renderJson, with no prompt or redirect.
    	WebAdminUtils.renderJson(respon, this.promotionAgentListService.delAgentTeam(id));
    }
    
    
    @RequestMapping("/updateAgentTeamUser.do")
    public ModelAndView updateAgentTeamUser(HttpServletRequest request,AgentTeam agentTeam) {
    	ModelAndView modelAndView = new ModelAndView(QUERY_VIEW);
    	
    	// The bound team goes to the service without any session lookup, and its boolean picks the
    	// prompt.
    	if(this.promotionAgentListService.updateAgentTeamUser(agentTeam)){
    		PagePrompts.inPagePromptsSuccess(request, "编辑团队成员成功！");
    	}else{
    		PagePrompts.inPagePromptsError(request, "编辑团队成员失败！");
    	}
    	return modelAndView;   
    }
    
  
    
    
}
