/*
 * Declares MyBatis reads of game logs: a count and paged list over GameKhLogDto, detail rows
 * fetched by bill number, and a club-level count and paged list over ClubGameLogDetailDto. In both
 * list methods, the Java parameters offset and limit are bound under the names pageBegin and
 * pageEnd.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.club.ClubGameLogDetailDto;
import com.ellelio.admin.entity.sys.GameKhLogDetailDto;
import com.ellelio.admin.entity.sys.GameKhLogDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 牛牛扣呵多个游戏日志
 *
 */
public interface GameKhLogReadDAO {


    /**
     * 扣呵游戏记录条数
     *
     * @param model
     * @return
     */
    int getGameKhLogCount(@Param("model") GameKhLogDto model);


    /**
     * 扣呵游戏记录列表
     *
     * @param model
     * @return
     */
    List<GameKhLogDto> getGameKhLogList(@Param("pageBegin") int offset, @Param("pageEnd") int limit,
                                        @Param("model") GameKhLogDto model);


    /**
     * Takes no page bounds and returns every detail row the statement yields for one bill number
     * string.
     */
    List<GameKhLogDetailDto> queryGameKhLogDetailByBillNum(@Param("billNum") String billNum);


    /**
     * Takes the same ClubGameLogDetailDto filter as getClubGameKhLogList below, so the two can
     * page a club's records.
     */
    int getClubGameKhLogCount(@Param("model") ClubGameLogDetailDto model);


    /**
     * 扣呵游戏记录列表
     *
     * @param model
     * @return
     */
    List<ClubGameLogDetailDto> getClubGameKhLogList(@Param("pageBegin") int offset, @Param("pageEnd") int limit,
                                        @Param("model") ClubGameLogDetailDto model);

}
