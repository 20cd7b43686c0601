/*
 * Lists, adds, edits and deletes light chat configs, and keeps the LightChatRedis cache in step
 * with the database. Each write calls the cache only after the service reports at least one
 * affected row, keying entries by config id as text. Add and update redirect to the list page
 * through QUERY_VIEW, passing a success or error prompt via PagePrompts, while delete answers with
 * JSON 1 or 0.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.LightChatConfig;
import com.ellelio.admin.redis.LightChatRedis;
import com.ellelio.admin.service.sys.LightChatConfigService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 轻聊聊管理
 */
@Controller
@RequestMapping("/sys/light_chat")
public class LightChatController {

    @Resource
    private LightChatConfigService lightChatConfigService;

    @Resource
    private LightChatRedis lightChatRedis;

    /**
     * Add and update redirect here, so the list reloads and shows the prompt they set.
     */
    public static String QUERY_VIEW = "redirect:/sys/light_chat/queryLightChatConfig.do";

    @RequestMapping("/queryLightChatConfig.do")
    public ModelAndView queryLightChatConfig(HttpServletRequest request,LightChatConfig dto){
        ModelAndView model = new ModelAndView();
        // pageNo is raised to at least 1; pageSize is passed through unchanged.
        int pageNo = Math.max(dto.getPageNo(),1);
        int pageSize = dto.getPageSize();
        BasePageEntity<LightChatConfig> pageInfo = lightChatConfigService.queryLightChatConfigPage(pageNo,pageSize,dto);
        model.addObject("lightChatConfigDto",dto);
        model.addObject("pageInfo",pageInfo);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    @RequestMapping("/addLightChatConfigAction.do")
    public ModelAndView addLightChatConfigAction(HttpServletRequest request, LightChatConfig dto){
        ModelAndView outModel = new ModelAndView(QUERY_VIEW);
        int ret = lightChatConfigService.addLightChatConfig(dto);
        if (ret > 0){
            // The cache key is read from dto after the insert, as the id converted to text.
            lightChatRedis.updateLightChatConfig(dto.getId()+"",dto.getChat_content());
            PagePrompts.inPagePromptsSuccess(request, "新增成功！");
        } else {
            PagePrompts.inPagePromptsError(request, "新增失败！");
        }
        return outModel;
    }

    @RequestMapping("/updateLightChatConfigAction.do")
    public ModelAndView updateLightChatConfigAction(HttpServletRequest request,LightChatConfig dto) throws Exception {
        ModelAndView outModel = new ModelAndView(QUERY_VIEW);
        // Any exception from the service is shown as a failed update, and the cache is left
        // untouched.
        try {
            int result = lightChatConfigService.updateLightChatConfig(dto);
            if (result > 0) {
                //更新缓存
                lightChatRedis.updateLightChatConfig(dto.getId()+"",dto.getChat_content());
                PagePrompts.inPagePromptsSuccess(request, "修改成功！");
            } else {
                PagePrompts.inPagePromptsError(request, "修改失败！");
            }

        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "修改失败！");
        }
        return outModel;
    }

    @RequestMapping("/delLightChatConfig.do")
    public void delLightChatConfig(HttpServletResponse response,String  list) throws Exception {
        // list holds comma-separated ids, for example "3,7" becomes ["3","7"]. If any row is
        // deleted, the whole requested list is removed from the cache and the response is 1.
        List<String> lists = Arrays.asList(list.split(","));
        int res = lightChatConfigService.delLightChatConfig(lists);
        if(res > 0){
            //删除缓存
            lightChatRedis.removeLightChatConfig(lists);
            WebAdminUtils.renderJson(response,1);
        }else {
            WebAdminUtils.renderJson(response,0);
        }
    }





}
