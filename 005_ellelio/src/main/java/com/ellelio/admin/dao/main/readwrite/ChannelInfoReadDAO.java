/*
 * Read-side queries over channel data: team lists, paged channel listings, lookups by channel_id
 * into several entity shapes, and per-channel game version lists. Paged listings pair with
 * getChannelInfoListCount, which takes the same filter model.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ChannelInfo;
import com.ellelio.admin.entity.sys.TeamChannelInfo;
import com.ellelio.admin.entity.sys.Version;
import com.ellelio.common.entity.lobby.ChannelLobbyGameInfo;
import com.ellelio.common.entity.lobby.GameVersion;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ChannelInfoReadDAO {

    /**
     * Each row comes back as a map rather than an entity, so its contents follow the mapped
     * statement's columns.
     */
    public List<Map<Integer,String>> getAllTeam();

    public int getChannelInfoListCount(@Param("model") ChannelInfo model);

    public List<ChannelInfo> ListAllChannelInfo(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") ChannelInfo model);

    /**
     * Same parameters as ListAllChannelInfo; the two differ only in their mapped statements.
     */
    public List<ChannelInfo> ListAllChannelInfoDouble(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") ChannelInfo model);

    public ChannelInfo selectById(@Param("channel_id") String channel_id);

    public TeamChannelInfo getTeamChannelInfoById(@Param("channel_id") String channel_id);

    public ChannelLobbyGameInfo selectChannelLobbyGameInfoById(@Param("channel_id") String channel_id);

    public int checkChannelInfo(ChannelInfo channelInfo);

    public ChannelInfo getFirstItem();

    public ChannelInfo getFirstItemIOS();

    public List<ChannelInfo> getAllChannelInfo();

    public ChannelLobbyGameInfo getChannelLobbyGameInfo(@Param("channel_id") String channel_id);

    public List<Version> getChannelGameInfo(@Param("channel_id") String channel_id);

    public List<GameVersion> getNewChannelGameInfo(@Param("channel_id") String channel_id);

    public List<ChannelInfo> getUnpackageChannelList(@Param("channel_id") String channel_id);
}
