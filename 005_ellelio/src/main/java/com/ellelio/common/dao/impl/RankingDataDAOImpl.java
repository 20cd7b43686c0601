/*
 * Reads leaderboard rows from lobby_ranking_info through the read-side web-data JdbcTemplate and
 * turns each result map into a RankingAllEntity via JReflectionUtil. The three top-N methods
 * differ only in the ORDER BY column: day_win_money, day_online_time or lobby_experience. A MySQL
 * session variable @i gives each row its sort_id. The self-info method fetches one player's row.
 * All four return null, not an empty list, when the query yields nothing.
 */
package com.ellelio.common.dao.impl;

import com.ellelio.common.dao.RankingDataDAO;
import com.ellelio.common.entity.ranking.RankingAllEntity;
import com.ellelio.common.util.JReflectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class RankingDataDAOImpl implements RankingDataDAO{

	public static final Logger logger = LoggerFactory.getLogger(RankingDataDAOImpl.class);
	
	@Autowired
	private JdbcTemplate jdbcTemplateQpWebDataDBRead;
	
	@Override
	public List<RankingAllEntity> getRankingDayWin(int ranking_size) {

		// Filled in result order, so list index i holds the row whose sort_id is i+1.
		List<RankingAllEntity> rankingDayWinList = new ArrayList<RankingAllEntity>();
		
		// @i numbers the rows in order to produce sort_id
		String querySql = " SELECT @i:=@i+1 as sort_id,a.user_id,a.nick_name,a.lobby_experience,a.vip_experience,a.user_icon,a.day_win_money,a.day_online_time from lobby_ranking_info a,(select @i := 0) b ORDER BY day_win_money desc LIMIT 0,?; ";
		
		// LIMIT 0,? takes the first ranking_size rows. The cross join with (select @i := 0) resets
		// the counter on each query, so ranking_size 3 yields sort_id 1, 2 and 3.
		List<Map<String, Object>> retList = jdbcTemplateQpWebDataDBRead.queryForList(querySql, new Object[]{ranking_size});
		
		if(retList!=null && retList.size()>0)
		{
			Map<String, Object> o = null;
			
			for(int i = 0;i<retList.size();i++)
			{
				o = retList.get(i);
				
				// If mapping throws, this empty entity is still added, which keeps the list length
				// equal to the row count.
				RankingAllEntity obj = new RankingAllEntity();
				
				try
				{
					obj = JReflectionUtil.formObjectFromMap(RankingAllEntity.class, o);
				}
				catch(Exception e)
				{
					logger.error("getConfigPrizeConfigList()异常,错误信息:{},",e.getMessage());
				}
				
				rankingDayWinList.add(obj);
				
			}
			return rankingDayWinList;
		}
		else
		{
			// An empty result, including ranking_size 0, returns null rather than an empty list.
			return null;
		}
	}

	@Override
	public List<RankingAllEntity> getRankingDayOnline(int ranking_size) {

		List<RankingAllEntity> rankingDayOnlineList = new ArrayList<RankingAllEntity>();
		
		// Same query shape as getRankingDayWin, ranked by day_online_time instead.
		String querySql = " SELECT @i:=@i+1 as sort_id,a.user_id,a.nick_name,a.lobby_experience,a.vip_experience,a.user_icon,a.day_win_money,a.day_online_time from lobby_ranking_info a,(select @i := 0) b ORDER BY day_online_time desc LIMIT 0,?; ";
		List<Map<String, Object>> retList = jdbcTemplateQpWebDataDBRead.queryForList(querySql, new Object[]{ranking_size});
		
		if(retList!=null && retList.size()>0)
		{
			Map<String, Object> o = null;
			
			for(int i = 0;i<retList.size();i++)
			{
				o = retList.get(i);
				
				RankingAllEntity obj = new RankingAllEntity();
				
				try
				{
					obj = JReflectionUtil.formObjectFromMap(RankingAllEntity.class, o);
				}
				catch(Exception e)
				{
					logger.error("getConfigPrizeConfigList()异常,错误信息:{},",e.getMessage());
				}
				
				rankingDayOnlineList.add(obj);
				
			}
			return rankingDayOnlineList;
		}
		else
		{
			return null;
		}
	}

	@Override
	public List<RankingAllEntity> getRankingExp(int ranking_size) {

		List<RankingAllEntity> rankingExpList = new ArrayList<RankingAllEntity>();
		
		// Same query shape again, ranked by lobby_experience.
		String querySql = " SELECT @i:=@i+1 as sort_id,a.user_id,a.nick_name,a.lobby_experience,a.vip_experience,a.user_icon,a.day_win_money,a.day_online_time from lobby_ranking_info a,(select @i := 0) b ORDER BY lobby_experience desc LIMIT 0,?; ";
		
		List<Map<String, Object>> retList = jdbcTemplateQpWebDataDBRead.queryForList(querySql, new Object[]{ranking_size});
		
		if(retList!=null && retList.size()>0)
		{
			Map<String, Object> o = null;
			
			for(int i = 0;i<retList.size();i++)
			{
				o = retList.get(i);
				
				RankingAllEntity obj = new RankingAllEntity();
				
				try
				{
					obj = JReflectionUtil.formObjectFromMap(RankingAllEntity.class, o);
				}
				catch(Exception e)
				{
					logger.error("getConfigPrizeConfigList()异常,错误信息:{},",e.getMessage());
				}
				
				rankingExpList.add(obj);
				
			}
			return rankingExpList;
		}
		else
		{
			return null;
		}
	}

	@Override
	public List<RankingAllEntity> getRankingSelfInfo(int user_id) {

		// Holds at most one entity, because the query ends in limit 0,1.
		List<RankingAllEntity> rankingSelfInfoList = new ArrayList<RankingAllEntity>();
		
		// sort_id is always 0 here
		String querySql = " SELECT @i:=@i+0 as sort_id,a.user_id,a.nick_name,a.lobby_experience,a.vip_experience,a.user_icon,a.day_win_money,a.day_online_time from lobby_ranking_info a,(select @i := 0) b where a.user_id =? limit 0,1; ";
		
		// The query is keyed by user_id rather than a size. A player with no lobby_ranking_info
		// row gets null back.
		List<Map<String, Object>> retList = jdbcTemplateQpWebDataDBRead.queryForList(querySql, new Object[]{user_id});
		
		if(retList!=null && retList.size()>0)
		{
			Map<String, Object> o = null;
			
			for(int i = 0;i<retList.size();i++)
			{
				o = retList.get(i);
				
				RankingAllEntity obj = new RankingAllEntity();
				
				try
				{
					obj = JReflectionUtil.formObjectFromMap(RankingAllEntity.class, o);
				}
				catch(Exception e)
				{
					logger.error("getConfigPrizeConfigList()异常,错误信息:{},",e.getMessage());
				}
				
				rankingSelfInfoList.add(obj);
				
			}
			return rankingSelfInfoList;
		}
		else
		{
			return null;
		}
	}
}
