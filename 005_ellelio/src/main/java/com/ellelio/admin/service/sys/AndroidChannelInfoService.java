/*
 * Exposes paged listing, max-channel-id lookup and add, delete and update of Android channel
 * records, splitting reads and writes between a read DAO and a write DAO. Each method is a single
 * DAO call except the paged query, which makes two read calls and wraps their results in a page
 * entity.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.AndroidChannelInfoReadDAO;
import com.ellelio.admin.dao.main.readwrite.AndroidChannelInfoWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AndroidChannelInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AndroidChannelInfoService 
{
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
    private AndroidChannelInfoReadDAO androidChannelInfoReadDAO;
	@Autowired
    private AndroidChannelInfoWriteDAO androidChannelInfoWriteDAO;
    
	/**
	 * pageNo is 1-based and becomes a row offset: pageNo 3 with pageSize 20 gives pageBegin 40.
	 * pageEnd is the row count (20), not an end index. The count and the list take the same filter
	 * object, so the page totals describe the same rows that are returned.
	 */
	public BasePageEntity<AndroidChannelInfo> queryAndroidChannelInfo(int pageNo, int pageSize, AndroidChannelInfo androidChannelInfo){
		
		int pageBegin = (pageNo-1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = androidChannelInfoReadDAO.getAndroidChannelInfoListCount(androidChannelInfo);
		List<AndroidChannelInfo> resultList = androidChannelInfoReadDAO.ListAllAndroidChannelInfo(pageBegin, pageEnd, androidChannelInfo);
		BasePageEntity<AndroidChannelInfo> pageInfo = new BasePageEntity<AndroidChannelInfo>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		
		return pageInfo;
	}
	
	public int getMAXChannelId()
	{
		return androidChannelInfoReadDAO.getMAXChannelId();
	}
	
	public int addAndroidChannelInfo(AndroidChannelInfo androidChannelInfo)
	{
		return androidChannelInfoWriteDAO.addAndroidChannelInfo(androidChannelInfo);
	}
	
	public void delAndroidChannelInfo(String main_channel_id)
	{
		androidChannelInfoWriteDAO.delAndroidChannelInfo(main_channel_id);
	}
	
	public int updateAndroidChannelInfo(AndroidChannelInfo androidChannelInfo)
	{
		return androidChannelInfoWriteDAO.updateAndroidChannelInfo(androidChannelInfo);
	}
}
