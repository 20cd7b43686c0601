/*
 * Serves the customer-service pages for players who are online now. One handler builds the list
 * page, two pass clean and delete requests to OnlinePlayerService, and two build JSON commands
 * that WebSocketUtil pushes to the game server. The list handler first narrows the bound query
 * object by the session user's channels through ChannelCondition. It then stores a live total from
 * StatisticsService on that object and reuses it as the filter for every later service query. The
 * action handlers return a plain int to the AJAX caller, where 1 or a positive count means success
 * and 0 means nothing was done or an exception was caught.
 */
package com.ellelio.admin.web.customer.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.ControlGamePlayer;
import com.ellelio.admin.entity.sys.customer.OnlinePlayer;
import com.ellelio.admin.entity.sys.customer.OnlinePlayerGame;
import com.ellelio.admin.entity.sys.customer.TodayOnlinePlayer;
import com.ellelio.admin.entity.sys.customer.UserKickoutRecord;
import com.ellelio.admin.service.customer.OnlinePlayerService;
import com.ellelio.admin.service.customer.StatisticsService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.common.util.WebSocketUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * [后台-客服管理-在线玩家] Controller
 */
@Controller
@RequestMapping("/sys/sysOnlinePlayer")
public class OnlinePlayerController {

    final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private OnlinePlayerService onlinePlayerService;
    @Resource
    private StatisticsService statisticsService;
    @Resource
    public WebSocketUtil webSocketUtil;

    public static String QUERY_VIEW = "redirect:/sys/sysOnlinePlayer/queryOnlinePlayer.do";

    /**
     * 多条件查询[在线玩家]数据
     * @param request
     * @param onlinePlayer
     * @return
     */
    @RequestMapping("/queryOnlinePlayer.do")
    public ModelAndView queryCustomer(HttpServletRequest request, OnlinePlayer onlinePlayer) {
        ModelAndView model = new ModelAndView();

        // 如果传入的页数小于1,则默认为1
        int pageNo = Math.max(onlinePlayer.getPageNo(), 1);
        // pageNo was read from the bound object before ChannelCondition returns its result, and is
        // clamped so that 0 or -3 becomes 1; pageSize gets no such check and goes to the service
        // as bound.
        int pageSize = onlinePlayer.getPageSize();

        // The same session user narrows the query just below and is also put in the model for the
        // view.
        User user = (User) WebUtils.getSessionAttribute(request,"loginUser");
        // The returned object is cast back and replaces the request object, so every later read of
        // the channel list and filters comes from it.
        onlinePlayer = (OnlinePlayer) ChannelCondition.getChannelListAndOperator(user,onlinePlayer);

        //在线玩家总人数[实时]
        onlinePlayer.setTotal(statisticsService.getTotalOnline(
                onlinePlayer.getGame_id(),
                onlinePlayer.getServer_id(),
                onlinePlayer.getChannel_info(),
                onlinePlayer.getMain_channel_id(),
                onlinePlayer.getChannelList(),
                onlinePlayer.getLianyunType()));

        //用户类型固定为玩家
        onlinePlayer.setRoletype("0");

        //在线玩家分页列表
        BasePageEntity<OnlinePlayer> pageInfo = onlinePlayerService.queryCustomer(pageNo, pageSize, onlinePlayer);
        //在线IOS玩家
        int iosCount = onlinePlayerService.getOnlinePlayerCountIOS(onlinePlayer);
        //游戏列表与在线人数
        List<OnlinePlayerGame> onlinePlayerGameList = onlinePlayerService.getGameListCount(onlinePlayer);
        //今日新增、游客类型用户
        TodayOnlinePlayer todayOnlinePlayer = onlinePlayerService.getTodayOnlinePlayer(onlinePlayer);

        // The total stored on onlinePlayer was fetched before roletype was set to "0", so it
        // counts without that filter, while the page list, iOS count, per-game list and today
        // figures all query with it.
        model.addObject("onlinePlayer",onlinePlayer);
        model.addObject("iosCount",iosCount);//在线IOS玩家数
        model.addObject("pageInfo", pageInfo);
        model.addObject("todayOnlinePlayer",todayOnlinePlayer);//今日新增、游客类型用户
        model.addObject("onlinePlayerGameList",onlinePlayerGameList);//游戏列表与在线人数
        model.addObject("user",user);
        PagePrompts.outPagePrompts(model, request);

        return model;
    }

    /**
     * 清除[在线玩家]数据
     * @param request
     * @param userKickoutRecord
     * @return
     */
    @ResponseBody
    @RequestMapping("/cleanOnlinePlayer.do")
    public int cleanOnlinePlayer(HttpServletRequest request, UserKickoutRecord userKickoutRecord) {
        int result = 0;
        //操作人Log
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // The operator name is taken from the session user; this dereference sits outside the try,
        // so without a logged-in user the exception leaves the method instead of becoming a 0
        // result.
        userKickoutRecord.setOperator(user.getLogin_name());
        try {
            // The result is whatever count the service returns; on an exception the stack trace is
            // printed, 0 is kept and an error prompt replaces the success one.
            result = onlinePlayerService.cleanOnlinePlayer(userKickoutRecord);
            PagePrompts.inPagePromptsSuccess(request, "操作成功！");
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "操作失败！");
        }
        return result;
    }

    /**
     * 删除[在线玩家]数据
     * @param request
     * @param onlinePlayer
     * @return
     */
    @ResponseBody
    @RequestMapping("/deleteOnlinePlayer.do")
    public int deleteOnlinePlayer(HttpServletRequest request, OnlinePlayer onlinePlayer) {
        int result = 0;
        try {
            // Same pattern as the clean handler, but no operator is recorded for a delete.
            result = onlinePlayerService.deleteOnlinePlayer(onlinePlayer);
            PagePrompts.inPagePromptsSuccess(request, "操作成功！");
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "操作失败！");
        }
        return result;
    }


    /**
     * 强制下线 [web_socket消息推送]
     * @param request
     * @param onlinePlayer
     * @return
     */
    @ResponseBody
    @RequestMapping("/kickOutOnlinePlayer.do")
    public int kickOutOnlinePlayer(HttpServletRequest request, OnlinePlayer onlinePlayer) {

        int result = 0;
        try {
            //构建JSONObject-web_socket通知[游戏服务端]-强制退出
            Map<String, Integer> map = new HashMap<>();
            // Values are Integers, so the JSON carries numbers, e.g.
            // {"type":193,"user_id":1001,"game_id":3,"server_id":2}; the key order in the text
            // follows the HashMap and is not fixed.
            map. put("type", 193);//193强制下线
            map. put("user_id", onlinePlayer.getUser_id());
            map. put("game_id", onlinePlayer.getGame_id());
            map. put("server_id", onlinePlayer.getServer_id());

            JSONObject object = JSONObject.fromObject(map);

            logger.info("[后台-客服管理-强制下线]游戏服务端同步，通知JSON：{}", object.toString());

            //web_socket消息通知[游戏服务端]-强制退出
            if(webSocketUtil.sendMessage(object.toString())){
                result = 1;
            }
            // This second log records true or false for the send outcome.
            logger.info("[后台-客服管理-强制下线]游戏服务端同步，通知JSON：{}",result == 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 强制控制[web_socket消息推送]
     * @param request
     * @param controlGamePlayer
     * @return
     */
    @ResponseBody
    @RequestMapping("/controlOnlinePlayer.do")
    public int controlOnlinePlayer(HttpServletRequest request, ControlGamePlayer controlGamePlayer) {

        int result = 0;
        try {
            //构建JSONObject-web_socket通知[游戏服务端]-强制控制
            Map<String, String> map = new HashMap<>();

            //控制金额，按100代表一元换算
            Long need_control_money = 100L * controlGamePlayer.getNeed_control_money();
            // The amount was already scaled by 100, so 5 becomes 500; control_type -1 then turns
            // it into -500, and any other type keeps it positive.
            if(controlGamePlayer.getControl_type() == -1){
                need_control_money = need_control_money * -1L;
            }

            // Every value is turned into a String with +"", so unlike the kick-out message all
            // JSON values are strings and a null field is sent as the text "null"; the priority
            // key is sent spelled contorl_priority.
            map. put("type", "194");//194控制前端玩家
            map. put("user_id", controlGamePlayer.getUser_id()+"");
            map. put("game_id", controlGamePlayer.getGame_id()+"");
            map. put("server_id", controlGamePlayer.getServer_id()+"");
            map. put("control_type", controlGamePlayer.getControl_type()+"");
            map. put("contorl_priority", controlGamePlayer.getContorl_priority()+"");
            map. put("need_control_num", controlGamePlayer.getNeed_control_num()+"");
            map. put("need_control_money", need_control_money+"");//控制金额
            // longValue() is taken before the factor of 100, so a fractional limit such as 2.5 is
            // sent as "200"; a null limit throws, and the catch turns that into a 0 result.
            map. put("min_point_limit", 100L * controlGamePlayer.getMin_point_limit().longValue()+"");
            map. put("max_point_limit", 100L * controlGamePlayer.getMax_point_limit().longValue()+"");
            map. put("control_pro", controlGamePlayer.getControl_pro()+"");

            JSONObject object = JSONObject.fromObject(map);

            logger.info("[后台-客服管理-强制控玩家]游戏服务端同步，通知JSON：{}", object.toString());

            //web_socket消息通知[游戏服务端]-强制控制
            if(webSocketUtil.sendMessage(object.toString())){
                result = 1;
            }
            logger.info("[后台-客服管理-强制控玩家]游戏服务端同步，通知JSON：{}",result == 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
