/*
 * Writes a player's extra profile data (third-party login ids, nicknames and icon) into
 * game_additional_property through the write-side JdbcTemplate. The insert and the update each
 * pick one of several fixed SQL texts from a numeric account or third-party type. Every variant
 * keeps the same placeholder order, so a single argument array serves them all. Neither method
 * throws: failures are logged, and only the insert reports a row count back to its caller.
 */
package com.ellelio.common.dao.impl;

import com.ellelio.common.dao.GameAdditionalPropertyDAO;
import com.ellelio.common.entity.qpgameuserdb.GameAdditionalPropertyEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class GameAdditionalPropertyDAOImpl implements GameAdditionalPropertyDAO{

	public static final Logger logger = LoggerFactory.getLogger(GameAdditionalPropertyDAOImpl.class);

	@Autowired
	private JdbcTemplate jdbcTemplateQpGameUserDbWrite;

	@Override
	public Integer addGameAdditionalProperty(GameAdditionalPropertyEntity obj) {
		
		Integer account_type = obj.getAccount_type();
		// Default statement for account types other than 5 and 6, which puts the openid and
		// nickname into the wetchat columns.
		String sql=" INSERT INTO game_additional_property (user_id,site_id,channel_id,channel_name,wetchat_openid,wetchat_unionid,wetchat_nickname,wetchat_icon,register_time,account_type)  VALUES (?,?,?,?,?,?,?,?,NOW(),?); ";
		
		int effcount=0;
		
		// Google accounts: the openid/nickname values go into the google columns
		if(account_type == 5)
		{
			sql = " INSERT INTO game_additional_property (user_id,site_id,channel_id,channel_name,google_id,wetchat_unionid,google_name,wetchat_icon,register_time,account_type)  VALUES (?,?,?,?,?,?,?,?,NOW(),?); ";
		}
		// Facebook accounts: the openid/nickname values go into the facebook columns
		if(account_type == 6)
		{
			sql = " INSERT INTO game_additional_property (user_id,site_id,channel_id,channel_name,facebook_id,wetchat_unionid,facebook_name,wetchat_icon,register_time,account_type)  VALUES (?,?,?,?,?,?,?,?,NOW(),?); ";
		}
		try
		{				
			// Nine values for nine placeholders. For type 5 the openid and nickname land in
			// google_id and google_name, for type 6 in facebook_id and facebook_name. Unionid and
			// icon always go to the wetchat columns.
			effcount = jdbcTemplateQpGameUserDbWrite.update(sql,new Object[]{obj.getUser_id(),obj.getSite_id(),obj.getChannel_id(),obj.getChannel_name(),obj.getWetchat_openid(),obj.getWetchat_unionid(),obj.getWetchat_nickname(),obj.getWetchat_icon(),obj.getAccount_type()});
			
			if(effcount > 0)
			{	
				logger.info("DAO层addGameAdditionalProperty()成功!");
			}
			else
			{
				logger.info("DAO层addGameAdditionalProperty()失败!");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			logger.error("DAO层addGameAdditionalProperty()异常,错误信息:{}",e.getMessage());
		}		
		return effcount;
	}

	@Override
	public void updateGameAdditionalProperty(int user_id, String wetchat_nickname, String wetchat_icon,Integer third_type) {
		
		String sql = " UPDATE game_additional_property set wetchat_nickname=?,wetchat_icon=? WHERE user_id=?; ";
		
		// third_type 1 updates the Google name, 2 the Facebook name
		if(third_type==1) sql = " UPDATE game_additional_property set google_name=?,wetchat_icon=? WHERE user_id=?; ";
		else if(third_type==2) sql = " UPDATE game_additional_property set facebook_name=?,wetchat_icon=? WHERE user_id=?; ";
		
		int effectRowCount = 0;
		
		try
		{
			// Bind order is name, icon, user_id, which matches every variant of the statement.
			effectRowCount = jdbcTemplateQpGameUserDbWrite.update(sql, new Object[]{wetchat_nickname,wetchat_icon,user_id});
		}
		catch(DataAccessException e)
		{
			e.printStackTrace();
			logger.error("updateGameAdditionalProperty()异常,错误信息:{}",e.getMessage());
		}
		
		// Exactly one row counts as success. Zero rows, several rows for the same user_id, or a
		// caught exception all take the failure branch.
		if(effectRowCount == 1)
		{
			logger.info("[微信登录DAO]updateGameAdditionalProperty 更新一条微信登录记录成功!");
		}
		else
		{
			logger.info("[微信登录DAO]updateGameAdditionalProperty 插入一条微信登录记录失败!");
			logger.info("[微信登录DAO]更新记录失败,user_id:{}",user_id);
		}
		
	}
}
