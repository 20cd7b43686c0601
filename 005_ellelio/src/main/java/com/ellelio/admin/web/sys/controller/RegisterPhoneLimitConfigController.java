/*
 * Manages registration phone-number limit configurations: a paged query, an AJAX update, a
 * form-based add, and an AJAX check that control content ids exist. Each handler that reads or
 * writes a config first stamps plat_id with the session user's team tag. The two write handlers
 * also replace the bean with the result of ChannelCondition.getChannelListAndOperator. Control
 * content can arrive in a channel field or a plat field and is copied into control_content; the
 * plat field wins when both are filled. A single value has its trailing commas removed before
 * saving.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.RegisterPhoneNumConfig;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.LobbyConfigService;
import com.ellelio.admin.service.sys.RegisterPhoneConfigService;
import com.ellelio.admin.support.util.PagePrompts;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 注册手机号数量配置
 */
@Controller
@RequestMapping("/sys/register/")
public class RegisterPhoneLimitConfigController {
	
	@Autowired
	private RegisterPhoneConfigService registerPhoneConfigService;
	
	@Autowired
	private LobbyConfigService lobbyConfigService;
	
	/**
	 * 查询
	 * @param request
	 * @param params
	 * @return
	 */
	@RequestMapping("registerPhoneLimitConfig.do")
	public ModelAndView registerPhoneLimitConfig(HttpServletRequest request, RegisterPhoneNumConfig params){
		
		ModelAndView modelAndView = new ModelAndView();
		PagePrompts.outPagePrompts(modelAndView, request);
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		
		
		// The query is always limited to the user's team tag, overriding any plat_id sent with the
		// request.
		params.setPlat_id(user.getTeam_tag());
		
		
		BasePageEntity<RegisterPhoneNumConfig> pageInfo = registerPhoneConfigService.queryRegisterPhoneLimitConfig(params);
		
		// The error prompt is set after the first outPagePrompts call, so outPagePrompts runs
		// again to put "no data" into this same response.
		if(pageInfo.getResultList()==null||pageInfo.getResultList().size() == 0){
			PagePrompts.inPagePromptsError(request, "没有数据！");
			PagePrompts.outPagePrompts(modelAndView, request);
			modelAndView.addObject("params", params);
			modelAndView.addObject("pageInfo", pageInfo);
			return modelAndView;
		}
		
		modelAndView.addObject("pageInfo", pageInfo);
		modelAndView.addObject("params", params);
		return modelAndView;
	}
	
	
	/**
	 * 更新单个配置信息
	 * @param request
	 * @param registerPhoneNumConfig
	 * @return
	 */
	@ResponseBody
	@RequestMapping("updateRegisterPhoneLimitConfig.do")
	public Map<String,String> updateRegisterPhoneLimitConfig(HttpServletRequest request ,RegisterPhoneNumConfig registerPhoneNumConfig ){
		
		Map<String,String> resultMap = new HashMap<String,String>();
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		registerPhoneNumConfig.setPlat_id(user.getTeam_tag());
		// From here on the returned bean is used, not the one bound from the request.
		registerPhoneNumConfig = (RegisterPhoneNumConfig) ChannelCondition.getChannelListAndOperator(user, registerPhoneNumConfig);
		//修改的方法
		int isAdd = 0 ;
		//判断用户点击的是共用还是独立及幂等的值
		if((registerPhoneNumConfig.getControl_content_channel() !=null)&&(!"".equals(registerPhoneNumConfig.getControl_content_channel()))){
			registerPhoneNumConfig.setControl_content(registerPhoneNumConfig.getControl_content_channel());
		}
		if((registerPhoneNumConfig.getControl_content_plat() !=null)&&(!"".equals(registerPhoneNumConfig.getControl_content_plat()))){
			registerPhoneNumConfig.setControl_content(registerPhoneNumConfig.getControl_content_plat());
		}
		//判断修改的是，独立设置还是共用设置。控制内容也要更改
		String[] split = registerPhoneNumConfig.getControl_content().split(",");
		if(split.length == 1){
			registerPhoneNumConfig.setControl_content(split[0]);
		}
		
		isAdd = registerPhoneConfigService.updateRegisterPhoneLimitConfig(registerPhoneNumConfig);
		
		// The JSON caller gets status "1" for at least one updated row and "0" otherwise.
		if(isAdd > 0 ){
			resultMap.put("status", "1");
			resultMap.put("message", "更新成功");
		}else{
			resultMap.put("status", "0");
			resultMap.put("message", "更新失败");
		}
		return resultMap;
	}
	
	
	/**
	 * 插入此条不存在的数据
	 * @param request
	 * @param registerPhoneNumConfig
	 * @return
	 */
	
	@RequestMapping("addRegisterPhoneLimitConfig.do")
	public ModelAndView addRegisterPhoneLimitConfig(HttpServletRequest request ,RegisterPhoneNumConfig registerPhoneNumConfig){
		
		ModelAndView modelAndView = new ModelAndView("redirect:/sys/register/registerPhoneLimitConfig.do");
		
		RegisterPhoneNumConfig config = null ;
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		registerPhoneNumConfig.setPlat_id(user.getTeam_tag());
		
		
		
		registerPhoneNumConfig = (RegisterPhoneNumConfig) ChannelCondition.getChannelListAndOperator(user, registerPhoneNumConfig);
		
		int rows = 0 ;
		
		//判断输入的咋渠道独立还是全部共同生效
		//判断插入字段效验内容
		if((registerPhoneNumConfig.getControl_content_channel() !=null)&&(!"".equals(registerPhoneNumConfig.getControl_content_channel()))){
			registerPhoneNumConfig.setControl_content(registerPhoneNumConfig.getControl_content_channel());
		}
		
		if((registerPhoneNumConfig.getControl_content_plat() !=null)&&(!"".equals(registerPhoneNumConfig.getControl_content_plat()))){
			registerPhoneNumConfig.setControl_content(registerPhoneNumConfig.getControl_content_plat());
		}
		
		//判断如果参数不是对于全局或者是共用
		if(registerPhoneNumConfig.getPlat_id() != -1 &&registerPhoneNumConfig.getPlat_id() != 0 ) {
			
			config = registerPhoneConfigService.queryplatIdWithSelf(registerPhoneNumConfig);
			if(config != null)
			{
				registerPhoneNumConfig.setPlat_id(config.getPlat_id());
				registerPhoneNumConfig.setLianyun_flag(config.getLianyun_flag());
			}
		}else{
			registerPhoneNumConfig.setPlat_id(-1);
			registerPhoneNumConfig.setLianyun_flag(0);
		}
		
		//解决多个和一个逗号的问题
		String[] split = registerPhoneNumConfig.getControl_content().split(",");
		if(split.length == 1){
			registerPhoneNumConfig.setControl_content(split[0]);
		}
		
		rows = registerPhoneConfigService.addRegisterPhoneLimitConfig(registerPhoneNumConfig);
		
		// Both outcomes redirect to the query page; only the prompt differs.
		if(rows == 0){
			PagePrompts.inPagePromptsError(request, "添加失败！");
			return modelAndView;
		}else{
			PagePrompts.inPagePromptsSuccess(request, "添加成功！");
			return modelAndView;
		}
	}
	
	//根据不同的类型，查询不同的数据
	@ResponseBody
	@RequestMapping("checkControlContent.do")
	public Map<String,String> checkControlContent(Integer plat_id,Integer config_type,String control_content){
		Map<String,String> resultMap = new HashMap<String,String>();
		// control_content is split before it is checked, so it must be non-null.
		String[] control_contentArr = control_content.split(",");
		//判断是否存在控制内容
        String outStr ="";
       
		//记录 对应全局变量的id
		String  globalId ="";
		
        if(control_content!=null && !"".equals(control_content)){
        	// Type 1 tokens are checked against the plat map and type 2 tokens against the channel
        	// map. Any other type appends nothing and therefore reports status "1".
        	if(config_type == 1){
        		Map<String,String> platMap = registerPhoneConfigService.queryPlatByConfigTypeAndPlatId(config_type,plat_id);
        		for(String controlStr : control_contentArr){
        			// Two token cases set globalId: "-1" with plat_id -1, and "0" with plat_id 0.
        			// The token "0" with plat_id -1 is accepted silently. Every other token must
        			// be a key in platMap. For example, plat_id -1 with "-1,7", where 7 is
        			// missing, gives globalId "-1" and outStr "7 ".
        			if(plat_id == -1 && controlStr.equals("-1")){
        				globalId = "-1";
        			}else if(plat_id == 0 && controlStr.equals("0")){
        				globalId = "0";
        			}else if(plat_id == -1 && controlStr.equals("0")){
        				
        			}else{
        				String	key = platMap.get(controlStr);
        				if(key == null)
        				{
        					outStr += controlStr + " ";
        				}
        			}
        		}
        	}else if(config_type == 2){
        		Map<String,String> channelMap = registerPhoneConfigService.queryChannelByConfigTypeAndPlatId(config_type,plat_id);
        		for(String controlStr : control_contentArr){
        			String	key = channelMap.get(controlStr);
        			if(key == null)
        			{
        				outStr += controlStr + " ";
        			}
        		}
        	}
        }  
        
		// This compares by reference, which holds exactly while outStr is still the initial
		// literal, meaning no token was appended.
		if(outStr == ""){
			resultMap.put("status", "1");
			// globalId is set only by the type-1 special tokens above.
			resultMap.put("globalId", globalId);
		}else{
			resultMap.put("status", "0");
			// Each missing token is followed by a space, so the message lists them separated by
			// spaces.
			resultMap.put("message", outStr + " 不存在，请重新填写！");
		}
		
		return resultMap;
	
	}
}
