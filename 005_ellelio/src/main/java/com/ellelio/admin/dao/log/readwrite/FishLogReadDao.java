package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.sys.GameGamblingLog;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 捕鱼日志查询
 */
public interface FishLogReadDao {


    /**
     * 捕鱼的奖池记录
     * @param model
     * @return
     */
    List<GameGamblingLog>  queryFishPrizePoolRecord(@Param("model") GameGamblingLog model);

    /**
     * 捕鱼每日修正数量
     * @param model
     * @return
     */
    int queryFishDailyCount(@Param("model") GameGamblingLog model);

    /**
     * 每日修正查询
     * @param pageBegin
     * @param pageEnd
     * @param model
     * @return
     */
    List<GameGamblingLog>  queryFishDaily(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                          @Param("model") GameGamblingLog model);

    /**
     * 捕鱼日志记录查询
     * @return
     */
    int getFishLogListCount(@Param("model") GameGamblingLog model,
                          @Param("currentTable") String currentTable,
                          @Param("lastTable") String lastTable
    );

    /**
     * 捕鱼日志记录
     * @param pageBegin
     * @param pageEnd
     * @param model
     * @return
     */
    List<GameGamblingLog>  getFishLogList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                          @Param("model") GameGamblingLog model,
                                          @Param("currentTable") String currentTable,
                                          @Param("lastTable") String lastTable);

    /**
     * @param currDayTable 当日表名
     * @param model
     * @return 捕鱼统计数据
     */
    Map<String,Object> getStatisFishData(@Param("currDayTable") String currDayTable,
                                         @Param("model")GameGamblingLog model);

    /**
     * 捕鱼详情
     * @param gameId 游戏编号
     * @param gameNum 游戏局号
     * @param userId 玩家id
     * @return 捕鱼详情
     */
    List<GameGamblingLog> getFishDetail(@Param("game_id")Integer gameId, @Param("game_num")String gameNum,
                                        @Param("user_id")Integer userId);

}
