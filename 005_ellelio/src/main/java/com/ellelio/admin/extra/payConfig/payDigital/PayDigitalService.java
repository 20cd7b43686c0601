/*
 * Runs JDBC queries against plat_pay_db.config_pay_digital for the digital payment admin pages.
 * The count and list queries share getSQLAssist, so they apply the same team filter with the same
 * parameters; the list then adds ordering and paging. Lookups by id return "" or null when the row
 * is missing instead of throwing. The save method picks insert or update by id and binds one fixed
 * argument order to both statements.
 */
package com.ellelio.admin.extra.payConfig.payDigital;

import com.ellelio.admin.extra.overa.domain.SQLAssist;
import com.ellelio.admin.extra.payConfig.payDigital.entity.PayDigital;
import com.ellelio.admin.extra.payConfig.payDigital.entity.PayDigitalSearch;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 数字支付方式Service
 *
 */
@Service
public class PayDigitalService {
	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;

	/**
	* 获取数字支付账户数量
	* @param search 搜索条件
	* @param which_one 那个厅
	* @return  数量
	*/
	public int getPayDigitalAccountCount(PayDigitalSearch search, Integer which_one) {
		// "where 1=1" lets getSQLAssist append every filter as an "and" clause.
		String sql = "select count(a.id) from plat_pay_db.config_pay_digital a where 1=1 ";
		SQLAssist getSQLAssist = getSQLAssist(sql, search,which_one);
		sql = getSQLAssist.getRun_sql();
		List<Object> paramVals = getSQLAssist.getRun_param();
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class, paramVals.toArray());
	}

	/**
	 * 网页列表展示
	 * @param search	搜索条件
	 * @param which_one 那个厅
	 * @return 数字支付方式列表
	 */
	public List<PayDigital> getPayDigitalAccountList(PayDigitalSearch search, Integer which_one) {
		String sql = "select a.*,b.remark which_one_name from plat_pay_db.config_pay_digital a left join config_plat_admin.promotion_which_one b on a.which_one = b.which_one  where 1=1 ";
		SQLAssist getSQLAssist = getSQLAssist(sql, search,which_one);
		sql = getSQLAssist.getRun_sql();
		List<Object> paramVals = getSQLAssist.getRun_param();
		// Paging parameters follow the single filter parameter: offset first, then page size. The
		// newest ids come first.
		sql += " order by a.id desc limit ?,? ";
		paramVals.add(search.getRnumStart());
		paramVals.add(search.getPageSize());
		return this.jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<PayDigital>(PayDigital.class),
				paramVals.toArray());
	}

	/**
	 * 按ID获取收款地址图片，不分团队与分页
	 * @param id 数字支付方式ID
	 * @return 图片地址，无此记录时为空串
	 */
	public String getPayAddressUrlById(Integer id) {
		String sql = "select pay_address_url from plat_pay_db.config_pay_digital where id = ?";
		// queryForList is used so a missing id gives an empty list rather than an exception.
		List<String> urls = jdbcTemplateMainReadWrite.queryForList(sql, String.class, id);
		return urls.isEmpty() ? "" : urls.get(0);
	}

	/**
	 * 按ID获取所属团队
	 * @param id 数字支付方式ID
	 * @return 团队ID，无此记录时为null
	 */
	public Integer getWhichOneById(Integer id) {
		String sql = "select which_one from plat_pay_db.config_pay_digital where id = ?";
		List<Integer> whichOnes = jdbcTemplateMainReadWrite.queryForList(sql, Integer.class, id);
		return whichOnes.isEmpty() ? null : whichOnes.get(0);
	}

	/**
	 * An explicit s_which_one wins and is bound as a string. Otherwise the sign of which_one picks
	 * the clause, which must not be null since it is unboxed. Both branches add exactly one
	 * parameter.
	 */
	private SQLAssist getSQLAssist(String sql, PayDigitalSearch search, Integer which_one) {
		List<Object> paramVals = new ArrayList<>();
		if (!StringUtils.isBlank(search.getS_which_one())) {
			sql += " and a.which_one=? ";
			paramVals.add(search.getS_which_one());
		} else {
			if(which_one<0){
				// A negative team widens the filter: -1 matches every which_one of 0 or more.
				sql += " and a.which_one>? ";
			} else if(which_one==0){
				// Team 0 also sees team 1 rows; both are matched with one bound parameter plus a
				// literal 1.
				sql += " and (a.which_one=? or a.which_one = 1)";
			} else {
				sql += " and a.which_one=? ";
			}
			paramVals.add(which_one);
		}

		return new SQLAssist(sql, paramVals);
	}

	/**
	 * 保存或更新 数字支付方式
	 * @param payDigital 更新或者保存实体
	 * @return 更新或者保存记录数
	 */
	public Integer addOrUpdatePayDigitalRecord(PayDigital payDigital) {
		String sql = "";
		// Both statements take eight parameters in the same order, with id last. The insert binds
		// id as null because this branch only runs when id is null.
		if (payDigital.getId() == null)
			sql = "insert into plat_pay_db.config_pay_digital (name,pay_address,pay_address_type,pay_address_url,pay_rate,which_one, "
					+ "status,create_time,update_time,id) values "
					+ "(?,?,?,?,?,?,?,now(),now(),?)";
		else
			sql = " update plat_pay_db.config_pay_digital set name=?,pay_address=?,pay_address_type=?,pay_address_url=?,pay_rate=?,which_one=?, status=?, update_time=now() where id = ?";

		try {
			// Any database error returns 0, which the controller reports as "操作失败".
			Integer count = jdbcTemplateMainReadWrite.update(sql,
					payDigital.getName(), payDigital.getPay_address(),
					payDigital.getPay_address_type(), payDigital.getPay_address_url(), payDigital.getPay_rate(), payDigital.getWhich_one(),
					payDigital.getStatus(),payDigital.getId());
			return count;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}


	/**
	 * 检查收款地址是否存在相同的值
	 * @param pay_address 收款地址
	 * @return 是否已存在
	 */
	public boolean checkDigitalAccount(String pay_address){
		// The match is exact and spans all teams, so an address used by any team blocks a new
		// insert.
		String sql = "select count(1) from plat_pay_db.config_pay_digital where pay_address = ?";
		try{
			Integer count = jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class, pay_address);
			return count > 0;
		}catch (Exception e){
			e.printStackTrace();
			// A failed query counts as "not existing", so the insert goes ahead.
			return false;
		}
	}
}
