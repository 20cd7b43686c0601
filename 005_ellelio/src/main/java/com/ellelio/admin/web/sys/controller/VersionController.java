/*
 * Serves the admin pages and JSON endpoints that list, add, edit, batch-edit and delete Version
 * records. After a write succeeds, each method calls LobbyConfigService to rebuild the lobby
 * version config from the saved rows. AgentBulletinService is called only when an edit lowers the
 * water ratio. Page actions redirect to QUERY_VIEW with a PagePrompts message, and the JSON
 * endpoints answer with retCode "1" on success and "0" or "-1" on failure.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.Version;
import com.ellelio.admin.service.sys.AgentBulletinService;
import com.ellelio.admin.service.sys.LobbyConfigService;
import com.ellelio.admin.service.sys.VersionService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * Version 实体控制器
 */
@Controller
@RequestMapping("/sys/sysVersion")
public class VersionController {
    final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private VersionService versionService;

    @Resource
    private LobbyConfigService lobbyConfigService;

    @Resource
    private AgentBulletinService agentBulletinService;

    /**
     * Redirect target for every page action in this class; it is public and not final.
     */
    public static String QUERY_VIEW = "redirect:/sys/sysVersion/queryVersion.do";

    /**
     * 查询version，列表
     */
    @RequestMapping("/queryVersion.do")
    public ModelAndView queryVersion(HttpServletRequest request, Version version) {
        ModelAndView model = new ModelAndView();
        int pageNo = Math.max(version.getPageNo(), 1);
        int pageSize = version.getPageSize();

        // Only a channel_id of exactly six characters is copied into main_channel_id; null or any
        // other length leaves main_channel_id as bound from the request.
        if (null != version.getChannel_id() && 6 == version.getChannel_id().length())
            version.setMain_channel_id(version.getChannel_id());

        BasePageEntity<Version> pageInfo = versionService.queryVersion(pageNo, pageSize, version);
        model.addObject("version", version);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    /**
     * 查询version，列表
     */
    @RequestMapping("/queryVersionGameSwitch.do")
    public ModelAndView queryVersionGameSwitch(HttpServletRequest request, Version version) {
        ModelAndView model = new ModelAndView();
        int pageNo = Math.max(version.getPageNo(), 1);
        int pageSize = version.getPageSize();
        // Same query as queryVersion but without the channel_id copy; the view comes from this
        // request path, so it renders a different page.
        BasePageEntity<Version> pageInfo = versionService.queryVersion(pageNo, pageSize, version);
        model.addObject("version", version);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    /**
     * 添加sysVersionJsp
     */
    @RequestMapping("/addVersion.do")
    public ModelAndView addVersion(HttpServletRequest request) {
        ModelAndView model = new ModelAndView();
        // The add form is prefilled from the first record the service returns.
        Version manager = versionService.getFirstItem();
        model.addObject("version", manager);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    /**
     * 添加version
     */
    @RequestMapping(value = {"/addVersionAction.do"})
    public ModelAndView addVersionAction(HttpServletRequest request, Version version) {
        ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
        int ret = versionService.addVersion(version);
        // Config is rebuilt only when at least one row was written.
        if (ret > 0) {
            PagePrompts.inPagePromptsSuccess(request, "新增成功！");
            lobbyConfigService.updateAllVersionConfig();
        } else
            PagePrompts.inPagePromptsError(request, "新增失败！");
        return outmodel;
    }

    /**
     * 修改version
     */
    @RequestMapping(value = {"/updateVersionAction.do"})
    public ModelAndView updateVersionAction(HttpServletRequest request, Version version) throws Exception {
        ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
        // Rejected only when game_id is null and update_version_id is null or empty; either one
        // being present lets the update go on.
        if (null == version.getGame_id() && (null == version.getUpdate_version_id() || "".equals(version.getUpdate_version_id()))) {
            PagePrompts.inPagePromptsError(request, "游戏ID不能为空，修改失败");
            return outmodel;
        }
        // 100 is accepted; 101 and above are rejected before any write.
        if (version.getProm_water_flag() > 100) {
            PagePrompts.inPagePromptsError(request, "游戏流水比例不能超过100%,修改失败！");
            return outmodel;
        }

        try {
            int result = versionService.updateVersion(version);
            if (result > 0) {
                // Agent percentages change only when the ratio goes down: with prom_water_flag 30
                // and update_prom_water_flag 20, every agent entry for the game gets 20, while an
                // equal or higher value skips this call.
                if (version.getProm_water_flag() > version.getUpdate_prom_water_flag())
                    agentBulletinService.updateGamePercentByGameId(version.getGame_id(), version.getUpdate_prom_water_flag());
                // The version list is read again after the write so that the configs are built
                // from the saved values.
                List<Version> versionList = lobbyConfigService.getGameVersionMaps();
                lobbyConfigService.updateGameVersionConfigs(versionList);
                PagePrompts.inPagePromptsSuccess(request, "修改成功！");
            } else
                PagePrompts.inPagePromptsError(request, "输入的小版本号小于当前版本号");
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "修改失败！");
        }
        return outmodel;
    }

    @RequestMapping("/updateVersionExchangeLowerLimit.do")
    public void updateVersionExchangeLowerLimit(HttpServletResponse response, Version version) {
        // The form amount is scaled by 100 before saving, so 50 is stored as 5000.
        version.setOpen_limit_pay_amount(version.getOpen_limit_pay_amount() * 100);
        int rtcode = versionService.updateVersionExchangeLowerLimit(version);
        // json-lib accepts single-quoted JSON, so the client receives {"retCode":"0"} or
        // {"retCode":"1"}.
        String json = "{'retCode':'0'}";
        if (rtcode > 0) {
            json = "{'retCode':'1'}";
            // Only this channel's config is rebuilt, not all of them.
            lobbyConfigService.updateChannelConfigById(version.getChannel_id());
        }
        JSONObject jsonObj = JSONObject.fromObject(json);
        WebAdminUtils.renderJson(response, jsonObj);
    }

    /**
     * 删除version
     */
    @RequestMapping(value = {"/delVersion.do"})
    public ModelAndView delVersion(HttpServletRequest request, Version version) throws Exception {
        ModelAndView outModel = new ModelAndView(QUERY_VIEW);
        // Deletes by game_id and then rebuilds all version config unconditionally.
        versionService.delVersion(version.getGame_id());
        lobbyConfigService.updateAllVersionConfig();
        return outModel;
    }

    @RequestMapping(value = {"/ajaxCheckVersion.do"})
    public void ajaxCheckVersion(HttpServletRequest request, HttpServletResponse respons, Version version) {
        int rtcode = versionService.checkVersion(version);
        String json = "{'retCode':'0'}";
        if (rtcode > 0)
            json = "{'retCode':'1'}";
        JSONObject jsonObj = JSONObject.fromObject(json);
        WebAdminUtils.renderJson(respons, jsonObj);
    }

    /**
     * 批量修改version
     */
    @RequestMapping(value = {"/updateBatchVersionAction.do"})
    public ModelAndView updateBatchVersionLobbyAction(HttpServletRequest request, Version version) throws Exception {
        ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
        // Rejected only when game_id is null and channel_id is null or empty.
        if (null == version.getGame_id() && (null == version.getChannel_id() || "".equals(version.getChannel_id()))) {
            PagePrompts.inPagePromptsError(request, "修改失败！");
            return outmodel;
        }
        try {
            int result = versionService.updateBatchVersion(version);
            if (result > 0) {
                lobbyConfigService.updateAllVersionConfig();
                PagePrompts.inPagePromptsSuccess(request, "修改成功！");
            } else
                PagePrompts.inPagePromptsError(request, "修改失败！");
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "修改失败！");
        }
        return outmodel;
    }

    /**
     * 更新redis中的gameversion
     */
    @RequestMapping(value = {"/updateRedisGameVersionAction.do"})
    public ModelAndView updateRedisGameVersionAction(HttpServletRequest request) throws Exception {
        ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
        try {
            // Takes the version map that LobbyConfigService returns for argument 0, writes it to
            // the database, and writes it back to the config only if rows changed; on success no
            // prompt is set.
            Map<String, String> map = lobbyConfigService.getGameVersionConfig(0);
            int result = versionService.updateAllGameVersion(map);
            if (result > 0)
                lobbyConfigService.updateGameVersionConfig(map);

        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "修改失败！");
        }
        return outmodel;
    }

    @RequestMapping(value = {"/updateAllGameVersion.do"})
    public void updateAllGameVersion(HttpServletRequest request, HttpServletResponse response, String game_version) {
        String json = "{'retCode':'-1','msg':'修改失败!'}";
        // Blank input (null, empty or whitespace) returns "-1" at once, before any write.
        if (StringUtils.isBlank(game_version)) {
            json = "{'retCode':'-1','msg':'版本号不能为空!'}";
            JSONObject jsonObj = JSONObject.fromObject(json);
            WebAdminUtils.renderJson(response, jsonObj);
            return;
        }
        // Config is rebuilt only when the service reports success; otherwise the default "-1"
        // reply is sent.
        if (versionService.updateAllGameVersion(game_version)) {
            json = "{'retCode':'1','msg':'修改成功!'}";
            lobbyConfigService.updateAllVersionConfig();
        }
        JSONObject jsonObj = JSONObject.fromObject(json);
        WebAdminUtils.renderJson(response, jsonObj);
    }
}
