package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.sys.FortuneChangeLog;
import com.ellelio.admin.entity.sys.GameCommonLog;
import com.ellelio.admin.entity.sys.GameCommonLogExcelModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Log数据库
 */
public interface SysLogReadDao {

    /**
     * 游戏公共日志列表
     *
     * @param pageBegin 开始位置
     * @param pageEnd 截至位置
     * @param model 游戏公共日志
     * @param targettable 查询的表名
     * @return 游戏公共日志
     */
    List<GameCommonLog> ListAllNewGameCommonLog(@Param("pageBegin") int pageBegin,
                                                @Param("pageEnd") int pageEnd,
                                                @Param("model") GameCommonLog model,
                                                @Param("targettable") String targettable);


    /**
     * Counts rows for ListAllNewGameCommonLog. Pass the same model and targettable so the page
     * total matches the list.
     */
    int getNewGameCommonLogListCount(@Param("model") GameCommonLog model,
                                     @Param("targettable") String targettable);
    /**
     * 游戏公共日志列表
     *
     * @param pageBegin 开始位置
     * @param pageEnd 截至位置
     * @param model 游戏公共日志
     * @param targettable 查询的表名
     * @return 游戏公共日志
     */
    List<GameCommonLog> ListAllNewGameCommonLogAll(@Param("pageBegin") int pageBegin,
                                                @Param("pageEnd") int pageEnd,
                                                @Param("model") GameCommonLog model,
                                                @Param("targettable") String targettable);

    /**
     * 总统计
     * @param model
     * @param targettable
     * @return
     */
    int getNewGameCommonLogListCountAll(@Param("model") GameCommonLog model,
                                     @Param("targettable") String targettable);




    /**
     * 字码变动列表
     *
     * @param pageBegin 开始位置
     * @param pageEnd 截至位置
     * @param model 字码变动
     * @return 字码变动列表
     */
    List<FortuneChangeLog> ListAllFortuneChangeLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                   @Param("model") FortuneChangeLog model);
    /**
     * 字码变动列表数量
     * @param model 字码变动
     * @return 字码变动列表
     */
    int getFortuneChangeLogListCount(@Param("model") FortuneChangeLog model);



    /**
     * 查询 游戏币流通日志
     * @param pageBegin 开始位置
     * @param pageEnd 截至位置
     * @param model 查询条件
     * @return 游戏币流通日志列表
     */
    List<GameCommonLog> ListCurrencyCirculationLog(@Param("newpageBegin") int newpageBegin,
                                                   @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                   @Param("model") GameCommonLog model);
    /**
     * 游戏币流通日志数量
     * @param model 查询条件
     * @return 游戏币流通日志数量
     */
    int getCurrencyCirculationLogListCount(@Param("model") GameCommonLog model);


    /**
     * Export variant with no pageBegin or pageEnd. It returns every row the filter matches in one
     * list, which can be large for a wide filter.
     */
    List<GameCommonLogExcelModel> listAllNewGameCommonLogAllExcel(@Param("model") GameCommonLog model,
                                                           @Param("targettable") String targettable);

    /**
     * Club user log count. Unlike the common log queries it takes no table name; it pairs with
     * getClubUserGameLogList.
     */
    int getClubUserGameLogListCount(@Param("model") GameCommonLog model);

    /**
     * Paged club user rows for the same model counted above.
     */
    List<GameCommonLog> getClubUserGameLogList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                     @Param("model") GameCommonLog model);
}
