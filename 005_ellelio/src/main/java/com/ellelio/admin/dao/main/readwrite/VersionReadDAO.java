/*
 * Reads game versions: a paged listing with a count over one Version filter, a lookup by Long id,
 * a first-item fetch, a check, the versions for one game id, and an unfiltered full list.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.Version;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VersionReadDAO {


    List<Version> ListAllVersion(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") Version model);

    int getVersionListCount(@Param("model") Version model);

    Version selectById(@Param("id") Long id);

    Version getFirstItem();

    int checkVersion(Version version);

    /**
     * Returns a list, so a game id with no versions gives an empty list.
     */
    List<Version> queryAllGameVersion(@Param("gameId") Integer gameId);

    List<Version> getListAllVersion();
}
