/*
 * Maintains H5 channel rows in config_plat_db.config_h5_version and publishes them to the lobby
 * Redis. Reads share the SELECT join, which adds the channel name and promotion team from the
 * lobby version list and the team remark. Add, update and delete change only the H5 table.
 * updateH5VersionRedis is the method here that rewrites Redis from the current rows.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.H5.H5Version;
import com.ellelio.admin.redis.LobbyConfigRedis;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * H5 渠道配置（config_plat_db.config_h5_version），渠道名和推广团队取自大厅版本表
 */
@Service
public class H5VersionService {

	/**
	 * The left joins keep H5 channels that have no lobby version row or no team remark; for those,
	 * channel_name, which_one and which_name come back null. The aliases which_one and which_name
	 * let BeanPropertyRowMapper fill the H5Version properties of those names.
	 */
	private static final String SELECT = "select h.channel_id, h.channel_domain, h.channel_short, h.aes_key, h.md5_key, h.white_ip,"
			+ " l.channel_name, l.all_promotion_config which_one, w.remark which_name from config_plat_db.config_h5_version h"
			+ " left join config_plat_db.config_lobby_version_list l on l.channel_id = h.channel_id"
			+ " left join config_plat_admin.promotion_which_one w on w.which_one = l.all_promotion_config";

	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;
	@Autowired
	private LobbyConfigRedis lobbyConfigRedis;

	/**
	 * H5 渠道分页列表；which_one 为空时不限团队
	 */
	public BasePageEntity<H5Version> queryH5Version(int pageNo, int pageSize, Integer which_one) {
		// The filter is on the joined lobby column, so when a which_one is given, channels without
		// a lobby row drop out.
		String where = which_one == null ? "" : " where l.all_promotion_config = ?";
		Object[] args = which_one == null ? new Object[0] : new Object[] {which_one};
		List<H5Version> all = jdbcTemplateMainReadWrite.query(SELECT + where + " order by h.channel_id",
				new BeanPropertyRowMapper<H5Version>(H5Version.class), args);
		// Paging is done in memory over the full result. pageNo 3 with pageSize 10 over 25 rows
		// takes rows 20 to 25. A page past the end is clamped to the list size and yields an empty
		// list, not an exception.
		int pageBegin = Math.min((pageNo - 1) * pageSize, all.size());
		BasePageEntity<H5Version> pageInfo = new BasePageEntity<H5Version>();
		pageInfo.setPageEnity(pageNo, pageSize, all.size(),
				new ArrayList<H5Version>(all.subList(pageBegin, Math.min(pageBegin + pageSize, all.size()))));
		return pageInfo;
	}

	/**
	 * 该推广团队（which_one）的渠道：channel_id、channel_name
	 */
	public List<Map<String, String>> getPromotionWhichOne(int which_one) {
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();
		for (Map<String, Object> row : jdbcTemplateMainReadWrite.queryForList(
				"select channel_id, channel_name from config_plat_db.config_lobby_version_list where all_promotion_config = ? order by channel_id",
				which_one)) {
			Map<String, String> channel = new LinkedHashMap<String, String>();
			// String.valueOf turns a null column into the text "null" rather than a null map
			// entry.
			channel.put("channel_id", String.valueOf(row.get("channel_id")));
			channel.put("channel_name", String.valueOf(row.get("channel_name")));
			result.add(channel);
		}
		return result;
	}

	public boolean checkChannelExist(String channel_id) {
		return jdbcTemplateMainReadWrite.queryForObject("select count(*) from config_plat_db.config_h5_version where channel_id = ?",
				Integer.class, channel_id) > 0;
	}

	public int addH5VersionInfo(String channel_id, String channel_domain, String aes_key, String md5_key, String channel_short,
			String white_ip) {
		return jdbcTemplateMainReadWrite.update("insert into config_plat_db.config_h5_version"
				+ " (channel_id, channel_domain, aes_key, md5_key, channel_short, white_ip) values (?, ?, ?, ?, ?, ?)",
				channel_id, channel_domain, aes_key, md5_key, channel_short, white_ip);
	}

	/**
	 * 修改渠道配置，former_channel_id 为原渠道号（渠道号也可改）
	 */
	public int updateH5VersionInfo(String former_channel_id, String channel_id, String channel_domain, String aes_key,
			String md5_key, String channel_short, String white_ip) {
		return jdbcTemplateMainReadWrite.update("update config_plat_db.config_h5_version set channel_id = ?, channel_domain = ?,"
				+ " aes_key = ?, md5_key = ?, channel_short = ?, white_ip = ? where channel_id = ?",
				channel_id, channel_domain, aes_key, md5_key, channel_short, white_ip, former_channel_id);
	}

	public boolean deleteH5Version(String channel_id) {
		// Returns true when at least one row was deleted, and false for an unknown channel.
		return jdbcTemplateMainReadWrite.update("delete from config_plat_db.config_h5_version where channel_id = ?", channel_id) > 0;
	}

	/**
	 * 全部 H5 渠道配置重新写入大厅 Redis
	 */
	public void updateH5VersionRedis() {
		lobbyConfigRedis.updateH5ChannelConfig(jdbcTemplateMainReadWrite.query(SELECT, new BeanPropertyRowMapper<H5Version>(H5Version.class)));
	}
}
