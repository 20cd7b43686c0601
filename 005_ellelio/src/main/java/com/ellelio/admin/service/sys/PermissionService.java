/*
 * Handles agent credit limits and proxy relationships through a single PermissionDAO. It offers a
 * paged view of the limit change log, the user list for one agent, a limit change that writes its
 * own log entry, and a stored-procedure call that reassigns a player's agent.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.PermissionDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.PermissionLog;
import com.ellelio.admin.entity.sys.PermissionSearch;
import com.ellelio.admin.entity.sys.PermissionUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PermissionService {

	@Autowired
	private PermissionDAO permissionDAO;

	/**
	 * 总代额度日志分页查询
	 */
	public BasePageEntity<PermissionLog> queryPermissionLog(int pageNo, int pageSize, PermissionSearch permissionSearch) {
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = permissionDAO.getPermissionLogListCount(permissionSearch);
		List<PermissionLog> resultList = permissionDAO.ListAllPermissionLog(pageBegin, pageSize, permissionSearch);
		BasePageEntity<PermissionLog> pageInfo = new BasePageEntity<PermissionLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	public List<PermissionUser> getPermissionUserList(String agentId) {
		return permissionDAO.getPermissionUserList(agentId);
	}

	/**
	 * 修改总代额度，成功后写入额度日志
	 */
	@Transactional
	public int editpermissionMoney(PermissionLog permissionLog) {
		// The log row is inserted only when the update changed at least one row. Both statements
		// run in one transaction, so a runtime exception from the log insert also rolls back the
		// limit change.
		int result = permissionDAO.editpermissionMoney(permissionLog);
		if (result > 0) {
			permissionDAO.addPermissionLog(permissionLog);
		}
		return result;
	}

	/**
	 * 修改玩家的代理关系（存储过程），返回过程的结果码 result
	 */
	public int updateProxyRelationship(String userId, String agentId, String agentUid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		map.put("agentId", agentId);
		map.put("agentUid", agentUid);
		permissionDAO.updateProxyRelationship(map);
		// The procedure hands back its code by putting "result" into the same map. A missing value
		// yields 0, and a non-numeric value makes parseInt throw NumberFormatException.
		Object result = map.get("result");
		return result == null ? 0 : Integer.parseInt(result.toString());
	}
}
