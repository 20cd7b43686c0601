/*
 * Reads lobby, channel and game version data through the version and channel DAOs and writes it to
 * the lobby Redis through LobbyConfigRedis. Bulk methods load everything and then group or key it
 * before the Redis writes, while the per-channel methods reload just one channel. Entities are
 * reshaped by writing them to JSON with fastjson and parsing that JSON into the target type, so
 * fields are matched by their JSON property names.
 */
package com.ellelio.admin.service.sys;

import com.alibaba.fastjson.JSON;
import com.ellelio.admin.dao.main.readwrite.ChannelInfoReadDAO;
import com.ellelio.admin.dao.main.readwrite.VersionLobbyReadDAO;
import com.ellelio.admin.dao.main.readwrite.VersionLobbyWriteDAO;
import com.ellelio.admin.dao.main.readwrite.VersionReadDAO;
import com.ellelio.admin.entity.sys.Version;
import com.ellelio.admin.entity.sys.VersionLobby;
import com.ellelio.admin.redis.LobbyConfigRedis;
import com.ellelio.common.entity.configplatdb.NewConfigGameVersionEntity;
import com.ellelio.common.entity.configplatdb.NewConfigLobbyVersionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 把库里的大厅、渠道和游戏版本配置写入大厅 Redis
 */
@Service
public class LobbyConfigService {

	@Autowired
	private VersionReadDAO versionReadDAO;
	@Autowired
	private VersionLobbyReadDAO versionLobbyReadDAO;
	@Autowired
	private VersionLobbyWriteDAO versionLobbyWriteDAO;
	@Autowired
	private ChannelInfoReadDAO channelInfoReadDAO;
	@Autowired
	private LobbyConfigRedis lobbyConfigRedis;

	/**
	 * 全部游戏版本（各渠道）
	 */
	public List<Version> getGameVersionMaps() {
		return versionReadDAO.getListAllVersion();
	}

	/**
	 * 游戏版本按渠道分组，逐个渠道写入 allgame:conf:version
	 */
	public void updateGameVersionConfigs(List<Version> versionList) {
		// LinkedHashMap keeps channels in the order their first version appears, so the Redis
		// writes follow the DAO's order. Versions for channels A, B, A give A with two entries,
		// then B with one.
		Map<String, List<Version>> byChannel = new LinkedHashMap<String, List<Version>>();
		for (Version version : versionList) {
			if (!byChannel.containsKey(version.getChannel_id())) {
				byChannel.put(version.getChannel_id(), new ArrayList<Version>());
			}
			byChannel.get(version.getChannel_id()).add(version);
		}
		for (Map.Entry<String, List<Version>> entry : byChannel.entrySet()) {
			// One Redis call is made per channel, each carrying only that channel's versions.
			lobbyConfigRedis.updateSingleGameVersionConfig(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * 全部渠道的游戏版本配置
	 */
	public void updateAllVersionConfig() {
		updateGameVersionConfigs(getGameVersionMaps());
	}

	/**
	 * 一个渠道的游戏版本配置
	 */
	public void updateChannelConfigById(String channel_id) {
		lobbyConfigRedis.updateSingleGameVersionConfig(channel_id, channelInfoReadDAO.getChannelGameInfo(channel_id));
	}

	/**
	 * 游戏id -> 当前版本号；game_id 大于 0 时只取该游戏
	 */
	public Map<String, String> getGameVersionConfig(int game_id) {
		Map<String, String> map = new HashMap<String, String>();
		// A game_id of 0 or less is sent as null, the value this method uses to ask for all games.
		// If a game id repeats, the later version replaces the earlier one in the map.
		for (Version version : versionReadDAO.queryAllGameVersion(game_id > 0 ? game_id : null)) {
			map.put(String.valueOf(version.getGame_id()), version.getCurrent_version_id());
		}
		return map;
	}

	public void updateGameVersionConfig(Map<String, String> map) {
		lobbyConfigRedis.updateGameVersionConfig(map);
	}

	/**
	 * 全部渠道的大厅版本（渠道id -> 大厅版本 JSON）写入 lobby:conf:channel:version
	 */
	public void updateChannelVersionConfig() {
		// The count is taken first and used as the page size from offset 0, so one list call
		// returns every lobby version. An empty VersionLobby is the criteria for both calls.
		int count = versionLobbyReadDAO.getVersionLobbyListCount(new VersionLobby());
		Map<String, String> map = new HashMap<String, String>();
		for (VersionLobby lobby : versionLobbyReadDAO.ListAllVersionLobby(0, count, new VersionLobby())) {
			// Keyed by channel_id, so if two rows share a channel, the later one wins.
			map.put(lobby.getChannel_id(), JSON.toJSONString(lobby));
		}
		lobbyConfigRedis.updateChannelVersionConfig(map);
	}

	/**
	 * 一个渠道的大厅版本写入 newlobby:conf:channel:version；渠道已不存在时从中删除
	 */
	public void updateLobbyVersionConfigsByChannelId(String channel_id) {
		VersionLobby lobby = versionLobbyReadDAO.selectById(channel_id);
		// A null result means the channel's row is gone, and the one-argument Redis call is used
		// to remove that channel.
		if (lobby == null) {
			lobbyConfigRedis.updateLobbyVersionConfigsByChannelId(channel_id);
			return;
		}
		// The JSON round trip converts VersionLobby into NewConfigLobbyVersionEntity by matching
		// property names; fields the target type lacks are not carried over.
		NewConfigLobbyVersionEntity entity = JSON.parseObject(JSON.toJSONString(lobby), NewConfigLobbyVersionEntity.class);
		lobbyConfigRedis.updateLobbyVersionConfigsByChannelId(channel_id, Collections.singletonList(entity));
	}

	public void updateChannelVersionConfigByChannelId(String channel_id) {
		updateLobbyVersionConfigsByChannelId(channel_id);
	}

	/**
	 * 一个渠道的游戏版本写入 newlobby:conf:game:version
	 */
	public void updateGameVersionConfigsByChannelId(String channel_id) {
		List<NewConfigGameVersionEntity> games = JSON.parseArray(
				JSON.toJSONString(channelInfoReadDAO.getNewChannelGameInfo(channel_id)), NewConfigGameVersionEntity.class);
		lobbyConfigRedis.updateGameVersionConfigsByChannelId(channel_id, games);
	}

	/**
	 * 全局大厅配置（字段 -> 值）写入 alllobby:conf:version
	 */
	public void updateAllLobbyVersionLobbyConfig(VersionLobby versionLobby) {
		Map<String, String> map = new HashMap<String, String>();
		for (Map.Entry<String, Object> entry : JSON.parseObject(JSON.toJSONString(versionLobby)).entrySet()) {
			// Each field of versionLobby becomes a key with its value as text. fastjson leaves
			// null fields out of toJSONString by default, so those keys are not written.
			map.put(entry.getKey(), String.valueOf(entry.getValue()));
		}
		lobbyConfigRedis.updateAllLobbyVersionLobbyConfig(map);
	}

	/**
	 * 当前全局大厅配置重新写入
	 */
	public void updateAllLobbyConfig() {
		updateAllLobbyVersionLobbyConfig(versionLobbyWriteDAO.getCurrentVersionLobby());
	}
}
