/*
 * Paged listing of disabled users; getDisableUserListCount takes the same filter model, so totals
 * match the pages.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.DisableUser;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DisableUserReadDAO {

    public int getDisableUserListCount(@Param("model") DisableUser model);

    public List<DisableUser> ListAllDisableUser(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") DisableUser model);
}
