/*
 * Serves an admin page that lists exchange type configurations, a JSON lookup of the channels a
 * configuration can use, and a form post that updates a configuration. Each handler reads the User
 * stored in the session attribute loginUser and leaves all database work to DaiConfigService. The
 * two per-id handlers first load the row's teamTag and exchange_type through getConfigById. They
 * replace teamTag with the user's own when the user has a lianyun operate flag or a positive team
 * tag. Only then do they query or update by that pair.
 */
package com.ellelio.admin.extra.daiConfig;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.daiConfig.domain.DaiConfig;
import com.ellelio.admin.extra.daiConfig.domain.DaiConfigSearch;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/daiConfig/")
public class DaiConfigController {
	private Logger logger=LoggerFactory.getLogger(DaiConfigController.class);
	
	/**
	 * Redirect target for updateDaiConfig, so the list reloads after every outcome, whether it
	 * succeeded or not.
	 */
	private static final String URL = "redirect:/daiConfig/index.do";
	@Autowired
	private DaiConfigService daiConfigService;
	
	/**
	 * Counts matching rows first, passes the count to the search for paging, and only then fetches
	 * one page. The team filter is always overwritten with the session user's team tag, whatever
	 * the form posted. The service applies no team filter for a tag of -1, so such a user sees
	 * rows of every team.
	 */
	@RequestMapping("index")
	public ModelAndView index(HttpServletRequest request ,@ModelAttribute("search") DaiConfigSearch search) {
		MYModeAndView model = new MYModeAndView(request,search);
		
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		
		
		// Fixed page size, so any posted pageSize is ignored; the service uses it as the row count
		// of its limit clause.
		search.setPageSize(50);
	
		search.setS_teamTag(user.getTeam_tag());
		
		model.addObject("search",search);

		try {
			int allCounts = daiConfigService.getDaiConfigCount(search);
			search.setAllCounts(allCounts,model,logger);
			// With zero matches the list query is skipped, and the view gets no daiConfigList
			// attribute.
			if(allCounts == 0) return model;
			
			List<DaiConfig> daiConfigList = daiConfigService.getDaiConfigList(search);
			model.addObject("daiConfigList",daiConfigList);
			
		}catch(Exception e) {
			// Errors from either query become a page prompt instead of propagating; the model
			// still carries search.
			e.printStackTrace();
			logger.error("DaiConfigController index",e);
			PagePrompts.outPagePrompts(model,"error","程序异常");
		}
		
		return model;
	}
	
	/**
	 * Returns retCode 1 with obj set to id and channel_desc rows. It returns retCode 0 with a
	 * message when id is below 1, when no row has that id, or when the query throws. Example: for
	 * a row with teamTag 3 and exchange_type 2, a user with team tag 5 gets the type 2 channels of
	 * team 5. A user with team tag 0 and no lianyun flag gets those of team 3.
	 */
	@RequestMapping(value="getDaiChannelConfig")
	@ResponseBody
	public BaseModel getDaiChannelConfig(HttpServletRequest request ,@RequestParam(value="id",defaultValue="0") int id){
		BaseModel model = new BaseModel();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		
		if(id < 1) {
			model.setRetCode(0);
			model.setRetMsg("参数不合法");
			return model;
		}
		
		Map<String,Integer>map = daiConfigService.getConfigById(id);
		// An empty map means no exchange_type_config row has this id.
		if(map.size() < 1) {
			model.setRetCode(0);
			model.setRetMsg("获取配置信息失败");	
			return model;
		}
		
		//获取配置的teamTag以及exchange_type
		int teamTag = map.get("teamTag");
		int exchange_type = map.get("exchange_type");
		
		//联运运营或所属站点的用户只能使用自己站点的teamTag
		if(user.getLianyun_operate_flag() > 0 || user.getTeam_tag() > 0) {
			teamTag = user.getTeam_tag();
		}
		
		
		try {
			List<Map<String, Object>> resultList = daiConfigService.getDaiChannelConfig(teamTag,exchange_type);
			model.setRetCode(1);
			model.setRetMsg("SUCCESS");
			model.setObj(resultList);
			
		}catch(Exception e) {
			e.printStackTrace();
			model.setRetCode(0);
			model.setRetMsg("获取通道配置异常");
			logger.error("getDaiChannelConfig",e);
		}
		
		return model;
	}
	
	/**
	 * Rejects an id below 1 or a negative isOpen or exchange_flag, then updates the row matching
	 * id, teamTag and exchange_type. teamTag may have been replaced by the user's own, so a user
	 * whose tag differs from the row's matches no row. The service then returns false and the
	 * prompt is 更新失败.
	 */
	@RequestMapping("updateDaiConfig")
	public ModelAndView updateDaiConfig(HttpServletRequest request
			,RedirectAttributes redirectAttributes
			,@RequestParam(value="ed_id",defaultValue="0") int id
			,@RequestParam(value="isOpen",defaultValue="0") int isOpen
			,@RequestParam(value="exchange_flag",defaultValue="0") int exchange_flag
			,@RequestParam(value="exchangeMin",defaultValue="0") long exchangeMin
			,@RequestParam(value="exchangeMax",defaultValue="0") long exchangeMax
			,@RequestParam(value="recommendCoin",defaultValue="0") String recommendCoin
			,@ModelAttribute("search")DaiConfigSearch search) {
		
		ModelAndView model = new ModelAndView(URL);
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		
		// Added before any check so that every redirect, including the early error returns,
		// restores the list filters.
		redirectAttributes.addFlashAttribute("search",search);
		
		if(id < 1 || isOpen < 0 || exchange_flag < 0) {
			PagePrompts.inPagePromptsBlock(request,"参数错误");
			return model;
		}
		
		Map<String,Integer>map = daiConfigService.getConfigById(id);
		if(map.size() < 1) {
			PagePrompts.inPagePromptsBlock(request,"获取配置信息失败");
			return model;
		}
		
		//获取配置的teamTag以及exchange_type
		int teamTag = map.get("teamTag");
		int exchange_type = map.get("exchange_type");
		
		//联运运营或所属站点的用户只能使用自己站点的teamTag
		if(user.getLianyun_operate_flag() > 0 || user.getTeam_tag() > 0) {
			teamTag = user.getTeam_tag();
		}
		
		try {
			if(daiConfigService.updateDaiConfigById(id,teamTag,exchange_type,isOpen,exchange_flag,exchangeMin,exchangeMax,recommendCoin)) {
				PagePrompts.inPagePromptsSuccess(request,"操作成功");
			}else {
				PagePrompts.inPagePromptsBlock(request,"更新失败");
			}		
		}catch(Exception e) {
			e.printStackTrace();
			logger.error("addPhone",e);
			PagePrompts.inPagePromptsError(request,"程序异常");
		}
		
		
		return model;
	}
}
