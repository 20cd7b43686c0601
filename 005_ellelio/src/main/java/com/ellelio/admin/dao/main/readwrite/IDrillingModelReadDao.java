/*
 * Read mapper for drilling models and the targets, items and roles attached to a model. It offers
 * the count-plus-page pair, lookups by model id and by row id, and 'Copy' queries that read a
 * model's item and role rows either by model_id or by a list of row ids. It returns the entity
 * DrillingItemModel and DrillingTargetModel types, which are separate from the web-layer classes
 * used by the drilling manager mapper.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingRoleModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingModelReadDao {

    public int pageDrillingModelCount(@Param("permission_sql") String permission_sql, @Param("model_id") int model_id, @Param("model_name") String model_name);

    public List<DrillingModel> pageDrillingModel(@Param("permission_sql") String permission_sql, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model_id") int model_id, @Param("model_name") String model_name);

    public DrillingModel getDrillingModelById(@Param("model_id") int model_id);

    public List<DrillingRoleModel> listDrillingRoleModel(@Param("model_id") int model_id);

    /**
     * Returns one row for the role and model pair, and a duplicate makes MyBatis throw.
     */
    public DrillingRoleModel getDrillingRoleModel(@Param("role_id") int role_id, @Param("model_id") int model_id);

    public List<DrillingTargetModel> listDrillingTargetModel(@Param("model_id") int model_id);

    public List<DrillingItemModel> listDrillingItemModel(@Param("model_id") int model_id);

    /**
     * The Copy variants return the same types as the plain listings, and only their mapped SQL
     * tells them apart.
     */
    public List<DrillingItemModel> listDrillingItemModelCopy(@Param("model_id") int model_id);

    /**
     * Lone unannotated list, read in SQL under MyBatis's default list name.
     */
    public List<DrillingItemModel> listDrillingItemModelCopyById(List<Integer> list);

    public List<DrillingRoleModel> listDrillingRoleModelCopy(@Param("model_id") int model_id);

    public List<DrillingRoleModel> listDrillingRoleModelCopyById(List<Integer> list);

    /**
     * These three getters take a row id, not a model id, each annotated as 'id'.
     */
    public DrillingTargetModel getDrillingTargetModelById(@Param("id") int id);

    public DrillingItemModel getDrillingItemModelById(@Param("id") int id);

    public DrillingRoleModel getDrillingRoleModelById(@Param("id") int id);
}
