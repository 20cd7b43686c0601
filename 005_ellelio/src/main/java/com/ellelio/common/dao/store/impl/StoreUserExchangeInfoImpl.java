/*
 * Keeps a running tally per user and prize configuration in lobby_store_user_exchange_info, and
 * counts today's exchanges from the two order tables. addStoreUserExchangeInfo creates a tally row
 * with exchange_count 1. updateStoreUserExchangeInfo only changes an existing row for the same
 * user_id and prize_config_id, so the add must run first. Both methods take amounts from a
 * ConfigPrizeConfigEntity and use its id as prize_config_id. Reads go to the read template and
 * writes to the write template, and failed writes and counts are logged and return 0.
 */
package com.ellelio.common.dao.store.impl;

import com.ellelio.common.dao.store.StoreUserExchangeInfoDAO;
import com.ellelio.common.entity.configplatdb.ConfigPrizeConfigEntity;
import com.ellelio.common.entity.store.StoreUserExchangeInfoEntity;
import com.ellelio.common.util.JReflectionUtil;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class StoreUserExchangeInfoImpl implements StoreUserExchangeInfoDAO{
	
	public static final Logger logger = LoggerFactory.getLogger(StoreUserExchangeInfoImpl.class);
	
	@Autowired
	private JdbcTemplate jdbcTemplateQpWebOperatingDBRead;
	@Autowired
	private JdbcTemplate jdbcTemplateQpWebOperatingDBWrite;
	
	/**
	 * limit 0,1 returns at most one row, so the loop runs at most once. Returns null when the pair
	 * has no tally, or a blank entity if mapping throws.
	 */
	@Override
	public StoreUserExchangeInfoEntity getStoreUserExchangeInfo(int user_id, long prize_config_id) {
		StoreUserExchangeInfoEntity storeUserExchangeInfo = new StoreUserExchangeInfoEntity();
		String querySql = "select * from lobby_store_user_exchange_info where user_id=? and prize_config_id=? limit 0,1;";
		List<Map<String, Object>> retList = jdbcTemplateQpWebOperatingDBRead.queryForList(querySql, new Object[] {user_id, prize_config_id});
		if (retList != null && retList.size() > 0) {
			Map<String, Object> o = null;
			for (int i = 0; i < retList.size(); i++) {
				o = retList.get(i);
				try {
					storeUserExchangeInfo = JReflectionUtil.formObjectFromMap(StoreUserExchangeInfoEntity.class, o);
				} catch (Exception e) {
					logger.error("getStoreUserExchangeInfo()异常,错误信息:{},", e.getMessage());
				}
			}
			return storeUserExchangeInfo;
		} else {
			return null;
		}
	}

	/**
	 * The first exchange seeds the row: exchange_count is fixed at 1, the lottery and value totals
	 * start at this prize's amounts, and last_exchange_time is NOW(). Returns the number of rows
	 * inserted, which is 0 when the insert fails.
	 */
	@Override
	public Integer addStoreUserExchangeInfo(Integer user_id, ConfigPrizeConfigEntity obj) {
		
		final String sql = " INSERT INTO lobby_store_user_exchange_info "
				+ "(user_id,prize_type_id,prize_name,prize_config_id,exchange_lottery_num,exchange_count,exchange_prize_value,last_exchange_time) "
				+ " VALUES (?,?,?,?,?,1,?,NOW()); ";
		int effcount = 0;
		try {
			effcount = jdbcTemplateQpWebOperatingDBWrite.update(sql, new Object[] { user_id, obj.getPrize_type_id(), obj.getPrize_name(), obj.getId(), obj.getPrize_lottery_num(), obj.getPrize_value()});
			if (effcount > 0) {
				logger.info("DAO层addStoreUserExchangeInfo()成功!");
			} else {
				logger.info("DAO层addStoreUserExchangeInfo()失败!");
			}
		} catch (DataAccessException e) {
			e.printStackTrace();
			logger.error("addStoreUserExchangeInfo()出错：{}", e.getMessage());
		}
		return effcount;
	}

	/**
	 * Adds one exchange to an existing tally, computing the new totals in SQL from the stored
	 * values. For example, stored totals of 300 lottery and count 2, with a prize costing 50,
	 * become 350 and 3. Returns 0 when no row matches the user and obj.getId().
	 */
	@Override
	public Integer updateStoreUserExchangeInfo(Integer user_id, ConfigPrizeConfigEntity obj) {
		final String sql = " UPDATE lobby_store_user_exchange_info "
				+ "SET exchange_lottery_num=exchange_lottery_num+?,exchange_count=exchange_count+1,exchange_prize_value=exchange_prize_value+?,last_exchange_time=NOW() "
				+ "WHERE user_id=? AND prize_config_id=?; ";
		int effcount = 0;
		try {
			effcount = jdbcTemplateQpWebOperatingDBWrite.update(sql, new Object[] { obj.getPrize_lottery_num(), obj.getPrize_value(), user_id, obj.getId()});
			if (effcount > 0) {
				logger.info("DAO层updateStoreUserExchangeInfo()成功!");
			} else {
				logger.info("DAO层updateStoreUserExchangeInfo()失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层updateStoreUserExchangeInfo()异常,错误信息:{}", e.getMessage());
		}
		return effcount;
	}

	/**
	 * A prize_type_id of 1 counts the user's prize orders whose exchange_order_state is not 4. Any
	 * other type counts red-package orders whose audit_state is not -1. Both queries count only
	 * rows with exchange_time from the database's current date onward, via CURDATE().
	 */
	@Override
	public Integer getStoreUserTodayExchangeCount(int user_id, long prize_config_id, long prize_type_id) {
		String querySql = "";
		int count = 0;
		try {
			if (prize_type_id == 1) {
				querySql = " SELECT COUNT(1) FROM lobby_store_prize_exchange_order WHERE user_id=? AND exchange_order_state<>4 AND exchange_time>=CURDATE(); ";
			} else {
				querySql = " SELECT COUNT(1) FROM lobby_store_redpackage_exchange_order WHERE user_id=? AND audit_state<>-1 AND exchange_time>=CURDATE(); ";
			}
			// COUNT always returns one row, so a value comes back. On any exception, count stays
			// 0, which is the same result as a day with no exchanges.
			count = jdbcTemplateQpWebOperatingDBRead.queryForObject(querySql, new Object[] {user_id}, Integer.class);
			logger.info("DAO层getStoreUserTodayExchangeCount()查询完毕,count:{}", count);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层getStoreUserTodayExchangeCount()异常,错误信息:{}", e.getMessage());
		}
		return count;
	}
}
