package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.total.ChannelRetentionParams;
import com.ellelio.admin.entity.total.GameRecordTax;
import com.ellelio.admin.entity.total.RechargeDaily;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Most methods here bind the filter object as "model". The daily analysis methods bind it as
 * "params", so their SQL must use that prefix. Each paged list must filter exactly as its count
 * method does.
 */
public interface ChannelRetentionReadDao {
	
	/**
	 * 获取所有渠道留存列表
	 */
	public List<GameRecordTax> getChannelRetention(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")ChannelRetentionParams dto);
	
	/**
	 * 查询所有渠道留存列表条数
	 */
	public int getChannelRetentionCount(@Param("model")ChannelRetentionParams model);
	
	/**
	 * This takes no page bounds and returns one GameRecordTax. The statement must yield at most
	 * one row, or MyBatis throws when selecting a single result.
	 */
	public GameRecordTax getAllChannelRetentionPage(@Param("model")ChannelRetentionParams model);

	/**
	 * This is the row count for queryRechargeUserRetentionRate below. Both take the same model, so
	 * their filter conditions have to stay in step.
	 */
	public int queryRechargeUserRetentionRateCount(@Param("model")ChannelRetentionParams dto);
	
	/**
	 * This returns a single object, so the SQL must produce no more than one row for a given
	 * model.
	 */
	public GameRecordTax getAllRechargeUserRetentionRatePage(@Param("model")ChannelRetentionParams model);
	
	/**
	 * 充值用户留存率 查询列表
	 * @param pageBegin
	 * @param pageEnd
	 * @param dto
	 * @return
	 */
	public List<GameRecordTax> queryRechargeUserRetentionRate(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")ChannelRetentionParams dto);

	/**
	 * The flag is an Integer and may be passed as null, so the SQL has to handle a missing value.
	 */
	public List<ChannelRetentionParams> getPlatList(@Param("channel_lianyun_flag")Integer channelLianyunFlag);
	//根据平台id 查询渠道
	public List<ChannelRetentionParams> getChannelType(@Param("plat_id")Integer platId,@Param("team_tag")Integer teamTag);
	
	/**
	 * 新老用户排行查询条数
	 * 
	 * @param dto
	 * @return
	 */
	public int queryLeaderboardsForNewAndOldUserCount(@Param("model") ChannelRetentionParams dto);
	
	
	/**
	 *  新老用户排行查询列表
	 * @param pageBegin
	 * @param pageEnd
	 * @param dto
	 * @return
	 */
	public List<GameRecordTax> queryLeaderboardsForNewAndOldUsers(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")ChannelRetentionParams dto);

	/**
	 * 获取每日总的统计概览
	 * @param  pageBegin  起始行
	 * @param  pageEnd    结束行
	 * @param  params    实体类对象
	 * @return list
	 */
	public List<RechargeDaily> queryStatisticalDailyAnalysis(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("params") ChannelRetentionParams params);
	
	/**
	 * 获取每日总的统计概览总条数
	 * @param params
	 * @return
	 */
	public int queryStatisticalDailyAnalysisCount(@Param("params") ChannelRetentionParams params);
	
	/**
	 * 获取单个渠道的分平台统计概览
	 * @param  pageBegin  起始行
	 * @param  pageEnd    结束行
	 * @param  params    实体类对象
	 * @return list
	 */
	public List<RechargeDaily> queryStatisticalDailyAnalysisForPlat(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("params") ChannelRetentionParams params);
	
	/**
	 * 获取单个渠道的分平台统计概览总条数
	 * @param params
	 * @return
	 */
	public int queryStatisticalDailyAnalysisForPlatCount(@Param("params") ChannelRetentionParams params);
}
