/*
 * Declares MyBatis reads over CurrencyGameCoinLog: a paged list with its count, and two statistics
 * queries. All four take the same model type as their filter.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.sys.CurrencyGameCoinLog;
import com.ellelio.admin.entity.sys.SevenDaySignLogStatistics;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CurrencyGameCoinLogReadDAO {

    /**
     * 玩家签到日志
     */
    List<CurrencyGameCoinLog> ListAllCurrencyGameCoinLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                         @Param("model") CurrencyGameCoinLog model);

    /**
     * Takes the same model as ListAllCurrencyGameCoinLog, so the total matches the rows paged
     * through.
     */
    int getCurrencyGameCoinLogListCount(@Param("model") CurrencyGameCoinLog model
    );

    SevenDaySignLogStatistics getSevenDaySignLogStatistics(@Param("model") CurrencyGameCoinLog model);
    /**
     * Returns the same SevenDaySignLogStatistics type as the sign-in statistics above and takes
     * the same filter type.
     */
    SevenDaySignLogStatistics getAlmsLogStatistics(@Param("model") CurrencyGameCoinLog model);



}
