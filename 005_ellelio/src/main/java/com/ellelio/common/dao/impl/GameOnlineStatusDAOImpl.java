/*
 * Answers queries about rows in game_online_status, where a user_id row means the player is marked
 * online, and removes such rows. Every method uses the same read-side JdbcTemplate. The checks
 * return true or false (or 1 or 0) from whether any row matched. getGameOnlineStatus maps a row
 * into an entity through JReflectionUtil.
 */
package com.ellelio.common.dao.impl;

import com.ellelio.common.dao.GameOnlineStatusDAO;
import com.ellelio.common.entity.qpgameuserdb.GameOnlineStatusEntity;
import com.ellelio.common.util.JReflectionUtil;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class GameOnlineStatusDAOImpl implements GameOnlineStatusDAO{

	public static final Logger logger = LoggerFactory.getLogger(GameOnlineStatusDAOImpl.class);

	@Autowired
	private JdbcTemplate jdbcTemplateQpGameUserDbRead;
	
	@Override
	public boolean isUserGameOnline(int user_id) {

		// Only the row's existence matters: one or more rows gives true.
		String querySql = "select user_id from game_online_status where user_id=?;";
		
		List<Map<String, Object>> retList = jdbcTemplateQpGameUserDbRead.queryForList(querySql, new Object[]{user_id});
		
		if(retList!=null && retList.size()>0)
		{
			logger.info("DAO层isUserGameOnline(),检测到玩家在线记录!");
			
			return true;
		}
		else
		{
			logger.info("DAO层isUserGameOnline(),未检测到玩家在线记录!");
			
			return false;
		}
	}

	@Override
	public boolean isUserGameOnlineClub(int user_id , int club_id) {

		// Same check as isUserGameOnline, but the row must also carry the given club_id.
		String querySql = "select user_id from game_online_status where user_id=? and club_id=?;";
		List<Map<String, Object>> retList = jdbcTemplateQpGameUserDbRead.queryForList(querySql, new Object[]{user_id, club_id});

		if(retList!=null && retList.size()>0)
		{
			logger.info("DAO层isUserGameOnline(),检测到玩家在线记录!");

			return true;
		}
		else
		{
			logger.info("DAO层isUserGameOnline(),未检测到玩家在线记录!");

			return false;
		}
	}

	@Override
	public boolean deleteOnlineUser(int user_id) {

		String sql= "delete from game_online_status where user_id = ?";

		try {

			// Returns true when at least one row was deleted. A missing row returns false, and so
			// does any exception.
			int count = jdbcTemplateQpGameUserDbRead.update(sql,new Object[]{user_id});

			if (count > 0)
				return true;
				else
			return false;

		} catch (Exception e) {

			logger.error("DAO层isUserGameOnline(),执行失败");
			return false;
		}
	}

	@Override
	public int getOutUserOnlineInfo(String channelId, String userId) {

		// Joins across to plat_user_db.user_register to find the player by external account and
		// registration channel. The result is 1 if any matching player has an online row,
		// otherwise 0.
		String querySql = " select 1 from game_online_status gos inner join plat_user_db.user_register ur ON gos.user_id = ur.user_id where ur.register_channel=?  and ur.out_account=? ; ";

		List<Map<String, Object>> retList = jdbcTemplateQpGameUserDbRead.queryForList(querySql, new Object[]{channelId,userId});

		if(retList!=null && retList.size()>0)
			return 1;
			else
			return 0;


	}

	@Override
	public GameOnlineStatusEntity getGameOnlineStatus(int user_id) {

		// Returns null when no row exists. With rows present, this fresh entity is replaced by the
		// mapped one.
		GameOnlineStatusEntity gameOnlineStatus = new GameOnlineStatusEntity();
		
		String querySql = " select * from game_online_status where user_id=?; ";
		
		List<Map<String, Object>> retList = jdbcTemplateQpGameUserDbRead.queryForList(querySql, new Object[]{user_id});
		
		if(retList!=null && retList.size()>0)
		{
			Map<String, Object> o = null;
			
			// Each row overwrites gameOnlineStatus, so with several rows the last one mapped wins.
			// If a mapping throws, the previous value is kept.
			for(int i = 0;i<retList.size();i++)
			{
				o = retList.get(i);
				
				try
				{
					gameOnlineStatus = JReflectionUtil.formObjectFromMap(GameOnlineStatusEntity.class, o);
				}
				catch(Exception e)
				{
					logger.error("getGameOnlineStatus()异常,错误信息:{},",e.getMessage());
				}				
			}
			return gameOnlineStatus;
		}
		else
		{
			return null;
		}
	}
	
}
