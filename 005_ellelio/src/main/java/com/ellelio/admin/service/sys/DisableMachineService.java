/*
 * Pages through disabled-machine records and updates them. The query runs a count and a list with
 * the same filter entity, then packs page number, size, total and rows into a BasePageEntity.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.DisableMachineReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.DisableMachine;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DisableMachineService {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
    private DisableMachineReadDAO disableMachineReadDAO;

	/**
	 * 查询
	 */
	public BasePageEntity<DisableMachine> queryDisableMachine(int pageNo, int pageSize, DisableMachine disableMachine) {

		// Converts a 1-based page to a row offset: pageNo 3 with pageSize 20 starts at row 40.
		// pageNo 0 gives a negative offset.
		int pageBegin = (pageNo - 1) * pageSize;
		// Despite its name, pageEnd is the row count per page, not an end index.
		int pageEnd = pageSize;
		int allCounts = disableMachineReadDAO.getDisableMachineListCount(disableMachine);
		List<DisableMachine> resultList = disableMachineReadDAO.ListAllDisableMachine(pageBegin, pageEnd, disableMachine);
		
		BasePageEntity<DisableMachine> pageInfo = new BasePageEntity<DisableMachine>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		
		return pageInfo;
	}

	/**
	 * 更改数据
	 */
	public int updateDisableMachine(DisableMachine disableMachine) {

		// The update goes through the same read DAO as the queries, and its int result is returned
		// as is.
		return disableMachineReadDAO.updateDisableMachine(disableMachine);
	}

}
