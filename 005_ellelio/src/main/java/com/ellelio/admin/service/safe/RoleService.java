/*
 * Handles admin roles: reads, paging and name checks go through IRoleReadDao, writes through
 * IRoleWriteDao, and function grants through IAdminFunctionWriteDao. Deleting roles, saving
 * portals and regranting a function each run in one transaction, deleting old links before writing
 * new ones. Some methods work in memory instead: listRoleByParentsId walks a role list already
 * loaded, and the show maps and drilling models regroup flat query results per role or model.
 */
package com.ellelio.admin.service.safe;

import com.ellelio.admin.dao.main.readwrite.IAdminFunctionWriteDao;
import com.ellelio.admin.dao.main.readwrite.IRoleReadDao;
import com.ellelio.admin.dao.main.readwrite.IRoleWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;
import com.ellelio.admin.entity.safe.AdminRolePortal;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminRoleFunction;
import com.ellelio.admin.web.safe.model.RoleDrillingModelModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RoleService {

	@Autowired
	private IRoleReadDao roleReadDao;
	@Autowired
	private IRoleWriteDao roleWriteDao;
	@Autowired
	private IAdminFunctionWriteDao adminFunctionWriteDao;

	public List<Role> listRoleAlls() {
		return roleReadDao.listRoleAlls();
	}

	public Role getRoleByID(int role_id) {
		return roleReadDao.getRoleByID(role_id);
	}

	/**
	 * 角色分页查询，role_id 为 0、role_name 为空时不作条件
	 */
	public BasePageEntity<Role> listRoleAllsPageInfo(int role_id, String role_name, int pageNo, int pageSize) {
		int allCounts = roleReadDao.getRoleAllsCount(role_id, role_name);
		// With offset (pageNo - 1) * pageSize, page 2 of 20 reads rows 21 to 40.
		List<Role> resultList = roleReadDao.listRoleAllsPageInfo(role_id, role_name, (pageNo - 1) * pageSize, pageSize);
		BasePageEntity<Role> pageInfo = new BasePageEntity<Role>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 只查 parent_role_id 角色下级的角色
	 */
	public BasePageEntity<Role> listRoleAllsPageInfoByParentRole(int role_id, String role_name, int pageNo, int pageSize,
			int parent_role_id, int team_tag) {
		// team_tag goes only to the list query; the count is filtered by role_id, role_name and
		// parent_role_id alone.
		int allCounts = roleReadDao.getRoleAllsCountByParentRole(role_id, role_name, parent_role_id);
		List<Role> resultList = roleReadDao.listRoleAllsPageInfoByParentRole(role_id, role_name, parent_role_id,
				(pageNo - 1) * pageSize, pageSize, team_tag);
		BasePageEntity<Role> pageInfo = new BasePageEntity<Role>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 从 allRoles 中取 role_id 的全部下级角色（下级的下级也算，不含自身），只取同一团队（team_tag）的
	 */
	public List<Role> listRoleByParentsId(List<Role> allRoles, int role_id, int team_tag) {
		List<Role> result = new ArrayList<Role>();
		List<Integer> parents = new ArrayList<Integer>();
		parents.add(role_id);
		// parents grows while it is being scanned, and the loop bound is read again on each pass,
		// so this is a breadth-first walk. With role 2 under role 1 and role 3 under role 2,
		// asking for 1 gives parents [1, 2, 3] and result [2, 3].
		for (int i = 0; i < parents.size(); i++) {
			for (Role role : allRoles) {
				// The contains check stops a role from being added twice and stops a cycle from
				// looping forever. A role of another team is skipped, and so are its descendants,
				// because its id never joins parents.
				if (role.getParent_role_id() == parents.get(i) && role.getTeam_tag() == team_tag
						&& !parents.contains(role.getRole_id())) {
					parents.add(role.getRole_id());
					result.add(role);
				}
			}
		}
		return result;
	}

	/**
	 * 角色名已存在时为 true
	 */
	public boolean checkAdminRoleName(String role_name) {
		return roleReadDao.checkAdminRoleName(role_name) > 0;
	}

	/**
	 * 新增角色，生成的 role_id 回填到 role
	 */
	public void addRole(Role role) throws Exception {
		roleWriteDao.addRole(role);
	}

	public void copyRoleFunctions(int fromRole, int toRole) throws Exception {
		roleWriteDao.copyRoleFunctions(fromRole, toRole);
	}

	public void updateRole(Role role) throws Exception {
		roleWriteDao.updateRole(role);
	}

	/**
	 * 删除角色及其权限、门户、用户关联
	 */
	@Transactional
	public void deleteRoles(List<Integer> role_ids) throws Exception {
		// A null or empty list returns before any DAO call, so nothing is deleted.
		if (role_ids == null || role_ids.isEmpty()) {
			return;
		}
		// Link rows for the roles go first and the role rows last, all in one transaction, so a
		// failure part way through leaves every table as it was.
		roleWriteDao.deleteAdminRoleFunc(role_ids);
		roleWriteDao.deleteAdminRolePortal(role_ids);
		roleWriteDao.deleteAdminRoleUser(role_ids);
		roleWriteDao.deleteRoles(role_ids);
	}

	/**
	 * 角色id -> 是否显示敏感信息（"0"/"1"）
	 */
	public Map<String, String> getRoleShow() {
		Map<String, String> map = new HashMap<String, String>();
		for (Role role : roleReadDao.getRoleShow()) {
			// Keys are role ids as strings; if the query returned a role id twice, the later row
			// would win.
			map.put(String.valueOf(role.getRole_id()), String.valueOf(role.getIs_show_sensitive()));
		}
		return map;
	}

	/**
	 * 角色id -> 是否显示电话（"0"/"1"）
	 */
	public Map<String, String> getRolePhoneShow() {
		Map<String, String> map = new HashMap<String, String>();
		// Uses the same getRoleShow query as getRoleShow, but reads the phone flag instead.
		for (Role role : roleReadDao.getRoleShow()) {
			map.put(String.valueOf(role.getRole_id()), String.valueOf(role.getIs_show_phone()));
		}
		return map;
	}

	/**
	 * 角色门户配置：先删后加
	 */
	@Transactional
	public void doSaveRolePortalConfig(int role_id, List<AdminRolePortal> rolePortals) {
		// A null or empty list still runs the delete, leaving the role with no portals.
		roleWriteDao.delAdminRolePortal(role_id);
		if (rolePortals != null && !rolePortals.isEmpty()) {
			roleWriteDao.addAdminRolePortal(rolePortals);
		}
	}

	/**
	 * 已拥有该功能的角色
	 */
	public List<Role> listAdminRoleFuncByFuncId(String func_id) {
		return roleReadDao.listAdminRoleFuncByFuncId(func_id);
	}

	/**
	 * 未拥有该功能的角色
	 */
	public List<Role> listAdminRoleByFuncId(String func_id) {
		return roleReadDao.listAdminRoleByFuncId(func_id);
	}

	/**
	 * 功能授权：授予该功能的角色改为恰好是 role_ids
	 */
	@Transactional
	public void updateAdminRoleFunc(int func_id, List<Integer> role_ids) {
		// Old grants are removed first. An empty role_ids leaves the function granted to no role,
		// and a null list throws in the loop, which rolls the delete back.
		roleWriteDao.deleteAdminRoleFuncByFuncId(func_id);
		List<AdminRoleFunction> roleFunctionList = new ArrayList<AdminRoleFunction>();
		for (int role_id : role_ids) {
			AdminRoleFunction rf = new AdminRoleFunction();
			rf.setRole_id(role_id);
			rf.setFunc_id(func_id);
			roleFunctionList.add(rf);
		}
		if (!roleFunctionList.isEmpty()) {
			adminFunctionWriteDao.addListAdminRoleFunction(roleFunctionList);
		}
	}

	public List<DrillingTargetModel> listDrillingTargetByRoleId(int role_id) {
		return roleReadDao.listDrillingTargetByRoleId(role_id);
	}

	public List<DrillingItemModel> listDrillingItemByRoleId(int role_id) {
		return roleReadDao.listDrillingItemByRoleId(role_id);
	}

	/**
	 * 角色的模型，各带本模型下该角色的指标和维度
	 */
	public List<RoleDrillingModelModel> listDrillingModelByRoleId(int role_id) {
		// Targets and items are each fetched once for the role and then split per model by
		// model_id, instead of one query per model.
		List<DrillingTargetModel> targets = roleReadDao.listDrillingTargetByRoleId(role_id);
		List<DrillingItemModel> items = roleReadDao.listDrillingItemByRoleId(role_id);
		List<RoleDrillingModelModel> result = new ArrayList<RoleDrillingModelModel>();
		for (DrillingModel drillingModel : roleReadDao.listDrillingModelByRoleId(role_id)) {
			RoleDrillingModelModel model = new RoleDrillingModelModel();
			// copyProperties copies each readable property of the model whose name matches a
			// writable property on the result object.
			BeanUtils.copyProperties(drillingModel, model);
			List<DrillingTargetModel> modelTargets = new ArrayList<DrillingTargetModel>();
			for (DrillingTargetModel target : targets) {
				if (target.getModel_id() == drillingModel.getModel_id()) {
					modelTargets.add(target);
				}
			}
			List<DrillingItemModel> modelItems = new ArrayList<DrillingItemModel>();
			for (DrillingItemModel item : items) {
				if (item.getModel_id() == drillingModel.getModel_id()) {
					modelItems.add(item);
				}
			}
			// A model with no matching targets or items gets empty lists, never null.
			model.setDrillingTargets(modelTargets);
			model.setDrillingItems(modelItems);
			result.add(model);
		}
		return result;
	}

	public List<AdminPlugin> listAdminPluginByRoleId(int role_id) {
		return roleReadDao.listAdminPluginByRoleId(role_id);
	}
}
