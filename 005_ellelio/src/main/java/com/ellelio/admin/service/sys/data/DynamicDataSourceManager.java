/*
 * Caches one c3p0 pool per admin data source row, keyed by source_id, and hands out JdbcTemplates
 * over those pools. init preloads a pool for every row the DAO lists. getDataSourcePoolBySourceID
 * serves from the cache; on a miss it loads the row, requires source_state 1 and creates the pool.
 * close shuts down each cached pool. All of these calls share one plain HashMap.
 */
package com.ellelio.admin.service.sys.data;

import com.ellelio.admin.dao.main.readwrite.IDynamicDataSourceReadDao;
import com.ellelio.admin.entity.sys.data.AdminDataSource;
import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.beans.PropertyVetoException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class DynamicDataSourceManager {
	Logger logger = LoggerFactory.getLogger(DynamicDataSourceManager.class);

	@Autowired
	private IDynamicDataSourceReadDao dynamicDataSourceReadDao;

	// * 动态数据源池 *//
	private Map<Integer, ComboPooledDataSource> dataSourcePoolMap = new HashMap<Integer, ComboPooledDataSource>();

	// * 初始化加载建立连接池 *//
	public void init() {
		logger.info("-------------->开始初始化加载创建动态数据源...");
		// Preloaded rows get a pool without the source_state check that the lazy lookup path
		// applies.
		List<AdminDataSource> dataSourceList = dynamicDataSourceReadDao.listAdminDataSource();
		for (AdminDataSource adminDataSource : dataSourceList) {
			createDataSourcePool(adminDataSource);
		}
		logger.info("-------------->初始化加载创建动态数据源完毕，加载数："+dataSourceList.size());
	}

	// * 根据数据源创建数据源连接池 *//
	public void createDataSourcePool(AdminDataSource adminDataSource) {
		// Pools start with one connection and may shrink to none. They grow two at a time up to
		// five and drop connections idle for ten seconds. If setDriverClass throws
		// PropertyVetoException, the remaining setters are skipped, but the pool is still stored.
		ComboPooledDataSource comboPooledDataSource = new ComboPooledDataSource();
		try {
			comboPooledDataSource.setDriverClass(adminDataSource.getDriver_class());
			comboPooledDataSource.setJdbcUrl(adminDataSource.getJdbc_url());
			comboPooledDataSource.setUser(adminDataSource.getUser_name());
			comboPooledDataSource.setPassword(adminDataSource.getPassword());
			
			// * 初始化时获取的连接数，取值应在minPoolSize与maxPoolSize之间。
			comboPooledDataSource.setInitialPoolSize(1);
			// * 连接池中保留的最小连接数。
			comboPooledDataSource.setMinPoolSize(0);
			// * 连接池中保留的最大连接数。Default: 15 
			comboPooledDataSource.setMaxPoolSize(5);
			// * 当连接池中的连接耗尽的时候c3p0一次同时获取的连接数。Default: 3
			comboPooledDataSource.setAcquireIncrement(2);
			
			// * 最大空闲时间（秒），超时未使用则连接被丢弃。若为0则永不丢弃。Default: 0 
			comboPooledDataSource.setMaxIdleTime(10);
			// * JDBC的标准参数，用以控制数据源内加载的PreparedStatements数量。但由于预缓存的
			// * statements 属于单个connection 而不是整个连接池。所以设置这个参数需要考虑到多方面的因素。
			// * 如果maxStatements与maxStatementsPerConnection均为0，则缓存被关闭。Default: 0
			comboPooledDataSource.setMaxStatements(0);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		// Replaces any pool already stored under this id; the replaced pool is not closed here.
		dataSourcePoolMap.put(adminDataSource.getSource_id(), comboPooledDataSource);
	}
	
	// * 根据数据源ID获取数据源连接池 *//
	public JdbcTemplate getDataSourcePoolBySourceID(int source_id) throws Exception {
		// Example: if id 4 is not cached and its row has source_state 0, the call throws. With
		// state 1, the pool is created and cached, so later calls for id 4 take the else branch.
		ComboPooledDataSource comboPooledDataSource = dataSourcePoolMap.get(source_id);
		
		// * 首次未设置连接池，则从数据库重新获取建立数据源 *//
		if(comboPooledDataSource == null) {
			logger.info(String.format("未找到[SourceID=%d]对应的数据源，则从数据库重新获取...", source_id));
			AdminDataSource adminDataSource = dynamicDataSourceReadDao.getAdminDataSourceById(source_id);
			if (adminDataSource == null) {
				logger.info(String.format("从数据库重新获取，未找到[SourceID=%d]对应的数据源", source_id));
				throw new Exception("未获取到匹配的动态数据源[ID=" + source_id + "]");
			}
			if (adminDataSource.getSource_state() != 1) {
				logger.info(String.format("[SourceID=%d]对应的数据源状态未开启",source_id));
				throw new Exception("匹配的动态数据源状态未开启[ID=" + source_id + "]");
			}
			createDataSourcePool(adminDataSource);
			comboPooledDataSource = dataSourcePoolMap.get(source_id);
		}else{
			logger.info(String.format("已找到[SourceID=%d]对应的数据源!",source_id));
		}
		
		// Each call builds a new JdbcTemplate, but all of them share the one cached pool for this
		// id.
		return new JdbcTemplate(comboPooledDataSource);
	}
	
	// * 关闭动态数据源连接池 *//
	public void close() {
		Set<Integer> key = dataSourcePoolMap.keySet();
		Iterator it = key.iterator();
		while(it.hasNext()){
			// A failure closing one pool is logged and the loop moves on; the map keeps its
			// entries after closing.
			ComboPooledDataSource comboPooledDataSource  = dataSourcePoolMap.get(it.next());
			try {
				comboPooledDataSource.close();
			} catch (Exception e) {
				logger.error("关闭连接池异常：comboPooledDataSource="+ToStringBuilder.reflectionToString(comboPooledDataSource));
				e.printStackTrace();
			}
		}
	}
}
