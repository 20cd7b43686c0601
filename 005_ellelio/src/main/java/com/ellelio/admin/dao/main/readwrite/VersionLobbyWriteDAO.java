/*
 * Writes lobby versions: an add from a VersionLobby or from a ChannelLobbyGameInfo, single, batch
 * and lobby-level updates, delete and channel-name update by channel, and an update of every lobby
 * version to one input string.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.VersionLobby;
import com.ellelio.common.entity.lobby.ChannelLobbyGameInfo;

import org.apache.ibatis.annotations.Param;

public interface VersionLobbyWriteDAO {

    int addVersionLobby(VersionLobby version);

    int addNewVersionLobby(ChannelLobbyGameInfo version);

    int updateVersionLobby(VersionLobby version);

    void delVersionLobby(@Param("channel_id") String channel_id);

    void updateVersionLobbyChannelName(VersionLobby version);

    int updateBatchVersionLobby(VersionLobby version);

    void updateAllLobbyVersion(@Param("inputVersion") String inputVersion);

    int updateLobbyVersionLobby(VersionLobby versionLobby);

    /**
     * Returns a single VersionLobby, which MyBatis gives as null when no row matches.
     */
    VersionLobby getCurrentVersionLobby();
}
