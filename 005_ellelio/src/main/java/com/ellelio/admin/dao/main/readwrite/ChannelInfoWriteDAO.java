/*
 * Write-side operations on channel lobby game info: add, update, delete by channel_id, a name
 * update, and exchange updates with a log.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ChannelInfo;
import com.ellelio.common.entity.lobby.ChannelLobbyGameInfo;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ChannelInfoWriteDAO {

    public void updateChannelInfoName(ChannelLobbyGameInfo channelLobbyGameInfo);

    /**
     * The five numbered variants share one signature, a string map bound as map plus channel_id;
     * each is bound to its own mapped statement.
     */
    public void updateNewGameChannelInfo1(@Param("map") Map<String,String> map, @Param("channel_id") String channel_id);

    public void updateNewGameChannelInfo2(@Param("map") Map<String,String> map, @Param("channel_id") String channel_id);

    public void updateNewGameChannelInfo3(@Param("map") Map<String,String> map, @Param("channel_id") String channel_id);

    public void updateNewGameChannelInfo4(@Param("map") Map<String,String> map, @Param("channel_id") String channel_id);

    public void updateNewGameChannelInfo5(@Param("map") Map<String,String> map, @Param("channel_id") String channel_id);

    public int updateChannelInfo(ChannelLobbyGameInfo channelLobbyGameInfo);

    public int addChannelInfo(ChannelLobbyGameInfo channelLobbyGameInfo);

    public void delChannelInfo(@Param("channel_id") String channel_id);

    /**
     * Both exchange updates take a ChannelInfo rather than a ChannelLobbyGameInfo, unlike the
     * other writes here.
     */
    public int updateChannelInfoExchange(ChannelInfo channelInfo);

    public int updateChannelInfoExchangeLog(ChannelInfo channelInfo);
}
