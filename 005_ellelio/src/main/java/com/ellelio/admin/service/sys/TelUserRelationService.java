/*
 * Serves the TelUserRelation screens with a paged list that is cut out of one full query result in
 * memory. It also returns the user names for a role.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.TelUserRelationDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.TelUserRelation;
import com.ellelio.admin.entity.sys.UserRoleName;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TelUserRelationService {

	@Autowired
	private TelUserRelationDAO<TelUserRelation> telUserRelationDAO;

	/**
	 * 电销用户关系分页查询：DAO 只给出全部结果，这里按页截取
	 */
	public BasePageEntity<TelUserRelation> queryLightChatConfigPage(int pageNo, int pageSize, TelUserRelation telUserRelation) {
		List<TelUserRelation> list = telUserRelationDAO.queryLightChatConfigList(telUserRelation);
		if (list == null) {
			list = new ArrayList<TelUserRelation>();
		}
		// Both bounds are clamped to the list size, so a page past the end returns an empty list
		// instead of throwing. With 45 rows, page 3 at 20 per page gives rows 40 to 44.
		int pageBegin = Math.min((pageNo - 1) * pageSize, list.size());
		int pageEnd = Math.min(pageBegin + pageSize, list.size());
		BasePageEntity<TelUserRelation> pageInfo = new BasePageEntity<TelUserRelation>();
		// The page is copied because subList returns only a view backed by the full list.
		pageInfo.setPageEnity(pageNo, pageSize, list.size(), new ArrayList<TelUserRelation>(list.subList(pageBegin, pageEnd)));
		return pageInfo;
	}

	public List<UserRoleName> queryUserRoleNames(int roleId) {
		return telUserRelationDAO.queryUserRoleNames(roleId);
	}
}
