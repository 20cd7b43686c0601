/*
 * MyBatis mapper for platform operation reports: a paged history report with a count over the same
 * OperationReportParams filter, plus one-row today summaries for the whole platform or one
 * channel.
 */
package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.total.OperationReportDto;
import com.ellelio.admin.entity.total.OperationReportParams;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The today queries return a single object, so MyBatis throws when a statement yields more than
 * one row and returns null when it yields none.
 */
public interface OperationReportDao {
    /**
     * 查询历史平台数据报表
     * @param pageBegin
     * @param pageEnd
     * @param operationReportParams
     * @return
     */
    List<OperationReportDto> queryHistoryPlatReport(@Param("pageBegin")int pageBegin,@Param("pageEnd")int pageEnd,@Param("model")OperationReportParams operationReportParams);

    /**
     * 查询历史平台数据报表总数
     * @param operationReportParams
     * @return
     */
    int queryHistoryPlatReportCount(@Param("model")OperationReportParams operationReportParams);

    /**
     * 查询首页今日统计
     * @return
     */
    OperationReportDto queryTodayPlatReport();
    /**
     * 查询首页今日单渠道统计
     * @param channelIdQuery
     * @return
     */
    OperationReportDto queryTodayChannelReport(@Param("channel_id")String channelIdQuery);
}
