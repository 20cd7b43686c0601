/*
 * Writes stop-player records: update, unblock update and insert, each taking an unannotated
 * StopPlayers and returning the affected row count.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.StopPlayers;

public interface StopPlayersWriteDao {

    int updateStopPlayers(StopPlayers stopPlayers);

    int updateUnblockPlayers(StopPlayers stopPlayers);

    int addStopPlayers(StopPlayers stopPlayers);

}
