/*
 * Reads active rows of promotion_wx_config through JdbcTemplate and turns each row map into a
 * ChannelInfoEntity, returning null when no rows come back.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.configplatdb.ChannelInfoEntity;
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
public class PromotionConfigDAOImpl implements PromotionConfigDAO {

	// 引入日志
	private static final Logger logger = LoggerFactory.getLogger(PromotionConfigDAOImpl.class);

	/**
	 * Injected by type; when several JdbcTemplate beans exist, Spring resolves this one by the
	 * field name.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;

	@Override
	public List<ChannelInfoEntity> getPromotionConfigList() {
		List<ChannelInfoEntity> channelInfoEntityList = new ArrayList<ChannelInfoEntity>();

		String querySql = null;

		// The inner select keeps record_id only for the outer ORDER BY. Each result map therefore
		// holds just payment_limit, always 0, and wx_content, and only rows with user_status 1 are
		// read.
		querySql = "SELECT payment_limit,wx_content from\t(select  record_id,0 as payment_limit,wx_content from config_plat_admin.promotion_wx_config where user_status=1) aa ORDER BY record_id asc;";

		List<Map<String, Object>> retList = this.jdbcTemplateMainReadWrite.queryForList(querySql);

		// No rows gives null rather than an empty list, so callers must check for null.
		if (retList != null && retList.size() > 0) {

			Map<String, Object> o = null;
			for (int i = 0; i < retList.size(); i++) {
				o = retList.get(i);
				ChannelInfoEntity channelInfoEntity = new ChannelInfoEntity();
				// If mapping a row fails, the error is logged and the blank entity made just above
				// is still added. So three rows always give three list entries.
				try {
					channelInfoEntity = JReflectionUtil.formObjectFromMap(ChannelInfoEntity.class, o);
				} catch (Exception e) {
					e.printStackTrace();
					logger.error("getPromotionConfigList()异常,错误信息:{}", e.getMessage());
				}
				channelInfoEntityList.add(channelInfoEntity);
			}
			logger.info("DAO层 getPromotionConfigList 查询成功");
			return channelInfoEntityList;
		}
		return null;
	}

}
