/*
 * Data access for permission logs and circle users. It offers a paged log search with its count,
 * money edits alongside a log insert, and team and overtime checks for a user.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.PermissionLog;
import com.ellelio.admin.entity.sys.PermissionSearch;
import com.ellelio.admin.entity.sys.PermissionUser;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface PermissionDAO {

	

	
	/***用于分页查询*/
	public int getPermissionLogListCount(@Param("model") PermissionSearch model)	;
	
	public List<PermissionLog> ListAllPermissionLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") PermissionSearch model);

	//所有圈子用户
	public List<PermissionUser> getPermissionUserList(@Param("agentId") String agentId  );

	/**
	 * Edits a permission money value from a PermissionLog model. addPermissionLog takes the same
	 * type, so one model object can feed both calls.
	 */
	public int editpermissionMoney(@Param("model")  PermissionLog model);

	public int addPermissionLog(@Param("model") PermissionLog model);

	/**
	 * 检查用户是否是团队
	 * @param userId 用户id
	 * @param agentId 代理Id
	 * @param teamTag 当前团队  代理子账户数据为0
	 */
	public Boolean getIsTeam(String userId ,String agentId,String  teamTag);

	/**
	 * Returns a primitive boolean, while getIsTeam returns a Boolean that can be null.
	 */
	public boolean getIsOverTime(String userId);

	/**
	 * Takes and returns a raw Map, so its keys and value types are not checked at compile time.
	 */
	public Map  updateProxyRelationship(Map map);

}
