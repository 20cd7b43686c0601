/*
 * Refreshes per-channel lobby and game version configuration through LobbyConfigService.
 * updateChannelRedis renders a page listing every channel from ChannelInfoService.
 * updateChannelRedisAction refreshes either one channel id or, for the literal "all", every
 * channel in turn. It then redirects back to that page through UPDATE_VIEW with a success or
 * failure prompt.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.sys.ChannelInfo;
import com.ellelio.admin.service.sys.ChannelInfoService;
import com.ellelio.admin.service.sys.LobbyConfigService;
import com.ellelio.admin.support.util.PagePrompts;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/sys/redis")
public class RedisUpdateController 
{
  final Logger logger = LoggerFactory.getLogger(getClass());
  
  @Resource
  private LobbyConfigService lobbyConfigService;
  
  @Resource
  private ChannelInfoService channelInfoService;
	
  /**
   * Redirect target used by the refresh action, so the prompt it sets is shown on the channel list
   * page.
   */
  public static String UPDATE_VIEW = "redirect:/sys/redis/updateChannelRedis.do";


  @RequestMapping("/updateChannelRedis.do")
  public ModelAndView updateChannelRedis(HttpServletRequest request) throws Exception 
  {
	ModelAndView outModel = new ModelAndView();
	PagePrompts.outPagePrompts(outModel, request);
	  
	List<ChannelInfo> channelIdList = this.channelInfoService.getAllChannelInfo();
	outModel.addObject("channelIdList", channelIdList);
	
    return outModel;
  }
  
  @RequestMapping("/updateChannelRedisAction.do")
  public ModelAndView updateChannelRedisAction(HttpServletRequest request,String channel_id) throws Exception 
  {
	ModelAndView outModel = new ModelAndView(RedisUpdateController.UPDATE_VIEW);
	PagePrompts.outPagePrompts(outModel, request);
	
	try{
		// A null channel_id throws here, inside the try, and ends up as the failure prompt.
		if(channel_id.equals("all")){
			List<ChannelInfo> channelIdList = this.channelInfoService.getAllChannelInfo();
			// A null or empty channel list still reports success for the whole-channel refresh.
			if(channelIdList != null && channelIdList.size()>0){
				for (ChannelInfo channelInfo : channelIdList) {
					// Lobby configs are refreshed before game configs for each channel. An
					// exception mid-loop stops the remaining channels; channels already handled
					// stay refreshed, but the whole run is reported as failed.
					this.lobbyConfigService.updateLobbyVersionConfigsByChannelId(channelInfo.getChannel_id());
					this.lobbyConfigService.updateGameVersionConfigsByChannelId(channelInfo.getChannel_id());
				}
			} 
			PagePrompts.inPagePromptsSuccess(request, "全渠道刷新成功！");
		}else{
			this.lobbyConfigService.updateLobbyVersionConfigsByChannelId(channel_id);
			this.lobbyConfigService.updateGameVersionConfigsByChannelId(channel_id);
			PagePrompts.inPagePromptsSuccess(request, "渠道ID："+channel_id+"刷新成功！");
		}
	}catch(Exception e){
		e.printStackTrace();
		PagePrompts.inPagePromptsError(request, "渠道刷新失败！");
	}
		
	return outModel;
  }
}
