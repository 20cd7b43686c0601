/*
 * Spring MVC controller under /sys/permission for the admin pages that handle agents. It serves
 * paged views of coin logs, agent lists, agent games, statistics and team reports, and it has
 * actions that add or deduct an agent's coins, reset passwords, edit or add agents, export
 * statistics and change a user's proxy relationship. Handlers that need role or team scoping read
 * the User from the "loginUser" session attribute, pass a bound search entity to PermissionService
 * or PromotionAgentListService, and then render a view or redirect to a list page. Write actions
 * store a success or error prompt through PagePrompts, and the view handlers call outPagePrompts
 * so the redirected page can show it. Amount parameters are multiplied by 100 before they reach
 * the service layer.
 */
package com.ellelio.admin.web.promotion.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.PermissionLog;
import com.ellelio.admin.entity.sys.PermissionSearch;
import com.ellelio.admin.entity.sys.PermissionStatis;
import com.ellelio.admin.entity.sys.PermissionUser;
import com.ellelio.admin.entity.sys.PrUserTeamInfo;
import com.ellelio.admin.entity.sys.PrUserTeamReportDto;
import com.ellelio.admin.entity.sys.PromotionAgentList;
import com.ellelio.admin.entity.sys.PromotionGame;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.redis.PayAmountListConfigRedis;
import com.ellelio.admin.service.sys.PermissionService;
import com.ellelio.admin.service.sys.PromotionAgentListService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;

import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/permission")
public class AgentController {
    final Logger logger = LoggerFactory.getLogger(getClass());
    
    @Resource
    private PermissionService permissionService;
    
    @Resource
    private PromotionAgentListService promotionAgentListService;
  
    /**
     * Redirect view names returned after write actions, so the browser reloads a list handler, and
     * that handler calls PagePrompts.outPagePrompts to show the stored prompt.
     */
    public static String QUERY_VIEW = "redirect:/sys/permission/queryPermissionLog.do";
    
    public static String  QUERY_VIEW_PERMISSION = "redirect:/sys/permission/queryPermissionTgList.do";
    
    public static String  QUERY_VIEW_PERMISSION_STATIS = "redirect:/sys/permission/queryPermissionTgStatisData.do";
    
	/**
	 * Supplies the map from role id to a phone-visibility flag that the list handlers use to mask
	 * mobile numbers.
	 */
	@Autowired
    private PayAmountListConfigRedis payAmountListConfigRedis;
    
	/**
     * 总代查询充值盈利情况详情页面
     * @param request
     * @return
     */
    @RequestMapping("/queryPermissionLog.do")
    public ModelAndView queryPermission(HttpServletRequest request,PermissionSearch permissionSearch,@RequestParam(value = "search_flag",defaultValue="0") int search_flag) {
        // No view name is set, so Spring derives the view from the request path through its
        // default view-name translation.
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // The bound search is replaced by the object ChannelCondition returns for this user, so
        // every later setter and the model use that returned instance.
        permissionSearch = (PermissionSearch)ChannelCondition.getChannelListAndOperator(user, permissionSearch);
        // The page number is clamped to at least 1, so a missing 0 or a negative page becomes page
        // 1. The page size is passed through unchanged.
        int pageNo = Math.max(permissionSearch.getPageNo(), 1);
        int pageSize = permissionSearch.getPageSize();
        permissionSearch.setSearch_flag(search_flag);
        BasePageEntity<PermissionLog> pageInfo = permissionService
          .queryPermissionLog(pageNo, pageSize,permissionSearch);
        model.addObject("permissionSearch", permissionSearch);
        model.addObject("pageInfo", pageInfo);
        // The view always receives search_flag 1, while the search object keeps the value from the
        // request, which defaults to 0.
        model.addObject("search_flag", 1);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
    
    
    /**
     * 总代查询充值盈利情况详情页添加
     * @param request
     */
    @RequestMapping("addPermissionMoney.do")
    public void addPermissionMoney(HttpServletRequest request,HttpServletResponse respons) {
    	// The response starts as failure status '1' and changes only when the service reports a
    	// positive result. json-lib's JSONObject.fromObject accepts the single-quoted form.
    	String json = "{'status':'1','errmsg':'更新错误'}";
    	String money = request.getParameter("add_money");
    	String agentId = request.getParameter("agentId");
    	if(!"".equals(agentId)){
    		// The amount is scaled by 100, so add_money "5" becomes 500.
    		Long user_val=Long.parseLong(money)*100;
    		List<PermissionUser> permissionUserList = permissionService.getPermissionUserList(agentId);
    		// Needs exactly one matching user and a scaled amount above 100. An add_money of 1
    		// (100) is refused, while 2 (200) goes on.
    		if(permissionUserList!= null && permissionUserList.size()==1&&user_val>100){
    			PermissionLog permissionLog= new PermissionLog();
    			// The log records the balance change. For example, game_coin 1000 plus 500 gives
    			// after_coin 1500. operate_coin holds the positive change and log_type is 3.
    			permissionLog.setBefore_coin(permissionUserList.get(0).getGame_coin());
    			permissionLog.setAfter_coin(permissionUserList.get(0).getGame_coin()+user_val);
    			permissionLog.setAgent_id(Integer.parseInt(permissionUserList.get(0).getUser_id()));
    			 User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
    			// The operator's login name goes in the remark. The agent's own login name is
    			// stored separately a few lines below.
    			permissionLog.setLog_remark(user.getLogin_name());
    			permissionLog.setLog_type(3);
    			permissionLog.setLogin_name(permissionUserList.get(0).getLogin_name());
    			permissionLog.setOperate_agent_id(-1);
    			permissionLog.setOperate_coin(user_val);
    			permissionLog.setUser_id(0);
    			
    			// The service is called only when the agent's parsed user id is positive.
    			// Otherwise the failure JSON is kept.
    			if(Integer.parseInt(permissionUserList.get(0).getUser_id())>0){
    				 int result = permissionService.editpermissionMoney(permissionLog);
    				 if(result>0){
        				 json = "{'status':'0','errmsg':'操作完成'}";
        			}
    			}
        		
    		}
    	}
    	// Both branches end here, so the client always gets a JSON status, either the default
    	// failure or '0' with 操作完成.
    	JSONObject  jsonObj  =  JSONObject.fromObject(json);
    	WebAdminUtils.renderJson(respons, jsonObj);    
    }
    
    
    /**
     * 总代查询充值盈利情况详情页扣除
     * @param request
     */
    @RequestMapping("subPermissionMoney.do")
    public void subPermissionMoney(HttpServletRequest request,HttpServletResponse respons) {
    	String json = "{'status':'1','errmsg':'更新错误'}";
    	String money = request.getParameter("sub_money");
    	String agentId = request.getParameter("agentId");
    	if(!"".equals(agentId)){
    		// Same scaling and validation as the add action: sub_money "3" becomes 300, and the
    		// scaled amount must exceed 100.
    		Long user_val=Long.parseLong(money)*100;
    		List<PermissionUser> permissionUserList = permissionService.getPermissionUserList(agentId);
    		if(permissionUserList!= null && permissionUserList.size()==1&& user_val>100){
    			PermissionLog permissionLog= new PermissionLog();
    			permissionLog.setBefore_coin(permissionUserList.get(0).getGame_coin());
    			// The scaled amount is subtracted, so 1000 minus 300 gives after_coin 700.
    			// operate_coin is stored negated (-300) and log_type is 4, which tells deductions
    			// apart from additions.
    			permissionLog.setAfter_coin(permissionUserList.get(0).getGame_coin()-user_val);
    			permissionLog.setAgent_id(Integer.parseInt(permissionUserList.get(0).getUser_id()));
    			 User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
    			permissionLog.setLog_remark(user.getLogin_name());
    			permissionLog.setLog_type(4);
    			permissionLog.setLogin_name(permissionUserList.get(0).getLogin_name());
    			permissionLog.setOperate_agent_id(-1);
    			permissionLog.setOperate_coin(-user_val);
    			permissionLog.setUser_id(0);
    			
    			if(Integer.parseInt(permissionUserList.get(0).getUser_id())>0){
    				 int result = permissionService.editpermissionMoney(permissionLog);
    				 if(result>0){
        				 json = "{'status':'0','errmsg':'操作完成'}";
        			}
    			}
        		
    		}
    	}
    	JSONObject  jsonObj  =  JSONObject.fromObject(json);
    	WebAdminUtils.renderJson(respons, jsonObj);    
    }
    
    
    
    /**
     * 总代管理总代信息列表查询
     * @param request
     * @return
     */
    @RequestMapping("/queryPermissionTgList.do")
    public ModelAndView queryPermissionTgList(HttpServletRequest request,PromotionAgentList promotionAgent) {
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // The role id is passed to the service along with the team tag, so the list query can be
        // scoped by both.
        int role_id = user.getRole_id();
        int pageNo = Math.max(promotionAgent.getPageNo(), 1);
        int pageSize = promotionAgent.getPageSize();
        // An operator with a positive team_tag has which_one forced to that tag, whatever was
        // bound from the request. A tag of 0 or less leaves the search as submitted.
        if(user.getTeam_tag() >0){
        	promotionAgent.setWhich_one(user.getTeam_tag());
        }
        BasePageEntity<PromotionAgentList> pageInfo = promotionAgentListService
          .queryPromotionAgentList(pageNo, pageSize,promotionAgent,role_id,user.getTeam_tag());
        int is_show = 0;
        // Mobile masking: the role id is looked up as a string key. A missing entry counts as 0,
        // so every non-empty user_mobile becomes "***". A role mapped to "1" sees the real
        // numbers.
        Map<String ,String> roleShowMap = payAmountListConfigRedis.getUserShowPhoneRole();
       	String showValue = roleShowMap.get(String.valueOf(user.getRole_id()));
       	is_show = showValue == null ? 0 : Integer.parseInt(showValue);
       	if(is_show == 0 && (pageInfo!= null && pageInfo.getResultList()!= null && pageInfo.getResultList().size()>0)){
       		for(int i = 0;i<pageInfo.getResultList().size();i++){
       			if(pageInfo.getResultList().get(i).getUser_mobile()!= null && !"".equals(pageInfo.getResultList().get(i).getUser_mobile())){
       				pageInfo.getResultList().get(i).setUser_mobile("***");
       			}
       		}
       	}
        // The platform dropdown options are fetched with the same team tag as the list.
        List<Map<String, String>> resultMap = promotionAgentListService.getPromotionPlatSelect(user.getTeam_tag());
        model.addObject("role_id", role_id);
        model.addObject("promotionAgent", promotionAgent);
        model.addObject("pageInfo", pageInfo);
        model.addObject("resultMap", resultMap);
        model.addObject("search_flag", 1);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
    
    /**
     * 总代管理总代信息密码重置
     * @param request
     * @return
     * @throws NoSuchAlgorithmException 
     */
    @RequestMapping("/resetPassword.do")
    public ModelAndView resetPassword(HttpServletRequest request,PromotionAgentList promotionAgentList) throws NoSuchAlgorithmException {
        // Every outcome redirects back to the agent list, with the prompt deciding what the user
        // is told.
        ModelAndView model = new ModelAndView(QUERY_VIEW_PERMISSION);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        user.getRole_id();
        // Team-tagged operators get which_one set to their tag before the reset, the same as the
        // list query.
        if(user.getTeam_tag() >0){
        	promotionAgentList.setWhich_one(user.getTeam_tag());
        }
         // A positive result from the service is the only case reported as success.
         int result = promotionAgentListService
          .resetPassword(promotionAgentList);
         if(result>0){
            PagePrompts.inPagePromptsSuccess(request, "修改成功！");
         }else{
        	 PagePrompts.inPagePromptsError(request, "修改失败！");
         }
        return model;
    }
    
  //更新总代管理列表信息
    @RequestMapping("/updatePermissionTgList.do")
    public ModelAndView updatePermissionTgList(HttpServletRequest request,PromotionAgentList promotionAgentList) throws NoSuchAlgorithmException {
    	 // The flow matches resetPassword: team scoping, a service call, then a prompt chosen by
    	 // whether the result is positive, and a redirect to the list.
    	 ModelAndView model = new ModelAndView(QUERY_VIEW_PERMISSION);
  	     User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
  	     user.getRole_id();
  	     if(user.getTeam_tag() >0){
         	promotionAgentList.setWhich_one(user.getTeam_tag());
         }
         int result = promotionAgentListService.updatePermissionTgList(promotionAgentList);
         if(result>0){
            PagePrompts.inPagePromptsSuccess(request, "操作成功！");
         }else{
        	 PagePrompts.inPagePromptsError(request, "操作失败！");
         }
         return model;
    }
    
  //更新总代增加收益金额
    @RequestMapping("/updatePermissionTgActive.do")
    public ModelAndView updateMoneyVersion(HttpServletRequest request,PromotionAgentList promotionAgentList) throws NoSuchAlgorithmException {
    	 ModelAndView model = new ModelAndView(QUERY_VIEW_PERMISSION);
    	 User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
    	 // The acting operator's login name is recorded as parent_node_id on the submitted entity.
    	 promotionAgentList.setParent_node_id(user.getLogin_name());
    	 // The increase must lie between 1 and 100000 inclusive. Anything outside that range
    	 // redirects with an error and never reaches the service.
    	 if(Integer.parseInt(promotionAgentList.getGame_coin_active())<1 || Integer.parseInt(promotionAgentList.getGame_coin_active())>100000){
    		 PagePrompts.inPagePromptsError(request, "增加收益金额不正确！");
             return model;
    	 }
    	 int result = 0;
    	 
     	 // The update runs only when promotionid_active is positive. Otherwise result stays 0 and
     	 // the failure prompt is shown.
     	 if(Integer.parseInt(promotionAgentList.getPromotionid_active())>0){
     		// The validated amount is scaled by 100 and stored back as a string, so 250 becomes
     		// "25000" before the service call.
     		promotionAgentList.setGame_coin_active(String.valueOf(Integer.parseInt(promotionAgentList.getGame_coin_active())*100));
     		 result = promotionAgentListService.updatePermissionTgActive(promotionAgentList);
     	 }
     	
         if(result>0){
            PagePrompts.inPagePromptsSuccess(request, "修改成功！");
         }else{
        	 PagePrompts.inPagePromptsError(request, "修改失败！");
         }
         return model;
    }
    
    
    
    
    //添加总代
    @RequestMapping("/addPermissionTgList.do")
    public ModelAndView addPermissionTgList(HttpServletRequest request,PromotionAgentList promotionAgentList) throws NoSuchAlgorithmException {
    	 ModelAndView model = new ModelAndView(QUERY_VIEW_PERMISSION);
    	 
    	
         // No session or team scoping is applied here; the bound entity goes straight to the
         // service.
         int result = promotionAgentListService.addPermissionTgList(promotionAgentList);
         if(result>0){
            PagePrompts.inPagePromptsSuccess(request, "新增总代成功！");
         }else{
        	 PagePrompts.inPagePromptsError(request, "新增总代失败！");
         }
         return model;
    }
    
    /**
     * 
     * 查询总代游戏信息
     * @param request
     */
    
    @RequestMapping("/queryPromotionGame.do")
    public ModelAndView queryPromotionGame(HttpServletRequest request,PromotionGame promotionGame,@RequestParam(value = "search_flag",defaultValue="0") int search_flag) throws NoSuchAlgorithmException {
    	ModelAndView model = new ModelAndView();
    	int pageNo = Math.max(promotionGame.getPageNo(), 1);
        int pageSize = promotionGame.getPageSize();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        user.getRole_id();
        if(user.getTeam_tag() >0){
         	promotionGame.setWhich_one(user.getTeam_tag());
        }
        // The team tag both sets which_one above and is passed to the service on its own.
        BasePageEntity<PromotionGame> pageInfo = promotionAgentListService.getPromotionGame(pageNo, pageSize,promotionGame,user.getTeam_tag());
        int is_show = 0;
        Map<String ,String> roleShowMap = payAmountListConfigRedis.getUserShowPhoneRole();
      	String showValue = roleShowMap.get(String.valueOf(user.getRole_id()));
      	is_show = showValue == null ? 0 : Integer.parseInt(showValue);
      	// The same role-based mobile masking as the agent list, applied to each row's mobile
      	// field.
      	if(is_show == 0 && pageInfo!= null && pageInfo.getResultList()!= null && pageInfo.getResultList().size()>0){
      		for(int i = 0;i<pageInfo.getResultList().size();i++){
      			if(pageInfo.getResultList().get(i).getMobile()!= null && !"".equals(pageInfo.getResultList().get(i).getMobile())){
      				pageInfo.getResultList().get(i).setMobile("***");
      			}
      		}
      	}
        List<Map<String, String>> resultMap = promotionAgentListService.getPromotionPlatSelect(user.getTeam_tag());
        // search_flag is copied onto the entity only after the query has run, so it affects the
        // view but not the query.
        promotionGame.setSearch_flag(search_flag);
        model.addObject("promotionGame", promotionGame);
        model.addObject("resultMap", resultMap);
        model.addObject("pageInfo", pageInfo);
        model.addObject("search_flag", 1);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
    /**
     * 
     * 查询总代情况统计
     * @param request
     */
    
    @RequestMapping("/queryPermissionTgStatisData.do")
    public ModelAndView queryPermissionTgStatisData(HttpServletRequest request,PermissionStatis permissionStatis) {
    	ModelAndView model = new ModelAndView();
    	User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        user.getRole_id();
    	int pageNo = Math.max(permissionStatis.getPageNo(), 1);
        int pageSize = permissionStatis.getPageSize();
        // No team scoping is applied; the query uses only the bound statistics filter.
        BasePageEntity<PermissionStatis> pageInfo = promotionAgentListService.queryPermissionTgStatisData(pageNo, pageSize,permissionStatis);
        model.addObject("permissionStatis", permissionStatis);
        model.addObject("pageInfo", pageInfo);
        model.addObject("search_flag", 1);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
    
    
    /**
     * 导出总代统计
     * @param request
     * @return
     */
    @RequestMapping("/permissionTgStatisDataExcel.do")
    public ModelAndView permissionTgStatisDataExcel(HttpServletRequest request, HttpServletResponse response,PermissionStatis permissionStatis) {
    	ModelAndView model = new ModelAndView(QUERY_VIEW_PERMISSION_STATIS);
	    	try {
	    		// The service writes the export into the response itself.
	    		int rtcode = promotionAgentListService.permissionTgStatisDataExcel(response, request , permissionStatis);
		    	if(rtcode > 0){
		    		// Returning null after a positive rtcode stops Spring from rendering a view
		    		// over the file the service has already written.
		    		return null;
		    	}
		    	// A zero or negative rtcode means there was nothing to export. A block prompt is
		    	// stored and the statistics page is reloaded.
		    	PagePrompts.inPagePromptsBlock(request, "没有数据,导出失败！");
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception during the export becomes an error prompt and the same redirect.
				PagePrompts.inPagePromptsError(request, "网络异常！");
			}
	        return model;
    }
  //团队用户收益统计报表查询
		@RequestMapping("/queryPrUserTeamList.do")
		public ModelAndView queryPrUserTeamList(HttpServletRequest request,PermissionSearch permissionSearch) {
		    ModelAndView model = new ModelAndView();
		    User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		    // When search_flag is absent it is set to 0.
		    if(permissionSearch == null ||  permissionSearch.getSearch_flag() == null){
		    	permissionSearch.setSearch_flag(0);
		    }
		    //时间默认值处理
			 Date date=new Date();
			 SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");		 
			 String today=sdf.format(date); 
			 if(permissionSearch.getBegin_time() == null || "".equals(permissionSearch.getBegin_time())){
			 	permissionSearch.setBegin_time(today);
			 }
			 if(permissionSearch.getEnd_time() == null || "".equals(permissionSearch.getEnd_time())){
			 	permissionSearch.setEnd_time(today);
			 }
		    // Channel and operator conditions are applied after the date defaults, and the
		    // returned object replaces the search.
		    permissionSearch = (PermissionSearch)ChannelCondition.getChannelListAndOperator(user, permissionSearch);
		    int pageNo = Math.max(permissionSearch.getPageNo(), 1);
		    int pageSize = permissionSearch.getPageSize();

		    BasePageEntity<PrUserTeamInfo> pageInfo = promotionAgentListService
		                                                       .queryPrUserTeamList(pageNo, pageSize,permissionSearch);
			// The view always receives a report object. It stays a freshly constructed DTO unless
			// the condition below holds.
			PrUserTeamReportDto prUserTeamReportDto = new PrUserTeamReportDto();
			//用户查询则进行汇总数据计算
			if(permissionSearch.getUser_id() != null && permissionSearch.getUser_id()>200000){
				prUserTeamReportDto = promotionAgentListService.getUserTeamReport(permissionSearch);
		    }
		    model.addObject("permissionSearch", permissionSearch);
		    model.addObject("pageInfo", pageInfo);
		    model.addObject("search_flag", 1);
		    model.addObject("prUserTeamReportDto", prUserTeamReportDto);
		    PagePrompts.outPagePrompts(model, request);
		    return model;
		}

	

	    

	  

	    /**
	     * 跳转到修改代理关系页面
	     * @param request
	     * @return
	     */

	    @RequestMapping("/updateAgentRelationship.do")
	    public ModelAndView updateChannelInfo(HttpServletRequest request,PermissionSearch permissionSearch) {

	        ModelAndView model = new ModelAndView();
	    

	        // The bound search is echoed to the relationship-edit page without any service call.
	        model.addObject("permissionSearch",permissionSearch);
	        
	        logger.debug("{}",permissionSearch.toString());
	        
	        PagePrompts.outPagePrompts(model, request);
	        return model;
	    }
	    
	    @ResponseBody
	    @RequestMapping("updateProxyRelationship.do")
	    public int updateProxyRelationship(HttpServletRequest request,HttpServletResponse respons) {
	    	String userId = request.getParameter("userId");
	    	String agentId = request.getParameter("agentId");
	    	String agentUid = request.getParameter("agentUid");
	    	
	    	// Returns -1 without calling the service when userId is blank or when agentUid and
	    	// agentId are both blank. One of the two agent identifiers is enough.
	    	if (StringUtils.isBlank(userId)||(StringUtils.isBlank(agentUid) && StringUtils.isBlank(agentId))) {
	    		return -1;
	    	}
	    	
	    	// The service's integer is written as the response body through @ResponseBody.
	    	int result = permissionService.updateProxyRelationship(userId,agentId,agentUid);
	    	return result;
	    }
   
    
}
