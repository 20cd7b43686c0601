/*
 * Appends one friend card change record to currency_friend_card_log with create_time taken from
 * NOW(). Returns the affected row count, or 0 when an exception is caught and logged.
 */
package com.ellelio.common.dao.impl;

import com.ellelio.common.dao.CurrencyFriendCardLogDAO;
import com.ellelio.common.entity.qpgamecoindb.CurrencyFriendCardLogEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 功能:游戏币记录
 */
@Repository
public class CurrencyUserFriendCardLogDAOImpl implements CurrencyFriendCardLogDAO{
	public static final Logger logger = LoggerFactory.getLogger(CurrencyUserFriendCardLogDAOImpl.class);
	@Autowired
	private JdbcTemplate jdbcTemplateQpCoinInterfaceDbWrite;

	@Override
	public Integer addCurrencyFriendCardLog(CurrencyFriendCardLogEntity obj) {
		// Nine values are bound in column order; the table name is unqualified, so it resolves in
		// the default schema of the coin interface write connection.
		String sql = " INSERT INTO currency_friend_card_log (user_id, site_id, game_id, server_id, source_id,original_number,op_number,create_time,operator,remark) " 
				+ " VALUES(?, ?, ?, ?, ?, ?, ?, NOW(), ?, ?); ";
		int effcount = 0;
		try {
			effcount = jdbcTemplateQpCoinInterfaceDbWrite.update(sql, obj.getUser_id(), obj.getSite_id(), obj.getGame_id(),obj.getServer_id(), 
					obj.getSource_id(), obj.getOriginal_number(), obj.getOp_number(), obj.getOperator(), obj.getRemark());
			// A count of 0 without an exception is logged as a failure and returned as 0, the same
			// value a caught exception produces.
			if(effcount>0) {
				logger.info("DAO层addCurrencyFriendCardLog()成功!");
			}else {
				logger.info("DAO层addCurrencyFriendCardLog()失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层addCurrencyFriendCardLog()异常,错误信息:{}",e.getMessage());
		}
		return effcount;
	}

}
