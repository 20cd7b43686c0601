/*
 * Pages through disabled-user records and updates one of three different targets. The query counts
 * and lists with the same filter and then fills a BasePageEntity. The update uses the entity's id
 * to choose the DAO and its method.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.DisableUserReadDAO;
import com.ellelio.admin.dao.main.readwrite.DisableUserWriteDAO;
import com.ellelio.admin.dao.main.readwrite.UserMasterWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.DisableUser;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DisableUserService {
	
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
    private DisableUserReadDAO disableUserReadDAO;
	@Autowired
    private DisableUserWriteDAO disableUserWriteDAO;
	@Autowired
	private UserMasterWriteDAO userMasterWriteDAO;

	/**
	 * 查询
	 */
	public BasePageEntity<DisableUser> queryDisableUser(int pageNo, int pageSize, DisableUser disableUser) {
		
		// 1-based page to offset: pageNo 2 with pageSize 10 starts at row 10; pageEnd is the page
		// size.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = disableUserReadDAO.getDisableUserListCount(disableUser);
		List<DisableUser> resultList = disableUserReadDAO.ListAllDisableUser(pageBegin, pageEnd, disableUser);
		
		BasePageEntity<DisableUser> pageInfo = new BasePageEntity<DisableUser>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		
		return pageInfo;
	}

	/**
	 * 更改数据
	 */
	public int updateDisableUser(DisableUser disableUser) {
		
		// Stays 0 when the id is not 1, 2 or 3, so unknown ids write nothing.
		int ret=0;
		//登录模块
		if(disableUser.getId()==1) {
			// Id 1 goes to the user master table's login-disable update instead of a disable-user
			// DAO.
			ret = userMasterWriteDAO.updateDisableLogin(disableUser);
			
		}else if(disableUser.getId()==2) {
			// Id 2 uses updateDisableUser2 on the disable-user write DAO.
			ret = disableUserWriteDAO.updateDisableUser2(disableUser);
			
		}else if(disableUser.getId()==3) {
			//恶意玩家黑名单
			ret = disableUserWriteDAO.updateDisableUserNogood(disableUser);
		}
	
		// Returns whatever the chosen DAO returned.
		return ret;
	}

}
