/*
 * Read mapper behind the drilling query screens. It lists target types, resolves targets, models
 * and items for a role or for id lists, and looks up per-user records and saved quick reports.
 * Several methods come in pairs, where one filters by role and a '2' variant filters by explicit
 * id lists or drops a restriction. Results use the web-layer DrillingTargetModel and
 * DrillingItemModel classes rather than the entity classes with the same simple names, so imports
 * matter when editing.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingQuickReport;
import com.ellelio.admin.entity.data.drilling.DrillingRoleModel;
import com.ellelio.admin.entity.data.drilling.DrillingTarget;
import com.ellelio.admin.entity.data.drilling.DrillingTargetType;
import com.ellelio.admin.entity.data.drilling.DrillingUserRecord;
import com.ellelio.admin.web.data.model.DrillingItemModel;
import com.ellelio.admin.web.data.model.DrillingTargetModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingManagerReadDao {

    public List<DrillingTargetType> listDrillingTargetType();

    public List<DrillingTargetModel> listDrillingTargetModel(@Param("role_id") int role_id, @Param("target_type") int target_type);

    public List<DrillingUserRecord> listDrillingUserRecordByUser(@Param("user_id") long user_id, @Param("record_type") int record_type);

    /**
     * A single unannotated list, so the mapped SQL sees the ids under MyBatis's default list name.
     */
    public List<DrillingTargetModel> listDrillingTargetModelByTarget(List<Integer> targetIds);

    public List<DrillingModel> listDrillingModelByTarget(List<Integer> targetIds);

    /**
     * Passes whole DrillingModel objects, so the SQL can read any field of each model while
     * iterating, next to the role filter.
     */
    public List<DrillingItemModel> listDrillingItemByModel(@Param("drilling_models") List<DrillingModel> drillingModels, @Param("role_id") int role_id);

    /**
     * Same shape as listDrillingItemByModel, but narrows by item_ids instead of by a role.
     */
    public List<DrillingItemModel> listDrillingItemByModel2(@Param("drilling_models") List<DrillingModel> drillingModels, @Param("item_ids") List<Integer> itemIds);

    public List<DrillingTargetModel> listDrillingTargetByModel(@Param("model_id") int model_id, @Param("target_ids") List<Integer> targetIds);

    public List<DrillingItemModel> listDrillingItemByModelById(@Param("model_id") int model_id, @Param("item_ids") List<Integer> itemIds);

    public List<DrillingItemModel> listDrillingItemByItemId(List<Integer> itemIds);

    /**
     * Returns one DrillingRoleModel despite the list prefix, and a query that matches several rows
     * makes MyBatis throw.
     */
    public DrillingRoleModel listDrillingRoleModelByModel(@Param("role_id") int role_id, @Param("model_id") int model_id);

    /**
     * Matches targets by name within one model, and the 2 variant below drops the model
     * restriction.
     */
    public List<DrillingTargetModel> listDrillingTargetModelForFormula(@Param("target_name_list") List<String> targetNameList, @Param("model_id") int model_id);

    public List<DrillingTargetModel> listDrillingTargetModelForFormula2(List<String> targetNameList);

    public List<DrillingTarget> listDrillingTargetByUserRecord(@Param("user_id") long user_id, @Param("record_type") int record_type);

    /**
     * Takes the same three arguments as deleteDrillingUserRecordList in the write mapper.
     */
    public List<DrillingUserRecord> listDrillingUserRecordByRecordId(@Param("user_id") long user_id, @Param("record_type") int record_type, @Param("ids") List<Integer> ids);

    public List<DrillingQuickReport> listDrillingQuickReportByUser(@Param("user_id") long user_id);

    /**
     * Returns null when no report has this id.
     */
    public DrillingQuickReport getDrillingQuickReportById(@Param("id") int id);
}
