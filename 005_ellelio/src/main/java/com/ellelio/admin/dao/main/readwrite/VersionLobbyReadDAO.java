/*
 * Reads lobby versions: a paged listing with a count over one VersionLobby filter, a lookup by
 * channel id, a first-item fetch, a check, the maximum lobby version as a string, a list by id
 * list, and the lobby config entity.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.VersionLobby;
import com.ellelio.common.entity.configplatdb.ConfigLobbyVersionEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VersionLobbyReadDAO {


    List<VersionLobby> ListAllVersionLobby(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") VersionLobby model);

    int getVersionLobbyListCount(@Param("model") VersionLobby model);

    VersionLobby selectById(@Param("channel_id") String channel_id);

    VersionLobby getFirstItem();

    int checkVersionLobby(VersionLobby version);

    /**
     * Returns a String, so an empty table gives null.
     */
    String queryMaxVersionLobby();

    /**
     * The ids arrive as one String bound as "idlist", not as a collection, so the SQL receives
     * them in that string form.
     */
    List<VersionLobby> getVersionLobbyByids(@Param("idlist") String idlist);

    ConfigLobbyVersionEntity getLobbyConfig();
}
