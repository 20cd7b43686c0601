/*
 * Serves the admin statistics screens for channel and recharge retention, game retention,
 * leaderboards, current-day users and daily recharge analysis. Each paged method turns the page
 * number and page size in ChannelRetentionParams into an offset and a row limit, asks one of the
 * two read DAOs for a total count and a page of rows with the same params, and wraps page, size,
 * count and rows in a BasePageEntity. The unpaged methods pass their arguments straight to a DAO
 * for one aggregate row or a lookup list. Apart from the two injected DAOs the service keeps no
 * state.
 */
package com.ellelio.admin.service.totals;

import com.ellelio.admin.dao.log.readwrite.ChannelRetentionLogReadDao;
import com.ellelio.admin.dao.sub.read.ChannelRetentionReadDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.total.ChannelRetentionParams;
import com.ellelio.admin.entity.total.CurrentDayUserData;
import com.ellelio.admin.entity.total.GameRecordTax;
import com.ellelio.admin.entity.total.RechargeDaily;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChannelRetentionService {
    /**
     * Serves the channel retention, recharge retention, leaderboard and daily analysis queries.
     */
    @Autowired
    private ChannelRetentionReadDao dao;
    /**
     * Serves game retention, the game and channel-type lists, and current-day user data.
     */
    @Autowired
    private ChannelRetentionLogReadDao channelRetentionLogReadDao;

    /**
     * Count and rows are fetched in two separate DAO calls, so the total describes the whole
     * filtered set while the list holds one page of it.
     */
    public BasePageEntity<GameRecordTax> getChannelRetentionPage(ChannelRetentionParams params){
        // Row offset: page 3 with size 15 skips (3-1)*15 = 30 rows. Page 0 is treated as the first
        // page. A nonzero page with size 0 multiplies by the raw 0 and so also gives offset 0.
        int pageBegin = (params.getPageNo() == 0) ? 0 : (params.getPageNo() - 1) * params.getPageSize();
        // This is the number of rows to return, not an end index; a page size of 0 falls back to
        // 20.
        int pageEnd = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        // Uses the same params as the row query, so the total matches the filtered rows.
        int allCounts = dao.getChannelRetentionCount(params);
        List<GameRecordTax> resultList = dao.getChannelRetention(pageBegin, pageEnd, params);
        // 返回分页对象
        BasePageEntity<GameRecordTax> pageInfo = new BasePageEntity<>();
        // Page and size fall back to the same defaults as the query, so the page info describes
        // the rows actually fetched.
        int currentPage = (params.getPageNo() == 0) ? 1 : params.getPageNo();
        int pageSize = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        pageInfo.setPageEnity(currentPage, pageSize, allCounts, resultList);
        return pageInfo;
    }

    /**
     * Returns one row built by the DAO from the params alone; no offset or limit applies.
     */
    public GameRecordTax getAllChannelRetentionPage(ChannelRetentionParams params){
        return dao.getAllChannelRetentionPage(params);
    }
    /**
     * Same paging steps as getChannelRetentionPage, here for the recharge-user retention count and
     * rows.
     */
    public BasePageEntity<GameRecordTax> queryRechargeUserRetentionRate(ChannelRetentionParams params){
        int pageBegin = (params.getPageNo() == 0) ? 0 : (params.getPageNo() - 1) * params.getPageSize();
        int pageEnd = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        int allCounts = dao.queryRechargeUserRetentionRateCount(params);
        List<GameRecordTax> resultList = dao.queryRechargeUserRetentionRate(pageBegin, pageEnd, params);
        // 返回分页对象
        BasePageEntity<GameRecordTax> pageInfo = new BasePageEntity<>();
        int currentPage = (params.getPageNo() == 0) ? 1 : params.getPageNo();
        int pageSize = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        pageInfo.setPageEnity(currentPage, pageSize, allCounts, resultList);
        return pageInfo;
    }

    public GameRecordTax getAllRechargeUserRetentionRatePage(ChannelRetentionParams params){
        return dao.getAllRechargeUserRetentionRatePage(params);
    }
    /**
     * The flag is passed through unchanged, so a null Integer reaches the DAO as null.
     */
    public List<ChannelRetentionParams> getPlatList(Integer channel_lianyun_flag){
        return dao.getPlatList(channel_lianyun_flag);
    }

    /**
     * Same paging steps, but both the count and the rows come from the log read DAO.
     */
    public BasePageEntity<GameRecordTax> queryGameRetentionRate(ChannelRetentionParams params){
        int pageBegin = (params.getPageNo() == 0) ? 0 : (params.getPageNo() - 1) * params.getPageSize();
        int pageEnd = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        int allCounts = channelRetentionLogReadDao.queryGameRetentionRateCount(params);
        List<GameRecordTax> resultList = channelRetentionLogReadDao.queryGameRetentionRate(pageBegin, pageEnd, params);
        // 返回分页对象
        BasePageEntity<GameRecordTax> pageInfo = new BasePageEntity<>();
        int currentPage = (params.getPageNo() == 0) ? 1 : params.getPageNo();
        int pageSize = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        pageInfo.setPageEnity(currentPage, pageSize, allCounts, resultList);
        return pageInfo;
    }
    public GameRecordTax getAllGameRetentionRatePage(ChannelRetentionParams params){
        return channelRetentionLogReadDao.getAllGameRetentionRatePage(params);
    }
    public List<ChannelRetentionParams> getGameList(){
        return channelRetentionLogReadDao.getGameList();
    }
    public List<ChannelRetentionParams> getChannelType(Integer plat_id, Integer team_tag){
        return channelRetentionLogReadDao.getChannelType(plat_id, team_tag);
    }
    /**
     * Same paging steps; the count and the rows both come from the sub read DAO.
     */
    public BasePageEntity<GameRecordTax> queryLeaderboardsForNewAndOldUsers(ChannelRetentionParams params){
        int pageBegin = (params.getPageNo() == 0) ? 0 : (params.getPageNo() - 1) * params.getPageSize();
        int pageEnd = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        int allCounts = dao.queryLeaderboardsForNewAndOldUserCount(params);
        List<GameRecordTax> resultList = dao.queryLeaderboardsForNewAndOldUsers(pageBegin, pageEnd, params);
        // 返回分页对象
        BasePageEntity<GameRecordTax> pageInfo = new BasePageEntity<>();
        int currentPage = (params.getPageNo() == 0) ? 1 : params.getPageNo();
        int pageSize = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        pageInfo.setPageEnity(currentPage, pageSize, allCounts, resultList);
        return pageInfo;
    }
    /**
     * Rows and total both come from the current-day data with the same params.
     */
    public BasePageEntity<CurrentDayUserData> queryCurrentDayUserData(ChannelRetentionParams params){
        int pageBegin = (params.getPageNo() == 0) ? 0 : (params.getPageNo() - 1) * params.getPageSize();
        int pageEnd = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        int allCounts = channelRetentionLogReadDao.queryCurrentDayUserDataCount(params);
        List<CurrentDayUserData> resultList = channelRetentionLogReadDao.queryCurrentDayUserData(pageBegin, pageEnd, params);
        // 返回分页对象
        BasePageEntity<CurrentDayUserData> pageInfo = new BasePageEntity<>();
        int currentPage = (params.getPageNo() == 0) ? 1 : params.getPageNo();
        int pageSize = (params.getPageSize() == 0) ? 20 : params.getPageSize();
        pageInfo.setPageEnity(currentPage, pageSize, allCounts, resultList);
        return pageInfo;
    }
    /**
     * Pages by pageSize1 instead of pageSize, with a default of 10. Page 2 with pageSize1 0 gives
     * offset 0 and limit 10, while page 2 with pageSize1 25 gives offset 25 and limit 25.
     */
    public BasePageEntity<RechargeDaily> queryStatisticalDailyAnalysis(ChannelRetentionParams params){
        int pageBegin = (params.getPageNo() == 0) ? 0 : (params.getPageNo() - 1) * params.getPageSize1();
        int pageEnd = (params.getPageSize1() == 0) ? 10 : params.getPageSize1();
        int allCounts = dao.queryStatisticalDailyAnalysisCount(params);
        List<RechargeDaily> resultList = dao.queryStatisticalDailyAnalysis(pageBegin, pageEnd, params);
        // 返回分页对象
        BasePageEntity<RechargeDaily> pageInfo = new BasePageEntity<>();
        int currentPage = (params.getPageNo() == 0) ? 1 : params.getPageNo();
        int pageSize = (params.getPageSize1() == 0) ? 10 : params.getPageSize1();
        pageInfo.setPageEnity(currentPage, pageSize, allCounts, resultList);
        return pageInfo;
    }

    /**
     * Platform-level form of the daily analysis, with the same pageSize1 paging and default of 10.
     */
    public BasePageEntity<RechargeDaily> queryStatisticalDailyAnalysisForPlat(ChannelRetentionParams params){
        int pageBegin = (params.getPageNo() == 0) ? 0 : (params.getPageNo() - 1) * params.getPageSize1();
        int pageEnd = (params.getPageSize1() == 0) ? 10 : params.getPageSize1();
        int allCounts = dao.queryStatisticalDailyAnalysisForPlatCount(params);
        List<RechargeDaily> resultList = dao.queryStatisticalDailyAnalysisForPlat(pageBegin, pageEnd, params);
        // 返回分页对象
        BasePageEntity<RechargeDaily> pageInfo = new BasePageEntity<>();
        int currentPage = (params.getPageNo() == 0) ? 1 : params.getPageNo();
        int pageSize = (params.getPageSize1() == 0) ? 10 : params.getPageSize1();
        pageInfo.setPageEnity(currentPage, pageSize, allCounts, resultList);
        return pageInfo;
    }
}
