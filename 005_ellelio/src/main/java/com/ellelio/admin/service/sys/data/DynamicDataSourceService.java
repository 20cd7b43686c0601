/*
 * Read-only pass-through to IDynamicDataSourceReadDao for listing admin data source rows or
 * fetching one by id; unlike DynamicDataSourceManager, it checks no state and builds no pool.
 */
package com.ellelio.admin.service.sys.data;

import com.ellelio.admin.dao.main.readwrite.IDynamicDataSourceReadDao;
import com.ellelio.admin.entity.sys.data.AdminDataSource;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DynamicDataSourceService {
	@Autowired
	private IDynamicDataSourceReadDao dynamicDataSourceReadDao;
	
	public List<AdminDataSource> listAdminDataSource(){
		return dynamicDataSourceReadDao.listAdminDataSource();
	}
	
	public AdminDataSource getAdminDataSourceById(int source_id){
		return dynamicDataSourceReadDao.getAdminDataSourceById(source_id);
	}
	
}
