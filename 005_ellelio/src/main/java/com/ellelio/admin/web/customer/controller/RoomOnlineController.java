/*
 * Builds the room-online list page. It restricts the bound RoomOnline query by the session user's
 * channels and stores a live online total from StatisticsService on it. It then asks
 * RoomOnlineService for one page and hands the query and the page to the view.
 */
package com.ellelio.admin.web.customer.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.RoomOnline;
import com.ellelio.admin.service.customer.RoomOnlineService;
import com.ellelio.admin.service.customer.StatisticsService;
import com.ellelio.admin.support.util.PagePrompts;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * [后台-客服管理-房间在线] Controller
 */
@Controller
@RequestMapping("/sys/sysRoomOnline")
public class RoomOnlineController {

    final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private RoomOnlineService roomOnlineService;
    @Resource
    private StatisticsService statisticsService;

    public static String QUERY_VIEW = "redirect:/sys/sysRoomOnline/queryRoomOnline.do";

    /**
     * 多条件查询[房间在线]数据
     * @param request
     * @param roomOnline
     * @return
     */
    @RequestMapping("/queryRoomOnline.do")
    public ModelAndView queryRoomOnline(HttpServletRequest request, RoomOnline roomOnline) {
        ModelAndView model = new ModelAndView();

        User user = (User) WebUtils.getSessionAttribute(request,"loginUser");
        // Unlike the online-player page, paging values are read after ChannelCondition returns, so
        // they come from whatever object it hands back.
        roomOnline = (RoomOnline) ChannelCondition.getChannelListAndOperator(user,roomOnline);

        // 如果传入的页数小于1,则默认为1
        int pageNo = Math.max(roomOnline.getPageNo(), 1);
        // pageNo below 1 is raised to 1, so 0 becomes 1; pageSize is passed on unchecked.
        int pageSize = roomOnline.getPageSize();

        //在线玩家总人数[实时]
        roomOnline.setTotal(statisticsService.getTotalOnline(
                roomOnline.getGame_id(),
                roomOnline.getServer_id(),
                null,
                null,
                roomOnline.getChannelList(),
                roomOnline.getLianyunType()));

        //房间在线分页列表
        BasePageEntity<RoomOnline> pageInfo = roomOnlineService.queryRoomOnline(pageNo, pageSize, roomOnline);

        // The total set above passes null for channel_info and main_channel_id, so only game,
        // server, channel list and lianyun type narrow it, whatever other filters the page has.
        model.addObject("roomOnline",roomOnline);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);

        return model;
    }

}
