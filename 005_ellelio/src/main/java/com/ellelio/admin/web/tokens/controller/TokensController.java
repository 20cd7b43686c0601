/*
 * Handles the /tokens/openEggPage.do page request. The handler reads the logged-in user from the
 * session, passes it with the bound PromotionInfoDto to
 * ChannelCondition.getChannelListAndOperator, and puts the returned object into the model as
 * "promotionInfoDto".
 */
package com.ellelio.admin.web.tokens.controller;

import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.promotion.PromotionService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.base.form.BaseForm;
import com.ellelio.admin.web.promotion.entity.PromotionInfoDto;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/tokens")
public class TokensController {

	@Resource
	private PromotionService promotionService;
    public static String QUERY_VIEW = "redirect:/promotion/queryPromotionInfoList.do";

    /**
     * @Description: 扭蛋页面
     */
    @RequestMapping("/openEggPage.do")
    public ModelAndView openEggPage(HttpServletRequest request,PromotionInfoDto dto){
    	// No view name is set, so Spring derives the view from the request path.
    	ModelAndView model = new ModelAndView();
    	// WebUtils returns null when there is no session or no "loginUser" attribute, and that
    	// null is passed on to the helper.
    	User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // The result is cast back to PromotionInfoDto, so the helper has to return an object of
        // that type.
        dto = (PromotionInfoDto) ChannelCondition.getChannelListAndOperator(user, dto);
    	model.addObject("promotionInfoDto", dto);
    	PagePrompts.outPagePrompts(model, request);
    	return model;
    }
    
    
}
