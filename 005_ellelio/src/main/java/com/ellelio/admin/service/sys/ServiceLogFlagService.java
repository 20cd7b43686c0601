/*
 * Lists and edits log flag records through a read DAO and a write DAO. The paged listing turns the
 * 1-based page number into a row offset stored back on the form, runs list and count queries with
 * that form, and reports the original page number. Every other method is a single delegating call.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IServiceLogFlagReadDao;
import com.ellelio.admin.dao.main.readwrite.IServiceLogFlagWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.ServiceLogFlag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceLogFlagService {
	
	@Autowired 
	private IServiceLogFlagReadDao slfReaddao;
	@Autowired
	private IServiceLogFlagWriteDao serviceLogFlagWriteDao;
		
	
	public ServiceLogFlag getServiceLogFlagEntity(String flag_name,String flag_value){
		
		return slfReaddao.getServiceLogFlagEntity(flag_name, flag_value);
		
	}
	
	
	public BasePageEntity<ServiceLogFlag> listServiceLogFlag(ServiceLogFlag slfForm){
		// The original page number is saved before the form's pageNo is replaced with the row
		// offset; for example, page 2 with 15 rows per page becomes offset 15.
		int pageNo = slfForm.getPageNo();
		// pageNo 字段被改写为查询起始行
		int pageBegin = (slfForm.getPageNo()-1)*slfForm.getPageRow();
		slfForm.setPageNo(pageBegin);
		BasePageEntity<ServiceLogFlag> entiry = new BasePageEntity<ServiceLogFlag>();
		List<ServiceLogFlag> resultList = slfReaddao.listServiceLogFlags(slfForm);
		// The count query sees the same rewritten form as the list query.
		int allCounts = slfReaddao.getServiceLogFlagCount(slfForm);
		entiry.setResultList(resultList);
		entiry.setPageEnity(pageNo, slfForm.getPageRow(), allCounts, resultList);
		return entiry;
	}
	
	
	
	public void addServiceLogFlag(List<ServiceLogFlag> list){
		serviceLogFlagWriteDao.addServiceLogFlag(list);
	}

	public void addLogFlag(ServiceLogFlag slfForm){
		serviceLogFlagWriteDao.addLogFlag(slfForm);
	}
	
	public void updateServiceLogFlag(ServiceLogFlag slfForm){
		serviceLogFlagWriteDao.updateServiceLogFlag(slfForm);
	}
	
	public void updateLogFlag(ServiceLogFlag slfForm){
		serviceLogFlagWriteDao.updateLogFlag(slfForm);
	}
	
	/**
	 * Flags are removed by a list of string keys, while delLogFlagAction takes a numeric flag id.
	 */
	public void delListServiceLogFlag(List<String> list){
		serviceLogFlagWriteDao.delListServiceLogFlag(list);
	}
	
	public void delLogFlagAction(long flag_id){
		serviceLogFlagWriteDao.delLogFlagAction(flag_id);
	}
	
	/** 
     * Description 获取flag信息 
     * @param flag_name
     * @return List<ServiceLogFlag>
     */  
	public List<ServiceLogFlag> listServiceLogFlagCn(String flag_name)
	{
		return slfReaddao.listServiceLogFlagCn(flag_name);
	}
	
	
	public List<ServiceLogFlag> ListLogFlagInfo(List<String> list){
		return slfReaddao.ListLogFlagInfo(list);
	}
	
	/**
	 * Despite its name, this returns an int from the DAO, not a list.
	 */
	public int ListLogFlagByInfo(ServiceLogFlag logFlag){
		return slfReaddao.ListLogFlagByInfo(logFlag);
	}
	
	
	public int ListLogFlagByInfoId(ServiceLogFlag logFlag){
		return slfReaddao.ListLogFlagByInfoId(logFlag);
	}
}
