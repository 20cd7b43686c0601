/*
 * Reads business_info rows through JdbcTemplate and maps each row onto BusinessInfoEntity by
 * column name. It matches on the business key and KeyId, and the one-argument form delegates to
 * the two-argument form.
 */
package com.ellelio.common.openapi.impl;

import com.ellelio.common.dao.gamelog.impl.GameLogForWebDAOImpl;
import com.ellelio.common.entity.openapi.BusinessInfoEntity;
import com.ellelio.common.openapi.BusinessInfoHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class BusinessInfoHelperImpl implements BusinessInfoHelper{

	static final Logger logger = LoggerFactory.getLogger(GameLogForWebDAOImpl.class);
	@Autowired
	private JdbcTemplate jdbcTemplateConfigPlatDbWrite;
	
	/**
	 * 表"business_info"的Query操作
	 * */
	public BusinessInfoEntity getBusinessInfoEntityByKey(String key) {
		// Delegates with an empty Type, so KeyId is still compared with an empty string rather
		// than left out of the filter.
		return getBusinessInfoEntityByKey(key,"");
	}

	/**
	 * Type binds to the KeyId placeholder and key binds to BusinessKey.
	 */
	public BusinessInfoEntity getBusinessInfoEntityByKey(String key,String Type) {
		String sql = " select ID, BusinessName, BusinessKey, BusinessSecret, ChannelID, Remarks, Nullity,"
				+ " EditDateTime, EditUserId,KeyId,LoginReturnUrl"
				+ " from qp_game_log_db.business_info"
				+ " where BusinessKey=? and KeyId=? ";
		// BeanPropertyRowMapper fills bean properties whose names match the selected columns.
		List<BusinessInfoEntity> list = jdbcTemplateConfigPlatDbWrite.query(sql,
				new BeanPropertyRowMapper<BusinessInfoEntity>(BusinessInfoEntity.class), key,Type);
		// Returns the first row, or null when none match. The query has no ORDER BY, so if several
		// rows match, the database decides which comes first.
		if (list.size() > 0) {
			return list.get(0);
		} else
			return null;
	}
}
