/*
 * Spring MVC handlers under /activity/ for an activity back office. They list activity gift logs
 * and statistics, check a gift and then grant it or queue it for review, add and update activity
 * configurations, replace configuration images on OSS, and return one team's configurations as
 * JSON. Every handler reads the User stored in the session attribute loginUser, and that user's
 * team tag decides which platforms it may act on. Negative tags pass every permission check;
 * positive tags are held to their own tag, and in some handlers to the public tag -1 as well.
 * Bound form objects go through ChannelCondition and get defaults such as today's begin date
 * before ActivityInfoService is called. Page handlers return views, the JSON handlers return
 * status/message maps, and the config-add and image handlers redirect to the config list with
 * messages left through PagePrompts.
 */
package com.ellelio.admin.web.active.phonerecall.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ellelio.admin.entity.activity.ActivityInfo;
import com.ellelio.admin.entity.activity.ActivityInfoConfig;
import com.ellelio.admin.entity.activity.ActivityInfoLog;
import com.ellelio.admin.entity.activity.ActivityInfoStatis;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.ProxyConfiguration;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.Version;
import com.ellelio.admin.service.activity.phonerecall.ActivityInfoService;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.service.sys.AgentBulletinService;
import com.ellelio.admin.service.sys.VersionService;
import com.ellelio.admin.support.util.OSSUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.DateUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 活动相关类
 */
@Controller
@RequestMapping("/activity/")
public class ActivityInfoController {


	/**
	 * Backs every activity log, configuration and statistics query and write in this controller.
	 */
	@Autowired
	private ActivityInfoService activityInfoService;

	/**
	 * Used only to confirm that the target player of a gift exists.
	 */
	@Autowired
	private GameUserService gameUserService;
	
	/**
	 * Supplies the version list shown on the configuration page.
	 */
	@Autowired
	private VersionService versionService; 
	
	/**
	 * Lists every proxy configuration for the team selector shown to whole-platform users.
	 */
	@Autowired
	private AgentBulletinService agentBulletinService;

	/**
	 * Uploads activity images and returns the stored image name.
	 */
	@Autowired
	private OSSUtil ossUtil;

	/**
	 * Passed unchanged to the configuration view.
	 */
	@Value("${oss.key}")
	private String ossKey;
	
	private static final String URL = "redirect:/activity/queryActivityInfo.do";
	
	
	/**
	 * 查询活动领取记录
	 * @param request
	 * @param activityInfo
	 * @return
	 */
	@RequestMapping(value="queryActivityInfo.do")
	public ModelAndView queryActivityInfo(HttpServletRequest request,ActivityInfo activityInfo) {
		ModelAndView modelAndView = new ModelAndView();
		
		// 查询登录用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The returned object replaces the bound form, so every later read and write uses that
		// instance.
		activityInfo = (ActivityInfo) ChannelCondition.getChannelListAndOperator(user , activityInfo);
		
		// Page numbers below 1 are clamped, so 0 or -3 becomes 1; the page size is passed on
		// unchecked.
		int pageNo = Math.max(activityInfo.getPageNo(), 1);
		int pageSize = activityInfo.getPageSize();
		
		// The first entry of this list becomes the default team tag on a first load.
		List<ProxyConfiguration> teamTagList = new ArrayList<ProxyConfiguration>();
		List<ActivityInfoConfig> configList = new ArrayList<ActivityInfoConfig>();
		
		// A negative team tag means a whole-platform user, whose selector shows the public
		// platform (-1) followed by all proxy configurations. Any other user sees only their own
		// tag first and then -1.
		if (user.getTeam_tag() < 0) {
			// 全平台
			ProxyConfiguration config = new ProxyConfiguration();
			config.setWhich_one(-1);
			config.setRemark("公共平台");
			teamTagList.add(config);
			
			ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
			List<ProxyConfiguration> list = agentBulletinService.queryAllProxyConfiguration(proxyConfiguration);
			teamTagList.addAll(list);
		} else {
			ProxyConfiguration config = new ProxyConfiguration();
			config.setWhich_one(user.getTeam_tag());
			config.setRemark("我的平台");
			teamTagList.add(config);
			
			ProxyConfiguration config2 = new ProxyConfiguration();
			config2.setWhich_one(-1);
			config2.setRemark("公共平台");
			teamTagList.add(config2);
		}
		
		
		// A search_flag of 0 marks a first load. The team tag then defaults to the first selector
		// entry, which is -1 for whole-platform users and their own tag for others, and the begin
		// time defaults to today as yyyy-MM-dd.
		if(activityInfo.getSearch_flag() == 0) {
			activityInfo.setTeam_tag(teamTagList.get(0).getWhich_one());

			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);

			activityInfo.setBegin_time(dateString);			
		}
		
		// The defaults above are set first, so a first load lists only records from today onward
		// for the default team.
		BasePageEntity<ActivityInfoLog> pageInfo = activityInfoService.queryActivityLog(pageNo, pageSize,activityInfo);
		
		// Both config lists use the team tag from the request when one was searched, not the
		// user's own tag.
		configList = activityInfoService.queryActivityConfigList(activityInfo.getTeam_tag());
		List<ActivityInfoConfig> peopleConfigList = activityInfoService.queryPeopleActivityConfigList(activityInfo.getTeam_tag());
		// The same list goes to the view twice, as objects and as a fastjson string.
		String jsonStr = JSON.toJSONString(configList);
		
		modelAndView.addObject("activityInfo", activityInfo);
		// This is the user's own tag, not the tag being searched.
		modelAndView.addObject("team_tag", user.getTeam_tag());
		modelAndView.addObject("teamTagList", teamTagList);
		modelAndView.addObject("configList", configList);
		modelAndView.addObject("peopleConfigList", peopleConfigList);
		modelAndView.addObject("jsonStr", jsonStr);
		modelAndView.addObject("pageInfo", pageInfo);

		return modelAndView;
	}
	
	
	
	/**
	 * 活动赠送检测
	 * @param request
	 * @param activityInfo
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value="reviewActivityInfo.do")
	public Map<String, String> reviewActivityInfo(HttpServletRequest request, ActivityInfo activityInfo){
		
		// Status codes: 10 record missing, 0 no permission, 1 player missing, 2 activity missing
		// or closed, 3 amount over the maximum, 4 run water out of range, 5 gift count used up, 6
		// interval not yet passed, 7 done, 8 service exception.
		Map<String, String> resultMap=new HashMap<String, String>();
		
		// 操作用户
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		
		ActivityInfoLog activityInfoLog = new ActivityInfoLog();
		
		// These defaults are always overwritten, either from the request or from the stored log.
		Long operat_amount = 0l;
		Integer run_water = 0;
		Integer activity_id = 0;
		Integer team_tag = 0;
		Integer user_id = 0;
		
		// Type 1 builds a new gift log from the form with status 0. Any other type loads an
		// existing log by id and applies the requested status to it.
		if(activityInfo.getType() == 1) {
			operat_amount = activityInfo.getOperat_amount();
			run_water = activityInfo.getRun_water();
			activity_id = activityInfo.getActivity_id();
			team_tag = activityInfo.getTeam_tag();
			user_id = activityInfo.getUser_id();
			
			activityInfoLog.setActivity_id(activity_id);
			activityInfoLog.setOperat_amount(operat_amount);
			activityInfoLog.setTeam_tag(team_tag);
			activityInfoLog.setRun_water(run_water);
			activityInfoLog.setUser_id(user_id);
			
			activityInfoLog.setStatus(0);
		} else {
			// An id with no stored log ends the check with status 10.
			activityInfoLog = activityInfoService.queryActivityLogById(activityInfo.getId());
			
			if(activityInfoLog == null) {
				resultMap.put("status",  "10");
				resultMap.put("message", "记录不存在");	
				return resultMap;
			}
			
			operat_amount = activityInfoLog.getOperat_amount();
			run_water = activityInfoLog.getRun_water();
			activity_id = activityInfoLog.getActivity_id();
			team_tag = activityInfoLog.getTeam_tag();
			user_id = activityInfoLog.getUser_id();
			
			// The requested status is only set on the object here; it is saved by the service
			// calls further down.
			activityInfoLog.setStatus(activityInfo.getStatus());
		}
		
		// 平台用户只能操作本平台或公共平台的活动
		if(user.getTeam_tag() >= 0 && (team_tag == null || (team_tag.intValue() != user.getTeam_tag() && team_tag.intValue() != -1))) {
			// Reached when a user with a non-negative tag targets a null tag or a tag other than
			// their own and -1. For example, a tag-3 user may act on tags 3 and -1 but is refused
			// for tag 5.
			resultMap.put("status",  "0");
			resultMap.put("message", "无权操作");	
			return resultMap;
		}
		
		// The operator is the login name of the session user.
		activityInfoLog.setOperator(user.getLogin_name()); // 操作人
		activityInfoLog =  (ActivityInfoLog) ChannelCondition.getChannelListAndOperator(user , activityInfoLog); // 平台
		
		// The player is looked up by the log's user id as a string, with all other filters passed
		// as null.
		boolean isTeamUser = gameUserService.getUserLoginById(activityInfoLog, String.valueOf(activityInfoLog.getUser_id()), null, null, null, null, null);
		if(!isTeamUser) {
			resultMap.put("status",  "1");
			resultMap.put("message", "用户不存在!");	
			return resultMap;
		}
		
		// 查询活动配置
		ActivityInfoConfig activityConfig = activityInfoService.queryActivityConfigInfo(activity_id, team_tag);
		// The configuration is matched on both the activity id and the log's team tag.
		if(activityConfig == null) {
			resultMap.put("status",  "2");
			resultMap.put("message", "活动不存在或者活动已关闭");	
			return resultMap;
		}
		
		// 验证送出金额
		if(operat_amount > activityConfig.getMax_amount()) {
			// addActivityConfig saves max_amount as the form value times 100, and operat_amount is
			// compared against it with no scaling. A maximum entered as 50 is stored as 5000, so
			// 5000 passes and 5001 gets status 3.
			resultMap.put("status",  "3");
			resultMap.put("message", "活动赠送金额已达上限!");	
			return resultMap;
		}
		
		// 验证流水倍数
		if(!(run_water <= activityConfig.getMax_run_water() && run_water >= activityConfig.getMin_run_water())) {
			// Both bounds are inclusive. With a minimum of 1 and a maximum of 10, a value of 10
			// passes and 11 returns a message showing "1~10".
			resultMap.put("status",  "4");
			resultMap.put("message", "当前流水倍数范围：" + activityConfig.getMin_run_water() + "~" + activityConfig.getMax_run_water());
			return resultMap;
		}
		
		// 查询用户是否能领取
		ActivityInfoStatis activityStatis =  activityInfoService.queryActivityStatisData(activity_id,team_tag,user_id);
		// With no statistics row the player has never received this activity, so the count and
		// interval checks are skipped.
		if(activityStatis != null) {
			// A join count equal to the limit is already refused; with a limit of 3, the fourth
			// gift gets status 5.
			if(activityConfig.getMax_gift_num() <= activityStatis.getJoin_num()) {
				resultMap.put("status",  "5");
				resultMap.put("message", "该用户活动赠送次数已达上限!");	
				return resultMap;
			}
			
			// Days between the statistics row's update time and today, both compared as yyyy-MM-dd
			// dates.
			int IntervalsDay = DateUtil.differentDays(activityStatis.getUpdate_time() , DateUtil.formatDateTime("yyyy-MM-dd"), "yyyy-MM-dd");
			
			// 检测间隔天数
			if(activityConfig.getActivity_Intervals() != 0 && activityConfig.getActivity_Intervals() > IntervalsDay) {
				// An interval of 0 turns this check off. With an interval of 7 and 2 days since
				// the last gift, the message reports 5 days remaining.
				resultMap.put("status",  "6");
				resultMap.put("message", "该用户距离下次赠送还有 " + (activityConfig.getActivity_Intervals() - IntervalsDay) + "天!");	
				return resultMap;
			}
		}
		
		// 活动赠送审核
		if((activityInfo.getType() == 1) && activityConfig.getIs_review() != 0) {
			// When review is on, a new gift is only inserted as a pending log with status 0, and
			// nothing is granted here.
			try {
				// 待审核
				activityInfoService.insertActivityInfoLog(activityInfoLog);
				resultMap.put("status",  "7");
				resultMap.put("message", "操作成功");	
			} catch (Exception e) {
				e.printStackTrace();
				resultMap.put("status",  "8");
				resultMap.put("message", "审核异常请联系管理员！");
			}
			
		} else if((activityInfo.getType() == 2) || ((activityInfo.getType() == 1) && activityConfig.getIs_review() == 0)){
			
			// A type 1 gift without review is marked status 1 before processing; type 2 keeps the
			// status from the request.
			if(activityInfo.getType() == 1) {
				// 直充
				activityInfoLog.setStatus(1);
			}
			
			try {
				// The service gets the configuration's source id and order flag, and its returned
				// text becomes the message for status 7.
				String resultDesc = activityInfoService.reviewActivityInfo(activityInfoLog, request,activityConfig.getSource_id(),activityConfig.getIs_order() , activityInfo.getType());
				resultMap.put("status",  "7");
				resultMap.put("message", resultDesc);	
			} catch (Exception e) {
				e.printStackTrace();
				resultMap.put("status",  "8");
				resultMap.put("message", "审核异常请联系管理员！");
			}
			
		}
		
		
		// A type other than 1 or 2 that passes every check reaches this line with an empty map.
		return resultMap;
	}
	
	
	
	/**
	 * 查询活动配置Controller
	 * @param request
	 * @param activityConfig
	 * @return
	 */
	@RequestMapping(value="queryActivityConfig.do")
	public ModelAndView queryActivityConfig(HttpServletRequest request,ActivityInfoConfig activityConfig,
			@RequestParam(value="search_flag",defaultValue="0") int search_flag) {
		ModelAndView modelAndView = new ModelAndView();
		// Shows the prompts that addActivityConfig and updateImg leave through PagePrompts before
		// they redirect here.
		PagePrompts.outPagePrompts(modelAndView, request);
		
		// 查询登录用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		activityConfig = (ActivityInfoConfig) ChannelCondition.getChannelListAndOperator(user , activityConfig);
		
		// The page number is clamped to at least 1, as in the log list.
		int pageNo = Math.max(activityConfig.getPageNo(), 1);
		int pageSize = activityConfig.getPageSize();
		
		// The request parameter, which defaults to 0, overrides any search_flag bound on the form.
		activityConfig.setSearch_flag(search_flag);
		
		// 查询默认平台
		if(activityConfig.getTeam_tag() == null) {
			// With no team tag chosen, the user's own tag is used; for -1 a whole-platform label
			// is also set.
			activityConfig.setTeam_tag(user.getTeam_tag());
			
			//公共平台
			if(user.getTeam_tag() == -1) {
				activityConfig.setTeam_tag_desc("全平台");
			}
		}
		
		// This query runs before the default begin time below is filled in, so on a first load
		// that default only reaches the view.
		BasePageEntity<ActivityInfoConfig> pageInfo = activityInfoService.queryActivityConfig(pageNo,pageSize,activityConfig);
		
		// 查询版本
		List<Version> listAllVersion = versionService.getListAllVersion();
		
		// 默认开始时间
		if(activityConfig != null && activityConfig.getSearch_flag() != 1) {
			// Any flag other than 1 is set to 1, and the begin time becomes today.
			activityConfig.setSearch_flag(1);
	
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);

			activityConfig.setBegin_time(dateString);
		}
		
		
		// Team list for the page's selector.
		List<Map<Integer, String>> teamList = activityInfoService.getAllTeam();
		
		modelAndView.addObject("teamList", teamList);
		modelAndView.addObject("ossKey", ossKey);
		modelAndView.addObject("activityConfig",activityConfig);
		modelAndView.addObject("pageInfo", pageInfo);
		modelAndView.addObject("list", listAllVersion);
		modelAndView.addObject("usertag", user.getTeam_tag());
		
		return modelAndView;
	}
	
	
	/**
	 * 添加活动配置Controller
	 * @param request
	 * @param activityConfig
	 * @param file
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value="addActivityConfig.do")
	public ModelAndView addActivityConfig(HttpServletRequest request,ActivityInfoConfig activityConfig,@RequestParam("file") MultipartFile file) {
		// Every outcome redirects to the configuration list, and the result is shown there through
		// PagePrompts.
		ModelAndView modelAndView = new ModelAndView("redirect:/activity/queryActivityConfig.do");
		
		// An empty upload stops before anything is changed or saved.
		if (file.isEmpty()) {
			PagePrompts.inPagePromptsError(request, "上传失败,请重新选择图片");
			return modelAndView;
		}
		
		// The source id always starts as a copy of the activity id.
		activityConfig.setSource_id(activityConfig.getActivity_id());
		
		// 查询登录用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		//单位是分
		activityConfig.setMax_amount(activityConfig.getMax_amount() * 100L);
		
		// 默认值
		if(user.getTeam_tag() >= 0) {
			// A user with a non-negative tag can only add to their own tag. A positive tag must
			// also use an activity id from 1000 to 2000 inclusive, so 999 and 2001 are refused.
			// For a positive tag, is_order is then forced to 1 and the open switch to 0.
			activityConfig.setTeam_tag(user.getTeam_tag());
			
			if(user.getTeam_tag() > 0) {
				if(activityConfig.getActivity_id() < 1000 || activityConfig.getActivity_id() > 2000 ) {
					PagePrompts.inPagePromptsError(request, "注意活动ID范围（1000-2000）");
					return modelAndView;
				}
			
				activityConfig.setIs_order(1);
				activityConfig.setActive_open_switch(0);
			}
		}
		
		
		// 添加图片
		String originalFileName = file.getOriginalFilename();
		// The suffix runs from the last dot and is lower-cased, so "Banner.PNG" gives ".png". A
		// name with no dot gives an empty suffix, which the check below rejects.
		String fileSuffix = (originalFileName.lastIndexOf(".") < 0 ? "" : originalFileName.substring(originalFileName.lastIndexOf("."), originalFileName.length())).toLowerCase(
				Locale.ENGLISH);
		
		// Only png, gif, jpg, jpeg and bmp suffixes are accepted.
		if (!fileSuffix.endsWith(".png") && !fileSuffix.endsWith(".gif") && !fileSuffix.endsWith(".jpg")
				&& !fileSuffix.endsWith(".gif") && !fileSuffix.endsWith(".jpeg") && !fileSuffix.endsWith(".bmp")) {
			PagePrompts.inPagePromptsError(request, "活动图片非图片格式，添加失败");
			return modelAndView;
		}
		
		SimpleDateFormat smf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		// The stem before the last dot gets "_" and a millisecond timestamp appended, so "a.b.png"
		// becomes "a.b_" plus 17 digits plus ".png".
		String fileName = originalFileName.substring(0, originalFileName.lastIndexOf(".")) + "_" + smf.format(new Date()) + fileSuffix;

		try {
			
			// The name returned by the upload is what gets stored. An IOException ends the request
			// with no database change.
			String imageName = ossUtil.uploadImageToOSS(fileName, file.getInputStream());
			activityConfig.setActive_img(imageName);
			
		} catch (IOException e) {
			PagePrompts.inPagePromptsError(request, "上传文件到云服务器失败");
			return modelAndView;
		}
		
		// Applied after the team tag and image are set on the configuration.
		activityConfig = (ActivityInfoConfig) ChannelCondition.getChannelListAndOperator(user , activityConfig);
	
		
		// 查询是否存在
		int isExist =  activityInfoService.queryIsExist(activityConfig.getActivity_id(),activityConfig.getTeam_tag());
		// A non-zero count for the same activity id and team tag blocks the insert.
		if(isExist != 0) {
			PagePrompts.inPagePromptsError(request, "记录已存在，请检主键");
		} else {
			
			// 正式添加
			int isAdd = activityInfoService.insertActivityInfoConfig(activityConfig);
			// Only an affected-row count above 0 counts as success.
			if(isAdd > 0) {
				PagePrompts.inPagePromptsSuccess(request, "添加成功");
			} else {
				PagePrompts.inPagePromptsError(request, "添加失败");
			}
			
		}
		
				
		return modelAndView;
	}
	
	/**
	 * 更新活动配置
	 * @param request
	 * @param activityConfig
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value="updateActivityConfig.do")
	public Map<String, String> updateActivityConfig(HttpServletRequest request,ActivityInfoConfig activityConfig){
		
		Map<String, String> resultMap=new HashMap<String, String>();
		// 查询登录用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		activityConfig = (ActivityInfoConfig) ChannelCondition.getChannelListAndOperator(user , activityConfig);
		
		int isAdd = 0;
		// Only positive-tag users are limited to configurations carrying their own tag; tag 0 and
		// negative tags skip this check.
		if(user.getTeam_tag() > 0 && activityConfig.getTeam_tag().intValue() != user.getTeam_tag()) {
			resultMap.put("status",  "0");
			resultMap.put("message", "无权修改");	
			return resultMap;
		}
		
		// Positive-tag users go through updateActivityInfoConfigBao, and all others through
		// updateActivityInfoConfig.
		if(user.getTeam_tag() > 0) {
			isAdd = activityInfoService.updateActivityInfoConfigBao(activityConfig);
		} else {
			isAdd = activityInfoService.updateActivityInfoConfig(activityConfig);
		}
		
		
		// Status 1 means at least one row was updated; 0 covers both a refusal and zero rows.
		if(isAdd > 0){
			resultMap.put("status",  "1");
			resultMap.put("message", "更新成功");	
		}else{
			resultMap.put("status",  "0");
			resultMap.put("message", "更新失败");	
		}
		
		return resultMap;
	}
	
	
	
	/**
	 * 查询活动统计
	 * @param request
	 * @param activityInfo
	 * @return
	 */
	@RequestMapping(value="queryActivityStatis.do")
	public ModelAndView queryActivityStatis(HttpServletRequest request,ActivityInfo activityInfo) {
		ModelAndView modelAndView = new ModelAndView();
		
		// 查询登录用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		activityInfo = (ActivityInfo) ChannelCondition.getChannelListAndOperator(user , activityInfo);
		
		// The page number is clamped to at least 1.
		int pageNo = Math.max(activityInfo.getPageNo(), 1);
		int pageSize = activityInfo.getPageSize();
		
		// 查询默认平台
		if(activityInfo.getTeam_tag() == null) {
			// With no team tag chosen, the user's own tag is used, labelled for the whole platform
			// when it is -1.
			activityInfo.setTeam_tag(user.getTeam_tag());
			
			//公共平台
			if(user.getTeam_tag() == -1) {
				activityInfo.setTeam_tag_desc("全平台");
			}
		}
		
		// 默认开始时间
		if(activityInfo != null && activityInfo.getSearch_flag() == 0) {
			// Unlike the configuration page, this default begin date is set before the query, so
			// it filters the first load.
			activityInfo.setSearch_flag(1);
	
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);

			activityInfo.setBegin_time(dateString);
		}
		
		// This is the same log query as queryActivityInfo, scoped to the resolved team tag.
		BasePageEntity<ActivityInfoLog> pageInfo = activityInfoService.queryActivityLog(pageNo, pageSize,activityInfo);
		List<ActivityInfoConfig> configList = activityInfoService.queryActivityConfigList(activityInfo.getTeam_tag());
		String jsonStr = JSON.toJSONString(configList);
		
		modelAndView.addObject("activityInfo", activityInfo);
		modelAndView.addObject("configList", configList);
		modelAndView.addObject("jsonStr", jsonStr);
		modelAndView.addObject("pageInfo", pageInfo);

		return modelAndView;
	}
	
	
	
	/**
	 * 替换活动图片
	 * @param request
	 * @param activityInfoConfig
	 * @param file
	 * @return
	 */
	@RequestMapping(value="updateImg.do")
	public ModelAndView updateImg(HttpServletRequest request,ActivityInfoConfig activityInfoConfig,@RequestParam("file") MultipartFile file) {
		ModelAndView modelAndView = new ModelAndView("redirect:/activity/queryActivityConfig.do");
		
		 User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		 // Any non-negative tag, including 0, may only replace images on configurations with
		 // exactly its own tag, so public (-1) configurations are refused too.
		 if(user.getTeam_tag() >= 0 && user.getTeam_tag() != activityInfoConfig.getTeam_tag().intValue()) {
			 PagePrompts.inPagePromptsError(request, "无权操作");
			 return modelAndView;
		 }
		 
		// An empty upload stops before anything is uploaded.
		if (file.isEmpty()) {
			PagePrompts.inPagePromptsError(request, "请重新选择图片,上传失败");
			return modelAndView;
		}
		
		String originalFileName = file.getOriginalFilename();
		// Same suffix rules as addActivityConfig: taken from the last dot and lower-cased.
		String fileSuffix = (originalFileName.lastIndexOf(".") < 0 ? "" : originalFileName.substring(originalFileName.lastIndexOf("."), originalFileName.length())).toLowerCase(
				Locale.ENGLISH);
		
		if (!fileSuffix.endsWith(".png") && !fileSuffix.endsWith(".gif") && !fileSuffix.endsWith(".jpg")
				&& !fileSuffix.endsWith(".gif") && !fileSuffix.endsWith(".jpeg") && !fileSuffix.endsWith(".bmp")) {
			PagePrompts.inPagePromptsError(request, "活动图片非图片格式，添加失败");
			return modelAndView;
		}
		
		SimpleDateFormat smf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		// Same naming as addActivityConfig: stem, underscore, millisecond timestamp, then the
		// suffix.
		String fileName = originalFileName.substring(0, originalFileName.lastIndexOf(".")) + "_" + smf.format(new Date()) + fileSuffix;
		
		try {
			
			// The database row is only updated after the upload returns, and the updated-row count
			// decides which message is shown.
			String imageName = ossUtil.uploadImageToOSS(fileName, file.getInputStream());
			activityInfoConfig.setActive_img(imageName);
			
			int res = activityInfoService.updateActivityImg(activityInfoConfig);
			
			if(res > 0) {
				PagePrompts.inPagePromptsSuccess(request, "图片替换成功");	
			} else {
				PagePrompts.inPagePromptsError(request, "图片替换失败");
			}
			
		} catch (IOException e) {
			PagePrompts.inPagePromptsError(request, "上传文件到云服务器失败");
			return modelAndView;
		}
		return modelAndView;
	}
	
	
	/**
	 * 通过team_tag查询活动列表
	 * @param request
	 * @param teamTag
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value="getActivityListByTeamTag.do")
	public JSONArray getActivityListByTeamTag(HttpServletRequest request, Integer teamTag) {
		 User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		 // Positive-tag users may only ask for their own tag or -1, and any other tag gets a null
		 // body. Tag 0 and negative tags may ask for any tag.
		 if(user.getTeam_tag() > 0 && teamTag.intValue() != user.getTeam_tag() && teamTag.intValue() != -1) {
			return null;
		 }
		 
		List<ActivityInfoConfig> list = activityInfoService.queryActivityConfigList(teamTag);
		// The list is serialised with fastjson and parsed back into a JSONArray for the response
		// body.
		return  JSONArray.parseArray(JSON.toJSONString(list));
	}
	
	
}
