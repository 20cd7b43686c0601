/*
 * Lists members under /sys/member and exports the same query to a spreadsheet. Both actions clamp
 * the page number, apply the session user's channel conditions, force roletype "0" and the
 * requested sort_value, then query MemberListService. A per-role flag read through
 * PayAmountListConfigRedis decides whether account mobiles are shown. When the role maps to 0 or
 * is absent, each non-empty mobile has its last four characters replaced by "***" before it
 * reaches the page or the export. The export action writes through the response, records a prompt
 * and returns a redirect to the list action.
 */
package com.ellelio.admin.web.customer.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.MemberList;
import com.ellelio.admin.redis.PayAmountListConfigRedis;
import com.ellelio.admin.service.customer.MemberListService;
import com.ellelio.admin.support.util.PagePrompts;

import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/member")
public class MemberListController {
	/**
	 * Redirect back to the list action, used as the export action's view.
	 */
	private static final String QUERY_VIEW_QUERYMEMBERLIST = "redirect:/sys/member/queryMemberList.do";

	@Resource
	private MemberListService memberListService;

	 @Autowired
	 private PayAmountListConfigRedis payAmountListConfigRedis;	

	@RequestMapping("/queryMemberList.do")
	public ModelAndView queryMemberList(HttpServletRequest request,MemberList memberList,@RequestParam(value = "sort_value", defaultValue = "0") int sort_value) {
		ModelAndView model = new ModelAndView();

		int pageNo = Math.max(memberList.getPageNo(), 1);
		int pageSize = memberList.getPageSize();

		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");// 当前登录用户

		memberList = (MemberList) ChannelCondition.getChannelListAndOperator(user, memberList);// 设置渠道和策划查询条件

		// roletype is forced to "0", overriding any bound value.
		memberList.setRoletype("0");

		String login_name = user.getLogin_name();
		memberList.setSort_value(sort_value);
		
		
		BasePageEntity<MemberList> pageInfo = memberListService.queryMemberList(pageNo, pageSize, memberList);
		
		int is_show = 0;
		
		// Role ids are looked up as strings; a missing entry counts as 0, and a present value must
		// parse as an int or NumberFormatException is thrown.
		Map<String, String> roleShowMap = payAmountListConfigRedis.getUserShowPhoneRole(); 
		
	    //判断显示手机号角色ID
		String showValue = roleShowMap.get(String.valueOf(user.getRole_id()));
		is_show = showValue == null ? 0 : Integer.parseInt(showValue);
      if(is_show == 0){
			// Masking replaces the last four characters, so an 11-character mobile keeps its first
			// 7 followed by "***". The entities are changed in place, so the model only ever sees
			// the masked value.
			if(pageInfo != null && pageInfo.getResultList()!= null && pageInfo.getResultList().size() > 0){
				for(int i=0; i<pageInfo.getResultList().size(); i++){
					if(pageInfo.getResultList().get(i).getAccount_mobile() != null && !"".equals(pageInfo.getResultList().get(i).getAccount_mobile())){
						String usermobile = pageInfo.getResultList().get(i).getAccount_mobile();
						pageInfo.getResultList().get(i).setAccount_mobile(usermobile.substring(0, usermobile.length()-4)+"***");
					}
				}
			}
	    }
		String roleid = String.valueOf(user.getRole_id());
		model.addObject("roleid", roleid);
		// The session user's team tag is exposed to the page as "which_one".
		model.addObject("which_one", user.getTeam_tag());
		model.addObject("pageInfo", pageInfo);
		model.addObject("memberList", memberList);
		model.addObject("login_name", login_name);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

	@RequestMapping("/queryMemberListExcel.do")
	public ModelAndView queryMemberListExcel(HttpServletRequest request, HttpServletResponse response,MemberList memberList,@RequestParam(value = "sort_value", defaultValue = "0") int sort_value) {
		ModelAndView model = new ModelAndView(QUERY_VIEW_QUERYMEMBERLIST);
		int pageNo = Math.max(memberList.getPageNo(), 1);
		// One page of up to 500000 rows is exported; pageNo from the request still picks which
		// page.
		int pageSize = 500000;// 设置50万的最大值

		User user = (User) WebUtils.getSessionAttribute(request, "loginUser"); // 当前登录用户
		memberList = (MemberList) ChannelCondition.getChannelListAndOperator(user, memberList);// 设置渠道和策划查询条件
		memberList.setRoletype("0");
		String login_name = user.getLogin_name();
		memberList.setSort_value(sort_value);
		BasePageEntity<MemberList> pageInfo = memberListService.queryMemberList(pageNo, pageSize, memberList);
		int is_show = 0;
		
		Map<String, String> roleShowMap = payAmountListConfigRedis.getUserShowPhoneRole(); 
		
	    //判断显示手机号角色ID
		String showValue = roleShowMap.get(String.valueOf(user.getRole_id()));
		is_show = showValue == null ? 0 : Integer.parseInt(showValue);
      if(is_show == 0){
			if(pageInfo != null && pageInfo.getResultList()!= null && pageInfo.getResultList().size() > 0){
				// The same masking runs before export, so restricted roles also get masked numbers
				// in the file.
				for(int i=0; i<pageInfo.getResultList().size(); i++){
					if(pageInfo.getResultList().get(i).getAccount_mobile() != null && !"".equals(pageInfo.getResultList().get(i).getAccount_mobile())){
						String usermobile = pageInfo.getResultList().get(i).getAccount_mobile();
						pageInfo.getResultList().get(i).setAccount_mobile(usermobile.substring(0, usermobile.length()-4)+"***");
					}
				}
			}
	    }
    // Only a non-empty result is handed to exportExcel along with the response; its return code 1,
    // 2 or anything else selects the success, over-limit or no-data prompt.
    if (pageInfo != null && pageInfo.getResultList() != null && pageInfo.getResultList().size() > 0) {
      try {
		  PagePrompts.outPagePrompts(model, request);
          int recode = memberListService.exportExcel(response, request,pageInfo.getResultList());
          if(recode == 1){
        		PagePrompts.inPagePromptsSuccess(request, "导出成功！");
        	}
        	else if(recode == 2){
        		PagePrompts.inPagePromptsSuccess(request, "导出数量大于50万，请缩小查询范围再试！");
        	}
        	else{
        		PagePrompts.inPagePromptsSuccess(request, "没有数据,导出失败！");
        	}
        } catch (Exception e) {
	        // An exception during export records the network-error prompt; the redirect is still
	        // returned.
	        e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "网络异常！");
        }
   } else{
        PagePrompts.inPagePromptsSuccess(request, "没有数据,导出失败！");
    }
    String roleid = String.valueOf(user.getRole_id());
		model.addObject("roleid", roleid);
		model.addObject("pageInfo", pageInfo);
		model.addObject("memberList", memberList);
		model.addObject("login_name", login_name);
		PagePrompts.outPagePrompts(model, request);
		
		return model;
	}

}
