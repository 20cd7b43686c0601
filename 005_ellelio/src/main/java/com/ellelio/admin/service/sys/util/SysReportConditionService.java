/*
 * Rewrites a report SQL template so it returns only rows the given user may see. The template
 * marks optional fragments as [$$...$$] for channels, [**...**] for team and [==...==] for player,
 * and holds placeholders for the channel list, team tag and player id. Depending on the user's
 * team tag, channel list and player id, each fragment is either filled in and kept or cut out
 * whole. Any markers still left are stripped at the end.
 */
package com.ellelio.admin.service.sys.util;

import com.ellelio.admin.dao.log.readwrite.ChannelRetentionLogReadDao;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.redis.LobbyConfigRedis;
import com.ellelio.admin.util.ChannelFormat;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysReportConditionService {
	final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private LobbyConfigRedis lobbyConfigRedis;
	@Autowired
	private ChannelRetentionLogReadDao channelRetentionReadDao;


	/**
	 * 添加管理员身份渠道限制
	 */
	public String addRoleLimitSql(String sql, User user) {
		String replaceChannelSql = "";// 渠道替换的sql语句
		String replaceTeamSql = "";// 包网可替换的sql语句
		String replacePlayerSql = "";// 玩家信息可替换的sql语句
		boolean channelCondition = sql.contains("[$$");// 渠道列表替换的条件
		boolean teamTagCondition = sql.contains("[**");
		boolean playerCondition = sql.contains("[==");
		boolean teamTagWhichOneCondition = sql.contains("inner join config_plat_admin.promotion_which_one w");
		
		if (channelCondition) {
			// Only the first fragment of each kind is captured, from its opening marker through
			// its closing marker (the +3 covers the closing marker's length). String.replace later
			// acts on every identical copy of that fragment.
			replaceChannelSql = sql.substring(sql.indexOf("[$$"), sql.indexOf("$$]") + 3);
		}
		if (teamTagCondition) {
			replaceTeamSql = sql.substring(sql.indexOf("[**"), sql.indexOf("**]") + 3);
		}
		if (playerCondition) {
			replacePlayerSql = sql.substring(sql.indexOf("[=="), sql.indexOf("==]") + 3);
		}
		lobbyConfigRedis.getLianyunRedis();
		String channelSplit = "";
		// 1、系统管理员
		if (user.getTeam_tag() <= 0) {
			// With no channel list, the whole channel fragment is swapped for a no-op condition
			// (tag -1) or for a filter on alias w (tag 0). The tag-0 filter relies on the query
			// joining that alias.
			if (StringUtils.isEmpty(user.getChannel_idlist())) {
				// 无渠道,总管
				if (user.getTeam_tag() < 0) {
					channelSplit = " and  1 = 1 ";
				} else {
					channelSplit = " and IFNULL(w.channel_lianyun_flag,0) <> 1 ";
				}

				if (sql.contains("[渠道列表]")) {
					sql = sql.replace(replaceChannelSql, channelSplit);// 替换[渠道列表]关键字多个
				}
			} else {
				// 有渠道
				channelSplit = " in(" + ChannelFormat.getChannelList(user.getChannel_idlist()) + ")";
				// Only the placeholder is replaced here, so the fragment's other text survives
				// once the markers are stripped. For example, [$$ and c.channel_id[渠道列表]$$]
				// becomes " and c.channel_id in(...)".
				if (sql.contains("[渠道列表]")) {
					sql = sql.replace("[渠道列表]", channelSplit);// 替换[渠道列表]关键字多个

				}
			}
			if (sql.contains("[团队标记]") && user.getTeam_tag() == 0 && teamTagWhichOneCondition) {
				sql = sql.replace(replaceTeamSql, " and w.channel_lianyun_flag<>1");
			}
			// 包网玩家ID
			if (sql.contains("[包网玩家ID]") && user.getPlayer_id() > 0) {
				// Filling the placeholder changes the player fragment's text, so the removal below
				// no longer matches it and the fragment is kept. With player_id 0 or less, the
				// fragment is cut.
				sql = sql.replace("[包网玩家ID]", user.getPlayer_id() + "");
			}

			// 未包网用户,去除包网条件,
			if (StringUtils.isNotEmpty(replaceTeamSql)) {
				sql = sql.replace(replaceTeamSql, "");// 去除
			}
			// 未配玩家信息,去除玩家信息条件
			if (StringUtils.isNotEmpty(replacePlayerSql)) {
				sql = sql.replace(replacePlayerSql, "");
			}

		}
		// 2、联运管理员
		else {
			// 联运 替换通道列表,指定渠道
			if (StringUtils.isNotBlank(user.getChannel_idlist())) {
				channelSplit = " in(" + user.getChannel_idlist() + ")";
				sql = sql.replace("[渠道列表]", channelSplit);
			} else {
				// 查询渠道列表
				List<String> channels = channelRetentionReadDao.getChannelsByTeamTag(user.getTeam_tag());
				String operateChannel = ChannelFormat.splicingChannel(channels.toArray());
				if (StringUtils.isNotBlank(operateChannel))
					channelSplit = " in(" + operateChannel + ")";
			}
			// 未配玩家信息,去除玩家信息条件
			if (user.getPlayer_id() <= 0) {
				if (StringUtils.isNotEmpty(replacePlayerSql)) {
					sql = sql.replace(replacePlayerSql, "");
				}
			}
			// 普通联运用户,去除包网条件
			if (user.getTeam_tag() <= 0) {
				if (StringUtils.isNotEmpty(replaceTeamSql)) {
					sql = sql.replace(replaceTeamSql, "");// 去除
				}
			}

			// 替换团队标记
			if (sql.contains("[团队标记]")) {
				sql = sql.replace("[团队标记]", user.getTeam_tag() + "");
			}

			if (sql.contains("[渠道列表]")) {
				// 渠道列表为空,去除渠道列表
				if (StringUtils.isEmpty(channelSplit)) {
					sql = sql.replace(replaceChannelSql, "");
				} else {
					sql = sql.replace("[渠道列表]", channelSplit);
				}
			}
		}
		// Markers around fragments that were kept are dropped here, leaving their inner SQL in
		// place.
		sql = sql.replace("[**", "").replace("**]", "").replace("[==", "").replace("==]", "").replace("[$$", "")
				.replace("$$]", "");

		return sql;
	}


}
