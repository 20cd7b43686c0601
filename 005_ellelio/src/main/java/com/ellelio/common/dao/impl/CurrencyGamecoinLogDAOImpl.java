/*
 * Writes game coin and diamond change records and looks up one game coin record by its transfer
 * keys. Every insert fills create_time with NOW(), catches and logs any exception, and returns the
 * affected count, which is 0 on failure. The club variants place club_id right after user_id in
 * both the column list and the arguments, so the ten bound values must keep that order.
 */
package com.ellelio.common.dao.impl;

import com.ellelio.common.dao.CurrencyGamecoinLogDAO;
import com.ellelio.common.entity.qpgamecoindb.CurrencyGamecoinLogEntity;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 功能:游戏币记录
 */
@Repository
public class CurrencyGamecoinLogDAOImpl implements CurrencyGamecoinLogDAO{
	public static final Logger logger = LoggerFactory.getLogger(CurrencyGamecoinLogDAOImpl.class);
	/**
	 * Write template for the coin interface database, also used for the lookup by remark.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplateQpCoinInterfaceDbWrite;
	
	@Override
	public Integer addCurrencyGamecoinLog(CurrencyGamecoinLogEntity obj) {
		// Nine bound values in column order; create_time comes from the database clock.
		String sql = " INSERT INTO currency_gamecoin_log (user_id, site_id, game_id, server_id, source_id,original_number,op_number,create_time,operator,remark) " 
				+ " VALUES(?, ?, ?, ?, ?, ?, ?, NOW(), ?, ?); ";
		// Zero remains the result if the update throws.
		int effcount = 0;
		try {
			effcount = jdbcTemplateQpCoinInterfaceDbWrite.update(sql, obj.getUser_id(), obj.getSite_id(), obj.getGame_id(),obj.getServer_id(), 
					obj.getSource_id(), obj.getOriginal_number(), obj.getOp_number(), obj.getOperator(), obj.getRemark());
			if(effcount>0) {
				logger.info("DAO层addCurrencyGamecoinLog()成功!");
			}else {
				logger.info("DAO层addCurrencyGamecoinLog()失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层addCurrencyGamecoinLog()异常,错误信息:{}",e.getMessage());
		}
		return effcount;
	}

	@Override
	public Integer addCurrencyGamecoinLogClub(CurrencyGamecoinLogEntity obj) {
		// club_id is the second column here, unlike the bank coin club insert, where it comes
		// last; the arguments below follow this order.
		String sql = " INSERT INTO currency_gamecoin_log (user_id, club_id, site_id, game_id, server_id, source_id,original_number,op_number,create_time,operator,remark) "
				+ " VALUES(?, ?, ?, ?, ?, ?, ?, ?, NOW(), ?, ?); ";
		int effcount = 0;
			try {
				effcount = jdbcTemplateQpCoinInterfaceDbWrite.update(sql, obj.getUser_id(), obj.getClub_id(), obj.getSite_id(), obj.getGame_id(),obj.getServer_id(), 
						obj.getSource_id(), obj.getOriginal_number(), obj.getOp_number(), obj.getOperator(), obj.getRemark());
				if(effcount>0) {
					logger.info("DAO层addCurrencyGamecoinLog()成功!");
				}else {
					logger.info("DAO层addCurrencyGamecoinLog()失败!");
				}
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("DAO层addCurrencyGamecoinLog()异常,错误信息:{}",e.getMessage());
			}
			return effcount;
	}

	@Override
	public CurrencyGamecoinLogEntity getCurrencyGamecoinLogByRemark(String businessKey,String transferNo) {
		// Looks a record up by remark and operator; the query binds transferNo to remark and
		// businessKey to operator, the reverse of the parameter order.
		String sql = "select record_id, user_id, site_id, game_id, server_id, source_id, original_number, op_number, create_time, operator, remark " + 
				" from currency_gamecoin_log " + 
				" where remark = ? and operator = ? ";
		// Columns map onto CurrencyGamecoinLogEntity properties by name; club_id is not selected,
		// so it stays unset on the result.
		List<CurrencyGamecoinLogEntity> list = jdbcTemplateQpCoinInterfaceDbWrite.query(sql, new BeanPropertyRowMapper(CurrencyGamecoinLogEntity.class),transferNo,businessKey);
		// Returns the first matching row, or null when none match; with several matches, which one
		// comes first depends on database order.
		if(list.size()>0)
			return list.get(0);
		return null;
	}

	@Override
	public Integer addCurrencyDiamondLogClub(CurrencyGamecoinLogEntity obj) {
		// Same shape as addCurrencyGamecoinLogClub, but writes into currency_diamond_log while
		// reusing the game coin entity for its fields.
		String sql = " INSERT INTO currency_diamond_log (user_id, club_id, site_id, game_id, server_id, source_id,original_number,op_number,create_time,operator,remark) "
				+ " VALUES(?, ?, ?, ?, ?, ?, ?, ?, NOW(), ?, ?); ";
		// Zero is returned both when no row is inserted and when the update throws.
		int effcount = 0;
			try {
				effcount = jdbcTemplateQpCoinInterfaceDbWrite.update(sql, obj.getUser_id(), obj.getClub_id(), obj.getSite_id(), obj.getGame_id(),obj.getServer_id(), 
						obj.getSource_id(), obj.getOriginal_number(), obj.getOp_number(), obj.getOperator(), obj.getRemark());
				if(effcount>0) {
					logger.info("DAO层addCurrencyGamecoinLog()成功!");
				}else {
					logger.info("DAO层addCurrencyGamecoinLog()失败!");
				}
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("DAO层addCurrencyGamecoinLog()异常,错误信息:{}",e.getMessage());
			}
			return effcount;
	}
}
