/*
 * Forwards the real-time online total query to StatisticsDao, passing every filter through
 * unchanged.
 */
package com.ellelio.admin.service.customer;

import com.ellelio.admin.dao.main.readwrite.StatisticsDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatisticsService {

	@Autowired
	private StatisticsDao statisticsDao;

	/**
	 * 在线玩家总人数[实时]，条件为空时不作限制
	 */
	public int getTotalOnline(Integer game_id, Integer server_id, String channel_id, String main_channel_id,
			String channelList, int lianyunType) {
		// lianyunType is a primitive int and so can never be null; the other filters may be null.
		return statisticsDao.getTotalOnline(game_id, server_id, channel_id, main_channel_id, channelList, lianyunType);
	}
}
