/*
 * Declares the MyBatis reads for game gambling logs. Most list methods take pageBegin and pageEnd
 * bounds, a GameGamblingLog or GameUserForm filter, and one or two table names. Several lists have
 * a count method that takes the same filter and table but no page bounds. Card-deal detail is
 * fetched by game number, user id and game id in three variants. Bet queries read two tables,
 * targettableA and targettableB. queryInformationBettingForDayList alone declares its three
 * parameters without @Param names.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.gameuser.GameUserData;
import com.ellelio.admin.entity.sys.GameCommonLog;
import com.ellelio.admin.entity.sys.GameCommonLogMoveConfig;
import com.ellelio.admin.entity.sys.GameGamblingLog;
import com.ellelio.admin.entity.sys.GamePaiDetail;
import com.ellelio.admin.web.gameuser.form.GameUserForm;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NewGameGamblingLogReadDAO {

    /**
     * Its count is getGameGamblingLogListCount, which takes the same model and targettable.
     * targettable is a table name the caller supplies, so the list and count must get the same one
     * for their totals to agree.
     */
    List<GameGamblingLog> ListAllGameGamblingLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                 @Param("model") GameGamblingLog model,@Param("targettable") String targettable);

    /**
     * 游戏日志记录数
     * @return
     */
    int getGameGamblingLogListCount(@Param("model") GameGamblingLog model,
                          @Param("targettable") String targettable
    );

    /**
     * 花炸玉金游戏日志
     *
     * @return
     */
    List<GameGamblingLog> ListAllFriedGoldenFlowerLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                      @Param("model") GameGamblingLog model,@Param("targettable") String targettable);


    /**
     * Has the same parameter shape as ListAllGameGamblingLog (page bounds, GameGamblingLog filter,
     * targettable), so a caller can hand it the same arguments; no count method here carries its
     * name.
     */
    List<GameGamblingLog> queryPartnerFromGameGamblingLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                          @Param("model") GameGamblingLog model,@Param("targettable") String targettable);

    /**
     * 花炸玉金日志记录数
     * @return
     */
    int getFriedGoldenFlowerLogListCount(@Param("model") GameGamblingLog model,
                                   @Param("targettable") String targettable
    );

    /**
     * 斗地主日志记录数
     * @return
     */
    int getFightLandlordLogListCount(@Param("model") GameGamblingLog model,
                                   @Param("targettable") String targettable
    );

    /**
     * 斗地主游戏日志
     *
     * @return
     */
    List<GameGamblingLog> ListAllFightLandlordLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                  @Param("model") GameGamblingLog model,@Param("targettable") String targettable);


    /**
     * 获取[发牌详情]表数据
     *
     * @param gameNum 游戏局号
     * @param gameId  游戏编号
     * @return
     */
    List<GamePaiDetail> getGamePaiDetailList(@Param("game_num") String gameNum
            ,@Param("user_id") Integer userId,
                                             @Param("game_id") Integer gameId);


    /**
     * 获取[发牌详情]表数据
     *
     * @param gameNum 游戏局号
     * @param gameId  游戏编号
     * @return
     */
    List<GamePaiDetail> getGamePaiDetailListForOneTable(@Param("game_num") String gameNum
            ,@Param("user_id") Integer userId,
                                                        @Param("game_id") Integer gameId);


    /**
     * 获取[发牌详情]表数据
     *
     * @param gameNum 游戏局号
     * @param gameId  游戏编号
     * @return
     */
    List<GamePaiDetail> getGamePaiDetailListForYuXiaXie(@Param("game_num") String gameNum
            ,@Param("user_id") Integer userId,
                                                        @Param("game_id") Integer gameId);


    /**
     * Takes exactly the same parameters as queryPartnerFromGameGamblingLog. getCommonLogListCount
     * below accepts the same model and targettable.
     */
    List<GameGamblingLog> queryPartnerFromGameCommonLog(@Param("pageBegin") int pageBegin,
                                                        @Param("pageEnd") int pageEnd,
                                                        @Param("model") GameGamblingLog model,
                                                        @Param("targettable") String targettable);

    /**
     * 日志记录数
     * @return
     */
    int getCommonLogListCount(@Param("model") GameGamblingLog model,
                                   @Param("targettable") String targettable
    );

    /**
     * Returns a single GameCommonLogMoveConfig for one table name. MyBatis gives null when no row
     * matches and throws TooManyResultsException when several do.
     */
    GameCommonLogMoveConfig getGameCommonLogMoveConfigList(@Param("targettable") String targettable);

    /**
     * The only count here with a tableName argument besides targettable. ListClassAGameGamblingLog
     * and ListClassBGameGamblingLog below take only targettable.
     */
    int getClassGameGamblingLogListCount(@Param("model") GameGamblingLog model,
                                         @Param("targettable") String targettable,
                                         @Param("tableName") String tableName
    );

    /**
     * 牛牛游戏日志A
     *
     * @return
     */
    List<GameGamblingLog> ListClassAGameGamblingLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                      @Param("model") GameGamblingLog model,@Param("targettable") String targettable);


    /**
     * 牛牛游戏日志B
     *
     * @return
     */
    List<GameGamblingLog> ListClassBGameGamblingLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                                    @Param("model") GameGamblingLog model,@Param("targettable") String targettable);

    /**
     *注单查询
     */
    GameGamblingLog queryInformationBetting(@Param("model") GameUserForm model,
                                                        @Param("targettableA") String targettableA,
                                                        @Param("targettableB") String targettableB
                                                        );
    /**
     *注单查询
     */
    List<GameGamblingLog> queryInformationBettingForGameId(@Param("pageBegin") int pageBegin,
                                                           @Param("pageEnd") int pageEnd,
                                                           @Param("model") GameUserForm model,
                                                           @Param("targettableA") String targettableA,
                                                           @Param("targettableB") String targettableB
                                                           );

    /**
     * 通过游戏编号与用户id查询游戏明细
     */
    List<GameUserData> qureyGameDetailByuserId (@Param("model") GameCommonLog gameCommonLog);

    /**
     *注单查询分页
     */
    int queryInformationBettingCount(@Param("model") GameUserForm model,
                                     @Param("targettableA") String targettableA,
                                     @Param("targettableB") String targettableB
    );
    /**
     *按天注单查询分页
     */
    int queryInformationBettingForDayCount(@Param("model") GameUserForm model);

    /**
     * 按天注单查询列表
     *
     * @return
     */
    List<GameGamblingLog> queryInformationBettingForDayList(int pageBegin,
                                                            int pageEnd,
                                                            GameUserForm model);
    /**
     *游戏日志报表（今日统计 包含总注额、盈利、流水）
     */
    List<GameGamblingLog> gameGamblingLogReport(@Param("model") GameUserForm model,
                                                @Param("targettableA") String targettableA,
                                                @Param("targettableB") String targettableB
                                                        );


    /**
     * 按游戏注单查询
     *
     * @return
     */
    List<GameGamblingLog> queryInformationBettingForGame(@Param("pageBegin") int pageBegin,
                                                           @Param("pageEnd") int pageEnd,
                                                           @Param("model") GameUserForm model,
                                                         @Param("targettableA") String targettableA,
                                                         @Param("targettableB") String targettableB);

}
