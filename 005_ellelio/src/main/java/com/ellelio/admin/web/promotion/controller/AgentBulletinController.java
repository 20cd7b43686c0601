/*
 * Spring MVC controller under /sys/agent that serves the admin pages for agent bulletins and
 * promotion (proxy) configurations. Query handlers take the logged-in User from the session,
 * narrow the filter by its team tag, and page results through AgentBulletinService. Save, update
 * and delete handlers for configurations write through the service first. They touch the lobby
 * config in Redis only after the write reports a row, so a write that returns zero or throws
 * leaves Redis unchanged. Bulletin add and update strip line breaks from the content and redirect
 * to the bulletin query page with a prompt.
 */
package com.ellelio.admin.web.promotion.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AgentBulletin;
import com.ellelio.admin.entity.sys.ProxyConfiguration;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.VersionLobby;
import com.ellelio.admin.redis.LobbyConfigRedis;
import com.ellelio.admin.service.customer.ExchangeService;
import com.ellelio.admin.service.sys.AgentBulletinService;
import com.ellelio.admin.service.sys.VersionLobbyService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/agent")
public class AgentBulletinController {

	@Resource
	private AgentBulletinService agentBulletinService;
	
	@Resource
	private VersionLobbyService versionLobbyService;
	
	@Resource
	private LobbyConfigRedis lobbyConfigRedis;
	
	@Resource
	private ExchangeService exchangeService;
	
	/**
	 * Redirect target for the bulletin add and update handlers, so the browser reloads the list
	 * after a post.
	 */
	public static String QUERY_VIEW = "redirect:/sys/agent/queryAgentBulletin.do";
	
	@RequestMapping("/queryAgentBulletin.do")
	public ModelAndView queryPermission(HttpServletRequest request,
			AgentBulletin agentBulletin,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag)
	{
		ModelAndView model = new ModelAndView();
		// Page numbers below 1, such as 0 from an unset field, are raised to 1; the page size is
		// passed on as given.
		int pageNo = Math.max(agentBulletin.getPageNo(), 1);
		int pageSize = agentBulletin.getPageSize();
		// The session is expected to hold a User under loginUser.
		User user = (User) WebUtils.getSessionAttribute(request,"loginUser");
		int role_level = user.getRole_id();
		int which_one = 0;
		// Only a positive team tag overrides the filter. A tag of 5 sets which_one to 5, while -1
		// or 0 keeps whatever which_one the request bound.
		if (user.getTeam_tag() != -1) {
			which_one = user.getTeam_tag();
		}
		if (which_one > 0) {
			agentBulletin.setWhich_one(which_one);
		}
		BasePageEntity<AgentBulletin> pageInfo = agentBulletinService
				.findAgentBulletin(pageNo, pageSize, agentBulletin);
		model.addObject("agentBulletin", agentBulletin);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	/**
	 * 查询优惠配置
	 * @param request
	 * @param proxyConfiguration
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryProxyConfiguration.do")
	public ModelAndView queryProxyConfiguration(HttpServletRequest request,
			ProxyConfiguration proxyConfiguration,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag)
	{
		ModelAndView model = new ModelAndView();
		User user = (User) WebUtils.getSessionAttribute(request,"loginUser");
		// Unlike the bulletin query, the team tag is applied as is, including -1 or 0, so this
		// query is always scoped to the user's own tag value.
		int which_one = user.getTeam_tag();
		proxyConfiguration.setWhich_one(which_one);
		int pageNo = Math.max(proxyConfiguration.getPageNo(), 1);
		int pageSize = proxyConfiguration.getPageSize();
		BasePageEntity<ProxyConfiguration> pageInfo = agentBulletinService
				.queryProxyConfiguration(pageNo, pageSize, proxyConfiguration);
		model.addObject("proxyConfiguration", proxyConfiguration);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	/**
	 * 保存 优惠配置
	 * @param request
	 * @param proxyConfiguration
	 * @return
	 */
	@ResponseBody
	@RequestMapping("/sevaProxyConfiguration.do")
	public int sevaProxyConfiguration(HttpServletRequest request,
			ProxyConfiguration proxyConfiguration) {
		// Returns 0 when the insert adds no row or any step throws; 1 on success; ret - 1 when
		// the game config insert fails, e.g. 0 gives -1.
		int result = 0;
		int ret = 0;
		int prca = 0;
		try {
			prca = agentBulletinService.addProxyConfiguration(proxyConfiguration);
			if (prca > 0) {
				result = 1;
				// After a successful insert, which_one is replaced by the value
				// findProxyConfiguratior returns, and that value keys both the Redis update and
				// the exchange type configs.
				int findprc = agentBulletinService.findProxyConfiguratior();
				proxyConfiguration.setWhich_one(findprc);
				lobbyConfigRedis.updatePromotionWhichOneById(proxyConfiguration.getWhich_one().intValue(),proxyConfiguration);
				// Only a positive prom_type adds game config and exchange types; otherwise result
				// stays 1.
				if (proxyConfiguration.getProm_type().intValue() > 0) {
					ret = agentBulletinService.addGameConfig(proxyConfiguration);
					// coin_type is parsed as an integer. A positive value registers exchange type
					// "3", anything else registers types "1" and "2". A non-numeric value throws
					// and returns 0, but the insert and Redis update already done stay in place.
					if (Integer.parseInt(proxyConfiguration.getCoin_type()) > 0) {
						exchangeService.addExchangeTypeConfig("3", proxyConfiguration.getWhich_one());
					} else {
						for(int i=1;i<=2;i++){
							 exchangeService.addExchangeTypeConfig(i+"", proxyConfiguration.getWhich_one());
						}
					}
					// Exchange types are added before ret is checked, so they exist even when this
					// yields a failure code.
					result = ret > 0 ? 1 : ret - 1;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}
	/**
	 * 更新 优惠设置
	 * @param request
	 * @param proxyConfiguration
	 * @return
	 */
	@ResponseBody
	@RequestMapping("/updateProxyConfiguration.do")
	public int updateProxyConfiguration(HttpServletRequest request,
			ProxyConfiguration proxyConfiguration)
	{
		int result = 0;
		int ret = 0;
		try {
			// Redis is refreshed only when the update touches a row. which_one must be set, since
			// intValue is called on it. Any exception leaves result at 0.
			ret = agentBulletinService.updateProxyConfiguration(proxyConfiguration);
			if (ret > 0) {
				lobbyConfigRedis.updatePromotionWhichOneById(proxyConfiguration.getWhich_one().intValue(), proxyConfiguration);
				result=1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	/**
	 * 渠道设置边更新
	 * @param prom_type 优惠类型
     */
	@ResponseBody
	@RequestMapping("refresh_redis.do")
	public Map<String, String> refreshRedisForWhichOne(Integer prom_type) {
		// Reloads every configuration matching prom_type into Redis and reports how many were
		// pushed as the status string.
		Map<String, String> resultMap = new HashMap<String, String>();
		ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
		proxyConfiguration.setProm_type(prom_type);
		List<ProxyConfiguration> proxyConfigurationList =agentBulletinService.queryAllProxyConfiguration(proxyConfiguration);
		int i = 0;
		if (proxyConfigurationList != null && proxyConfigurationList.size() > 0) {
			for (ProxyConfiguration configuration : proxyConfigurationList) {
				lobbyConfigRedis.updatePromotionWhichOneById(configuration.getWhich_one().intValue(),configuration);
				i++;
			}
		}
		// After the loop, i equals the list size, so three configurations give status "3" and none
		// give "0".
		if (i > 0) {
			resultMap.put("status", i + "");
		} else {
			resultMap.put("status", "0");
		}
		return resultMap;
	}
	/**
	 * 删除优惠配置
	 * @param request
	 * @param proxyConfiguration
	 * @return
	 */
	@ResponseBody
	@RequestMapping("/delProxyConfiguration.do")
	public int delProxyConfiguration(HttpServletRequest request,
			ProxyConfiguration proxyConfiguration) {
		int result = 0;
		int ret = 0;
		try {
			ret = agentBulletinService.delProxyConfiguration(proxyConfiguration);
			if (ret > 0) {
				result = 1;
				// Uses the one-argument overload, keyed by which_one as a string; a null which_one
				// becomes the string "null".
				lobbyConfigRedis.updatePromotionWhichOneById(proxyConfiguration.getWhich_one()+"");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 查询 包网公告
	 * @param request
	 * @param respons
	 * @param agentBulletin
	 * @return
	 */
	@RequestMapping("sevaAgentBulletin.do")
	public ModelAndView sevaAgentBulletin(HttpServletRequest request,
			HttpServletResponse respons, AgentBulletin agentBulletin) {
		ModelAndView model = new ModelAndView();
		AgentBulletin getAgentBulletin = null;
		// Without an id the view receives a null agentBulletin. With an id, the stored content has
		// CR and LF removed before display.
		if (agentBulletin.getId() != null) {
			getAgentBulletin = agentBulletinService
					.getAgentBulletin(agentBulletin);
			getAgentBulletin.setContent(getAgentBulletin.getContent()
					.replace("\n", "").replace("\r", ""));
		}
		model.addObject("agentBulletin", getAgentBulletin);
		return model;
	}

	/**
	 * 保存 包网公告
	 * @param request
	 * @param respons
	 * @param agentBulletin
	 * @return
	 */
	@RequestMapping("addAgentBulletin.do")
	public ModelAndView addAgentBulletin(HttpServletRequest request,
			HttpServletResponse respons, AgentBulletin agentBulletin) {
		ModelAndView model = new ModelAndView(QUERY_VIEW);
		// Content must be present, since replace is called on it. CR and LF are removed so the
		// stored text is one line; for example, "a\r\nb" becomes "ab".
		agentBulletin.setContent(agentBulletin.getContent().replace("\n", "")
				.replace("\r", ""));
		int result = agentBulletinService.addAgentBulletin(agentBulletin);
		// A positive row count picks the success prompt, and zero or less picks the error prompt,
		// before the redirect to the query page.
		if (result > 0) {
			PagePrompts.inPagePromptsSuccess(request, "添加成功！");
		}
		else
		{
			PagePrompts.inPagePromptsError(request, "添加失败！");
		}
		return model;
	}
	
	@RequestMapping("updateAgentBulletin.do")
	public ModelAndView updateAgentBulletin(HttpServletRequest request,
			HttpServletResponse respons, AgentBulletin agentBulletin) {
		ModelAndView model = new ModelAndView(QUERY_VIEW);
		// Same line-break stripping as the add handler, so edited content stays on one line too.
		agentBulletin.setContent(agentBulletin.getContent().replace("\n", "")
				.replace("\r", ""));
		int result = agentBulletinService.updateAgentBulletin(agentBulletin);
		if (result > 0) {
			PagePrompts.inPagePromptsSuccess(request, "修改成功！");
		}
		else
		{
			PagePrompts.inPagePromptsError(request, "修改失败！");
		}
		return model;
	}
	
	/**
	 * 获取所有渠道id
	 * @param response
	 * @param team_tag 渠道id
	 */
	@RequestMapping("ajaxGetTeamTagList.do")
	public void ajaxGetTeamTagList(HttpServletResponse response,int team_tag){
        // Filters lobbies by team_tag through all_promotion_config and writes the matching list as
        // JSON straight to the response instead of returning a view.
        VersionLobby versionLobby = new VersionLobby();
        versionLobby.setAll_promotion_config(team_tag);
		List<VersionLobby> allChannels = versionLobbyService.getVersionLobbyLists(versionLobby);
    	WebAdminUtils.renderJson(response,allChannels);
	}
}
