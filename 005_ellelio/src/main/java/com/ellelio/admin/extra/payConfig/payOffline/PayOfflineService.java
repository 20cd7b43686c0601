/*
 * Reads and writes offline pay account rows in plat_pay_db.config_pay_ali_account through one
 * JdbcTemplate. The count and list queries share getSQLAssist, which appends the team filter and
 * its parameter, so both see the same rows; the list adds paging. Single-row lookups by id back
 * the controller's edit checks, and one method both inserts and updates.
 */
package com.ellelio.admin.extra.payConfig.payOffline;

import com.ellelio.admin.extra.overa.domain.SQLAssist;
import com.ellelio.admin.extra.payConfig.payOffline.entity.PayOffline;
import com.ellelio.admin.extra.payConfig.payOffline.entity.PayOfflineSearch;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class PayOfflineService {
	@Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;

	public int getPayOfflineAccountCount(PayOfflineSearch search,Integer which_one) {
		String sql = "select count(a.id) from plat_pay_db.config_pay_ali_account a where 1=1 ";

		SQLAssist getSQLAssist  = getSQLAssist(sql, search, which_one);
		sql = getSQLAssist.getRun_sql();
		List<Object> paramVals = getSQLAssist.getRun_param();

		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class,
				paramVals.toArray());

	}

	public List<PayOffline> getPayOfflineAccountList(PayOfflineSearch search,Integer which_one) {
		String sql = "select a.*,b.remark which_one_name from plat_pay_db.config_pay_ali_account a "
				+ "left join config_plat_admin.promotion_which_one b on a.which_one = b.which_one "
				+ " where 1=1 ";

		SQLAssist getSQLAssist  = getSQLAssist(sql, search, which_one);
		sql = getSQLAssist.getRun_sql();
		List<Object> paramVals = getSQLAssist.getRun_param();
		
		// Offset then row count: rnumStart rows are skipped and at most pageSize are returned,
		// newest id first.
		sql = sql + " order by a.id desc limit ?,? ";
		paramVals.add(search.getRnumStart());
		paramVals.add(search.getPageSize());

		return jdbcTemplateMainReadWrite.query(sql,
				new BeanPropertyRowMapper<PayOffline>(PayOffline.class),
				paramVals.toArray());

	}
	
	/**
	 * Image of one account by id, whatever its team or list page; "" when there is no such row.
	 */
	public String getPayAccountUrlById(Integer id) {
		String sql = "select pay_account_url from plat_pay_db.config_pay_ali_account where id = ?";
		// queryForList gives an empty list rather than an exception when the id has no row.
		List<String> urls = jdbcTemplateMainReadWrite.queryForList(sql, String.class, id);
		return urls.isEmpty() ? "" : urls.get(0);
	}
	
	/**
	 * Team of one account by id; null when there is no such row.
	 */
	public Integer getWhichOneById(Integer id) {
		String sql = "select which_one from plat_pay_db.config_pay_ali_account where id = ?";
		List<Integer> whichOnes = jdbcTemplateMainReadWrite.queryForList(sql, Integer.class, id);
		return whichOnes.isEmpty() ? null : whichOnes.get(0);
	}
	
	/**
	 * Filter choice: a non-blank s_which_one wins and is matched exactly. Otherwise which_one -2
	 * gives which_one > -2, 0 gives team 0 or team 1, and 5 gives team 5 only.
	 */
	private SQLAssist getSQLAssist(String sql, PayOfflineSearch search,Integer which_one) {

		List<Object> paramVals = new ArrayList<Object>();
		if (!StringUtils.isBlank(search.getS_which_one())) {
			sql += " and a.which_one=? ";
			paramVals.add(search.getS_which_one());
		} else {
			if (which_one < 0) {
				sql += " and a.which_one>? ";
			} else if (which_one == 0) {
				sql += " and (a.which_one=? or a.which_one = 1)";
			} else {
				sql += " and a.which_one=? ";
			}
			// Each branch binds exactly one placeholder, so one parameter is added here.
			paramVals.add(which_one);
		}
		return new SQLAssist(sql, paramVals);
	}

	public Integer addOrUpdatePayOfflineRecord(PayOffline payOffline) {
		String sql = "";
		Integer count = 0;
		// Both statements take the same six arguments with id last; on insert id is null and is
		// written into the id column.
		if(payOffline.getId() == null){
			sql = "insert into plat_pay_db.config_pay_ali_account " +
					"(pay_account,pay_account_info,pay_account_url,which_one, status,create_time,update_time,id) " +
					"values (?,?,?,?,?,now(),now(),?)";
		} else{
			sql = " update plat_pay_db.config_pay_ali_account set pay_account=?,pay_account_info=?,pay_account_url=?,which_one=?, status=?, update_time=now() where id = ?";
		}
		try
		{
			count = jdbcTemplateMainReadWrite.update(sql,payOffline.getPay_account(),payOffline.getPay_account_info(),payOffline.getPay_account_url(),payOffline.getWhich_one(),payOffline.getStatus(),payOffline.getId());     
			return count;
		}
		catch (Exception e) {
			e.printStackTrace();
			// Any failure comes back as 0, which the controller reports as a failed save.
			return 0;
		}
		
	}

	public boolean checkAliAccount(String pay_account) {
		String sql = "select count(1) from plat_pay_db.config_pay_ali_account where pay_account = ?";
		try{
			Integer count = jdbcTemplateMainReadWrite.queryForObject(sql,Integer.class,pay_account);
			// True when any row in any team already uses this account; a failed query reads as
			// false.
			return count > 0 ;
		} catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}

	
	
}
