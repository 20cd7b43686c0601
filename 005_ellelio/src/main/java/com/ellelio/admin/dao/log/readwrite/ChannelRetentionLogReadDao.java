/*
 * Declares MyBatis read queries for channel-retention reports: platform, game and channel lookups,
 * a paged retention list with its count and an aggregate, and paged current-day user data with a
 * count. The @Param names are the keys the bound statements use to refer to each argument.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.total.ChannelRetentionParams;
import com.ellelio.admin.entity.total.CurrentDayUserData;
import com.ellelio.admin.entity.total.GameRecordTax;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ChannelRetentionLogReadDao {

    //获取平台列表
    List<ChannelRetentionParams> getPlatList(@Param("channel_lianyun_flag")Integer channel_lianyun_flag);

    //游戏留存率记录数
    int queryGameRetentionRateCount(@Param("model") ChannelRetentionParams model);

    /**
     * Takes the same model as queryGameRetentionRateCount, so a caller can fetch the total for
     * paging and then one page between pageBegin and pageEnd.
     */
    List<GameRecordTax> queryGameRetentionRate(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") ChannelRetentionParams model);

    /**
     * Takes no page bounds, so it covers every row the model matches and returns a single
     * GameRecordTax.
     */
    GameRecordTax getAllGameRetentionRatePage(@Param("model") ChannelRetentionParams model);

    //获取游戏列表
    List<ChannelRetentionParams> getGameList();

    /**
     * 查询渠道
     * @param plat_id
     * @param team_tag
     * @return
     */
    List<ChannelRetentionParams> getChannelType(@Param("plat_id")Integer plat_id,@Param("team_tag")Integer team_tag);

    /**
     * 根据taamTag获取channel
     * @param teamTag
     * @return
     */
    List<String> getChannelsByTeamTag(@Param("teamTag") Integer teamTag);

    /**
     即时数据统计
     */
    List<CurrentDayUserData> queryCurrentDayUserData(int newPageBegin, int pageBegin, ChannelRetentionParams params);

    //即时数据统计记录数
    int queryCurrentDayUserDataCount(@Param("params") ChannelRetentionParams params);

}
