/*
 * Read mapper for drilling targets, with a count-plus-page pair filtered by name, type and role, a
 * lookup by id, the role links of a target, and the list of target types.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingRoleTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTargetType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingTargetReadDao {

    /**
     * Takes the same filters as pageDrillingTarget without the page window, so both describe one
     * result set.
     */
    public int pageDrillingTargetCount(@Param("permission_sql") String permission_sql, @Param("target_name") String target_name, @Param("target_type") int target_type, @Param("role_id") int role_id);

    public List<DrillingTarget> pageDrillingTarget(@Param("permission_sql") String permission_sql, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("target_name") String target_name, @Param("target_type") int target_type, @Param("role_id") int role_id);

    public DrillingTarget getDrillingTargetById(@Param("target_id") int target_id);

    public List<DrillingRoleTarget> listDrillingRoleTarget(@Param("target_id") int target_id);

    /**
     * Same name and return type as the drilling manager mapper's listDrillingTargetType, but each
     * mapper binds to the statement in its own namespace.
     */
    public List<DrillingTargetType> listDrillingTargetType();

    /**
     * Returns a single link for one role and target pair, and more than one matching row makes
     * MyBatis throw.
     */
    public DrillingRoleTarget getDrillingRoleTarget(@Param("role_id") int role_id, @Param("target_id") int target_id);
}
