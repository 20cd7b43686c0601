/*
 * Reads and writes rows of lobby_store_exchange_order_address, the delivery address attached to an
 * exchange order, through Spring's JdbcTemplate. Lookups by exchange_id or by row id run on the
 * read template and turn each result row into an entity with JReflectionUtil.formObjectFromMap.
 * The insert runs on the write template, lets the SQL stamp create_time with NOW(), and hands back
 * the generated key. Mapping and insert errors are logged, not rethrown.
 */
package com.ellelio.common.dao.store.impl;

import com.ellelio.common.dao.store.StoreExchangeOrderAddressDAO;
import com.ellelio.common.entity.store.StoreExchangeOrderAddressEntity;
import com.ellelio.common.util.JReflectionUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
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
public class StoreExchangeOrderAddressDAOImpl implements StoreExchangeOrderAddressDAO{

	public static final Logger logger = LoggerFactory.getLogger(StoreExchangeOrderAddressDAOImpl.class);
	
	@Autowired
	private JdbcTemplate jdbcTemplateQpWebOperatingDBRead;
	@Autowired
	private JdbcTemplate jdbcTemplateQpWebOperatingDBWrite;
	
	/**
	 * Returns null when no row matches. When rows exist, each is mapped in turn and the last one
	 * that maps replaces obj. If every mapping throws, the caller gets the blank entity created
	 * above rather than null. With two rows for one exchange_id, whichever row the query lists
	 * last is returned.
	 */
	@Override
	public StoreExchangeOrderAddressEntity getOrderAddressByExchangeID(long exchange_id) {
		
		StoreExchangeOrderAddressEntity obj = new StoreExchangeOrderAddressEntity();
		
		String querySql = "select * from lobby_store_exchange_order_address where exchange_id=?;";
		List<Map<String, Object>> retList = jdbcTemplateQpWebOperatingDBRead.queryForList(querySql, new Object[] { exchange_id });
		if (retList != null && retList.size() > 0) {
			Map<String, Object> o = null;
			for (int i = 0; i < retList.size(); i++) {
				o = retList.get(i);
				try {
					obj = JReflectionUtil.formObjectFromMap(StoreExchangeOrderAddressEntity.class, o);
				} catch (Exception e) {
					logger.error("getOrderAddressByExchangeID()异常,错误信息:{},", e.getMessage());
				} 
			}
			return obj;
		} else {
			return null;
		}
	}

	/**
	 * Same steps as getOrderAddressByExchangeID, keyed on id: null when nothing matches, a blank
	 * entity if mapping throws.
	 */
	@Override
	public StoreExchangeOrderAddressEntity getOrderAddressByID(long id) {
		StoreExchangeOrderAddressEntity obj = new StoreExchangeOrderAddressEntity();
		
		String querySql = "select * from lobby_store_exchange_order_address where id=?;";
		List<Map<String, Object>> retList = jdbcTemplateQpWebOperatingDBRead.queryForList(querySql, new Object[] { id });
		if (retList != null && retList.size() > 0) {
			Map<String, Object> o = null;
			for (int i = 0; i < retList.size(); i++) {
				o = retList.get(i);
				try {
					obj = JReflectionUtil.formObjectFromMap(StoreExchangeOrderAddressEntity.class, o);
				} catch (Exception e) {
					logger.error("getOrderAddressByID()异常,错误信息:{},", e.getMessage());
				} 
			}
			return obj;
		} else {
			return null;
		}
	}

	@Override
	public Integer updateOrderAddressInfo(StoreExchangeOrderAddressEntity obj) {
		return null;
	}

	/**
	 * obj is final so the anonymous PreparedStatementCreator below can read it when JdbcTemplate
	 * builds the statement. The ten placeholders take the entity fields in column order, and
	 * create_time is not taken from obj.
	 */
	@Override
	public Integer addExchangeOrderAddress(final StoreExchangeOrderAddressEntity obj) {
		
		final String sql = " INSERT INTO lobby_store_exchange_order_address "
				+ "(exchange_id,user_id,user_name,consignee_name,provinces,city,city_district,detailed_address,mobile,create_time,remark) "
				+ " VALUES (?,?,?,?,?,?,?,?,?,NOW(),?); ";
		
		KeyHolder keyHolder = new GeneratedKeyHolder();
		try {
			jdbcTemplateQpWebOperatingDBWrite.update(new PreparedStatementCreator() {
				@Override
				public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
					PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
					ps.setObject(1, obj.getExchange_id());
					ps.setObject(2, obj.getUser_id());
					ps.setObject(3, obj.getUser_name());
					ps.setObject(4, obj.getConsignee_name());
					ps.setObject(5, obj.getProvinces());
					ps.setObject(6, obj.getCity());
					ps.setObject(7, obj.getCity_district());
					ps.setObject(8, obj.getDetailed_address());
					ps.setObject(9, obj.getMobile());
					ps.setObject(10, obj.getRemark());
					return ps;
				}
			}, keyHolder);
		} catch (DataAccessException e) {
			e.printStackTrace();
			logger.error("addExchangeOrderAddress()出错：{}", e.getMessage());
		}
		// If update threw, keyHolder was never filled, so getKey yields null and the method
		// returns 0. Otherwise the new id, for example 857, is narrowed to int and returned.
		Number key = keyHolder.getKey();
		if (key != null && key.intValue() > 0) {
			logger.info("DAO层addExchangeOrderAddress()新增一条记录成功");
		} else {
			logger.info("DAO层addExchangeOrderAddress()新增一条记录失败");
		}
		return key == null ? 0 : key.intValue();
	}

}
