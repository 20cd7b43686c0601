/*
 * Serves the admin pages that list, add, edit, delete and batch-edit per-channel version records,
 * plus a form for one lobby-wide version record. Each form handler binds request parameters into a
 * VersionLobby and calls VersionLobbyService to change stored rows. Most write handlers then call
 * LobbyConfigService to rebuild the matching config, so that refresh comes after the write. Write
 * actions redirect to the list view or the lobby-wide form and leave a success or error prompt
 * through PagePrompts, which the edit and lobby-wide display handlers read back with
 * outPagePrompts.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.VersionLobby;
import com.ellelio.admin.service.sys.LobbyConfigService;
import com.ellelio.admin.service.sys.RedisUpdateService;
import com.ellelio.admin.service.sys.VersionLobbyService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/sys/sysVersion")
public class VersionLobbyController {
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private VersionLobbyService versionLobbyService;
	@Resource
	private RedisUpdateService redisUpdateService;
	@Resource
	private LobbyConfigService lobbyConfigService;

	/**
	 * Redirect targets used after a write, so reloading the page that results does not resend the
	 * form.
	 */
	public static String QUERY_VIEW = "redirect:/sys/sysVersion/queryVersionLobby.do";
	public static String UPDATE_VIEW = "redirect:/sys/sysVersion/updateAllLobbyData.do";

	@RequestMapping("/queryVersionLobby.do")
	public ModelAndView queryVersion(HttpServletRequest request,
			VersionLobby versionLobby, @RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {

		ModelAndView model = new ModelAndView();

		// Page numbers below 1 are raised to 1 (0 or -3 both become 1); the page size goes to the
		// service unchanged.
		int pageNo = Math.max(versionLobby.getPageNo(), 1);
		int pageSize = versionLobby.getPageSize();

		// search_flag is 0 when the parameter is absent, and it is copied onto the entity so both
		// the service query and the view see it.
		versionLobby.setSearch_flag(search_flag);
		
		// a six-character channel id is also used as the main channel filter
		if(null != versionLobby.getChannel_id() && 6 == versionLobby.getChannel_id().length()) {
			versionLobby.setMain_channel_id(versionLobby.getChannel_id());
		}

		BasePageEntity<VersionLobby> pageInfo = versionLobbyService
				.queryVersionLobby(pageNo, pageSize, versionLobby);
		
		// The bound entity goes back to the view so the search fields keep the values just
		// submitted.
		model.addObject("versionLobby", versionLobby);
		model.addObject("pageInfo", pageInfo);
		return model;
	}

	@RequestMapping("/addVersionLobby.do")
	public ModelAndView addVersion(HttpServletRequest request) {

		ModelAndView model = new ModelAndView();

		// The add form is pre-filled from the record the service returns as its first item.
		VersionLobby manager = versionLobbyService.getFirstItem();
		model.addObject("versionLobby", manager);
		return model;
	}

	@RequestMapping("/addVersionLobbyAction.do")
	public ModelAndView addVersionAction(HttpServletRequest request,
			VersionLobby version) {
		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		int ret = 0;
		try {
			ret = versionLobbyService.addVersionLobby(version);
			// Both config rebuilds run only when the insert reports a count above 0. A zero count
			// or an exception gives the error prompt and skips them.
			if (ret > 0) {
				lobbyConfigService.updateAllVersionConfig();
				lobbyConfigService.updateAllLobbyConfig();
				PagePrompts.inPagePromptsSuccess(request, "新增成功！");
			} else {
				PagePrompts.inPagePromptsError(request, "新增失败！");
			}

		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增失败！");
		}
		return outmodel;
	}

	@RequestMapping("/updateVersionLobby.do")
	public ModelAndView updateNotice(HttpServletRequest request,
			VersionLobby versionLobby) {

		ModelAndView model = new ModelAndView();

		String channel_id = versionLobby.getChannel_id();
		// channel_id is the key used to load the record for the edit form.
		VersionLobby manager = versionLobbyService.selectById(channel_id);
		model.addObject("versionLobby", manager);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

	@RequestMapping("/updateVersionLobbyAction.do")
	public ModelAndView updateVersionLobbyAction(HttpServletRequest request,
			VersionLobby version) throws Exception {

		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		try {

			versionLobbyService.updateVersionLobby(version);
			// Only the edited channel's config is rebuilt, unlike the add action, which rebuilds
			// all version and lobby config.
			lobbyConfigService.updateChannelVersionConfigByChannelId(version.getChannel_id());
			PagePrompts.inPagePromptsSuccess(request, "修改成功！");

		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改失败！");
		}
		return outmodel;
	}

	@RequestMapping("/delVersionLobby.do")
	public ModelAndView delVersionLobby(HttpServletRequest request,
			VersionLobby version) throws Exception {

		ModelAndView outModel = new ModelAndView(QUERY_VIEW);
		// There is no try/catch here, so a service exception leaves the handler instead of
		// becoming an error prompt.
		versionLobbyService.delVersionLobby(version.getChannel_id());
		lobbyConfigService.updateChannelVersionConfigByChannelId(version
				.getChannel_id());
		return outModel;
	}

	@RequestMapping("/ajaxCheckVersionLobby.do")
	public void ajaxCheckVersionLobby(HttpServletRequest request,
			HttpServletResponse respons, VersionLobby version) {

		// The raw channel_id parameter overrides whatever was bound onto the entity before the
		// check runs.
		String channel_id = request.getParameter("channel_id");
		version.setChannel_id(channel_id);
		int rtcode = versionLobbyService.checkVersionLobby(version);

		// retCode is '1' when the service check returns a count above 0, else '0'.
		// JSONObject.fromObject parses the single-quoted text into a JSON object.
		String json = "{'retCode':'0'}";
		if (rtcode > 0) {
			json = "{'retCode':'1'}";
		}
		JSONObject jsonObj = JSONObject.fromObject(json);

		WebAdminUtils.renderJson(respons, jsonObj);
	}

	@RequestMapping("/updateBatchVersionLobbyAction.do")
	public ModelAndView updateBatchVersionLobbyAction(HttpServletRequest request,
			VersionLobby version) throws Exception {

		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		int result = 0;
		try {

			// The batch update runs only for a six-character channel id, so "100001" is updated.
			// With "1000011" or null, result stays 0 and the error prompt is shown.
			if(null != version.getChannel_id() && 6 == version.getChannel_id().length()) {
				result = versionLobbyService.updateBatchVersionLobby(version);
			}
			
			
			if(result > 0) {
				// A successful batch refreshes the version config of every channel, not one
				// channel id.
				lobbyConfigService.updateChannelVersionConfig();
				PagePrompts.inPagePromptsSuccess(request, "修改成功！");
			} else {
				PagePrompts.inPagePromptsError(request, "修改失败！");
			}

		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改失败！");
		}
		return outmodel;
	}
	
	@RequestMapping("/updateAllLobbyData.do")
	public ModelAndView updateAllLobbyData(HttpServletRequest request) throws Exception {

		ModelAndView outModel = new ModelAndView();

		PagePrompts.outPagePrompts(outModel, request);
		// Shows the current lobby-wide record together with any prompt that updateAllLobby left
		// before its redirect.
		VersionLobby versionLobby = versionLobbyService.getCurrentVersionLobby();
		outModel.addObject("versionLobby", versionLobby);
		return outModel;
	}

	@RequestMapping("/updateAllLobby.do")
	public ModelAndView updateAllLobby(HttpServletRequest request,
									   VersionLobby version) throws Exception {
		ModelAndView outmodel = new ModelAndView(UPDATE_VIEW);
		// A failed required-field check returns before any service call, so nothing is stored.
		String msg = this.checkVersionLobby(version);
		if (!msg.equals("success")) {
			PagePrompts.inPagePromptsError(request, msg);
			outmodel.addObject("versionLobby", version);
			return outmodel;
		}
		try {
			// Two further checks follow. The lobby record is written only when both pass, and the
			// config is then rebuilt from the submitted object.
			if (version.getZero_pay_limit() == null) {
				PagePrompts.inPagePromptsError(request, "流水限制倍数为空！");
			} else if (StringUtils.isBlank(version.getPay_url())) {
				PagePrompts.inPagePromptsError(request, "充值下单域名不能为空！");
			} else {
				versionLobbyService.updateLobbyVersionLobby(version);
				lobbyConfigService.updateAllLobbyVersionLobbyConfig(version);
				PagePrompts.inPagePromptsSuccess(request, "修改版本成功！");
			}

		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改版本失败！");
		}
		return outmodel;
	}

	/**
	 * The checks run in order and each failure overwrites msg, so when several fields are blank
	 * the message of the last failing check is returned. The method returns "success" only when
	 * none fail.
	 */
	private String checkVersionLobby(VersionLobby versionLobby) {
		String msg = "success";
		if (StringUtils.isBlank(versionLobby.getBig_version_id())) {
			msg = "版本号不能为空";
		}
		if (StringUtils.isBlank(versionLobby.getStop_switch() + "")) {
			msg = "停服开关不能为空";
		}
		if (StringUtils.isBlank(versionLobby.getLobby_hotupdate_url())) {
			msg = "大厅热更地址不能为空";
		}
		if (StringUtils.isBlank(versionLobby.getGame_hotupdate_url())) {
			msg = "游戏热更地址不能为空";
		}
		return msg;
	}
}
