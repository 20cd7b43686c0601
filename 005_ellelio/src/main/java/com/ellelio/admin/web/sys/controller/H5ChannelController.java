/*
 * Administers H5 channel configuration records. It provides a paged list filtered by which_one, a
 * JSON lookup of channel IDs for a given which_one, form handlers for adding and updating records,
 * a JSON delete, and a random key generator. Add and update validate their fields in a fixed
 * order, queue a prompt on the request, and return a redirect back to the list page that carries
 * the search state. Each add, update or delete that the service reports as successful is followed
 * by updateH5VersionRedis.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.H5.H5Version;
import com.ellelio.admin.entity.sys.H5.H5VersionSearch;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.extra.payConfig.whichOne.WhichOneService;
import com.ellelio.admin.service.sys.H5VersionService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.common.model.SimpleModel;
import com.ellelio.common.util.EllelioSignatureUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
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

/**
 * @Description: h5渠道
 */
@Controller
@RequestMapping("/sys/sysVersion")
public class H5ChannelController {
    final Logger logger = LoggerFactory.getLogger(getClass());
    
    /**
     * The add and update handlers use this list page as their redirect target.
     */
    public static String QUERY_VIEW = "redirect:/sys/sysVersion/queryH5Version.do";
    
    @Autowired
    private H5VersionService h5VersionService;
    @Autowired
    private WhichOneService whichOneService;
    
    @RequestMapping("/queryH5Version.do")
    public ModelAndView queryH5Version(HttpServletRequest request,@ModelAttribute("search") H5VersionSearch search) {
        ModelAndView model = new ModelAndView();
        // Page numbers below 1 are raised to 1, so 0 or -3 both become 1. pageSize is passed
        // through unchanged.
        int pageNo = Math.max(search.getPageNo(), 1);
        int pageSize = search.getPageSize();
        BasePageEntity<H5Version> pageInfo = h5VersionService.queryH5Version(pageNo, pageSize,search.getS_which_one());
        model.addObject("search", search);
        model.addObject("pageInfo", pageInfo);
        // The page also receives every which_one entry from WhichOneService alongside the results.
        model.addObject("whichOnes", whichOneService.getAllWhichOneList());
        PagePrompts.outPagePrompts(model, request); // 页面异常提示
        return model;
    }
    
    /**获取某1个渠道扩展参数的所有渠道ID
     * @param request
     * @param which_one
     * @return
     */
    @ResponseBody
    @RequestMapping("/getH5VersionChannelId")
    public SimpleModel getH5VersionChannelId(HttpServletRequest request,@RequestParam(value="which_one",defaultValue="-1") int which_one){
        SimpleModel model = new SimpleModel();
        // retCode starts at 0, so the early return and the catch both report failure. Only the
        // success path sets it to 1.
        model.setRetCode(0);
        if(which_one < 0){
            model.setRetMsg("参数错误");
            return model;
        }
        try {
            Map<String, Object> resultMap = new HashMap<String, Object>();
            List<Map<String, String>> h5Channels = h5VersionService.getPromotionWhichOne(which_one);
            // An empty result leaves "channelList" out of valueMap entirely instead of storing an
            // empty list. Callers must treat a missing key as no channels.
            if (h5Channels.size() > 0){
                resultMap.put("channelList", h5Channels);
            }
            model.setRetCode(1);
            model.setValueMap(resultMap);
            model.setRetMsg("SUCCESS");
        } catch (Exception e){
            e.printStackTrace();
            logger.error("getH5VersionChannelId", e);
            model.setRetMsg("内部错误");
        }
        return model;
    }
    
    /**更新h5版本
     * @param request
     * @param redirectAttributes
     * @param former_channel_id
     * @param channel_id
     * @param channel_domain 渠道域名
     * @param aes_key
     * @param md5_key
     * @param channel_short 渠道简码
     * @param white_ip
     * @param search
     */
    @RequestMapping("/updateH5VersionInfo")
    public ModelAndView updateH5VersionInfo(HttpServletRequest request, RedirectAttributes redirectAttributes,
            @RequestParam("former_channel_id") String former_channel_id,
            @RequestParam("channel_id") String channel_id,
            @RequestParam("channel_domain") String channel_domain,
            @RequestParam("aes_key") String aes_key,
            @RequestParam("md5_key") String md5_key,
            @RequestParam("channel_short") String channel_short,
            @RequestParam("white_ip")String white_ip,
            @ModelAttribute("search") H5VersionSearch search){
        // This one redirect model, built from QUERY_VIEW, the redirect attributes and search, is
        // returned on every path, including validation failures.
        MYModeAndView model = new MYModeAndView(QUERY_VIEW, redirectAttributes, search);
        // The checks run in order. The first field that fails queues a block prompt and returns
        // without calling the service.
        if (StringUtils.isEmpty(channel_id)){
            PagePrompts.inPagePromptsBlock(request, "channel_id参数错误");
            return model;
        }
        if (StringUtils.isEmpty(channel_domain)){
            PagePrompts.inPagePromptsBlock(request, "channel_domain参数错误");
            return model;
        }
        // aes_key must be exactly 16 characters, the same length keygenAuto produces for type 1. A
        // 32-character value is rejected.
        if (StringUtils.isEmpty(aes_key) || aes_key.length() != 16){
            PagePrompts.inPagePromptsBlock(request, "aes_key参数错误");
            return model;
        }
        if (StringUtils.isEmpty(md5_key)){
            PagePrompts.inPagePromptsBlock(request, "md5_key参数错误");
            return model;
        }
        if (StringUtils.isEmpty(channel_short)){
            PagePrompts.inPagePromptsBlock(request, "channel_short参数错误");
            return model;
        }
        try {
            // former_channel_id and white_ip are not checked here and are passed on as received. A
            // count above 0 is treated as success.
            int count = h5VersionService.updateH5VersionInfo(former_channel_id,channel_id, channel_domain, aes_key, md5_key, channel_short,white_ip);
            if(count > 0){
                // If this refresh throws, the catch shows the system-error prompt even though the
                // row update already returned a positive count.
                h5VersionService.updateH5VersionRedis();
                PagePrompts.inPagePromptsSuccess(request, "更新成功");
            } else {
                PagePrompts.inPagePromptsSuccess(request, "更新失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsBlock(request, "系统错误");
        }
        return model;
    }
    
    /**添加h5版本
     * @param request
     * @param redirectAttributes
     * @param channel_id
     * @param channel_domain 渠道域名
     * @param aes_key
     * @param md5_key
     * @param channel_short  渠道简码
     * @param white_ip
     * @param search
     */
    @RequestMapping("/addH5VersionInfo")
    public ModelAndView addH5VersionInfo(HttpServletRequest request, RedirectAttributes redirectAttributes,
    		@RequestParam("channel_id") String channel_id,
            @RequestParam("channel_domain") String channel_domain,
            @RequestParam("aes_key") String aes_key,
            @RequestParam("md5_key") String md5_key,
            @RequestParam("channel_short") String channel_short,
            @RequestParam("white_ip")String white_ip,
            @ModelAttribute("search") H5VersionSearch search){
        MYModeAndView model = new MYModeAndView(QUERY_VIEW, redirectAttributes, search);
        if (StringUtils.isEmpty(channel_id)){
            PagePrompts.inPagePromptsBlock(request, "channel_id参数错误");
            return model;
        }
        if (StringUtils.isEmpty(channel_domain)){
            PagePrompts.inPagePromptsBlock(request, "channel_domain参数错误");
            return model;
        }
        if (StringUtils.isEmpty(aes_key) || aes_key.length() != 16){
            PagePrompts.inPagePromptsBlock(request, "aes_key参数错误");
            return model;
        }
        if (StringUtils.isEmpty(md5_key)){
            PagePrompts.inPagePromptsBlock(request, "md5_key参数错误");
            return model;
        }
        if (StringUtils.isEmpty(channel_short)){
            PagePrompts.inPagePromptsBlock(request, "channel_short参数错误");
            return model;
        }
        // The existence check sits outside the try, so an exception it throws is not turned into a
        // prompt. A channel that already exists blocks the add.
        if (h5VersionService.checkChannelExist(channel_id)){
            PagePrompts.inPagePromptsBlock(request, "该渠道已配置，不可重复添加");
            return model;
        }
        try {
            int count = h5VersionService.addH5VersionInfo(channel_id,channel_domain,aes_key,md5_key,channel_short,white_ip);
            if(count > 0){
                h5VersionService.updateH5VersionRedis();
                PagePrompts.inPagePromptsSuccess(request, "添加成功");
            } else {
                PagePrompts.inPagePromptsSuccess(request, "添加失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsBlock(request, "系统错误");
        }
        return model;
    }
    
    /**删除h5版本表数据
     * @param request
     * @param channel_id
     */
    @ResponseBody
    @RequestMapping("/deleteH5VersionInfo.do")
    public BaseModel deleteH5Version(HttpServletRequest request, @RequestParam("channel_id") String channel_id){
        BaseModel model = new BaseModel();
        model.setRetCode(0);
        // Deleting an unknown channel_id stops here with retCode 0. retCode becomes 1 only when
        // deleteH5Version returns true and the cache refresh completes.
        if (!h5VersionService.checkChannelExist(channel_id)){
            model.setRetMsg("当前配置不存在");
            return model;
        }
        try {
            if (h5VersionService.deleteH5Version(channel_id)){
                h5VersionService.updateH5VersionRedis();
                model.setRetCode(1);
                model.setRetMsg("删除成功");
            } else {
                model.setRetMsg("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            model.setRetMsg("系统错误");
        }
        return model;
    }
    /**自动生成密钥:type 1生成16位aeskey,其他生成32位md5key
     * @param request
     * @param type
     * @return
     */
	@ResponseBody
	@RequestMapping(value = { "/keygenAuto.do" })
	public BaseModel keygenAuto(HttpServletRequest request,
			@RequestParam("type") Integer type) {
		BaseModel model = new BaseModel();
		try {
			// retCode is set to 0 first, so an exception from KeyCreate leaves the response marked
			// as failed with a system-error message.
			model.setRetCode(0);
			// A type of 1 gives a 16-character key, matching the aes_key length check. Any other
			// value, such as 2 or 0, gives 32 characters.
			int length = type == 1 ? 16 : 32;
			String keygen = EllelioSignatureUtil.KeyCreate(length);
			model.setRetCode(1);
			model.setObj(keygen);
		} catch (Exception e) {
			e.printStackTrace();
			model.setRetMsg("系统错误");
		}
		return model;
	}
		
}
