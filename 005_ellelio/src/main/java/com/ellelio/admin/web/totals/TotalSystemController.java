/*
 * Serves the admin statistics pages under /totalSystem: system and platform daily totals, channel
 * totals and history, retention, user behaviour, currency, player bets and daily briefings, plus
 * Excel exports of several of them. Most handlers read the logged-in User from the session
 * attribute "loginUser" and narrow the bound query bean, either by the user's team tag or through
 * ChannelCondition.getChannelListAndOperator. They then fill missing dates with defaults, call the
 * statistics services and put the rows and paging values into a ModelAndView. Several list pages
 * build a live row for today by summing per-game records (game count and tax) onto a summary row,
 * then copy game lists from a second, unpaged query onto the paged history rows. The export
 * handlers run the same queries, pass the rows to an export method, map its return code to a page
 * prompt and return a redirect view.
 */
package com.ellelio.admin.web.totals;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.GameGamblingLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.total.ChannelRetentionParams;
import com.ellelio.admin.entity.total.CurrencyStatistics;
import com.ellelio.admin.entity.total.CurrentDayUserData;
import com.ellelio.admin.entity.total.GameRecord;
import com.ellelio.admin.entity.total.GameRecordTax;
import com.ellelio.admin.entity.total.RechargeDaily;
import com.ellelio.admin.entity.total.UserBehaviorDto;
import com.ellelio.admin.entity.total.UserBehaviorStat;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.service.sys.RedisUpdateService;
import com.ellelio.admin.service.totals.ChannelRetentionService;
import com.ellelio.admin.service.totals.DailySystemService;
import com.ellelio.admin.service.totals.TodayThanTodayService;
import com.ellelio.admin.service.totals.UserBehaviorService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.DateUtil;
import com.ellelio.admin.web.gameuser.form.GameUserForm;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * Spring MVC controller mapped under /totalSystem; its fields hold only injected services,
 * redirect view names and the logger, and each handler keeps its per-request data in locals and
 * the bound query beans.
 */
@Controller
@RequestMapping("/totalSystem")
public class TotalSystemController {

    /**
     * Supplies nearly all the daily, channel, history, briefing and currency queries below, and
     * the Excel writers whose return codes the export handlers turn into prompts.
     */
    @Resource
    private DailySystemService dailySystemService;
    
    @Resource
    private TodayThanTodayService todayThanTodayService;


    /**
     * Used only by todayThanToday and refreshLandlordLeaderboard, which call its update methods
     * before reading data or in place of reading any.
     */
    @Resource
    private RedisUpdateService redisUpdateService;

    @Resource
    private UserBehaviorService userBehaviorService;
    
    /**
     * Backs the retention, leaderboard, current-day and daily-analysis pages, and the platform,
     * channel and game lists used to fill their filters.
     */
    @Resource
	private ChannelRetentionService channelRetentionService;
    
    /**
     * Looks up players and their bet records for queryInformationBetting and PlayerBettingExcel.
     */
    @Resource
    private GameUserService gameUserService;

    /**
     * Redirect view names returned by the export handlers, so each export request ends on its list
     * page: channel list, channel totals, platform daily list and player bets.
     */
    public static String QUERY_VIEW_CHANNEL = "redirect:/totalSystem/totalChannel.do";

    public static String QUERY_VIEW_CHANNELAll = "redirect:/totalSystem/totalChannelAll.do";

    public static String QUERY_VIEW_PLAT = "redirect:/totalSystem/platDailySystem.do";
    
    //玩家下注查询

    public static String QUERY_VIEW_USER = "redirect:/totalSystem/queryInformationBetting.do";


    /**
     * Used only for debug output of the comparison text and the currency list.
     */
    private static final Logger LOG = LoggerFactory.getLogger(TotalSystemController.class);
	//系统总计(日)
    @RequestMapping("/dailySystem.do")
    public ModelAndView dailySystem(HttpServletRequest request, GameRecordTax gameRecordTax) {
        // System daily totals page: a live summary for today when the end day is today, followed
        // by paged per-day history rows carrying game lists and totals.
        ModelAndView model = new ModelAndView();
        PagePrompts.outPagePrompts(model, request);
        // The channel id is set to a fixed value before ChannelCondition.getChannelListAndOperator
        // adjusts the bean for the user, so any channel_id bound from the request is replaced.
        gameRecordTax.setChannel_id("1111111111111111");
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // Only users whose team tag is exactly -1 get past this check; any other value gets a
        // block prompt and an empty model, and none of the queries run.
        if (user.getTeam_tag() != -1) {
            PagePrompts.inPagePromptsBlock(request, "没有权限!");
            return model;
        }
        user.getRole_id();
        List<GameRecord> GameRecord1 = null;
        List<GameRecordTax> querylisttDayTotal = null;
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todtime = sdf.format(date);
        // A missing or empty end time defaults to today's yyyy-MM-dd text, which is why a first
        // visit always takes the today branch further down.
        if (gameRecordTax.getEnd_time() == null || "".equals(gameRecordTax.getEnd_time())) {
            gameRecordTax.setEnd_time(todtime);
        }
        gameRecordTax.setSys_flag(1);
        gameRecordTax = (GameRecordTax) ChannelCondition.getChannelListAndOperator(user, gameRecordTax);
        // The live summary is built only when the end day equals today's text; for any past end
        // day querylisttDayTotal stays null and the view receives null under that name.
        if (todtime.equals(gameRecordTax.getEnd_time())) {
            GameRecord1 = dailySystemService.queryGameRecordTax(gameRecordTax);
            querylisttDayTotal = dailySystemService.querylisttDayTotal(gameRecordTax);
            int totalGameTimes = 0;
            Long totalTaxNum = new Long(0);
            // Sums the per-game rows into one game count and one tax total. Example: two rows with
            // 3 and 5 games and tax 10 and 20 give 8 games and tax 30.
            for (int i = 0; i < GameRecord1.size(); i++) {
                totalGameTimes += GameRecord1.get(i).getTotal_game_times();
                totalTaxNum += GameRecord1.get(i).getTotal_tax_num();
            }
            // Only the first summary row receives the sums and the game list; if the summary query
            // returns no rows, the sums are not stored anywhere.
            if (querylisttDayTotal.size() > 0) {
                querylisttDayTotal.get(0).setTotalTax(totalTaxNum);
                querylisttDayTotal.get(0).setTotalRecord(totalGameTimes);
                querylisttDayTotal.get(0).setGameList(GameRecord1);
            }
        }
        model.addObject("querylisttDayTotal", querylisttDayTotal);
        // A page number of zero or below is raised to 1; the page size is passed through exactly
        // as bound.
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        List<GameRecordTax> gameRecordTaxAll = null;
        List<GameRecordTax> gameRecordTaxAll2 = null;
        int allCounts = 0;
        // Three queries share the same bean: one page of day rows, the total row count for paging,
        // and an unpaged per-day list whose game lists and totals are copied onto the page rows.
        gameRecordTaxAll = dailySystemService.queryGameRecordTaxAll(pageNo, pageSize, gameRecordTax);
        allCounts = dailySystemService.getGameRecordTaxAllCount(gameRecordTax);
        gameRecordTaxAll2 = dailySystemService.queryGameRecordTax2(gameRecordTax);
        // Rows are matched by gather_time formatted as yyyy-MM-dd, so two times on the same
        // calendar day match even when their clock parts differ. If several rows of the second
        // list fall on one day, the last one wins. Each page row scans the whole second list.
        if (gameRecordTaxAll != null && gameRecordTaxAll.size() > 0) {
            for (int i = 0; i < gameRecordTaxAll.size(); i++) {
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                String all_time = dfs.format(gameRecordTaxAll.get(i).getGather_time());
                if (gameRecordTaxAll2 != null && gameRecordTaxAll2.size() != 0) {
                    for (int j = 0; j < gameRecordTaxAll2.size(); j++) {
                        String all2_time = dfs.format(gameRecordTaxAll2.get(j).getGather_time());
                        if (all_time.equals(all2_time)) {
                            gameRecordTaxAll.get(i).setGameList(gameRecordTaxAll2.get(j).getGameList());
                            gameRecordTaxAll.get(i).setTotalRecord(gameRecordTaxAll2.get(j).getTotalRecord());
                            gameRecordTaxAll.get(i).setTotalTax(gameRecordTaxAll2.get(j).getTotalTax());
                        }

                    }
                }

            }
        }

        model.addObject("gameRecordTaxAll", gameRecordTaxAll);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
    
	//平台系统总计(日)
    @RequestMapping("/platDailySystem.do")
    public ModelAndView platDailySystem(HttpServletRequest request, GameRecordTax gameRecordTax) {
        // Platform daily totals page; the platform is chosen through which_one and the today
        // summary is built for whatever end day is requested.
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // Picks the platform: the bound which_one, or the user's team tag when none was bound, and
        // a positive team tag always wins. Example: tag 3 with which_one 5 gives 3; tag 0 with
        // which_one 5 gives 5; tag -1 with none bound gives -1.
        int whichOne = 0;
        if (gameRecordTax.getWhich_one() == null) {
            whichOne = user.getTeam_tag();
        } else {
            whichOne = gameRecordTax.getWhich_one();
        }

        if (user.getTeam_tag() > 0) {
            whichOne = user.getTeam_tag();
        }
        List<GameRecord> GameRecord1 = null;
        List<GameRecordTax> querylisttDayTotal = null;
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todtime = sdf.format(date);
        if (gameRecordTax.getEnd_time() == null || "".equals(gameRecordTax.getEnd_time())) {
            gameRecordTax.setEnd_time(todtime);
        }
        gameRecordTax.setWhich_one(whichOne);
        // The team summary queries run whatever the end day is, so the first summary row is filled
        // for past end days too.
        GameRecord1 = dailySystemService.queryGameRecordTaxTeam(gameRecordTax);
        querylisttDayTotal = dailySystemService.querylisttDayTotalTeam(gameRecordTax);
        int totalGameTimes = 0;
        Long totalTaxNum = new Long(0);
        for (int i = 0; i < GameRecord1.size(); i++) {
            totalGameTimes += GameRecord1.get(i).getTotal_game_times();
            totalTaxNum += GameRecord1.get(i).getTotal_tax_num();
        }
        // Sums are written only when the first summary row exists and is non-null; the same
        // 8-games and tax-30 style totals as the system page go onto it.
        if (querylisttDayTotal.size() > 0 && querylisttDayTotal.get(0) != null) {
            querylisttDayTotal.get(0).setTotalTax(totalTaxNum);
            querylisttDayTotal.get(0).setTotalRecord(totalGameTimes);
            querylisttDayTotal.get(0).setGameList(GameRecord1);
        }
        model.addObject("querylisttDayTotal", querylisttDayTotal);
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        List<GameRecordTax> gameRecordTaxAll = null;
        List<GameRecordTax> gameRecordTaxAll2 = null;
        int allCounts = 0;
        // The team paging queries use the which_one value set above; the count drives the pager
        // and the unpaged list feeds the merge below.
        gameRecordTaxAll = dailySystemService.queryGameRecordTaxAllTeam(pageNo, pageSize, gameRecordTax);
        allCounts = dailySystemService.getGameRecordTaxAllCountTeam(gameRecordTax);
        gameRecordTaxAll2 = dailySystemService.queryGameRecordTax2Team(gameRecordTax);
        if (gameRecordTaxAll != null && gameRecordTaxAll.size() > 0) {
            for (int i = 0; i < gameRecordTaxAll.size(); i++) {
                // Pairs rows by list position, not by date: the i-th page row takes the game list
                // and totals of the i-th row of the unpaged list, and only while that list has an
                // i-th row. This relies on both lists holding the same days in the same order.
                if (gameRecordTaxAll2 != null && gameRecordTaxAll2.size() != 0 && gameRecordTaxAll2.size() > i) {
                    gameRecordTaxAll.get(i).setGameList(gameRecordTaxAll2.get(i).getGameList());
                    gameRecordTaxAll.get(i).setTotalRecord(gameRecordTaxAll2.get(i).getTotalRecord());
                    gameRecordTaxAll.get(i).setTotalTax(gameRecordTaxAll2.get(i).getTotalTax());
                }
            }
        }
        // The bean added to the model gets team_tag -1 only when the user's own tag is -1, and a
        // default which_one_desc label when none was bound.
        if (user.getTeam_tag() == -1) {
            gameRecordTax.setTeam_tag(-1);
        }
        if (gameRecordTax.getWhich_one_desc() == null) {
            gameRecordTax.setWhich_one_desc("全平台");
        }
        model.addObject("gameRecordTaxAll", gameRecordTaxAll);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        model.addObject("gameRecordTax", gameRecordTax);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    @RequestMapping("/platDailySystemExcel.do")
    public ModelAndView platDailySystemExcel(HttpServletRequest request, HttpServletResponse response, GameRecordTax gameRecordTax) {
        // Returns a redirect to the platform daily list whatever the outcome; the result reaches
        // the user through the export written to the response and through the stored page prompts.
        ModelAndView model = new ModelAndView(QUERY_VIEW_PLAT);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        int whichOne = 0;
        // Same platform choice as the list page: bound which_one, else the user's tag, with a
        // positive user tag overriding both.
        if (gameRecordTax.getWhich_one() == null) {
            whichOne = user.getTeam_tag();
        } else {
            whichOne = gameRecordTax.getWhich_one();
        }
        if (user.getTeam_tag() > 0) {
            whichOne = user.getTeam_tag();
        }
        List<GameRecord> GameRecord1 = null;
        List<GameRecordTax> querylisttDayTotal = null;
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todtime = sdf.format(date);
        if (gameRecordTax.getEnd_time() == null || "".equals(gameRecordTax.getEnd_time())) {
            gameRecordTax.setEnd_time(todtime);
        }
        gameRecordTax.setWhich_one(whichOne);
        // Here the summary is built only when the end day is today, so an export with a past end
        // day holds history rows only.
        if (todtime.equals(gameRecordTax.getEnd_time())) {
            GameRecord1 = dailySystemService.queryGameRecordTaxTeam(gameRecordTax);
            querylisttDayTotal = dailySystemService.querylisttDayTotalTeam(gameRecordTax);
            int totalGameTimes = 0;
            Long totalTaxNum = new Long(0);
            for (int i = 0; i < GameRecord1.size(); i++) {
                totalGameTimes += GameRecord1.get(i).getTotal_game_times();
                totalTaxNum += GameRecord1.get(i).getTotal_tax_num();
            }
            if (querylisttDayTotal.size() > 0 && querylisttDayTotal.get(0) != null) {
                querylisttDayTotal.get(0).setTotalTax(totalTaxNum);
                querylisttDayTotal.get(0).setTotalRecord(totalGameTimes);
                querylisttDayTotal.get(0).setGameList(GameRecord1);
            }
        }
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        // A fixed page size of 35000 replaces the bound size, so one export takes up to that many
        // history rows from the requested page.
        int pageSize = 35000;
        List<GameRecordTax> gameRecordTaxAll = null;
        List<GameRecordTax> gameRecordTaxAll2 = null;
        int allCounts = 0;
        gameRecordTaxAll = dailySystemService.queryGameRecordTaxAllTeam(pageNo, pageSize, gameRecordTax);
        allCounts = dailySystemService.getGameRecordTaxAllCountTeam(gameRecordTax);
        // querylisttDayTotal is still null when the end day is not today; an empty list takes its
        // place so the history rows can be appended after any summary row.
        if (querylisttDayTotal == null) {
            querylisttDayTotal = new ArrayList<>();
        }
        querylisttDayTotal.addAll(gameRecordTaxAll);
        // The list is never null at this point, so the test comes down to having at least one
        // summary or history row; with none, no export runs and no prompt is set.
        if (querylisttDayTotal != null && querylisttDayTotal.size() > 0) {
            try {
                PagePrompts.outPagePrompts(model, request);
                // Return code 1 is reported as success, 2 as too many rows to export and any other
                // value as no data; an exception prints its stack trace and becomes a
                // network-error prompt.
                int recode = dailySystemService.exportExcel(response, request, querylisttDayTotal);
                if (recode == 1) {
                    PagePrompts.inPagePromptsSuccess(request, "导出成功！");
                } else if (recode == 2) {
                    PagePrompts.inPagePromptsSuccess(request, "导出数量过大，请缩小查询范围再试！");
                } else {
                    PagePrompts.inPagePromptsSuccess(request, "没有数据,导出失败！");
                }
            } catch (Exception e) {
                e.printStackTrace();
                PagePrompts.inPagePromptsError(request, "网络异常！");
            }
        }
        if (user.getTeam_tag() == -1) {
            gameRecordTax.setTeam_tag(-1);
        }
        if (gameRecordTax.getWhich_one_desc() == null) {
            gameRecordTax.setWhich_one_desc("全平台");
        }
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    //渠道统计（含自然）
    @RequestMapping("/totalChannel.do")
    public ModelAndView totalChannel(HttpServletRequest request, GameRecordTax gameRecordTax) {
        // Channel list page: today's summary rows per channel get their game lists and totals, and
        // the paged history rows get theirs from a second query matched by time and channel.
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        gameRecordTax = (GameRecordTax) ChannelCondition.getChannelListAndOperator(user, gameRecordTax);
        int roleid = user.getRole_id();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date);
        // End defaults to today and begin to the value of DateUtil.getMonthFirstDay(), so a first
        // visit covers the range that helper starts from up to today.
        if (gameRecordTax.getEnd_time() == null || "".equals(gameRecordTax.getEnd_time())) {
            gameRecordTax.setEnd_time(today);
        }

        if (gameRecordTax.getBegin_time() == null || "".equals(gameRecordTax.getBegin_time())) {
            gameRecordTax.setBegin_time(DateUtil.getMonthFirstDay());
        }
        List<GameRecordTax> querylisttDayTotal = null;
        // Per-game records for every channel in scope; the loop below removes each record once it
        // is given to a channel, so the list shrinks as summary rows are processed.
        List<GameRecord> allTaxList = dailySystemService.queryGameRecordTax(gameRecordTax);

        querylisttDayTotal = dailySystemService.querylisttDayTotal(gameRecordTax);
        if (querylisttDayTotal != null && querylisttDayTotal.size() > 0) {
            for (int i = 0; i < querylisttDayTotal.size(); i++) {
                List<GameRecord> gameTaxs = new ArrayList<>();
                // Only summary rows whose gather_time string starts with today's yyyy-MM-dd text
                // get a game list and totals. A record goes to the first such row with the same
                // channel id because it is removed on assignment; if two today-rows share one
                // channel, the second gets an empty list and zeros.
                if (querylisttDayTotal.get(i).getGather_time().toString().startsWith(today)) {
                    Iterator<GameRecord> iterator = allTaxList.iterator();
                    int totalGameTimes = 0;
                    long totalTaxNum = 0l;
                    while (iterator.hasNext()) {
                        GameRecord record = iterator.next();
                        if (record.getChannel_id().equals(querylisttDayTotal.get(i).getChannel_id())) {
                            gameTaxs.add(record);
                            totalGameTimes += record.getTotal_game_times();
                            totalTaxNum += record.getTotal_tax_num();
                            iterator.remove();
                        }
                    }
                    querylisttDayTotal.get(i).setGameList(gameTaxs);

                    querylisttDayTotal.get(i).setTotalTax(totalTaxNum);
                    querylisttDayTotal.get(i).setTotalRecord(totalGameTimes);
                }
            }
        }
        model.addObject("querylisttDayTotal", querylisttDayTotal);
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        List<GameRecordTax> gameRecordTaxAll = null;
        List<GameRecordTax> gameRecordTaxAll2 = null;
        int allCounts = 0;
        gameRecordTaxAll = dailySystemService.queryGameRecordTaxAll(pageNo, pageSize, gameRecordTax);
        allCounts = dailySystemService.getGameRecordTaxAllCount(gameRecordTax);

        gameRecordTaxAll2 = dailySystemService.queryGameRecordTax2(gameRecordTax);
        // Both lists must be non-empty for any merge. A page row is updated only by a second-list
        // row whose gather_time compares equal and whose channel id is the same; if several match,
        // the last one wins.
        if (gameRecordTaxAll != null && gameRecordTaxAll.size() > 0 && gameRecordTaxAll2 != null && gameRecordTaxAll2.size() > 0) {
            for (int i = 0; i < gameRecordTaxAll.size(); i++) {
                for (int j = 0; j < gameRecordTaxAll2.size(); j++) {
                    if (gameRecordTaxAll2.get(j).getGather_time().compareTo(gameRecordTaxAll.get(i).getGather_time()) == 0) {
                        if (gameRecordTaxAll2.get(j).getChannel_id().equals(gameRecordTaxAll.get(i).getChannel_id())) {
                            gameRecordTaxAll.get(i).setGameList(gameRecordTaxAll2.get(j).getGameList());
                            gameRecordTaxAll.get(i).setTotalRecord(gameRecordTaxAll2.get(j).getTotalRecord());
                            gameRecordTaxAll.get(i).setTotalTax(gameRecordTaxAll2.get(j).getTotalTax());
                        }
                    }

                }
            }
        }

        model.addObject("gameRecordTaxAll", gameRecordTaxAll);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        // The role id goes to the view alongside the rows.
        model.addObject("roleid", roleid);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
    
    //渠道统计总计

    @RequestMapping("/totalChannelAll.do")
    public ModelAndView totalChannelAll(HttpServletRequest request, GameRecordTax gameRecordTax) {
        // Channel totals page: same date defaults as the channel list, but rows and count come
        // straight from the total queries with no today summary and no game-list merge.
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        gameRecordTax = (GameRecordTax) ChannelCondition.getChannelListAndOperator(user, gameRecordTax);
        int roleid = user.getRole_id();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date);
        if (gameRecordTax.getEnd_time() == null || "".equals(gameRecordTax.getEnd_time())) {
            gameRecordTax.setEnd_time(today);
        }

        if (gameRecordTax.getBegin_time() == null || "".equals(gameRecordTax.getBegin_time())) {
            gameRecordTax.setBegin_time(DateUtil.getMonthFirstDay());
        }
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        List<GameRecordTax> gameRecordTaxAll = dailySystemService.queryGameRecordTaxAllTotal(pageNo, pageSize, gameRecordTax);

        int allCounts = dailySystemService.getGameRecordTaxAllTotalCount(gameRecordTax);

        model.addObject("gameRecordTaxAll", gameRecordTaxAll);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        model.addObject("roleid", roleid);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    //渠道统计（含自然） 导出数据
    @RequestMapping("/totalChannelExcel.do")
    public ModelAndView totalChannelExcel(HttpServletRequest request, HttpServletResponse response, GameRecordTax gameRecordTax) {
        // Channel list export; ends with a redirect to the channel list page.
        ModelAndView model = new ModelAndView(QUERY_VIEW_CHANNEL);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        gameRecordTax = (GameRecordTax) ChannelCondition.getChannelListAndOperator(user, gameRecordTax);
        user.getRole_id();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date);
        if (gameRecordTax.getEnd_time() == null || "".equals(gameRecordTax.getEnd_time())) {
            gameRecordTax.setEnd_time(today);
        }
        if (gameRecordTax.getBegin_time() == null || "".equals(gameRecordTax.getBegin_time())) {
            gameRecordTax.setBegin_time(DateUtil.getMonthFirstDay());
        }
        List<GameRecordTax> querylisttDayTotal = null;
        // Summary rows are built only when the end day is today, using the same consume-and-remove
        // matching by channel id as the channel list page.
        if (today.equals(gameRecordTax.getEnd_time())) {
            List<GameRecord> allTaxList = dailySystemService.queryGameRecordTax(gameRecordTax);
            querylisttDayTotal = dailySystemService.querylisttDayTotal(gameRecordTax);
            if (querylisttDayTotal != null && querylisttDayTotal.size() > 0) {
                for (int i = 0; i < querylisttDayTotal.size(); i++) {
                    List<GameRecord> gameTaxs = new ArrayList<>();
                    if (querylisttDayTotal.get(i).getGather_time().toString().startsWith(today)) {
                        Iterator<GameRecord> iterator = allTaxList.iterator();
                        int totalGameTimes = 0;
                        long totalTaxNum = 0l;

                        while (iterator.hasNext()) {
                            GameRecord record = iterator.next();
                            if (record.getChannel_id().equals(querylisttDayTotal.get(i).getChannel_id())) {
                                gameTaxs.add(record);
                                totalGameTimes += record.getTotal_game_times();
                                totalTaxNum += record.getTotal_tax_num();
                                iterator.remove();
                            }
                        }

                        querylisttDayTotal.get(i).setGameList(gameTaxs);

                        querylisttDayTotal.get(i).setTotalTax(totalTaxNum);
                        querylisttDayTotal.get(i).setTotalRecord(totalGameTimes);
                    }
                }
            }
        }
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        // Fixed page size of 35000 for the export, in place of the bound page size.
        int pageSize = 35000;
        List<GameRecordTax> gameRecordTaxAll = dailySystemService.queryGameRecordTaxAll(pageNo, pageSize, gameRecordTax);
        dailySystemService.getGameRecordTaxAllCount(gameRecordTax);
        // The export runs only when history rows exist; summary rows alone do not trigger it. In
        // the exported list the summary rows come first, followed by the history rows.
        if (gameRecordTaxAll != null && gameRecordTaxAll.size() > 0) {
            try {
                PagePrompts.outPagePrompts(model, request);
                if (querylisttDayTotal == null) {
                    querylisttDayTotal = new ArrayList<>();
                }
                querylisttDayTotal.addAll(gameRecordTaxAll);
                // Return code 1 is reported as success, 2 as too many rows and anything else as no
                // data; exceptions become a network-error prompt.
                int recode = dailySystemService.exportExcel(response, request, querylisttDayTotal);
                if (recode == 1) {
                    PagePrompts.inPagePromptsSuccess(request, "导出成功！");
                } else if (recode == 2) {
                    PagePrompts.inPagePromptsSuccess(request, "导出数量过大，请缩小查询范围再试！");
                } else {
                    PagePrompts.inPagePromptsSuccess(request, "没有数据,导出失败！");
                }
            } catch (Exception e) {
                e.printStackTrace();
                PagePrompts.inPagePromptsError(request, "网络异常！");
            }

        }

        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    //渠道统计总计 导出数据

    @RequestMapping("/totalChannelAllExcel.do")
    public ModelAndView totalChannelAllExcel(HttpServletRequest request, HttpServletResponse response, GameRecordTax gameRecordTax) {
        // Channel totals export; ends with a redirect to the channel totals page.
        ModelAndView model = new ModelAndView(QUERY_VIEW_CHANNELAll);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        gameRecordTax = (GameRecordTax) ChannelCondition.getChannelListAndOperator(user, gameRecordTax);
        user.getRole_id();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date);
        if (gameRecordTax.getEnd_time() == null || "".equals(gameRecordTax.getEnd_time())) {
            gameRecordTax.setEnd_time(today);
        }

        if (gameRecordTax.getBegin_time() == null || "".equals(gameRecordTax.getBegin_time())) {
            gameRecordTax.setBegin_time(DateUtil.getMonthFirstDay());
        }
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = 35000;
        // Reads up to 35000 total rows from the requested page and hands them to exportExcelAll,
        // whose return codes are mapped the same way as in the other exports.
        List<GameRecordTax> gameRecordTaxAll = dailySystemService.queryGameRecordTaxAllTotal(pageNo, pageSize, gameRecordTax);
        dailySystemService.getGameRecordTaxAllTotalCount(gameRecordTax);
        if (gameRecordTaxAll != null && gameRecordTaxAll.size() > 0) {
            try {
                PagePrompts.outPagePrompts(model, request);
                int recode = dailySystemService.exportExcelAll(response, request, gameRecordTaxAll);
                if (recode == 1) {
                    PagePrompts.inPagePromptsSuccess(request, "导出成功！");
                } else if (recode == 2) {
                    PagePrompts.inPagePromptsSuccess(request, "导出数量过大，请缩小查询范围再试！");
                } else {
                    PagePrompts.inPagePromptsSuccess(request, "没有数据,导出失败！");
                }
            } catch (Exception e) {
                e.printStackTrace();
                PagePrompts.inPagePromptsError(request, "网络异常！");
            }

        }

        PagePrompts.outPagePrompts(model, request);
        return model;
    }




    /*
     *新增用户统计
     * */
    @RequestMapping("/totalChannelByNewUser.do")
    public ModelAndView totalChannelByNewUser(HttpServletRequest request, GameRecordTax gameRecordTax) {
        // New-user channel statistics: a today summary when the end day is today, then paged rows
        // merged by gather_time. This handler does not call ChannelCondition, unlike the other
        // channel pages.
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        int roleid = user.getRole_id();
        // With no channel id bound, the service's configured channel is used; only when that has
        // no id does the role id pick one of four fixed channel ids, and any other role gets a
        // fifth fixed id.
        if (gameRecordTax.getChannel_id() == null || "".equals(gameRecordTax.getChannel_id())) {
            GameRecordTax channelinfo = dailySystemService.getChannelinfo();
            if (channelinfo.getChannel_id() != null) {
                gameRecordTax.setChannel_id(channelinfo.getChannel_id());
            } else {
                //未配置渠道时按角色取默认渠道
                if (roleid == 26) {
                    gameRecordTax.setChannel_id("1880000000000202");
                } else if (roleid == 28) {
                    gameRecordTax.setChannel_id("1880000000000064");
                } else if (roleid == 29) {
                    gameRecordTax.setChannel_id("1880000000000204");
                } else if (roleid == 30) {
                    gameRecordTax.setChannel_id("1880000000000205");
                } else {
                    gameRecordTax.setChannel_id("1880000000000000");
                }
            }
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todtime = sdf.format(date);
        if (gameRecordTax.getEnd_time() == null || "".equals(gameRecordTax.getEnd_time())) {
            gameRecordTax.setEnd_time(todtime);
        }
        List<GameRecord> GameRecord1 = null;
        List<GameRecordTax> querylisttDayTotal = null;
        // Summary work runs only when the end day is today; otherwise querylisttDayTotal is null
        // in the model.
        if (todtime.equals(gameRecordTax.getEnd_time())) {
            GameRecord1 = dailySystemService.queryGameRecordTax(gameRecordTax);
            querylisttDayTotal = dailySystemService.querylisttDayTotal(gameRecordTax);
            int totalGameTimes = 0;
            Long totalTaxNum = new Long(0);
            // Null-guarded sums: an absent or empty record list leaves 0 games and tax 0, which
            // are still written to the first summary row if one exists.
            if (GameRecord1 != null && GameRecord1.size() > 0) {
                for (int i = 0; i < GameRecord1.size(); i++) {
                    totalGameTimes += GameRecord1.get(i).getTotal_game_times();
                    totalTaxNum += GameRecord1.get(i).getTotal_tax_num();
                }
            }

            if (querylisttDayTotal != null && querylisttDayTotal.size() > 0) {
                if (querylisttDayTotal.size() > 0) {
                    querylisttDayTotal.get(0).setTotalTax(totalTaxNum);
                    querylisttDayTotal.get(0).setTotalRecord(totalGameTimes);
                    querylisttDayTotal.get(0).setGameList(GameRecord1);
                }
            }


        }
        model.addObject("querylisttDayTotal", querylisttDayTotal);
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        List<GameRecordTax> gameRecordTaxAll = null;
        List<GameRecordTax> gameRecordTaxAll2 = null;
        int allCounts = 0;
        gameRecordTaxAll = dailySystemService.queryGameRecordTaxAll(pageNo, pageSize, gameRecordTax);
        allCounts = dailySystemService.getGameRecordTaxAllCount(gameRecordTax);

        gameRecordTaxAll2 = dailySystemService.queryGameRecordTax2(gameRecordTax);
        // Matches by gather_time alone, without comparing channel ids, because every row here
        // comes from the single channel chosen above; the last matching row wins.
        if (gameRecordTaxAll != null && gameRecordTaxAll.size() > 0 && gameRecordTaxAll2 != null && gameRecordTaxAll2.size() > 0) {
            for (int i = 0; i < gameRecordTaxAll.size(); i++) {
                for (int j = 0; j < gameRecordTaxAll2.size(); j++) {
                    if (gameRecordTaxAll2.get(j).getGather_time().compareTo(gameRecordTaxAll.get(i).getGather_time()) == 0) {
                        gameRecordTaxAll.get(i).setGameList(gameRecordTaxAll2.get(j).getGameList());
                        gameRecordTaxAll.get(i).setTotalRecord(gameRecordTaxAll2.get(j).getTotalRecord());
                        gameRecordTaxAll.get(i).setTotalTax(gameRecordTaxAll2.get(j).getTotalTax());
                    }
                }
            }
        }

        model.addObject("gameRecordTaxAll", gameRecordTaxAll);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        model.addObject("roleid", roleid);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    //渠道统计历史

    @RequestMapping("/totalChannelLy.do")
    public ModelAndView totalChannelLy(HttpServletRequest request, GameRecordTax gameRecordTax) {
        // Channel history page: the begin day chooses between the live query for today and the
        // stored history query for other days.
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        gameRecordTax = (GameRecordTax) ChannelCondition.getChannelListAndOperator(user, gameRecordTax);
        int roleid = user.getRole_id();
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        List<GameRecordTax> querylisttDayTotal = null;

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todtime = sdf.format(date);

        if (gameRecordTax.getBegin_time() == null || "".equals(gameRecordTax.getBegin_time())) {
            gameRecordTax.setBegin_time(todtime);

        }
        int allCounts = 0;

        // The count is taken with the begin day as bound, before the one-day shift below.
        allCounts = dailySystemService.getGameRecordTaxAllCountLy(gameRecordTax);
        // A begin day equal to today reads the live query. Any other day reads history with
        // begin_time moved one day forward, e.g. a requested day D is queried as D+1, and then the
        // original text is put back so the form shows D again.
        if (todtime.equals(gameRecordTax.getBegin_time())) {
            querylisttDayTotal = dailySystemService.querylisttDayTotalLy(pageNo, pageSize, gameRecordTax);
        } else {
            String oldtime = gameRecordTax.getBegin_time();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date2 = new Date();
            // If parsing fails the stack trace is printed and date2 keeps the current time, so the
            // history query runs for tomorrow's date.
            try {
                date2 = simpleDateFormat.parse(gameRecordTax.getBegin_time());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();// 使用默认时区和语言环境获得一个日历
            cal.setTime(date2);
            cal.add(Calendar.DATE, +1); // 增加一天
            gameRecordTax.setBegin_time(sdf.format(cal.getTime()));
            querylisttDayTotal = dailySystemService.queryGameRecordTaxAllLy(pageNo, pageSize, gameRecordTax);
            gameRecordTax.setBegin_time(oldtime);
        }
        model.addObject("querylisttDayTotal", querylisttDayTotal);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        model.addObject("roleid", roleid);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    //单个渠道统计历史

    @RequestMapping("/singleChannelLy.do")
    public ModelAndView singleChannelLy(HttpServletRequest request, GameRecordTax gameRecordTax) {
        // Single-channel history page: pages channel rows for the begin day, then collects the
        // game records of exactly those channels and attaches them per row.
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        gameRecordTax = (GameRecordTax) ChannelCondition.getChannelListAndOperator(user, gameRecordTax);
        int roleid = user.getRole_id();
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todtime = sdf.format(date);

        if (gameRecordTax.getBegin_time() == null || "".equals(gameRecordTax.getBegin_time())) {
            gameRecordTax.setBegin_time(todtime);
        }
        int allCounts = 0;
        List<GameRecordTax> querylisttDayTotal = null;
        List<GameRecord> listGame = null;
        // Today uses the live count, list and game queries; any other begin day uses their history
        // counterparts with the same channel-list string.
        if (todtime.equals(gameRecordTax.getBegin_time())) { //如果查询为今日
            allCounts = dailySystemService.getGameSingleChannelCountLyToday(gameRecordTax);
            querylisttDayTotal = dailySystemService.querylistSingleChannelLy(pageNo, pageSize, gameRecordTax);
            // Channel ids of the page rows are joined with commas, e.g. rows for a and b give
            // "a,b," and the trailing comma is cut to "a,b". With no rows a lone comma is added,
            // so the cut yields an empty string instead of calling substring with a negative end
            // index.
            StringBuffer channelList = new StringBuffer();
            if (querylisttDayTotal != null && querylisttDayTotal.size() > 0) {
                for (int i = 0; i < querylisttDayTotal.size(); i++) {
                    channelList.append(querylisttDayTotal.get(i).getChannel_id() + ",");
                }
            }
            if (channelList.length() == 0) {
                channelList.append(",");
            }
            listGame = dailySystemService.querylistGameSingleChannelLy(gameRecordTax, channelList.substring(0, channelList.length() - 1).toString());
        } else {
            allCounts = dailySystemService.getGameSingleChannelCountLy(gameRecordTax);
            querylisttDayTotal = dailySystemService.querylistOneSingleChannelLy(pageNo, pageSize, gameRecordTax);
            StringBuffer channelListHis = new StringBuffer();
            if (querylisttDayTotal != null && querylisttDayTotal.size() > 0) {
                for (int j = 0; j < querylisttDayTotal.size(); j++) {
                    channelListHis.append(querylisttDayTotal.get(j).getChannel_id() + ",");
                }
            }
            if (channelListHis.length() == 0) {
                channelListHis.append(",");
            }
            listGame = dailySystemService.querylistOneGameSingleChannelLy(gameRecordTax, channelListHis.substring(0, channelListHis.length() - 1).toString());
        }

        // Gives each page row the game records with its channel id. Totals for row k are written
        // at the start of step k+1, and only if row k matched something, while the last row is
        // written right after its own scan. Example: rows A and B, A matching records of 2 and 4
        // games, B matching none: A gets 6 games at step 1, B gets 0 and an empty list at the end.
        if (querylisttDayTotal != null && listGame != null && listGame.size() > 0 && querylisttDayTotal.size() > 0) {
            List<GameRecord> gameList = new ArrayList<GameRecord>();
            int totalGameTimes = 0;
            Long totalTaxNum = new Long(0);
            gameList = new ArrayList<GameRecord>();
            for (int k = 0; k < querylisttDayTotal.size(); k++) {
                // A middle row that matched nothing is skipped here and keeps the values the query
                // gave it; the sums are 0 at that point, so the next row starts from zero either
                // way.
                if (gameList != null && gameList.size() > 0) {
                    querylisttDayTotal.get(k - 1).setTotalTax(totalTaxNum);
                    querylisttDayTotal.get(k - 1).setTotalRecord(totalGameTimes);
                    querylisttDayTotal.get(k - 1).setGameList(gameList);
                    totalGameTimes = 0;
                    totalTaxNum = new Long(0);
                    gameList = new ArrayList<GameRecord>();
                }
                for (int i = 0; i < listGame.size(); i++) {
                    if (querylisttDayTotal.get(k).getChannel_id().equals(listGame.get(i).getChannel_id())) {
                        totalGameTimes += listGame.get(i).getTotal_game_times();
                        totalTaxNum += listGame.get(i).getTotal_tax_num();
                        gameList.add(listGame.get(i));
                    }
                }
                if (k == querylisttDayTotal.size() - 1) {
                    querylisttDayTotal.get(k).setTotalTax(totalTaxNum);
                    querylisttDayTotal.get(k).setTotalRecord(totalGameTimes);
                    querylisttDayTotal.get(k).setGameList(gameList);
                }
            }
        }
        model.addObject("querylisttDayTotal", querylisttDayTotal);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        model.addObject("roleid", roleid);
        model.addObject("gameRecordTax", gameRecordTax);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }



    /**
     *  今日与昨日列表数据
     *
     * @param request
     * @param response
     * @throws Exception
     */
    @RequestMapping("/todayThanToday.do")
    public void todayThanToday(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	// Runs the comparison refresh before reading; the response is plain text made of the total
    	// comparison and the per-game comparison joined by a newline, written with no view.
    	redisUpdateService.doTodayYesterdayComparedTotal();
        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().println(todayThanTodayService.queryComparisonTotal() +"\n"+todayThanTodayService.queryComparisonGame());
        // Each debug line calls its service query again rather than reusing the text written
        // above.
        LOG.debug("今日与昨日对比={}",todayThanTodayService.queryComparisonTotal());
        LOG.debug("今日与昨日游戏对比={}",todayThanTodayService.queryComparisonGame());

    }

    //货币统计
    @RequestMapping("/currencyStatistics.do")
    public ModelAndView currencyStatistics(HttpServletRequest request,CurrencyStatistics currencyStatistics){
        // Currency statistics page: paged list and count for the bound filters, with the end day
        // defaulting to today.
        ModelAndView model = new ModelAndView();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todtime = sdf.format(date);
        if(currencyStatistics.getEnd_time()==null||"".equals(currencyStatistics.getEnd_time())){
            currencyStatistics.setEnd_time(todtime);
        }
        // Page number 0 or below becomes 1; the bean itself is returned to the view so the form
        // keeps its values, including the defaulted end day.
        int pageNo = Math.max(currencyStatistics.getPageNo(), 1);
        int pageSize = currencyStatistics.getPageSize();
        List<CurrencyStatistics> lsitCurrencyStatistics = dailySystemService.queryCurrencyStatisticsList(pageNo,pageSize,currencyStatistics);
        LOG.debug("lsitCurrencyStatistics={}",lsitCurrencyStatistics);
        int allCounts = dailySystemService.queryCurrencyStatisticsCounts(currencyStatistics);
        model.addObject("lsitCurrencyStatistics",lsitCurrencyStatistics);
        model.addObject("currencyStatistics",currencyStatistics);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }




    /***
     * 排行榜刷新
     */
    @ResponseBody
    @RequestMapping("/refreshLandlordLeaderboard.do")
    public String refreshLandlordLeaderboard(HttpServletRequest request,HttpServletResponse response) throws IOException{
        // Runs the monthly score update and then the last-month step in that order, and returns
        // the literal body "success" through @ResponseBody.
        redisUpdateService.doCompeteUserMonthScore();
        redisUpdateService.dolastMonth();

    	return "success";
    }

    //渠道按月统计历史

    @RequestMapping("/totalChannelLyMonth.do")
    public ModelAndView totalChannelLyMonth(HttpServletRequest request, GameRecordTax gameRecordTax) {
        // Monthly channel history page; it does not call ChannelCondition.
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        int roleid = user.getRole_id();
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        List<GameRecordTax> querylisttDayTotal = null;

        Date date = new Date();
        // The pattern here is yyyy-MM, so the default begin value is the current month text rather
        // than a day, and the service receives a month string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String todtime = sdf.format(date);
        if (gameRecordTax.getBegin_time() != null && !"".equals(gameRecordTax.getBegin_time())) {
            gameRecordTax.setBegin_time(gameRecordTax.getBegin_time());
        } else {
            gameRecordTax.setBegin_time(todtime);
        }


        int allCounts = 0;

        allCounts = dailySystemService.getGameRecordTaxAllCountLyMonth(gameRecordTax);

        querylisttDayTotal = dailySystemService.querylistTotalLyMonth(pageNo, pageSize, gameRecordTax);

        model.addObject("querylisttDayTotal", querylisttDayTotal);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        model.addObject("roleid", roleid);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }



    /**
     *  查询出来所有的渠道留存率
     */
    @RequestMapping("/queryRetentionRate.do")
    public ModelAndView queryRetentionRate(HttpServletRequest request, GameRecordTax gameRecordTax) {
        ModelAndView model = new ModelAndView();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        int team_tag = user.getTeam_tag();
        // A positive team tag always becomes which_one. Otherwise, with none bound, which_one
        // becomes -1 with the all-platform label; a bound which_one from a tag of 0 or -1 is kept
        // as it is.
        if(team_tag>0){
        	gameRecordTax.setWhich_one(team_tag);
        } else if(gameRecordTax.getWhich_one()==null){
        	gameRecordTax.setWhich_one(-1); 
        	gameRecordTax.setWhich_one_desc("全平台"); 
        }
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        List<GameRecordTax> retentionRateList = null;

        // A missing begin day defaults to the value of DateUtil.getDayString with -7 in yyyy-MM-dd
        // form; a bound begin day is kept.
        String beginTime = DateUtil.getDayString(-7, "yyyy-MM-dd");
        if (gameRecordTax.getBegin_time() != null && !"".equals(gameRecordTax.getBegin_time())) {
            gameRecordTax.setBegin_time(gameRecordTax.getBegin_time());
        } else {
            gameRecordTax.setBegin_time(beginTime);
        }

        int allCounts = 0;
        allCounts = dailySystemService.getRetentionRateCount(gameRecordTax);
        retentionRateList = dailySystemService.querylistRetentionRate(pageNo, pageSize, gameRecordTax);
        model.addObject("retentionRateList", retentionRateList);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        model.addObject("gameRecordTax", gameRecordTax); 
        model.addObject("team_tag", team_tag);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }



    /**
     *  用户行为分析
     * @param request
     * @return
     */
    @RequestMapping("/userBehaviorAnalysis.do")
    public ModelAndView userBehaviorAnalysis(HttpServletRequest request, UserBehaviorDto userBehaviorDto) {
        // User behaviour page: a paged behaviour list and a statistics list for the same date
        // range.
        ModelAndView model = new ModelAndView();
        // Missing begin defaults to yesterday and missing end to today, so a first visit covers
        // two calendar days; the same two strings feed both service calls.
        if (userBehaviorDto.getBegin_time() == null || userBehaviorDto.getBegin_time().equals("")) {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            calendar.add(calendar.DATE, -1);//日期往前移动一天
            userBehaviorDto.setBegin_time(formatter.format(calendar.getTime()));
        }
        if (userBehaviorDto.getEnd_time() == null || userBehaviorDto.getEnd_time().equals("")) {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            userBehaviorDto.setEnd_time(formatter.format(date));
        }
        BasePageEntity<UserBehaviorDto> pageInfo = userBehaviorService.getUserBehavior(userBehaviorDto);
        List<UserBehaviorStat> userBehaviorStatList = userBehaviorService.getUserBehaviorStat(userBehaviorDto.getBegin_time(), userBehaviorDto.getEnd_time());
        model.addObject("pageInfo", pageInfo);
        model.addObject("userBehaviorDto", userBehaviorDto);
        model.addObject("userBehaviorStatList", userBehaviorStatList);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
    
    
    	/**
    	 * 查询渠道留存
    	 * @param request
    	 * @param params
    	 * @return
    	 */
	   @RequestMapping("/queryChannelRetentionRate.do")
	   public ModelAndView queryChannelRetentionRate(HttpServletRequest request,ChannelRetentionParams params) {
	        ModelAndView model = new ModelAndView();
	        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
	        // The test is >= 0, so a team tag of 0 also overrides the bound plat_id; only tags
	        // below 0 keep what the request bound.
	        if(user.getTeam_tag()>=0){
	        	params.setPlat_id(user.getTeam_tag());
	        }
	        if(params.getBegin_time()==null||params.getBegin_time().equals("")){
	        	 Date date=new Date();
	  			  SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
	  			  Calendar calendar = new GregorianCalendar(); 
	  			  calendar.setTime(date); 
	  			  calendar.add(calendar.DATE,-(1));//日期往前移动一天
	  			  params.setBegin_time(formatter.format(calendar.getTime()));
	        }
	        if(params.getEnd_time()==null||params.getEnd_time().equals("")){
	        	 Date date=new Date();
	  			  SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
	  			  params.setEnd_time(formatter.format(date));
	        }
	        // Any login type other than "0" or "1", including null, becomes "0". Example: a bound
	        // "2" is replaced by "0".
	        if(!("0".equals(params.getLogin_type())||"1".equals(params.getLogin_type()))){
	        	params.setLogin_type("0");
	        }
	        // The paged rows and a single all-channel summary come from separate service calls
	        // using the same params.
	        BasePageEntity<GameRecordTax> pageInfo =channelRetentionService.getChannelRetentionPage(params);
	        GameRecordTax sumRecordTax=channelRetentionService.getAllChannelRetentionPage(params);
	        model.addObject("pageInfo", pageInfo);
	        model.addObject("channelRetentionParams",params);
	        model.addObject("allChannelRetentionParams",sumRecordTax);
	        PagePrompts.outPagePrompts(model, request);
	        return model;
	    }
	   
	   /**
	    * 查询充值用户留存
	    * @param request
	    * @param params
	    * @return
	    */
	   @RequestMapping("/queryRechargeUserRetentionRate.do")
	   @ResponseBody
	   public ModelAndView queryRechargeUserRetentionRate(HttpServletRequest request,ChannelRetentionParams params) {

	        ModelAndView model = new ModelAndView();
	        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
	        // Scope comes from ChannelCondition first; the user's team tag then goes into
	        // oper_team_tag for the service calls.
	        params = (ChannelRetentionParams) ChannelCondition.getChannelListAndOperator(user,params);
	        //平台权限
	        int team_tag = user.getTeam_tag();
	        //操作权限
	        params.setOper_team_tag(team_tag);
	        // With init_flag 0 the range is reset to yesterday through today even when the request
	        // carried dates; any other flag keeps the bound dates unchanged.
	        if(params.getInit_flag()==0){
	        	Date date=new Date();
	  			SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
	  			Calendar calendar = new GregorianCalendar(); 
	  			calendar.setTime(date); 
	  			calendar.add(calendar.DATE,-(1));//日期往前移动一天
	  			params.setBegin_time(formatter.format(calendar.getTime()));
	  			params.setEnd_time(formatter.format(date));
	        }
	        
	        // The test here is > 0, so a tag of 0 leaves the bound plat_id in place.
	        if(user.getTeam_tag()>0){
	        	params.setPlat_id(team_tag);
	        }
	        BasePageEntity<GameRecordTax> pageInfo =channelRetentionService.queryRechargeUserRetentionRate(params);
	        GameRecordTax sumRecordTax=channelRetentionService.getAllRechargeUserRetentionRatePage(params);
	        // Filter lists are fetched after plat_id is settled, so the channel list is built for
	        // the platform actually queried.
	        List<ChannelRetentionParams> platList = channelRetentionService.getPlatList(team_tag);
	        List<ChannelRetentionParams> channelList =channelRetentionService.getChannelType(params.getPlat_id(),team_tag);
	        model.addObject("channelList", channelList);
	        model.addObject("platList", platList);
	        model.addObject("pageInfo", pageInfo);
	        model.addObject("channelRetentionParams",params);
	        model.addObject("allChannelRetentionParams",sumRecordTax);
	        PagePrompts.outPagePrompts(model, request);
	        return model;
	    }

	   /**
		 * 查询游戏留存
		 * @param request
		 * @param params
		 * @return
		 */
		   @RequestMapping("/queryGameRetentionRate.do")
		   @ResponseBody
		   public ModelAndView queryGameRetentionRate(HttpServletRequest request,ChannelRetentionParams params) {
		        ModelAndView model = new ModelAndView();
		        
		        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		        
		        // Same scope, date and platform rules as the recharge retention page, with an
		        // extra game list for the filter form.
		        params = (ChannelRetentionParams) ChannelCondition.getChannelListAndOperator(user,params);
		        
		        //平台权限
		        int team_tag = user.getTeam_tag();
		        params.setOper_team_tag(team_tag);
		        
		        if(params.getInit_flag()==0){
		        	Date date=new Date();
		  			SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
		  			Calendar calendar = new GregorianCalendar(); 
		  			calendar.setTime(date); 
		  			calendar.add(calendar.DATE,-(1));//日期往前移动一天
		  			params.setBegin_time(formatter.format(calendar.getTime()));
		  			params.setEnd_time(formatter.format(date));
		        }
		        if(user.getTeam_tag()>0){
		        	params.setPlat_id(team_tag);
		        }
		        // Paged game retention rows and a summary row are read with the same params, after
		        // the platform and dates are settled.
		        BasePageEntity<GameRecordTax> pageInfo =channelRetentionService.queryGameRetentionRate(params);

		        GameRecordTax sumRecordTax=channelRetentionService.getAllGameRetentionRatePage(params);
		        
		        List<ChannelRetentionParams> platList = channelRetentionService.getPlatList(team_tag);
		        List<ChannelRetentionParams> gameList =channelRetentionService.getGameList();
		        List<ChannelRetentionParams> channelList =channelRetentionService.getChannelType(params.getPlat_id(),team_tag);

		        model.addObject("channelList", channelList);
		        model.addObject("platList", platList);
		        model.addObject("gameList", gameList);
		        model.addObject("pageInfo", pageInfo);
		        model.addObject("channelRetentionParams",params);
		        model.addObject("allChannelRetentionParams",sumRecordTax);
		        PagePrompts.outPagePrompts(model, request);
		        return model;
		    }
		   
		   
		    //新老用户排行榜
		    @RequestMapping("/queryLeaderboardsForNewAndOldUsers.do")
		    public ModelAndView queryLeaderboardsForNewAndOldUsers(HttpServletRequest request, ChannelRetentionParams params) {
		        ModelAndView model = new ModelAndView();
		        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		        //平台权限
		        int team_tag = user.getTeam_tag();
		        // Same date and platform rules as the retention pages, but without
		        // ChannelCondition and without a channel list.
		        params.setOper_team_tag(team_tag);
		        
		        if(params.getInit_flag()==0){
		        	Date date=new Date();
		  			SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
		  			Calendar calendar = new GregorianCalendar(); 
		  			calendar.setTime(date); 
		  			calendar.add(calendar.DATE,-(1));//日期往前移动一天
		  			params.setBegin_time(formatter.format(calendar.getTime()));
		  			params.setEnd_time(formatter.format(date));
		        }
		        if(user.getTeam_tag()>0){
		        	params.setPlat_id(team_tag);
		        }

		        BasePageEntity<GameRecordTax> pageInfo = channelRetentionService.queryLeaderboardsForNewAndOldUsers(params);
		        List<ChannelRetentionParams> platList =channelRetentionService.getPlatList(team_tag);
		        model.addObject("platList", platList);
		        model.addObject("pageInfo", pageInfo);
		        model.addObject("channelRetentionParams",params); 
		        PagePrompts.outPagePrompts(model, request);
		        return model;
		    }

		    /**
		     * 查询当天用户数据
		     * @param request
		     * @param params
		     * @return
		     */
		    @ResponseBody
		    @RequestMapping("/queryCurrentDayUserData.do")
		    public ModelAndView queryCurrentDayUserData(HttpServletRequest request,ChannelRetentionParams params) {
		    	
		        // Current-day user data page; the dates and platform follow the same init_flag and
		        // positive-tag rules as the retention pages.
		        ModelAndView model = new ModelAndView();
		        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		        //平台权限
		        int team_tag = user.getTeam_tag();
		        params.setOper_team_tag(team_tag);
		        
		        if(params.getInit_flag()==0){
		        	Date date=new Date();
		  			SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
		  			Calendar calendar = new GregorianCalendar(); 
		  			calendar.setTime(date); 
		  			calendar.add(calendar.DATE,-(1));//日期往前移动一天
		  			params.setBegin_time(formatter.format(calendar.getTime()));
		  			params.setEnd_time(formatter.format(date));
		        }
		        if(user.getTeam_tag()>0){
		        	params.setPlat_id(team_tag);
		        }
		        
		        BasePageEntity<CurrentDayUserData> pageInfo = channelRetentionService.queryCurrentDayUserData(params);
		        List<ChannelRetentionParams> platList =channelRetentionService.getPlatList(team_tag);
		        List<ChannelRetentionParams> channelList=channelRetentionService.getChannelType(params.getPlat_id(),team_tag);

		        model.addObject("channelList", channelList);
		        model.addObject("platList", platList);
		        model.addObject("pageInfo", pageInfo);
		        model.addObject("channelRetentionParams",params);
		        PagePrompts.outPagePrompts(model, request);
		        return model;
		    }

		    
		    
		    //根据平台id获得渠道
		    @ResponseBody
		    @RequestMapping("/queryChannelType.do")
		    public List<ChannelRetentionParams> queryChannelType(HttpServletRequest request, Integer plat_id) {
		    	// Returns the channel list as the response body; the caller's team tag is passed
		    	// along with the requested plat_id.
		    	User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		    	int team_tag = user.getTeam_tag();  	
		        return channelRetentionService.getChannelType(plat_id,team_tag);
		    }

		    
		  //统计日分析
		    @RequestMapping("/queryStatisticalDailyAnalysisForChannel.do")
		    public ModelAndView queryStatisticalDailyAnalysis(HttpServletRequest request,ChannelRetentionParams params) {
		        ModelAndView model = new ModelAndView();
		        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		        
		        //平台权限
		        int team_tag = user.getTeam_tag();
		        params.setOper_team_tag(team_tag);
		        // An empty or null result list sets a "no data" error prompt and returns early
		        // after outPagePrompts; on success the method returns without calling
		        // outPagePrompts.
		        BasePageEntity<RechargeDaily> pageInfo = channelRetentionService.queryStatisticalDailyAnalysis(params);
		        if(pageInfo.getResultList()==null||pageInfo.getResultList().size()==0){
		        	PagePrompts.inPagePromptsError(request, "没有数据！");
		        	model.addObject("channelRetentionParams",params);
		        	model.addObject("pageInfo", pageInfo);
		        	PagePrompts.outPagePrompts(model, request);
		            return model;
		        }else{
	        		model.addObject("channelRetentionParams",params);
		            model.addObject("pageInfo", pageInfo);
		        }
		        return model;
		    }
		    
		  //统计日分析
		    @RequestMapping("/queryStatisticalDailyAnalysisForPlat.do")
		    public ModelAndView queryStatisticalDailyAnalysisForPlat(HttpServletRequest request,ChannelRetentionParams params) {
		        ModelAndView model = new ModelAndView();
		        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		        //平台权限
		        int team_tag = user.getTeam_tag();
		        params.setOper_team_tag(team_tag);
		        // When no plat_id is bound, a tag of -1 defaults it to -1 and a tag of 0 defaults
		        // it to 0; other tags leave it as bound.
		        if(team_tag==-1&&(params.getPlat_id()==null||"".equals(params.getPlat_id()))){
		        	params.setPlat_id(-1);
		        }
		        if(team_tag==0&&(params.getPlat_id()==null||"".equals(params.getPlat_id()))){
		        	params.setPlat_id(0);
		        }
		        
		        //如果是查询渠道统计   
		        if(params.getSearch_flag()==1){
		        	if(team_tag==0&&params.getPlat_id()==-1){
		        		PagePrompts.inPagePromptsError(request, "当前账号为自营账号，请选择自营平台！");
		        		model.addObject("channelRetentionParams",params);
		        		PagePrompts.outPagePrompts(model, request);
		        		return model;
		        	}
		        }
		        BasePageEntity<RechargeDaily> pageInfo = channelRetentionService.queryStatisticalDailyAnalysisForPlat(params);
		        if(pageInfo.getResultList()==null||pageInfo.getResultList().size()==0){
		        	PagePrompts.inPagePromptsError(request, "没有数据！");
		        	model.addObject("channelRetentionParams",params);
		        	model.addObject("pageInfo", pageInfo);
		        	PagePrompts.outPagePrompts(model, request);
		            return model;
		        }else{
	        		model.addObject("channelRetentionParams",params);
		            model.addObject("pageInfo", pageInfo);
		            // The caller's team tag is exposed to the view as which_one only when rows
		            // were found.
		            model.addObject("which_one", team_tag);
		        }
		        return model;
		    }
		    
		    //统计日分析
		    @RequestMapping("/queryStatisticalDailyAnalysisForSystem.do")
		    public ModelAndView queryStatisticalDailyAnalysisForSystem(HttpServletRequest request,ChannelRetentionParams params) {
		        ModelAndView model = new ModelAndView();
		        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		        //平台权限
		        int team_tag = user.getTeam_tag();
		        
		        // plat_id is always the caller's team tag, overriding any bound value, and the
		        // query is the same one used by the channel analysis page.
		        params.setPlat_id(team_tag);
		        BasePageEntity<RechargeDaily> pageInfo = channelRetentionService.queryStatisticalDailyAnalysis(params);
		        // On empty results pageInfo is not added to the model, only the params and the
		        // prompt.
		        if(pageInfo.getResultList()==null||pageInfo.getResultList().size()==0){
		        	PagePrompts.inPagePromptsError(request, "没有数据！");
		        	model.addObject("channelRetentionParams",params);
		        	PagePrompts.outPagePrompts(model, request);
		            return model;
		        }else{
	        		model.addObject("channelRetentionParams",params);
		            model.addObject("pageInfo", pageInfo);
		        }
		        return model;
		    }
		    
		  //单渠道统计分析
		    @RequestMapping("/queryStatisticalDailyAnalysisForChannelSummary.do")
		    public ModelAndView queryStatisticalDailyAnalysisForChannelSummary(HttpServletRequest request,ChannelRetentionParams params) {
		        ModelAndView model = new ModelAndView();
		        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		        //平台权限
		        int team_tag = user.getTeam_tag();
		        // Same as the system analysis: plat_id forced to the caller's team tag and the
		        // shared analysis query; pageInfo is added only when rows exist.
		        params.setPlat_id(team_tag);
		        BasePageEntity<RechargeDaily> pageInfo = channelRetentionService.queryStatisticalDailyAnalysis(params);
		        
		        if(pageInfo.getResultList()==null||pageInfo.getResultList().size()==0){
		        	PagePrompts.inPagePromptsError(request, "没有数据！");
		        	model.addObject("channelRetentionParams",params);
		        	PagePrompts.outPagePrompts(model, request);
		            return model;
		        }else{
	        		model.addObject("channelRetentionParams",params);
		            model.addObject("pageInfo", pageInfo);
		        }
		        return model;
		    }
    
    
    @RequestMapping("queryInformationBetting.do")
	   public ModelAndView queryInformationBetting(HttpServletRequest request,GameUserForm form){
	    	// Player bet page: resolves one player, checks that the player is visible to the
	    	// caller, then loads a report, an optional summary and a paged bet list.
	    	ModelAndView modelAndView = new ModelAndView();
	    	PagePrompts.outPagePrompts(modelAndView, request);
	    	//根据账号查询是否唯一
			List<GameUserForm> gameUserIdList =null; 
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			//平台权限
			int team_tag = user.getTeam_tag();
	    	// A team tag of 0 or above is copied onto the form; a negative tag leaves the form's
	    	// team_tag as bound.
	    	if(team_tag>=0){
	    		form.setTeam_tag(team_tag);
	    	}
			// With no user id but an outside account, the account and channel are looked up: no
			// match ends with "user does not exist", several matches return the id list so a
			// channel can be chosen, and exactly one match supplies the user id.
			if((form.getUser_id()==null||"".equals(form.getUser_id()))
					&&(form.getOut_account()!=null&&!"".equals(form.getOut_account()))){
				gameUserIdList =gameUserService.queryGameUserIdByOutAccount(form.getOut_account(), form.getChannel_id());
				
				if(gameUserIdList==null||gameUserIdList.size()<=0){
				    PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
					modelAndView.addObject("gameUserForm", form);
					PagePrompts.outPagePrompts(modelAndView, request);
					return modelAndView;
				}else if(gameUserIdList.size()>1){
				    PagePrompts.inPagePromptsBlock(request, "账号不唯一！请选择渠道查询！");
					modelAndView.addObject("gameUserForm", form);
					modelAndView.addObject("gameUserIdList", gameUserIdList);
					PagePrompts.outPagePrompts(modelAndView, request);
					return modelAndView;
				}else{
					form.setUser_id(gameUserIdList.get(0).getUser_id());
				}
			}
			
			form=(GameUserForm) ChannelCondition.getChannelListAndOperator(user, form);
			// The form is narrowed to the caller's channels first; if no player matches the given
			// id, phone, nickname or payment details, the page stops with "user does not exist".
			boolean isQuery = gameUserService.getUserLoginById(form, form.getUser_id(), form.getAccount_mobile(), form.getAccount_nickname(), form.getAlipay_name(), form.getAlipay_no(), form.getBank_no());
			
			//判断是否查询到用户
			if(!isQuery){
				PagePrompts.inPagePromptsBlock(request,  "该用户不存在！");
				modelAndView.addObject("gameUserForm", form);
				PagePrompts.outPagePrompts(modelAndView, request);
				return modelAndView;
			}
	    	
			// Without a search flag, as on a first visit, begin_time is set to today.
			if(form.getSearch_flag()==null){
				Date currentTime = new Date();
				SimpleDateFormat  formatter = new SimpleDateFormat ("yyyy-MM-dd");
				String dateString = formatter.format(currentTime);
				form.setBegin_time(dateString);
			}
	    	// 总计
			List<GameGamblingLog> gameGamblingLogReport = gameUserService.gameGamblingLogReport(form);
			
			GameGamblingLog gameGamblingLog = null;
				// The single summary is loaded only when a user id or outside account is present;
				// StringUtils.isNotBlank counts whitespace-only text as blank.
				if(StringUtils.isNotBlank(form.getUser_id())||StringUtils.isNotBlank(form.getOut_account())){
					gameGamblingLog = gameUserService.queryInformationBetting(form);
				}
			
			// 列表
			BasePageEntity<GameGamblingLog> pageInfo =null;
			pageInfo =gameUserService.queryInformationBettingForGameId(form);
			
			
			modelAndView.addObject("gameGamblingLog", gameGamblingLog);
			modelAndView.addObject("pageInfo",pageInfo);
			modelAndView.addObject("gameUserForm", form);
			modelAndView.addObject("gameGamblingLogReport",gameGamblingLogReport);
			return modelAndView;
	}
	
	//玩家下注列表数据导出
	@RequestMapping("/PlayerBettingExcel.do")
	public ModelAndView PlayerBettingExcel(HttpServletRequest request, HttpServletResponse response, GameUserForm gameUserForm) {
		// Player bet export; ends with a redirect to the player bet page whatever the outcome.
		ModelAndView model = new ModelAndView(QUERY_VIEW_USER);
	    User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
	    //平台权限
		 int team_tag = user.getTeam_tag();
		 // A team tag of 0 or above is copied onto the form, as on the list page.
		 if(team_tag>=0){
			 gameUserForm.setTeam_tag(team_tag);
		 } 

		gameUserForm=(GameUserForm) ChannelCondition.getChannelListAndOperator(user, gameUserForm);
		// The bet query does not read the channel list; as on the list page, a player outside the
		// operator's channels is not found.
		if(!gameUserService.getUserLoginById(gameUserForm, gameUserForm.getUser_id(), gameUserForm.getAccount_mobile(), gameUserForm.getAccount_nickname(), gameUserForm.getAlipay_name(), gameUserForm.getAlipay_no(), gameUserForm.getBank_no())){
			PagePrompts.inPagePromptsError(request, "该用户不存在！");
			return model;
		}
		BasePageEntity<GameGamblingLog> pageInfo = null;
		GameGamblingLog gameGamblingLog = null;
			pageInfo =gameUserService.queryInformationBettingForGame(gameUserForm);
		// A null page, an empty result list and a non-1, non-2 export code all lead to the same
		// "no data" prompt; code 1 returns with no prompt.
		if (pageInfo == null) {
			PagePrompts.inPagePromptsError(request, "没有数据,导出失败！");
			return model;
		}else{
			if (pageInfo.getResultList()!=null&&pageInfo.getResultList().size()>0) { 
				try {
					PagePrompts.outPagePrompts(model, request);
					// Code 2 is reported as too many rows; any exception prints its stack trace
					// and becomes a network-error prompt.
					int recode =dailySystemService.exportUserBetExcel(response, request, pageInfo.getResultList(),gameGamblingLog);
					if(recode == 1){
						return model;
					} else if (recode == 2){
						PagePrompts.inPagePromptsError(request, "导出数量过大，请缩小查询范围再试！");
						return model;
					} else {
						PagePrompts.inPagePromptsError(request, "没有数据,导出失败！");
						return model;
					}
				} catch (Exception e) {
					e.printStackTrace();
					PagePrompts.inPagePromptsError(request, "网络异常！");
					return model;
				}
			}else{
				PagePrompts.inPagePromptsError(request, "没有数据,导出失败！");
				return model;
			}
		}
		}
	
	/** 
	 * 日报简报
	 */
	@RequestMapping("/dailyBriefing.do")
    public ModelAndView dailyBriefing(HttpServletRequest request, GameRecordTax gameRecordTax) {
        // Daily briefing page: a today row from the live query when the end day is today, followed
        // by paged history rows.
        ModelAndView model = new ModelAndView();
        PagePrompts.outPagePrompts(model, request);
        
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

        List<GameRecordTax> resList = null;
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todtime = sdf.format(date);
        if (gameRecordTax.getEnd_time() == null || "".equals(gameRecordTax.getEnd_time())) {
            gameRecordTax.setEnd_time(todtime);
        }
        // The channel scope is applied after the end-day default, so the today comparison below
        // sees the defaulted value.
        gameRecordTax=(GameRecordTax) ChannelCondition.getChannelListAndOperator(user, gameRecordTax);
        if (todtime.equals(gameRecordTax.getEnd_time())) {
            resList = dailySystemService.todayBriefing(gameRecordTax);
        }
        int pageNo = Math.max(gameRecordTax.getPageNo(), 1);
        int pageSize = gameRecordTax.getPageSize();
        
        
        int allCounts =0;
        // When a today row exists it stays first, the history page is appended after it, and the
        // count starts at 1. Example: a history count of 30 gives allCounts 31; with no today row
        // the list and count are the history ones alone.
        if(resList!=null && resList.size()!=0){
        	allCounts = 1;
        	resList.addAll(dailySystemService.historyBriefing(pageNo, pageSize, gameRecordTax));
        }else{
        	resList = dailySystemService.historyBriefing(pageNo, pageSize, gameRecordTax);
        }
        allCounts += dailySystemService.historyBriefingCount(gameRecordTax);
        model.addObject("resList", resList);
        model.addObject("allCounts", allCounts);
        model.addObject("pageNo", pageNo);
        model.addObject("pageSize", pageSize);
        PagePrompts.outPagePrompts(model, request);
        return model;
	}

}
