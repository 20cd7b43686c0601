/*
 * Read mapper for roles and what hangs off them: paged and counted role lists, optionally limited
 * to a parent role, and lookups by id, user or function id. It also reads the drilling models,
 * targets, items and plugins tied to a role. Each paged list pairs with a count query taking the
 * same filters, so both need matching arguments for page totals to agree.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.entity.sys.AdminPlugin;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IRoleReadDao {
	public List<Role> listRoleAlls();

	/**
	 * Shares role_id and role_name with getRoleAllsCount, so a page and its total agree only when
	 * both get the same values.
	 */
	public List<Role> listRoleAllsPageInfo(@Param("role_id") int roleId, @Param("role_name") String roleName,
			@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd);

	public Role getRoleByID(@Param("role_id") int roleId);

	public int getRoleAllsCount(@Param("role_id") int roleId, @Param("role_name") String roleName);

	public int checkAdminRoleName(@Param("role_name") String roleName);

	public Role getRoleByUserId(@Param("user_id") long userId);

	public List<Role> listAdminRoleFuncByFuncId(@Param("func_id") String funcId);

	public List<Role> listAdminRoleByFuncId(@Param("func_id") String funcId);

	public List<DrillingTargetModel> listDrillingTargetByRoleId(@Param("role_id") int roleId);

	public List<DrillingModel> listDrillingModelByRoleId(@Param("role_id") int roleId);

	public List<DrillingItemModel> listDrillingItemByRoleId(@Param("role_id") int roleId);


	public List<AdminPlugin> listAdminPluginByRoleId(@Param("role_id") int roleId);

	public List<String> getLianyunChannelList(@Param("login_name") String loginName);

	/**
	 * Takes the same filters as listRoleAllsPageInfoByParentRole except team_tag, which only the
	 * list query receives, so a team-filtered page can differ from this total.
	 */
	public int getRoleAllsCountByParentRole(@Param("role_id") int roleId, @Param("role_name") String roleName,@Param("parent_role_id") int parentRoleId);

	public List<Role> listRoleAllsPageInfoByParentRole(@Param("role_id") int roleId, @Param("role_name") String roleName,
													   @Param("parent_role_id") int parentRoleId,@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,
													   @Param("team_tag") int teamTag);

	public List<Role> getRoleShow();
}
