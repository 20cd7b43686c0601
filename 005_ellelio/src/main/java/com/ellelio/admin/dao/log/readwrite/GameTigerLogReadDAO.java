/*
 * Declares MyBatis reads of tiger game logs from a table named by the caller. It offers a paged
 * list and a count sharing one filter, plus a GameCommonLogMoveConfig lookup by table name.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.sys.GameCommonLogMoveConfig;
import com.ellelio.admin.entity.sys.GameTigerLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Log数据库
 */
public interface GameTigerLogReadDAO {

    /**
     * 打老虎日志
     *
     * @return
     */
    List<GameTigerLog> getGameTigerLogList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
                                           @Param("model") GameTigerLog entity,@Param("targettable") String name);


    /**
     * Binds the Java parameter name as targettable; passing the same model and table as the list
     * keeps the count in step with its pages.
     */
    int getGameTigerLogCount(@Param("model") GameTigerLog model,@Param("targettable") String name);

    GameCommonLogMoveConfig getGameCommonLogMoveConfigList(@Param("targettable") String targettable);
}
