/*
 * Statistics queries: a list of success statistics filtered by a RechargeRecord, an aggregate
 * TotalExchange filtered by an Exchange, and an online count taking game, server, channel, main
 * channel, a channel list string and a lianyunType.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.AllSuccessStatistics;
import com.ellelio.admin.entity.sys.customer.Exchange;
import com.ellelio.admin.entity.sys.customer.RechargeRecord;
import com.ellelio.admin.entity.sys.customer.TotalExchange;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StatisticsDao {
    /**
     * Takes a RechargeRecord as the filter although it returns AllSuccessStatistics rows; the SQL
     * addresses the filter's fields as model properties.
     */
    List<AllSuccessStatistics> getStatisticsNew(@Param("model") RechargeRecord model);

    //计算充值，赠送，优惠券，积分，银豆，提现
    TotalExchange getTotalExchange(@Param("model") Exchange model);

    //计算在线人数
    int getTotalOnline(@Param("game_id") Integer game_id, @Param("server_id") Integer server_id, @Param("channel_id") String channel_id, @Param("main_channel_id") String main_channel_id, @Param("channelList") String channelList, @Param("lianyunType") Integer lianyunType);



}
