/*
 * Writes game versions: single add and update, batch update, delete by game id, channel-name
 * update, list inserts, lower-limit update, bulk updates from a map or a version string, and
 * game-config inserts.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.Version;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface VersionWriteDAO {

    int addVersion(Version version);

    int updateVersion(Version version);

    int updateBatchVersion(Version version);

    void delVersion(@Param("game_id") Integer game_id);

    void updateVersionChannelName(Version version);

    int addBatchVersion(List<Version> batchVersionList);

    int addNewBatchVersion(List<Version> batchVersionList);

    int updateVersionExchangeLowerLimit(Version version);

    /**
     * The raw Map is bound as "map", so its keys must match the names the SQL reads.
     */
    int updateAllGameVersion(@Param("map") Map map);


    int addConfigGameList(Version configGame);

    int addNewGameConfig(Version version);

    int updateAllVersion(@Param("gameVersion") String gameVersion);
}
