/*
 * Creates the base game_user record for a player through the write-side JdbcTemplate. Errors are
 * logged rather than thrown.
 */
package com.ellelio.common.dao.impl;

import com.ellelio.common.dao.GameUserDAO;
import com.ellelio.common.entity.qpgameuserdb.GameUserEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class GameUserDAOImpl implements GameUserDAO{

	public static final Logger logger = LoggerFactory.getLogger(GameUserDAOImpl.class);

	@Autowired
	private JdbcTemplate jdbcTemplateQpGameUserDbWrite;

	@Override
	public Integer addGameUser(GameUserEntity obj) {
		
		// Eleven columns but ten placeholders, because member_overdate is set to the database time
		// NOW() at insert.
		String sql=" INSERT INTO game_user (user_id,user_name,nick_name,bank_pwd,user_gender,user_type,spreader_id,admin_right,member_right,member_grade,member_overdate)  VALUES (?,?,?,?,?,?,?,?,?,?,NOW()); ";
		int effcount=0;
		try
		{				
			effcount = jdbcTemplateQpGameUserDbWrite.update(sql,new Object[]{obj.getUser_id(),obj.getUser_name(),obj.getNick_name(),obj.getBank_pwd(),obj.getUser_gender(),obj.getUser_type(),obj.getSpreader_id(),obj.getAdmin_right(),obj.getMember_right(),obj.getMember_grade()});
			
			if(effcount > 0)
			{	
				logger.info("DAO层addGameUser()成功!");
			}
			else
			{
				logger.info("DAO层addGameUser()失败!");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			logger.error("DAO层addGameUser()异常,错误信息:{}",e.getMessage());
		}		
		// Returns the affected-row count, which is 0 when the insert changed nothing or an
		// exception was caught.
		return effcount;
	}

}
