/*
 * Extends BaseDao; TelUserRelation is a type parameter, so queryLightChatConfigList takes and
 * returns whatever type the DAO is declared with, while queryUserRoleNames lists UserRoleName rows
 * for a role id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.UserRoleName;

import java.util.List;

import org.springframework.data.repository.query.Param;

public interface TelUserRelationDAO<TelUserRelation> extends BaseDao {

    List<TelUserRelation> queryLightChatConfigList(TelUserRelation TelUserRelation);

    List<UserRoleName> queryUserRoleNames(@Param("roleId") Integer roleId);

}
