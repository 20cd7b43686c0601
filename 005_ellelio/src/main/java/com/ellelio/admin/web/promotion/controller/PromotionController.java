/*
 * Admin endpoints for promotion information and agent parent links. The list page reads the
 * logged-in user from the session, adjusts the query through
 * ChannelCondition.getChannelListAndOperator with that user, and pages the results through
 * PromotionService. Changing a player's parent passes the user's team tag and login name to
 * updateParent, maps the numeric result to a prompt, and redirects back to the list. A third
 * endpoint returns a user's promotion links directly as the response body.
 */
package com.ellelio.admin.web.promotion.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.promotion.PromotionService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.promotion.entity.PromotionInfoDto;
import com.ellelio.admin.web.promotion.entity.PromotionLinkDto;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/promotion")
public class PromotionController {
	  @Resource
	    private PromotionService promotionService;
    /**
     * Redirect target of the parent update, so its outcome is shown on the list page.
     */
    public static String QUERY_VIEW = "redirect:/promotion/queryPromotionInfoList.do";
    @RequestMapping("/queryPromotionInfoList.do")
    public ModelAndView queryPromotionInfoList(HttpServletRequest request, PromotionInfoDto dto){
        ModelAndView model=new ModelAndView();
        User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
        // The returned object replaces dto, so the service query and the model both carry the
        // adjusted conditions.
        dto =(PromotionInfoDto) ChannelCondition.getChannelListAndOperator(user, dto);
        BasePageEntity<PromotionInfoDto> pageInfo = promotionService.getPromotionInfoList(dto);
        model.addObject("promotionInfoDto", dto);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
    /**
     * 修改链接绑定的上级关系
     * @param request
     * @param user_id 被修改人的id
     * @param link_id 新上级持有的链接id
     * @return
     */
    @RequestMapping("/updatePromotionParent.do")
    public ModelAndView updatePlayerParent(HttpServletRequest request, int user_id, int link_id) {
        ModelAndView outModel = new ModelAndView(QUERY_VIEW);
        try {
        	User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
            // Result 1 means success, and -1 to -5 map to the messages below. Any other value
            // produces an error prompt with an empty message.
            int rt = promotionService.updateParent(user_id, user.getTeam_tag(), link_id, user.getLogin_name());
            String msg = "";
            if (rt == 1) {
                PagePrompts.inPagePromptsSuccess(request, "修改成功");
            }else {
                if (rt == -1) {
                    msg = "被修改人非代理玩家";
                }else if (rt == -2){
                    msg = "无操作权限";
                }else if (rt == -3){
                    msg = "上级link_id非代理玩家";
                }else if (rt ==-4){
                    msg = "被修改人与link_id持有人不是同一个平台下";
                }else if (rt == -5){
                    msg = "数据有误,请联系管理员";
                }

                // The prompt is set on the request before the redirect to QUERY_VIEW.
                PagePrompts.inPagePromptsError(request, msg);
            }
        }catch (Exception e){
            e.printStackTrace();
            // Any exception, including one from the session lookup, becomes a generic failure
            // prompt and still redirects.
            PagePrompts.inPagePromptsError(request, "修改失败！内部异常");
        }
        return outModel;
    }
    
    @ResponseBody
    @RequestMapping("/getPromotionLinkByUserId.do")
    public List<PromotionLinkDto> getPromotionLinkByUserId(int user_id) {
    	
    	// user_id is bound from the request parameter of that name, and the returned list is
    	// written as the response body.
    	return promotionService.getPromotionLinkByUserId(user_id);
    }
}
