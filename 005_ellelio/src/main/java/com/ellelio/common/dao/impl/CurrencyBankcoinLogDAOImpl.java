/*
 * Writes bank coin change records into currency_bankcoin_log and reads a user's recent entries for
 * one fixed source. Both inserts stamp create_time with the database clock. Both turn any
 * exception into a logged error and a return of 0, so callers learn of a failure only through the
 * count.
 */
package com.ellelio.common.dao.impl;

import com.ellelio.common.dao.CurrencyBankcoinLogDAO;
import com.ellelio.common.entity.qpgamecoindb.CurrencyBankcoinLogEntity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 功能:游戏币记录
 */
@Repository
public class CurrencyBankcoinLogDAOImpl implements CurrencyBankcoinLogDAO{
	public static final Logger logger = LoggerFactory.getLogger(CurrencyBankcoinLogDAOImpl.class);
	/**
	 * Write template for the coin interface database; the inserts use unqualified table names and
	 * so depend on this connection's default schema.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplateQpCoinInterfaceDbWrite;

	@Override
	public Integer addCurrencyBankcoinLog(CurrencyBankcoinLogEntity obj) {
		// Nine placeholders are bound in column order; create_time is set by NOW(), not taken from
		// the entity.
		String sql = " INSERT INTO currency_bankcoin_log (user_id, site_id, game_id, server_id, source_id,original_number,op_number,create_time,operator,remark) " 
				+ " VALUES(?, ?, ?, ?, ?, ?, ?, NOW(), ?, ?); ";
		// Starts at 0, so an exception caught below yields 0, the same as an insert that affected
		// no rows.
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
	public Integer addCurrencyBankcoinLogClub(CurrencyBankcoinLogEntity obj) {
		// Same as addCurrencyBankcoinLog, with club_id appended as the last column and the last
		// argument.
		String sql = " INSERT INTO currency_bankcoin_log (user_id, site_id, game_id, server_id, source_id,original_number,op_number,create_time,operator,remark, club_id) "
				+ " VALUES(?, ?, ?, ?, ?, ?, ?, NOW(), ?, ?,?); ";
		int effcount = 0;
			try {
				effcount = jdbcTemplateQpCoinInterfaceDbWrite.update(sql, obj.getUser_id(), obj.getSite_id(), obj.getGame_id(),obj.getServer_id(), 
						obj.getSource_id(), obj.getOriginal_number(), obj.getOp_number(), obj.getOperator(), obj.getRemark(), obj.getClub_id());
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
	public List getListByUserId(Integer userId) {
		// Filters on one fixed source_id and on rows created after midnight seven days back, since
		// DATE_FORMAT trims NOW() minus seven days to a date; the newest record_id comes first.
		String sql ="SELECT create_time, op_number FROM qp_coin_interface_db.currency_bankcoin_log "
				+ " WHERE user_id=? AND source_id='20190316' AND  create_time>DATE_FORMAT(DATE_ADD(NOW(),INTERVAL -7 DAY),'%Y-%m-%d') ORDER BY record_id DESC;";
		try {
			// Each row comes back as a map keyed by column name, holding only create_time and
			// op_number.
			return jdbcTemplateQpCoinInterfaceDbWrite.queryForList(sql, userId);
		}catch (Exception e) {
			logger.error("DAO层getListByUserId()异常,错误信息:{}",e);
			// A query failure yields an empty list, the same result as a user with no matching
			// rows.
			return new ArrayList<>();
		}
	}
}
