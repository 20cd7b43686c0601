/*
 * Reads stop-player records: a paged listing with a count over one StopPlayers filter, a lookup by
 * key id, a first-item fetch, a check query and a status lookup.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.StopPlayers;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StopPlayersReadDao {


    List<StopPlayers> ListAllStopPlayers(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") StopPlayers model);

    int getStopPlayersListCount(@Param("model") StopPlayers model);

    StopPlayers selectById(@Param("key_id") Long key_id);

    StopPlayers getFirstItem();

    int checkStopPlayers(StopPlayers stopPlayers);

    StopPlayers getStopPlayersStatus(@Param("model") StopPlayers model);

}
