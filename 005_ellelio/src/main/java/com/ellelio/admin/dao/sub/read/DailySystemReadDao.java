/*
 * MyBatis mapper that reads daily game and channel statistics for the admin side: today's and
 * historical briefings, per-channel and per-game breakdowns, online counts, exchange-rate
 * settings, monthly totals and retention rates. MyBatis binds each method to a mapped statement of
 * the same name and exposes each argument to it under its @Param name, chiefly model for the
 * filter and pageBegin/pageEnd for the row range. Several paged list methods have a count method
 * taking the same model, so a page and its total come from one filter. Every Team-suffixed method
 * repeats the signature of an earlier method under its own statement name.
 */
package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.sys.customer.OnlinePlayer;
import com.ellelio.admin.entity.sys.customer.TodayOnlinePlayer;
import com.ellelio.admin.entity.total.CurrencyStatistics;
import com.ellelio.admin.entity.total.GameRecord;
import com.ellelio.admin.entity.total.GameRecordTax;
import com.ellelio.admin.entity.total.UserOnlineRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Zero-argument methods such as listUserOnlineRecord, getTodayGame and getChannelinfo pass no
 * filter, so the bound statement alone decides which rows come back; getChannelinfo returns one
 * object, so MyBatis throws if its statement yields more than one row.
 */
public interface DailySystemReadDao {


    /**
     * 今日单平台统计游戏
     * @param record
     * @return
     */
    List<GameRecord> listGameRecordTax(@Param("model")GameRecordTax record);
    /**
     * 今日概览
     * @param gameRecord
     * @return
     */
    public List<GameRecordTax> todayBriefing(@Param("model")GameRecordTax gameRecord);
    /**
     * 历史概览
     * @param pageBegin
     * @param pageEnd
     * @param gameRecord
     * @return
     */
    public List<GameRecordTax> historyBriefing(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax gameRecord);
    /**
     * 历史概览条数
     * @param gameRecord
     * @return
     */
    public int historyBriefingCount(@Param("model")GameRecordTax gameRecord);
    /**
     * 历史概览所有数据
     * @param record
     * @return
     */
    public List<GameRecordTax> listtDayTotal(@Param("model")GameRecordTax record);
    /**
     * 历史概览所有渠道总数据
     */
    public List<GameRecordTax> listtDayTotalLy(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax record);
    /**
     * 历史概览所有单渠道总数据
     * @param pageBegin
     * @param pageEnd
     * @param record
     * @return
     */
    public List<GameRecordTax> listSingleChannelLy(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax record);
    /**
     * 单渠道多游戏数据统计
     * @param model
     * @param channelList
     * @return
     */
    public List<GameRecord> listGameSingleChannelLy(@Param("model")GameRecordTax model, @Param("channelList")String channelList);
    /**
     * 历史概览所有单渠道单游戏数据
     * @param pageBegin
     * @param pageEnd
     * @param record
     * @return
     */
    public List<GameRecordTax> listOneSingleChannelLy(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax record);
    /**
     * Unlike listGameSingleChannelLy, the channel filter here is bound as channelListHis, so the
     * statement must refer to it by that name; in both methods it is one String rather than a
     * collection.
     */
    public List<GameRecord> listOneGameSingleChannelLy(@Param("model")GameRecordTax record,@Param("channelListHis")String channelListHis);
    /**
     * 查询渠道游戏数量
     * @param model
     * @return
     */
    public int getGameSingleChannelCountLy(@Param("model")GameRecordTax model);
    /**
     * Same parameter and return type as getGameSingleChannelCountLy; only the method name picks
     * which mapped statement runs, so renaming either one breaks its binding.
     */
    public int getGameSingleChannelCountLyToday(@Param("model")GameRecordTax model);
    /**
     * 玩家在线查询
     * @param onlinePlayer
     * @return
     */
    public TodayOnlinePlayer getTodayOnlinePlayer(@Param("model")OnlinePlayer onlinePlayer);
    /**
     * 今日所有渠道游戏数据
     * @param model
     * @return
     */
    public List<GameRecord> listGameRecordTax2(@Param("model")GameRecordTax model);
    /***
     * 历史概览，游戏在线数
     */
    public List<GameRecordTax> listGameRecordTaxAll(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax model);
    
    /***
     * 历史概览总共页面统计在线
     */
    public List<GameRecordTax> queryGameRecordTaxAllTotal(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax model);
    
    /**
     * Takes the same row range and model as listGameRecordTaxAll but runs its own statement;
     * getGameRecordTaxAllCountLy, below, takes a model of the same type for the page total.
     */
    public List<GameRecordTax> listGameRecordTaxAllLy(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax model);
    /***
     * 查询所有渠道列表，用于单渠道条件查询
     * @return
     */
    public  GameRecordTax  getChannelinfo();
    /**
     * 获取游戏记录分页 count
     * @param model
     * @return
     */
    public int getGameRecordTaxAllCount(@Param("model")GameRecordTax model);
    
    /**
     * Count over the same kind of model as queryGameRecordTaxAllTotal; it takes no row range, so
     * it gives the total across all pages rather than the size of one page.
     */
    public int getGameRecordTaxAllTotalCount(@Param("model")GameRecordTax model);
    /**
     * 获取渠道记录分页 count
     * @param model
     * @return
     */
    public int getGameRecordTaxAllCountLy(@Param("model") GameRecordTax model);
    /**
     * 查询用户在线人数
     */
    public List<UserOnlineRecord> listUserOnlineRecord();

    /**
     * Returns the rate as a String, not a number, so callers must parse it; for a single-value
     * result MyBatis gives null when the statement finds no row.
     */
    public String getNowExchangeRate();

	/**
	 * 昨日流水数据
	 */
	public List<GameRecordTax> listYesterdayDigital();
	
	/**
	 * 今日游戏流水数据
	 */
	public List<GameRecord> getTodayGame();

	/**
	 * 列出昨日游戏数据
	 * @return
	 */
	public List<GameRecord> listYesterdayGame();

	/**
	 * 人民币汇率配置列表
	 */
	public List<CurrencyStatistics> getCurrencyStatisticsList(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")CurrencyStatistics model);
	
	/**
	 * 人民币汇率总数
	 */
	public int getCurrencyStatisticsCounts(@Param("model")CurrencyStatistics model);
	/**
	 * 月账汇总数据
	 */
	public List<GameRecordTax> listTotalLyMonth(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax model);
	
	/***
     * 求月账汇总count
     * 
     */
    
    public int getGameRecordTaxAllCountLyMonth(@Param("model")GameRecordTax model);
    
    
    
    
    
 
    /**
     * 今日单平台统计游戏
     * @param record
     * @return
     */
    List<GameRecord> listGameRecordTaxTeam(@Param("model")GameRecordTax record);
    /**
     * 历史概览所有数据
     * @param record
     * @return
     */
    public List<GameRecordTax> listtDayTotalTeam(@Param("model")GameRecordTax record);
     
    /**
     * 所有单渠道统计
     */
     public List<GameRecord> listGameRecordTax2Team(@Param("model")GameRecordTax record);
    /***
     * 在线数
     */
     public List<GameRecordTax> listGameRecordTaxAllTeam(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax model);
     /***
      * get Count
      */
     public int getGameRecordTaxAllCountTeam(@Param("model")GameRecordTax model);
     
     /**
      * 留存率
      */
     public int getRetentionRateCount(@Param("model")GameRecordTax model);
     /**
      * Paged retention-rate rows; getRetentionRateCount above takes the same model, so calling
      * both with one filter keeps the total in step with the page.
      */
     public List<GameRecordTax> querylistRetentionRate(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")GameRecordTax model);

}
