/*
 * Stores and lists the two kinds of store exchange orders: prize orders in
 * lobby_store_prize_exchange_order and red-package orders in
 * lobby_store_redpackage_exchange_order. The listing methods read a user's twenty highest-id rows
 * from the read template and map each row through JReflectionUtil.formObjectFromMap. The
 * overloaded addStorePrizeExchangeOrder picks its table by the entity type passed in, inserts on
 * the write template, and returns the generated id as a Long, or 0 when no key was produced.
 * getRedPackageOrderCount returns how many of the user's red-package orders match its audit and
 * send filters.
 */
package com.ellelio.common.dao.store.impl;

import com.ellelio.common.dao.store.StoreExchangeOrderDAO;
import com.ellelio.common.entity.store.StorePrizeExchangeOrderEntity;
import com.ellelio.common.entity.store.StoreRedpackageOrderEntity;
import com.ellelio.common.util.JReflectionUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class StoreExchangeOrderDAOImpl implements StoreExchangeOrderDAO{
	public static final Logger logger = LoggerFactory.getLogger(StoreExchangeOrderDAOImpl.class);
	
	@Autowired
	private JdbcTemplate jdbcTemplateQpWebOperatingDBRead;
	@Autowired
	private JdbcTemplate jdbcTemplateQpWebOperatingDBWrite;

	/**
	 * Returns null, not an empty list, when the user has no rows, so callers must check for null.
	 * limit 0,20 caps the result at the twenty highest ids, and element 0 is the newest.
	 */
	@Override
	public List<StoreRedpackageOrderEntity> getStoreRedpackageOrderList(int user_id) {
		List<StoreRedpackageOrderEntity> storeRedpackageOrderList = new ArrayList<StoreRedpackageOrderEntity>();
		String querySql = "select * from lobby_store_redpackage_exchange_order where user_id=? order by id desc limit 0,20;";
		List<Map<String, Object>> retList = jdbcTemplateQpWebOperatingDBRead.queryForList(querySql, new Object[] { user_id });
		if (retList != null && retList.size() > 0) {
			Map<String, Object> o = null;
			for (int i = 0; i < retList.size(); i++) {
				o = retList.get(i);
				// If mapping throws, this blank entity stays in obj and is still added. The list
				// length therefore always equals the row count; for example, 5 rows give 5
				// elements even when one of them fails to map.
				StoreRedpackageOrderEntity obj = new StoreRedpackageOrderEntity();
				try {
					obj = JReflectionUtil.formObjectFromMap(StoreRedpackageOrderEntity.class, o);
				} catch (Exception e) {
					logger.error("getStoreRedpackageOrderList()异常,错误信息:{},", e.getMessage());
				}
				storeRedpackageOrderList.add(obj);
			}
			return storeRedpackageOrderList;
		} else {
			return null;
		}
	}

	/**
	 * Mirrors getStoreRedpackageOrderList on the prize table: null when empty, at most twenty rows
	 * in descending id order, and a blank entity in place of any row that fails to map.
	 */
	@Override
	public List<StorePrizeExchangeOrderEntity> getStorePrizeExchangeOrderList(int user_id) {
		List<StorePrizeExchangeOrderEntity> storePrizeExchangeOrderList = new ArrayList<StorePrizeExchangeOrderEntity>();
		String querySql = "select * from lobby_store_prize_exchange_order where user_id=? order by id desc limit 0,20;";
		List<Map<String, Object>> retList = jdbcTemplateQpWebOperatingDBRead.queryForList(querySql, new Object[] { user_id });
		if (retList != null && retList.size() > 0) {
			Map<String, Object> o = null;
			for (int i = 0; i < retList.size(); i++) {
				o = retList.get(i);
				StorePrizeExchangeOrderEntity obj = new StorePrizeExchangeOrderEntity();
				try {
					obj = JReflectionUtil.formObjectFromMap(StorePrizeExchangeOrderEntity.class, o);
				} catch (Exception e) {
					logger.error("getStorePrizeExchangeOrderList()异常,错误信息:{},", e.getMessage());
				}
				storePrizeExchangeOrderList.add(obj);
			}
			return storePrizeExchangeOrderList;
		} else {
			return null;
		}
	}

	/**
	 * Fifteen placeholders bind the entity fields in column order, and exchange_time comes from
	 * NOW() in the SQL. A DataAccessException is logged and swallowed, so a 0 return is the only
	 * sign of failure.
	 */
	@Override
	public Long addStorePrizeExchangeOrder(final StorePrizeExchangeOrderEntity obj) {
		final String sql = " INSERT INTO lobby_store_prize_exchange_order "
				+ "(user_id,site_id,user_name,nick_name,prize_name,prize_config_id,prize_value,expend_lottery_num,exchange_order_state,exchange_time,exchange_ip,channel_id,machine_serial,is_express,express_number,remark) "
				+ " VALUES (?,?,?,?,?,?,?,?,?,NOW(),?,?,?,?,?,?); ";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		try {
			jdbcTemplateQpWebOperatingDBWrite.update(new PreparedStatementCreator() {
				@Override
				public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
					PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
					ps.setObject(1, obj.getUser_id());
					ps.setObject(2, obj.getSite_id());
					ps.setObject(3, obj.getUser_name());
					ps.setObject(4, obj.getNick_name());
					ps.setObject(5, obj.getPrize_name());
					ps.setObject(6, obj.getPrize_config_id());
					ps.setObject(7, obj.getPrize_value());
					ps.setObject(8, obj.getExpend_lottery_num());
					ps.setObject(9, obj.getExchange_order_state());
					ps.setObject(10, obj.getExchange_ip());
					ps.setObject(11, obj.getChannel_id());
					ps.setObject(12, obj.getMachine_serial());
					// A null is_express is stored as 0 rather than as SQL NULL; any other value
					// passes through unchanged.
					ps.setObject(13, (obj.getIs_express()==null ? 0 : obj.getIs_express() ));
					ps.setObject(14, obj.getExpress_number());
					ps.setObject(15, obj.getRemark());
					return ps;
				}
			}, keyHolder);
		} catch (DataAccessException e) {
			e.printStackTrace();
			logger.error("addStorePrizeExchangeOrder()出错：{}", e.getMessage());
		}
		Number key = keyHolder.getKey();
		if (key != null && key.intValue() > 0) {
			logger.info("DAO层addStorePrizeExchangeOrder()新增一条记录成功");
		} else {
			logger.info("DAO层addStorePrizeExchangeOrder()新增一条记录失败");
		}
		// longValue keeps the full generated id. 0L is returned when the insert failed and no key
		// was captured.
		return key == null ? 0L : key.longValue();
	}

	/**
	 * The compiler chooses this overload by argument type, so a StoreRedpackageOrderEntity goes to
	 * the red-package table. Its twelve placeholders include no time column, so this insert does
	 * not set exchange_time. Failure handling and the return value match the prize-order overload.
	 */
	@Override
	public Long addStorePrizeExchangeOrder(final StoreRedpackageOrderEntity obj) {
		final String sql = " INSERT INTO lobby_store_redpackage_exchange_order "
				+ "(user_id,site_id,user_name,nick_name,prize_name,prize_config_id,prize_value,expend_lottery_num,exchange_ip,channel_id,machine_serial,remark) "
				+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?); ";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		try {
			jdbcTemplateQpWebOperatingDBWrite.update(new PreparedStatementCreator() {
				@Override
				public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
					PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
					ps.setObject(1, obj.getUser_id());
					ps.setObject(2, obj.getSite_id());
					ps.setObject(3, obj.getUser_name());
					ps.setObject(4, obj.getNick_name());
					ps.setObject(5, obj.getPrize_name());
					ps.setObject(6, obj.getPrize_config_id());
					ps.setObject(7, obj.getPrize_value());
					ps.setObject(8, obj.getExpend_lottery_num());
					ps.setObject(9, obj.getExchange_ip());
					ps.setObject(10, obj.getChannel_id());
					ps.setObject(11, obj.getMachine_serial());
					ps.setObject(12, obj.getRemark());
					return ps;
				}
			}, keyHolder);
		} catch (DataAccessException e) {
			e.printStackTrace();
			logger.error("addStorePrizeExchangeOrder()出错：{}", e.getMessage());
		}
		Number key = keyHolder.getKey();
		if (key != null && key.intValue() > 0) {
			logger.info("DAO层addStorePrizeExchangeOrder()新增一条记录成功");
		} else {
			logger.info("DAO层addStorePrizeExchangeOrder()新增一条记录失败");
		}
		return key == null ? 0L : key.longValue();
	}

	@Override
	public Integer updateStorePrizeExchangeOrder(StorePrizeExchangeOrderEntity obj) {

		return null;
	}

	@Override
	public Integer getRedPackageOrderCount(int user_id) {
		// Counts red-package orders with audit_state 1 whose is_send is not 2. The acount alias is
		// not read; queryForObject takes the single column.
		String querySql = " SELECT COUNT(1) acount FROM lobby_store_redpackage_exchange_order WHERE user_id=? AND audit_state=1 AND is_send <>2; ";
		// COUNT always produces exactly one row, so queryForObject has a value to return; for
		// example, two matching orders give 2.
		return jdbcTemplateQpWebOperatingDBRead.queryForObject(querySql, new Object[]{user_id}, Integer.class);
	}
}
