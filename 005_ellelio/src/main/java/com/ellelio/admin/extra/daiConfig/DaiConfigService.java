/*
 * Runs the SQL behind the daiConfig admin pages through one JdbcTemplate, binding every value as a
 * ? parameter. Rows of exchange_type_config are listed with a channel description from
 * exchange_channel_config and a remark from promotion_which_one. The channel join matches channel
 * id, exchange type and team tag together. The count and list queries build the same optional
 * filters, so the paging total matches the rows paged through; a filter changed in one must change
 * in the other.
 */
package com.ellelio.admin.extra.daiConfig;

import com.ellelio.admin.extra.daiConfig.domain.DaiConfig;
import com.ellelio.admin.extra.daiConfig.domain.DaiConfigSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.stereotype.Service;

@Service
public class DaiConfigService {
	
	Logger logger=LoggerFactory.getLogger(DaiConfigService.class);
	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;
	
	
	//根据id查询type以及所属站点
	public Map<String,Integer> getConfigById(int id){
		Map<String,Integer> result = new HashMap<>();
		
		 String sql = "select exchange_type,teamTag from plat_pay_center_db.exchange_type_config where id=?";
		 SqlRowSet srs = jdbcTemplateMainReadWrite.queryForRowSet(sql, new Object[] {id});
		 while (srs.next()) {
			result.put("exchange_type", srs.getInt("exchange_type")); 
			result.put("teamTag", srs.getInt("teamTag")); 
		 }
		 return result;
	}
	
	//获取对应站点的代付通道配置
	 public List<Map<String,Object>> getDaiChannelConfig(int teamTag,int type){
		 List<Object>paramVals=new ArrayList<Object>();
		 String sql = "select id,channel_desc from plat_pay_center_db.exchange_channel_config where exchange_type=? and teamTag=? order by id ";
		 paramVals.add(type);
		 paramVals.add(teamTag);
		 
		 List<Map<String,Object>> list = jdbcTemplateMainReadWrite.queryForList(sql,paramVals.toArray());
		 
		 return list;
	 }
	 
	 /**
	  * The where 1=1 lets each filter be appended with and. A null or -1 team tag adds no team
	  * condition.
	  */
	 public int getDaiConfigCount(DaiConfigSearch search) {
		 List<Object>paramVals=new ArrayList<Object>();
		 String sql = "select count(a.id) from plat_pay_center_db.exchange_type_config a"
		 		+ " left join plat_pay_center_db.exchange_channel_config c on a.dai_channel_id = c.id and a.exchange_type = c.exchange_type and a.teamTag = c.teamTag where 1=1 ";
		 
		if(search.getS_teamTag()!=null && search.getS_teamTag()!=-1){
			sql+=" and a.teamTag=? ";
			paramVals.add(search.getS_teamTag());
		}
		// This filter tests a column of the left-joined table, so rows without a matching channel
		// drop out whenever it is set.
		if(StringUtils.isNotBlank(search.getS_channel_desc())){
			sql+=" and c.channel_desc like ?";
			paramVals.add("%"+search.getS_channel_desc()+"%");
		}
		
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class, paramVals.toArray());
	 }
	 
	 /**
	  * BeanPropertyRowMapper fills DaiConfig by column name and matches underscored columns such
	  * as exchange_min to exchangeMin. teamTag is not selected, so it stays 0 in every result.
	  */
	 public List<DaiConfig> getDaiConfigList(DaiConfigSearch search){
		 List<Object>paramVals=new ArrayList<Object>();
		 String sql ="select a.id, "
		 		+ "       a.isOpen, "
		 		+ "       a.exchange_flag, "
		 		+ "       a.exchange_type, "
		 		+ "       b.remark, "
		 		+ "       a.dai_channel_id, "
		 		+ "       c.channel_desc, a.exchange_min,a.exchange_max,a.recommend_coin " 
		 		+ " from plat_pay_center_db.exchange_type_config a "
		 		+ "  left join config_plat_admin.promotion_which_one b on a.teamTag = b.which_one "
		 		+ "  left join plat_pay_center_db.exchange_channel_config c on a.dai_channel_id = c.id and a.exchange_type = c.exchange_type and a.teamTag = c.teamTag "
		 		+ " where 1=1 ";
		 
		 if(search.getS_teamTag()!=null && search.getS_teamTag()!=-1){
				sql+=" and a.teamTag=? ";
				paramVals.add(search.getS_teamTag());
			}
			if(StringUtils.isNotBlank(search.getS_channel_desc())){
				sql+=" and c.channel_desc like ?";
				paramVals.add("%"+search.getS_channel_desc()+"%");
			}
			// Uses the offset,count form of limit, newest id first: offset 50 with page size 50
			// returns rows 51 to 100 of the ordered result.
			sql+=" order by a.id desc limit ?,? ";
			paramVals.add(search.getRnumStart());
			paramVals.add(search.getPageSize());
			
			return jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<DaiConfig>(DaiConfig.class),paramVals.toArray());
	 }

	 /**
	  * Sets the five editable columns only on the row where id, teamTag and exchange_type all
	  * match. A mismatched team or type changes nothing and yields false. Returns true when at
	  * least one row is reported updated.
	  */
	 public boolean updateDaiConfigById(int id,int teamTag,int exchange_type,int isOpen
			 ,int exchange_flag,long exchangeMin,long exchangeMax,String recommendCoin) {
		 List<Object>paramVals=new ArrayList<Object>();
		 String sql = "update plat_pay_center_db.exchange_type_config set isOpen=?,exchange_flag=?  "
		 		+ ",exchange_min=?, exchange_max=?, recommend_coin=? where id=? and teamTag=? and exchange_type=? ";
		 
		 paramVals.add(isOpen);
		 paramVals.add(exchange_flag);
		 paramVals.add(exchangeMin);
		 paramVals.add(exchangeMax);
		 paramVals.add(recommendCoin);	 
		 paramVals.add(id);
		 paramVals.add(teamTag);
		 paramVals.add(exchange_type);
		 
		 return jdbcTemplateMainReadWrite.update(sql,paramVals.toArray()) > 0;
	 }
}
